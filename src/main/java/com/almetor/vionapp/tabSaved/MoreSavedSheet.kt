package com.almetor.vionapp.tabSaved

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.almetor.vionapp.common.FilenameUtils
import com.almetor.vionapp.databinding.SheetSavedMoreBinding
import com.almetor.vionapp.downloader2.DownloadedFile

/**
 * Every button hands the clicked view and this item to onClick, so the caller tells the actions
 * apart by the view.
 */
class MoreSavedSheet(

    var item : DownloadedFile,
    var onClick : (View, DownloadedFile) -> Unit

) : BottomSheetDialogFragment() {



    lateinit var binding : SheetSavedMoreBinding

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?

    ): View {

        binding = SheetSavedMoreBinding.inflate(inflater,container,false)

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Shows only the file name part of the item's path.
        binding.tvTitle.text = FilenameUtils.getName(item.path)

        binding.btnDelete.setOnClickListener {
            onClick(it, item)
            // The sheet closes after the callback runs, whichever action was chosen.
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
