package app.presentation.fragments.main.authorized.container;

import di.internal.Factory;
import di.internal.ProvidesChecks;

public final class AuthorizedContainerViewModelKey implements Factory<String> {
  public static String getViewModelKey() {
    // The key is the class name string. The null check guards the returned value.
    return ProvidesChecks.checkNotNull(AuthorizedContainerViewModelName.getViewModelClassName());
  }
}
