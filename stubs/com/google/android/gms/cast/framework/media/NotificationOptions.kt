// Stand-in for the Cast framework's NotificationOptions and its Builder; kept in CastMediaOptions, used for nothing.
package com.google.android.gms.cast.framework.media

class NotificationOptions private constructor(val targetActivityClassName: String?) {
    class Builder {
        private var targetActivityClassName: String? = null

        fun setTargetActivityClassName(name: String) = apply { targetActivityClassName = name }
        fun build() = NotificationOptions(targetActivityClassName)
    }
}
