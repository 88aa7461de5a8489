/*
 * Supplies Room migrations one version step at a time. buildLegacyMigration takes the version
 * being left and returns the migration that reaches the next one. Only the step from 1 to 2
 * changes data: it overwrites the JSON options of the general-information menu_page row for
 * Spanish, Italian and Portuguese. Every other step is an empty migration, which advances the
 * stored version number without touching tables or rows.
 */
package com.braririo.app.data.db

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

/**
 * Only buildLegacyMigration is overridden; the rest of the migration behaviour comes from
 * CustomMigrations.
 */
class LegacyMigrations : CustomMigrations() {

    /**
     * Chooses by target version, not start version. A dbVersion of 1 gives 2 and returns the
     * shared MIGRATION_1_2, while a dbVersion of 5 gives 6 and falls to else, producing a new
     * empty Migration(5, 6). The start and end versions of the result always equal dbVersion and
     * dbVersion + 1, which is what lets Room chain the steps from the stored version up to the
     * current one.
     */
    override fun buildLegacyMigration(dbVersion: Int) = when (dbVersion + 1) {
        // One instance serves every call with dbVersion 1. Its declared range of 1 to 2 matches
        // the range the else branch would have produced.
        2 -> MIGRATION_1_2
        else -> object : Migration(dbVersion, dbVersion + 1) {
            // No statements run, and the database contents are left exactly as they were.
            override fun migrate(database: SupportSQLiteDatabase) {
            }
        }
    }

