package presentation.app;

import app.di.injection.BaseActivity;
import app.navigation.command.CommandNavigator;
import dagger.hilt.android.internal.managers.ActivityRetainedComponentManager;
import dagger.hilt.internal.GeneratedComponent;

/**
 * The casts in InjectableApplication, PushReceiverBase and NetworkConnectedObserverBase depend on
 * AppInjector, PushReceiverInjector and NetworkConnectedObserverInjector being implemented here.
 */
public abstract class ReceiverLayerBase implements
        ActivityRetainedComponentManager.ActivityRetainedComponentBuilderEntryPoint,
        GeneratedComponent,
        BaseActivity.ComponentProvider,
        AppInjector,
        NetworkConnectedObserverInjector,
        PushReceiverInjector,
        CommandNavigator.HostProvider {
}
