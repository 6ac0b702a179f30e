/*
 * A bottom sheet where the user picks one download quality for a VionItem and then either starts
 * the download or is sent toward VIP activation or earning feathers. The view setup shows a row
 * for each tier whose link is filled and wires four quality buttons that checkOnly keeps mutually
 * exclusive. Each pick is stored in checkedId, and decide then sets gotoVip and the Get button's
 * look. When Get is pressed, the sheet either launches activation, or resolves the link, asks
 * Feathers.deduct for the price and hands the item to SavedActivity through downloadNow, which
 * reads checkedId again for the quality label.
 */
package com.almetor.vionapp.tabVision

import android.Manifest
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.almetor.vionapp.R
import com.almetor.vionapp.ads.EarnFeathersActivity
import com.almetor.vionapp.common.Feathers
import com.almetor.vionapp.common.LaunchUtils
import com.almetor.vionapp.common.MyUtils
import com.almetor.vionapp.common.Premium
import com.almetor.vionapp.common.showToast
import com.almetor.vionapp.databinding.SheetDownloadBinding
import com.almetor.vionapp.repository.VionItem
import com.almetor.vionapp.tabSaved.SavedActivity
import com.almetor.vionapp.vionPlayer.Prefs

import io.github.douglasjunior.androidSimpleTooltip.SimpleTooltip

class DownloadSheet(var item: VionItem) : BottomSheetDialogFragment() {

