/*
 * Closed set of outcomes the sign-in failure callback accepts, where Failure separates lost
 * connectivity from other errors and Ready groups the non-error states.
 */
package z.adv.presentation.fragments.main.authway.auth

sealed class AuthWayOutcome {

  sealed class Ready : AuthWayOutcome() {
    object Loading : Ready()
    object Idle : Ready()
    object Stopped : Ready()
    object Paused : Ready()
    object Starting : Ready()
  }

  sealed class Failure : AuthWayOutcome() {
    object NoConnection : Failure()
    object Error : Failure()
  }
}
