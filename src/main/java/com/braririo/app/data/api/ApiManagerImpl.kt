/*
 * Adapts CoreApiManagerImpl to this app by passing the build's debug flag and user agent, and
 * resolves API clients against the base URL that urlUtils returns.
 */
package com.braririo.app.data.api

import com.braririo.app.BuildConfig
import com.braririo.app.commons.urlUtils
import com.braririo.old_core.app.data.api.CoreApiApp
import com.braririo.old_core.app.data.api.impl.CoreApiManagerImpl

@Deprecated("Remove")
class ApiManagerImpl(
    val deviceUserId: String,
    val appPackageName: String
) : CoreApiManagerImpl(
    BuildConfig.DEBUG,
    BuildConfig.USER_AGENT,
    deviceUserId,
    appPackageName
) {

    /**
     * Calls getInstance on every read, using the URL that is current at that moment.
     */
    override val apiEndPoint: CoreApiApp
        get() = getInstance(CoreApiApp::class.java, urlUtils.getApiUrl(), deviceUserId)

    inline fun <reified Q> getInstance(): Q =
        getInstance(Q::class.java, urlUtils.getApiUrl(), deviceUserId)

}
