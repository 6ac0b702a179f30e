/*
 * Shows the downloaded items of one type in a list and keeps that list current by polling.
 * onResume posts a repeating runnable on a main-thread handler, and the runnable calls refresh
 * every 3 seconds; onPause and onDestroy cancel it. refresh reads the history on an IO coroutine,
 * posts a count-and-size summary to a LiveData that the view observes, gives the list to the
 * adapter and toggles the empty-state view. Deleting from the options sheet stops polling, asks
 * for confirmation, deletes through the helper and then restarts polling after one second.
 */
package com.almetor.vionapp.tabSaved

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.lifecycle.MutableLiveData
import com.almetor.vionapp.R
import com.almetor.vionapp.common.BaseFragment
import com.almetor.vionapp.common.FilenameUtils
import com.almetor.vionapp.common.MyUtils
import com.almetor.vionapp.common.confirm
import com.almetor.vionapp.common.justShow
import com.almetor.vionapp.databinding.FragmentSavedBinding
import com.almetor.vionapp.downloader.DownloadService
import com.almetor.vionapp.downloader.callback.DownloadManager
import com.almetor.vionapp.downloader2.DownloadHistoryManager
import com.almetor.vionapp.downloader2.DownloadManagerHelper
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class SavedFragment : BaseFragment() {
     /**
      * 1 selects the episode labels everywhere in this class, and any other value selects the
      * movie labels; onCreate sets it from the arguments, or to 1 if the key is missing.
      */
     var vionItemType = 0
     private var languageName = ""

    lateinit var binding: FragmentSavedBinding

    lateinit var historyManager: DownloadHistoryManager
    var downloadManager: DownloadManager? = null

    var handler: Handler? = null

    val adapter = SavedAdapter()
    /**
     * Starts empty, so the first non-empty summary from refresh always differs from it and gets
     * posted.
     */
    val info = MutableLiveData("")

    companion object {
        private const val ARG_TYPE = "param1"
        private const val ARG_LANGUAGE_NAME = "param2"

        @JvmStatic
        fun newInstance(vionItemType: Int, languageName: String) =
            SavedFragment().apply {
                arguments = Bundle().apply {
                    putInt(ARG_TYPE, vionItemType)
                    putString(ARG_LANGUAGE_NAME, languageName)
                }
            }
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Bound to the main looper, so runner and its refresh calls start on the UI thread.
        handler = Handler(Looper.getMainLooper())

        historyManager =
            DownloadHistoryManager(requireContext())

        context?.let {
            downloadManager = DownloadService.getDownloadManager(it.applicationContext)
        }

        arguments?.let {
            vionItemType = it.getInt(ARG_TYPE, 1)
            languageName = it.getString(ARG_LANGUAGE_NAME, "")
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {

        binding = FragmentSavedBinding.inflate(inflater, container, false)
        return binding.root

    }

    override fun onDestroy() {
        super.onDestroy()
        // Passing null removes every pending callback on this handler, including runner, which
        // ends the polling loop.
        handler?.removeCallbacksAndMessages(null)
    }

    override fun onPause() {
        super.onPause()
        handler?.removeCallbacksAndMessages(null)

    }

    override fun onResume() {
        super.onResume()
        // Clearing first keeps a repeated resume from starting a second concurrent polling loop.
        handler?.removeCallbacksAndMessages(null)
        // The 10 ms delay gives an almost immediate first refresh.
        handler?.postDelayed(runner,10)
    }

    // Reloads the list every 3 seconds while posted on the handler
    val runner = object : Runnable {
        override fun run() {
            refresh()
            // Each run schedules the next one, so the loop continues until something removes the
            // handler's callbacks.
            handler?.postDelayed(this, 3000)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        adapter.setVionItemType(vionItemType)
        binding.rv.adapter = adapter

        adapter.setOnOptionClick { file ->
            context?.let { ctx ->
                MoreSavedSheet(file) { clickedView, item ->
                    when (clickedView.id) {
                        R.id.btn_delete -> {
                            // Polling stays stopped while the dialog is open; in this code it is
                            // restarted only by the confirm callback below or by the next
                            // onResume.
                            handler?.removeCallbacksAndMessages(null)
                            val typeName = if (item.vionItemType == 1) "Episode " else "Movie"
                            val fileName = FilenameUtils.getName(item.path)
                            ctx.confirm(
                                "Please Confirm",
                                "Are you sure you want to delete this ${typeName} \n $fileName",
                            ) {
                                DownloadManagerHelper.deleteDownload(
                                    ctx,
                                    item.id,
                                    item.path,
                                    item.remoteUri
                                )
                                // Restarting after 1 s lets the next refresh show the list without
                                // the deleted item.
                                handler?.postDelayed(runner, 1000)
                            }
                        }


                    }


                }.justShow(ctx)
            }
        }

        info.observe(viewLifecycleOwner) {
            binding.tvInfo.text = it
        }
        binding.tvEmptyTitle.text =
            if (vionItemType == 1) "No Episodes Downloaded" else "No Movies Downloaded"
        binding.tvEmptyDes.text =
            if (vionItemType == 1) "Episodes that you download will appear here" else "Movies that you download will appear here"

    }

    override fun refresh() {
        CoroutineScope(Dispatchers.IO).launch {
            // The callback receives the item list and their combined size.
            historyManager.getDownloadHistory(vionItemType) { list, size ->
                val desc =
                    StringBuilder().append(list.size).append(if (vionItemType == 1) " Episodes" else " Movies")
                        .toString() + "  |   " + MyUtils.formatSize(size)
                // Posting only on a change avoids redundant observer updates on every 3-second
                // poll.
                if (desc != info.value) info.postValue(desc)
                adapter.changeList(list)
                CoroutineScope(Dispatchers.Main).launch {
                    // Views must be changed on the main thread, so this step switches to the Main
                    // dispatcher.
                    binding.conEmptyList.isVisible = list.isEmpty()
                }
            }

        }
    }
}
