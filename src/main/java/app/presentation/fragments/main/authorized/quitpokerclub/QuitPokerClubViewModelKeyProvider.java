/*
 * Supplies the view model key, the fully qualified name from QuitPokerClubViewModelName, and fails
 * on null. get just delegates to the static method.
 */
package app.presentation.fragments.main.authorized.quitpokerclub;

import dagger.internal.Factory;

public final class QuitPokerClubViewModelKeyProvider implements Factory<String> {
    @Override
    public String get() {
        return getViewModelKey();
    }

    public static String getViewModelKey() {
        return dagger.internal.Preconditions.checkNotNullFromProvides(QuitPokerClubViewModelName.getClassName());
    }
}
