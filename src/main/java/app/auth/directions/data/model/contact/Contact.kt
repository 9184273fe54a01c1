/*
 * Holds an id, name, uri and icon value, plus an empty sentinel with id -1.
 */
package app.auth.directions.data.model.contact

data class Contact(
    val id: Int,
    val name: String,
    val uri: String,
    val iconRes: Int
) {
    companion object {
        val empty = Contact(-1, "", "", 0)
    }
}
