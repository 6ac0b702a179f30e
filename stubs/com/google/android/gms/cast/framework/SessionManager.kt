// Stand-in for the Cast framework's SessionManager: holds the current CastSession, which a test starts and ends.
package com.google.android.gms.cast.framework

class SessionManager internal constructor(private val castContext: CastContext) {
    var currentCastSession: CastSession? = null
        private set

    /** Stand-in hook: connects a new session and moves the cast state to CONNECTED. */
    fun startSession(): CastSession {
        val session = CastSession()
        currentCastSession = session
        castContext.updateCastState(CastState.CONNECTED)
        return session
    }

    /** Ends the current session; the cast state goes to NOT_CONNECTED. */
    fun endCurrentSession(stopCasting: Boolean) {
        // stopCasting is ignored here.
        currentCastSession = null
        castContext.updateCastState(CastState.NOT_CONNECTED)
    }
}
