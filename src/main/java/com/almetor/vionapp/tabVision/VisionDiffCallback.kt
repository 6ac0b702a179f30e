/*
 * Compares two lists of mixed items for DiffUtil so that a RecyclerView updates only what changed.
 * areItemsTheSame matches Show, Season, Episode and Movie items by id when both sides are the same
 * type. DiffUtil calls areContentsTheSame only for matched pairs, and it compares the displayed
 * fields. Items of other types, or pairs of differing types, fall back to equals.
 */
package com.almetor.vionapp.tabVision

import androidx.recyclerview.widget.DiffUtil
import com.almetor.vionapp.repository.Episode
import com.almetor.vionapp.repository.Movie
import com.almetor.vionapp.repository.Season
import com.almetor.vionapp.repository.Show

class VisionDiffCallback( // Constructor
    private val oldList: List<Any>,
    private val newList: List<Any>
) :
    DiffUtil.Callback() {
    override fun getOldListSize(): Int {
        return oldList.size
    }

    override fun getNewListSize(): Int {
        return newList.size
    }

    override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        val old = oldList[oldItemPosition]
        val new = newList[newItemPosition]
        if (old is Show && new is Show) {
            return old.id == new.id
        } else if (old is Season && new is Season) {
            return old.id == new.id
        } else if (old is Episode && new is Episode) {
            return old.id == new.id
        } else if (old is Movie && new is Movie) {
            return old.id == new.id
        }
        // For example, an old Show and a new Movie with equal ids reach this line, so equals
        // decides the match, not the id.
        return old == new
    }

    override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        val old =
            oldList[oldItemPosition]
        val new =
            newList[newItemPosition]
        if (old is Show && new is Show) {
            // Only Season and Movie also compare genre. For Show and Episode, a change confined to
            // genre is not treated as a content change.
            return old.name == new.name && old.thumb == new.thumb && old.cover == new.cover
        } else if (old is Season && new is Season) {
            return old.name == new.name && old.thumb == new.thumb && old.cover == new.cover && old.genre == new.genre
        } else if (old is Episode && new is Episode) {
            return old.name == new.name && old.thumb == new.thumb && old.cover == new.cover
        } else if (old is Movie && new is Movie) {
            return old.name == new.name && old.thumb == new.thumb && old.cover == new.cover && old.genre == new.genre
        }
        return old == new
    }

    /**
     * The default payload is null, which makes DiffUtil rebind the whole changed item.
     */
    override fun getChangePayload(oldItemPosition: Int, newItemPosition: Int): Any? {
        //you can return particular field for changed item.
        return super.getChangePayload(oldItemPosition, newItemPosition)
    }
}
