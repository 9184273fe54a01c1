/*
 * Writes the given AppConfig straight into the fragment's package-visible appConfig field,
 * replacing any earlier value.
 */
package z.adv.presentation.fragments.container;

import app.features.AppConfig;

public final class EntryContainerInjector {
   public static void injectDependency(EntryContainerFragment fragment, AppConfig appConfig) {
      fragment.appConfig = appConfig;
   }
}
