/*
 * Carries the nullable status and two URL strings as received, before mapping.
 */
package app.data.retrofit.dto

class AppsFlyerInfoDto {

    val status: String? = null

    val url: String? = null

    val url1: String? = null
}
