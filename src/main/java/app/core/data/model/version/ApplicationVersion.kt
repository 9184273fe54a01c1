/*
 * Describes one app release: its id, name, numeric version, download URL, type, and published and
 * force-update flags.
 */
package app.core.data.model.version

data class ApplicationVersion(
    val id: Double,
    val name: String,
    val downloadUrl: String,
    val published: Boolean,
    val forceUpdate: Boolean,
    val type: String,
    val version: Double,
)
