package com.almetor.vionapp.inAppBilling

import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import com.almetor.vionapp.BrowserApp
import com.almetor.vionapp.common.Feathers
import com.almetor.vionapp.common.showToast
import com.almetor.vionapp.databinding.ActivityActivateBinding
import com.android.billingclient.api.BillingClient

/**
 * Get VIP. A purchase only goes to billing; premium itself comes from the backend's login answer,
 * so nothing here grants it.
 */
class ActivateActivity : AppCompatActivity() {

    lateinit var binding: ActivityActivateBinding
    /**
     * The product id sent to billing; only select changes it, and the subscription starts
     * selected.
     */
    private var product = "vip_subscription"

    /**
     * Only a non-OK result shows a message; success changes nothing on this screen.
     */
    private val billing = BillingClient { result, _ ->
        if (result.responseCode != BillingClient.BillingResponseCode.OK) showToast("Payment not completed")
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityActivateBinding.inflate(layoutInflater)
        setContentView(binding.root)

        val settings = BrowserApp.settings
        binding.tvMyFeathers.text = "My Feathers: ${Feathers.get(this)}"
        binding.tvExFeathers.text = "${settings?.exfeathers ?: 0} Premium Feathers"
        // Missing settings show 0 rather than failing.
        binding.tvSubDiscount.text = "${settings?.subdiscount ?: 0}% off, US$ ${settings?.usd_price ?: 0}"

        select(binding.btnSubcription, "vip_subscription")
        binding.btnSubcription.setOnClickListener { select(it, "vip_subscription") }
        binding.btnExchange.setOnClickListener { select(it, "vip_exchange") }
        binding.btnProceed.setOnClickListener { billing.launchBillingFlow(this, product) }
        binding.btnBack.setOnClickListener { finish() }
    }

    private fun select(option: View, productId: String) {
        product = productId
        // Both options are dimmed first, so only the chosen one is left at full opacity.
        binding.btnSubcription.alpha = 0.5f
        binding.btnExchange.alpha = 0.5f
        option.alpha = 1f
    }
}
