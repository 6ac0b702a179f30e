/*
 * Keeps the signed-in user as a JSON string under the "user" preference and keeps the Premium flag
 * in step with that user's is_premium value. login sends email and password through
 * RetrofitClient.api2, stores the returned User, sets or clears Premium and then calls one of two
 * callbacks. refreshActivation repeats that login with the stored credentials. Before it does, it
 * signs in to Firebase anonymously if needed and copies base and api from the first Firestore
 * settings document into BrowserApp. An empty string stands for no user.
 */
package com.almetor.vionapp.auth

import android.content.Context

import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.firestore.FirebaseFirestore
import com.google.gson.Gson
import com.almetor.vionapp.BrowserApp
import com.almetor.vionapp.common.MyUtils
import com.almetor.vionapp.common.Premium
import com.almetor.vionapp.common.enqueue
import com.almetor.vionapp.repository.API2
import com.almetor.vionapp.repository.RetrofitClient
import com.almetor.vionapp.vionPlayer.Prefs

import retrofit2.Response

class Auth {
    companion object {
        /**
         * Silent re-login. A successful response with a body overwrites the stored user and resets
         * Premium. A failure or null response changes nothing, so the previous user and Premium
         * state stay as they were.
         */
        private fun refreshActivationNow(context: Context, user: User) {
            val call = RetrofitClient.api2.login(API2.login(user.email, user.password))
            val callback = { response: Response<User>?, t: Throwable? ->
                val responseBody = response?.body()
                if (response != null && response.isSuccessful && responseBody != null) {
                    Auth.put(context, responseBody)
                    // Premium mirrors the server's is_premium on each successful reply: true
                    // stores a Premium with only its first argument set, and false clears it.
                    if (responseBody.is_premium)
                        Premium.put(context, Premium(true, null, null, null, null, null, null))
                    else Premium.clear(context)
                }
            }
            call.enqueue(callback)
        }

        fun get(context: Context): User? {
            // A missing key and a logged-out state both read as the empty string, so both return
            // null.
            val userString = Prefs.getPrefs(context).getString("user", "")
            if (userString != "") {
                return Gson().fromJson(userString, User::class.java)
            }
            return null
        }


        fun login(
            context: Context,
            email: String,
            password: String,
            onLoggedIn: () -> Unit,
            onError: () -> Unit
        ) {
            val call = RetrofitClient.api2.login(API2.login(email, password))
            // A null response, a non-success status or a null body all count as failure and go to
            // onError; the throwable is not inspected.
            val callback = { response: Response<User>?, t: Throwable? ->
                MyUtils.log(response.toString())
                val responseBody = response?.body()
                if (response != null && response.isSuccessful && responseBody != null) {
                    // The user is stored and Premium updated before onLoggedIn runs, so code in
                    // that callback already sees isLoggedIn as true.
                    put(context, responseBody)
                    if (responseBody.is_premium)
                        Premium.put(context, Premium(true, null, null, null, null, null, null))
                    else Premium.clear(context)
                    onLoggedIn()
                } else {
                    onError()
                }
            }
            call.enqueue(callback)
        }

        fun logout(context: Context) {
            // Writes the empty string instead of removing the key, which get treats as no user.
            // Premium is not touched here; it is cleared only when refreshActivation next runs.
            Prefs.getPrefs(context).edit().putString("user", "").commit()
        }

        fun isLoggedIn(context: Context): Boolean {
            return get(context) != null
        }

        fun put(context: Context, user: User) {
            val prefs = Prefs.getPrefs(context)
            val gson = Gson()
            val userString = gson.toJson(user)
            // commit writes synchronously, so a get right after this call returns the new user.
            prefs.edit().putString("user", userString).commit()
        }

        fun refreshActivation(context: Context) {
            if (isLoggedIn(context)) {
                MyUtils.log("isLoggedIn yes")
                // The !! holds because isLoggedIn has just read a non-empty value from the same
                // key.
                val user = get(context)!!
                if (FirebaseAuth.getInstance().currentUser == null) {
                    MyUtils.log("not signed in... trying to sign in first...")

                    // Firestore is read only after the anonymous sign-in succeeds. If sign-in
                    // fails, no listener runs and the stored Premium state stays.
                    FirebaseAuth.getInstance().signInAnonymously()
                        .addOnSuccessListener {

                            FirebaseFirestore.getInstance().collection("settings").get()
                                .addOnSuccessListener { firestoreDoc ->
                                    val firebaseDoc = firestoreDoc.firstOrNull()
                                    // Only the first settings document is used. If the collection
                                    // is empty, the refresh stops here without touching Premium.
                                    if (firebaseDoc != null) {
                                        // The casts throw if base or api is missing or not a
                                        // string. Both values are set before refreshActivationNow
                                        // issues its request.
                                        BrowserApp.baseUrl = firebaseDoc.get("base") as String
                                        BrowserApp.apiKey = firebaseDoc.get("api") as String
                                        MyUtils.log("BaseUrl ${BrowserApp.baseUrl}")
                                        refreshActivationNow(context, user)
                                    }
                                }

                        }


                } else {
                    MyUtils.log("Already signed int....")
                    // Same settings read as the branch above, without the sign-in step.
                    FirebaseFirestore.getInstance().collection("settings").get()
                        .addOnSuccessListener { firestoreDoc ->
                            val firebaseDoc = firestoreDoc.firstOrNull()
                            if (firebaseDoc != null) {
                                BrowserApp.baseUrl = firebaseDoc.get("base") as String
                                BrowserApp.apiKey = firebaseDoc.get("api") as String
                                MyUtils.log("BaseUrl ${BrowserApp.baseUrl}")
                                refreshActivationNow(context, user)
                            }
                        }
                }
            } else {
                MyUtils.log("Clearing premium")
                // With no stored user, any Premium state is dropped.
                Premium.clear(context)
            }
        }
    }
}
