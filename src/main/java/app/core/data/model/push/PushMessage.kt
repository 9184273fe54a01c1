/*
 * Carries the title and body text of one push message.
 */
package app.core.data.model.push

data class PushMessage(val title: String, val message: String)
