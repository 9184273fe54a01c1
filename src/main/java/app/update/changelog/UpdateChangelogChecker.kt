/*
 * Decides whether an update indicator should show by comparing the loaded app version, the version
 * named by the server change and this build's own version. The rooms Single pairs the server
 * change with the loader's result and yields the loaded version only when it passes that test.
 * isReady repeats the test synchronously and also requires the version to differ from, and exceed,
 * the last one that join saved. The indicator's visibility is a stored boolean that setReady
 * writes and lobbyState observes.
 */
package app.update.changelog

import app.alert.model.Version
import app.auth.token.parseVersion
import app.client.contract.LobbyStatusSource
import app.core.data.model.version.ApplicationVersion
import app.model.change.ServerChange
import app.dormero.source.DormeRoSource
import app.preferences.keys.PreferenceKey
import app.preferences.keys.PreferenceStore
import app.trainer.metrics.loader.LoaderSource
import com.gojuno.koptional.None
import com.gojuno.koptional.Optional
import com.gojuno.koptional.toOptional
import io.reactivex.Observable
import io.reactivex.Single

/**
 * Determines whether the "what's new" update indicator should be visible.
 *
 * The indicator is shown when ALL the following are true:
 * 1. There is a new app version available (from [applicationVersionSource])
 * 2. The new version is newer than the installed version AND matches the server's published change version
 * 3. The new version has not been previously viewed by the user
 */
class UpdateChangelogChecker(
    private val preferencesProvider: PreferenceStore,
    private val applicationVersionSource: LoaderSource,
    private val changelogSource: DormeRoSource,
) : LobbyStatusSource {

    override val lobbyState: Observable<Boolean> get() {
        return preferencesProvider.observeBoolean(PreferenceKey.ApplicationVersionUpdateIndicatorVisibility)
    }

    override fun setReady(ready: Boolean) {
        preferencesProvider.putBoolean(PreferenceKey.ApplicationVersionUpdateIndicatorVisibility, ready)
    }

    override fun join() {
        // With no loaded version this returns early, so the saved last-seen version is left
        // unchanged.
        val version = applicationVersionSource.itemLoader.toNullable() ?: return
        saveLastSeenVersion(version.name)
    }

    override val rooms: Single<Optional<ApplicationVersion>> get() {
        // A missing server change returns None at once, without subscribing to the loader.
        return changelogSource.getApps(true).flatMap { serverChangeOptional ->
            val serverChange = serverChangeOptional.toNullable() ?: return@flatMap Single.just(None)
            // zipWith waits for both values, and an error from either fails the whole Single.
            Single.just(serverChange).zipWith(applicationVersionSource.observeLoader()) { change, versionOptional ->
                resolveNewVersion(change, versionOptional)
            }
        }
    }

    override val isReady: Boolean get() {
        val newVersion = latestAppVersion() ?: return false
        val expectedVersion = lastChangeVersion() ?: return false
        val currentVersion = getCurrentVersion() ?: return false
        // If nothing parseable is saved, Version.zero serves as the last-seen floor.
        val lastSeen = savedVersion() ?: Version.zero
        // Once join has saved the same name, newVersion equals lastSeen, so the greater-than check
        // fails and the indicator is not shown again for that version.
        return newVersion > lastSeen && hasNewVersion(newVersion, currentVersion, expectedVersion)
    }

    private fun latestAppVersion(): Version? =
        applicationVersionSource.itemLoader.toNullable()?.name?.parseVersion()

    private fun lastChangeVersion(): Version? =
        changelogSource.getAppsFlow().toNullable()?.versionName?.parseVersion()

    private fun savedVersion(): Version? =
        readSavedVersionName().parseVersion()

    private fun readSavedVersionName(): String =
        preferencesProvider.getString(PreferenceKey.LastUpdateShownVersion)

    private fun resolveNewVersion(
        change: ServerChange,
        version: Optional<ApplicationVersion>,
    ): Optional<ApplicationVersion> {
        // Each missing or unparseable input yields None rather than an error.
        val candidate = version.toNullable() ?: return None
        val newVersion = candidate.name.parseVersion() ?: return None
        val expectedVersion = change.versionName.parseVersion() ?: return None
        val currentVersion = getCurrentVersion() ?: return None
        return if (hasNewVersion(newVersion, currentVersion, expectedVersion)) {
            candidate.toOptional()
        } else {
            None
        }
    }

    // Version name of this build.
    private fun getCurrentVersion(): Version? {
        // If this literal fails to parse, isReady is always false and rooms always yields None.
        return "2.9.3".parseVersion()
    }

    private fun hasNewVersion(newVersion: Version, currentVersion: Version, expectedVersion: Version): Boolean {
        // Equality with the change's version rejects any loaded version that differs from the
        // published one. For example, loaded 3.1.0 against a change naming 3.0.0 fails even though
        // it is newer.
        return newVersion > currentVersion && newVersion == expectedVersion
    }

    private fun saveLastSeenVersion(version: String) {
        preferencesProvider.putString(PreferenceKey.LastUpdateShownVersion, version)
    }
}
