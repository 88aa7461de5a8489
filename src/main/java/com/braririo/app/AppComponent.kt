/*
 * Exposes the app's configuration values, which are bound in CommonModule and told apart by @Named
 * qualifiers. The graph is built around the application Context given to the factory.
 */
package com.braririo.app

import android.content.Context
import com.braririo.app.commons.CommonModule
import dagger.BindsInstance
import dagger.Component
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Named

/**
 * The app's graph: each value that CommonModule provides.
 */
@Component(modules = [CommonModule::class])
interface AppComponent {

    @Named("locale")
    fun locale(): String

    @Named("sentryKey")
    fun sentryKey(): String

    @Named("environment")
    fun environment(): String

    @Named("mobileServices")
    fun mobileServices(): String

    /**
     * Unlike the other values, this one has no qualifier, so Dagger resolves it as the module's
     * unqualified String binding.
     */
    fun packageName(): String

    @Named("versionCode")
    fun versionCode(): Int

    @Named("versionName")
    fun versionName(): String

    @Component.Factory
    interface Factory {
        /**
         * App calls this in onCreate and passes itself as the context.
         */
        fun create(@BindsInstance @ApplicationContext context: Context): AppComponent
    }

}
