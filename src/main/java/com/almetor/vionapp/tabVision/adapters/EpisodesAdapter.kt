/*
 * Lists episodes in a RecyclerView, keeping its own copy of the data and animating changes with
 * DiffUtil. changeList diffs the incoming list against the held one, swaps the contents and
 * dispatches the updates. Binding fills the text, thumbnail and download button, and puts an ad
 * banner in the third row. The three click callbacks set in onCreateViewHolder look up the episode
 * by position and pass its toVionItem result to watch, download or the more sheet.
 */
package com.almetor.vionapp.tabVision.adapters

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.almetor.vionapp.ads.AdsUtils
import com.almetor.vionapp.common.MyUtils
import com.almetor.vionapp.common.justShow
import com.almetor.vionapp.repository.Episode
import com.almetor.vionapp.tabVision.MoreSheet
import com.almetor.vionapp.tabVision.VisionDiffCallback
import com.almetor.vionapp.tabVision.viewholders.VhEpisode

class EpisodesAdapter : RecyclerView.Adapter<VhEpisode>() {
    private val list = ArrayList<Episode>()

    fun changeList(list: List<Episode>) {
        // this.list itself is handed to the callback, so the diff must be computed before the list
        // is cleared.
        DiffUtil.calculateDiff(VisionDiffCallback(this.list, list)).also {
            this.list.clear()
            this.list.addAll(list)
            it.dispatchUpdatesTo(this)
        }
    }

    override fun getItemCount(): Int {
        return list.size
    }

    override fun onBindViewHolder(holder: VhEpisode, position: Int) {
        val item = list[position]
        holder.apply {
            tvName.text = item.name
            tvEpisodeNo.text = "Episode No. ${item.no}"
            MyUtils.loadThumb(ivThumb, item, true)

            // The download button shows when any of basic, sd, hd or fhd passes isFill; otherwise
            // it takes no space.
            btnDownload.visibility = if (MyUtils.isFill(item.basic) ||
                MyUtils.isFill(item.sd) ||
                MyUtils.isFill(item.hd) ||
                MyUtils.isFill(item.fhd)
            ) View.VISIBLE else View.GONE

            // Holders are recycled, so the container is emptied on every bind; otherwise a banner
            // added at position 2 would stay when the holder is reused at another position.
            adContainer.removeAllViews()
            // Only index 2 gets a banner, so a list with fewer than three episodes shows none.
            if (position == 2) {
                AdsUtils.loadSQUAREAdmobBanner(
                    adContainer.context,
                    "ca-app-pub-0000000000000000/0000000000",
                    adContainer
                )
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VhEpisode {
        // Each callback reads list[position] at click time, so it sees the list as it is then
        // rather than as it was at creation.
        return VhEpisode.getInstance(parent).setOnClickListener({ position, view ->
            val item = list[position]
            MyUtils.watch(view.context, item.toVionItem())
        }, { position, view ->
            val item = list[position]
            MyUtils.download(view, item.toVionItem())
        }, { position, view ->
            val item = list[position]
            MoreSheet(item.toVionItem()).justShow(view.context)
        })
    }
}
