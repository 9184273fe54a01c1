/*
 * Hilt base for LogoutDialogFragment, sitting above LogoutDialogFragmentBase, that ties dependency
 * injection to the attach lifecycle and gives out a wrapped Context, inflater and view-model
 * factory bound to its component. Attaching builds the context wrapper once, and that step injects
 * members a single time through the component cast to LogoutDialogFragmentInjector. The component
 * manager is made lazily under componentLock and serves both injection and generatedComponent.
 * Attaching again to a different activity fails the state check in the Activity overload.
 */
package z.adv.presentation.fragments.main.authorized.tabs.profile.logoutdialog;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

import z.adv.presentation.core.mvvm.BaseViewModel;
import z.adv.presentation.core.mvvm.state.ViewEvent;
import z.adv.presentation.core.mvvm.state.SavedState;
import z.adv.presentation.core.mvvm.state.ViewState;

public abstract class Hilt_LogoutDialogFragment<VB extends ViewBinding, VM extends BaseViewModel<S, P, E>, S extends ViewState, P extends SavedState<S>, E extends ViewEvent> extends LogoutDialogFragmentBase<VB, VM, S, P, E> implements dagger.hilt.internal.GeneratedComponentManager {
    /**
     * Stays null until first attach; getContext returns it only while the base context is
     * non-null.
     */
    private ContextWrapper contextWrapper;
    private boolean injected = false;
    /**
     * Volatile so that the unsynchronized null check in getComponentManager never sees a partly
     * built manager.
     */
    private volatile FragmentComponentManager componentManager;
    private final Object componentLock = new Object();

    private void initializeContextWrapper() {
        if (this.contextWrapper == null) {
            // Injection runs only inside this null branch, so any later attach reuses the wrapper
            // and skips it.
            this.contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            injectIfNeeded();
        }
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hands the inherited default factory to Hilt's fragment factory together with this
        // fragment.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public final FragmentComponentManager getComponentManager() {
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = createComponentManager();
                }
            }
        }
        return this.componentManager;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        initializeContextWrapper();
    }

    protected FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle bundle) {
        // The inflater's context is wrapped with this fragment on every call so views inflate with
        // a Hilt-aware context.
        return LayoutInflater.from(FragmentComponentManager.createContextWrapper(super.onGetLayoutInflater(bundle), this));
    }

    @Override
    public Context getContext() {
        // Returns null once detached, even though contextWrapper keeps its old value.
        return super.getContext() == null ? null : this.contextWrapper;
    }

    // Members are injected only once, on the first attach.
    protected void injectIfNeeded() {
        if (!this.injected) {
            this.injected = true;
            ((LogoutDialogFragmentInjector) generatedComponent()).injectLogoutDialogFragment((LogoutDialogFragment) UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    public final Object generatedComponent() {
        return getComponentManager().generatedComponent();
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        boolean sameActivity = true;
        ContextWrapper currentContext = this.contextWrapper;
        // With no wrapper yet, as on the first attach, the check passes; a second attach to
        // another activity sets sameActivity false and throws.
        if (currentContext != null && FragmentComponentManager.findActivity(currentContext) != activity) {
            sameActivity = false;
        }
        Preconditions.checkState(sameActivity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeContextWrapper();
    }
}
