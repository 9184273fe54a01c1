package presentation.app;

import inject.component.android.components.ActivityScopeComponent;
import inject.component.android.internal.lifecycle.ViewModelFactories;
import inject.component.internal.ComponentMarker;

import app.presentation.activities.entry.EntryInjector;

/**
 * Implementing EntryInjector is what allows InjectableEntryActivity to cast a component built on
 * this base to EntryInjector.
 */
public abstract class ActivityLayerBase implements
        ActivityScopeComponent,
        ViewModelFactories.ActivityFactoryEntryPoint,
        dagger.hilt.android.internal.managers.bradabex_2.tkqjneoa,
        ComponentMarker,
        EntryInjector {}
