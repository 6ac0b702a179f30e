// Stand-in for Google Sign-In: the sign-in intent's result yields an account with a StandInGoogleTokens id token.
package com.google.android.gms.auth.api.signin

import android.app.Activity
import android.content.Context
import android.content.Intent
import com.google.android.gms.common.api.ApiException
import com.google.android.gms.common.api.Status
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks

object GoogleSignIn {
    /** The picked account's email in a sign-in result intent. */
    const val EXTRA_EMAIL = "standin.email"
    const val DEFAULT_EMAIL = "user@example.com"
    private var lastAccount: GoogleSignInAccount? = null

    /**
     * Ignores the options, so an id token is issued even without requestIdToken, unlike Google
     * Sign-In.
     */
    @JvmStatic
    fun getClient(activity: Activity, options: GoogleSignInOptions) = GoogleSignInClient()

    @JvmStatic
    fun getLastSignedInAccount(context: Context) = lastAccount

    /** Succeeds when [data] names an email (EXTRA_EMAIL); else fails with ApiException 12501 (cancelled). */
    @JvmStatic
    fun getSignedInAccountFromIntent(data: Intent?): Task<GoogleSignInAccount> {
        val email = data?.getStringExtra(EXTRA_EMAIL)
            ?: return Tasks.forException(ApiException(Status(12501)))
        val account = GoogleSignInAccount(email, StandInGoogleTokens.issue(email))
        lastAccount = account
        return Tasks.forResult(account)
    }
}

class GoogleSignInClient internal constructor() {
    /** Carries DEFAULT_EMAIL, so handing this intent back as the result signs that account in. */
    val signInIntent: Intent
        get() = Intent("com.google.android.gms.auth.GOOGLE_SIGN_IN")
            .putExtra(GoogleSignIn.EXTRA_EMAIL, GoogleSignIn.DEFAULT_EMAIL)
}
