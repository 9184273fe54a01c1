package z.adv.presentation.fragments.main.authorized.tabs.settings.feedback.error;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import letyoqlh.twsepwuf.tkqjneoa;

import winpjcbv.tkqjneoa.letyoqlh.letyoqlh_2;

import z.adv.presentation.core.mvvm.BaseViewModel;
import z.adv.presentation.core.mvvm.MvvmContract.SavedState;
import z.adv.presentation.core.mvvm.MvvmContract.ViewEvent;
import z.adv.presentation.core.mvvm.MvvmContract.ViewState;
import z.adv.presentation.fragments.core.BaseBottomDialogFragment;

/**
 * Base for the feedback error dialog that injects dependencies into the fragment on its first
 * attach and routes its context, inflater and view model factory through Hilt.
 */
public abstract class Hilt_FeedbackErrorFragment<VB extends tkqjneoa, VM extends BaseViewModel<S, P, E>, S extends ViewState, P extends SavedState<S>, E extends ViewEvent> extends BaseBottomDialogFragment<VB, VM, S, P, E> implements winpjcbv.tkqjneoa.letyoqlh.hefvkgec_2 {
    private volatile FragmentComponentManager componentManager;
    private ContextWrapper contextWrapper;

    private final Object componentLock = new Object();
    /**
     * Guards inject() so a repeat attach never injects a second time.
     */
    private boolean injected = false;

    protected void inject() {
        if (!injected) {
            injected = true;
            ((FeedbackErrorFragmentInjector)winpjcbv()).injectFragment((FeedbackErrorFragment)winpjcbv.tkqjneoa.letyoqlh.wfolgmqh_2.tkqjneoa(this));
        }
    }
    /**
     * Lazily creates the component manager, using double-checked locking.
     */
    public final FragmentComponentManager componentManager() {
        // Once set, the volatile field is read without taking the lock.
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
    private void initContext() {
        // The wrapper is built only once, on the first attach. Later attaches reuse it, so
        // injection also runs only once.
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
        // Null until the first onAttach has run initContext.
        return contextWrapper;
    }
    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        // Views inflated here get a Hilt-aware context, not the plain host one.
        return LayoutInflater.from(FragmentComponentManager.createContextWrapper(super.onGetLayoutInflater(savedInstanceState), this));
    }
    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return winpjcbv.tkqjneoa.hefvkgec.wfolgmqh.letyoqlh.tkqjneoa.hefvkgec(this, super.getDefaultViewModelProviderFactory());
    }
    @Override
    public final Object winpjcbv() {
        return componentManager().generatedComponent();
    }
    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.contextWrapper;
        // Holds on the first attach or when re-attached to the same activity. The wrapper and
        // injection are never rebuilt, so a different activity would leave them stale.
        letyoqlh_2.wfolgmqh(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! " + "Hilt Fragments should not be retained.");
        initContext();
    }
}
