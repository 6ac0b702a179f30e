// Stand-in for the Cast framework's CastButtonFactory: leaves the MediaRouteButton as it is.
package com.google.android.gms.cast.framework

import android.content.Context
import androidx.mediarouter.app.MediaRouteButton

object CastButtonFactory {
    /**
     * Empty here; the Cast SDK sets the button's route selector.
     */
    @JvmStatic
    fun setUpMediaRouteButton(context: Context, button: MediaRouteButton) {}
}
