/*
 * Fingerprints an app's first signing certificate with SHA-1 and returns the digest in hex and
 * Base64 forms; any exception is logged and yields null, as does a package with no signer.
 */
package app.device.info

import android.content.pm.PackageInfo
import android.content.pm.Signature
import android.util.Base64
import java.math.BigInteger
import java.security.MessageDigest
import org.slf4j.Logger
import org.slf4j.LoggerFactory

object SignatureHasher {

    private val LOG: Logger = LoggerFactory.getLogger("device")

    @Suppress("DEPRECATION")
    private fun extractSigners(packageInfo: PackageInfo): Signature? {
        // Pie and later read signingInfo, matching the flag that getPackageFlags requests.
        return if (isAtLeastPie()) {
            packageInfo.signingInfo.apkContentsSigners
        } else {
            packageInfo.signatures
        }.firstOrNull()
    }

    fun computeSignatureHash(packageInfo: PackageInfo): Pair<String, String>? {
        try {
            val signer = extractSigners(packageInfo) ?: return null
            MessageDigest.getInstance("SHA").run {
                update(signer.toByteArray())
                val data = digest()
                // Signum 1 keeps the number positive; leading zero bytes vanish, so the hex string
                // may be shorter than 40 digits.
                val sha1Str = BigInteger(1, data).toString(16)
                val sha1Base64Str = Base64.encodeToString(data, Base64.NO_WRAP)
                return Pair(sha1Str, sha1Base64Str)
            }
        } catch (ex: Exception) {
            LOG.error("signatureSha1(): ", ex)
        }
        return null
    }

}
