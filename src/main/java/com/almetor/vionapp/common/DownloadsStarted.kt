/*
 * Shows a fixed "Downloads started" toast for the given activity.
 */
package com.almetor.vionapp.common

import android.app.Activity

suspend fun downloadsStarted(activity: Activity) {
    MyUtils.showToast(activity, "Downloads started")
}
