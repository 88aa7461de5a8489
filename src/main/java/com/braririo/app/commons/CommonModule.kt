package com.braririo.app.commons

import android.content.Context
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
     * Read on each provision, so it follows the device locale at that moment, e.g. "es_ES" or
     * "en_US".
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
    fun providesEnvironment(): String = "prod"

    @Named("mobileServices")
    @Provides
    fun providesMobileServices(): String = "google"

    /**
     * Carries no qualifier, so it is what any unqualified String injection gets.
     */
    @Provides
    fun providesPackageName(): String = "com.braririo.lasvegas"

    /**
     * Matches the "-build.1407" suffix of versionName and the agent string in ApiManagerImpl;
     * change all three together.
     */
    @Named("versionCode")
    @Provides
    fun providesVersionCode(): Int = 1407

    @Named("versionName")
    @Provides
    fun providesVersionName(): String = "5.4.7-build.1407"

}
