package z.adv.presentation.fragments.main.authorized.tabs.support.landing;

/**
 * The class name value of the {@link LandingViewModel}
 */
final public class LandingViewModelName {

    public static String viewModelClassName(){
        // This must be LandingViewModel's fully qualified name. Renaming that class requires
        // updating this string.
        return "z.adv.presentation.fragments.main.authorized.tabs.support.landing.LandingViewModel";
    }
}
