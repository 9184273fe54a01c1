/*
 * Holds a numbered alert message and a flag for showing it.
 */
package app.alert.warning

data class AlertWarning(
    val id: Int,
    val alertText: String,
    val isShow: Boolean
)
