/*
 * Shows show posters in a RecyclerView grid; changeList diffs the new list against a held copy
 * before replacing it and dispatching updates. Each cell binds only a thumbnail, and a tap opens
 * ShowDetailActivity for the show at the tapped position.
 */
package com.almetor.vionapp.tabVision.adapters

import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.almetor.vionapp.common.MyUtils
import com.almetor.vionapp.repository.Show
import com.almetor.vionapp.tabVision.ShowDetailActivity
import com.almetor.vionapp.tabVision.VisionDiffCallback
import com.almetor.vionapp.tabVision.viewholders.VhPosterGrid

class HomeGridAdapter : RecyclerView.Adapter<VhPosterGrid>() {
    private val list = ArrayList<Show>()

    fun changeList(list: List<Show>) {
        // The diff runs against this.list before it is cleared, because the same list object is
        // passed to the callback.
        DiffUtil.calculateDiff(VisionDiffCallback(this.list, list)).also {
            this.list.clear()
            this.list.addAll(list)
            it.dispatchUpdatesTo(this)
        }
    }

    override fun getItemCount(): Int {
        return list.size
    }

    override fun onBindViewHolder(holder: VhPosterGrid, position: Int) {
        val item = list[position]
        holder.apply {
            MyUtils.loadThumb(ivThumb, item, true)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VhPosterGrid {
        // The item is looked up when the click happens, using the position the holder reports.
        return VhPosterGrid.getInstance(parent).setOnClickListener({ pos, view ->
            val item = list[pos]
            ShowDetailActivity.launch(view.context, item)
        })
    }
}
