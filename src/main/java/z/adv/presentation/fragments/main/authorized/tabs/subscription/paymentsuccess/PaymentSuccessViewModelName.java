/*
 * Returns the fully qualified payment success view model class name as a constant string key.
 */
package z.adv.presentation.fragments.main.authorized.tabs.subscription.paymentsuccess;

public final class PaymentSuccessViewModelName {
    public static String getViewModelName() {
        return "z.adv.presentation.fragments.main.authorized.tabs.subscription.paymentsuccess.PaymentSuccessViewModel";
    }
}
