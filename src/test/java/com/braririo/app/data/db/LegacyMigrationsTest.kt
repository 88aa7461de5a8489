/*
 * Tests the step from version 1 to 2. The test writes a version 1 file directly through SQLite and
 * then lets Room open it, which runs the migration. Every row starts with options "[]", so any
 * other value comes from the migration.
 */
package com.braririo.app.data.db

import android.database.sqlite.SQLiteDatabase
import com.braririo.app.App
import org.json.JSONArray
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class LegacyMigrationsTest {

    private val app = RuntimeEnvironment.getApplication() as App

    /**
     * Writes at the path Room opens, with the same table shape, so Room treats the file as an
     * older database.
     */
    private fun writeVersion1(vararg rows: Pair<String, String>) {
        val file = app.getDatabasePath(AppDatabase.NAME)
        file.parentFile!!.mkdirs()
        SQLiteDatabase.openOrCreateDatabase(file, null).use { db ->
            db.execSQL(
                "CREATE TABLE menu_page (slug TEXT NOT NULL, language TEXT NOT NULL, options TEXT, " +
                        "PRIMARY KEY(slug, language))"
            )
            for ((slug, language) in rows) {
                db.execSQL("INSERT INTO menu_page VALUES (?, ?, ?)", arrayOf(slug, language, "[]"))
            }
            // Version 1 here is below AppDatabase.VERSION, and that gap makes Room run the
            // migration on open.
            db.version = 1
        }
    }

    /** Opens the app's database, which migrates the file, and reads the options by language. */
    private fun openedOptions(): Map<String, String> {
        val options = mutableMapOf<String, String>()
        // Room opens the file lazily, so this first access to writableDatabase triggers the
        // migration.
        app.database.openHelper.writableDatabase.query("SELECT language, options FROM menu_page").use {
            while (it.moveToNext()) options[it.getString(0)] = it.getString(1)
        }
        return options
    }

    /**
     * Returns the "id" of each object in the JSON array, in order.
     */
    private fun ids(json: String?): List<String> = JSONArray(json).let { array ->
        (0 until array.length()).map { array.getJSONObject(it).getString("id") }
    }

    @Test
    fun stepToVersion2RewritesEsItAndPtOnly() {
        writeVersion1(
            "informacion-general" to "es", "informazioni-generali" to "it", "informacao-geral" to "pt",
            "general-information" to "en", "informations-generales" to "fr"
        )

        val options = openedOptions()

        // Spanish and Portuguese get these seven ids in this order. Italian gets five of them,
        // without 1098 and 1095.
        val seven = listOf("1096", "1098", "1095", "1094", "1093", "1097", "1053")
        assertEquals(seven, ids(options["es"]))
        assertEquals(seven, ids(options["pt"]))
        assertEquals(listOf("1096", "1094", "1093", "1097", "1053"), ids(options["it"]))
        // Checks that accented text survives the rewrite intact.
        assertEquals("Documentação necessária", JSONArray(options["pt"]).getJSONObject(0).getString("title"))
        // English and French pages keep their original "[]".
        assertEquals("[]", options["en"])
        assertEquals("[]", options["fr"])
    }

    @Test
    fun fileWithoutThosePagesOpensUnchanged() {
        // One Spanish row has a different slug, and the matching slug is stored under English. A
        // rewrite therefore needs the slug and the language to match together.
        writeVersion1("otra-pagina" to "es", "informacion-general" to "en")

        assertEquals(mapOf("es" to "[]", "en" to "[]"), openedOptions())
    }

}
