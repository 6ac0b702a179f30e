/*
 * Builds the profile screen. onCreate inflates the binding and wires the navigation, share,
 * contact and account buttons once. onResume re-reads the login state, feather count and premium
 * status each time the screen comes back into view, and switches visibility and colors to match.
 * The share buttons send playstoreLink, which onCreate sets before any listener can fire. shareVia
 * filters installed apps that accept plain-text sends by a package-name substring and offers only
 * those in a chooser.
 */
package com.almetor.vionapp.tabProfile

import android.content.ClipData
import android.content.ClipboardManager
import android.content.ComponentName
import android.content.Intent
import android.content.pm.ResolveInfo
import android.content.res.ColorStateList
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View

import androidx.appcompat.app.AppCompatActivity

import com.almetor.vionapp.R
import com.almetor.vionapp.ads.EarnFeathersActivity
import com.almetor.vionapp.auth.Auth
import com.almetor.vionapp.auth.SigninActivity
import com.almetor.vionapp.common.Feathers
import com.almetor.vionapp.common.LaunchUtils
import com.almetor.vionapp.common.MyUtils
import com.almetor.vionapp.common.Premium
import com.almetor.vionapp.common.VionUser
import com.almetor.vionapp.common.showToast
import com.almetor.vionapp.common.startAct
import com.almetor.vionapp.databinding.ActivityProfileBinding
import com.almetor.vionapp.inAppBilling.ActivateActivity
import com.almetor.vionapp.services.MyRefreshService2

class ProfileActivity : AppCompatActivity() {
    /**
     * Assigned in onCreate; onResume reads it and relies on the lifecycle running onCreate first.
     */
    lateinit var binding: ActivityProfileBinding
    /**
     * Read from resources in onCreate; both shareVia and the share-more chooser send it as
     * EXTRA_TEXT.
     */
    lateinit var playstoreLink: String

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityProfileBinding.inflate(LayoutInflater.from(this))
        setContentView(binding.root)
        LaunchUtils.setBottomNavListener(this, binding.inclBottomNav.btmNavContainer)
        playstoreLink = getString(R.string.playstore_link)

        binding.btnEarnFeathers.setOnClickListener { EarnFeathersActivity.launch(this) }

        binding.btnRefresh.setOnClickListener { MyRefreshService2.enqueueWork(this) }
        binding.btnPrivacy.setOnClickListener { MyUtils.visitPrivacyPage(this) }

        binding.btnGetVip.setOnClickListener { startAct(ActivateActivity::class.java) }

        binding.btnSettings.setOnClickListener { startAct(LoginActivity::class.java) }
        // The click handler stays attached, but the button is hidden; INVISIBLE still reserves its
        // layout space, unlike GONE.
        binding.btnSettings.visibility = View.INVISIBLE

        binding.ivDp.setOnClickListener { startAct(ProfileEditActivity::class.java) }

        // share
        binding.btnCopy.setOnClickListener {
            val clipboard = getSystemService(CLIPBOARD_SERVICE) as ClipboardManager
            // The same resource serves as the clip label and the clip text; the label only
            // describes the clip, and the text is what gets pasted.
            val clip = ClipData.newPlainText(getString(R.string.playstore_link), getString(R.string.playstore_link))
            clipboard.setPrimaryClip(clip)
            showToast("Link Copied")
        }
        // hidden shortcut: the sixth long press refreshes and relaunches
        binding.btnCopy.setOnLongClickListener {
            // The check runs before the increment, so counter values 0 to 4 do nothing and the
            // sixth long press, seen as 5, triggers. The counter is an instance field, so each new
            // ProfileActivity starts at zero. Returning true consumes the long press.
            if (longClicked == 5) {
                MyUtils.showToast(this, "You're a legend")
                MyRefreshService2.enqueueWork(applicationContext)
                LaunchUtils.launchVision(this)
                this.finish()
            }
            longClicked++
            true
        }
        // Each call passes a display name, used only in the not-installed toast, and a substring
        // matched against the package names of apps that accept plain-text sends.
        binding.btnFb.setOnClickListener { shareVia("Facebook", "com.facebook") }
        binding.btnWa.setOnClickListener { shareVia("WhatsApp", "com.whatsapp") }
        binding.btnTwitter.setOnClickListener { shareVia("Twitter", "com.twitter") }
        binding.btnSnap.setOnClickListener { shareVia("Snapchat", "com.snapchat") }
        binding.btnInsta.setOnClickListener { shareVia("Instagram", "com.instagram") }
        binding.btnShareMore.setOnClickListener {
            // No component is set, so the system chooser lists every app that handles text/plain
            // ACTION_SEND.
            val shareIntent = Intent().apply {
                action = Intent.ACTION_SEND
                type = "text/plain"
                putExtra(Intent.EXTRA_SUBJECT, "ViON")
                putExtra(Intent.EXTRA_TEXT, playstoreLink)
            }
            startActivity(Intent.createChooser(shareIntent, "Share via..."))
        }

        // contact
        binding.btnRate.setOnClickListener { MyUtils.rateNow(this) }
        binding.btnReport.setOnClickListener { MyUtils.sendFeedback(this) }
        binding.btnFeedback.setOnClickListener { MyUtils.sendFeedback(this) }
        binding.btnContactGmail.setOnClickListener { MyUtils.contactThroughGmail(this) }
        binding.btnContactInsta.setOnClickListener { showToast("todo") }
        binding.btnContactYoutube.setOnClickListener { MyUtils.goTo(this, "https://videos.example/channel/example") }

