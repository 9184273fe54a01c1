/*
 * Contract a component implements to fill a ConfirmCodeFragment's injected fields.
 */
package app.presentation.fragments.main.nativeauth.confirmcode;

public interface ConfirmCodeFragmentInjector {
    void injectConfirmCodeFragment(ConfirmCodeFragment fragment);
}
