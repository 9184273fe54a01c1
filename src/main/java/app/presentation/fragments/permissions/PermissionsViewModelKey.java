/*
 * Provides the permissions view model's fully qualified class name as a string, and rejects null
 * through checkNotNullFromProvides.
 */
package app.presentation.fragments.permissions;

import dagger.internal.Factory;

public final class PermissionsViewModelKey implements Factory<String> {
  @Override
  public String get() {
    return getKey();
  }

  public static String getKey() {
    return dagger.internal.Preconditions.checkNotNullFromProvides(PermissionsViewModelName.getName());
  }
}
