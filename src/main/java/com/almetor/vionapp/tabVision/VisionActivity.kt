package com.almetor.vionapp.tabVision

import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import com.google.android.material.tabs.TabLayout
import com.almetor.vionapp.BrowserApp
import com.almetor.vionapp.R
import com.almetor.vionapp.common.BaseActivity
import com.almetor.vionapp.common.Fire
import com.almetor.vionapp.common.LaunchUtils
import com.almetor.vionapp.common.MyUtils
import com.almetor.vionapp.common.startAct
import com.almetor.vionapp.database.LocalDb
import com.almetor.vionapp.databinding.ActivityVisionBinding
import com.almetor.vionapp.repository.Language
import com.almetor.vionapp.services.MyRefreshService2
import com.almetor.vionapp.statusFeathers.ShareStatusActivity
import com.almetor.vionapp.tabVision.fragments.LanguageFragment
import com.almetor.vionapp.vionPlayer.Prefs
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Vision tab home: one tab per language in Room, the selected one showing its LanguageFragment.
 */
class VisionActivity : BaseActivity() {

    lateinit var binding: ActivityVisionBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityVisionBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // The Play Store build carries no videos: it hides Saved and Profile and offers the full
        // version instead.
        if (BrowserApp.isPlayStoreVersion) {
            // Hiding these buttons leaves Vision and Games as the only tabs in the bottom
            // navigation.
            binding.inclBottomNav.btnSaved.visibility = View.GONE
            binding.inclBottomNav.btnProfile.visibility = View.GONE
            binding.playstoreContainer.visibility = View.VISIBLE
            binding.btnDownloadFullVersion.setOnClickListener { MyUtils.goTo(this, "https://app.example/") }
        }

        LaunchUtils.setToolbar(this, binding.inclToolbar.toolbar)
        LaunchUtils.setBottomNavListener(this, binding.inclBottomNav.btmNavContainer)

        // Tied to this activity's lifecycle, so updates stop once it is destroyed.
        MyRefreshService2.refreshing.observe(this) { binding.pbRefreshing.isVisible = it }

        binding.fabStatus.setOnClickListener { startAct(ShareStatusActivity::class.java) }
        binding.fabFire.setOnClickListener {
            // The click is recorded before the button is hidden and the link is opened. With no
            // settings, the link is empty.
            Fire.clickedNow(this)
            it.visibility = View.GONE
            MyUtils.goTo(this, BrowserApp.settings?.fire_link ?: "")
        }

        // The refresh writes tim_con_rfrshd once it has stored the content.
        if (Prefs.get(this, "tim_con_rfrshd") == 0L) MyRefreshService2.enqueueWork(this)

        // Fills the tabs from whatever Room holds now, even while the first refresh is still
        // running.
        refreshList()
    }

    override fun onResume() {
        super.onResume()
        // Settings load in the background, so the fire button is decided on each resume.
        binding.fabFire.isVisible = Fire.shouldShow(this) && MyUtils.isFill(BrowserApp.settings?.fire_link)
    }

    /**
     * Rebuilds only the tabs, not the activity.
     */
    override fun recreateNow() = refreshList()

    override fun refreshList() = languageTabs(binding.tabLayout) { LanguageFragment.newInstance(it.id, it.name) }
}

/**
 * Fills tabLayout with one tab per language in Room; selecting a tab puts its fragment in
 * fragment_container. The first tab is selected as it is added.
 */
fun BaseActivity.languageTabs(tabLayout: TabLayout, fragment: (Language) -> Fragment) {
    // The Room query runs on IO; the tab changes below must run on Main.
    CoroutineScope(Dispatchers.IO).launch {
        val languages = LocalDb.dao(this@languageTabs).getLanguages()
        withContext(Dispatchers.Main) {
            // Clearing first means a repeated call neither stacks listeners nor duplicates tabs.
            tabLayout.clearOnTabSelectedListeners()
            tabLayout.removeAllTabs()
            // The listener is added before the tabs so the first addTab's automatic selection
            // shows the first fragment. With no languages, no tab is added and the container is
            // left as it is.
            tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
                override fun onTabSelected(tab: TabLayout.Tab) {
                    supportFragmentManager.beginTransaction()
                        .replace(R.id.fragment_container, fragment(languages[tab.position])).commit()
                }

                override fun onTabUnselected(tab: TabLayout.Tab) {}
                override fun onTabReselected(tab: TabLayout.Tab) {}
            })
            languages.forEach { tabLayout.addTab(tabLayout.newTab().setText(it.name)) }
        }
    }
}
