/*
 * Shows a report form for one VionItem and hands the finished report to a mail app. onCreate
 * unpacks the item from the intent, reads the show and season names from the local database on an
 * IO coroutine, and sets the labels on the main thread. The send button requires all three fields,
 * builds a text body from the item details and the form input, and opens a mailto intent.
 */
package com.almetor.vionapp.tabVision

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import com.almetor.vionapp.common.BaseActivity
import com.almetor.vionapp.common.MyUtils
import com.almetor.vionapp.database.LocalDb
import com.almetor.vionapp.databinding.ActivitySendReportBinding
import com.almetor.vionapp.repository.VionItem
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class SendReportActivity : BaseActivity() {

    companion object{
        /**
         * The item travels as a Bundle, so VionItem.fromBundle in onCreate must read back the same
         * keys that toBundle writes.
         */
        fun launch(context: Context, vionItem: VionItem){
            val i = Intent(context, SendReportActivity::class.java)
            i.putExtras(vionItem.toBundle())
            context.startActivity(i)
        }
    }

    lateinit var binding: ActivitySendReportBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivitySendReportBinding.inflate(layoutInflater)
        setContentView(binding.root)


        // Without readable extras the layout is still shown, but no lookup runs and the button
        // gets no listener.
        val vionItem = VionItem.fromBundle(intent.extras) ?: return

        // These locals are filled by the coroutine below and also read by the click listener,
        // which uses whatever values have been set by the time of the click.
        var showName = ""
        var seasonName = ""
        var itemName = vionItem.name
        var itemType = ""

        CoroutineScope(Dispatchers.IO).launch {
            val dao = LocalDb.getInstance(this@SendReportActivity).getDAO()

            val show = dao.getShow(vionItem.show_id)
            showName = show?.name ?: ""

            // Type 1 maps to Episode, 4 to Direct Link, and every other value to Movie.
            if (vionItem.vionItemType == 1)
                itemType = "Episode"
            else if (vionItem.vionItemType == 4)
                itemType = "Direct Link"
            else
                itemType = "Movie"

            // Only episodes look up a season, through parent_id; for other types seasonName stays
            // empty.
            if (vionItem.vionItemType == 1) {
                val season = dao.getSeason(vionItem.parent_id)
                seasonName = season?.name ?: ""
            }

            withContext(Dispatchers.Main) {
                binding.tvShowName.text = showName
                binding.tvSeasonName.text = seasonName

                binding.tvItemName.text = itemName

                if (MyUtils.isFill(seasonName))
                    binding.tvSeasonName.visibility = View.VISIBLE
            }
        }

        binding.btnSendReport.setOnClickListener {

            val userName = binding.etUserName.text.toString()
            val userContact = binding.etContact.text.toString()
            val msg = binding.etMessage.text.toString()

            var invalid = false

            // All three fields are checked, so each empty one gets its Required error on the same
            // click.
            if (!MyUtils.isFill(userName)) {
                invalid = true

                binding.etUserName.error = "Required"
            }

            if (!MyUtils.isFill(userContact)) {
                invalid = true

                binding.etContact.error = "Required"
            }

            if (!MyUtils.isFill(msg)) {
                invalid = true

                binding.etMessage.error = "Required"
            }

            if (invalid)
                return@setOnClickListener

            var sendLink = ""

            var showOrChannelName = itemName

            // Direct links report their own name and link
            if (vionItem.vionItemType == 4) {
                showOrChannelName = vionItem.name
                sendLink = vionItem.link
            }

            // Sent by mail, as MyUtils.sendFeedback sends feedback.
            val body = "$itemType: $showOrChannelName\nShow: $showName\nSeason: $seasonName\nLink: $sendLink\n" +
                    "From: $userName ($userContact)\n\n$msg"
            // Subject and body are percent-encoded so the newlines, and any & or ? in names, don't
            // break the mailto query; finish then closes the form.
            startActivity(Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:feedback@mail.example?subject=" +
                    Uri.encode("Vion report: $showOrChannelName") + "&body=" + Uri.encode(body))))
            finish()

        }
    }
}
