/*
 * Contract through which the fragment component injects a TabContainerFragment instance.
 */
package app.presentation.fragments.main.authorized.tabs.container;

public interface TabContainerFragmentInjector {
    void injectTabContainerFragment(TabContainerFragment tabContainerFragment);
}
