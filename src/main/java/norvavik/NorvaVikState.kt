/*
 * Holds only visibility, which is false by default, so the panel starts hidden.
 */
package norvavik

import app.overlay.ViewState

data class NorvaVikState(
    val visible: Boolean = false,
) : ViewState
