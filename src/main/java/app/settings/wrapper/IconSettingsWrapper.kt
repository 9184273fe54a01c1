/*
 * Implements IconSettings over a SettingsSource and keeps no state of its own: each setter and
 * reset is forwarded to the source, and observeIcon returns the source's observeSettings stream.
 */
package app.settings.wrapper

import app.client.contract.SettingsSource
import io.reactivex.Observable
import app.domain.pojo.settings.IconSettings as IconSettingsData

class IconSettingsWrapper(
    private val iconSettingsSource: SettingsSource
) : IconSettings {

    override fun setIconSize(iconSize: Int) {
        iconSettingsSource.setInterval(iconSize)
    }

    override fun reset() {
        iconSettingsSource.reset()
    }

    override fun observeIcon(): Observable<IconSettingsData> {
        return iconSettingsSource.observeSettings(
        )
    }
}
