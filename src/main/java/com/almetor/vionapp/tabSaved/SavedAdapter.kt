package com.almetor.vionapp.tabSaved

import android.app.DownloadManager
import android.os.Handler
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.almetor.vionapp.common.MyUtils
import com.almetor.vionapp.common.toStatusV2
import com.almetor.vionapp.downloader2.DownloadedFile
import com.almetor.vionapp.vionPlayer.VionPlayerActivity

/**
 * Lists downloaded files. A tap plays the file locally; the options button hands the file to
 * onOptionClick.
 */
class SavedAdapter : RecyclerView.Adapter<VhSaved>() {

    private var list: List<DownloadedFile> = emptyList()
    /**
     * Passed to loadSavedThumb for every row; it is 1 until set.
     */
    private var vionItemType = 1
    private var onOptionClick: (DownloadedFile) -> Unit = {}

    fun setVionItemType(type: Int) {
        vionItemType = type
    }

    fun setOnOptionClick(onClick: (DownloadedFile) -> Unit) {
        onOptionClick = onClick
    }

    /**
     * May be called off the main thread, so the list is swapped on the main looper.
     */
    fun changeList(newList: List<DownloadedFile>) {
        Handler(Looper.getMainLooper()).post {
            // The swap and notifyDataSetChanged run together on the main thread, so the adapter
            // never sees a list that does not match its views.
            list = newList
            notifyDataSetChanged()
        }
    }

    override fun getItemCount() = list.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VhSaved =
        VhSaved.getInstance(parent)
            .setOnClickListener { position, view ->
                list.getOrNull(position)?.let { VionPlayerActivity.launchForLocal(view.context, it.path, it.title) }
            }
            .setOnOptionsClickListener { position, _ -> list.getOrNull(position)?.let(onOptionClick) }

    override fun onBindViewHolder(holder: VhSaved, position: Int) {
        val item = list[position]
        // A zero total (size not known yet) reads as 0%.
        val progress = if (item.totalSize > 0) (item.downloadedSoFar * 100 / item.totalSize).toInt() else 0
        with(holder.binding) {
            tvName.text = item.title
            tvShowName.text = item.show
            tvDes.text = MyUtils.formatSize(item.totalSize)
            tvStatus.text = item.status.toStatusV2()
            tvProgress.text = "$progress%"
            pb.progress = progress
            containerProgress.visibility =
                if (item.status == DownloadManager.STATUS_SUCCESSFUL) View.GONE else View.VISIBLE
        }
        MyUtils.loadSavedThumb(holder, item, vionItemType)
    }
}
