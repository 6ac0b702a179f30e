// Stand-in for Google's id tokens: the one token format the Google Sign-In stand-in issues and the backend stand-in checks.
package com.google.android.gms.auth.api.signin

import java.util.Base64

/** A token is "standin-google." + URL-safe unpadded base64 of the email, safe in a query string. */
object StandInGoogleTokens {
    private const val PREFIX = "standin-google."

    @JvmStatic
    fun issue(email: String): String =
        PREFIX + Base64.getUrlEncoder().withoutPadding().encodeToString(email.toByteArray())

    /** The email the token was issued for, or null when it is not such a token. */
    @JvmStatic
    fun verify(token: String): String? {
        if (!token.startsWith(PREFIX)) return null
        return try {
            String(Base64.getUrlDecoder().decode(token.substring(PREFIX.length))).takeIf { "@" in it }
        } catch (e: IllegalArgumentException) {
            null
        }
    }
}
