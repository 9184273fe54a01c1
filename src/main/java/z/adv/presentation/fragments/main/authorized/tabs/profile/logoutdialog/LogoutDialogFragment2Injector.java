/*
 * Interface through which the fragment's generated component injects a LogoutDialogFragment2's
 * members.
 */
package z.adv.presentation.fragments.main.authorized.tabs.profile.logoutdialog;

public interface LogoutDialogFragment2Injector {
    void injectLogoutDialogFragment2(LogoutDialogFragment2 logoutDialogFragment2);
}
