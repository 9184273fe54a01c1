package app.settings.wrapper

import io.reactivex.Observable
import app.domain.pojo.settings.IconSettings as IconSettingsData

/**
 * Icon settings; observeIcon gives IconSettingsData wrapped in Observable.
 */
interface IconSettings {

    fun setIconSize(iconSize: Int)

    fun reset()

    fun observeIcon(): Observable<IconSettingsData>
}
