/*
 * Contract a component implements to fill a FarmAuthFragment's injected fields.
 */
package app.presentation.fragments.main.farmauth;

public interface FarmAuthFragmentInjector {
    void injectFarmAuthFragment(FarmAuthFragment fragment);
}
