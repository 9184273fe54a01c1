package z.adv.presentation.fragments.container;

import app.features.FeatureFlags;

public final class EntryContainerInjector {
   public static void injectDependency(EntryContainerFragment fragment, FeatureFlags appConfig) {
      // The field is assigned directly, so appConfig must stay non-final and visible from this
      // package.
      fragment.appConfig = appConfig;
   }
}
