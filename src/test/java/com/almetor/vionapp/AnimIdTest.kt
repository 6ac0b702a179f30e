package com.almetor.vionapp

import android.app.Application
import android.view.animation.AlphaAnimation
import android.view.animation.AnimationUtils
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class AnimIdTest {
    @Test
    fun blinkLoadsByItsRJavaId() {
        // Fails if R.anim.blink cannot be loaded or is not an alpha animation.
        assertTrue(AnimationUtils.loadAnimation(RuntimeEnvironment.getApplication(), R.anim.blink) is AlphaAnimation)
    }
}
