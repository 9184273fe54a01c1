/*
 * Names the three installation dialog steps that the holder renders.
 */
package tallabex

enum class DialogStatus {
    DISPLAYED_FIRST_DIALOG,

    DISPLAYED_SECOND_DIALOG,

    DISPLAYED_THIRD_DIALOG
}
