/*
 * Names why a verification runs: verification, recovery or password change.
 */
package app.session.model.auth.credentials

enum class VerificationPurpose {
    Verification,
    Recovery,
    ChangePassword
}
