/*
 * A base activity that shows a non-cancelable offline bottom sheet while the shared
 * `BrowserApp.hasInternet` LiveData is false, and dismisses it once the value turns true. Each
 * time the activity resumes, it reloads `premium`, registers `receiver` for
 * `CONTRACT.ACTION_REFRESH_LIST`, and writes the current connectivity into the LiveData if it has
 * changed. `onPause` unregisters the receiver, so broadcasts arrive only between resume and pause.
 * Subclasses override `recreateNow`, which the receiver calls, and `refreshList`, which nothing
 * here calls.
 */
package com.almetor.vionapp.common

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.res.Configuration.ORIENTATION_LANDSCAPE
import android.os.Build
import android.os.Bundle

import androidx.appcompat.app.AppCompatActivity

import com.google.android.gms.cast.framework.CastContext
import com.almetor.vionapp.BrowserApp
import com.almetor.vionapp.tabVision.OfflineSheet

abstract class BaseActivity : AppCompatActivity() {

    var premium: Premium? = null
    val offlineSheet = OfflineSheet()
    var mCastContext: CastContext? = null


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Observing with the activity as lifecycle owner means updates arrive only while it is
        // started, and the observer is removed on destroy.
        BrowserApp.hasInternet.observe(this) {
            if (it) {
                if (offlineSheet.isAdded) {
                    offlineSheet.dismiss()
                }

            } else {

                // This is set before showing, so back presses and outside taps cannot close the
                // sheet while offline.
                offlineSheet.isCancelable = false

                if (!offlineSheet.isAdded) {
                    offlineSheet.justShow(this)
                }
            }
        }

    }


    fun isLand(): Boolean {
        return resources.configuration.orientation == ORIENTATION_LANDSCAPE
    }


    override fun onPause() {
        super.onPause()

        // Unregistering a receiver that is not registered throws, and the empty catch swallows
        // that.
        try {
            unregisterReceiver(receiver)
        } catch (_: Throwable) {
        }

    }

    open fun refreshList() {}
    open fun recreateNow() {}

    val receiver: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {


            // Only `ACTION_REFRESH_LIST` is handled, and it triggers `recreateNow`, not
            // `refreshList`; any other action is ignored.
            when (intent?.action) {
                CONTRACT.ACTION_REFRESH_LIST -> {
                    recreateNow()
                }
            }
        }

    }

    override fun onResume() {
        super.onResume()


        premium = Premium.get(this)

        val filter = IntentFilter()

        filter.addAction(CONTRACT.ACTION_REFRESH_LIST)



        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // Registering as not exported means only broadcasts from this app reach `receiver`.
            registerReceiver(receiver, filter, Context.RECEIVER_NOT_EXPORTED)
        } else {
            registerReceiver(receiver, filter)
        }


        val has = MyUtils.hasInternet(this)
        // Posting only on a change avoids waking observers with the same value; `postValue`
        // delivers it later on the main thread.
        if (has != BrowserApp.hasInternet.value) {
            BrowserApp.hasInternet.postValue(has)
        }

    }


}
