/*
 * Carries url, url1 and status as one immutable value compared by all three.
 */
package app.session.model.auth.appsflyer

data class AppsFlyerInfo(val url: String, val url1: String, val status: String) {
    override fun toString(): String =
        "AppsFlyerInfo(url=$url, url1=$url1, status=$status)"
}
