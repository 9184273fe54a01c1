/*
 * Returns the promo code view model's fully qualified class name as a constant.
 */
package app.presentation.fragments.main.promocode;

public final class IntroPromoCodeViewModelClassName {
    public static String getClassName() {
        return "app.presentation.fragments.main.promocode.IntroPromoCodeViewModel";
    }
}
