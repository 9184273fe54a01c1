package z.adv.presentation.fragments.main.authorized.tabs.support.faq;

/**
 * The class name value of the {@link FaqViewModel}
 */
final public class FaqViewModelName {

    public static String viewModelClassName(){
        // This must match FaqViewModel's fully qualified name exactly, or the key no longer points
        // at it.
        return "z.adv.presentation.fragments.main.authorized.tabs.support.faq.FaqViewModel";
    }
}
