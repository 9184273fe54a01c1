/*
 * Wires dependency injection into the auth error dialog before it inflates any views. On attach,
 * the host context is wrapped a single time and the fragment's component fills its fields once.
 * The component is reached through a manager that is built lazily with double-checked locking.
 * getContext returns the wrapper and the layout inflater is rewrapped, so inflated views share
 * that component. View models requested without an explicit factory go through Hilt's factory.
 * Re-attaching to a different activity throws.
 */
package app.presentation.fragments.main.signinerror;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

import androidx.viewbinding.ViewBinding;

import z.adv.presentation.core.mvvm.BaseViewModel;
import z.adv.presentation.core.mvvm.state.SavedState;
import z.adv.presentation.core.mvvm.state.ViewEvent;
import z.adv.presentation.core.mvvm.state.ViewState;
import z.adv.presentation.fragments.core.BaseDialogFragment;

public abstract class Hilt_AuthErrorDialogFragment<VB extends ViewBinding, VM extends BaseViewModel<S, P, E>, S extends ViewState, P extends SavedState<S>, E extends ViewEvent>  extends BaseDialogFragment<VB, VM, S, P, E> implements GeneratedComponentManager {
    /**
     * Stays null before the first attach; after that its presence means injection was started.
     */
    private ContextWrapper componentContext;

    /**
     * Flag set before the injector call, so a repeated inject() never injects twice.
     */
    private boolean injected = false;

    /**
     * volatile so a manager published by one thread is fully visible to the lock-free check in
     * componentManager().
     */
    private volatile FragmentComponentManager componentManager;

    private final Object componentManagerLock = new Object();

    private void ensureComponentContext() {
        if (componentContext == null) {
            // super.getContext() is needed because the overridden getContext() would return this
            // still-null field.
            componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            // Injecting during onAttach means fields are ready before onCreate runs.
            inject();
        }
    }

    protected void inject() {
        if (!injected) {
            injected = true;
            ( (AuthErrorDialogFragmentInjector) generatedComponent()).injectFragment( UnsafeCasts.<AuthErrorDialogFragment>unsafeCast(this));
        }
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt's factory receives the superclass factory as its delegate.
        return DefaultViewModelFactories.getFragmentFactory(
                this, super.getDefaultViewModelProviderFactory());

    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // May do nothing if super.onAttach(context) already reached onAttach(Activity) and built
        // the wrapper.
        ensureComponentContext();
    }

    public final FragmentComponentManager componentManager() {
        // The lock is taken only while the manager is missing; the inner check stops a second
        // creation by a thread that waited on it.
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    /**
     * Subclasses may override this; componentManager() invokes it once per instance.
     */
    protected FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater cloneInContext = super.onGetLayoutInflater(savedInstanceState);
        // Wraps the inflater's context again so the dialog's views resolve against its component.
        return LayoutInflater.from(FragmentComponentManager.createContextWrapper(cloneInContext, this));
    }

    @Override
    public Context getContext() {
        // Returns null when detached; otherwise the wrapper built on attach.
        return super.getContext() == null ? null : componentContext;
    }

    @Override
    public final Object generatedComponent() {
        // inject() casts this object to AuthErrorDialogFragmentInjector.
        return componentManager().generatedComponent();
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrappedContext = componentContext;
        // A wrapper already bound to another activity means the fragment outlived its host, so
        // this throws instead of reusing the old wrapper.
        Preconditions.checkState(
                wrappedContext == null || FragmentComponentManager.findActivity(wrappedContext) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        // Runs only after the check, so a wrapper is never built during a mismatched re-attach.
        ensureComponentContext();
    }
}
