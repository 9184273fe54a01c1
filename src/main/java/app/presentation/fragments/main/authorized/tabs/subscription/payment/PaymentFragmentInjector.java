/*
 * Component contract that performs member injection on a PaymentFragment.
 */
package app.presentation.fragments.main.authorized.tabs.subscription.payment;

public interface PaymentFragmentInjector {
  void injectPaymentFragment(PaymentFragment paymentFragment);
}
