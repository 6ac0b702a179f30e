// Stand-in for Google Sign-In's GoogleSignInAccount: the signed-in email and its id token.
package com.google.android.gms.auth.api.signin

class GoogleSignInAccount(val email: String?, val idToken: String?)
