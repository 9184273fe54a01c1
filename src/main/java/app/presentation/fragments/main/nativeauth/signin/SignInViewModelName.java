/*
 * Supplies the fully qualified sign-in view model class name as a constant string.
 */
package app.presentation.fragments.main.nativeauth.signin;

public final class SignInViewModelName {
    public static String getViewModelClassName() {
        return "app.presentation.fragments.main.nativeauth.signin.SignInViewModel";
    }
}
