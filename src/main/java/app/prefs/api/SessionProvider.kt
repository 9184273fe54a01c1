/*
 * Exposes a user id, nullable access and refresh expiry values, and Single streams of device info
 * and optional device ids.
 */
package app.prefs.api

import app.analytics.events3.DeviceIds
import app.analytics.events3.DeviceInfo
import io.reactivex.Single
import com.gojuno.koptional.Optional

interface SessionProvider {
    fun observeSession(): Single<DeviceInfo>

    val refreshExpiry: Long?
    val userId: String

    fun observeSessionChanges(): Single<Optional<DeviceIds>>
    val accessExpiry: Long?
}
