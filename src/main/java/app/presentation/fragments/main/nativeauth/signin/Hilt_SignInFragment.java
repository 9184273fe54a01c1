/*
 * Adds Hilt injection to the sign-in fragment's base, which extends BaseAuthFragment. The first
 * attach wraps the host context and triggers injection. Injection creates one
 * FragmentComponentManager per instance on demand and casts its component to
 * SignInFragmentInjector. Inflated views and default view model creation are routed through the
 * same component as well.
 */
package app.presentation.fragments.main.nativeauth.signin;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import androidx.viewbinding.ViewBinding;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

import z.adv.presentation.fragments.main.nativeauth.core.BaseAuthFragment;
import z.adv.presentation.fragments.main.nativeauth.core.BaseAuthViewModel;

public abstract class Hilt_SignInFragment<VB extends ViewBinding, VM extends BaseAuthViewModel> extends BaseAuthFragment<VB, VM> implements GeneratedComponentManager {

    /**
     * Assigned once on the first attach and never cleared here; while it is null, getContext
     * returns null.
     */
    private ContextWrapper contextWrapper;
    /**
     * Ensures injectFragment runs at most once for this instance.
     */
    private boolean injected = false;
    /**
     * Used with the volatile manager field for double-checked creation; volatile lets unlocked
     * readers see a manager published under the lock.
     */
    private final Object componentManagerLock = new Object();
    private volatile FragmentComponentManager componentManager;

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.contextWrapper;
        // Rejects a second attach to a different activity than the one the stored wrapper was
        // built from. The first attach passes because the wrapper is still null.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeContextWrapper();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Both attach overloads call this; after the first call it returns without doing anything.
        initializeContextWrapper();
    }

    // Hilt-wrapped context; null until the fragment is attached.
    @Override
    public Context getContext() {
        return super.getContext() == null ? null : contextWrapper;
    }

    private void initializeContextWrapper() {
        if (contextWrapper == null) {
            // Calls super.getContext() because the overridden getContext would return the wrapper
            // that is still null at this point.
            contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            // Runs inside attach, before onCreate, so injected fields are ready for the rest of
            // the lifecycle.
            inject();
        }
    }

    /**
     * Overridable creation hook, called at most once per instance through getComponentManager.
     */
    protected FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    public final FragmentComponentManager getComponentManager() {
        // The first null check avoids locking on every call. The second check, under the lock,
        // prevents two racing threads from each creating a manager.
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    protected void inject() {
        // The component from generatedComponent() is cast to SignInFragmentInjector and this
        // object to SignInFragment before fields are injected.
        if (!injected) {
            // Set before injecting, so a reentrant call during injectFragment returns immediately.
            injected = true;
            ((SignInFragmentInjector) generatedComponent()).injectFragment((SignInFragment) UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        // The inflater from super is rewrapped with a context bound to this fragment, so inflated
        // views can reach its component.
        return LayoutInflater.from(FragmentComponentManager.createContextWrapper(super.onGetLayoutInflater(savedInstanceState), this));
    }

    @Override
    public final Object generatedComponent() {
        // Creates the manager on first use through getComponentManager, then asks it for the
        // component.
        return getComponentManager().generatedComponent();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // The superclass's default factory is passed in and wrapped by Hilt's fragment factory,
        // which becomes this fragment's default for ViewModelProvider.
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(
                this, super.getDefaultViewModelProviderFactory());
    }
}
