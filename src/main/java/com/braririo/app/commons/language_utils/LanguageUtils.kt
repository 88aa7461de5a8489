package com.braririo.app.commons.language_utils

import java.util.Locale

/**
 * Holds no state, so the single shared instance in Commons serves every caller.
 */
class LanguageUtils {

    /**
     * The language code of the device's default locale, read at every call.
     */
    fun getCurrentLanguage(): String = Locale.getDefault().language

}
