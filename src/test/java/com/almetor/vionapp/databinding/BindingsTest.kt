package com.almetor.vionapp.databinding

import android.app.Application
import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.viewbinding.ViewBinding
import com.almetor.vionapp.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import java.io.File

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class BindingsTest {
    /**
     * The theme wrapper lets theme attributes used in the layouts resolve during inflation.
     */
    private val inflater = LayoutInflater.from(ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.VionTheme))

    @Test
    fun visionLayoutInflatesByItsRJavaIdWithItsViews() {
        val binding = ActivityVisionBinding.inflate(inflater)
        assertSame(binding.tabLayout, binding.root.findViewById<View>(R.id.tab_layout))
        assertSame(binding.inclBottomNav.root, binding.root.findViewById<View>(R.id.incl_bottom_nav))
    }

    @Test
    fun everyBindingInflatesWithAllItsViews() {
        // Lists the binding sources relative to the module directory the tests run in; list() is
        // null, and !! fails, if that directory is absent.
        val failures = File("src/main/java/com/almetor/vionapp/databinding").list()!!.sorted().mapNotNull { file ->
            val type = Class.forName("com.almetor.vionapp.databinding." + file.removeSuffix(".java"))
            try {
                val inflate = type.getMethod("inflate", LayoutInflater::class.java, ViewGroup::class.java, Boolean::class.java)
                (inflate.invoke(null, inflater, FrameLayout(inflater.context), false) as ViewBinding).root
                null
            } catch (e: Exception) {
                "$file: ${(e.cause ?: e)}"
            }
        }
        // Comparing the joined list prints every failing binding at once instead of stopping at
        // the first.
        assertEquals("", failures.joinToString("\n"))
    }
}
