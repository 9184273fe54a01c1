/*
 * Checks whether an installed package's signature hash equals an expected hash, and returns false
 * when the package info or the hash cannot be obtained.
 */
package app.extensions.remote

import android.content.Context
import app.device.info.SignatureHasher
import app.device.info.getPackageInfoWithFlags

class PackageSignatureChecker(
    context: Context,
) {
    private val packageManager = context.packageManager

    fun isSignatureMatching(
        packageName: String,
        requiredSignatureHash: String,
    ): Boolean {
        val packageInfo = packageManager.getPackageInfoWithFlags(packageName)
            ?: return false

        // Only the hash part of the computed signature is compared
        val (_, signatureHash) =
            SignatureHasher.computeSignatureHash(
                packageInfo,
            ) ?: return false

        // Exact, case-sensitive string comparison, so the expected hash must use the same text
        // format the hasher produces.
        return signatureHash == requiredSignatureHash
    }
}
