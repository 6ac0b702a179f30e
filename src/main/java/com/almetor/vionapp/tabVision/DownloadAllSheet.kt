/*
 * Asks for a download quality in a bottom sheet and passes the choice to the download callback
 * given to the constructor. The four radio buttons are kept to a single choice by hand. When a
 * button is checked, its listener calls checkOnly, which unchecks the other three and records the
 * id in checkedId. The Get button turns checkedId into a short code and a display label and calls
 * download with both before dismissing. With no choice made it only shows a toast. binding is set
 * in onCreateView, which must run before any listener or checkOnly.
 */
package com.almetor.vionapp.tabVision

import android.Manifest.permission.READ_EXTERNAL_STORAGE
import android.Manifest.permission.WRITE_EXTERNAL_STORAGE
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.almetor.vionapp.R
import com.almetor.vionapp.common.MyUtils
import com.almetor.vionapp.common.showToast
import com.almetor.vionapp.databinding.SheetDownloadBinding

class DownloadAllSheet(var download: (String, String) -> Unit) : BottomSheetDialogFragment() {
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = SheetDownloadBinding.inflate(inflater, container, false)
        return binding.root
    }

    /**
     * Null until a button is checked. After that it holds the last id passed to checkOnly, because
     * nothing resets it.
     */
    var checkedId: Int? = null
    /**
     * Unchecking the others fires their listeners with isChecked false, which they ignore, so the
     * calls do not loop. An id outside the four cases unchecks nothing but is still stored.
     */
    fun checkOnly(id: Int) {
        when (id) {
            R.id.rb_basic -> {
                binding.rbSd.isChecked = false
                binding.rbHd.isChecked = false
                binding.rbFhd.isChecked = false
            }
            R.id.rb_sd -> {
                binding.rbBasic.isChecked = false
                binding.rbHd.isChecked = false
                binding.rbFhd.isChecked = false
            }
            R.id.rb_hd -> {
                binding.rbSd.isChecked = false
                binding.rbBasic.isChecked = false
                binding.rbFhd.isChecked = false
            }
            R.id.rb_fhd -> {
                binding.rbSd.isChecked = false
                binding.rbHd.isChecked = false
                binding.rbBasic.isChecked = false
            }
        }
        checkedId = id
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.vipCard.visibility = View.VISIBLE
        binding.vipDivider.visibility = View.GONE


        // All four quality rows are shown every time, whatever the item offers.
        binding.conBasic.visibility = View.VISIBLE
        binding.conSd.visibility = View.VISIBLE
        binding.conHd.visibility = View.VISIBLE
        binding.conFhd.visibility = View.VISIBLE

        binding.rbBasic.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked)
                checkOnly(R.id.rb_basic)
        }

        binding.rbSd.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked)
                checkOnly(R.id.rb_sd)
        }
        binding.rbHd.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked)
                checkOnly(R.id.rb_hd)
        }

        binding.rbFhd.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked)
                checkOnly(R.id.rb_fhd)
        }
        binding.btnCancel.setOnClickListener { dismiss() }

        binding.btnGet.setOnClickListener {
            // Example: checkedId R.id.rb_hd gives res "hd" and resName "720p HD"; null or an
            // unknown id gives empty strings for both.
            val res = when (checkedId) {
                R.id.rb_basic -> "basic"
                R.id.rb_sd -> "sd"
                R.id.rb_hd -> "hd"
                R.id.rb_fhd -> "fhd"
                else -> ""
            };

            val resName = when (checkedId) {
                R.id.rb_basic -> "240p Basic"
                R.id.rb_sd -> "480p SD"
                R.id.rb_hd -> "720p HD"
                R.id.rb_fhd -> "1080p FHD"
                else -> ""
            }


            when {
                // The sheet closes only after download has been called; if no quality is chosen it
                // stays open behind the toast.
                MyUtils.isFill(res) -> {
                    download(res, resName)
                    dismiss()
                }
                else -> showToast("Please choose download quality")
            }
        }

    }

    val perms = arrayOf(READ_EXTERNAL_STORAGE, WRITE_EXTERNAL_STORAGE)
    /**
     * Assigned in onCreateView; reading it before then throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: SheetDownloadBinding
}
