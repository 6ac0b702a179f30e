/*
 * Shows one language's catalogue screen: an auto-cycling image slider and several lists, each
 * filled from the local database for the language id given to newInstance. The id and name travel
 * through the fragment arguments and are read back in onCreate, so every query depends on the
 * fragment being built through newInstance. onViewCreated configures the slider, attaches the
 * adapters and calls refresh. refresh queries on an IO coroutine, then switches to the main thread
 * to fill the adapters or hide empty sections.
 */
package com.almetor.vionapp.tabVision.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.smarteist.autoimageslider.IndicatorView.animation.type.IndicatorAnimationType
import com.smarteist.autoimageslider.SliderAnimations
import com.smarteist.autoimageslider.SliderView
import com.almetor.vionapp.ads.AdsUtils
import com.almetor.vionapp.common.BaseFragment
import com.almetor.vionapp.common.startAct
import com.almetor.vionapp.database.LocalDb
import com.almetor.vionapp.databinding.FragmentLanguageBinding
import com.almetor.vionapp.tabVision.SpecialMoviesActivity
import com.almetor.vionapp.tabVision.adapters.HomeGridAdapter
import com.almetor.vionapp.tabVision.adapters.HomeVAdapter
import com.almetor.vionapp.tabVision.adapters.SliderAdapterExample
import com.almetor.vionapp.tabVision.adapters.SponsoredAdapter

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class LanguageFragment : BaseFragment() {
    /**
     * Stays 0 when no arguments were supplied; every query in refresh filters by this value.
     */
    private var languageId: Int = 0
    private var languageName: String = ""
    lateinit var binding: FragmentLanguageBinding

    /**
     * The adapters are created with the fragment, not the view, so the same instances are
     * reattached each time onViewCreated runs.
     */
    val trendingAdapter = SliderAdapterExample()
    val ongoingAdapter = HomeVAdapter()
    val shows4Adapter = HomeGridAdapter()
    val showsAfter4Adapter = HomeGridAdapter()
    val specialMoviesAdapter = HomeVAdapter()
    val sponsoredAdapter = SponsoredAdapter()


    companion object {
        // newInstance and onCreate both use these keys, which is what lets the values round-trip
        // through the arguments bundle.
        private const val ARG_LANGUAGE_ID = "param1"
        private const val ARG_LANGUAGE_NAME = "param2"

        @JvmStatic
        fun newInstance(languageId: Int, languageName: String) =
            LanguageFragment().apply {
                arguments = Bundle().apply {
                    putInt(ARG_LANGUAGE_ID, languageId)
                    putString(ARG_LANGUAGE_NAME, languageName)
                }
            }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let { args ->
            languageId = args.getInt(ARG_LANGUAGE_ID, 0)
            languageName = args.getString(ARG_LANGUAGE_NAME, "")

        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentLanguageBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.imageSlider.setIndicatorAnimation(IndicatorAnimationType.WORM)

        binding.imageSlider.setSliderTransformAnimation(SliderAnimations.CUBEINDEPTHTRANSFORMATION)
        binding.imageSlider.autoCycleDirection = SliderView.LAYOUT_DIRECTION_LTR
        binding.imageSlider.scrollTimeInSec = 3
        binding.imageSlider.isIndicatorEnabled = true
        // Cycling starts before any adapter is set; refresh attaches the slider adapter only once
        // trending rows exist.
        binding.imageSlider.startAutoCycle()

        binding.rvOngoing.adapter = ongoingAdapter
        binding.rv.adapter = specialMoviesAdapter
        binding.rv4Shows.adapter = shows4Adapter
        binding.rvShowsAfter4.adapter = showsAfter4Adapter
        binding.rvSponsored.adapter = sponsoredAdapter

        binding.btnSpecialMovies.setOnClickListener {
            // The language id reaches SpecialMoviesActivity through a field on that class rather
            // than the intent, so it is assigned before the activity starts.
            SpecialMoviesActivity.languageId = languageId
            startAct(SpecialMoviesActivity::class.java)
        }


        refresh()

        context?.run {
            AdsUtils.loadAdmobNative(this,"YOUR_NATIVE_AD_UNIT_ID", binding.trendingAdContainer)
            AdsUtils.loadSQUAREAdmobBanner(this,"YOUR_BANNER_AD_UNIT_ID", binding.specialAdContainer)
        }
    }

    override fun refresh() {
        CoroutineScope(Dispatchers.IO).launch {
            // If the fragment is detached when the coroutine runs, context is null and the launch
            // ends without querying.
            val dao = LocalDb.getInstance(context ?: return@launch).getDAO()
            val trending = dao.getTrending(languageId)
            val ongoing = dao.getOngoingSeasons(languageId)
            val specialMovies = dao.getSpecialMovies(languageId)
            val sponsored = dao.getSponsored(languageId)
            val shows4 = dao.getShows(languageId, 4, 0)
            val showsAfter4 = dao.getShows(languageId, -1, 4)
            // All six queries finish on the IO thread before any view or adapter is touched; those
            // updates then run on the main thread.
            withContext(Dispatchers.Main) {
                // Sections with no rows are set to GONE instead of being shown blank; nothing in
                // this method sets them visible again.
                if (sponsored.isNotEmpty()){
                    sponsoredAdapter.changeList(sponsored)
                }else{
                    binding.sponsoredContainer.visibility = View.GONE
                }
                if (trending.isNotEmpty()) {
                    binding.imageSlider?.setSliderAdapter(trendingAdapter)
                    trendingAdapter.renewItems(trending)
                    binding.imageSlider?.isInfiniteAdapterEnabled = true
                } else {
                    binding.imageSlider?.visibility = View.GONE
                }
                if (ongoing.isNotEmpty()) {
                    ongoingAdapter.changeList(ongoing)
                } else {
                    binding.ongoingContainer?.visibility = View.GONE
                }
                // The two show lists are set without an emptiness check, so their sections stay
                // visible even when empty.
                shows4Adapter.changeList(shows4)

                if (specialMovies.isNotEmpty()) {
                    specialMoviesAdapter.changeList(specialMovies)
                } else {
                    binding.specialMoviesContainer?.visibility = View.GONE
                }

                showsAfter4Adapter.changeList(showsAfter4)
            }
        }
    }
}
