/*
 * Shows either the movies or the seasons of one show, read from the local database, in a list.
 * newInstance packs the show id and a seasons flag into the arguments bundle, and onCreate reads
 * them back. onCreateView inflates the binding, then onViewCreated attaches the adapter and calls
 * refresh. refresh queries on an IO coroutine and hands the result to the adapter on the main
 * thread. Because refresh touches the lateinit binding, it must not run before onCreateView has
 * set it.
 */
package com.almetor.vionapp.tabVision.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.almetor.vionapp.common.BaseFragment
import com.almetor.vionapp.database.LocalDb
import com.almetor.vionapp.databinding.FragmentSeaonsOrMoviesBinding
import com.almetor.vionapp.tabVision.adapters.SeasonsOrMoviesAdapter

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class SeasonsOrMoviesFragment : BaseFragment() {
    /**
     * Created with the fragment, so it outlives view recreation; onViewCreated reattaches it to
     * each new RecyclerView.
     */
    val adapter = SeasonsOrMoviesAdapter()
    private var showId = 0
    var isSeasons = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            // Falls back to 0 when no arguments or no key were supplied, for example when the
            // fragment was built without newInstance.
            showId = it.getInt(ARG_SHOW_ID, 0)
            isSeasons = it.getBoolean(ARG_IS_SEASONS, false)
        }
    }

    lateinit var binding: FragmentSeaonsOrMoviesBinding
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentSeaonsOrMoviesBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun refresh() {
        CoroutineScope(Dispatchers.IO).launch {
            // If the fragment is detached by the time the coroutine runs, context is null and the
            // load is skipped with no UI update.
            val ctx = context?:return@launch

            val list = if (!isSeasons)
                LocalDb.getInstance(ctx).getDAO().getMovies(showId)
            else
                LocalDb.getInstance(ctx).getDAO().getSeasons(showId)

            // The adapter and views may only be touched on the main thread, so the list loaded on
            // IO is handed over here.
            withContext(Dispatchers.Main){
                adapter.changeList(list)
                // The empty-list placeholder is only shown for movies
                binding.conEmptyList.visibility = if (!isSeasons&&list.isEmpty()) View.VISIBLE else View.GONE
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.rv.adapter = adapter
        refresh()
    }

    companion object {
        /**
         * These keys must match between newInstance, which writes them, and onCreate, which reads
         * them.
         */
        private const val ARG_SHOW_ID = "param1"
        private const val ARG_IS_SEASONS = "param2"

        /**
         * Use this factory method to create a new instance of
         * this fragment using the provided parameters.
         *
         * @param showId Id of the show.
         * @param isSeasons Whether seasons or movies are listed.
         * @return A new instance of fragment SeasonsOrMoviesFragment.
         */

        @JvmStatic
        fun newInstance(showId: Int, isSeasons: Boolean) =
            SeasonsOrMoviesFragment().apply {
                arguments = Bundle().apply {
                    putInt(ARG_SHOW_ID, showId)
                    putBoolean(ARG_IS_SEASONS, isSeasons)
                }
            }
    }

}
