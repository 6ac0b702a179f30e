package com.almetor.vionapp.downloader2

import androidx.recyclerview.widget.DiffUtil

class SavedDiffCallbackV2(
	private val mOldList: List<DownloadedFile>,
	private val mNewList: List<DownloadedFile>
) : DiffUtil.Callback() {

	override fun getOldListSize(): Int {
		return mOldList.size
	}

	override fun getNewListSize(): Int {
		return mNewList.size
	}

	/**
	 * The download id is the item's identity, so a renamed title or a new path counts as the same row.
	 */
	override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
		return mOldList[oldItemPosition].id == mNewList[newItemPosition].id
	}

	override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
		val old = mOldList[oldItemPosition]
		val new = mNewList[newItemPosition]
		// Any difference in these fields, including played, makes the row rebind.
		return old.path == new.path && old.title == new.title && old.played == new.played
				&& new.downloadedSoFar == old.downloadedSoFar && new.status == old.status && new.totalSize == old.totalSize
	}
}
