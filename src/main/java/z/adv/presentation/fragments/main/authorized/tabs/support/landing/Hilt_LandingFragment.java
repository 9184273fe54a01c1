/*
 * Hilt base class for LandingFragment. It keeps a lazily created component manager per fragment
 * and wraps the host context on first attach. It then injects the fragment through the component
 * cast to LandingFragmentInjector. Later calls reuse the same wrapper and manager: getContext
 * hands out the wrapper, inflation goes through it, and ViewModel creation uses Hilt's factory.
 * Attach must come before getContext or inflation can see the wrapper.
 */
package z.adv.presentation.fragments.main.authorized.tabs.support.landing;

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

public abstract class Hilt_LandingFragment<VB extends ViewBinding, VM extends BaseViewModel<S, P, E>, S extends ViewState, P extends SavedState<S>, E extends ViewEvent> extends BaseFragment<VB, VM, S, P, E> implements GeneratedComponentManagerHolder {
    /**
     * Hilt context wrapper. It is created at most once per instance, on the first attach, and is
     * kept across later detach and reattach.
     */
    private ContextWrapper baseContext;
    private boolean injected;
    /**
     * Private lock object used only by componentManager, so outside code cannot contend on it.
     */
    private final Object componentManagerLock;
    private volatile FragmentComponentManager componentManager;
    
    public Hilt_LandingFragment() {
        super();
        this.componentManagerLock = new Object();
        this.injected = false;
    }
    
    private void injectIfNeeded() {
        if (this.baseContext == null) {
            // super.getContext() is used deliberately. This class's getContext returns
            // baseContext, which is still null here, so calling it would wrap nothing.
            this.baseContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.inject();
        }
    }
    
    public final FragmentComponentManager componentManager() {
        // The fast path skips locking once the manager exists; the second null test below keeps
        // creation to a single manager even under a race.
        if (this.componentManager == null) {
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
        // Every ViewModel this fragment obtains by default is created through Hilt's factory,
        // which falls back on the inherited one.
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
        // Without this wrap, inflated views would see the unwrapped context and could not reach
        // this fragment's component.
        return LayoutInflater.from(FragmentComponentManager.createContextWrapper(super.onGetLayoutInflater(savedInstanceState), this));
    }
    
    @Override
    public Context getContext() {
        // This is null until the first onAttach and once detached. It never returns the superclass context.
        return super.getContext() == null ? null : this.baseContext;
    }
    
    protected void inject() {
        // Guards against injecting twice. The flag flips before the injector runs, so a nested
        // call during injection also returns early.
        if (!this.injected) {
            this.injected = true;
            ((LandingFragmentInjector)this.generatedComponent()).injectLandingFragment((LandingFragment)UnsafeCasts.unsafeCast(this));
        }
    }
    
    @Override
    public final Object generatedComponent() {
        // The manager is created lazily on first use here, so calling this before attach also
        // builds it.
        return this.componentManager().generatedComponent();
    }
    
    @Override
    public void onAttach(final Activity activity) {
        super.onAttach(activity);
        // Example: a first attach with activity A passes because baseContext is null. Reattaching
        // to A passes because findActivity yields A. Attaching the same instance to activity B
        // fails the check.
        Preconditions.checkState(this.baseContext == null || FragmentComponentManager.findActivity(this.baseContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        this.injectIfNeeded();
    }
}
