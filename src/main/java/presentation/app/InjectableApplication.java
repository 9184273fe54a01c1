/*
 * Application base that owns the app-wide component and injects App's members in onCreate. The
 * manager builds the component through the supplier the first time it is needed, and onCreate and
 * generatedComponent both use that one manager.
 */
package presentation.app;

import android.app.Application;

import dagger.hilt.android.internal.managers.ApplicationComponentManager;
import dagger.hilt.android.internal.managers.ComponentSupplier;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.UnsafeCasts;

public abstract class InjectableApplication extends Application implements GeneratedComponentManager<Object> {
    /**
     * The supplier builds the component with an ApplicationContextModule around this application. The
     * manager calls it when the component is first needed.
     */
    private final ApplicationComponentManager componentManager = new ApplicationComponentManager(new ComponentSupplier() {
        @Override
        public Object get() {
            // ApplicationContextModule wraps this application instance for the component being
            // built.
            return DaggerAppComponent.newBuilder().appContextModule(new ApplicationContextModule(InjectableApplication.this)).build();
        }
    });

    /**
     * The instance must be an App, otherwise the cast throws ClassCastException.
     */
    @Override
    public void onCreate() {
        ((AppInjector)generatedComponent()).inject((App) UnsafeCasts.unsafeCast(this));
        // Called after injection, so App's fields are already set when Application.onCreate runs.
        super.onCreate();
    }

    public final ApplicationComponentManager getComponentManager() {
        return this.componentManager;
    }

    @Override
    public final Object generatedComponent() {
        return this.getComponentManager().generatedComponent();
    }
}
