package app.settings.wrapper

import bradabex.hefvkgec.isyzsoyw
import app.domain.pojo.settings.IconSettingsData

/**
 * Icon settings; observeIcon gives IconSettingsData wrapped in isyzsoyw.
 */
interface IconSettings {

    fun setIconSize(iconSize: Int)

    fun reset()

    fun observeIcon(): isyzsoyw<IconSettingsData>
}
