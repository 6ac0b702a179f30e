// Stand-in for autoimageslider's SliderView: shows the adapter's pages one at a time and, once auto cycle starts, moves to the next every scrollTimeInSec.
package com.smarteist.autoimageslider

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import com.smarteist.autoimageslider.IndicatorView.animation.type.IndicatorAnimationType

class SliderView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs) {
    var autoCycleDirection = LAYOUT_DIRECTION_LTR
    var scrollTimeInSec = 2
    /**
     * Read by nothing here, unlike the library, which draws an indicator and loops pages.
     */
    var isIndicatorEnabled = true
    var isInfiniteAdapterEnabled = false
    var currentPagePosition = 0
        private set
    private var adapter: SliderViewAdapter<*>? = null
    private var holder: SliderViewAdapter.ViewHolder? = null
    private var cycling = false
    private val handler = Handler(Looper.getMainLooper())
    private val next = object : Runnable {
        override fun run() {
            val count = adapter?.getCount() ?: 0
            if (count > 0) show((currentPagePosition + 1) % count)
            handler.postDelayed(this, scrollTimeInSec * 1000L)
        }
    }

    /**
     * Ignored here, as is the transform animation below; the library animates both.
     */
    fun setIndicatorAnimation(type: IndicatorAnimationType) {}

    fun setSliderTransformAnimation(animation: SliderAnimations) {}

    fun setSliderAdapter(adapter: SliderViewAdapter<*>) {
        this.adapter = adapter
        holder = null
        adapter.observer = { show(0) }
        show(0)
    }

    fun startAutoCycle() {
        cycling = true
        handler.removeCallbacks(next)
        handler.postDelayed(next, scrollTimeInSec * 1000L)
    }

    private fun show(position: Int) {
        val adapter = adapter ?: return
        currentPagePosition = position
        if (position >= adapter.getCount()) return removeAllViews()
        val bound = adapter.bind(this, holder, position)
        if (bound !== holder || bound.itemView.parent == null) {
            removeAllViews()
            addView(bound.itemView, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
        }
        holder = bound
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        if (cycling) startAutoCycle()
    }

    override fun onDetachedFromWindow() {
        handler.removeCallbacks(next)
        super.onDetachedFromWindow()
    }

    companion object {
        /** View's constant, which Kotlin does not reach through a Kotlin subclass's name. */
        const val LAYOUT_DIRECTION_LTR = View.LAYOUT_DIRECTION_LTR
    }
}
