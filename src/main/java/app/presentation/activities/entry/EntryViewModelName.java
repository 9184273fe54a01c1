/*
 * Holds the constant class-name string that EntryViewModelKey returns.
 */
package app.presentation.activities.entry;

public final class EntryViewModelName {
    public static String getViewModelClassName() { return "app.presentation.activities.entry.EntryViewModel"; }
}
