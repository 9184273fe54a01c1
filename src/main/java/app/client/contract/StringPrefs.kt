/*
 * Contract for one stored string, a put that takes three nullable strings, and a clear call.
 */
package app.client.contract

interface StringPrefs {
    val value: String

    fun setValue(value: String)
    fun putValue(key: String?, value: String?, suffix: String?)
    fun clear()
}
