/*
 * Shows the testing layout. On each tap of its exec button, it launches a coroutine on the IO
 * dispatcher in a new scope that is not tied to the activity's lifecycle.
 */
package com.almetor.vionapp.tabVision

import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import com.almetor.vionapp.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class TestingActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_testing)
        findViewById<View>(R.id.btn_exec).setOnClickListener {
            CoroutineScope(Dispatchers.IO).launch {
            }
        }
    }
}
