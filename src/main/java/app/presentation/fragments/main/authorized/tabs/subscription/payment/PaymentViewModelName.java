/*
 * Returns the fully qualified payment view model class name as a constant string key.
 */
package app.presentation.fragments.main.authorized.tabs.subscription.payment;

public final class PaymentViewModelName {
    public static String getViewModelName() {
        return "app.presentation.fragments.main.authorized.tabs.subscription.payment.PaymentViewModel";
    }
}
