// Stand-in for android-fab's FloatingActionButton: a clickable FrameLayout (the app calls none of its own members).
package uk.co.markormesher.android_fab

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

class FloatingActionButton @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs) {
    init {
        isClickable = true
    }
}
