/*
 * Adds dependency injection to the bottom-sheet country picker fragment on top of
 * BaseBottomDialogFragment. On the first attach, injectIfNeeded wraps the host context and calls
 * inject(), which takes the component from a lazily built FragmentComponentManager, casts it to
 * CountryPickerBottomComponent and fills in the fragment's members. getContext and
 * onGetLayoutInflater then hand out the wrapped context, and getDefaultViewModelProviderFactory
 * supplies view models. Injection happens only after onAttach has run.
 */
package z.adv.presentation.fragments.main.nativeauth.countrypicker.bottom;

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
import z.adv.presentation.core.mvvm.state.SavedState;
import z.adv.presentation.core.mvvm.state.ViewEvent;
import z.adv.presentation.core.mvvm.state.ViewState;
import z.adv.presentation.fragments.core.BaseBottomDialogFragment;

public abstract class Hilt_CountryPickerBottomDialogFragment<VB extends ViewBinding, VM extends BaseViewModel<S, P, E>, S extends ViewState, P extends SavedState<S>, E extends ViewEvent> extends BaseBottomDialogFragment<VB, VM, S, P, E> implements dagger.hilt.internal.GeneratedComponentManager {
    /**
     * Wrapped host context, created on first attach.
     */
    private ContextWrapper componentContext;

    /**
     * Volatile so that the double-checked lock in getComponentManager publishes a fully built
     * manager to other threads.
     */
    private volatile FragmentComponentManager componentManager;

    private final Object componentLock = new Object();

    private boolean injected = false;

    /**
     * A null wrapper marks the first attach. Both onAttach overloads can run, and whichever runs
     * second finds the wrapper set and skips.
     */
    private void injectIfNeeded() {
        if (componentContext == null) {
            componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            inject();
        }
    }

    @Override
    public final Object generatedComponent() {
        return getComponentManager().generatedComponent();
    }

    public final FragmentComponentManager getComponentManager() {
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    protected FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = componentContext;
        // On a repeat attach, the existing wrapper must resolve to this same activity; otherwise
        // checkState throws IllegalStateException.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        injectIfNeeded();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        injectIfNeeded();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle bundle) {
        return LayoutInflater.from(FragmentComponentManager.createContextWrapper(super.onGetLayoutInflater(bundle), this));
    }

    protected void inject() {
        // Second guard so that members are injected at most once, even if inject() is called
        // again.
        if (!injected) {
            injected = true;
            ((CountryPickerBottomComponent) generatedComponent()).inject((CountryPickerBottomDialogFragment) dagger.hilt.internal.UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    public Context getContext() {
        // Null while detached. Once attached, this returns the wrapper from the first attach
        // rather than the raw host context.
        return super.getContext() == null ? null : componentContext;
    }
}