    /**
     * Holds the scripted migration once per class, shared by every LegacyMigrations instance and
     * hidden from other code.
     */
    companion object {
        
        /**
         * Declared for the step from version 1 to version 2 only, so Room runs it just for
         * databases stored at version 1.
         */
        private val MIGRATION_1_2 = object : Migration(1, 2) {
            // Runs three independent UPDATE statements in order on the same connection, one per
            // language. Each replaces the whole options value rather than merging entries, so any
            // options stored in those rows before the migration are lost. A statement whose WHERE
            // matches no row changes nothing and raises no error, and one that matches several
            // rows gives them all the same text.
            override fun migrate(database: SupportSQLiteDatabase) {
                // Spanish row, slug informacion-general: the value is a JSON array of seven
                // entries, each with a string id and order, iconClass, title, shortTitle, slug and
                // a null options. Entries are not listed by order, so the one with order 250 comes
                // last, after order 1000. The line breaks and indentation inside the literal are
                // stored as part of the value. The text sits inside single quotes in SQL, so any
                // title containing an apostrophe would need it doubled as ''.
                database.execSQL("UPDATE menu_page SET options = '[\n" +
                        "      {\n" +
                        "        \"id\": \"1096\",\n" +
                        "        \"order\": \"300\",\n" +
                        "        \"iconClass\": \"a-icon--passport\",\n" +
                        "        \"title\": \"Documentación necesaria\",\n" +
                        "        \"shortTitle\": \"Documentación necesaria\",\n" +
                        "        \"slug\": \"documentacion\",\n" +
                        "        \"options\": null\n" +
                        "      },\n" +
                        "      {\n" +
                        "        \"id\": \"1098\",\n" +
                        "        \"order\": \"350\",\n" +
                        "        \"iconClass\": \"a-icon--healt\",\n" +
                        "        \"title\": \"Seguro médico\",\n" +
                        "        \"shortTitle\": \"Seguro médico\",\n" +
                        "        \"slug\": \"seguro-medico\",\n" +
                        "        \"options\": null\n" +
                        "      },\n" +
                        "      {\n" +
                        "        \"id\": \"1095\",\n" +
                        "        \"order\": \"400\",\n" +
                        "        \"iconClass\": \"a-icon--lang\",\n" +
                        "        \"title\": \"Idioma\",\n" +
                        "        \"shortTitle\": \"Idioma\",\n" +
                        "        \"slug\": \"idioma\",\n" +
                        "        \"options\": null\n" +
                        "      },\n" +
                        "      {\n" +
                        "        \"id\": \"1094\",\n" +
                        "        \"order\": \"500\",\n" +
                        "        \"iconClass\": \"a-icon--dollar\",\n" +
                        "        \"title\": \"Moneda\",\n" +
                        "        \"shortTitle\": \"Moneda\",\n" +
                        "        \"slug\": \"moneda\",\n" +
                        "        \"options\": null\n" +
                        "      },\n" +
                        "      {\n" +
                        "        \"id\": \"1093\",\n" +
                        "        \"order\": \"600\",\n" +
                        "        \"iconClass\": \"a-icon--wallet\",\n" +
                        "        \"title\": \"Precios\",\n" +
                        "        \"shortTitle\": \"Precios\",\n" +
                        "        \"slug\": \"precios\",\n" +
                        "        \"options\": null\n" +
                        "      },\n" +
                        "      {\n" +
                        "        \"id\": \"1097\",\n" +
                        "        \"order\": \"1000\",\n" +
                        "        \"iconClass\": \"a-icon--cloudy-sun\",\n" +
                        "        \"title\": \"El tiempo\",\n" +
                        "        \"shortTitle\": \"El tiempo\",\n" +
                        "        \"slug\": \"el-tiempo\",\n" +
                        "        \"options\": null\n" +
                        "      },\n" +
                        "      {\n" +
                        "        \"id\": \"1053\",\n" +
                        "        \"order\": \"250\",\n" +
                        "        \"iconClass\": \"a-icon--best\",\n" +
                        "        \"title\": \"Historia\",\n" +
                        "        \"shortTitle\": \"Historia\",\n" +
                        "        \"slug\": \"historia\",\n" +
                        "        \"options\": null\n" +
                        "      }\n" +
                        "    ]' WHERE \"slug\"=\"informacion-general\" AND \"language\"=\"es\";"
                )

                // Italian row, slug informazioni-generali: five entries, with the same ids as the
                // Spanish list minus 1098 and 1095. Here title and shortTitle differ for id 1097
                // (Il tempo against Tempo), while the other entries repeat the same text in both
                // fields.
                database.execSQL("UPDATE menu_page SET options = '[\n" +
                        "      {\n" +
                        "        \"id\": \"1096\",\n" +
                        "        \"order\": \"300\",\n" +
                        "        \"iconClass\": \"a-icon--passport\",\n" +
                        "        \"title\": \"Documentazione\",\n" +
                        "        \"shortTitle\": \"Documentazione\",\n" +
                        "        \"slug\": \"documentazione-necessaria\",\n" +
                        "        \"options\": null\n" +
                        "      },\n" +
                        "      {\n" +
                        "        \"id\": \"1094\",\n" +
                        "        \"order\": \"500\",\n" +
                        "        \"iconClass\": \"a-icon--dollar\",\n" +
                        "        \"title\": \"Valuta\",\n" +
                        "        \"shortTitle\": \"Valuta\",\n" +
                        "        \"slug\": \"valuta\",\n" +
                        "        \"options\": null\n" +
                        "      },\n" +
                        "      {\n" +
                        "        \"id\": \"1093\",\n" +
                        "        \"order\": \"600\",\n" +
                        "        \"iconClass\": \"a-icon--wallet\",\n" +
                        "        \"title\": \"Prezzi\",\n" +
                        "        \"shortTitle\": \"Prezzi\",\n" +
                        "        \"slug\": \"prezzi\",\n" +
                        "        \"options\": null\n" +
                        "      },\n" +
                        "      {\n" +
                        "        \"id\": \"1097\",\n" +
                        "        \"order\": \"1000\",\n" +
                        "        \"iconClass\": \"a-icon--cloudy-sun\",\n" +
                        "        \"title\": \"Il tempo\",\n" +
                        "        \"shortTitle\": \"Tempo\",\n" +
                        "        \"slug\": \"tempo\",\n" +
                        "        \"options\": null\n" +
                        "      },\n" +
                        "      {\n" +
                        "        \"id\": \"1053\",\n" +
                        "        \"order\": \"250\",\n" +
                        "        \"iconClass\": \"a-icon--best\",\n" +
                        "        \"title\": \"Storia\",\n" +
                        "        \"shortTitle\": \"Storia\",\n" +
                        "        \"slug\": \"storia\",\n" +
                        "        \"options\": null\n" +
                        "      }\n" +
                        "    ]' WHERE \"slug\"=\"informazioni-generali\" AND \"language\"=\"it\";"
                )

                // Portuguese row, slug informacao-geral: the same seven ids, orders and icons as
                // the Spanish list, with Portuguese titles and slugs. No statement targets English
                // or French rows, so their options keep whatever they held before this step.
                database.execSQL("UPDATE menu_page SET options = '[\n" +
                        "      {\n" +
                        "        \"id\": \"1096\",\n" +
                        "        \"order\": \"300\",\n" +
                        "        \"iconClass\": \"a-icon--passport\",\n" +
                        "        \"title\": \"Documentação necessária\",\n" +
                        "        \"shortTitle\": \"Documentação necessária\",\n" +
                        "        \"slug\": \"documentos\",\n" +
                        "        \"options\": null\n" +
                        "      },\n" +
                        "      {\n" +
                        "        \"id\": \"1098\",\n" +
                        "        \"order\": \"350\",\n" +
                        "        \"iconClass\": \"a-icon--healt\",\n" +
                        "        \"title\": \"Seguro viagem\",\n" +
                        "        \"shortTitle\": \"Seguro viagem\",\n" +
                        "        \"slug\": \"seguro-saude\",\n" +
                        "        \"options\": null\n" +
                        "      },\n" +
                        "      {\n" +
                        "        \"id\": \"1095\",\n" +
                        "        \"order\": \"400\",\n" +
                        "        \"iconClass\": \"a-icon--lang\",\n" +
                        "        \"title\": \"Idioma\",\n" +
                        "        \"shortTitle\": \"Idioma\",\n" +
                        "        \"slug\": \"idioma\",\n" +
                        "        \"options\": null\n" +
                        "      },\n" +
                        "      {\n" +
                        "        \"id\": \"1094\",\n" +
                        "        \"order\": \"500\",\n" +
                        "        \"iconClass\": \"a-icon--dollar\",\n" +
                        "        \"title\": \"Moeda\",\n" +
                        "        \"shortTitle\": \"Moeda\",\n" +
                        "        \"slug\": \"moeda\",\n" +
                        "        \"options\": null\n" +
                        "      },\n" +
                        "      {\n" +
                        "        \"id\": \"1093\",\n" +
                        "        \"order\": \"600\",\n" +
                        "        \"iconClass\": \"a-icon--wallet\",\n" +
                        "        \"title\": \"Preços\",\n" +
                        "        \"shortTitle\": \"Preços\",\n" +
                        "        \"slug\": \"precos\",\n" +
                        "        \"options\": null\n" +
                        "      },\n" +
                        "      {\n" +
                        "        \"id\": \"1097\",\n" +
                        "        \"order\": \"1000\",\n" +
                        "        \"iconClass\": \"a-icon--cloudy-sun\",\n" +
                        "        \"title\": \"O tempo\",\n" +
                        "        \"shortTitle\": \"O tempo\",\n" +
                        "        \"slug\": \"tempo\",\n" +
                        "        \"options\": null\n" +
                        "      },\n" +
                        "      {\n" +
                        "        \"id\": \"1053\",\n" +
                        "        \"order\": \"250\",\n" +
                        "        \"iconClass\": \"a-icon--best\",\n" +
                        "        \"title\": \"História\",\n" +
                        "        \"shortTitle\": \"História\",\n" +
                        "        \"slug\": \"historia\",\n" +
                        "        \"options\": null\n" +
                        "      }\n" +
                        "    ]' WHERE \"slug\"=\"informacao-geral\" AND \"language\"=\"pt\";"
                )
            }
        }

    }

}
