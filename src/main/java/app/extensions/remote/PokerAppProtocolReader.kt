/*
 * Reads a poker app's protocol description from its manifest metadata. getApp wraps the blocking
 * read in a Single, and getAppsFor turns that into an Optional, mapping any error to None. Because
 * fromCallable does not switch threads, the read runs on whatever scheduler the caller subscribes
 * on.
 */
package app.extensions.remote

import android.content.Context
import android.content.pm.PackageManager
import app.apps.cache.PokerAppSource
import app.poker.cache.PokerApp
import app.poker.cache.PokerProtocol
import org.slf4j.Logger
import org.slf4j.LoggerFactory
import com.gojuno.koptional.None
import com.gojuno.koptional.Optional
import com.gojuno.koptional.toOptional
import io.reactivex.Single

class PokerAppProtocolReader(
    private val context: Context,
) : PokerAppSource {
    private val logger: Logger = LoggerFactory.getLogger("rooms")

    private fun readProtocolSync(pokerApp: PokerApp): PokerProtocol {
        // A package that is not installed makes this throw, and the error reaches subscribers
        // through the Single.
        val appInfo = context.packageManager.getApplicationInfo(pokerApp.packageName, PackageManager.GET_META_DATA)

        // Metadata values can be non-strings, such as numbers, so toString turns them into text
        // before the checks.
        val protocolName = appInfo.metaData.get("hint/protocol-name")?.toString()
        val protocolVersion = appInfo.metaData.get("hint/protocol-version")?.toString()
        val hookVersion = appInfo.metaData.get("hint/hook-version")?.toString()

        logger.debug("hint/protocol-name: $protocolName, hint/protocol-version:$protocolVersion, hint/hook-version:$hookVersion")

        // All three values must be non-blank, otherwise getApp fails and getAppsFor yields None.
        if (protocolName.isNullOrBlank() || protocolVersion.isNullOrBlank() || hookVersion.isNullOrBlank()) {
            throw IllegalArgumentException("Required metadata is missing")
        }

        return PokerProtocol(protocolName, protocolVersion, hookVersion)
    }

    // Any failure while reading the protocol yields an empty result
    override fun getAppsFor(pokerApp: PokerApp): Single<Optional<PokerProtocol>> =
        getApp(pokerApp)
            .map { it.toOptional() }
            .onErrorReturn {
                None
            }

    override fun getApp(pokerApp: PokerApp): Single<PokerProtocol> =
        Single.fromCallable {
            readProtocolSync(pokerApp)
        }
}
