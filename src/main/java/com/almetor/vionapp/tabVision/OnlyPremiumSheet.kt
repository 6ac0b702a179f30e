package com.almetor.vionapp.tabVision

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.almetor.vionapp.common.startAct
import com.almetor.vionapp.databinding.SheetOnlyPremiumBinding
import com.almetor.vionapp.inAppBilling.ActivateActivity

/**
 * Tells a user who is not premium that the item is for premium users; downloadVariant words it
 * for a download instead of watching.
 */
class OnlyPremiumSheet(var downloadVariant: Boolean = false) : BottomSheetDialogFragment() {
    lateinit var binding: SheetOnlyPremiumBinding

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = SheetOnlyPremiumBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Without downloadVariant, the layout's own notice text is kept. A sheet the system
        // recreates uses the default, so downloadVariant is false then.
        if (downloadVariant) binding.tvNotice.text = "Downloading this is for Premium users only"
        binding.btnCancel.setOnClickListener { dismiss() }
        binding.btnGetVip.setOnClickListener {
            // Starts the activation screen first, then closes the sheet.
            it.context.startAct(ActivateActivity::class.java)
            dismiss()
        }
    }
}
