package presentation.app;

import inject.component.android.components.ViewModelScopeComponent;
import inject.component.android.internal.lifecycle.ScopedViewModelFactory;
import inject.component.internal.ComponentMarker;

/**
 * Merges these three interfaces into one abstract base and adds no members of its own.
 */
public abstract class ApplicationLayerBase implements ViewModelScopeComponent,
        ScopedViewModelFactory.FactoriesEntryPoint, ComponentMarker {}
