package z.adv.presentation.fragments.main.authorized.tabs.support.faq;

/**
 * Injects the dependencies of a {@link FaqFragment}.
 */
public interface FaqFragmentInjector {
    /**
     * Hilt_FaqFragment.inject() calls this at most once per fragment instance.
     */
    void injectFaqFragment(FaqFragment fragment);
}
