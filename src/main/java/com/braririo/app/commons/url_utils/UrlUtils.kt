package com.braririo.app.commons.url_utils

/**
 * The API's base URL. It may change while the app runs, so readers ask for it at each use.
 */
class UrlUtils(@Volatile private var apiUrl: String) {

    fun getApiUrl(): String = apiUrl

    /**
     * Because the field is volatile, other threads see the new URL at their next read.
     */
    fun setApiUrl(url: String) {
        apiUrl = url
    }

}
