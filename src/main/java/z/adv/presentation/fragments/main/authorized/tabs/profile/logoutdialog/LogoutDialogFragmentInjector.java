/*
 * Interface through which the fragment's generated component injects a LogoutDialogFragment's
 * members.
 */
package z.adv.presentation.fragments.main.authorized.tabs.profile.logoutdialog;

public interface LogoutDialogFragmentInjector {
    void injectLogoutDialogFragment(LogoutDialogFragment logoutDialogFragment);
}
