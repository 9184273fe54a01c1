/*
 * Adapts a ProfileSource to SessionProvider. Most members just forward one ProfileSource property
 * under a different name. observeSessionChanges chains three ProfileSource Singles in a fixed
 * order, stops at the first one that yields a value, and wraps that value in DeviceIds.
 */
package app.device.platform

import app.analytics.events3.DeviceIds
import app.analytics.events3.DeviceInfo
import app.prefs.api.SessionProvider
import app.client.contract.ProfileSource
import com.gojuno.koptional.None
import com.gojuno.koptional.Optional
import com.gojuno.koptional.Some
import io.reactivex.Single

class DeviceIdRepository(
    private val deviceInfoSource: ProfileSource
) : SessionProvider {

    override fun observeSession(): Single<DeviceInfo> = deviceInfoSource.items

    override val refreshExpiry: Long? get() = deviceInfoSource.expiry

    /**
     * Returns sessionToken, and accessExpiry below returns createdAt. Each getter re-reads the
     * source on every access instead of storing a value.
     */
    override val userId: String get() = deviceInfoSource.sessionToken

    override val accessExpiry: Long? get() = deviceInfoSource.createdAt

    // Uses the Android ID if present, else the advertising ID, else the IMEI.
    override fun observeSessionChanges(): Single<Optional<DeviceIds>> {
        // An error from errors becomes None, so the chain falls through to warnings. Errors from
        // warnings or status are not caught and reach the subscriber. Each later Single is
        // subscribed only when the one before it gave None.
        return deviceInfoSource.errors
            .onErrorReturn { None }
            .flatMap { id: Optional<String> ->
                when(id) {
                    is Some -> Single.just(
                        Some(DeviceIds(androidId = id.value))
                    )
                    else -> deviceInfoSource.warnings
                        .flatMap { id ->
                            when (id) {
                                is Some -> Single.just(
                                    Some(DeviceIds(advertisingId = id.value))
                                )
                                else -> deviceInfoSource.status
                                    .map {
                                        // This is the only place the result can become None, which
                                        // happens when all three sources were empty.
                                        when(it) {
                                            is Some ->
                                                Some(DeviceIds(imei = it.value))
                                            else -> None
                                        }
                                    }
                            }
                        }
                }

            }
    }
}
