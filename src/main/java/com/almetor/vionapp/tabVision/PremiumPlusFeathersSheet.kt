/*
 * Bottom sheet that offers three routes to one VionItem: open EarnFeathersActivity, spend the
 * item's watch_feathers cost, or open ActivateActivity. The item travels in the fragment arguments
 * and is read lazily, so the buttons wired in onViewCreated see the restored item after
 * re-creation. Every click closes the sheet except a failed deduction, which opens the earning
 * screen and leaves the sheet up.
 */
package com.almetor.vionapp.tabVision

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.almetor.vionapp.ads.EarnFeathersActivity
import com.almetor.vionapp.common.Feathers
import com.almetor.vionapp.common.MyUtils
import com.almetor.vionapp.common.startAct
import com.almetor.vionapp.databinding.SheetPremiumPlusFeathersBinding
import com.almetor.vionapp.inAppBilling.ActivateActivity
import com.almetor.vionapp.repository.VionItem

class PremiumPlusFeathersSheet() : BottomSheetDialogFragment() {
    lateinit var binding: SheetPremiumPlusFeathersBinding

    /** The item goes into the arguments, so a sheet that the system re-creates keeps it. */
    constructor(item: VionItem) : this() {
        arguments = item.toBundle()
    }

    /**
     * Read on first use; throws if the arguments are missing or fromBundle returns null, so the
     * sheet must be built with the item constructor.
     */
    val item: VionItem by lazy { VionItem.fromBundle(requireArguments())!! }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = SheetPremiumPlusFeathersBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.btnGetFeathers.text = "  ${context?.let { Feathers.get(it) }}  "
        binding.btnGetFeathers.setOnClickListener {
            EarnFeathersActivity.launch(it.context)
            dismiss()
        }

        binding.btnUseFeathers.text = "Use ${item.watch_feathers} Premium Feathers"
        binding.btnUseFeathers.setOnClickListener {
            // Playback starts only when deduct returns true; otherwise the user is sent to earn
            // feathers.
            if (Feathers.deduct(it.context, item.watch_feathers)) {
                context?.let {
                    MyUtils.watchNow(it, item)
                }
                dismiss()
            } else {
                context?.let {
                    EarnFeathersActivity.launch(it)
                }
            }
        }

        binding.btnGetVip.setOnClickListener {
            it.context.startAct(ActivateActivity::class.java)
            dismiss()
        }
    }
}
