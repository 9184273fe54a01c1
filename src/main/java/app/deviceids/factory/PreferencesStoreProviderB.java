package app.deviceids.factory;

import android.content.SharedPreferences;

import app.preferences.keys.PreferenceStore;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PreferencesStoreProviderB implements Factory<PreferenceStore> {
  /**
   * Calls createSource, whereas PreferencesStoreProviderA calls createCachedSource with identical
   * arguments. A null result throws.
   */
  public static PreferenceStore provide(DeviceIdSourceFactory instance, SharedPreferences prefs,
      shared.prefs.secure.store.SecondaryPreferenceStore secondaryKeyStore) {
    return Preconditions.checkNotNullFromProvides(instance.createSource(prefs, secondaryKeyStore));
  }
}
