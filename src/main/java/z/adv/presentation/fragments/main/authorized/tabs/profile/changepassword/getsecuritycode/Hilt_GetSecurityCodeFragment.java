/*
 * Runs Hilt injection for GetSecurityCodeFragment from a generic BaseFragment base. Either
 * onAttach overload calls initContext, which on its first call wraps the host context and runs
 * injectFragment. That asks the lazily made FragmentComponentManager for its component and injects
 * through GetSecurityCodeFragmentComponent. Afterwards getContext and the inflater expose the
 * wrapped context, and view models come through Hilt's factory.
 */
package z.adv.presentation.fragments.main.authorized.tabs.profile.changepassword.getsecuritycode;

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

public abstract class Hilt_GetSecurityCodeFragment<VB extends ViewBinding, VM extends BaseViewModel<S, P, E>, S extends ViewState, P extends SavedState<S>, E extends ViewEvent> extends BaseFragment<VB, VM, S, P, E> implements dagger.hilt.internal.GeneratedComponentManager {
    private volatile FragmentComponentManager componentManager;
    private final Object componentManagerLock = new Object();
    /**
     * Set once by initContext and kept for the fragment's lifetime; null means no attach has
     * happened yet, which the onAttach(Activity) check relies on.
     */
    private ContextWrapper baseContext;
    private boolean injected = false;

    // Wraps the host context once and injects the fragment on first attach.
    private void initContext(){
        if(baseContext == null){
            baseContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            injectFragment();
        }
    }

    public final FragmentComponentManager getComponentManager(){
        // Double-checked locking: only the first callers contend for the lock, and the recheck
        // inside it keeps exactly one manager.
        if(componentManager == null){
            synchronized(componentManagerLock){
                if(componentManager == null){
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public void onAttach(Context context){
        super.onAttach(context);
        initContext();
    }

    protected FragmentComponentManager createComponentManager(){
        // Override point for the manager; getComponentManager calls it at most once per fragment.
        return new FragmentComponentManager(this);
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle bundle){
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        return LayoutInflater.from(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public Context getContext(){
        // Delegating the null check to super keeps a detached fragment reporting no context.
        return super.getContext() == null ? null : baseContext;
    }

    protected void injectFragment(){
        if(injected) return;
        injected = true;
        // The cast assumes the generated component implements GetSecurityCodeFragmentComponent;
        // otherwise it throws ClassCastException.
        GetSecurityCodeFragmentComponent component = (GetSecurityCodeFragmentComponent) generatedComponent();
        component.injectGetSecurityCodeFragment((GetSecurityCodeFragment) dagger.hilt.internal.UnsafeCasts.unsafeCast(this));
    }

    @Override
    public final Object generatedComponent(){
        return getComponentManager().generatedComponent();
    }

    @Override
    public void onAttach(Activity activity){
        super.onAttach(activity);
        ContextWrapper contextWrapper = baseContext;
        // Checks that a repeat attach targets the same activity as the first; a mismatch throws
        // IllegalStateException.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContext();
    }
}
