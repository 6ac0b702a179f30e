/*
 * Holds the views of one episode row in a RecyclerView: thumbnail, name, episode number, download
 * and more buttons, and an ad container. getInstance inflates the row, init looks up each view
 * once, and setOnClickListener sends taps back to the caller along with the row's adapter
 * position.
 */
package com.almetor.vionapp.tabVision.viewholders

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.almetor.vionapp.R

/**
 * The constructor is private, so rows can only be built through getInstance.
 */
class VhEpisode private constructor(itemView: View) : RecyclerView.ViewHolder(itemView) {

    var rootView: View
    var ivThumb: ImageView
    var tvName: TextView
    var tvEpisodeNo: TextView
    var btnDownload: View
    var btnMore: View
    var adContainer: FrameLayout

    init {
        rootView = itemView.findViewById(R.id.root_view)
        ivThumb = itemView.findViewById(R.id.iv_thumb)
        tvName = itemView.findViewById(R.id.tv_name)
        tvEpisodeNo = itemView.findViewById(R.id.tv_episode_no)
        btnDownload = itemView.findViewById(R.id.btn_download)
        btnMore = itemView.findViewById(R.id.btn_more)
        adContainer = itemView.findViewById(R.id.ad_container)
    }

    fun setOnClickListener(
        onClick: (adapterPosition: Int, view: View) -> Unit,
        onDownload: (adapterPosition: Int, view: View) -> Unit,
        onOptions: (adapterPosition: Int, view: View) -> Unit,
        onLongClick: (adapterPosition: Int, view: View) -> Unit = { _, _ -> },
    ): VhEpisode {
        // adapterPosition is read when the tap happens, so it follows moves. It is -1 if the row
        // was removed but has not yet been laid out again.
        rootView.setOnClickListener { onClick.invoke(adapterPosition, it) }
        btnDownload.setOnClickListener { onDownload.invoke(adapterPosition, it) }
        btnMore.setOnClickListener { onOptions.invoke(adapterPosition, it) }
        rootView.setOnLongClickListener {
            onLongClick.invoke(adapterPosition, it)
            // Returning true consumes the long press, even with the default no-op callback, so no
            // plain click follows it.
            true
        }
        return this
    }

    companion object {
        @JvmStatic
        fun getInstance(parent: ViewGroup) = VhEpisode(
            LayoutInflater.from(parent.context).inflate(R.layout.item_episode, parent, false)
        )
    }
}
