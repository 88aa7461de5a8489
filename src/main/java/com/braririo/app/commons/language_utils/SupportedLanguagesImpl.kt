package com.braririo.app.commons.language_utils

/**
 * This value is fixed, so it does not follow the device locale the way LanguageUtils does.
 */
class SupportedLanguagesImpl {

    /**
     * English, the language that CityTextsImpl falls back to.
     */
    fun getDefaultLanguage(): String = "en"

}
