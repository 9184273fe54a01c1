/*
 * Hilt base class for SubscriptionV2Fragment. On first attach it wraps the host context, lazily
 * builds one component manager for the fragment, and casts that manager's component to
 * SubscriptionV2FragmentInjector to fill the fragment's fields. Afterwards the wrapped context is
 * what getContext returns and what layout inflation uses. View models come from Hilt's factory
 * layered over the inherited default.
 */
package z.adv.presentation.fragments.main.authorized.tabs.subscription.root.v2;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.UnsafeCasts;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

import androidx.viewbinding.ViewBinding;

import z.adv.presentation.core.mvvm.BaseViewModel;
import z.adv.presentation.core.mvvm.state.SavedState;
import z.adv.presentation.core.mvvm.state.ViewEvent;
import z.adv.presentation.core.mvvm.state.ViewState;
import z.adv.presentation.fragments.core.BaseFragment;

public abstract class Hilt_SubscriptionV2Fragment<VB extends ViewBinding, VM extends BaseViewModel<S, P, E>, S extends ViewState, P extends SavedState<S>, E extends ViewEvent> extends BaseFragment<VB, VM, S, P, E> implements GeneratedComponentManagerHolder {
    /**
     * Wrapped host context. Null means injection has not run yet, so this field also serves as the
     * run-once guard in injectIfNeeded.
     */
    private ContextWrapper baseContext;
    private boolean injected;
    private final Object componentManagerLock;
    /**
     * Volatile so that the unlocked first read in componentManager sees a fully built manager
     * published by another thread.
     */
    private volatile FragmentComponentManager componentManager;
    
    public Hilt_SubscriptionV2Fragment() {
        super();
        this.componentManagerLock = new Object();
        this.injected = false;
    }
    
    private void injectIfNeeded() {
        if (this.baseContext == null) {
            // This reads super.getContext(), so it must run after super.onAttach. This class's own
            // getContext would still return the null baseContext at this point.
            this.baseContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.inject();
        }
    }
    
    public final FragmentComponentManager componentManager() {
        if (this.componentManager == null) {
            // Double-checked locking: the second null test inside the lock stops two threads from
            // each creating a manager, so all callers share one instance.
            synchronized (this.componentManagerLock) {
                if (this.componentManager == null) {
                    this.componentManager = this.createComponentManager();
                }
            }
        }
        return this.componentManager;
    }
    
    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt's fragment factory wraps the inherited default factory, so view models are built
        // through Hilt.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
    
    @Override
    public void onAttach(final Context context) {
        super.onAttach(context);
        this.injectIfNeeded();
    }
    
    protected FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }
    
    @Override
    public LayoutInflater onGetLayoutInflater(final Bundle savedInstanceState) {
        // The inherited inflater's context is wrapped with this fragment, so views inflated
        // through it can reach the fragment's component.
        return LayoutInflater.from(FragmentComponentManager.createContextWrapper(super.onGetLayoutInflater(savedInstanceState), this));
    }
    
    @Override
    public Context getContext() {
        // Before attach, super.getContext() is null and this returns null. Once attached, it
        // returns the Hilt wrapper rather than the plain host context.
        return super.getContext() == null ? null : this.baseContext;
    }
    
    protected void inject() {
        if (!this.injected) {
            // The flag is set before the injector call, so a repeated inject never fills the
            // fields twice.
            this.injected = true;
            ((SubscriptionV2FragmentInjector)this.generatedComponent()).injectSubscriptionV2Fragment((SubscriptionV2Fragment)UnsafeCasts.unsafeCast(this));
        }
    }
    
    @Override
    public final Object generatedComponent() {
        return this.componentManager().generatedComponent();
    }
    
    @Override
    public void onAttach(final Activity activity) {
        super.onAttach(activity);
        // Example: on detach and reattach to the same activity, baseContext stays set,
        // findActivity returns that same activity, the check passes and injectIfNeeded does
        // nothing. Attaching to a different activity fails the check instead.
        Preconditions.checkState(this.baseContext == null || FragmentComponentManager.findActivity(this.baseContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        this.injectIfNeeded();
    }
}