        binding.btnLogin.setOnClickListener { startAct(SigninActivity::class.java) }
        binding.btnLogout.setOnClickListener {
            // After logout, launchVision restarts the main flow.
            Auth.logout(this)
            LaunchUtils.launchVision(this)
        }
    }

    override fun onResume() {
        super.onResume()

        // user
        VionUser.setUserDp(this, binding.ivDp)
        val user = Auth.get(this)
        // A null from Auth.get counts as logged out: the logged-out container shows and the name,
        // email and logout views hide. Otherwise the reverse happens and name and email are filled
        // in.
        when (user) {
            null -> {
                MyUtils.log("is Logged Out")
                binding.conLoggedOut.visibility = View.VISIBLE
                binding.tvName.visibility = View.GONE
                binding.tvEmail.visibility = View.GONE
                binding.btnLogout.visibility = View.GONE
            }
            else -> {
                MyUtils.log("is Logged In")
                binding.conLoggedOut.visibility = View.GONE
                binding.tvName.visibility = View.VISIBLE
                binding.tvEmail.visibility = View.VISIBLE

                binding.tvName.text = user.name
                binding.tvEmail.text = user.email
                binding.btnLogout.visibility = View.VISIBLE
            }
        }
        // feathers
        binding.tvFeathers.text = Feathers.get(this).toString()
        // Setting the listener again on every resume replaces the previous one.
        binding.tvFeathers.setOnClickListener { EarnFeathersActivity.launch(this) }

        // color change accordingly to status
        val orange = ColorStateList.valueOf(resources.getColor(R.color.orange))
        val white = ColorStateList.valueOf(resources.getColor(R.color.white))
        val grey = ColorStateList.valueOf(resources.getColor(R.color.btm_nav_icon_inactive))

        // True shows the VIP card, vip1 and the contact section and hides get-VIP and the share
        // promo; false does the opposite.
        when (Premium.get(this).status) {
            true -> {
                binding.run {
                    vipCard.visibility = View.VISIBLE; vip1.visibility = View.VISIBLE; conContact.visibility = View.VISIBLE
                    btnGetVip.visibility = View.GONE; tvSharePromo.visibility = View.GONE

                    // The compoundDrawableTintList setter needs API 23. The text colors sit inside
                    // the same guard, so below M no colors change and the layout defaults remain.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                        tvName.setTextColor(orange); tvEmail.setTextColor(orange)
                        tvFeedback.compoundDrawableTintList = orange

                        btnRate.compoundDrawableTintList = orange
                        btnFeedback.compoundDrawableTintList = orange
                        btnReport.compoundDrawableTintList = orange

                        btnRate.setBackgroundColor(resources.getColor(R.color.black))
                        btnFeedback.setBackgroundColor(resources.getColor(R.color.black))
                        btnReport.setBackgroundColor(resources.getColor(R.color.black))
                    }
                }
            }
            false -> {
                binding.run {
                    vipCard.visibility = View.GONE; vip1.visibility = View.GONE; conContact.visibility = View.GONE
                    btnGetVip.visibility = View.VISIBLE; tvSharePromo.visibility = View.VISIBLE

                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                        tvName.setTextColor(grey); tvEmail.setTextColor(grey)
                        tvFeedback.compoundDrawableTintList = grey

                        btnRate.compoundDrawableTintList = white
                        btnFeedback.compoundDrawableTintList = white
                        btnReport.compoundDrawableTintList = white

                        btnRate.setBackgroundColor(resources.getColor(R.color.background_above_card))
                        btnFeedback.setBackgroundColor(resources.getColor(R.color.background_above_card))
                        btnReport.setBackgroundColor(resources.getColor(R.color.background_above_card))
                    }
                }
            }
        }
    }

    /**
     * Counts long presses on the copy button; see its long-click handler.
     */
    var longClicked: Int = 0
    /**
     * Asks the package manager for every activity that handles plain-text ACTION_SEND. It keeps
     * those whose package name contains packagePrefix and builds an explicit intent for each,
     * carrying playstoreLink. It then shows a chooser limited to those targets, or a toast naming
     * appName when none match.
     */
    fun shareVia(appName: String, packagePrefix: String) {

        val otherApps = ArrayList<Intent>()

        val pluginIntent = Intent().setAction(Intent.ACTION_SEND).setType("text/plain")
        // Flag 0 applies no extra filtering, so every matching activity is returned, including
        // several from one package.
        val activities: List<ResolveInfo> = packageManager.queryIntentActivities(pluginIntent, 0)

        for (app in activities) {
            val packageName = app.activityInfo.packageName
            val className = app.activityInfo.name
            // This is a substring test, not a prefix test: "a.b" matches "a.b.lite" and also
            // "x.a.b". Each matching activity becomes its own target.
            if (packageName.contains(packagePrefix)) {
                val intent = Intent()
                    .setComponent(ComponentName(packageName, className))
                    .setAction(Intent.ACTION_SEND)
                    .setType("text/plain")
                    .putExtra(Intent.EXTRA_SUBJECT, "ViON")
                    .putExtra(Intent.EXTRA_TEXT, playstoreLink)
                otherApps.add(intent)
            }
        }
        if (otherApps.isEmpty()) {
            showToast("$appName is not installed")
        } else {
            // The first target becomes the chooser's main intent and the rest go in
            // EXTRA_INITIAL_INTENTS. With three matches, that gives one main intent and two
            // extras; with one match, the extra array is empty. The chooser title is empty.
            val shareIntent = Intent.createChooser(otherApps.removeAt(0), "")
            shareIntent.putExtra(Intent.EXTRA_INITIAL_INTENTS, otherApps.toTypedArray())
            startActivity(shareIntent)
        }
    }
}
