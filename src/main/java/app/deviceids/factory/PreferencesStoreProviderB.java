/*
 * Builds a PreferenceStore from SharedPreferences and an RxSharedPreferences through createSource
 * on the given module; a null result throws NullPointerException rather than being injected.
 */
package app.deviceids.factory;

import android.content.SharedPreferences;

import app.preferences.keys.PreferenceStore;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PreferencesStoreProviderB {
  public static PreferenceStore provide(DeviceIdSourceFactory instance, SharedPreferences prefs,
      com.f2prateek.rx.preferences2.RxSharedPreferences secondaryKeyStore) {
    return Preconditions.checkNotNullFromProvides(instance.createSource(prefs, secondaryKeyStore));
  }
}
