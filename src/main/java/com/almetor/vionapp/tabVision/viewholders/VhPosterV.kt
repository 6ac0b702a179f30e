/*
 * Holds the thumbnail of one poster item and reports clicks and long clicks on its root view to
 * callbacks. It passes the adapter position current at tap time, which is -1 if the item was just
 * removed. getInstance inflates the layout, and setOnClickListener returns the holder for
 * chaining.
 */
package com.almetor.vionapp.tabVision.viewholders

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.almetor.vionapp.R

class VhPosterV(itemView: View) : RecyclerView.ViewHolder(itemView) {

    var rootView: View
    var ivThumb: ImageView

    init {
        rootView = itemView.findViewById(R.id.root_view)
        ivThumb = itemView.findViewById(R.id.iv_thumb)
    }

    fun setOnClickListener(
        onClick: (adapterPosition: Int, view: View) -> Unit,
        onLongClick: (adapterPosition: Int, view: View) -> Unit = { _, _ -> },
    ): VhPosterV {
        rootView.setOnClickListener { onClick.invoke(adapterPosition, it) }
        rootView.setOnLongClickListener {
            onLongClick.invoke(adapterPosition, it)
            true
        }
        return this
    }

    companion object {
        @JvmStatic
        fun getInstance(parent: ViewGroup) = VhPosterV(
            LayoutInflater.from(parent.context).inflate(R.layout.item_poster_v, parent, false)
        )
    }
}
