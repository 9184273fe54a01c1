/*
 * Returns the auth error dialog view model's fully qualified class name as a constant.
 */
package app.presentation.fragments.main.signinerror;

public final class AuthErrorViewModelClassName {
    public static String getClassName() {
        return "app.presentation.fragments.main.signinerror.AuthErrorDialogViewModel";
    }
}
