/*
 * Stores the chosen icon size in preferences under the enum constant's name and reads it back,
 * falling back to a default taken from a string resource, or to `IconSettings.default.size` if
 * that string names no constant. Reads, writes and the observable stream all translate names
 * through `sizeByName`, so a stored name that no longer matches a constant silently becomes the
 * default.
 */
package app.fuel.billing

import android.content.Context
import app.client.contract.SettingsSource
import app.preferences.keys.PreferenceKey
import app.preferences.keys.PreferenceStore
import io.talvaria.app.R
import io.reactivex.Observable
import app.domain.pojo.settings.IconSettings

class DefaultIconSettingsRepository(private val preferencesProvider: PreferenceStore, private val context: Context) : SettingsSource {

    companion object {
        private val PREFERENCE_ICON_SIZE = PreferenceKey.IconSize
    }

    private val defaultIconSize: IconSettings.Size

    init {
        val iconSizeByDefault = context.getString(R.string.default_icon_size)
        defaultIconSize = sizeByName(iconSizeByDefault) ?: IconSettings.default.size
    }

    override fun setInterval(index: Int) {
        val sizes = IconSettings.Size.values()

        // An index outside the enum, such as -1 or `sizes.size`, stores the default size instead
        // of failing.
        saveIconSize(if (index >= 0 && index <= sizes.lastIndex) sizes[index]
        else defaultIconSize)
    }

    override fun getSettings(): IconSettings {
        return IconSettings(sizeByName(preferencesProvider.getString(PREFERENCE_ICON_SIZE))
                ?: defaultIconSize)
    }

    override fun reset() = saveIconSize(defaultIconSize)

    override fun observeSettings(): Observable<IconSettings>
            = this.getSelectedIconSize().map { IconSettings(it) }


    private fun getSelectedIconSize(): Observable<IconSettings.Size>
            = this.preferencesProvider.stringValueObservable(PREFERENCE_ICON_SIZE)
            .map { sizeByName(it) ?: defaultIconSize }
            .distinctUntilChanged()

    private fun sizeByName(name: String): IconSettings.Size?
            = IconSettings.Size.values().find { it.name == name }

    private fun saveIconSize(size: IconSettings.Size) = preferencesProvider.putString(PREFERENCE_ICON_SIZE, size.name)

}
