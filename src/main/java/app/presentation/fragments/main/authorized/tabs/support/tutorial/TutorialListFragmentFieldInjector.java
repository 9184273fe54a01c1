/*
 * Stores the given OverlayPermissionObserver in the fragment's overlayPermissionObserver field,
 * replacing any earlier value without checks.
 */
package app.presentation.fragments.main.authorized.tabs.support.tutorial;

import z.adv.presentation.core.utils.permissions.OverlayPermissionObserver;

public final class TutorialListFragmentFieldInjector {
  public static void injectOverlayObserver(TutorialListFragment tutorialListFragment,
      OverlayPermissionObserver overlayObserver) {
    tutorialListFragment.overlayPermissionObserver = overlayObserver;
  }
}
