/*
 * Supplies Dagger bindings for app constants: locale, a resource key, build flavors, package id
 * and version. The providers are unscoped, so Dagger re-runs them on each injection and the locale
 * follows the current default.
 */
package com.braririo.app.commons

import android.content.Context
import com.braririo.app.BuildConfig
import com.braririo.app.R
import com.braririo.kosmo.string
import dagger.Module
import dagger.Provides
import dagger.hilt.android.qualifiers.ApplicationContext
import java.util.Locale
import javax.inject.Named

@Module
object CommonModule {

    /**
     * Gives the default locale in its toString form, such as "es_ES", not a bare language code.
     */
    @Named("locale")
    @Provides
    fun providesLocale(): String = Locale.getDefault().toString()

    @Named("sentryKey")
    @Provides
    fun providesSentryKey(@ApplicationContext context: Context): String =
        context.string(R.string.key_sentry)

    @Named("environment")
    @Provides
    fun providesEnvironment(): String = BuildConfig.FLAVOR_environment

    @Named("mobileServices")
    @Provides
    fun providesMobileServices(): String = BuildConfig.FLAVOR_mobileServices

    /**
     * This is the only unqualified String binding here, so a plain String injection gets the
     * package id.
     */
    @Provides
    fun providesPackageName(): String = BuildConfig.APPLICATION_ID

    @Named("versionCode")
    @Provides
    fun providesVersionCode(): Int = BuildConfig.VERSION_CODE

    @Named("versionName")
    @Provides
    fun providesVersionName(): String = BuildConfig.VERSION_NAME

}
