/*
 * Holds the fully qualified class name of the recover-password view model as a fixed string
 * returned by a static getter.
 */
package app.presentation.fragments.main.nativeauth.recoverpassword;

public final class RecoverPasswordViewModelName {
    public static String getViewModelClassName() {
        return "app.presentation.fragments.main.nativeauth.recoverpassword.RecoverPasswordViewModel";
    }
}
