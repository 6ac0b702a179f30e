/*
 * Lists a media player's track descriptions with a checkbox on the one whose id equals selected,
 * and passes a tapped track's id to onSelect.
 */
package com.almetor.vionapp.vionPlayer

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import org.videolan.libvlc.MediaPlayer

class TracksAdapter(var onSelect: (Int) -> Unit) : RecyclerView.Adapter<VhTrack>() {
    private var list: Array<MediaPlayer.TrackDescription?>? = null
    /**
     * -2 leaves every row unchecked until a row is tapped or the caller sets it, unless some
     * track's id is -2.
     */
    var selected = -2

    fun changeList(list: Array<MediaPlayer.TrackDescription?>) {
        this.list = list
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = list?.size ?: 0

    override fun onBindViewHolder(holder: VhTrack, position: Int) {
        val data = list?.get(position)
        if (data != null) {
            holder.tvName.text = data.name
            holder.cb.isChecked = selected == data.id
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VhTrack {
        return VhTrack.getInstance(parent).setOnClickListener { i, view ->
            if (list?.getOrNull(i) != null) {
                selected = list!![i]?.id!!
                onSelect(selected)
                notifyDataSetChanged()
            }
        }
    }
}
