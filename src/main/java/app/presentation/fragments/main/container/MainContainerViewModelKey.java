/*
 * Supplies the MainContainerViewModel class name as a Factory value; get() only delegates to
 * provideKey().
 */
package app.presentation.fragments.main.container;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MainContainerViewModelKey implements Factory<String> {
    @Override
    public String get() {
      return provideKey();
    }

    public static String provideKey() {
      // Throws instead of returning when the name is null, so consumers never receive null.
      return Preconditions.checkNotNullFromProvides(MainContainerViewModelName.getViewModelName());
    }
}
