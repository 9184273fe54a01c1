/*
 * Gives AlertAutoDialogFragment dependency injection on top of BaseDialogFragment. The first
 * onAttach wraps the host context and calls inject. inject gets the component from a
 * FragmentComponentManager built once on demand, casts it to AlertAutoDialogFragmentInjector and
 * passes this fragment to it. After that the wrapper backs getContext and the layout inflater, and
 * DefaultViewModelFactories wraps the default ViewModel factory.
 */
package z.adv.presentation.fragments.main.authorized.tabs.settings.template.alertauto;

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
import z.adv.presentation.fragments.core.BaseDialogFragment;

public abstract class Hilt_AlertAutoDialogFragment<VB extends ViewBinding, VM extends BaseViewModel<S, P, E>, S extends ViewState, P extends SavedState<S>, E extends ViewEvent> extends BaseDialogFragment<VB, VM, S, P, E> implements GeneratedComponentManager {
    /**
     * Stays null until the first attach and is then kept for the fragment's lifetime, so it
     * doubles as the flag that initialisation has happened.
     */
    private ContextWrapper contextWrapper;

    /**
     * Keeps injection to a single pass even if inject is called more than once.
     */
    private boolean injected = false;

    private final Object componentLock = new Object();

    /**
     * Volatile so a manager created under the lock is seen fully built by the unlocked read.
     */
    private volatile FragmentComponentManager componentManager;


    /**
     * Uses super.getContext() because this class's getContext returns the wrapper, still null
     * here.
     */
    private void initContextWrapper() {
        if (this.contextWrapper == null) {
            this.contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            // Injection happens only on the call that sets the wrapper, so later attaches skip it.
            inject();
        }
    }

    protected void inject() {
        if (!injected) {
            // Set before the injector runs, so a nested inject call does nothing.
            injected = true;
            ((AlertAutoDialogFragmentInjector)generatedComponent()).injectAlertAutoDialogFragment(UnsafeCasts.<AlertAutoDialogFragment>unsafeCast(this));
        }
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Layers over the superclass factory rather than discarding it.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public void onAttach(Context context) {
        // Calls the base class first, then initialises the wrapper and injects.
        super.onAttach(context);
        initContextWrapper();
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrappedContext = this.contextWrapper;
        // A second attach must come from the same activity as the existing wrapper. Moving from
        // activity A to B fails with this message instead of reusing A's context.
        Preconditions.checkState(wrappedContext == null || FragmentComponentManager.findActivity(wrappedContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContextWrapper();
    }

    public final FragmentComponentManager getComponentManager() {
        // First check without the lock keeps later calls cheap. The second check inside the lock
        // makes sure only one manager is created when threads race.
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = createComponentManager();
                }
            }
        }
        return this.componentManager;
    }

    protected FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Views inflated for this dialog get a context wrapped around the inflater and tied to the
        // fragment.
        return LayoutInflater.from(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public Context getContext() {
        // Returns null when the base has no context. Otherwise it returns the wrapper, which is
        // null before the first attach.
        return super.getContext() == null ? null : this.contextWrapper;
    }

    @Override
    public final Object generatedComponent() {
        // The first call creates the manager through getComponentManager.
        return getComponentManager().generatedComponent();
    }
}
