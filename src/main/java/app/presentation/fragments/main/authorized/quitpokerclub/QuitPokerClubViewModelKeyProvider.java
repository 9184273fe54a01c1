package app.presentation.fragments.main.authorized.quitpokerclub;

import winpjcbv.hefvkgec.hefvkgec_2;

public final class QuitPokerClubViewModelKeyProvider implements hefvkgec_2<String> {
    /**
     * The key is derived from the fixed class-name string in QuitPokerClubViewModelName.
     */
    public static String getViewModelKey() {
        return winpjcbv.hefvkgec.winpjcbv_2.wfolgmqh(QuitPokerClubViewModelName.getClassName());
    }
}
