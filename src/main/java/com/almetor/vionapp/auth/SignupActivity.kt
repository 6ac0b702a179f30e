/*
 * Creates an account from a name, email and password. The sign-up button first makes sure a
 * Firebase user exists, signing in anonymously if needed. It then copies the first "settings"
 * document's base URL and API key into BrowserApp, checks the fields and sends them through
 * RetrofitClient.api2. A body of "1" opens SigninActivity, and any other body is shown as a toast.
 * The startedFromActivate flag from onCreate goes to SigninActivity on both that path and the
 * sign-in button.
 */
package com.almetor.vionapp.auth

import android.content.Intent
import android.os.Bundle
import android.util.Patterns
import androidx.appcompat.app.AppCompatActivity
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.firestore.FirebaseFirestore
import com.google.firebase.firestore.QueryDocumentSnapshot
import com.almetor.vionapp.BrowserApp
import com.almetor.vionapp.common.enqueue
import com.almetor.vionapp.common.startAct
import com.almetor.vionapp.common.MyUtils
import com.almetor.vionapp.databinding.ActivitySignupBinding
import com.almetor.vionapp.repository.API2
import com.almetor.vionapp.repository.RetrofitClient

class SignupActivity : AppCompatActivity() {

    lateinit var binding: ActivitySignupBinding

    /**
     * Read from the launching intent in onCreate, and decides whether success closes only this
     * screen or the whole task.
     */
    var startedFromActivate = false

    // Loads the server settings from Firestore (signing in anonymously first if needed), then signs up.
    fun enqueueWork() {
        if (FirebaseAuth.getInstance().currentUser == null) {
            MyUtils.log("not signed in... trying to sign in first...")
            // Firestore is queried only inside the success callback, once an anonymous user
            // exists.
            FirebaseAuth.getInstance().signInAnonymously().addOnSuccessListener {
                FirebaseFirestore.getInstance().collection("settings").get()
                    .addOnSuccessListener {
                        // An empty "settings" collection skips sign-up.
                        if (it.firstOrNull() != null) {
                            enqueueWorkNow(it.first())
                        }
                    }
            }
        } else {
            MyUtils.log("Already signed int....")
            FirebaseFirestore.getInstance().collection("settings").get()
                .addOnSuccessListener {
                    if (it.firstOrNull() != null) {
                        enqueueWorkNow(it.first())
                    }
                }
        }
    }

    private fun enqueueWorkNow(firebaseDoc: QueryDocumentSnapshot) {
        MyUtils.log(firebaseDoc.id)
        // Both values are cast to String, so a missing or non-string field throws here. They are
        // stored globally before any input check, so they change even when validation then fails.
        BrowserApp.baseUrl = firebaseDoc.get("base") as String
        BrowserApp.apiKey = firebaseDoc.get("api") as String
        MyUtils.log("BaseUrl ${BrowserApp.baseUrl }")
        val name = binding.etName.text.toString()
        val email = binding.etEmail.text.toString()
        val password = binding.etPassword.text.toString()

        // The name must pass MyUtils.isFill and have at least 2 characters, so "A" is rejected.
        if (!MyUtils.isFill(name) || name.length < 2) {
            binding.etName.error = "required"
            return
        }
        // The pattern is tested only when MyUtils.isFill accepts the email; otherwise the email is
        // sent unchecked.
        if (MyUtils.isFill(email) && !Patterns.EMAIL_ADDRESS.matcher(email).matches()) {
            binding.etEmail.error = "Invalid Email"
            return
        }

        // Only length counts: "abc12" (5) fails and "abc123" (6) passes.
        if (password.length < 6) {
            binding.etPassword.error = "6 characters"
            return
        }

        RetrofitClient.api2.signUp(
                API2.signUp(
                    name,
                    email,
                    password
                )
            ).enqueue { apiRes, _ ->
            if (apiRes?.isSuccessful == true && apiRes.body() != null) {
                // Success is the exact body "1", and any other body is shown to the user as the
                // server's message.
                if (apiRes.body() == "1") {
                    MyUtils.showToast(this, "Account created!")
                    // From the activation flow only this screen finishes, so earlier screens stay.
                    // Otherwise finishAffinity clears the task.
                    if (startedFromActivate) {
                        val intent = Intent(this, SigninActivity::class.java).apply {
                            putExtra("startedFromActivate", startedFromActivate);
                        }
                        startActivity(intent)
                        finish()
                    } else {
                        startAct(SigninActivity::class.java)
                        finishAffinity()
                    }
                } else {
                    MyUtils.showToast(this, apiRes.body()!!)
                }
            } else {
                // Covers a null response, a non-2xx status and a null body.
                MyUtils.showToast(this, "Something went wrong")
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivitySignupBinding.inflate(layoutInflater)
        setContentView(binding.root)
        startedFromActivate = intent.getBooleanExtra("startedFromActivate", false)

        binding.btnSignup.setOnClickListener {
            enqueueWork()
        }

        binding.btnSignin.setOnClickListener {
            val intent = Intent(this, SigninActivity::class.java).apply {
                putExtra("startedFromActivate", startedFromActivate);
            }
            startActivity(intent)
            finish()
        }
    }
}
