/*
 * Implemented by the component to fill the promo code fragment's fields.
 */
package app.presentation.fragments.main.promocode;

public interface IntroPromoCodeFragmentInjector {
    void injectFragment(IntroPromoCodeFragment introPromoCodeFragment);
}
