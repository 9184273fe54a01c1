/*
 * Base activity that fills EntryActivity's members from a lazily created activity component. The
 * constructor registers a context-available listener, so inject runs once the activity has a
 * context. inject casts the component to EntryInjector and this object to EntryActivity, so the
 * subclass must be EntryActivity and the component must implement EntryInjector. The default view
 * model factory goes through Hilt's activity factory.
 */
package app.presentation.activities.entry;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;

import app.di.injection.BaseActivity;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.UnsafeCasts;
import androidx.viewbinding.ViewBinding;
import z.adv.presentation.core.mvvm.BaseViewModel;
import z.adv.presentation.core.mvvm.state.SavedState;
import z.adv.presentation.core.mvvm.state.ViewEvent;
import z.adv.presentation.core.mvvm.state.ViewState;

/**
 * Base of {@link EntryActivity} that injects its members through the activity component.
 */
public abstract class InjectableEntryActivity<
        VB extends ViewBinding,
        VM extends BaseViewModel<S, P, E>,
        S extends ViewState,
        P extends SavedState<S>,
        E extends ViewEvent
        >
        extends BaseActivity<VB, VM, S, P, E>
        implements GeneratedComponentManager<Object> {
    /**
     * Volatile so the unlocked read in getComponentManager sees a manager that another thread has
     * fully assigned.
     */
    private volatile ActivityComponentManager componentManager;
    private final Object componentManagerLock = new Object();
    /**
     * Read and written only in inject, where it limits injection to one run per instance.
     */
    private boolean injected = false;

    /**
     * Package-private, so only classes in this package can extend it; registering here puts the
     * listener in place before any context arrives.
     */
    InjectableEntryActivity() {
        setupInjection();
    }

    private void setupInjection() {
        // Injects as soon as the activity has a context.
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                inject();
            }
        });
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt's factory wraps the superclass factory, which handles view models that Hilt does
        // not provide.
        return DefaultViewModelFactories.getActivityFactory(
                this, super.getDefaultViewModelProviderFactory());
    }

    /**
     * Performs the member injection exactly once for this activity instance.
     */
    protected void inject() {
        // The flag is set before the call, so a throwing injection is not retried on a later call.
        if (!injected) {
            injected = true;
            ((EntryInjector) generatedComponent()).inject((EntryActivity) UnsafeCasts.unsafeCast(this));
        }
    }

    // Created lazily with double-checked locking.
    public final ActivityComponentManager getComponentManager() {
        // Once the manager exists, this fast path returns it without locking.
        if (componentManager != null) return componentManager;
        synchronized (componentManagerLock) {
            // Checked again under the lock so that two threads passing the first check create only
            // one manager.
            if (componentManager == null) {
                componentManager = createComponentManager();
            }
        }
        return componentManager;
    }

    /**
     * Overridable hook that getComponentManager calls at most once per instance.
     */
    protected ActivityComponentManager createComponentManager() {
        return new ActivityComponentManager(this);
    }

    /** Returns the activity component. It must also implement {@link EntryInjector}. */
    @Override
    public final Object generatedComponent() {
        return getComponentManager().generatedComponent();
    }
}
