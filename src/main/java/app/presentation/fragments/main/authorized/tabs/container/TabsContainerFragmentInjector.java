/*
 * Contract through which the fragment component injects a TabsContainerFragment instance.
 */
package app.presentation.fragments.main.authorized.tabs.container;

public interface TabsContainerFragmentInjector {
    void injectTabsContainerFragment(TabsContainerFragment tabsContainerFragment);
}
