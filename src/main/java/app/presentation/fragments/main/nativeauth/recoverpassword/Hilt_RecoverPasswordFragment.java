/*
 * Connects dependency injection to a fragment base that sits between BaseFragment and the
 * recover-password fragment. On the first attach it wraps the host context and then injects.
 * Injection builds one FragmentComponentManager on demand and casts that manager's component to
 * RecoverPasswordFragmentInjector to fill the fragment's fields. Layout inflation and the default
 * ViewModel factory are routed through the same Hilt machinery, so views and view models created
 * for this fragment see that component.
 */
package app.presentation.fragments.main.nativeauth.recoverpassword;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import androidx.viewbinding.ViewBinding;

import dagger.hilt.internal.Preconditions;

import z.adv.presentation.core.mvvm.BaseViewModel;
import z.adv.presentation.core.mvvm.state.ViewEvent;
import z.adv.presentation.core.mvvm.state.ViewState;
import z.adv.presentation.core.mvvm.state.SavedState;
import z.adv.presentation.fragments.core.BaseFragment;

public abstract class Hilt_RecoverPasswordFragment<VB extends ViewBinding, VM extends BaseViewModel<S, P, E>,S extends ViewState, P extends SavedState<S>, E extends ViewEvent> extends BaseFragment<VB, VM,S,P,E> implements dagger.hilt.internal.GeneratedComponentManager {

    /**
     * Set once by initializeContextWrapper and never cleared here; a non-null value means the
     * first attach has already run.
     */
    private ContextWrapper contextWrapper;
    /**
     * Keeps injectFragment from running more than once per instance, even if inject is called
     * again.
     */
    private boolean injected = false;
    /**
     * Lock for the double-checked creation in getComponentManager; the manager field is volatile
     * so a manager written under the lock is visible to threads that read it without locking.
     */
    private final Object componentManagerLock = new Object();
    private volatile FragmentComponentManager componentManager;

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.contextWrapper;
        // A fragment reattached to a new activity would keep a wrapper bound to the old one, so a
        // later attach must find the same activity as the stored wrapper. On the first attach the
        // wrapper is null and the check passes.
        dagger.hilt.internal.Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeContextWrapper();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Both attach overloads end here, and the method does nothing after its first run, so
        // whichever overload the framework calls, setup and injection happen at most once.
        initializeContextWrapper();
    }

    // Hilt-wrapped context; null until the fragment is attached.
    @Override
    public Context getContext() {
        return super.getContext() == null ? null : contextWrapper;
    }

    private void initializeContextWrapper() {
        // Uses super.getContext() rather than getContext(), because the override would return the
        // still-null wrapper.
        if (contextWrapper == null) {
            contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            // Runs during attach, so the injected fields are set before later lifecycle callbacks
            // such as onCreate.
            inject();
        }
    }

    /**
     * Factory hook for the manager; getComponentManager calls it at most once per instance.
     */
    protected FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    public final FragmentComponentManager getComponentManager() {
        // Double-checked locking: the unlocked read skips the lock once a manager exists. The
        // second check inside the lock stops two threads that both saw null from creating two
        // managers.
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
        // generatedComponent() creates the manager on first use. The cast assumes that component
        // implements RecoverPasswordFragmentInjector and that this object is a
        // RecoverPasswordFragment.
        if (!injected) {
            // The flag is set before injecting, so a nested call made during injectFragment does
            // nothing.
            injected = true;
            ((RecoverPasswordFragmentInjector) generatedComponent()).injectFragment((RecoverPasswordFragment) dagger.hilt.internal.UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        // Wraps the superclass's inflater in a context tied to this fragment, so views inflated
        // through it can reach this fragment's component.
        return LayoutInflater.from(FragmentComponentManager.createContextWrapper(super.onGetLayoutInflater(savedInstanceState), this));
    }

    @Override
    public final Object generatedComponent() {
        // Delegates to the manager from getComponentManager, which creates that manager on the
        // first call.
        return getComponentManager().generatedComponent();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the superclass's default factory in Hilt's fragment factory; ViewModelProvider
        // lookups that rely on this fragment's default factory go through the result.
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(
                this, super.getDefaultViewModelProviderFactory());
    }
}
