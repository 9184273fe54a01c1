package app.presentation.fragments.permissions;

import app.features.tkqjneoa;

public final class PermissionsFragmentInjector {
  /**
   * Only the appConfig field is set here. No factory is assigned.
   */
  public static void injectViewModelFactory(PermissionsFragment fragment,
      tkqjneoa appConfig) {
    fragment.appConfig = appConfig;
  }
}
