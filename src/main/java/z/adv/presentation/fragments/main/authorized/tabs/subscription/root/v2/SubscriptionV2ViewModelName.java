package z.adv.presentation.fragments.main.authorized.tabs.subscription.root.v2;

/**
 * The class name value of the {@link SubscriptionV2ViewModel}
 */
final public class SubscriptionV2ViewModelName {

    /**
     * This must equal the view model's fully qualified class name. Renaming the class without
     * updating this string breaks the key.
     */
    public static String viewModelClassName(){
        return "z.adv.presentation.fragments.main.authorized.tabs.subscription.root.v2.SubscriptionV2ViewModel";
    }
}
