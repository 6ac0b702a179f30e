package com.almetor.vionapp.auth

import com.almetor.vionapp.TestBackend
import com.almetor.vionapp.common.Premium
import com.almetor.vionapp.common.StartActivity
import com.google.firebase.firestore.FirebaseFirestore
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class AuthTest {
    private val app = TestBackend.app()

    private fun login(email: String, password: String): Boolean {
        var result: Boolean? = null
        Auth.login(app, email, password, { result = true }, { result = false })
        // Login answers arrive asynchronously; if neither callback fires, the wait ends without a
        // result and the !! below fails.
        TestBackend.waitFor { result != null }
        return result!!
    }

    @Test
    fun premiumFollowsTheLoginAnswerAndIsClearedAfterLogoutAndARecheck() {
        TestBackend.start()
        assertTrue(login("vip@example.com", "vip123"))
        assertTrue(Premium[app].status)
        assertTrue(login("free@example.com", "free123"))
        assertFalse(Premium[app].status)
        assertTrue(login("vip@example.com", "vip123"))

        // Logout alone leaves the premium flag set.
        Auth.logout(app)
        assertTrue(Premium[app].status)
        // Creating StartActivity runs the activation recheck, which is what clears premium once no
        // user is logged in.
        Robolectric.buildActivity(StartActivity::class.java).create()
        assertFalse(Premium[app].status)
    }

    @Test
    fun wrongPasswordKeepsUserAndPremium() {
        TestBackend.start()
        assertTrue(login("vip@example.com", "vip123"))
        // A rejected login must not replace the stored user or reset premium.
        assertFalse(login("vip@example.com", "nope"))
        assertEquals("vip@example.com", Auth.get(app)?.email)
        assertTrue(Premium[app].status)
    }

    @Test
    fun recheckWithNoSettingsDocumentKeepsPremium() {
        TestBackend.start()
        assertTrue(login("vip@example.com", "vip123"))
        // Empties the settings collection so the recheck finds no settings document; premium must
        // then be kept rather than cleared.
        FirebaseFirestore.getInstance().collection("settings").clear()
        Auth.refreshActivation(app)
        TestBackend.idle()
        assertTrue(Premium[app].status)
        TestBackend.start()
    }
}
