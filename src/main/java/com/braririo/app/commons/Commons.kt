/*
 * Process-wide singletons. urlUtils starts at a fixed default, and tests repoint it at mock
 * servers through setApiUrl.
 */
package com.braririo.app.commons

import com.braririo.app.commons.language_utils.LanguageUtils
import com.braririo.app.commons.string_utils.CityTexts
import com.braririo.app.commons.string_utils.CityTextsImpl
import com.braririo.app.commons.url_utils.UrlUtils

/**
 * Helpers that the app's parts share.
 */
val languageUtils = LanguageUtils()

val urlUtils = UrlUtils("http://localhost/")

val cityTexts: CityTexts = CityTextsImpl()
