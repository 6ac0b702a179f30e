package com.almetor.vionapp.tabVision

import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.TextView
import com.almetor.vionapp.BrowserApp
import com.almetor.vionapp.R
import com.almetor.vionapp.TestBackend
import com.almetor.vionapp.common.Premium
import com.almetor.vionapp.database.LocalDb
import com.almetor.vionapp.repository.Language
import com.almetor.vionapp.services.MyRefreshService2
import com.almetor.vionapp.statusFeathers.ShareStatusActivity
import com.almetor.vionapp.tabVision.adapters.SliderAdapterExample
import com.almetor.vionapp.tabVision.fragments.LanguageFragment
import com.almetor.vionapp.tabVision.fragments.SeasonsOrMoviesFragment
import com.almetor.vionapp.tabVision.search.SearchActivity
import com.almetor.vionapp.tabVision.search.SearchFragment
import com.almetor.vionapp.tabVision.search.SubSearchFragment
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric.buildActivity
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowChoreographer
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class VisionHomeTest {
    private val app = TestBackend.app()
    private val dao by lazy { LocalDb.dao(app) }

    private fun next() = shadowOf(app).nextStartedActivity
    private fun lang(a: VisionActivity) = a.supportFragmentManager.findFragmentById(R.id.fragment_container) as LanguageFragment?

    /** The Vision home after a refresh, once its selected LanguageFragment has loaded. */
    private fun home(): VisionActivity {
        TestBackend.refresh()
        val a = buildActivity(VisionActivity::class.java).setup().get()
        // A missing fragment counts as 0 items through the elvis, so the wait keeps polling
        // instead of throwing.
        TestBackend.waitFor { lang(a)?.shows4Adapter?.itemCount ?: 0 > 0 }
        return a
    }

    @Test
    fun homeHasATabPerLanguageAndHidesEmptySections() {
        TestBackend.refresh()
        // A third language with no content, so its tab exists but every section of it is empty.
        runBlocking { dao.insertLanguages(listOf(Language(3, "Tamil", "ta"))) }
        val a = buildActivity(VisionActivity::class.java).setup().get()
        TestBackend.waitFor { lang(a)?.shows4Adapter?.itemCount ?: 0 > 0 }
        val tabs = a.binding.tabLayout
        assertEquals(listOf("English", "Hindi", "Tamil"), (0 until tabs.tabCount).map { tabs.getTabAt(it)!!.text })
        val english = lang(a)!!
        assertEquals(3, english.shows4Adapter.itemCount)
        assertEquals(2, english.specialMoviesAdapter.itemCount)
        assertEquals(1, english.sponsoredAdapter.itemCount)
        assertTrue(english.ongoingAdapter.itemCount > 0 && english.trendingAdapter.getCount() > 0)

        tabs.getTabAt(2)!!.select()
        // Selecting a tab swaps the container's fragment, so lang(a) is re-read until the new one
        // has a view.
        TestBackend.waitFor { lang(a)?.view != null && lang(a)!!.binding.sponsoredContainer.visibility == View.GONE }
        lang(a)!!.binding.run {
            listOf(imageSlider, ongoingContainer, specialMoviesContainer).forEach { assertEquals(View.GONE, it.visibility) }
        }
    }

    @Test
    fun anUnrefreshedHomeStartsTheRefreshAndShowsItsContentWhenItEnds() {
        // With no languages stored, the home counts as not refreshed.
        runBlocking { dao.deleteAllLanguages() }
        TestBackend.start()
        // Cleared so the next assertion proves the address was read again.
        BrowserApp.baseUrl = ""
        val a = buildActivity(VisionActivity::class.java).setup().get()
        TestBackend.idle()
        // enqueueWork read the backend's address from the settings document before scheduling the job
        assertEquals(TestBackend.url, BrowserApp.baseUrl)
        assertEquals(0, a.binding.tabLayout.tabCount)
        // The progress bar follows this flag.
        MyRefreshService2.refreshing.value = true
        assertTrue(a.binding.pbRefreshing.visibility == View.VISIBLE)
        // Runs the refresh the screen scheduled; English and Hindi then give two tabs.
        TestBackend.runRefresh()
        TestBackend.waitFor { a.binding.tabLayout.tabCount == 2 && lang(a) != null }
        assertEquals(View.GONE, a.binding.pbRefreshing.visibility)
    }

    @Test
    fun fireOpensTheSettingsLinkOnceADayAndStatusOpensSharing() {
        val a = home()
        assertEquals(View.VISIBLE, a.binding.fabFire.visibility)
        a.binding.fabFire.performClick()
        assertTrue(next().dataString!!.endsWith("media/fire.html"))
        // A second home built the same day hides the fire button.
        buildActivity(VisionActivity::class.java).setup().get().run { assertEquals(View.GONE, binding.fabFire.visibility) }
        a.binding.fabStatus.performClick()
        assertEquals(ShareStatusActivity::class.java.name, next().component!!.className)
    }

    @Test
    fun eachKindOfSlideOpensItsScreen() {
        val a = home()
        // The ad slide used is the direct_link one, which opens a chooser.
        val ad = runBlocking { dao.getTrendingAds(1) }.first { it.type == "direct_link" }
        val slides = runBlocking { listOf(dao.getSeason(1)!!, dao.getSeason(3)!!, dao.getMovie(11)!!, dao.getEpisode(201), ad) }
        val adapter = SliderAdapterExample().apply { renewItems(slides) }
        val opened = slides.indices.map { i ->
            adapter.onCreateViewHolder(a.binding.fragmentContainer).also { adapter.onBindViewHolder(it, i) }.rootView.performClick()
            // Explicit starts give the activity's simple name; the chooser has only an action.
            next().let { it.component?.className?.substringAfterLast('.') ?: it.action }
        }
        assertEquals(listOf("SeasonDetailActivity", "SecretBrowserActivity", "MovieDetailActivity", "YoutubePlayerActivity",
            Intent.ACTION_CHOOSER), opened)
    }

    @Test
    fun specialMoviesListsTheLanguagesMoviesOnSale() {
        lang(home())!!.binding.btnSpecialMovies.performClick()
        val s = buildActivity(SpecialMoviesActivity::class.java, next()).setup().get()
        TestBackend.waitFor { s.adapter.itemCount > 0 }
        assertEquals(2, s.adapter.itemCount)
    }

    @Test
    fun showDetailListsItsSeasonsAndMovies() {
        val a = home()
        ShowDetailActivity.launch(a, runBlocking { dao.getShow(1) })
        val s = buildActivity(ShowDetailActivity::class.java, next()).setup().get()
        // The pager tags each page's fragment "f" and its position.
        val seasons = s.supportFragmentManager.findFragmentByTag("f0") as SeasonsOrMoviesFragment
        TestBackend.waitFor { seasons.adapter.itemCount > 0 }
        s.binding.viewPager2.currentItem = 1
        // ViewPager2 creates the second page only once it is shown.
        TestBackend.waitFor { s.supportFragmentManager.findFragmentByTag("f1") != null }
        val movies = s.supportFragmentManager.findFragmentByTag("f1") as SeasonsOrMoviesFragment
        TestBackend.waitFor { movies.adapter.itemCount > 0 }
        assertEquals(2, seasons.adapter.itemCount)
        assertEquals(1, movies.adapter.itemCount)
    }

    @Test
    fun seasonDetailListsTheEpisodesAndScrollsToTheOneOpened() {
        val a = home()
        // Frame callbacks then run only as the looper clock is advanced.
        ShadowChoreographer.setPaused(true)
        SeasonDetailActivity.launch(a, runBlocking { dao.getEpisode(103) })
        var intent: Intent? = null
        // next() takes the start off the list, so the intent is kept once seen.
        TestBackend.waitFor { next()?.also { intent = it } != null }
        val s = buildActivity(SeasonDetailActivity::class.java, intent).setup().get()
        // The opened episode 103 is the third row, position 2 below.
        TestBackend.waitFor { s.episodesAdapter.itemCount == 3 }
        assertEquals("The Lantern Road S1", s.findViewById<TextView>(R.id.tv_title).text.toString())
        // Frames one at a time, so the 1.2 s blink is seen while it runs.
        TestBackend.waitFor {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16))
            s.binding.rv.layoutManager!!.findViewByPosition(2)?.animation != null
        }
    }

    @Test
    fun movieDetailShowsTheMovieAndClosesForAnUnknownId() {
        TestBackend.refresh()
        fun movie(id: Int) = buildActivity(MovieDetailActivity::class.java,
            Intent(app, MovieDetailActivity::class.java).putExtra("movieId", id)).setup().get()
        val m = movie(11)
        TestBackend.waitFor { m.binding.tvName.text.isNotEmpty() }
        assertEquals("Lantern Road: The Film", m.binding.tvName.text.toString())
        assertFalse(m.isFinishing)
        val unknown = movie(99)
        // An unknown id closes the screen.
        TestBackend.waitFor { unknown.isFinishing }
    }

    @Test
    fun searchFindsAnEpisodeAMovieAndAShowByName() {
        TestBackend.refresh()
        val s = buildActivity(SearchActivity::class.java).setup().get()
        TestBackend.waitFor { s.supportFragmentManager.findFragmentById(R.id.fragment_container)?.view != null }
        val search = s.supportFragmentManager.findFragmentById(R.id.fragment_container) as SearchFragment
        s.binding.etSearch.setText("Lantern")
        // One page per result kind; each must find exactly one match for "Lantern".
        val found = (0..2).map { page ->
            search.binding.viewPager2.currentItem = page
            // Search pages are created only when shown, tagged "f" plus their position.
            TestBackend.waitFor { search.childFragmentManager.findFragmentByTag("f$page")?.view != null }
            val sub = search.childFragmentManager.findFragmentByTag("f$page") as SubSearchFragment
            TestBackend.waitFor { sub.binding.rv.adapter!!.itemCount > 0 }
            sub.binding.rv.adapter!!.itemCount
        }
        assertEquals(listOf(1, 1, 1), found)
    }

    @Test
    fun sponsoredTrailerOpensYoutubeAndVisitIsForPremiumUsersOnly() {
        val a = home()
        val sponsored = lang(a)!!.sponsoredAdapter
        val holder = sponsored.onCreateViewHolder(a.binding.fragmentContainer, 0).also { sponsored.onBindViewHolder(it, 0) }
        holder.btnVisit.performClick()
        TestBackend.idle()
        // Without premium the visit opens OnlyPremiumSheet and starts nothing.
        assertTrue(a.supportFragmentManager.fragments.any { it is OnlyPremiumSheet })
        assertNull(next())
        // Premium is stored directly, with no sign-in.
        Premium.put(app, Premium(true, null, null, null, null, null, null))
        holder.btnVisit.performClick()
        assertTrue(next().dataString!!.endsWith("media/sponsored/1.html"))
        holder.btnTrailer.performClick()
        assertEquals("http://www.youtube.com/watch?v=vionSpons01", next().dataString)
    }
}
