/*
 * Tests the shared cityTexts object. Its current values follow the default Locale at each read,
 * while its default values stay English. Lookups by code lowercase the code, and unknown or empty
 * codes fall back to English.
 */
package com.braririo.app.commons.string_utils

import com.braririo.app.App
import com.braririo.app.commons.cityTexts
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.util.Locale

@RunWith(RobolectricTestRunner::class)
class CityTextsTest {

    @Test
    fun currentTextsFollowTheLanguageAndDefaultStaysEnglish() {
        // Confirms the test runs under App, so the app's startup has run before the shared texts
        // are read.
        assertTrue(RuntimeEnvironment.getApplication() is App)

        // Under Spanish, the city URL and the localized activities path change, while the city
        // name stays the same slug.
        Locale.setDefault(Locale("es", "ES"))
        assertEquals("las-vegas", cityTexts.currentCityName)
        assertEquals("https://www.cityguide-es.example", cityTexts.currentUrlCity)
        assertEquals("https://www.cityguide-es.example/actividades/las-vegas", cityTexts.currentUrlActivities)

        Locale.setDefault(Locale.FRANCE)
        assertEquals("https://www.cityguide-fr.example", cityTexts.currentUrlCity)
        assertEquals("https://www.cityguide-fr.example/activites/las-vegas", cityTexts.currentUrlActivities)
        // The default value stays English even while the default Locale is French.
        assertEquals("https://www.cityguide-en.example/activities/las-vegas", cityTexts.defaultUrlActivities)
    }

    @Test
    fun codesMatchAsLowerCaseAndOthersFallBackToEnglish() {
        // "IT" matches Italian only because the code is lowercased first.
        assertEquals("https://www.cityguide-it.example", cityTexts.getUrlCity("IT"))
        assertEquals("https://www.cityguide-it.example/attivita/las-vegas", cityTexts.getUrlActivities("IT"))
        // A code with no texts and an empty code both give the English values.
        for (code in listOf("de", "")) {
            assertEquals("https://www.cityguide-en.example", cityTexts.getUrlCity(code))
            assertEquals("https://www.cityguide-en.example/activities/las-vegas", cityTexts.getUrlActivities(code))
            assertEquals("las-vegas", cityTexts.getCityName(code))
        }
    }

}
