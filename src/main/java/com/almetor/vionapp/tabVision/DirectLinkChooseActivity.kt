/*
 * Reads a VionItem from the launching intent's extras and builds its playable links: the item's
 * own link first, then each piece of its des text, split on "**_**", that is longer than two
 * characters. With fewer than two links it sends the item straight to SecretBrowserActivity and
 * finishes. Otherwise it adds one numbered button per link. Each button writes its link into
 * item.link and opens the browser, while this chooser stays open. launch packs the item into
 * extras that onCreate reads back here.
 */
package com.almetor.vionapp.tabVision

import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity

import com.almetor.vionapp.R
import com.almetor.vionapp.common.MyUtils
import com.almetor.vionapp.databinding.ActivityDirectLinkChooseBinding
import com.almetor.vionapp.repository.VionItem

class DirectLinkChooseActivity : AppCompatActivity() {
    lateinit var binding: ActivityDirectLinkChooseBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val context = this
        binding = ActivityDirectLinkChooseBinding.inflate(LayoutInflater.from(context))
        setContentView(binding.root)
        binding.btnBack.setOnClickListener { onBackPressed() }

        // Without a readable item only the back button is wired, and the screen stays empty.
        val item = VionItem.fromBundle(intent.extras) ?: return

        MyUtils.loadThumb(binding.ivThumb, item, true)
        val list = item.des.split("**_**")
        val links = ArrayList<String>()
        links.add(item.link)
        // Example: des "a**_**xyz**_**" splits into "a", "xyz" and ""; only "xyz" is kept, giving
        // two links and so a chooser.
        list.forEach { if (it.length > 2) links.add(it) }

        // Only one link: open it directly instead of showing a chooser
        if (links.size < 2) {
            SecretBrowserActivity.launch(context, item)
            finish()
            return
        }

        links.forEachIndexed { index, link ->
            val idx = index + 1
            MyUtils.log(link)

            val tv = layoutInflater.inflate(R.layout.item_direct_link_button, binding.container, false) as TextView
            tv.text = "Player $idx"
            tv.setOnClickListener {
                // The shared item is changed in place, so whichever button is tapped last decides
                // the link it carries.
                item.link = link
                SecretBrowserActivity.launch(this, item)
            }
            // Only the first button, the item's original link, is tinted orange; the drawable tint
            // needs API 23 or later.
            if (index == 0) {
                tv.setTextColor(resources.getColor(R.color.orange))
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M)
                    tv.compoundDrawableTintList = resources.getColorStateList(R.color.orange)
            }
            binding.container.addView(tv)
        }

    }

    companion object {
        fun launch(context: Context, item: VionItem) {
            Intent(context, DirectLinkChooseActivity::class.java).run {
                putExtras(item.toBundle())
                context.startActivity(this)
            }
        }
    }

}
