/*
 * Provides the dependency-injection layer beneath ProfileFragment, a generic BaseFragment
 * subclass. On the first attach, initContext wraps the host context, and injectFragment takes the
 * component from a lazily built FragmentComponentManager and hands the fragment to
 * ProfileFragmentComponent. That wrapped context is what getContext returns and what the layout
 * inflater is rebuilt on, while view models come from a Hilt-wrapped factory.
 */
package app.presentation.fragments.main.authorized.tabs.profile;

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

public abstract class Hilt_ProfileFragment<VB extends ViewBinding, VM extends BaseViewModel<S, P, E>, S extends ViewState, P extends SavedState<S>, E extends ViewEvent> extends BaseFragment<VB, VM, S, P, E> implements dagger.hilt.internal.GeneratedComponentManager {
    /**
     * Built on first use by getComponentManager; volatile so that a thread which reads it as
     * non-null also sees a fully constructed manager.
     */
    private volatile FragmentComponentManager componentManager;
    private final Object componentManagerLock = new Object();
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
        // Double-checked locking: the outer check skips the lock once the manager exists, and the
        // inner one stops two racing threads from each creating a manager.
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
        return new FragmentComponentManager(this);
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle bundle){
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        // Rewraps the inflater's context so that views inflated for this fragment get the
        // fragment-bound context rather than the plain activity one.
        return LayoutInflater.from(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public Context getContext(){
        // Null while detached; otherwise the wrapped context, never the raw host one.
        return super.getContext() == null ? null : baseContext;
    }

    protected void injectFragment(){
        if(injected) return;
        injected = true;
        ProfileFragmentComponent component = (ProfileFragmentComponent) generatedComponent();
        // unsafeCast only silences the generic check; the ProfileFragment cast still throws
        // ClassCastException if the concrete instance is another subclass.
        component.injectProfileFragment((ProfileFragment) dagger.hilt.internal.UnsafeCasts.unsafeCast(this));
    }

    @Override
    public final Object generatedComponent(){
        return getComponentManager().generatedComponent();
    }

    @Override
    public void onAttach(Activity activity){
        super.onAttach(activity);
        ContextWrapper contextWrapper = baseContext;
        // A first attach passes because baseContext is null; a later attach to a different
        // activity than the wrapped one throws IllegalStateException.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContext();
    }
}
