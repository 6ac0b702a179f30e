/*
 * Lists Sponsored entries in a RecyclerView with name, rating, language, description and a
 * Glide-loaded thumbnail, plus a trailer button and a visit button. changeList replaces the whole
 * contents and redraws every row. The visit button is gated on Premium status: users without it
 * see OnlyPremiumSheet instead of the link.
 */
package com.almetor.vionapp.tabVision.adapters

import android.content.Intent
import android.net.Uri
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.almetor.vionapp.common.justShow
import com.almetor.vionapp.common.MyUtils
import com.almetor.vionapp.common.Premium
import com.almetor.vionapp.repository.Sponsored
import com.almetor.vionapp.tabVision.OnlyPremiumSheet
import com.almetor.vionapp.tabVision.viewholders.VhSponsored

class SponsoredAdapter : RecyclerView.Adapter<VhSponsored>() {
    private val list = ArrayList<Sponsored>()

    fun changeList(list: List<Sponsored>){
        this.list.clear()
        this.list.addAll(list)
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        return list.size
    }

    override fun onBindViewHolder(holder: VhSponsored, position: Int) {
        val item = list[position]

        holder.tvName.text = item.name
        holder.tvRating.text = item.rating
        holder.tvLanguage.text = item.textLanguage
        holder.tvDes.text = item.des
        // The thumb URL is trimmed of surrounding whitespace before Glide loads it into the row's
        // image view.
        Glide.with(holder.rootView).load(item.thumb?.trim()).into(holder.ivThumb)
        // The button is hidden when MyUtils.isFill rejects the trailer value, so its click
        // listener only matters for filled trailers.
        holder.btnTrailer.visibility = if(MyUtils.isFill(item.trailer)) View.VISIBLE else View.GONE
        holder.btnTrailer.setOnClickListener {
            try {
                // The trailer field is used as a YouTube video id in the watch URL; any failure to
                // start an activity is caught and shown as a toast.
                val intent = Intent(Intent.ACTION_VIEW, Uri.parse("http://www.youtube.com/watch?v=${item.trailer?.trim()}"))
                it.context.startActivity(intent)
            }
            catch(e : Throwable){
                MyUtils.showToast(it.context, "Youtube not found")
            }
        }
        holder.btnVisit.setOnClickListener {
            val premium = Premium.get(it.context)
            // The premium check runs at tap time, so a status change takes effect without
            // rebinding the row.
            if(!premium.status){
                OnlyPremiumSheet().justShow(it.context)
                return@setOnClickListener
            }

            val intent = Intent(Intent.ACTION_VIEW)
            // A null link becomes an empty URI; starting the intent is wrapped so an unhandled or
            // malformed link ends in a toast rather than a crash.
            intent.data = Uri.parse(item.link?:"")
            try {
                it.context.startActivity(intent)

            }catch(e : Throwable){
                MyUtils.showToast(it.context, "An Error Occurred")
            }
        }

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VhSponsored {
        return VhSponsored.getInstance(parent)
    }
}
