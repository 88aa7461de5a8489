package com.braririo.app.data.api

import com.braririo.app.commons.urlUtils
import com.braririo.old_core.app.data.api.CoreApiApp
import com.braririo.old_core.app.data.api.impl.CoreApiManagerImpl

/**
 * The second argument embeds version 5.4.7-build.1407 and the package name. It has to match
 * CommonModule's values when those change.
 */
@Deprecated("Remove")
class ApiManagerImpl(
    val deviceUserId: String,
    val appPackageName: String
) : CoreApiManagerImpl(
    false,
    "braririo-android-app/5.4.7-build.1407/com.braririo.lasvegas",
    deviceUserId,
    appPackageName
) {

    /**
     * A getter rather than a stored value, so each read calls getInstance with the API URL as it
     * is at that moment.
     */
    override val apiEndPoint: CoreApiApp
        get() = getInstance(CoreApiApp::class.java, urlUtils.getApiUrl(), deviceUserId)

    inline fun <reified Q> getInstance(): Q =
        getInstance(Q::class.java, urlUtils.getApiUrl(), deviceUserId)

}
