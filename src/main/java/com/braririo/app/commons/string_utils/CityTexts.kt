/*
 * Declares per-language city texts and URLs. Implementers give three lookups keyed by language.
 * The default getters feed those lookups either the current language from languageUtils or the
 * default supported language, read again on every access.
 */
package com.braririo.app.commons.string_utils

import com.braririo.app.commons.language_utils.SupportedLanguagesImpl
import com.braririo.app.commons.languageUtils

interface CityTexts {

    val defaultCityNameSearch: String
        get() = Texts.Default.CITY_NAME_SEARCH

    val defaultCountryNameSearch: String
        get() = Texts.Default.COUNTRY_NAME_SEARCH

    fun getCityName(language: String): String

    val currentCityName: String
        get() = getCityName(languageUtils.getCurrentLanguage())

    fun getUrlCity(language: String): String

    val currentUrlCity: String
        get() = getUrlCity(languageUtils.getCurrentLanguage())

    fun getUrlActivities(language: String): String

    /**
     * Builds a new SupportedLanguagesImpl on each read to get its default language.
     */
    val defaultUrlActivities: String
        get() = getUrlActivities(SupportedLanguagesImpl().getDefaultLanguage())

    val currentUrlActivities: String
        get() = getUrlActivities(languageUtils.getCurrentLanguage())

}
