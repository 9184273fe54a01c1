/*
 * Combines the interfaces an activity-level component needs: Hilt's ActivityComponent, entry
 * points for default view model factories and fragment component builders, and EntryInjector,
 * which InjectableEntryActivity.inject casts to.
 */
package presentation.app;

import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.GeneratedComponent;

import app.presentation.activities.entry.EntryInjector;

public abstract class ActivityLayerBase implements
        ActivityComponent,
        DefaultViewModelFactories.ActivityEntryPoint,
        dagger.hilt.android.internal.managers.FragmentComponentManager.FragmentComponentBuilderEntryPoint,
        GeneratedComponent,
        EntryInjector {}
