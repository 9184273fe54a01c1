/*
 * A Dagger factory that yields the ViewModel class-name string; checkNotNullFromProvides rejects a
 * null value, and get() only delegates to the static method.
 */
package z.adv.presentation.fragments.main.authorized.tabs.settings.bottomcheckforupdates;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class BottomCheckForUpdatesViewModelKey implements Factory<String> {
  public static String viewModelKey() {
    return Preconditions.checkNotNullFromProvides(BottomCheckForUpdatesViewModelClass.viewModelClassName());
  }

  @Override
  public String get() {
    return viewModelKey();
  }
}
