/*
 * Holds one page of an image slider and caches the background image, gif container and description
 * views from item_slider. Its constructor is private, so newInstance is the only way to build it.
 */
package com.almetor.vionapp.tabVision.viewholders

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import com.smarteist.autoimageslider.SliderViewAdapter
import com.almetor.vionapp.R

class VhSlider private constructor(itemView: View) : SliderViewAdapter.ViewHolder(itemView) {

    lateinit var rootView: View
    var imageViewBackground: ImageView
    var imageGifContainer: ImageView
    var textViewDescription: TextView


    init {
        imageViewBackground = itemView.findViewById(R.id.iv_auto_image_slider)
        imageGifContainer = itemView.findViewById(R.id.iv_gif_container)
        textViewDescription = itemView.findViewById(R.id.tv_auto_image_slider)
        // rootView is the whole inflated item, not a child found by id.
        rootView = itemView
    }

    companion object {

        fun newInstance(parent: ViewGroup): VhSlider {
            // With a null parent, the layout_* attributes on item_slider's root produce no layout
            // params.
            return VhSlider(LayoutInflater.from(parent.context)
                .inflate(R.layout.item_slider, null, false))
        }
    }
}
