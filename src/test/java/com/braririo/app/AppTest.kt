/*
 * Checks that the graph built when the app starts returns the expected build configuration values.
 */
package com.braririo.app

import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.util.Locale

@RunWith(RobolectricTestRunner::class)
class AppTest {

    @Test
    fun startGivesTheConfigurationThroughTheGraph() {
        val graph = (RuntimeEnvironment.getApplication() as App).component

        assertEquals("sentry-key-placeholder", graph.sentryKey())
        // locale() reflects the default Locale at each call. Setting Spanish and then US between
        // reads changes the result from es_ES to en_US.
        Locale.setDefault(Locale("es", "ES"))
        assertEquals("es_ES", graph.locale())
        Locale.setDefault(Locale.US)
        assertEquals("en_US", graph.locale())
        assertEquals("com.braririo.lasvegas", graph.packageName())
        assertEquals(1407, graph.versionCode())
        assertEquals("5.4.7-build.1407", graph.versionName())
        assertEquals("prod", graph.environment())
        assertEquals("google", graph.mobileServices())
    }

}
