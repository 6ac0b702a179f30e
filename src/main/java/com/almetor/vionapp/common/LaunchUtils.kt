/*
 * Shared navigation helpers for the app's screens. setBottomNavListener marks the current tab and
 * wires the four bottom buttons, setToolbar wires the back, TV, search, cast and premium controls,
 * and each launch function opens one activity via startAct. Every view lookup is nullable, so a
 * layout without a given button simply skips it. One UserPreferences instance in the companion
 * records which tab was last chosen.
 */
package com.almetor.vionapp.common

import android.app.Activity
import android.preference.PreferenceManager
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.view.isVisible
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.mediarouter.app.MediaRouteButton
import com.google.android.gms.cast.framework.CastButtonFactory
import com.google.android.gms.cast.framework.CastState
import com.google.android.gms.cast.framework.CastStateListener
import com.almetor.vionapp.R
import com.almetor.vionapp.chromecast.CastUtils
import com.almetor.vionapp.inAppBilling.ActivateActivity
import com.almetor.vionapp.tabBrowser.device.ScreenSize
import com.almetor.vionapp.tabBrowser.preference.UserPreferences
import com.almetor.vionapp.tabGames.GamesActivity
import com.almetor.vionapp.tabProfile.ProfileActivity
import com.almetor.vionapp.tabSaved.SavedActivity
import com.almetor.vionapp.tabVision.VisionActivity
import com.almetor.vionapp.tabVision.search.SearchActivity
import com.almetor.vionapp.vionTV.StartTVActivity

