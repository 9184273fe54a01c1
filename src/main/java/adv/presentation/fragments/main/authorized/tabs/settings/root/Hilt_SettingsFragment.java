/*
 * Gives SettingsFragment its dependency injection on top of BaseFragment. On the first attach,
 * initContextWrapper wraps the host context, then inject asks the lazily built
 * FragmentComponentManager for its component and hands this fragment to SettingsFragmentInjector.
 * The wrapper is then the context the fragment exposes through getContext and the base of its
 * layout inflater, and the default ViewModel factory is routed through DefaultViewModelFactories.
 */
package adv.presentation.fragments.main.authorized.tabs.settings.root;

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
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import z.adv.presentation.core.mvvm.BaseViewModel;
import z.adv.presentation.core.mvvm.state.ViewEvent;
import z.adv.presentation.core.mvvm.state.SavedState;
import z.adv.presentation.core.mvvm.state.ViewState;
import z.adv.presentation.fragments.core.BaseFragment;

public abstract class Hilt_SettingsFragment<VB extends ViewBinding, VM extends BaseViewModel<S, P, E>, S extends ViewState, P extends SavedState<S>, E extends ViewEvent> extends BaseFragment<VB, VM, S, P, E> implements GeneratedComponentManager {
    /**
     * Null until the first attach. Once set it is never cleared, so it also marks that
     * initContextWrapper has already run.
     */
    private ContextWrapper contextWrapper;

    /**
     * Guards against a second injection if inject is called again.
     */
    private boolean injected = false;

    private final Object componentLock = new Object();

    /**
     * Volatile so the unlocked read in getComponentManager sees a fully built manager published by
     * another thread.
     */
    private volatile FragmentComponentManager component;


    /**
     * Reads super.getContext() because the getContext override below would return this still-null
     * wrapper.
     */
    private void initContextWrapper() {
        if (contextWrapper == null) {
            contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            // Runs only together with the first wrapper assignment, so attaching again never
            // re-injects.
            inject();
        }
    }

    public final FragmentComponentManager getComponentManager() {
        // Double-checked locking: after creation the lock is skipped, and the second check stops
        // two racing threads from each building a manager.
        if (component == null) {
            synchronized (componentLock) {
                if (component == null) {
                    component = createComponentManager();
                }
            }
        }
        return component;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the superclass factory instead of replacing it, so that factory stays available
        // underneath.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        initContextWrapper();
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrappedContext = contextWrapper;
        // If an earlier attach built a wrapper, the new activity must be the one behind it.
        // Attaching to activity A and later to B fails here, instead of keeping A's wrapper and
        // dependencies.
        Preconditions.checkState(wrappedContext == null || FragmentComponentManager.findActivity(wrappedContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContextWrapper();
    }

    protected FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Inflated views get a context wrapped around the inflater and tied to this fragment.
        return LayoutInflater.from(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public Context getContext() {
        // Null while detached. Otherwise it is the wrapper, which is null until initContextWrapper
        // runs.
        return super.getContext() == null ? null : contextWrapper;
    }

    protected void inject() {
        if (!injected) {
            // The flag is set before injecting, so a re-entrant call returns at once.
            injected = true;
            ((SettingsFragmentInjector)generatedComponent()).injectSettingsFragment(UnsafeCasts.<SettingsFragment>unsafeCast(this));
        }
    }

    @Override
    public final Object generatedComponent() {
        return getComponentManager().generatedComponent();
    }
}
