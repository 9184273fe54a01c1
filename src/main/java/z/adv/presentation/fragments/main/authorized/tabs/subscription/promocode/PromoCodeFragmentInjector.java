/*
 * Lets a fragment component inject the members of a PromoCodeFragment.
 */
package z.adv.presentation.fragments.main.authorized.tabs.subscription.promocode;

public interface PromoCodeFragmentInjector {
  void injectFragment(PromoCodeFragment promoCodeFragment);
}
