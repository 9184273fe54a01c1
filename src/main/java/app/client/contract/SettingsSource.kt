package app.client.contract

import app.domain.pojo.settings.IconSettings
import io.reactivex.Observable

/** The stored size of the hint icon. */
interface SettingsSource {
    fun setInterval(index: Int)
    fun getSettings(): IconSettings
    fun reset()
    fun observeSettings(): Observable<IconSettings>
}
