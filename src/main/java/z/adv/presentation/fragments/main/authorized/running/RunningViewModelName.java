/*
 * Returns the fully qualified view model class name used as its key.
 */
package z.adv.presentation.fragments.main.authorized.running;

public final class RunningViewModelName {
    public static String getClassName() {
        return "z.adv.presentation.fragments.main.authorized.running.RunningViewModel";
    }
}
