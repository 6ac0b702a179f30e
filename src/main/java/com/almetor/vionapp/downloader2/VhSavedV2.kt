/*
 * Holds one inflated saved-item row binding. Instances come only from getNewInstance, because the
 * constructor is private.
 */
package com.almetor.vionapp.downloader2

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.almetor.vionapp.databinding.ItemSavedV2Binding

class VhSavedV2 private constructor(val binding: ItemSavedV2Binding) :
	RecyclerView.ViewHolder(binding.root) {
	companion object {
		fun getNewInstance(parent: ViewGroup): VhSavedV2 {
			// Passing false for attachToRoot leaves adding the row to the RecyclerView.
			val binding = ItemSavedV2Binding.inflate(
				LayoutInflater.from(parent.context),
				parent,
				false
			)
			return VhSavedV2(binding)
		}
	}
}
