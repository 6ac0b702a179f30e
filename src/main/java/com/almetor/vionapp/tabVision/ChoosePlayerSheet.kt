/*
 * Shows two player buttons in a bottom sheet and forwards the tapped button's view id to onClick.
 * The item and callback are set only through the secondary constructor, so the no-argument
 * constructor leaves them unset.
 */
package com.almetor.vionapp.tabVision

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.almetor.vionapp.R
import com.almetor.vionapp.repository.VionItem

class ChoosePlayerSheet() : BottomSheetDialogFragment() {
    lateinit var item: VionItem
    var onClick: (Int) -> Unit = {}

    constructor(item: VionItem, onClick: (Int) -> Unit) : this() {
        this.item = item
        this.onClick = onClick
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?) = inflater.inflate(R.layout.sheet_choose_player, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A sheet that the system re-creates has lost its item and callback, so it closes.
        if (savedInstanceState != null) return dismiss()

        // Both buttons call the same callback, so the caller tells the players apart by comparing
        // the id with R.id.btn_direct_player or R.id.btn_vion_player.
        view.findViewById<View>(R.id.btn_direct_player).setOnClickListener { onClick(it.id) }
        view.findViewById<View>(R.id.btn_vion_player).setOnClickListener { onClick(it.id) }
    }
}
