package adv.presentation.fragments.main.contacts;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import letyoqlh.twsepwuf.tkqjneoa;

import z.adv.presentation.core.mvvm.BaseViewModel;
import z.adv.presentation.core.mvvm.MvvmContract;
import z.adv.presentation.fragments.core.BaseDialogFragment;

/**
 * Base that ties this dialog fragment to its injection component. Fields are injected during
 * attach, so they are set before the view is created.
 */
public abstract class Hilt_ContactsDialogFragment<VB extends tkqjneoa, VM extends BaseViewModel<S, P, E>, S extends MvvmContract.ViewState, P extends MvvmContract.SavedState<S>, E extends MvvmContract.ViewEvent> extends BaseDialogFragment<VB, VM, S, P, E> implements winpjcbv.tkqjneoa.letyoqlh.hefvkgec_2 {
    private ContextWrapper contextWrapper;
    private volatile FragmentComponentManager componentManager;
    private final Object componentManagerLock = new Object();
    private boolean injected = false;

    /**
     * Runs at most once per instance. The flag is set before the component call, so a later call
     * does nothing.
     */
    protected void inject() {
        if (!this.injected) {
            this.injected = true;
            ((ContactsDialogFragmentComponent) winpjcbv()).inject((ContactsDialogFragment) winpjcbv.tkqjneoa.letyoqlh.wfolgmqh_2.tkqjneoa(this));
        }
    }

    /**
     * Lazy creation with a double check. The field is volatile, so no thread sees a half-built
     * manager.
     */
    public final FragmentComponentManager componentManager() {
        if (this.componentManager == null) {
            synchronized (this.componentManagerLock) {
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
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the default factory instead of replacing it, so the superclass factory is still
        // passed through.
        return winpjcbv.tkqjneoa.hefvkgec.wfolgmqh.letyoqlh.tkqjneoa.hefvkgec(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        injectIfNecessary();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle bundle) {
        // Views inflated through this inflater get a context wrapped for this fragment.
        return LayoutInflater.from(FragmentComponentManager.createContextWrapper(super.onGetLayoutInflater(bundle), this));
    }

    @Override
    public Context getContext() {
        return this.contextWrapper;
    }

    /**
     * Both onAttach overloads reach this method. Only the first one builds the wrapper and
     * injects.
     */
    private void injectIfNecessary() {
        if (this.contextWrapper == null) {
            this.contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            inject();
        }
    }

    @Override
    public final Object winpjcbv() {
        return componentManager().winpjcbv();
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper2 = this.contextWrapper;
        // The condition holds on first attach, or when the existing wrapper resolves to this same
        // activity.
        winpjcbv.tkqjneoa.letyoqlh.letyoqlh_2.wfolgmqh(contextWrapper2 == null || FragmentComponentManager.findActivity(contextWrapper2) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        injectIfNecessary();
    }
}
