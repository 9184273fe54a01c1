package app.presentation.fragments.main.authorized.tutorial;

import app.features.FeatureFlags;

public final class TutorialFragmentMemberSetter {
  // Assigns the injected dependency to the fragment's field.
  public static void injectAppConfig(TutorialFragment instance, FeatureFlags appConfig) {
    // Writes the field directly, so appConfig must stay reachable from this package.
    instance.appConfig = appConfig;
  }
}
