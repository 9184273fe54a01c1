package app.device.platform

import app.analytics.events3.DeviceIds
import app.analytics.events3.DeviceInfo
import app.prefs.api.SessionProvider
import app.client.contract.ProfileSource
import com.gojuno.koptional.None
import com.gojuno.koptional.Optional
import com.gojuno.koptional.Some
import io.reactivex.Single

/**
 * Every SessionProvider member reads straight from deviceInfoSource.
 */
class DeviceIdRepository(
    private val deviceInfoSource: ProfileSource
) : SessionProvider {

    override fun observeSession(): Single<DeviceInfo> = deviceInfoSource.items

    override fun getRefreshExpiry(): Long? = deviceInfoSource.expiry

    override fun getUserId(): String = deviceInfoSource.sessionToken

    override fun getAccessExpiry(): Long? = deviceInfoSource.createdAt

    // Uses the Android ID if present, else the advertising ID, else the IMEI.
    override fun observeSessionChanges(): Single<Optional<DeviceIds>> {
        // Only a failure of androidId() falls back to the next ID. An error from advertisingId()
        // or imei() fails the returned Single.
        return deviceInfoSource.androidId()
            .onErrorReturn { None }
            .flatMap { id: Optional<String> ->
                when(id) {
                    is Some -> Single.just(
                        Some(DeviceIds(androidId = id.value))
                    )
                    else -> deviceInfoSource.advertisingId()
                        .flatMap { id ->
                            when (id) {
                                is Some -> Single.just(
                                    Some(DeviceIds(advertisingId = id.value))
                                )
                                else -> deviceInfoSource.imei()
                                    .map {
                                        // The result is None only when all three sources report no
                                        // ID. Every Some is built from exactly one of the IDs.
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
