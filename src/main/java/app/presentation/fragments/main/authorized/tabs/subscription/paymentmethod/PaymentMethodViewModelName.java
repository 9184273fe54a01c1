/*
 * Returns the fully qualified payment method view model class name as a constant string key.
 */
package app.presentation.fragments.main.authorized.tabs.subscription.paymentmethod;

public final class PaymentMethodViewModelName {
    public static String getViewModelName() {
        return "app.presentation.fragments.main.authorized.tabs.subscription.paymentmethod.PaymentMethodViewModel";
    }
}
