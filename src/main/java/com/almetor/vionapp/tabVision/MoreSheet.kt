/*
 * A bottom sheet offering three actions on a VionItem: share it, watch it on TV, or report it. The
 * item lives in the fragment arguments and is rebuilt lazily on first use. Each button starts its
 * action and then dismisses the sheet.
 */
package com.almetor.vionapp.tabVision

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.almetor.vionapp.R
import com.almetor.vionapp.common.MyUtils
import com.almetor.vionapp.repository.VionItem

class MoreSheet() : BottomSheetDialogFragment() {
    /** The item goes into the arguments, so a sheet that the system re-creates keeps it. */
    constructor(item: VionItem) : this() {
        arguments = item.toBundle()
    }

    /**
     * Requires arguments set by the item constructor; without them requireArguments throws, and a
     * null from fromBundle fails at !!.
     */
    val item: VionItem by lazy { VionItem.fromBundle(requireArguments())!! }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return inflater.inflate(R.layout.sheet_more, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.findViewById<View>(R.id.btn_share).setOnClickListener {
            MyUtils.shareItem(it.context, item)
            dismiss()
        }
        view.findViewById<View>(R.id.btn_watch_on_tv).setOnClickListener {
            WatchOnTvActivity.launch(it.context,item.toTVCode(),item.language)
            dismiss()
        }
        // The dismissal sits inside let, so the sheet stays open when there is no activity.
        view.findViewById<View>(R.id.btn_report).setOnClickListener {
            activity?.let {
                SendReportActivity.launch(it, item)
                dismiss()
            }
        }
    }
}
