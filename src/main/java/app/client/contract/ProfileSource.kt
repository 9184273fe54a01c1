/*
 * Contract that exposes DeviceInfo and three optional strings as Singles, plus a session token and
 * two nullable Long values, createdAt and expiry.
 */
package app.client.contract

import app.analytics.events3.DeviceInfo
import com.gojuno.koptional.Optional
import io.reactivex.Single

interface ProfileSource {
    val items: Single<DeviceInfo>
    val errors: Single<Optional<String>>
    val warnings: Single<Optional<String>>
    val status: Single<Optional<String>>
    val sessionToken: String
    val createdAt: Long?
    val expiry: Long?
}
