/*
 * Shows a list of special movies. onCreate inflates the layout, sets the toolbar title and
 * attaches the adapter, then calls refresh. refresh reads the movies for languageId from the local
 * database off the main thread and passes them to the adapter on the main thread.
 */
package com.almetor.vionapp.tabVision

import android.os.Bundle
import com.almetor.vionapp.common.BaseActivity
import com.almetor.vionapp.common.LaunchUtils
import com.almetor.vionapp.database.LocalDb
import com.almetor.vionapp.databinding.ActivitySpecialMoviesBinding
import com.almetor.vionapp.tabVision.adapters.SeasonsOrMoviesAdapter
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class SpecialMoviesActivity : BaseActivity() {

    companion object {
        /**
         * Shared by every instance of the activity. Set it before starting the activity, because
         * refresh passes it to the query as the language filter.
         */
        var languageId: Int = -1
    }

    lateinit var binding: ActivitySpecialMoviesBinding
    val adapter = SeasonsOrMoviesAdapter()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivitySpecialMoviesBinding.inflate(layoutInflater)
        setContentView(binding.root)
        LaunchUtils.setToolbar(this, binding.inclToolbar.layoutToolbar)
        binding.inclToolbar.tvTitle.text = "Special Movies"
        binding.rv.adapter = adapter
        refresh()
    }

    fun refresh() {
        // The database read runs on the IO dispatcher so it does not block the UI thread.
        CoroutineScope(Dispatchers.IO).launch {
            val specialMovies =
                LocalDb.getInstance(this@SpecialMoviesActivity).getDAO().getSpecialMovies(languageId)
            // Adapter updates touch views, so they must run on the main thread.
            withContext(Dispatchers.Main) {
                adapter.changeList(specialMovies)
            }
        }
    }
}
