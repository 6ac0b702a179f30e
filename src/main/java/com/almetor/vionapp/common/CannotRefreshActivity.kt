/*
 * A screen offering three actions: back closes it; refresh enqueues `MyRefreshService2` work,
 * opens the vision screen and closes; the VPN button calls `MyUtils.vpnOpen`. A progress bar
 * follows the `MyRefreshService2.refreshing` LiveData.
 */
package com.almetor.vionapp.common

import android.os.Bundle
import android.view.View

import androidx.appcompat.app.AppCompatActivity

import com.almetor.vionapp.databinding.ActivityCannotRefreshBinding
import com.almetor.vionapp.services.MyRefreshService2

class CannotRefreshActivity : AppCompatActivity() {


    lateinit var binding: ActivityCannotRefreshBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivityCannotRefreshBinding.inflate(layoutInflater)
        setContentView(binding.root)

        binding.btnBack.setOnClickListener {
            finish()
        }


        binding.btnRefresh.setOnClickListener {

            // The application context is passed because this activity finishes right after
            // enqueuing.
            MyRefreshService2.enqueueWork(applicationContext)

            LaunchUtils.launchVision(this)
            finish()
        }


        binding.btnUseVpn.setOnClickListener {
            MyUtils.vpnOpen(this)
        }

        MyRefreshService2.refreshing.observe(this){
            if (it) {
                binding.pbRefreshing.visibility = View.VISIBLE
            } else {
                // `INVISIBLE` keeps the bar's layout space, so surrounding views do not shift.
                binding.pbRefreshing.visibility = View.INVISIBLE
            }
        }

    }
}
