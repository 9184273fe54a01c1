/*
 * Writes the supplied LanguageWebViewObserver straight into the fragment's field, so that field
 * must be reachable from this package.
 */
package z.adv.presentation.fragments.main.authorized.withoutdeposit.clubpoker;

import z.adv.presentation.core.utils.localization.LanguageWebViewObserver;

public final class ClubPokerFragmentInjector {
  public static void injectLanguageWebViewObserver(ClubPokerFragment fragment, LanguageWebViewObserver languageWebViewObserver) {
    fragment.languageWebViewObserver = languageWebViewObserver;
  }
}
