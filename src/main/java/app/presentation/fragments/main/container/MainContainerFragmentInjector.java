/*
 * Contract a component implements to fill a MainContainerFragment's injected fields.
 */
package app.presentation.fragments.main.container;

public interface MainContainerFragmentInjector {
    void injectMainContainerFragment(MainContainerFragment fragment);
}
