/*
 * Gives ChangeOldPasswordFragment its Hilt wiring as a generic BaseFragment base. Attaching
 * triggers initContext, which wraps the host context once and calls injectFragment. That call
 * pulls the component from the lazily created FragmentComponentManager and injects the fragment
 * through ChangeOldPasswordFragmentComponent. The wrapped context then backs getContext and the
 * fragment's layout inflater, and Hilt wraps the view model factory.
 */
package z.adv.presentation.fragments.main.authorized.tabs.profile.changepassword.changeoldpassword;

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

public abstract class Hilt_ChangeOldPasswordFragment<VB extends ViewBinding, VM extends BaseViewModel<S, P, E>, S extends ViewState, P extends SavedState<S>, E extends ViewEvent> extends BaseFragment<VB, VM, S, P, E> implements dagger.hilt.internal.GeneratedComponentManager {
    /**
     * Set lazily under componentManagerLock; volatile makes the unlocked read in
     * getComponentManager see a completely built object.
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
        // Hilt's factory builds injectable view models and defers to the superclass factory for
        // the rest.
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
        // Views inflated through this inflater see a context wrapped around this fragment, not
        // only the inflater's original one.
        return LayoutInflater.from(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public Context getContext(){
        // Reports null once the fragment is detached, even though baseContext stays assigned from
        // the earlier attach.
        return super.getContext() == null ? null : baseContext;
    }

    protected void injectFragment(){
        // Makes repeat calls no-ops, including direct calls from subclasses, since the method is
        // protected.
        if(injected) return;
        injected = true;
        ChangeOldPasswordFragmentComponent component = (ChangeOldPasswordFragmentComponent) generatedComponent();
        component.injectChangeOldPasswordFragment((ChangeOldPasswordFragment) dagger.hilt.internal.UnsafeCasts.unsafeCast(this));
    }

    @Override
    public final Object generatedComponent(){
        return getComponentManager().generatedComponent();
    }

    @Override
    public void onAttach(Activity activity){
        super.onAttach(activity);
        ContextWrapper contextWrapper = baseContext;
        // Allows reattaching only to the activity found behind the existing wrapped context; any
        // other activity throws IllegalStateException, and the very first attach skips the check.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContext();
    }
}
