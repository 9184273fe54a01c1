/*
 * Stores the given AppConfig in the fragment's appConfig field, overwriting whatever it held
 * before.
 */
package z.adv.presentation.fragments.main.authorized.connectionerror;

import app.features.AppConfig;

public final class ConnectionErrorFragmentInjector {
  public static void injectFragmentField(ConnectionErrorFragment fragment, AppConfig appConfig) {
    fragment.appConfig = appConfig;
  }
}
