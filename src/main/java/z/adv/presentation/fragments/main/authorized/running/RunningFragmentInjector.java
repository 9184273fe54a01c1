/*
 * Interface the generated component is cast to so it can populate a RunningFragment.
 */
package z.adv.presentation.fragments.main.authorized.running;

public interface RunningFragmentInjector {
    void injectFragment(RunningFragment fragment);
}
