/*
 * Abstract type that joins Hilt's ActivityRetainedComponent with entry points for building
 * activity components and for the retained lifecycle. ActivityComponentManager, which
 * InjectableEntryActivity uses, gets the activity component builder through that entry point.
 */
package presentation.app;

import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.internal.GeneratedComponent;

public abstract class ServiceLayerBase implements
        ActivityRetainedComponent,
        ActivityComponentManager.ActivityComponentBuilderEntryPoint,
        HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint,
        GeneratedComponent {}
