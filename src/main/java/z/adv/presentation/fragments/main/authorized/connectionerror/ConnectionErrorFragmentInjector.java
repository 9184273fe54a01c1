package z.adv.presentation.fragments.main.authorized.connectionerror;

import app.features.FeatureFlags;

public final class ConnectionErrorFragmentInjector {
  /**
   * Writes the field directly, so it must stay visible in this package.
   */
  public static void injectFragmentField(ConnectionErrorFragment fragment, FeatureFlags appConfig) {
    fragment.appConfig = appConfig;
  }
}
