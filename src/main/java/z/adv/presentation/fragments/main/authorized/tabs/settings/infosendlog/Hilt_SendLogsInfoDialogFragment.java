/*
 * Sets up Hilt injection for the send-logs info dialog fragment. On attach, it wraps the host
 * context in a component-aware ContextWrapper and injects the concrete fragment once, through the
 * component that a lazily created FragmentComponentManager supplies. getContext and the layout
 * inflater hand out wrapped contexts. The view-model factory is routed through Hilt, with the
 * superclass factory as its delegate.
 */
package z.adv.presentation.fragments.main.authorized.tabs.settings.infosendlog;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import androidx.viewbinding.ViewBinding;

import z.adv.presentation.core.mvvm.BaseViewModel;
import z.adv.presentation.core.mvvm.state.SavedState;
import z.adv.presentation.core.mvvm.state.ViewEvent;
import z.adv.presentation.core.mvvm.state.ViewState;
import z.adv.presentation.fragments.core.BaseDialogFragment;

public abstract class Hilt_SendLogsInfoDialogFragment<VB extends ViewBinding, VM extends BaseViewModel<S, P, E>, S extends ViewState, P extends SavedState<S>, E extends ViewEvent> extends BaseDialogFragment<VB, VM, S, P, E> implements dagger.hilt.internal.GeneratedComponentManagerHolder {
    /**
     * Null until the first attach; once it is set, later attaches skip both the wrapping and the
     * injection.
     */
    private ContextWrapper componentContext;
    private final Object componentManagerLock = new Object();
    /**
     * Volatile so that the unlocked check in componentManager() sees a fully built manager.
     */
    private volatile dagger.hilt.android.internal.managers.FragmentComponentManager componentManager;
    /**
     * Limits injection to one run per instance, even when both onAttach overloads fire.
     */
    private boolean injected = false;

    private void initComponentContext() {
        if (this.componentContext == null) {
            this.componentContext = dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(super.getContext(), this);
            inject();
        }
    }

    protected void inject() {
        if (!this.injected) {
            // The flag is set before injecting, and the cast assumes this object really is a
            // SendLogsInfoDialogFragment.
            this.injected = true;
            ((SendLogsInfoDialogFragmentInjector) generatedComponent()).inject((SendLogsInfoDialogFragment) dagger.hilt.internal.UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt's fragment factory builds the view models it knows about and passes other requests
        // to the superclass factory.
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public final dagger.hilt.android.internal.managers.FragmentComponentManager componentManager() {
        // Double-checked locking creates the manager at most once, and only on first use.
        if (this.componentManager == null) {
            synchronized (this.componentManagerLock) {
                if (this.componentManager == null) {
                    this.componentManager = createComponentManager();
                }
            }
        }
        return this.componentManager;
    }

    protected dagger.hilt.android.internal.managers.FragmentComponentManager createComponentManager() {
        return new dagger.hilt.android.internal.managers.FragmentComponentManager(this);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Runs after super.onAttach so that super.getContext() already returns the host context
        // that gets wrapped.
        initComponentContext();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle bundle) {
        return LayoutInflater.from(dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(super.onGetLayoutInflater(bundle), this));
    }

    @Override
    public Context getContext() {
        // Null while detached, and also null between super.onAttach and initComponentContext,
        // because the wrapper is not yet set.
        return super.getContext() == null ? null : this.componentContext;
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.componentContext;
        // Fails if an existing wrapper belongs to a different activity than the one now attaching.
        dagger.hilt.internal.Preconditions.checkState(contextWrapper == null || dagger.hilt.android.internal.managers.FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initComponentContext();
    }
}
