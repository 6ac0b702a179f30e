/*
 * Shows languages from the local database and, once one is chosen, its shows in a second list.
 * refreshList reads languages on the IO dispatcher and hands them to the language adapter on Main.
 * A tap in that adapter sets the shared selected LiveData; its observer shows the progress bar and
 * calls loadShows, which queries shows for the language id on IO, then posts them to the channels
 * adapter and hides the bar. The LiveData must be handed to the adapter before any tap can reach
 * the observer.
 */
package com.almetor.vionapp.vionTV

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.lifecycle.MutableLiveData
import com.almetor.vionapp.common.BaseActivity
import com.almetor.vionapp.common.startAct
import com.almetor.vionapp.database.LocalDb
import com.almetor.vionapp.databinding.ActivityStartTvactivityBinding
import com.almetor.vionapp.repository.Language
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class StartTVActivity : BaseActivity() {

    lateinit var binding: ActivityStartTvactivityBinding
    val adapter = LanguagesAdapter()
    val showsAdapter = ChannelsAdapter()
    /**
     * Starts as null, which the observer skips, so no shows load until a language is tapped.
     */
    val selected = MutableLiveData<Language>(null)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityStartTvactivityBinding.inflate(LayoutInflater.from(this))
        setContentView(binding.root)
        binding.btnBack.setOnClickListener { onBackPressed() }
        binding.rv.adapter = adapter
        binding.rvShows.adapter = showsAdapter
        adapter.selected = selected
        // Registered before refreshList runs, so the first tap is already observed; the progress
        // bar is shown here on Main before the background query starts.
        selected.observe(this) {
            if (it != null) {
                binding.pb.visibility = View.VISIBLE
                loadShows()
            }
        }
        refreshList()
    }

    override fun refreshList() {
        // Database reads run off the main thread; adapters and views are only touched inside the
        // Main block.
        CoroutineScope(Dispatchers.IO).launch {
            val dao = LocalDb.getInstance(this@StartTVActivity).getDAO()
            val list = dao.getLanguages()
            withContext(Dispatchers.Main) {
                adapter.changeList(list)
            }
        }
    }

    fun loadShows() {
        // Reads the selection at call time; with nothing selected it returns without starting a
        // query.
        val lang = selected.value ?: return
        CoroutineScope(Dispatchers.IO).launch {
            val dao = LocalDb.getInstance(this@StartTVActivity).getDAO()
            val shows = dao.getShows(lang.id, -1, 0)
            withContext(Dispatchers.Main) {
                showsAdapter.changeList(shows)
                // INVISIBLE keeps the bar's layout space, so the surrounding views do not shift.
                binding.pb.visibility = View.INVISIBLE
            }
        }
    }

    companion object {
        fun launch(context: Context) {
            context.startAct(StartTVActivity::class.java)
        }
    }
}
