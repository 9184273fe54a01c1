/*
 * Keeps one farm name in PreferenceStore under FarmName, and shares a text built from three values
 * through UrlLauncher.
 */
package app.fuel.billing

import android.content.Context
import app.android.ui.UrlLauncher
import app.client.contract.StringPrefs
import app.preferences.keys.PreferenceKey
import app.preferences.keys.PreferenceStore

internal class FarmAccountStore(
  preferencesProvider: PreferenceStore,
  private val context: Context,
) : StringPrefs {

  private val preferences: PreferenceStore = preferencesProvider

  /**
   * Removes only FarmName, so the value reads as empty afterwards.
   */
  override fun clear() {
    preferences.removeString(PreferenceKey.FarmName)
  }

  override val value: String get() {
    return preferences.getString(PreferenceKey.FarmName)
  }

  override fun setValue(name: String) {
    preferences.putString(PreferenceKey.FarmName, name)
  }

  override fun putValue(entry: String?, value: String?, subscription: String?) {
    // A null argument prints as the word null under %s, and the argument order decides which label
    // each value appears under.
    val content = String.format("Farm_name: %s / User_name %s / Token %s", entry, value, subscription)

    UrlLauncher.share(context, content)
  }

  companion object

}
