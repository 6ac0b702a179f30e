// Stand-in for Google Play Billing's BillingClient: there is no Play Store here, so every purchase flow answers
// BILLING_UNAVAILABLE with no purchase (unpaid), later on the main looper.
package com.android.billingclient.api

import android.app.Activity
import android.os.Handler
import android.os.Looper

class BillingClient(private val listener: PurchasesUpdatedListener) {
    object BillingResponseCode {
        const val OK = 0
        const val BILLING_UNAVAILABLE = 3
    }

    /**
     * Unlike Play Billing, this takes a product id rather than BillingFlowParams.
     */
    fun launchBillingFlow(activity: Activity, productId: String): BillingResult {
        Handler(Looper.getMainLooper()).post {
            listener.onPurchasesUpdated(BillingResult(BillingResponseCode.BILLING_UNAVAILABLE), null)
        }
        return BillingResult(BillingResponseCode.OK)
    }
}

class BillingResult(val responseCode: Int)

class Purchase

fun interface PurchasesUpdatedListener {
    fun onPurchasesUpdated(result: BillingResult, purchases: List<Purchase>?)
}
