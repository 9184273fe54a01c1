/*
 * Component contract that performs member injection on a PaymentMethodFragment.
 */
package app.presentation.fragments.main.authorized.tabs.subscription.paymentmethod;

public interface PaymentMethodFragmentInjector {
  void injectPaymentMethodFragment(PaymentMethodFragment paymentMethodFragment);
}
