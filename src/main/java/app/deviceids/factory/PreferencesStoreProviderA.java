/*
 * Builds a PreferenceStore from SharedPreferences plus an RxSharedPreferences via
 * createCachedSource, while PreferencesStoreProviderB passes the same two arguments to
 * createSource instead.
 */
package app.deviceids.factory;

import android.content.SharedPreferences;

import app.preferences.keys.PreferenceStore;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PreferencesStoreProviderA {
  public static PreferenceStore provide(DeviceIdSourceFactory instance, SharedPreferences prefs,
      com.f2prateek.rx.preferences2.RxSharedPreferences secondaryKeyStore) {
    return Preconditions.checkNotNullFromProvides(instance.createCachedSource(prefs, secondaryKeyStore));
  }
}
