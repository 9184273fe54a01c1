/*
 * Abstract type that bundles AppInjector and both receiver injectors with the activity-retained
 * builder entry point and two providers. A component of this type satisfies the casts in
 * InjectableApplication, NetworkConnectedObserverBase and PushReceiverBase.
 */
package presentation.app;

import app.di.injection.BaseActivity;
import app.navigation.command.CommandNavigator;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint;
import dagger.hilt.internal.GeneratedComponent;

public abstract class ReceiverLayerBase implements
        HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint,
        GeneratedComponent,
        BaseActivity.ComponentProvider,
        AppInjector,
        NetworkConnectedObserverInjector,
        PushReceiverInjector,
        CommandNavigator.HostProvider {
}
