/*
 * Keeps at most one ConfirmCodeState per VerificationPurpose in memory; putState replaces any
 * earlier state with the same codeType, and getState returns null when none was stored.
 */
package app.presentation.fragments.main.nativeauth.confirmcode

import app.session.model.auth.credentials.VerificationPurpose

class ConfirmCodeStateStore {

    private val states = mutableMapOf<VerificationPurpose, ConfirmCodeState>()

    fun getState(type: VerificationPurpose): ConfirmCodeState? {
        return this.states[type]
    }

    fun putState(state: ConfirmCodeState) {
        this.states[state.codeType] = state
    }

    fun clearStates() {
        this.states.clear()
    }
}
