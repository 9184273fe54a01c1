/*
 * Derives an RxSharedPreferences from plain SharedPreferences through the PreferencesProvider
 * module; Dagger's checkNotNullFromProvides throws if the module returns null.
 */
package app.deviceids.factory;

import android.content.SharedPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PreferencesConfigProvider {
  public static com.f2prateek.rx.preferences2.RxSharedPreferences provide(
      PreferencesProvider instance, SharedPreferences preferences) {
    return Preconditions.checkNotNullFromProvides(instance.createPreferenceStoreSecondary(preferences));
  }
}
