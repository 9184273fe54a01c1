/*
 * Provides the dialog's view model class name to Dagger and throws if that name is null.
 */
package z.adv.presentation.fragments.modal;

import dagger.internal.Factory;

public final class SaveChangesViewModelKeyProvider implements Factory<String> {
  @Override
  public String get() {
    return provideViewModelKey();
  }

  public static String provideViewModelKey() {
    return dagger.internal.Preconditions.checkNotNullFromProvides(SaveChangesViewModelKey.getViewModelClassName());
  }
}
