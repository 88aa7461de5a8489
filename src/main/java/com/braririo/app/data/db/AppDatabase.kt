/*
 * Declares the Room database: one menu_page table keyed by slug and language, with options stored
 * as a nullable string.
 */
package com.braririo.app.data.db

import androidx.room.Database
import androidx.room.Entity
import androidx.room.RoomDatabase

@Entity(tableName = "menu_page", primaryKeys = ["slug", "language"])
data class MenuPage(val slug: String, val language: String, val options: String?)

@Database(entities = [MenuPage::class], version = AppDatabase.VERSION, exportSchema = false)
abstract class AppDatabase : RoomDatabase() {

    companion object {
        const val NAME = "braririo.db"
        /**
         * App builds migrations up to this value, so raising it needs a matching new step.
         */
        const val VERSION = 2
    }

}
