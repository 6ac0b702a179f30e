// Stand-in for the Cast SDK's LaunchOptions and its Builder; kept in CastOptions, used for nothing.
package com.google.android.gms.cast

class LaunchOptions private constructor(val androidReceiverCompatible: Boolean) {
    class Builder {
        private var androidReceiverCompatible = false

        fun setAndroidReceiverCompatible(compatible: Boolean) = apply { androidReceiverCompatible = compatible }
        fun build() = LaunchOptions(androidReceiverCompatible)
    }
}
