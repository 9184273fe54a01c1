/*
 * Provides a stable install identifier by generating a random UUID on first read and persisting it
 * under InstallId.
 */
package app.fuel.billing

import app.client.contract.InstallIdProvider
import app.preferences.keys.PreferenceKey
import app.preferences.keys.PreferenceStore
import java.util.UUID

class DeviceUuidStore(
    private val preferences: PreferenceStore,
) : InstallIdProvider {

    override val installId: String
    /**
     * Synchronized so two concurrent first reads cannot each generate and store a different UUID.
     */
    @Synchronized get() {
        val key = PreferenceKey.InstallId
        val existing = preferences.getString(key)
        if (!existing.isBlank()) return existing
        val generated = UUID.randomUUID().toString()
        preferences.putString(key, generated)
        return generated
    }
}
