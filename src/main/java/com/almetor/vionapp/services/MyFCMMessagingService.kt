/*
 * Turns each incoming Firebase Cloud Messaging push into a system notification on the "About New
 * Content" channel. The message's data map is copied into extras of an Intent for StartActivity,
 * and that Intent is wrapped in a PendingIntent keyed by the notification id. If the
 * notification's image URL passes MyUtils.isFill, Glide loads it as a bitmap in the background and
 * posts a big-picture notification once it is ready. Otherwise a text-only notification is posted
 * at once. A token refresh is only logged.
 */
package com.almetor.vionapp.services

import android.app.PendingIntent
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri

import androidx.core.app.NotificationChannelCompat
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat

import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import com.almetor.vionapp.R
import com.almetor.vionapp.common.MyUtils
import com.almetor.vionapp.common.StartActivity

class MyFCMMessagingService : FirebaseMessagingService() {
    override fun onMessageReceived(message: RemoteMessage) {
        super.onMessageReceived(message)
        // Whole seconds divided by 5, so pushes in the same five-second window share an id and the
        // later one replaces the earlier. For example, 10,000,000 ms gives 10,000 s, then 2,000.
        val notifId: Int = (System.currentTimeMillis() / 1000 / 5).toInt()
        val context = this@MyFCMMessagingService
        // The channel must exist before anything is posted to it; creating it again is a no-op.
        NotificationManagerCompat.from(context).createNotificationChannel(
            NotificationChannelCompat.Builder("About New Content", NotificationManagerCompat.IMPORTANCE_DEFAULT)
                .setName("About New Content").build()
        )
        val mIntent = Intent(context, StartActivity::class.java)
        mIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        // Every data entry becomes a String extra, so StartActivity receives the raw payload keys
        // and values.
        for ((key, value) in message.data) {
            mIntent.putExtra(key, value)
        }
        // The request code is the notification id and FLAG_UPDATE_CURRENT replaces the extras, so
        // each notification opens with its own message's data.
        val pIntent = PendingIntent.getActivity(context, notifId, mIntent, MyUtils.getImmutable() or PendingIntent.FLAG_UPDATE_CURRENT)

        // Falls back to a Uri parsed from an empty string, so imageUrl is never null even when the
        // message has no notification part or no image.
        val imgUrl = message.notification?.imageUrl ?: Uri.parse("")
        val imageUrl = imgUrl.toString()
        // This check alone chooses between the big-picture path and the plain path.
        if(MyUtils.isFill(imageUrl)){
            Glide.with(context)
                .asBitmap()
                .load(imageUrl)
                .addListener(object : RequestListener<Bitmap?> {
                    // Returning false leaves the failure to Glide's normal handling; only
                    // onResourceReady below builds a notification.
                    override fun onLoadFailed(
                        e: GlideException?,
                        model: Any?,
                        target: Target<Bitmap?>?,
                        isFirstResource: Boolean
                    ): Boolean {
                        return false
                    }

                    // Builds the same notification as the plain path plus a BigPictureStyle,
                    // reusing notifId and pIntent captured from the enclosing call.
                    override fun onResourceReady(
                        resource: Bitmap?,
                        model: Any?,
                        target: Target<Bitmap?>?,
                        dataSource: DataSource?,
                        isFirstResource: Boolean
                    ): Boolean {
                        val notification =
                            NotificationCompat.Builder(
                                this@MyFCMMessagingService,
                                "About New Content"
                            ).setSmallIcon(R.mipmap.ic_launcher_round)
                                .setContentTitle(message.notification?.title)
                                .setContentText(message.notification?.body)
                                .setStyle(
                                        NotificationCompat.BigPictureStyle()
                                    .bigPicture(resource)
                                )
                                .setContentIntent(pIntent)
                                .setPriority(NotificationCompat.PRIORITY_DEFAULT)
                                .build()
                        val notificationManagerCompat =
                            NotificationManagerCompat.from(this@MyFCMMessagingService)
                        notificationManagerCompat.notify(
                            notifId,
                            notification
                        )

                        // Returning true tells Glide the resource was consumed here, so it is not
                        // also delivered to the target created by submit().
                        return true
                    }

                }).submit()
        }
        else{
            // Text-only path, used when there is no usable image URL.
            val notification =
                NotificationCompat.Builder(context, "About New Content")
                    .setSmallIcon(R.mipmap.ic_launcher_round)
                    .setContentTitle(message.notification?.title)
                    .setContentText(message.notification?.body)
                    .setContentIntent(pIntent)
                    .setPriority(NotificationCompat.PRIORITY_DEFAULT)
                    .build()
            val notificationManagerCompat =
                    NotificationManagerCompat.from(context)
            notificationManagerCompat.notify(
                    notifId,
                notification
            )
        }
    }

    /**
     * The new token is only logged; nothing in this method sends it anywhere.
     */
    override fun onNewToken(token: String) {
        super.onNewToken(token)
        MyUtils.log("onNewToken")
    }
}
