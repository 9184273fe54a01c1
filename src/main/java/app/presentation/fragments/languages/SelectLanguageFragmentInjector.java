/*
 * Writes the supplied AppConfig into the fragment's appConfig field during member injection.
 */
package app.presentation.fragments.languages;

import app.features.AppConfig;

public final class SelectLanguageFragmentInjector {
  public static void injectHolder(SelectLanguageFragment instance, AppConfig part) {
    instance.appConfig = part;
  }
}
