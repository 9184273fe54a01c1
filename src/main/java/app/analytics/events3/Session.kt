/*
 * Identifies a session by its id together with its URL.
 */
package app.analytics.events3

data class Session(val id: String, val url: String)
