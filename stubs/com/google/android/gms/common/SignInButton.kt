// Stand-in for Google Sign-In's SignInButton: a plain button labelled "Sign in with Google".
package com.google.android.gms.common

import android.content.Context
import android.util.AttributeSet
import android.widget.Button

class SignInButton @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : Button(context, attrs) {
    init {
        text = "Sign in with Google"
    }

    /**
     * Ignored here; the real button changes its size.
     */
    fun setSize(size: Int) {}

    companion object {
        const val SIZE_WIDE = 1
    }
}
