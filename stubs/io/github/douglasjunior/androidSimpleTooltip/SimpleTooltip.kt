// Stand-in for android-simple-tooltip's SimpleTooltip: a small PopupWindow with the text, shown below its anchor view; a tap dismisses it.
package io.github.douglasjunior.androidSimpleTooltip

import android.content.Context
import android.graphics.Color
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import android.widget.TextView

class SimpleTooltip private constructor(private val anchor: View, text: CharSequence) {
    private val popup: PopupWindow

    init {
        val density = anchor.resources.displayMetrics.density
        val label = TextView(anchor.context).apply {
            this.text = text
            setTextColor(Color.WHITE)
            setBackgroundColor(0xE0303030.toInt())
            val pad = (8 * density).toInt()
            setPadding(pad, pad, pad, pad)
        }
        popup = PopupWindow(label, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        popup.isOutsideTouchable = true
        label.setOnClickListener { dismiss() }
    }

    val isShowing get() = popup.isShowing

    fun show() {
        anchor.post { if (anchor.isAttachedToWindow) popup.showAsDropDown(anchor) }
    }

    fun dismiss() = popup.dismiss()

    class Builder(private val context: Context) {
        private var anchor: View? = null
        private var text: CharSequence = ""

        fun anchorView(anchor: View) = apply { this.anchor = anchor }
        fun text(text: CharSequence) = apply { this.text = text }
        /** Only Gravity.BOTTOM is called; the tooltip always shows below the anchor. */
        fun gravity(gravity: Int) = apply { }
        // Ignored here, like transparentOverlay: no animation and no overlay.
        fun animated(animated: Boolean) = apply { }
        fun transparentOverlay(transparent: Boolean) = apply { }
        fun build() = SimpleTooltip(checkNotNull(anchor) { "anchorView not set" }, text)
    }
}
