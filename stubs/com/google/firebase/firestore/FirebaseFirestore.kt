// Stand-in for Cloud Firestore: an in-memory document store; collection(name).get() answers from the documents put into it.
package com.google.firebase.firestore

import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks

class FirebaseFirestore private constructor() {
    private val collections = HashMap<String, CollectionReference>()

    @Synchronized
    fun collection(name: String) = collections.getOrPut(name) { CollectionReference() }

    companion object {
        private val instance = FirebaseFirestore()

        @JvmStatic
        fun getInstance() = instance
    }
}

class CollectionReference internal constructor() {
    private val documents = LinkedHashMap<String, Map<String, Any?>>()

    /** Stand-in hook: stores (or replaces) document [id]. */
    @Synchronized
    fun put(id: String, data: Map<String, Any?>) {
        documents[id] = HashMap(data)
    }

    /** Stand-in hook: removes every document. */
    @Synchronized
    fun clear() = documents.clear()

    /**
     * Already complete here; Firestore's get() completes later and can fail.
     */
    @Synchronized
    fun get(): Task<QuerySnapshot> =
        Tasks.forResult(QuerySnapshot(documents.map { (id, data) -> QueryDocumentSnapshot(id, data) }))
}

class QuerySnapshot internal constructor(private val documents: List<QueryDocumentSnapshot>) :
    Iterable<QueryDocumentSnapshot> {
    override fun iterator() = documents.iterator()
}
