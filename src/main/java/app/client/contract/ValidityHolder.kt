/*
 * Contract that exposes a validity flag and a release call.
 */
package app.client.contract

interface ValidityHolder {
    val isValid: Boolean

    fun release()
}
