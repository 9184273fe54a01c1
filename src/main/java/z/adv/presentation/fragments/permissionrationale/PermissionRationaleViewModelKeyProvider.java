/*
 * Provides the rationale view model class name to Dagger and throws if that name is null.
 */
package z.adv.presentation.fragments.permissionrationale;

import dagger.internal.Factory;

public final class PermissionRationaleViewModelKeyProvider implements Factory<String> {
  @Override
  public String get() {
    return provideViewModelKey();
  }

  public static String provideViewModelKey() {
    return dagger.internal.Preconditions.checkNotNullFromProvides(PermissionRationaleViewModelKey.getViewModelClassName());
  }
}
