/*
 * Provides the view model's fully qualified class name as a string, statically or through Dagger's
 * Factory get(), which delegates to the static method.
 */
package app.presentation.fragments.main.authorized.container;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AuthorizedContainerViewModelKey implements Factory<String> {
  @Override
  public String get() {
    return getViewModelKey();
  }

  public static String getViewModelKey() {
    return Preconditions.checkNotNull(AuthorizedContainerViewModelName.getViewModelClassName());
  }
}