class LaunchUtils {
    companion object {

        /**
         * Stays null until setBottomNavListener first runs; setToolbar never creates it.
         */
        var prefs: UserPreferences? = null

        private fun nowFinish(activity: Activity, clickedId: Int) {
            activity.finish()
        }

        /**
         * Finds the tab container by id, casts it to LinearLayout, and marks its children tagged
         * iv and tv as activated. A missing container, or one of another type, throws inside the
         * try and is only logged. Missing tagged children are skipped by the safe calls.
         */
        fun activateChilds(parentId: Int, grandParent: View) {
            try {
                grandParent.findViewById<View>(parentId).apply {
                    (this as LinearLayout).findViewWithTag<ImageView>("iv")?.isActivated =
                        true
                    findViewWithTag<TextView>("tv")?.isActivated = true
                }
            } catch (th: Throwable) {
                MyUtils.log("errrrrrr ${th.message}")
            }
        }

        @JvmStatic
        fun setBottomNavListener(activity: Activity, btmNav: View) {
            // Built from the first caller's default preferences. Later calls keep that first
            // instance, whichever activity passes in.
            if (prefs == null)
                prefs = UserPreferences(
                    PreferenceManager.getDefaultSharedPreferences(activity),
                    ScreenSize(activity)
                )

            // Only these four activity types get a highlighted tab; any other caller still gets
            // the buttons wired, with none activated.
            if (activity is VisionActivity)
                activateChilds(R.id.btn_vision, btmNav)
            else if (activity is GamesActivity)
                activateChilds(R.id.btn_games, btmNav)
            else if (activity is SavedActivity)
                activateChilds(R.id.btn_saved, btmNav)
            else if (activity is ProfileActivity)
                activateChilds(R.id.btn_profile, btmNav)


            val btnVision = btmNav.findViewById<View?>(R.id.btn_vision)
            val btnGames = btmNav.findViewById<View?>(R.id.btn_games)
            val btnSaved = btmNav.findViewById<View?>(R.id.btn_saved)
            val btnProfile = btmNav.findViewById<View?>(R.id.btn_profile)

            // Each button starts its screen, finishes the current one, then stores its tab number:
            // 1 vision, 2 games, 3 saved, 4 profile. Tapping the tab of the screen already shown
            // still launches and finishes.
            btnVision?.setOnClickListener {
                launchVision(activity)
                nowFinish(activity, it.id)
                prefs?.defaultTab = 1
            }

            btnGames?.setOnClickListener {
                launchGames(activity)
                nowFinish(activity, it.id)
                prefs?.defaultTab = 2
            }

            btnSaved?.setOnClickListener {
                launchSaved(activity)
                nowFinish(activity, it.id)
                prefs?.defaultTab = 3
            }

            btnProfile?.setOnClickListener {
                launchProfile(activity)
                nowFinish(activity, it.id)
                prefs?.defaultTab = 4
            }
        }

        /**
         * The whole body sits in one try, so an exception thrown during setup stops the steps
         * after it and is only logged.
         */
        fun setToolbar(activity: Activity, view: View) {
            try {
                view.findViewById<View?>(R.id.btn_back)?.setOnClickListener {
                    activity.onBackPressed()
                }

                view.findViewById<View?>(R.id.btn_viontv)?.setOnClickListener {
                    StartTVActivity.launch(it.context)
                }

                view.findViewById<View?>(R.id.btn_search)?.setOnClickListener {
                    launchSearch(activity)
                }

                val btnCast = view.findViewById<MediaRouteButton?>(R.id.media_route_button)
                if (btnCast != null)
                    // Cast wiring runs only when the layout has a route button, inside the
                    // callback that hands back the cast context.
                    CastUtils.setupCast(activity) { castContext ->
                        // set castContext in BaseActivity
                        if (activity is BaseActivity) {
                            activity.mCastContext = castContext
                        }

                        // The button shows for any cast state except NO_DEVICES_AVAILABLE, and the
                        // listener keeps it in step with later state changes.
                        btnCast.isVisible = castContext.castState != CastState.NO_DEVICES_AVAILABLE
                        val listener = CastStateListener { newState ->
                            btnCast.isVisible = newState != CastState.NO_DEVICES_AVAILABLE
                        }
                        castContext.addCastStateListener(listener)
                        // The shared context drops the listener when this screen is destroyed.
                        (activity as? LifecycleOwner)?.lifecycle?.addObserver(LifecycleEventObserver { _, event ->
                            if (event == Lifecycle.Event.ON_DESTROY) castContext.removeCastStateListener(listener)
                        })
                        // Connects the route button to the activity's media routing so it can open
                        // the device picker.
                        CastButtonFactory.setUpMediaRouteButton(activity, btnCast)
                    }

                val premium = Premium.get(activity)

                val ivPremium = view.findViewById<ImageView?>(R.id.btn_premium)
                // Premium users get the VIP card image with no click action. Others get the
                // premium icon, which opens ActivateActivity.
                if (premium.status) {
                    ivPremium?.setImageResource(R.drawable.vip_card)
                } else {
                    ivPremium?.setImageResource(R.drawable.ic_premium)
                    ivPremium?.setOnClickListener {
                        activity.startAct(ActivateActivity::class.java)
                    }
                }
                // Made visible in both cases, after the image is chosen.
                ivPremium?.visibility = View.VISIBLE
            } catch (th: Throwable) {
                MyUtils.log("errrrrr ${th.message}")
            }
        }

        /**
         * Each launcher only passes a fixed activity class to startAct. JvmStatic lets Java
         * callers call these directly on LaunchUtils.
         */
        @JvmStatic
        fun launchGames(activity: Activity) {
            activity.startAct(GamesActivity::class.java)
        }

        @JvmStatic
        fun launchProfile(activity: Activity) {
            activity.startAct(ProfileActivity::class.java)
        }

        @JvmStatic
        fun launchSaved(activity: Activity) {
            activity.startAct(SavedActivity::class.java)
        }

        @JvmStatic
        fun launchVision(activity: Activity) {
            activity.startAct(VisionActivity::class.java)
        }

        fun launchSearch(activity: Activity) {
            activity.startAct(SearchActivity::class.java)
        }

        fun launchActivate(activity: Activity) {
            activity.startAct(ActivateActivity::class.java)
        }
    }
}
