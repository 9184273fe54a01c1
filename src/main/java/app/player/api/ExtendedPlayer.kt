package app.player.api

import app.player.core.model.credentials.CredentialValue
import app.session.model.auth.credentials.NativeUserCredentials
import app.session.model.auth.credentials.SocialUserCredentials
import app.session.model.auth.credentials.UserSecret
import app.session.model.auth.credentials.VerificationPurpose
import bradabex.hefvkgec.fwtjukzu
import bradabex.hefvkgec.hefvkgec_2

interface ExtendedPlayer : Player {

    fun observeTrack(value: NativeUserCredentials): fwtjukzu<String>

    fun observeCredential(value: CredentialValue): fwtjukzu<String>

    fun isMuted(): Boolean

    fun setMuted(value: Boolean)

    /**
     * factor may be null, while text and value are required.
     */
    fun bindVerificationAction(
        text: String,
        value: CredentialValue,
        factor: VerificationPurpose?,
    ): hefvkgec_2

    /**
     * Passing null as target is allowed, as it is for the other bind*Action methods.
     */
    fun bindStartAction(target: SocialUserCredentials?): hefvkgec_2

    fun bindStopAction(target: NativeUserCredentials?): hefvkgec_2

    fun bindSeekAction(target: NativeUserCredentials?): hefvkgec_2

    fun bindPauseAction(target: NativeUserCredentials?): hefvkgec_2

    fun bindCloseAction(target: NativeUserCredentials?): hefvkgec_2

    /**
     * Here target is required and only secret may be null, unlike the other bind methods.
     */
    fun bindActionWithCallback(
        target: NativeUserCredentials,
        secret: UserSecret.UserSecretPassword?,
    ): hefvkgec_2

}