    lateinit var binding: SheetDownloadBinding
    /**
     * Stays null until a quality is picked; while it is null, the Get handler resolves the link to
     * an empty string.
     */
    var checkedId: Int? = null
    /**
     * Written only by decide; true for a non-VIP user with HD or FHD picked, which makes Get
     * launch activation instead of downloading.
     */
    var gotoVip = false
    val perms = arrayOf(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = SheetDownloadBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        val ctx = context ?: return
        // tutorialShown records the key right after showing the tooltip, so shouldShowTutorial can
        // skip it on later resumes.
        if (Prefs.shouldShowTutorial(ctx, "btn_get_feathers")) {
            SimpleTooltip.Builder(ctx)
                .anchorView(binding.btnGetFeathers)
                .text("Click to earn Premium Feathers")
                .gravity(Gravity.BOTTOM)
                .animated(true)
                .transparentOverlay(false)
                .build()
                .show()
            Prefs.tutorialShown(ctx, "btn_get_feathers")
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // requireContext throws when the fragment is detached; returning here leaves every
        // listener unwired.
        val context = try { requireContext() } catch (e: Throwable) { return }

        // Read once and captured by the Get listener, so the price uses the status at view
        // creation, while decide rereads it on every pick.
        val hasVip = Premium.get(context).status
        if (hasVip) {
            binding.vipCard.visibility = View.VISIBLE
            // Not final for VIP users: init runs afterwards and makes the divider visible again if
            // an HD or FHD link exists.
            binding.vipDivider.visibility = View.GONE
        } else {
            binding.btnGetFeathers.visibility = View.VISIBLE
            // A price label appears only when that tier costs more than zero.
            if (item.basic_feathers > 0) binding.tvFeathersBasic.visibility = View.VISIBLE
            if (item.sd_feathers > 0) binding.tvFeathersSd.visibility = View.VISIBLE
            binding.vipOnly1.visibility = View.VISIBLE
            binding.vipOnly2.visibility = View.VISIBLE
        }

        // Each listener acts only on becoming checked; the unchecking done by checkOnly calls back
        // with false and is ignored, so there is no recursion.
        binding.rbBasic.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) checkOnly(R.id.rb_basic)
        }
        binding.rbSd.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) checkOnly(R.id.rb_sd)
        }
        binding.rbHd.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) checkOnly(R.id.rb_hd)
        }
        binding.rbFhd.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) checkOnly(R.id.rb_fhd)
        }

        init(item)

        binding.btnCancel.setOnClickListener {
            dismiss()
        }

        binding.btnGet.setOnClickListener {
            if (gotoVip) {
                activity?.let { LaunchUtils.launchActivate(it) }
            } else {
                // Maps the picked button to its link; with no pick the result is "".
                val link = if (checkedId == R.id.rb_basic) {
                    item.basic
                } else if (checkedId == R.id.rb_sd) {
                    item.sd
                } else if (checkedId == R.id.rb_hd) {
                    item.hd
                } else if (checkedId == R.id.rb_fhd) {
                    item.fhd
                } else {
                    ""
                }

                if (MyUtils.isFill(link)) {
                    // VIP users download for free; only basic and SD cost feathers
                    var cost = 0
                    if (!hasVip) {
                        if (checkedId == R.id.rb_basic) {
                            cost = item.basic_feathers
                        }
                        if (checkedId == R.id.rb_sd) {
                            cost = item.sd_feathers
                        }
                    }

                    // For example, a non-VIP user picking basic with basic_feathers = 5 calls
                    // deduct(context, 5); if it returns false, the earning screen opens and the
                    // sheet stays up.
                    val costFine = Feathers.deduct(context, cost)

                    if (costFine) {
                        downloadNow(context, item, link, cost)
                        dismiss()
                    } else {
                        this@DownloadSheet.context?.let { EarnFeathersActivity.launch(it) }
                    }

                } else {
                    showToast("Please choose download quality")
                }
            }
        }

        binding.tvFeathersBasic.text = item.basic_feathers.toString()
        binding.tvFeathersSd.text = item.sd_feathers.toString()
        binding.tvGetFeathers.text = this@DownloadSheet.context?.let { Feathers.get(it) }.toString()

        binding.btnGetFeathers.setOnClickListener {
            EarnFeathersActivity.launch(it.context)
            dismiss()
        }
    }

    /**
     * Unchecks the other three buttons, then records the id and restyles Get, in that order, so
     * decide sees the new pick.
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
                binding.rbBasic.isChecked = false
                binding.rbSd.isChecked = false
                binding.rbFhd.isChecked = false
            }
            R.id.rb_fhd -> {
                binding.rbBasic.isChecked = false
                binding.rbSd.isChecked = false
                binding.rbHd.isChecked = false
            }
        }
        checkedId = id
        decide(id)
    }

    /**
     * The parameter shadows the field of the same name. A VIP user always gets "Download" with the
     * first tint. A non-VIP user who picks rb_fhd gets "Get VIP" with the second tint and gotoVip
     * true, and picking rb_sd switches back to "Download".
     */
    fun decide(checkedId: Int) {
        val context = try { requireContext() } catch (e: Throwable) { return }
        if (Premium.get(context).status){
            gotoVip = false
            binding.btnGet.text = "Download"
            binding.btnGet.background.setTint(Color.parseColor("#2ECEFE"))
        }else {
            if (checkedId == R.id.rb_hd || checkedId == R.id.rb_fhd) {
                binding.btnGet.text = "Get VIP"
                gotoVip = true
                binding.btnGet.background.setTint(Color.parseColor("#FFB600"))
            } else {
                gotoVip = false
                binding.btnGet.text = "Download"
                binding.btnGet.background.setTint(Color.parseColor("#2ECEFE"))
            }
        }
    }

    /**
     * The quality label comes from the checkedId field, not from the arguments, and stays empty if
     * no id matches. Genre is always sent empty.
     */
    fun downloadNow(c: Context, item: VionItem, link: String, cost: Int) {
        var quality = ""
        if (checkedId == R.id.rb_basic) { quality = "240p Basic" }
        if (checkedId == R.id.rb_sd) { quality = "480p SD" }
        if (checkedId == R.id.rb_hd) { quality = "720p HD" }
        if (checkedId == R.id.rb_fhd) { quality = "1080p FHD" }

        val i = Intent(c, SavedActivity::class.java)
        i.putExtra("feathersCost", cost)
        i.putExtra("vionItemType", item.vionItemType)
        i.putExtra("thumb", item.thumb)
        i.putExtra("cover", item.cover)
        i.putExtra("url", link)
        i.putExtra("fileName", item.name)
        i.putExtra("genre", "")
        i.putExtra("showId", item.show_id)
        i.putExtra("quality", quality)
        c.startActivity(i)
    }

    /**
     * Shows one row for each tier whose link is filled; the VIP divider appears when either HD or
     * FHD is present.
     */
    fun init(item: VionItem) {
        if (MyUtils.isFill(item.basic)) {
            binding.conBasic.visibility = View.VISIBLE
        }
        if (MyUtils.isFill(item.sd)) {
            binding.conSd.visibility = View.VISIBLE
        }
        if (MyUtils.isFill(item.hd)) {
            binding.vipDivider.visibility = View.VISIBLE
            binding.conHd.visibility = View.VISIBLE
        }
        if (MyUtils.isFill(item.fhd)) {
            binding.vipDivider.visibility = View.VISIBLE
            binding.conFhd.visibility = View.VISIBLE
        }
    }
}
