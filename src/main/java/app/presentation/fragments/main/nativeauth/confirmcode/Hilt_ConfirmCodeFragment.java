/*
 * Hooks dependency injection into a fragment derived from BaseFragment. When first attached, it
 * wraps the host context through FragmentComponentManager and calls inject() once. inject() casts
 * the component to ConfirmCodeFragmentInjector and populates ConfirmCodeFragment's fields. A
 * lazily built component manager, guarded by a lock, is shared by generatedComponent, inject and
 * getComponentManager. getContext, the layout inflater and the default view model factory are
 * routed through this fragment.
 */
package app.presentation.fragments.main.nativeauth.confirmcode;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

import z.adv.presentation.core.mvvm.BaseViewModel;
import z.adv.presentation.core.mvvm.state.SavedState;
import z.adv.presentation.core.mvvm.state.ViewEvent;
import z.adv.presentation.core.mvvm.state.ViewState;
import z.adv.presentation.fragments.core.BaseFragment;

public abstract class Hilt_ConfirmCodeFragment<VB extends ViewBinding, VM extends BaseViewModel<S, P, E>, S extends ViewState, P extends SavedState<S>, E extends ViewEvent> extends BaseFragment<VB, VM, S, P, E> implements GeneratedComponentManager<Object> {
    /**
     * Created on the first attach and reused afterward; getContext returns it instead of the
     * underlying context.
     */
    private ContextWrapper contextWrapper;

    /**
     * Volatile so the lock-free read in getComponentManager never observes a partly built manager.
     */
    private volatile FragmentComponentManager componentManager;

    private final Object componentLock = new Object();

    // Tracks whether this fragment has already been injected, so that
    // the injector is not called multiple times.
    private boolean injected = false;

    /**
     * Returns the generated component, creating the component manager if it doesn't exist.
     */
    @Override
    public final Object generatedComponent() {
        return getComponentManager().generatedComponent();
    }

    public final FragmentComponentManager getComponentManager() {
        // Double-checked locking: later calls skip the lock, and the inner check keeps racing
        // threads from creating two managers.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    /**
     * Overridable hook; the default ties a new manager to this fragment.
     */
    protected FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    private void attachContextWrapper() {
        // Wrapping and injection happen on the first attach only; repeat attaches keep the first
        // wrapper.
        if (contextWrapper == null) {
            contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            inject();
        }
    }

    @Override
    public Context getContext() {
        // Gives null while detached, even though contextWrapper remains set after the first
        // attach.
        return super.getContext() == null ? null : contextWrapper;
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle bundle) {
        // Each call makes a new wrapper, so views inflated here see a context bound to this
        // fragment.
        return LayoutInflater.from(FragmentComponentManager.createContextWrapper(super.onGetLayoutInflater(bundle), this));
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrapperContext = contextWrapper;
        // Throws IllegalStateException when a repeat attach has a different activity from the
        // stored wrapper's; the first attach always passes with a null wrapper.
        Preconditions.checkState(wrapperContext == null || FragmentComponentManager.findActivity(wrapperContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        attachContextWrapper();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Both onAttach overloads funnel here; the guard in attachContextWrapper stops a second
        // injection for the same attach.
        attachContextWrapper();
    }

    protected void inject() {
        // The flag is flipped before injection, so any nested inject() returns right away; the
        // cast requires this object to be a ConfirmCodeFragment.
        if (!injected) {
            injected = true;
            ((ConfirmCodeFragmentInjector) generatedComponent()).injectConfirmCodeFragment((ConfirmCodeFragment) UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the superclass factory with the DefaultViewModelFactories one, so view models
        // created without an explicit factory pass through it.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
