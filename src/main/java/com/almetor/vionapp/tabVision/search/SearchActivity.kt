package com.almetor.vionapp.tabVision.search

import android.os.Bundle
import androidx.core.widget.doAfterTextChanged
import androidx.lifecycle.MutableLiveData
import com.almetor.vionapp.common.BaseActivity
import com.almetor.vionapp.databinding.ActivitySearchBinding
import com.almetor.vionapp.tabVision.languageTabs

/**
 * Search screen: one SearchFragment tab per language; every SubSearchFragment follows query.
 */
class SearchActivity : BaseActivity() {

    companion object {
        /** The text typed in the search box. */
        val query = MutableLiveData("")
    }

    lateinit var binding: ActivitySearchBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivitySearchBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // A new search starts empty, whatever the last one left in query.
        query.value = ""
        binding.btnBack.setOnClickListener { onBackPressed() }
        // postValue delivers on the main thread. If several posts arrive before delivery, only the
        // latest reaches observers.
        binding.etSearch.doAfterTextChanged { query.postValue(it.toString()) }

        // Each SearchFragment gets its language's id; the query comes from the shared LiveData.
        languageTabs(binding.tabLayout) { SearchFragment.newInstance(it.id) }
    }
}
