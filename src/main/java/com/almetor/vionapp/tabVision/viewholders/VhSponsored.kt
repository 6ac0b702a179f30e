/*
 * Holds one RecyclerView row for a sponsored item and caches its views from item_sposored: a
 * thumbnail, name, rating, language and description texts, and trailer and visit buttons. The
 * constructor is private, so holders come only from getInstance. This class sets no listeners. The
 * buttons are exposed as plain views for the caller to wire.
 */
package com.almetor.vionapp.tabVision.viewholders

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.almetor.vionapp.R

class VhSponsored private constructor(itemView: View) : RecyclerView.ViewHolder(itemView) {

    var rootView: View
    var ivThumb: ImageView
    var tvName: TextView
    var tvRating: TextView
    var tvLanguage: TextView
    var tvDes: TextView
    /**
     * Typed as View, so any widget in the layout can serve as the button.
     */
    var btnTrailer: View
    var btnVisit: View

    init {
        rootView = itemView.findViewById(R.id.root_view)
        ivThumb = itemView.findViewById(R.id.iv_thumb)
        tvName = itemView.findViewById(R.id.tv_name)
        tvRating = itemView.findViewById(R.id.tv_rating)
        tvLanguage = itemView.findViewById(R.id.tv_language)
        tvDes = itemView.findViewById(R.id.tv_des)
        btnTrailer = itemView.findViewById(R.id.btn_trailer)
        btnVisit = itemView.findViewById(R.id.btn_visit)
    }

    companion object {

        @JvmStatic
        fun getInstance(parent: ViewGroup): VhSponsored {
            // attachToRoot is false because RecyclerView adds the row itself. The parent still
            // supplies the layout params.
            return VhSponsored(LayoutInflater.from(parent.context)
                .inflate(R.layout.item_sposored, parent, false))
        }
    }
}
