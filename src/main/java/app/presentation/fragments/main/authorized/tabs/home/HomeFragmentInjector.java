/*
 * Contract through which the fragment component injects a HomeFragment instance.
 */
package app.presentation.fragments.main.authorized.tabs.home;

public interface HomeFragmentInjector {
    void injectHomeFragment(HomeFragment homeFragment);
}
