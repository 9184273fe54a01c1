package app.presentation.activities.entry;

/**
 * Injects the members of {@link EntryActivity}.
 *
 * <p>{@link InjectableEntryActivity} calls {@code ((EntryInjector) generatedComponent()).inject(...)};
 * the activity component implements it.</p>
 */
public interface EntryInjector {
    /**
     * The only method the activity component has to provide. InjectableEntryActivity reaches it
     * through a cast of generatedComponent().
     */
    void inject(EntryActivity activity);
}
