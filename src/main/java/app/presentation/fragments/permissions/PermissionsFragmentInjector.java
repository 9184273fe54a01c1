/*
 * Field injection helper that copies the supplied AppConfig into the fragment's appConfig field.
 */
package app.presentation.fragments.permissions;

import app.features.AppConfig;

public final class PermissionsFragmentInjector {
  public static void injectViewModelFactory(PermissionsFragment fragment,
      AppConfig appConfig) {
    fragment.appConfig = appConfig;
  }
}
