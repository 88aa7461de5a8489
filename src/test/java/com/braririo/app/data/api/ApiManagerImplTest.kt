/*
 * Checks that each service from the app's API manager sends its request to the base URL that is
 * current when the service is made. Each request carries the fixed user agent and a device id
 * header, and the device id survives a restart. Two mock servers stand for the old and the new API
 * URL.
 */
package com.braririo.app.data.api

import com.braririo.app.App
import com.braririo.app.commons.urlUtils
import com.braririo.old_core.app.data.api.impl.CoreApiManagerImpl.Companion.DEVICE_USER_ID_HEADER
import okhttp3.ResponseBody
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import retrofit2.Call
import retrofit2.http.GET

/**
 * A minimal Retrofit service, so the test can send one GET and inspect its path and headers.
 */
interface PingService {
    @GET("ping")
    fun ping(): Call<ResponseBody>
}

@RunWith(RobolectricTestRunner::class)
class ApiManagerImplTest {

    /**
     * Built from the app name, the version name and the package name, matching the values AppTest
     * expects.
     */
    private val agent = "braririo-android-app/5.4.7-build.1407/com.braririo.lasvegas"

    @Test
    fun servicesReachTheCurrentApiUrlWithAgentAndKeptDeviceId() {
        val app = RuntimeEnvironment.getApplication() as App
        MockWebServer().use { first ->
            MockWebServer().use { second ->
                first.enqueue(MockResponse())
                // The second server takes two requests: one after the URL switch and one after the
                // restart.
                repeat(2) { second.enqueue(MockResponse()) }

                urlUtils.setApiUrl(first.url("/").toString())
                app.apiManager.getInstance<PingService>().ping().execute()
                val request = first.takeRequest()
                assertEquals("/ping", request.path)
                assertEquals(agent, request.getHeader("User-Agent"))
                val deviceUserId = request.getHeader(DEVICE_USER_ID_HEADER)
                assertNotNull(deviceUserId)

                // Only urlUtils changes here, and the manager is not rebuilt. The next service
                // still reaches the new server.
                urlUtils.setApiUrl(second.url("/").toString())
                app.apiManager.getInstance<PingService>().ping().execute()
                assertEquals(agent, second.takeRequest().getHeader("User-Agent"))

                // Rerunning onCreate builds a new manager, whose device id must come from shared
                // preferences, not from a fresh UUID.
                app.onCreate()
                app.apiManager.getInstance<PingService>().ping().execute()
                assertEquals(deviceUserId, second.takeRequest().getHeader(DEVICE_USER_ID_HEADER))
            }
        }
    }

}
