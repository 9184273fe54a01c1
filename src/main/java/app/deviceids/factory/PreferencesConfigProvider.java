package app.deviceids.factory;

import android.content.SharedPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PreferencesConfigProvider implements Factory<shared.prefs.secure.store.SecondaryPreferenceStore> {
  /**
   * Derives the secondary store from the given preferences. A null result throws
   * NullPointerException.
   */
  public static shared.prefs.secure.store.SecondaryPreferenceStore provide(
      PreferencesProvider instance, SharedPreferences preferences) {
    return Preconditions.checkNotNullFromProvides(instance.createPreferenceStoreSecondary(preferences));
  }
}
