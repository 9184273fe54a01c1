/*
 * Binds a fragment to Hilt. At the first onAttach, ensureContextWrapper stores a wrapped context
 * and calls injectFragment, which asks the lazily created component manager's component to inject
 * HomeFragment. getContext and onGetLayoutInflater expose wrapped contexts, so views and lookups
 * resolve against this fragment's component, and default ViewModel creation is routed through
 * Hilt's factory. The injected flag ensures injection runs only once per instance.
 */
package app.presentation.fragments.main.authorized.tabs.home;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

import z.adv.presentation.core.mvvm.BaseViewModel;
import z.adv.presentation.core.mvvm.state.ViewEvent;
import z.adv.presentation.core.mvvm.state.ViewState;
import z.adv.presentation.core.mvvm.state.SavedState;
import z.adv.presentation.fragments.core.BaseFragment;

public abstract class Hilt_HomeFragment<VB extends ViewBinding, VM extends BaseViewModel<S, P, E>, S extends ViewState, P extends SavedState<S>, E extends ViewEvent> extends BaseFragment<VB, VM, S, P, E> implements GeneratedComponentManagerHolder {
    /**
     * Volatile so the double-checked creation in componentManager hands every thread a fully built
     * manager.
     */
    private volatile FragmentComponentManager componentManager;
    private final Object componentManagerLock = new Object();
    private ContextWrapper contextWrapper;
    /**
     * Marked true before injection starts, so a later attach cannot inject again.
     */
    private boolean injected = false;

    public Hilt_HomeFragment() {
    }

    /**
     * Acts only while contextWrapper is null, so the first call from either onAttach overload does
     * the work. Storing the wrapper before injecting lets getContext return it during injection.
     */
    private void ensureContextWrapper() {
        if (this.contextWrapper == null) {
            this.contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            injectFragment();
        }
    }

    /**
     * The first unlocked check makes later calls cheap; the check repeated inside the lock keeps
     * two threads from both creating a manager.
     */
    public final FragmentComponentManager componentManager() {
        if (this.componentManager == null) {
            synchronized (this.componentManagerLock) {
                if (this.componentManager == null) {
                    this.componentManager = createComponentManager();
                }
            }
        }
        return this.componentManager;
    }

    @Override // androidx.fragment.app.Fragment
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Puts Hilt's factory in front of the superclass default factory, which it receives as the
        // fallback.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override // androidx.fragment.app.Fragment
    public void onAttach(Context context) {
        super.onAttach(context);
        ensureContextWrapper();
    }

    /**
     * Subclasses may override this; componentManager calls it no more than once.
     */
    protected FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    @Override // androidx.fragment.app.Fragment
    public LayoutInflater onGetLayoutInflater(Bundle bundle) {
        // The inflater's context is wrapped, so views inflated here see this fragment's component.
        return LayoutInflater.from(FragmentComponentManager.createContextWrapper(super.onGetLayoutInflater(bundle), this));
    }

    @Override // androidx.fragment.app.Fragment
    public Context getContext() {
        // Null once the superclass context is gone, as after detach, even though the stored
        // wrapper is never cleared here.
        return super.getContext() == null ? null : this.contextWrapper;
    }

    /**
     * The unsafe cast works only if this object is a HomeFragment at runtime.
     */
    protected void injectFragment() {
        if (!this.injected) {
            this.injected = true;
            ((HomeFragmentInjector) generatedComponent()).injectHomeFragment((HomeFragment) UnsafeCasts.unsafeCast(this));
        }
    }

    @Override // dagger.hilt.internal.GeneratedComponentManager
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override // androidx.fragment.app.Fragment
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper2 = this.contextWrapper;
        // On a repeat attach, the activity behind the existing wrapper must match the new one, or
        // the state check fails.
        Preconditions.checkState(contextWrapper2 == null || FragmentComponentManager.findActivity(contextWrapper2) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContextWrapper();
    }
}
