/*
 * Holds the thumbnail of one grid poster item in a RecyclerView and forwards taps on its root view
 * to caller callbacks. The adapter position is read when the tap occurs. Build the holder with
 * getInstance, then chain setOnClickListener.
 */
package com.almetor.vionapp.tabVision.viewholders

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.almetor.vionapp.R

class VhPosterGrid(itemView: View) : RecyclerView.ViewHolder(itemView) {

    var rootView: View
    var ivThumb: ImageView

    init {
        rootView = itemView.findViewById(R.id.root_view)
        ivThumb = itemView.findViewById(R.id.iv_thumb)
    }

    fun setOnClickListener(
        onClick: (adapterPosition: Int, view: View) -> Unit,
        onLongClick: (adapterPosition: Int, view: View) -> Unit = { _, _ -> },
    ): VhPosterGrid {
        rootView.setOnClickListener { onClick.invoke(adapterPosition, it) }
        rootView.setOnLongClickListener {
            onLongClick.invoke(adapterPosition, it)
            // Returning true consumes the long press, so no plain click follows it.
            true
        }
        return this
    }

    companion object {
        @JvmStatic
        fun getInstance(parent: ViewGroup) = VhPosterGrid(
            LayoutInflater.from(parent.context).inflate(R.layout.item_poster_grid, parent, false)
        )
    }
}
