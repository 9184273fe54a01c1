/*
 * Same shape as Change but with a version name instead of a title, and not Parcelable.
 */
package app.model.change

data class ServerChange(
    val id: Int,
    val versionName: String,
    val rawDescription: String,
    val splitDescription: List<String>
)
