/*
 * Keeps a private copy of the show list and swaps in new lists through a DiffUtil pass with
 * VisionDiffCallback, so only changed rows are animated. Each row shows the show's thumbnail, and
 * a tap reads the item at the tapped position and opens LiveTvPlayerActivity with that show's
 * language and id.
 */
package com.almetor.vionapp.vionTV

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.almetor.vionapp.common.MyUtils
import com.almetor.vionapp.repository.Show
import com.almetor.vionapp.tabVision.VisionDiffCallback

class ChannelsAdapter : RecyclerView.Adapter<VhChannel>() {

    private val list: ArrayList<Show> = arrayListOf()

    fun changeList(list: List<Show>) {
        // calculateDiff runs at once on the calling thread, so it must see the old contents before
        // they are cleared; otherwise every row would be reported as inserted.
        val diff = DiffUtil.calculateDiff(VisionDiffCallback(this.list, list))
        this.list.clear()
        this.list.addAll(list)
        // Dispatched only after the list holds the new items, so rebinds triggered by the updates
        // read the new data.
        diff.dispatchUpdatesTo(this)
    }

    override fun getItemCount(): Int = list.size

    override fun onBindViewHolder(holder: VhChannel, position: Int) {
        val item = list[position]
        MyUtils.loadThumb(holder.ivThumb, item, true)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VhChannel {
        return VhChannel.getInstance(parent)
            .setOnClickListener({ i: Int, view: View ->
                val item = list[i]
                LiveTvPlayerActivity.launch(view.context, item.language, item.id)
            })
    }
}
