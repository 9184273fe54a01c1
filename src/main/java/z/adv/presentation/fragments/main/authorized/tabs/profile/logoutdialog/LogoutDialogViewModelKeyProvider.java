/*
 * Exposes the LogoutDialogViewModel class name as a Dagger Factory of String. get() delegates to
 * the static viewModelKey, so both return the same checked value.
 */
package z.adv.presentation.fragments.main.authorized.tabs.profile.logoutdialog;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LogoutDialogViewModelKeyProvider implements Factory<String> {
    public static String viewModelKey() {
        // Throws only on null, which the constant name never is, so the string is returned as is.
        return Preconditions.checkNotNullFromProvides(LogoutDialogViewModelClassName.getClassName());
    }

    @Override
    public String get() {
        return viewModelKey();
    }
}
