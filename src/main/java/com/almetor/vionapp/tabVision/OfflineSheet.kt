package com.almetor.vionapp.tabVision

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.almetor.vionapp.common.startAct
import com.almetor.vionapp.databinding.SheetOfflineBinding
import com.almetor.vionapp.tabSaved.SavedActivity

/**
 * Shown by BaseActivity while there is no connection; it offers the downloads instead.
 */
class OfflineSheet : BottomSheetDialogFragment() {
    lateinit var binding: SheetOfflineBinding

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false because the dialog adds the returned root itself.
        binding = SheetOfflineBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.btnCancel.setOnClickListener { dismiss() }
        binding.btnSeeDownloads.setOnClickListener {
            // The downloads screen is started before dismiss(), while the button's context is
            // still attached.
            it.context.startAct(SavedActivity::class.java)
            dismiss()
        }
    }
}
