// Stand-in for the Cast framework's CastMediaOptions and its Builder; kept in CastOptions, used for nothing.
package com.google.android.gms.cast.framework.media

class CastMediaOptions private constructor(
    val expandedControllerActivityClassName: String?,
    val notificationOptions: NotificationOptions?
) {
    class Builder {
        private var expandedControllerActivityClassName: String? = null
        private var notificationOptions: NotificationOptions? = null

        fun setExpandedControllerActivityClassName(name: String) = apply { expandedControllerActivityClassName = name }
        fun setNotificationOptions(options: NotificationOptions) = apply { notificationOptions = options }
        fun build() = CastMediaOptions(expandedControllerActivityClassName, notificationOptions)
    }
}
