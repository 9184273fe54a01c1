/*
 * Collects device facts lazily. Each property getter builds a fresh Single, and the work inside
 * fromCallable runs only when that Single is subscribed, so every subscription reads the current
 * system state again. The installed-package list is flattened into one comma-separated string,
 * which FacadeClient.register splits back into entries. A missing Android ID or IMEI comes back as
 * None rather than as an error.
 */
package app.device.platform

import android.annotation.SuppressLint
import android.content.Context
import android.os.Build
import android.provider.Settings
import android.telephony.TelephonyManager
import app.analytics.events3.DeviceInfo
import app.client.contract.ProfileSource
import com.gojuno.koptional.None
import com.gojuno.koptional.Optional
import com.gojuno.koptional.toOptional
import io.reactivex.Single
import java.io.File

/**
 * Reads this device's facts for DeviceIdRepository: build fields, installed packages and known
 * su paths (items), Android ID (errors), advertising ID (warnings), IMEI (status), and the app's
 * install (expiry) and update (createdAt) times.
 */
class DeviceProfileRepository(private val context: Context) : ProfileSource {

    /**
     * Each su path maps to whether a file exists there, so paths always has one key per SU_PATHS
     * entry. The package string is empty when no package is listed.
     */
    override val items: Single<DeviceInfo>
        get() = Single.fromCallable {
            DeviceInfo(
                buildInfo = mapOf(
                    "manufacturer" to Build.MANUFACTURER,
                    "brand" to Build.BRAND,
                    "model" to Build.MODEL,
                    "device" to Build.DEVICE,
                    "release" to Build.VERSION.RELEASE,
                    "sdk" to Build.VERSION.SDK_INT.toString()
                ),
                packages = context.packageManager.getInstalledPackages(0).joinToString(",") { it.packageName },
                paths = SU_PATHS.associateWith { File(it).exists() }
            )
        }

    /**
     * A null Android ID becomes None through toOptional.
     */
    override val errors: Single<Optional<String>>
        get() = Single.fromCallable { androidId().toOptional() }

    // No advertising-ID library is in the build, so no advertising ID can be read.
    override val warnings: Single<Optional<String>>
        get() = Single.just(None)

    /**
     * Reading the IMEI needs a phone-state permission. Without it the SecurityException is caught
     * and the result is None, and a null IMEI also gives None.
     */
    @get:SuppressLint("MissingPermission", "HardwareIds")
    override val status: Single<Optional<String>>
        get() = Single.fromCallable {
            val telephony = context.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
            try {
                telephony.imei.toOptional()
            } catch (e: SecurityException) {
                None
            }
        }

    /**
     * Falls back to an empty string when the Android ID is null, so callers always get a non-null
     * value.
     */
    override val sessionToken: String
        get() = androidId() ?: ""

    /**
     * Both time getters ask PackageManager about this app's own package on every read.
     */
    override val createdAt: Long?
        get() = packageInfo().lastUpdateTime

    override val expiry: Long?
        get() = packageInfo().firstInstallTime

    @SuppressLint("HardwareIds")
    private fun androidId(): String? =
        Settings.Secure.getString(context.contentResolver, Settings.Secure.ANDROID_ID)

    private fun packageInfo() = context.packageManager.getPackageInfo(context.packageName, 0)

    private companion object {
        // Checked one by one in items, and each becomes a key of DeviceInfo.paths with its
        // existence flag.
        val SU_PATHS = listOf("/system/bin/su", "/system/xbin/su", "/sbin/su", "/system/app/Superuser.apk")
    }
}
