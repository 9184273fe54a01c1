/*
 * Performs member injection for a BaseActivity by writing a CommandQueue of NavCommand into the
 * activity's navigatorHolder field, so it has to run before the activity reads that field.
 */
package app.di.injection;

import androidx.viewbinding.ViewBinding;

import app.navigation.command.NavCommand;
import app.navigation.command2.CommandQueue;

import org.jetbrains.annotations.NotNull;

import z.adv.presentation.core.mvvm.BaseViewModel;
import z.adv.presentation.core.mvvm.state.SavedState;
import z.adv.presentation.core.mvvm.state.ViewEvent;
import z.adv.presentation.core.mvvm.state.ViewState;

/**
 * Injects the navigation command queue into a {@link BaseActivity}.
 */

public final class ViewModelInjector<VB extends ViewBinding, VM extends BaseViewModel<S, P, E>,
        S extends ViewState, P extends SavedState<S>, E extends ViewEvent> {

    public static <VB extends ViewBinding, VM extends BaseViewModel<S, P, E>, S extends ViewState,
            P extends SavedState<S>, E extends ViewEvent> void inject(
            @NotNull BaseActivity<VB, VM, S, P, E> activity,
            @NotNull CommandQueue<NavCommand> commands) {

        // This is a plain field assignment, so a second call replaces the queue; the generic
        // parameters only tie the activity type to its view model's state and event types.
        activity.navigatorHolder = commands;
    }
}
