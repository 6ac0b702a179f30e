package com.almetor.vionapp.downloader2

import android.app.DownloadManager
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.almetor.vionapp.common.MyUtils
import com.almetor.vionapp.common.toStatusV2
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import android.view.View

class SavedAdapterV2 : RecyclerView.Adapter<VhSavedV2>() {

	private val oldList: ArrayList<DownloadedFile> = ArrayList()
	var onOptionClick: ((DownloadedFile) -> Unit) = {}
	var onClick: ((DownloadedFile) -> Unit) = {}

	/**
	 * The diff runs on the caller's dispatcher; replacing the list and dispatching updates switch
	 * to Main. The list is replaced first, so rebinds read the new items.
	 */
	suspend fun changeList(newList: List<DownloadedFile>) {
		val diffResult = DiffUtil.calculateDiff(
			SavedDiffCallbackV2(oldList, newList)
		)
		withContext(Dispatchers.Main) {
			oldList.clear()
			oldList.addAll(newList)
			diffResult.dispatchUpdatesTo(this@SavedAdapterV2)
		}
	}

	override fun getItemCount(): Int {
		return oldList.size
	}

	override fun onBindViewHolder(holder: VhSavedV2, position: Int) {
		val item = oldList[position]
		with(holder.binding) {
			tvName.text = item.title
			tvDes.text = MyUtils.formatSize(item.totalSize) + "  | "
			// For example, 50 of 200 bytes gives 25. An unknown (-1) or zero totalSize gives 0.
			val progress = if (item.totalSize > 0) (item.downloadedSoFar.toFloat() / item.totalSize.toFloat()) * 100 else 0f
			tvStatus.text = item.status.toStatusV2()
			tvProgress.text =
				"Progress | ${MyUtils.formatSize(item.downloadedSoFar)} | ${progress.toInt()}%"
			progressBar.progress = progress.toInt()
			// The progress row is hidden only when status equals 8.
			containerProgress.visibility = if (item.status == DownloadManager.STATUS_SUCCESSFUL) {
				View.GONE
			} else {
				View.VISIBLE
			}
			Glide.with(ivLogo).load(item.path).centerCrop().into(ivLogo)
			root.setOnClickListener {
				// Reads the list at the holder's current position. runCatching swallows the
				// exception while that position is unknown (-1).
				runCatching { onClick(oldList[holder.adapterPosition]) }
			}
			btnMore.setOnClickListener {
				runCatching { onOptionClick(oldList[holder.adapterPosition]) }
			}
		}
	}

	override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VhSavedV2 {
		return VhSavedV2.getNewInstance(parent)
	}

}
