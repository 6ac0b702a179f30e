// Stand-in for Cloud Firestore's QueryDocumentSnapshot: one stored document of the in-memory store.
package com.google.firebase.firestore

class QueryDocumentSnapshot internal constructor(val id: String, val data: Map<String, Any?>) {
    fun get(field: String): Any? = data[field]

    override fun toString() = "QueryDocumentSnapshot{id=$id, data=$data}"
}
