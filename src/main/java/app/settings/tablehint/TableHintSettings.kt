package app.settings.tablehint

import bradabex.hefvkgec.isyzsoyw

/**
 * Visibility of the table hint, as a value or through observeVisible.
 */
interface TableHintSettings {

    val isVisible: Boolean

    fun observeVisible(): isyzsoyw<Boolean>

    fun setVisible(visible: Boolean)
}
