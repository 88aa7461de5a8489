/*
 * Builds the app's shared objects once, at start. The dependency graph comes first, because its
 * package name feeds the API manager together with a device id kept across starts. The Room
 * database comes next, built with one legacy migration per version step up to AppDatabase.VERSION.
 * Other code and the tests reach these objects through the App instance's fields.
 */
package com.braririo.app

import android.app.Application
import androidx.room.Room
import com.braririo.app.data.api.ApiManagerImpl
import com.braririo.app.data.db.AppDatabase
import com.braririo.app.data.db.LegacyMigrations
import java.util.UUID

class App : Application() {

    lateinit var component: AppComponent
    lateinit var apiManager: ApiManagerImpl
    lateinit var database: AppDatabase

    override fun onCreate() {
        super.onCreate()
        component = DaggerAppComponent.factory().create(this)
        // This must run after component is set, since it reads component.packageName().
        apiManager = ApiManagerImpl(deviceUserId(), component.packageName())
        database = Room.databaseBuilder(this, AppDatabase::class.java, AppDatabase.NAME)
            .addMigrations(*LegacyMigrations().buildMigrations(AppDatabase.VERSION))
            .build()
    }

    /**
     * Made on the first start and kept, so later starts send the same id.
     */
    private fun deviceUserId(): String {
        val preferences = getSharedPreferences(PREFERENCES, MODE_PRIVATE)
        // On the first start a random UUID is stored with apply(). Calling onCreate again then
        // reads the stored value, so the id stays the same.
        return preferences.getString(DEVICE_USER_ID, null) ?: UUID.randomUUID().toString().also {
            preferences.edit().putString(DEVICE_USER_ID, it).apply()
        }
    }

    companion object {
        private const val PREFERENCES = "app"
        private const val DEVICE_USER_ID = "deviceUserId"
    }

}
