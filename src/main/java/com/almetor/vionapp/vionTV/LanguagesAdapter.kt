/*
 * Lists language names and highlights the row equal to the value of a shared selected LiveData. A
 * tap writes that language into the LiveData and rebinds every row so the highlight moves. The
 * owner must assign selected; while it is null, taps only rebind.
 */
package com.almetor.vionapp.vionTV

import android.annotation.SuppressLint
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.RecyclerView
import com.almetor.vionapp.repository.Language

class LanguagesAdapter : RecyclerView.Adapter<VhVionTvLanguage>() {

    private var list: List<Language> = listOf()

    @SuppressLint("NotifyDataSetChanged")
    fun changeList(list: List<Language>) {
        this.list = list
        notifyDataSetChanged()
    }

    /**
     * Assigned from outside; the same instance the owner observes, so a tap here reaches the
     * owner's observer.
     */
    var selected: MutableLiveData<Language>? = null

    override fun getItemCount(): Int = list.size

    override fun onBindViewHolder(holder: VhVionTvLanguage, position: Int) {
        val item = list[position]
        holder.tvName.text = item.name
        // Compared with the Language type's equals; a null or unmatched selection leaves every row
        // unselected.
        holder.tvName.isSelected = item == selected?.value
    }

    @SuppressLint("NotifyDataSetChanged")
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VhVionTvLanguage {
        return VhVionTvLanguage.getInstance(parent)
            .setOnClickListener({ i: Int, view: View ->
                val item = list[i]
                selected?.value = item
                // A full rebind because both the previously and the newly selected rows change
                // their selected state.
                notifyDataSetChanged()
            })
    }
}
