// Stand-in for the Cast framework's CastContext: one shared context with a cast state, its listeners and a SessionManager.
package com.google.android.gms.cast.framework

import android.content.Context

class CastContext private constructor() {
    private val listeners = ArrayList<CastStateListener>()
    val sessionManager = SessionManager(this)

    /** Starts at NO_DEVICES_AVAILABLE. */
    var castState = CastState.NO_DEVICES_AVAILABLE
        private set

    fun addCastStateListener(listener: CastStateListener) {
        listeners.add(listener)
    }

    fun removeCastStateListener(listener: CastStateListener) {
        listeners.remove(listener)
    }

    /** Stand-in hook: sets the state (a CastState constant) and tells the listeners when it changes. */
    fun updateCastState(state: Int) {
        if (state == castState) return
        castState = state
        listeners.toList().forEach { it.onCastStateChanged(state) }
    }

    companion object {
        private val instance = CastContext()

        /**
         * Ignores context and reads no OptionsProvider, unlike the Cast SDK.
         */
        @JvmStatic
        fun getSharedInstance(context: Context) = instance
    }
}

fun interface CastStateListener {
    fun onCastStateChanged(newState: Int)
}
