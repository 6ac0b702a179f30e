/*
 * Searches a local database for episodes, movies or seasons in one language and lists the matches
 * in a single RecyclerView. Which of the three it searches depends on an integer type passed in
 * through newInstance. onCreate reads the arguments, onCreateView inflates the binding, and
 * onViewCreated picks the adapter and observes SearchActivity.query. Each non-empty query goes to
 * search, which hands its results to changeEpisodesList or changeList; these also show or hide the
 * empty-list view.
 */
package com.almetor.vionapp.tabVision.search

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import com.almetor.vionapp.common.BaseFragment
import com.almetor.vionapp.database.LocalDb
import com.almetor.vionapp.databinding.FragmentSubSearchBinding
import com.almetor.vionapp.repository.Episode
import com.almetor.vionapp.tabVision.adapters.EpisodesAdapter
import com.almetor.vionapp.tabVision.adapters.SeasonsOrMoviesAdapter
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Bundle keys written by newInstance and read back in onCreate, so both sides must use these same
 * constants.
 */
private const val ARG_LANGUAGE_ID = "param1"
private const val ARG_TYPE = "param2"

class SubSearchFragment : BaseFragment() {
        /**
         * Stays 0 when no arguments are set.
         */
        private var languageId: Int = 0
        /**
         * 1 means episodes, 2 movies and 3 seasons, as the when branches below show; any other
         * value, including the default 0, sets no adapter and makes search do nothing.
         */
        private var type: Int = 0

    /**
     * Assigned in onCreateView, so calling changeEpisodesList or changeList before the view exists
     * throws.
     */
    lateinit var binding: FragmentSubSearchBinding
    val episodesAdapter = EpisodesAdapter()
    val seasonsOrMoviesAdapter = SeasonsOrMoviesAdapter()

    /**
     * The empty-list view shows only when the list has no items; for example, a search that finds
     * 0 episodes shows it.
     */
    fun changeEpisodesList(list: List<Episode>) {
        episodesAdapter.changeList(list)
        binding.conEmptyList.isVisible = list.isEmpty()
    }

    fun changeList(list: List<Any>) {
        seasonsOrMoviesAdapter.changeList(list)
        binding.conEmptyList.isVisible = list.isEmpty()

    }

    /**
     * Left empty, so searching happens only through the query observer.
     */
    override fun refresh() {

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            languageId = it.getInt(ARG_LANGUAGE_ID)
            type = it.getInt(ARG_TYPE)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentSubSearchBinding.inflate(inflater, container, false)

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        when (type) {
            1 -> binding.rv.adapter = episodesAdapter
            2 -> binding.rv.adapter = seasonsOrMoviesAdapter
            3 -> binding.rv.adapter = seasonsOrMoviesAdapter

        }
        // Tied to viewLifecycleOwner, so updates stop once the view is destroyed. An empty query
        // clears both adapters and hides the empty-list view, so a blank box shows nothing rather
        // than a no-results message.
        SearchActivity.query.observe(viewLifecycleOwner) {
            if (it.isEmpty()) {
                episodesAdapter.changeList(arrayListOf())
                seasonsOrMoviesAdapter.changeList(arrayListOf())
                binding.conEmptyList.isVisible = false
                return@observe
            }

            // The query is wrapped in percent signs, so "abc" is sent as "%abc%".
            search("%$it%")

        }
    }

    /**
     * Keeps the running search so that the next call can cancel it.
     */
    private var searchJob: Job? = null

    fun search(query: String) {
        // The search runs on the IO dispatcher, and results are handed back on Main because the
        // adapters and binding may only be touched there.
        // A newer search cancels the older one, so only the current query's results are shown.
        searchJob?.cancel()
        searchJob = CoroutineScope(Dispatchers.IO).launch {
            // If the fragment is detached, context is null and the search is skipped.
            context?.let { context ->
                LocalDb.dao(context).apply {
                    try {
                        when (type) {
                            1 -> {
                                val list = searchEpisodes(languageId, query)
                                withContext(Dispatchers.Main) {
                                    changeEpisodesList(list)
                                }
                            }

                            2 -> {
                                val list = searchMovies(languageId, query)
                                withContext(Dispatchers.Main) {
                                    changeList(list)
                                }
                            }

                            3 -> {
                                val list = searchSeasons(languageId, query)
                                withContext(Dispatchers.Main) {
                                    changeList(list)
                                }
                            }
                        }
                    } catch (e: Throwable) {
                        // a failed search leaves the current results unchanged
                    }
                }
            }
        }
    }

    companion object {
        /**
         * Lets Java code call newInstance on the class itself.
         */
        @JvmStatic
        fun newInstance(languageId: Int, type: Int) =
            SubSearchFragment().apply {
                // Values go into arguments rather than fields, so they are still there when the
                // fragment is recreated and onCreate runs again.
                arguments = Bundle().apply {
                    putInt(ARG_LANGUAGE_ID, languageId)
                    putInt(ARG_TYPE, type)
                }
            }
    }
}
