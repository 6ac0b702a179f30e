/*
 * Screen that signs a user in. Tapping sign-in makes sure Firebase has a user, signing in
 * anonymously if there is none. It then reads base and api from the first Firestore settings
 * document into BrowserApp and passes the typed email and password to Auth.login. The
 * startedFromActivate extra decides where a successful login goes, and the sign-up button hands
 * that same flag on to SignupActivity.
 */
package com.almetor.vionapp.auth

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity

import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.firestore.FirebaseFirestore
import com.google.firebase.firestore.QueryDocumentSnapshot
import com.almetor.vionapp.BrowserApp
import com.almetor.vionapp.common.LaunchUtils
import com.almetor.vionapp.common.MyUtils
import com.almetor.vionapp.databinding.ActivitySigninBinding

class SigninActivity : AppCompatActivity() {
    lateinit var binding: ActivitySigninBinding

    /**
     * Read from the launching intent in onCreate; true means the screen only closes after login
     * instead of launching the main flow.
     */
    var startedFromActivate: Boolean = false

    fun enqueueWork() {
        // If the anonymous sign-in or the settings read fails, or settings has no document,
        // nothing happens and no toast is shown.
        if (FirebaseAuth.getInstance().currentUser == null) {
            MyUtils.log("not signed in... trying to sign in first...")
            FirebaseAuth.getInstance().signInAnonymously()
                .addOnSuccessListener {
                    FirebaseFirestore.getInstance().collection("settings").get()
                        .addOnSuccessListener { firestoreDoc ->
                            val firebaseDoc = firestoreDoc.firstOrNull()
                            if (firebaseDoc != null) {
                                enqueueWorkNow(firebaseDoc)
                            }
                        }
                }
        } else {
            MyUtils.log("Already signed int....")
            FirebaseFirestore.getInstance().collection("settings").get().addOnSuccessListener { firestoreDoc ->
                val firebaseDoc = firestoreDoc.firstOrNull()
                if (firebaseDoc != null) {
                    enqueueWorkNow(firebaseDoc)
                }
            }
        }

    }


    /**
     * Runs from a Firestore listener, so email and password are read when settings arrive, not at
     * the moment the button was tapped.
     */
    private fun enqueueWorkNow(firebaseDoc : QueryDocumentSnapshot) {
        MyUtils.log(firebaseDoc.toString())
        BrowserApp.baseUrl = firebaseDoc.get("base") as String
        BrowserApp.apiKey = firebaseDoc.get("api") as String
        MyUtils.log("BaseUrl ${BrowserApp.baseUrl}")
        binding.tvNotice.visibility = View.GONE
        val email = binding.etEmail.text.toString()
        val password = binding.etPassword.text.toString()
        Auth.login(this, email, password, {
            if (startedFromActivate) {
                // Just closes this screen.
                finish()
            } else {
                LaunchUtils.launchVision(this)
                // finishAffinity also finishes the activities below this one in the task, so back
                // does not return to the sign-in screens.
                finishAffinity()
            }
        }, {
            // A failed login only shows a toast; the fields keep their text for another try.
            MyUtils.showToast(this, "Something went wrong")
        })
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivitySigninBinding.inflate(layoutInflater)
        setContentView(binding.root)
        startedFromActivate = intent.getBooleanExtra("startedFromActivate", false)
        binding.btnSignin.setOnClickListener {
            enqueueWork()
        }
        binding.btnSignup.setOnClickListener {
            val intent = Intent(this, SignupActivity::class.java)
            // The flag is forwarded and this screen finished, so sign-up replaces it instead of
            // stacking on top.
            intent.putExtra("startedFromActivate", startedFromActivate)
            startActivity(intent)
            finish()
        }
    }
}
