/*
 * Interface the generated component is cast to so it can inject a PokerClubsDialogFragment.
 */
package z.adv.presentation.fragments.main.authorized.pokerclubs;

public interface PokerClubsFragmentInjector {
    void injectFragment(PokerClubsDialogFragment fragment);
}
