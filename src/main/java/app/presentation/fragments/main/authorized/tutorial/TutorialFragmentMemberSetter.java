package app.presentation.fragments.main.authorized.tutorial;

import app.features.AppConfig;

public final class TutorialFragmentMemberSetter {
  // Assigns the injected dependency to the fragment's field.
  public static void injectAppConfig(TutorialFragment instance, AppConfig appConfig) {
    // Writes the field directly, so appConfig must stay reachable from this package.
    instance.appConfig = appConfig;
  }
}
