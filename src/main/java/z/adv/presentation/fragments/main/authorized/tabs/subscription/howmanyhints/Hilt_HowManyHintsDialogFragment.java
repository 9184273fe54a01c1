/*
 * Gives HowManyHintsDialogFragment Hilt injection on top of BaseDialogFragment. On first attach it
 * builds a context wrapper tied to this fragment and injects through the component, which
 * componentManager creates lazily under componentLock. getContext returns that wrapper while
 * attached, and onGetLayoutInflater wraps the inflater's context the same way. The default view
 * model factory is Hilt's fragment factory layered over the superclass one. onAttach must run
 * before injection happens or before getContext can return non-null.
 */
package z.adv.presentation.fragments.main.authorized.tabs.subscription.howmanyhints;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import androidx.viewbinding.ViewBinding;

import z.adv.presentation.core.mvvm.BaseViewModel;
import z.adv.presentation.core.mvvm.state.SavedState;
import z.adv.presentation.core.mvvm.state.ViewEvent;
import z.adv.presentation.core.mvvm.state.ViewState;
import z.adv.presentation.fragments.core.BaseDialogFragment;

public abstract class Hilt_HowManyHintsDialogFragment<VB extends ViewBinding, VM extends BaseViewModel<S, P, E>, S extends ViewState, P extends SavedState<S>, E extends ViewEvent> extends BaseDialogFragment<VB, VM, S, P, E> implements dagger.hilt.internal.GeneratedComponentManagerHolder {
    /**
     * Volatile because componentManager reads it outside the lock.
     */
    private volatile FragmentComponentManager componentManager;

    private ContextWrapper contextWrapper;

    /**
     * Guards inject so the component injects this instance at most once.
     */
    private boolean injected = false;

    private final Object componentLock = new Object();

    private void initContextWrapperIfNeeded() {
        // Only the first attach creates the wrapper and injects; later attaches keep both.
        if (contextWrapper == null) {
            contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            inject();
        }
    }

    /**
     * Returns the component manager of this fragment, creating it on first use.
     */
    public final FragmentComponentManager componentManager() {
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // The superclass factory is passed to Hilt's fragment factory as its delegate.
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public void onAttach(Context context) {
        // Calling super first makes super.getContext() non-null before the wrapper is built.
        super.onAttach(context);
        initContextWrapperIfNeeded();
    }

    /**
     * Returns a new component manager for this fragment.
     */
    protected FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        return LayoutInflater.from(FragmentComponentManager.createContextWrapper(super.onGetLayoutInflater(savedInstanceState), this));
    }

    @Override
    public Context getContext() {
        // Before attach or after detach the superclass context is null, so callers get null rather
        // than a stale wrapper.
        return super.getContext() == null ? null : contextWrapper;
    }

    /**
     * Injects the dependencies of this fragment once.
     */
    protected void inject() {
        if (!injected) {
            // The flag is set before the component call, so a re-entrant inject does nothing.
            injected = true;
            ((HowManyHintsDialogFragmentInjector) generatedComponent()).injectFragment((HowManyHintsDialogFragment) dagger.hilt.internal.UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.contextWrapper;
        // A wrapper from an earlier attach must belong to the same activity. A retained fragment
        // moved to a new activity fails this check.
        dagger.hilt.internal.Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContextWrapperIfNeeded();
    }
}
