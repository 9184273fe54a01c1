/*
 * Lists the confirm action modes; ConfirmCodeState defaults to Continue.
 */
package app.presentation.fragments.main.nativeauth.confirmcode

enum class ConfirmType {
    Continue,
    GetNewCode,
}
