/*
 * Shows a fully expanded bottom sheet of actions for one downloaded file, titled with that file's
 * title. The secondary constructor supplies the item and the callback. The sheet dismisses itself
 * when it is re-created from saved state. Delete is the only active button: it passes the clicked
 * view and the item to onClick, then closes the sheet.
 */
package com.almetor.vionapp.downloader2

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.almetor.vionapp.databinding.SheetSavedMoreBinding

/**
 * The framework re-creates fragments through this no-argument constructor, which leaves item
 * unset.
 */
class MoreSavedSheetV2() : BottomSheetDialogFragment() {
    lateinit var item: DownloadedFile
    var onClick: (View, DownloadedFile) -> Unit = { _, _ -> }

    constructor(item: DownloadedFile, onClick: (View, DownloadedFile) -> Unit) : this() {
        this.item = item
        this.onClick = onClick
    }

    lateinit var binding: SheetSavedMoreBinding

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return BottomSheetDialog(requireContext(), theme).apply {
            // Sets the state on the dialog's behavior so the sheet opens fully expanded rather
            // than at its collapsed peek height.
            behavior.state = BottomSheetBehavior.STATE_EXPANDED
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = SheetSavedMoreBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A sheet that the system re-creates has lost its item and callback, so it closes.
        if (savedInstanceState != null) return dismiss()
        binding.tvTitle.text = item.title
        // Resume and pause are hidden, which leaves delete as the only wired action.
        binding.btnResume.visibility = View.GONE
        binding.btnPause.visibility = View.GONE
        binding.btnDelete.setOnClickListener {
            // The callback runs before dismiss, while the sheet is still showing.
            onClick(it, item)
            dismiss()
        }
    }
}
