/*
 * Contract the generated component is cast to so inject can populate a
 * QuitPokerClubDialogFragment.
 */
package app.presentation.fragments.main.authorized.quitpokerclub;

public interface QuitPokerClubFragmentInjector {
    void injectFragment(QuitPokerClubDialogFragment fragment);
}
