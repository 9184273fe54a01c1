/*
 * Base for the icon settings screen fragment that connects dependency injection to the attach
 * step. initContext wraps the host context once and then calls inject. inject gets the fragment
 * component from the lazily created component manager and hands the concrete IconSettingsFragment
 * to injectFragment, which fills its fields. The context, inflater and view-model factory
 * overrides all rely on that component, so they are usable only after attach.
 */
package z.adv.presentation.fragments.main.authorized.tabs.settings.iconsettings;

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

public abstract class Hilt_IconSettingsFragment<VB extends ViewBinding, VM extends BaseViewModel<S, P, E>, S extends ViewState, P extends SavedState<S>, E extends ViewEvent> extends BaseFragment<VB, VM, S, P, E> implements dagger.hilt.internal.GeneratedComponentManagerHolder {
    /**
     * Created lazily by componentManager; volatile, so the unlocked read sees either null or a
     * fully constructed manager.
     */
    private volatile FragmentComponentManager componentManager;
    /**
     * Set on the first attach and kept afterwards. Being non-null means the fields have already
     * been injected.
     */
    private ContextWrapper contextWrapper;

    private final Object componentLock = new Object();
    /**
     * Makes injection a one-time step no matter how many times inject is called.
     */
    private boolean injected = false;

    protected void inject() {
        if (!injected) {
            // The flag is set first, so a re-entrant inject does nothing.
            injected = true;
            ((IconSettingsFragmentInjector)generatedComponent()).injectFragment((IconSettingsFragment)dagger.hilt.internal.UnsafeCasts.unsafeCast(this));
        }
    }
    /**
     * Lazily creates the component manager, using double-checked locking.
     */
    public final FragmentComponentManager componentManager() {
        if (componentManager == null) {
            synchronized (componentLock) {
                // The second null check runs under the lock, so concurrent first calls produce one
                // shared manager.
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
    private void initContext() {
        // Because of this null check, only the first attach creates a wrapper and triggers
        // injection.
        if (contextWrapper == null) {
            contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            inject();
        }
    }
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        initContext();
    }
    @Override
    public Context getContext() {
        // The null answer after detach comes from the superclass, because the wrapper field itself
        // is never cleared.
        return super.getContext() == null ? null : contextWrapper;
    }
    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        // Layouts inflated for this fragment receive the component-aware context rather than the
        // bare host context.
        return LayoutInflater.from(FragmentComponentManager.createContextWrapper(super.onGetLayoutInflater(savedInstanceState), this));
    }
    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // The default factory from the superclass remains the fallback for view models the
        // injecting factory does not handle.
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }
    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.contextWrapper;
        // Throws with this message if the fragment is re-attached to a different activity than the
        // one its existing wrapper was built from.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! " + "Hilt Fragments should not be retained.");
        initContext();
    }
}
