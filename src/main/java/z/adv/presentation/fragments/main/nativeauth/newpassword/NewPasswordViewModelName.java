/*
 * Holds the fully qualified class name string that serves as the new-password view model key.
 */
package z.adv.presentation.fragments.main.nativeauth.newpassword;

public final class NewPasswordViewModelName {

    public static String getViewModelName() {
        return "z.adv.presentation.fragments.main.nativeauth.newpassword.NewPasswordViewModel";
    }

}
