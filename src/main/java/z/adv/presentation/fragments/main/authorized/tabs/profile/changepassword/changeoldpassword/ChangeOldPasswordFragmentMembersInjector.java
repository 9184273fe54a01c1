package z.adv.presentation.fragments.main.authorized.tabs.profile.changepassword.changeoldpassword;

import app.features.FeatureFlags;

/**
 * Writes ChangeOldPasswordFragment's field directly, so it must be package-visible.
 */
public final class ChangeOldPasswordFragmentMembersInjector {
    public static void injectNavigator(ChangeOldPasswordFragment instance, FeatureFlags appConfig) {
        instance.featureFlags = appConfig;
    }
}
