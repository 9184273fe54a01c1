/*
 * Static helpers that store injected dependencies directly into package-visible
 * TabsContainerFragment fields; each method name differs from the field it sets.
 */
package app.presentation.fragments.main.authorized.tabs.container;

import app.features.AppConfig;
import app.player.api.ActionProvider;

public final class TabsContainerFragmentFieldInjector {
    /**
     * Writes the AppConfig into the appConfig field.
     */
    public static void injectFactory(TabsContainerFragment tabsContainerFragment, AppConfig appConfig) {
        tabsContainerFragment.appConfig = appConfig;
    }

    /**
     * Writes the ActionProvider into the tabsMessageHelper field.
     */
    public static void injectDispatcher(TabsContainerFragment tabsContainerFragment, ActionProvider actionProvider) {
        tabsContainerFragment.tabsMessageHelper = actionProvider;
    }
}
