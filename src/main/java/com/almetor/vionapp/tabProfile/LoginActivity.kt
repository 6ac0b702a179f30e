/*
 * Runs Google sign-in and sends the resulting ID token to the backend. onCreate builds sign-in
 * options that ask for an ID token and email, and the button starts the sign-in activity.
 * onActivityResult matches the request code and passes the task to handleSignInResult. That method
 * takes the token and calls RetrofitClient.api2 on a background coroutine, logging the response or
 * failure.
 */
package com.almetor.vionapp.tabProfile

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater

import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.google.android.gms.common.SignInButton
import com.google.android.gms.common.api.ApiException
import com.google.android.gms.tasks.Task
import com.almetor.vionapp.R
import com.almetor.vionapp.common.BaseActivity
import com.almetor.vionapp.common.MyUtils
import com.almetor.vionapp.databinding.ActivityLoginBinding
import com.almetor.vionapp.repository.API2
import com.almetor.vionapp.repository.RetrofitClient

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import java.io.IOException

class LoginActivity : BaseActivity() {

    lateinit var binding: ActivityLoginBinding
    /**
     * Must be the same value in startActivityForResult and the check in onActivityResult, or
     * results are dropped.
     */
    private val RC_SIGN_IN = 3284

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivityLoginBinding.inflate(LayoutInflater.from(this))
        setContentView(binding.root)

        // Set the dimensions of the sign-in button.
        binding.googleSignInButton?.setSize(SignInButton.SIZE_WIDE)

        // requestIdToken with the web client id is what makes account.idToken non-null for the
        // server check.
        val signInOptions =
            GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
                .requestIdToken(getString(R.string.default_web_client_id))
                .requestEmail()
                .build()

        binding.googleSignInButton?.setOnClickListener {
            val signInIntent = GoogleSignIn.getClient(this, signInOptions).signInIntent
            startActivityForResult(signInIntent, RC_SIGN_IN)
        }

        // Returns null when no account has signed in on this device before.
        val account = GoogleSignIn.getLastSignedInAccount(this)
        updateUI(account)
    }

    private fun updateUI(account: GoogleSignInAccount?) {
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Results for any other request code are left to the superclass only.
        if (requestCode == RC_SIGN_IN) {
            val task = GoogleSignIn.getSignedInAccountFromIntent(data)
            handleSignInResult(task)
        }
    }

    private fun handleSignInResult(completedTask: Task<GoogleSignInAccount>) {
        try {
            // getResult rethrows a failed sign-in as ApiException, handled below with its status
            // code.
            val account = completedTask.getResult(ApiException::class.java)
            // With no ID token the method returns silently and nothing is sent.
            val idToken = account.idToken ?: return

            // The IO dispatcher keeps the blocking execute() call off the main thread.
            CoroutineScope(Dispatchers.IO).launch {
                val call = RetrofitClient.api2.getVerifyToken(API2.verifyToken(idToken))
                try {
                    // execute() blocks until the reply arrives; an HTTP error status still returns
                    // a Response, and only transport failures throw IOException.
                    val response = call.execute()
                    MyUtils.log(response.toString())
                } catch (e: IOException) {
                    MyUtils.log("verifyToken failed: $e")
                }
            }
        } catch (e: ApiException) {
            MyUtils.log("signInResult:failed code=" + e.statusCode)
            updateUI(null)
        }
    }
}
