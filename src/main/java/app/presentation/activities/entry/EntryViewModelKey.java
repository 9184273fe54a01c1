package app.presentation.activities.entry;

import inject.internal.ProvisionChecks;
import inject.internal.ValueFactory;

public final class EntryViewModelKey implements ValueFactory<String> {
    /**
     * The view model class name is used as the key. checkNotNull stops a null name from being
     * handed out.
     */
    public static String getViewModelKey() {
        return ProvisionChecks.checkNotNull(EntryViewModelName.getViewModelClassName());
    }
}
