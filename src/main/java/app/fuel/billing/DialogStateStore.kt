/*
 * Exposes one persisted toggle, a one-way shown flag and an in-memory visibility relay through the
 * ToggleSettingsView contract. setSoundEnabled writes the same preference key that vibrationState
 * observes. soundEnabledState reflects only show and hide calls made on this instance.
 */
package app.fuel.billing

import app.client.contract.ToggleSettingsView
import app.preferences.keys.PreferenceKey
import app.preferences.keys.PreferenceStore
import com.jakewharton.rxrelay2.BehaviorRelay
import io.reactivex.Observable

internal class DialogStateStore(preferencesProvider: PreferenceStore) : ToggleSettingsView {

  private val preferences: PreferenceStore = preferencesProvider

  /**
   * Starts false and replays its latest value to each new subscriber; it is never persisted, so a
   * new instance starts at false again.
   */
  private val dialogShouldShownRelay = BehaviorRelay.createDefault(false)

  override fun setSoundEnabled(enabled: Boolean) = preferences.putBoolean(PreferenceKey.RealMoneyIndicatorVisibility, enabled)

  /**
   * Persists true to SyleVanShown, which isEnabled reads back.
   */
  override fun reset() = preferences.putBoolean(PreferenceKey.SyleVanShown, true)

  /**
   * show pushes false and hide pushes true into the relay read by soundEnabledState.
   */
  override fun show() {
    dialogShouldShownRelay.accept(false)
  }

  override val soundEnabledState: Observable<Boolean> get() = dialogShouldShownRelay.hide()

  override val vibrationState: Observable<Boolean> get() = preferences.observeBoolean(PreferenceKey.RealMoneyIndicatorVisibility)

  override fun hide() {
    dialogShouldShownRelay.accept(true)
  }

  override fun isEnabled(): Boolean {
    return preferences.getBoolean(PreferenceKey.SyleVanShown)
  }

}
