/*
 * Dagger factory for the send-logs view model name; get() and the static method return the same
 * string, checked to be non-null.
 */
package z.adv.presentation.fragments.main.authorized.tabs.settings.infosendlog;

import dagger.internal.Factory;

public final class SendLogsInfoViewModelKeyProvider implements Factory<String> {
    public static String provideViewModelName() {
        return dagger.internal.Preconditions.checkNotNullFromProvides(SendLogsInfoViewModelClassName.provideViewModelName());
    }

    @Override
    public String get() {
        return provideViewModelName();
    }
}
