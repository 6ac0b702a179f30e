package com.almetor.vionapp.tabVision

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.almetor.vionapp.R
import com.almetor.vionapp.repository.VionItem

/**
 * Both buttons call the same callback with the clicked view's id, so the caller tells the direct
 * player from the app player by comparing it against those two ids.
 */
class ChoosePlayerSheet(var item: VionItem, var onClick: (Int) -> Unit) : BottomSheetDialogFragment() {
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?) = inflater.inflate(R.layout.sheet_choose_player, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        view.findViewById<View>(R.id.btn_direct_player).setOnClickListener { onClick(it.id) }
        view.findViewById<View>(R.id.btn_vion_player).setOnClickListener { onClick(it.id) }
    }
}
