/*
 * Shows a mixed list of Movie and Season items in a RecyclerView, filling each row with the item's
 * name, description and thumbnail. New data arrives through changeList, which diffs the old and
 * new lists with VisionDiffCallback before replacing the contents, so RecyclerView gets item-level
 * updates instead of a full redraw. Taps are routed by item type: a Movie opens
 * MovieDetailActivity, a Season whose type is "direct_link" opens SecretBrowserActivity, and any
 * other Season opens SeasonDetailActivity.
 */
package com.almetor.vionapp.tabVision.adapters

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import android.view.ViewGroup
import com.almetor.vionapp.common.MyUtils
import com.almetor.vionapp.repository.Movie
import com.almetor.vionapp.repository.Season
import com.almetor.vionapp.tabVision.MovieDetailActivity
import com.almetor.vionapp.tabVision.SeasonDetailActivity
import com.almetor.vionapp.tabVision.SecretBrowserActivity
import com.almetor.vionapp.tabVision.VisionDiffCallback
import com.almetor.vionapp.tabVision.viewholders.VhSeason

class SeasonsOrMoviesAdapter : RecyclerView.Adapter<VhSeason>() {
    private val list = ArrayList<Any>()


    /**
     * The diff must be computed while this.list still holds the old contents, so it has to run
     * before clear and addAll; dispatching afterwards updates RecyclerView against the new list.
     */
    fun changeList(list: List<Any>){
        val diffResult : DiffUtil.DiffResult = DiffUtil.calculateDiff(
            VisionDiffCallback(
                this.list,
                list
            )
        )
        this.list.clear()
        this.list.addAll(list)
        diffResult.dispatchUpdatesTo(this)
    }

    override fun getItemCount(): Int {
        return list.size
    }

    override fun onBindViewHolder(holder: VhSeason, position: Int) {
        val item : Any
        // Items of any other type keep these empty strings, while loadThumb below still receives
        // the item.
        var name = ""
        var des = ""

        item = list[position]
        if(item is Movie){
            name = item.name
            des = item.des
        }
        else if(item is Season){
            name = item.name
            des = item.des
        }

        holder.tvName.text = name
        holder.tvDes.text = des

        MyUtils.loadThumb(holder.ivThumb, item)

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VhSeason {
        return VhSeason.getInstance(parent)
            .setOnClickListener({pos, view ->
                val item = list[pos]
                if(item is Movie)
                    MovieDetailActivity.launch(view.context, item)
                else if(item is Season){
                    if(item.type=="direct_link")
                        SecretBrowserActivity.launch(view.context, item)
                    else
                        SeasonDetailActivity.launch(view.context, item)
                }
            })
    }
}
