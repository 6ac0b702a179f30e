/*
 * Feeds an image slider with a mixed list of Ad, Movie, Episode and Season items and gives each
 * slide a click action chosen by the item's type. renewItems swaps in the caller's list and
 * redraws every slide, with no diffing. Each bind sets a new listener on the slide's root view and
 * loads the item's thumbnail through MyUtils.loadThumb with the extra true flag.
 */
package com.almetor.vionapp.tabVision.adapters

import android.content.Intent
import android.net.Uri
import android.view.ViewGroup
import com.smarteist.autoimageslider.SliderViewAdapter
import com.almetor.vionapp.common.MyUtils
import com.almetor.vionapp.repository.Ad
import com.almetor.vionapp.repository.Episode
import com.almetor.vionapp.repository.Movie
import com.almetor.vionapp.repository.Season
import com.almetor.vionapp.tabVision.MovieDetailActivity
import com.almetor.vionapp.tabVision.SeasonDetailActivity
import com.almetor.vionapp.tabVision.SecretBrowserActivity
import com.almetor.vionapp.tabVision.viewholders.VhSlider

class SliderAdapterExample : SliderViewAdapter<VhSlider>() {

    private var mSliderItems: List<Any> = ArrayList()

    fun renewItems(sliderItems: List<Any>) {
        // The caller's list reference is stored as given, so later changes to that list by the
        // caller show up here.
        mSliderItems = sliderItems
        notifyDataSetChanged()
    }

    override fun getCount(): Int {
        return mSliderItems.size
    }

    override fun onCreateViewHolder(parent: ViewGroup): VhSlider {
        return VhSlider.newInstance(parent)
    }

    override fun onBindViewHolder(holder: VhSlider, position: Int) {
        val item = mSliderItems[position]
        var title = ""
        if(item is Ad){
            title = item.name
            holder.rootView.setOnClickListener {
                // A "direct_link" ad treats link as a full URI and lets the user pick the app
                // through a chooser.
                if(item.type=="direct_link"){
                    val intent = Intent(Intent.ACTION_VIEW)
                    intent.data = Uri.parse(item.link)
                    it.context.startActivity(Intent.createChooser(intent, "Open With..."))
                }
                else if(item.type == "youtube"){
                    // For "youtube" ads, link holds only the video id, appended to the youtu.be
                    // base; the intent is then pinned to the YouTube app package.
                    val appUri = "https://youtu.be/" + item.link
                    val intent = Intent(Intent.ACTION_VIEW)
                    intent.data = Uri.parse(appUri)
                    intent.setPackage("com.google.android.youtube")
                    val pm = it.context.packageManager
                    // Starting an intent that nothing can handle throws, so this checks that an
                    // activity in that package matches first and falls back to a toast. Ads of any
                    // other type do nothing on tap.
                    val resolveInfo = pm.queryIntentActivities(intent, 0)
                    if (resolveInfo.size > 0) {
                        it.context.startActivity(intent)
                    } else {
                        MyUtils.showToast(it.context, "Youtube is not installed on your device")
                    }
                }
            }
        }
        else if(item is Movie){
            title = item.name
            holder.rootView.setOnClickListener {
                MovieDetailActivity.launch(it.context, item)
            }
        }
        else if(item is Episode){
            title = item.name
            holder.rootView.setOnClickListener {
                // Episodes go straight to playback through MyUtils.watch after toVionItem
                // conversion, with no detail screen in between.
                MyUtils.watch(it.context, item.toVionItem())
            }
        }
        else if(item is Season){
            title = item.name
            holder.rootView.setOnClickListener {
                if(item.type=="direct_link")
                    SecretBrowserActivity.launch(it.context, item)
                else
                    SeasonDetailActivity.launch(it.context, item)
            }
        }




        MyUtils.loadThumb(holder.imageViewBackground, item, true)
    }
}
