/*
 * Exposes the FarmAuthViewModel class name as a Factory value; get() just calls provideKey().
 */
package app.presentation.fragments.main.farmauth;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class FarmAuthViewModelKey implements Factory<String> {
    @Override
    public String get() {
      return provideKey();
    }

    public static String provideKey() {
      // A null name raises an exception rather than being returned.
      return Preconditions.checkNotNullFromProvides(FarmAuthViewModelName.getViewModelName());
    }
}
