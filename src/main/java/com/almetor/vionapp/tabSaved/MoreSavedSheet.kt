/*
 * Bottom sheet of actions for one downloaded file: it shows the file's name, passes a tap on
 * delete, pause or resume to the caller's callback, then closes. The item and callback arrive only
 * through the secondary constructor. The no-argument one lets the system re-create the fragment.
 */
package com.almetor.vionapp.tabSaved

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.almetor.vionapp.common.FilenameUtils
import com.almetor.vionapp.databinding.SheetSavedMoreBinding
import com.almetor.vionapp.downloader2.DownloadedFile

class MoreSavedSheet() : BottomSheetDialogFragment() {

    lateinit var item : DownloadedFile
    /**
     * Defaults to a no-op. All three buttons call it with the tapped view, which is the only
     * argument that tells them apart.
     */
    var onClick : (View, DownloadedFile) -> Unit = { _, _ -> }

    constructor(item : DownloadedFile, onClick : (View, DownloadedFile) -> Unit) : this() {
        this.item = item
        this.onClick = onClick
    }



    lateinit var binding : SheetSavedMoreBinding

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?

    ): View {

        // attachToRoot is false because the fragment attaches the returned root to the container
        // itself.
        binding = SheetSavedMoreBinding.inflate(inflater,container,false)

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A sheet that the system re-creates has lost its item and callback, so it closes.
        if (savedInstanceState != null) return dismiss()

        binding.tvTitle.text = FilenameUtils.getName(item.path)

        binding.btnDelete.setOnClickListener {
            onClick(it, item)
            dismiss()
        }

        binding.btnPause.setOnClickListener {

            onClick(it,item)
            dismiss()

        }

        binding.btnResume.setOnClickListener {
            onClick(it,item)
            dismiss()
        }


    }
}
