// Stand-in for the maker's older core library, which no registry serves: only what ApiManagerImpl
// uses. Services are real Retrofit ones; requests go to the URL given.
package com.braririo.old_core.app.data.api.impl

import com.braririo.old_core.app.data.api.CoreApiApp
import okhttp3.OkHttpClient
import retrofit2.Retrofit

abstract class CoreApiManagerImpl(
    debug: Boolean,
    private val userAgent: String,
    deviceUserId: String,
    appPackageName: String
) {

    abstract val apiEndPoint: CoreApiApp

    /**
     * Shared by every service, so they reuse one connection pool and dispatcher.
     */
    private val baseClient = OkHttpClient()

    fun <Q> getInstance(service: Class<Q>, url: String, deviceUserId: String): Q {
        val client = baseClient.newBuilder().addInterceptor { chain ->
            chain.proceed(
                chain.request().newBuilder()
                    .header("User-Agent", userAgent)
                    .header(DEVICE_USER_ID_HEADER, deviceUserId)
                    .build()
            )
        }.build()
        return Retrofit.Builder().baseUrl(url).client(client).build().create(service)
    }

    companion object {
        const val DEVICE_USER_ID_HEADER = "Device-User-Id"
    }

}
