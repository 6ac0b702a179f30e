/*
 * Shows a list of posters that can mix Movie and Season objects, with changeList applying DiffUtil
 * updates to a held copy. Binding loads only the thumbnail. A tap picks a destination by the
 * item's runtime type, and for a season also by its type field.
 */
package com.almetor.vionapp.tabVision.adapters

import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.almetor.vionapp.common.MyUtils
import com.almetor.vionapp.repository.Movie
import com.almetor.vionapp.repository.Season
import com.almetor.vionapp.tabVision.MovieDetailActivity
import com.almetor.vionapp.tabVision.SeasonDetailActivity
import com.almetor.vionapp.tabVision.SecretBrowserActivity
import com.almetor.vionapp.tabVision.VisionDiffCallback
import com.almetor.vionapp.tabVision.viewholders.VhPosterV

class HomeVAdapter : RecyclerView.Adapter<VhPosterV>() {
    /**
     * Typed as Any so that movies and seasons can share one list; dispatch happens by type checks
     * at click time.
     */
    private val list = ArrayList<Any>()

    fun changeList(list: List<Any>) {
        // The diff is computed before the list is cleared, since the callback receives this.list
        // itself.
        DiffUtil.calculateDiff(VisionDiffCallback(this.list, list)).also {
            this.list.clear()
            this.list.addAll(list)
            it.dispatchUpdatesTo(this)
        }
    }

    override fun getItemCount(): Int {
        return list.size
    }

    override fun onBindViewHolder(holder: VhPosterV, position: Int) {
        val item = list[position]
        holder.apply {
            MyUtils.loadThumb(ivThumb, item)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VhPosterV {
        return VhPosterV.getInstance(parent).setOnClickListener({ pos, view ->
            val item = list[pos]
            // An item that is neither a Movie nor a Season does nothing when tapped.
            if (item is Movie) {
                MovieDetailActivity.launch(view.context, item)
            } else if (item is Season) {
                // Only an exact "direct_link" type opens SecretBrowserActivity; every other value
                // goes to SeasonDetailActivity.
                if (item.type == "direct_link") {
                    SecretBrowserActivity.launch(view.context, item)
                } else {
                    SeasonDetailActivity.launch(view.context, item)
                }
            }
        })
    }
}
