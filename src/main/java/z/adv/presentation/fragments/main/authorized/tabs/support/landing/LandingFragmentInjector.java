package z.adv.presentation.fragments.main.authorized.tabs.support.landing;

/**
 * Injects the dependencies of a {@link LandingFragment}.
 */
public interface LandingFragmentInjector {
    /**
     * Hilt_LandingFragment.inject() calls this at most once per fragment instance.
     */
    void injectLandingFragment(LandingFragment fragment);
}
