package presentation.app;

import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.ActivityRetainedComponentManager;
import inject.component.android.components.RetainedScopeComponent;
import inject.component.internal.ComponentMarker;

/**
 * Gathers the retained-scope component and the entry points used by the activity and retained
 * component managers. It declares no members.
 */
public abstract class ServiceLayerBase implements
        RetainedScopeComponent,
        ActivityComponentManager.ActivityComponentBuilderEntryPoint,
        ActivityRetainedComponentManager.ActivityRetainedLifecycleEntryPoint,
        ComponentMarker {}
