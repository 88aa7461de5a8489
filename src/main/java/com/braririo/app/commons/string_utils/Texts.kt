/*
 * Groups string constants by language. Each nested interface's companion holds a guide URL, an
 * activities URL built from it and a city slug, and a separate Default set holds the search slugs.
 */
package com.braririo.app.commons.string_utils

/**
 * Suppresses the naming lint for the short upper-case interface names.
 */
@Suppress("ClassName")
interface Texts {

    interface Default {

        /**
         * Const values in a companion are compile-time constants, read as
         * Texts.Default.CITY_NAME_SEARCH without an instance.
         */
        companion object {
            const val CITY_NAME_SEARCH = "las-vegas"
            const val COUNTRY_NAME_SEARCH = "estados-unidos"
        }

    }

    interface ES {

        companion object {
            const val GUIDE_URL = "https://www.cityguide-es.example"
            /**
             * The concatenation happens at compile time, so changing GUIDE_URL also moves
             * ACTIVITIES_URL.
             */
            const val ACTIVITIES_URL = GUIDE_URL + "/actividades"
            const val CITY_NAME = "las-vegas"
        }

    }

    interface EN {

        companion object {
            const val GUIDE_URL = "https://www.cityguide-en.example"
            const val ACTIVITIES_URL = GUIDE_URL + "/activities"
            const val CITY_NAME = "las-vegas"
        }

    }

    interface IT {

        companion object {
            const val GUIDE_URL = "https://www.cityguide-it.example"
            const val ACTIVITIES_URL = GUIDE_URL + "/attivita"
            const val CITY_NAME = "las-vegas"
        }

    }

    interface PT {

        companion object {
            const val GUIDE_URL = "https://www.cityguide-pt.example"
            const val ACTIVITIES_URL = GUIDE_URL + "/atividades"
            const val CITY_NAME = "las-vegas"
        }

    }

    interface FR {

        companion object {
            const val GUIDE_URL = "https://www.cityguide-fr.example"
            const val ACTIVITIES_URL = GUIDE_URL + "/activites"
            const val CITY_NAME = "las-vegas"
        }

    }

}
