/*
 * Component contract that performs member injection on a PaymentSuccessFragment.
 */
package z.adv.presentation.fragments.main.authorized.tabs.subscription.paymentsuccess;

public interface PaymentSuccessFragmentInjector {
  void injectPaymentSuccessFragment(PaymentSuccessFragment paymentSuccessFragment);
}
