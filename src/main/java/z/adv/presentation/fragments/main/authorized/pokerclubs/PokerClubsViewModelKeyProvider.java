package z.adv.presentation.fragments.main.authorized.pokerclubs;

import winpjcbv.hefvkgec.hefvkgec_2;

public final class PokerClubsViewModelKeyProvider implements hefvkgec_2<String> {
    /**
     * The key is derived from the fixed class-name string in PokerClubsViewModelName.
     */
    public static String getViewModelKey() {
        return winpjcbv.hefvkgec.winpjcbv_2.wfolgmqh(PokerClubsViewModelName.getClassName());
    }
}
