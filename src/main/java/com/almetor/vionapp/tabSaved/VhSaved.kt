/*
 * Holds the binding for one saved-item row. getInstance inflates the row without attaching it to
 * the parent, as RecyclerView requires. The two setters wire row taps and the more button to
 * callbacks, and each returns this so the calls can be chained.
 */
package com.almetor.vionapp.tabSaved

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.almetor.vionapp.databinding.ItemSavedBinding

class VhSaved(val binding: ItemSavedBinding) : RecyclerView.ViewHolder(binding.root) {

    companion object {
        fun getInstance(parent: ViewGroup): VhSaved {
            val binding = ItemSavedBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
            return VhSaved(binding)
        }
    }
    fun setOnClickListener(onClick: (position: Int, view: View) -> Unit): VhSaved {
        // adapterPosition is read at click time, so it follows later moves; it can be
        // RecyclerView.NO_POSITION (-1) while the holder is being removed.
        binding.rootView.setOnClickListener { onClick(adapterPosition, it) }
        return this
    }


    fun setOnOptionsClickListener(onOptions: (position: Int, view: View) -> Unit): VhSaved {
        binding.btnMore.setOnClickListener { onOptions(adapterPosition, it) }
        return this
    }
}
