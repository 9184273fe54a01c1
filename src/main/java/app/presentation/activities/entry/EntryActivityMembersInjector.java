/*
 * Static helper that stores the given GoogleAuthRegistrar in the activity's googleAuthHelper field
 * and does nothing else.
 */
package app.presentation.activities.entry;

import z.adv.presentation.fragments.main.authway.auth.google.GoogleAuthRegistrar;

/**
 * Assigns the injected members of {@link EntryActivity}.
 */
public final class EntryActivityMembersInjector {
    public static void inject(EntryActivity activity, GoogleAuthRegistrar googleAuthHelper) {
        activity.googleAuthHelper = googleAuthHelper;
    }
}
