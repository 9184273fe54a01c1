/*
 * Static helper that writes an AppConfig directly into a ChangeOldPasswordFragment's appConfig
 * field.
 */
package z.adv.presentation.fragments.main.authorized.tabs.profile.changepassword.changeoldpassword;

import app.features.AppConfig;

public final class ChangeOldPasswordFragmentMembersInjector {
    public static void injectNavigator(ChangeOldPasswordFragment instance, AppConfig appConfig) {
        instance.appConfig = appConfig;
    }
}
