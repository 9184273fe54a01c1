/*
 * Lets a fragment component inject the members of a PromoCodeSuccessFragment.
 */
package z.adv.presentation.fragments.main.authorized.tabs.subscription.promocodesuccess;

public interface PromoCodeSuccessFragmentInjector {
  void injectFragment(PromoCodeSuccessFragment promoCodeSuccessFragment);
}
