/*
 * Contract for reading, observing and changing a single visibility flag.
 */
package app.settings.tablehint

import io.reactivex.Observable

interface TableHintSettings {

    val isVisible: Boolean

    fun observeVisible(): Observable<Boolean>

    fun setVisible(visible: Boolean)
}
