/*
 * Provides the ConfirmCodeViewModel class name as a Factory value; get() simply forwards to
 * provideKey().
 */
package app.presentation.fragments.main.nativeauth.confirmcode;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ConfirmCodeViewModelKey implements Factory<String> {
    @Override
    public String get() {
      return provideKey();
    }

    public static String provideKey() {
      // Fails with an exception on a null name, so callers always receive a non-null key.
      return Preconditions.checkNotNullFromProvides(ConfirmCodeViewModelName.getViewModelName());
    }
}
