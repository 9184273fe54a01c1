package z.adv.presentation.fragments.main.authorized.connectionerror;

import di.internal.Factory;
import di.internal.ProvidesChecks;

public final class ConnectionErrorViewModelKey implements Factory<String> {
  public static String getViewModelKey() {
    // The key is the class name string. The null check guards the returned value.
    return ProvidesChecks.checkNotNull(ConnectionErrorViewModelName.getViewModelClassName());
  }
}
