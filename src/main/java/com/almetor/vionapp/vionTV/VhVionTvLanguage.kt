package com.almetor.vionapp.vionTV

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.almetor.vionapp.R

class VhVionTvLanguage(itemView: View) : RecyclerView.ViewHolder(itemView) {

    var tvName: TextView = itemView.findViewById(R.id.tv_name)

    fun setOnClickListener(onClick: (Int, View) -> Unit): VhVionTvLanguage {
        // The position is read at click time, not bind time, so it follows moves. It is -1 when
        // the holder is unbound.
        itemView.setOnClickListener { onClick(adapterPosition, it) }
        return this
    }

    companion object {
        @JvmStatic
        fun getInstance(parent: ViewGroup): VhVionTvLanguage {
            val view: View =
                LayoutInflater.from(parent.context).inflate(R.layout.item_vion_tv_language, parent, false)
            return VhVionTvLanguage(view)
        }
    }
}
