package com.almetor.vionapp.tabProfile

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.view.View
import com.almetor.vionapp.TestBackend
import com.almetor.vionapp.auth.Auth
import com.almetor.vionapp.auth.SigninActivity
import com.almetor.vionapp.auth.SignupActivity
import com.almetor.vionapp.common.Premium
import com.almetor.vionapp.inAppBilling.ActivateActivity
import com.sun.net.httpserver.HttpServer
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.io.ByteArrayInputStream
import java.io.File
import java.net.HttpURLConnection
import java.net.InetSocketAddress
import java.net.URL

@RunWith(RobolectricTestRunner::class)
class ProfileTest {
    private val app = TestBackend.app()

    @Before
    fun setUp() {
        TestBackend.start()
    }

    @After
    fun tearDown() {
        // Restarting here too means a test that pointed the backend at a proxy or at a dead port
        // leaves the default address for the next test.
        TestBackend.start()
    }

    private fun waitForToast(text: String) = TestBackend.waitFor { ShadowToast.getTextOfLatestToast() == text }

    private fun signUp(email: String) {
        val act = Robolectric.buildActivity(SignupActivity::class.java).setup().get()
        act.binding.etName.setText("Saved Tester")
        act.binding.etEmail.setText(email)
        act.binding.etPassword.setText("secret1")
        act.binding.btnSignup.performClick()
    }

    private fun signIn(email: String, password: String) {
        val act = Robolectric.buildActivity(SigninActivity::class.java).setup().get()
        act.binding.etEmail.setText(email)
        act.binding.etPassword.setText(password)
        act.binding.btnSignin.performClick()
    }

    @Test
    fun signUpNewEmailThenTakenEmail() {
        signUp("saved.newcomer@example.com")
        waitForToast("Account created!")
        // This address is already registered, so the second sign-up must be refused.
        signUp("free@example.com")
        waitForToast("Email already registered")
    }

    @Test
    fun signInPremiumThenWrongPassword() {
        signIn("vip@example.com", "vip123")
        TestBackend.waitFor { Premium[app].status }
        signIn("free@example.com", "wrong")
        waitForToast("Something went wrong")
    }

    @Test
    fun logOutShowsLoggedOutProfile() {
        signIn("free@example.com", "free123")
        TestBackend.waitFor { Auth.get(app) != null }
        val controller = Robolectric.buildActivity(ProfileActivity::class.java).setup()
        val binding = controller.get().binding
        assertEquals(View.GONE, binding.conLoggedOut.visibility)
        binding.btnLogout.performClick()
        // The logged-out layout is only checked after a pause and resume, so the test relies on
        // the screen re-reading the login state when it resumes.
        controller.pause().resume()
        assertEquals(View.VISIBLE, binding.conLoggedOut.visibility)
        assertEquals(View.GONE, binding.btnLogout.visibility)
    }

    @Test
    fun googleSignInTokenIsCheckedByBackend() {
        // A proxy in front of the backend stand-in records what it answers.
        val answers = mutableListOf<String>()
        // Port 0 lets the system pick a free port, read back below through proxy.address.port.
        val proxy = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0).apply {
            createContext("/") { ex ->
                val con = URL(TestBackend.url + ex.requestURI.toString().drop(1)).openConnection() as HttpURLConnection
                // HttpURLConnection throws on inputStream for a status of 400 or more, so error
                // bodies are read from errorStream and forwarded with the same code.
                val body = (if (con.responseCode < 400) con.inputStream else con.errorStream).readBytes()
                // Entries are added on the server's thread and read on the test thread, so both
                // sides lock the same list.
                synchronized(answers) { answers += "${ex.requestURI.path} ${con.responseCode}" }
                ex.sendResponseHeaders(con.responseCode, body.size.toLong())
                ex.responseBody.use { it.write(body) }
            }
            start()
        }
        TestBackend.start("http://127.0.0.1:${proxy.address.port}/")
        val act = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
        act.binding.googleSignInButton.performClick()
        val request = shadowOf(act).nextStartedActivityForResult
        // The launched sign-in intent is handed back as the result data.
        shadowOf(act).receiveResult(request.intent, Activity.RESULT_OK, request.intent)
        // Passes only once the token check reached the backend and was answered 200.
        TestBackend.waitFor { synchronized(answers) { "/nzverifytoken.php 200" in answers } }
        proxy.stop(0)
    }

    @Test
    fun googleSignInWhileTheBackendIsUnreachableDoesNotCrash() = TestBackend.noCrash {
        // Nothing listens on port 1, so the sign-in request fails to connect.
        TestBackend.start("http://127.0.0.1:1/")
        val act = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
        act.binding.googleSignInButton.performClick()
        val request = shadowOf(act).nextStartedActivityForResult
        shadowOf(act).receiveResult(request.intent, Activity.RESULT_OK, request.intent)
        // A fixed wait, since a request that fails quietly leaves nothing to wait for.
        Thread.sleep(1000)
    }

    @Test
    fun getVipPurchaseIsRefusedAndStaysNotPremium() {
        val act = Robolectric.buildActivity(ActivateActivity::class.java).setup().get()
        act.binding.btnProceed.performClick()
        waitForToast("Payment not completed")
        assertFalse(Premium[app].status)
    }

    @Test
    fun profilePictureEditStoresPickedImage() {
        val act = Robolectric.buildActivity(ProfileEditActivity::class.java).setup().get()
        act.binding.btnChangeDp.performClick()
        val request = shadowOf(act).nextStartedActivityForResult
        val picked = Uri.parse("content://pictures/1")
        val bytes = byteArrayOf(1, 2, 3, 4)
        // Registered before the result arrives so the screen can open the picked Uri and copy its
        // bytes.
        shadowOf(app.contentResolver).registerInputStream(picked, ByteArrayInputStream(bytes))
        shadowOf(act).receiveResult(request.intent, Activity.RESULT_OK, Intent().setData(picked))
        assertArrayEquals(bytes, File(app.filesDir, "dp").readBytes())

        // A pick that cannot be opened keeps the stored picture.
        shadowOf(act).receiveResult(request.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(File("missing.jpg"))))
        assertArrayEquals(bytes, File(app.filesDir, "dp").readBytes())
    }
}
