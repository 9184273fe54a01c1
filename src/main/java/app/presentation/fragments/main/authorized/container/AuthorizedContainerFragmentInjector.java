/*
 * Stores the given AppConfig in the fragment's router field, overwriting whatever it held before.
 */
package app.presentation.fragments.main.authorized.container;

import app.features.AppConfig;

public final class AuthorizedContainerFragmentInjector {
  public static void injectFragmentField(AuthorizedContainerFragment fragment, AppConfig router) {
    fragment.router = router;
  }
}
