package com.braririo.app.data.db

import androidx.room.migration.Migration

abstract class CustomMigrations {

    /**
     * dbVersion is the start version of one step. With VERSION 2, this is called only for 1.
     */
    abstract fun buildLegacyMigration(dbVersion: Int): Migration

    /**
     * The migration of each step from version 1 up to toVersion.
     */
    fun buildMigrations(toVersion: Int): Array<Migration> =
        (1 until toVersion).map(::buildLegacyMigration).toTypedArray()

}
