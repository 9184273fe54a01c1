package app.player.api

import app.player.core.model.credentials.CredentialValue
import app.session.model.auth.credentials.NativeUserCredentials
import app.session.model.auth.credentials.SocialUserCredentials
import app.session.model.auth.credentials.UserSecret
import app.session.model.auth.credentials.VerificationPurpose
import io.reactivex.Single
import io.reactivex.Completable

interface ExtendedPlayer : Player {

    fun observeTrack(value: NativeUserCredentials): Single<String>

    fun observeCredential(value: CredentialValue): Single<String>

    fun isMuted(): Boolean

    fun setMuted(value: Boolean)

    /**
     * factor may be null, while text and value are required.
     */
    fun bindVerificationAction(
        text: String,
        value: CredentialValue,
        factor: VerificationPurpose?,
    ): Completable

    /**
     * Passing null as target is allowed, as it is for the other bind*Action methods.
     */
    fun bindStartAction(target: SocialUserCredentials?): Completable

    fun bindStopAction(target: NativeUserCredentials?): Completable

    fun bindSeekAction(target: NativeUserCredentials?): Completable

    fun bindPauseAction(target: NativeUserCredentials?): Completable

    fun bindCloseAction(target: NativeUserCredentials?): Completable

    /**
     * Here target is required and only secret may be null, unlike the other bind methods.
     */
    fun bindActionWithCallback(
        target: NativeUserCredentials,
        secret: UserSecret.UserSecretPassword?,
    ): Completable

}
