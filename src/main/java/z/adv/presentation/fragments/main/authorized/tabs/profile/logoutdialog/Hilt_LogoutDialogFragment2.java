/*
 * Hilt base for LogoutDialogFragment2, built on LogoutDialogFragmentBase, that joins dependency
 * injection to the attach lifecycle and supplies a wrapped Context, inflater and view-model
 * factory bound to its component. The first attach creates the context wrapper, and that step
 * injects members once through the component cast to LogoutDialogFragment2Injector.
 * getComponentManager builds the manager lazily with double-checked locking for injection and
 * generatedComponent. The Activity overload refuses a reattach to a different activity.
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

public abstract class Hilt_LogoutDialogFragment2<VB extends ViewBinding, VM extends BaseViewModel<S, P, E>, S extends ViewState, P extends SavedState<S>, E extends ViewEvent> extends LogoutDialogFragmentBase<VB, VM, S, P, E> implements dagger.hilt.internal.GeneratedComponentManager {
    /**
     * Null before the first attach; handed out by getContext only while the base context is
     * present.
     */
    private ContextWrapper contextWrapper;
    private boolean injected = false;
    /**
     * Volatile so that readers outside the lock see a completely constructed manager.
     */
    private volatile FragmentComponentManager componentManager;
    private final Object componentLock = new Object();

    private void initializeContextWrapper() {
        if (this.contextWrapper == null) {
            // Created only while null, with injection right after, so repeated attaches neither
            // rewrap nor reinject.
            this.contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            injectIfNeeded();
        }
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Passes this fragment and the inherited default factory to Hilt's fragment factory.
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
        // Wraps the inflater's context with this fragment on each call, giving inflated views a
        // Hilt-aware context.
        return LayoutInflater.from(FragmentComponentManager.createContextWrapper(super.onGetLayoutInflater(bundle), this));
    }

    @Override
    public Context getContext() {
        // A detached fragment has no base context, so null is returned even though contextWrapper
        // still holds its last value.
        return super.getContext() == null ? null : this.contextWrapper;
    }

    // Members are injected only once, on the first attach.
    protected void injectIfNeeded() {
        if (!this.injected) {
            this.injected = true;
            ((LogoutDialogFragment2Injector) generatedComponent()).injectLogoutDialogFragment2((LogoutDialogFragment2) UnsafeCasts.unsafeCast(this));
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
        // The first attach passes because there is no wrapper yet; a later attach whose activity
        // differs from the wrapper's one throws below.
        if (currentContext != null && FragmentComponentManager.findActivity(currentContext) != activity) {
            sameActivity = false;
        }
        Preconditions.checkState(sameActivity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeContextWrapper();
    }
}
