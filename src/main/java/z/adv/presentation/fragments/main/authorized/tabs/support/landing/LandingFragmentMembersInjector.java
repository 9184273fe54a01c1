/*
 * Static setter that puts a LanguageWebViewObserver straight into LandingFragment's field, which
 * therefore cannot be private. A second call overwrites the first value.
 */
package z.adv.presentation.fragments.main.authorized.tabs.support.landing;

import z.adv.presentation.core.utils.localization.LanguageWebViewObserver;

/**
 * Sets the injected fields of a {@link LandingFragment}.
 */
public final class LandingFragmentMembersInjector {

    public static void injectLanguageWebViewObserver(LandingFragment instance,
            LanguageWebViewObserver languageWebViewObserver) {
        instance.languageWebViewObserver = languageWebViewObserver;
    }
}
