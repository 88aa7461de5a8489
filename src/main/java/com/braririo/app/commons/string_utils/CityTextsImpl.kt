/*
 * Maps a language code to the matching Texts constants, and every unmatched code falls back to EN.
 */
package com.braririo.app.commons.string_utils

class CityTextsImpl : CityTexts {

    /**
     * Lowercasing lets "ES" or "Es" match. Codes that carry a region, such as "es_ES", do not
     * match and get EN.
     */
    override fun getUrlCity(language: String): String = when (language.lowercase()) {
        "es" -> Texts.ES.GUIDE_URL
        "it" -> Texts.IT.GUIDE_URL
        "fr" -> Texts.FR.GUIDE_URL
        "pt" -> Texts.PT.GUIDE_URL

        else -> Texts.EN.GUIDE_URL
    }

    /**
     * Joins the activities URL and the city slug: "FR" gives FR's ACTIVITIES_URL followed by
     * "/las-vegas".
     */
    override fun getUrlActivities(language: String): String = when (language.lowercase()) {
        "es" -> "${Texts.ES.ACTIVITIES_URL}/${Texts.ES.CITY_NAME}"
        "it" -> "${Texts.IT.ACTIVITIES_URL}/${Texts.IT.CITY_NAME}"
        "fr" -> "${Texts.FR.ACTIVITIES_URL}/${Texts.FR.CITY_NAME}"
        "pt" -> "${Texts.PT.ACTIVITIES_URL}/${Texts.PT.CITY_NAME}"

        else -> "${Texts.EN.ACTIVITIES_URL}/${Texts.EN.CITY_NAME}"
    }

    override fun getCityName(language: String): String = when (language.lowercase()) {
        "es" -> Texts.ES.CITY_NAME
        "it" -> Texts.IT.CITY_NAME
        "fr" -> Texts.FR.CITY_NAME
        "pt" -> Texts.PT.CITY_NAME

        else -> Texts.EN.CITY_NAME
    }

}
