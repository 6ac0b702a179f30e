package com.almetor.vionapp.repository

import com.almetor.vionapp.BrowserApp
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.converter.scalars.ScalarsConverterFactory

class RetrofitClient {
    companion object {
        private var builtFor = ""
        private var api: API2? = null

        /**
         * Built over BrowserApp.baseUrl, and built again when that changes.
         */
        val api2: API2
            /**
             * Synchronized so a check and a rebuild on two threads cannot interleave.
             */
            @Synchronized get() {
                // A changed baseUrl makes the next access build a new API2; callers still holding
                // the old one keep the old host.
                if (api == null || builtFor != BrowserApp.baseUrl) {
                    builtFor = BrowserApp.baseUrl
                    // Scalars comes before Gson so String bodies are returned raw instead of
                    // parsed as JSON.
                    api = Retrofit.Builder().baseUrl(builtFor)
                        .addConverterFactory(ScalarsConverterFactory.create())
                        .addConverterFactory(GsonConverterFactory.create())
                        .build().create(API2::class.java)
                }
                return api!!
            }
    }
}
