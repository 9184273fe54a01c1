/*
 * Builds NavDirections for the authentication flow's destinations, with each one carrying a single
 * state object. Callers use the factory functions on the companion object. Each factory wraps the
 * state in a private data class that implements NavDirections, and the Navigation library then
 * reads getActionId and getArguments from it. Every getArguments builds a new Bundle that holds
 * the state under the key "state", stored as Parcelable or Serializable according to the state's
 * declared type. A type that is neither makes getArguments throw when navigation reads the
 * arguments, not when the directions object is created.
 */
package app.auth.directions

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import io.talvaria.app.R
import java.io.Serializable
import z.adv.presentation.fragments.main.authorized.connectionerror.ConnectionErrorStateParcelable
import app.presentation.fragments.main.authorized.container.AuthorizedContainerState
import z.adv.presentation.fragments.main.authway.AuthWayState
import adv.presentation.fragments.main.contacts.ContactsDialogStateParcelable
import z.adv.presentation.fragments.main.nativeauth.core.AuthStateParcelable
import z.adv.presentation.fragments.main.nativeauth.countrypicker.bottom.CountryPickerBottomStateParcelable
import z.adv.presentation.fragments.main.nativeauth.countrypicker.dialog.CountryPickerStateParcelable
import z.adv.presentation.fragments.main.nativeauth.newpassword.NewPasswordStateParcelable
import app.presentation.fragments.main.promocode.IntroPromoCodeStateParcelable
import app.presentation.fragments.main.signinerror.AuthErrorDialogState

/**
 * Holds only the companion factories and the private direction classes, and has no state of its
 * own.
 */
class AuthDirections {

    /**
     * Because the companion is named, a factory can be called as AuthDirections.toSignIn(...) or
     * as AuthDirections.Actions.toSignIn(...). Every factory returns the NavDirections interface,
     * so the concrete classes stay hidden.
     */
    companion object Actions {

        /**
         * Construction only stores the state; nothing checks it until the navigation framework
         * asks for the arguments.
         */
        fun toAuthWay(state: AuthWayState): NavDirections = ToAuthWay(state)

        fun toAuthError(state: AuthErrorDialogState): NavDirections = ToAuthError(state)

        fun toAuthorizedContainer(state: AuthorizedContainerState): NavDirections =
            ToAuthorizedContainer(state)

        /**
         * ToSignIn and ToSignUp take the same state type and build the same Bundle, so the choice
         * between these two factories alone decides the action ID.
         */
        fun toSignIn(state: AuthStateParcelable): NavDirections = ToSignIn(state)

        fun toSignUp(state: AuthStateParcelable): NavDirections = ToSignUp(state)

        /**
         * This factory is internal, unlike the others, so it can be called only from inside the
         * same Kotlin module.
         */
        internal fun toNewPassword(state: NewPasswordStateParcelable): NavDirections = ToNewPassword(state)

        fun toConnectionError(state: ConnectionErrorStateParcelable): NavDirections =
            ToConnectionError(state)

        fun toIntroPromoCode(state: IntroPromoCodeStateParcelable): NavDirections =
            ToIntroPromoCode(state)

        fun toContacts(state: ContactsDialogStateParcelable): NavDirections =
            ToContacts(state)

        /**
         * This dialog factory and the bottom variant below take different state types, so a state
         * built for one cannot be passed to the other.
         */
        fun toCountryPickerDialog(state: CountryPickerStateParcelable): NavDirections =
            ToCountryPickerDialog(state)

        fun toCountryPickerBottomDialog(state: CountryPickerBottomStateParcelable): NavDirections =
            ToCountryPickerBottomDialog(state)
    }

    /**
     * As a data class, two instances with equal states are equal and share a hash code, which
     * gives directions objects value semantics in comparisons and sets.
     */
    private data class ToAuthWay(
        private val state: AuthWayState
    ) : NavDirections {

        /**
         * Resource ID of the navigation action; the NavController rejects it if no such action is
         * reachable from the current destination.
         */
        override fun getActionId(): Int = R.id.toAuthWay

        /**
         * Each call allocates a fresh Bundle, so callers that change the returned Bundle do not
         * affect later calls.
         */
        override fun getArguments(): Bundle
            = Bundle().apply {

                // The test looks only at the declared class AuthWayState, never at the runtime
                // object, so every instance takes the same branch. Parcelable is checked first, so
                // a type implementing both interfaces is stored with putParcelable.
                when {
                    // isAssignableFrom is true when AuthWayState is Parcelable itself or declares
                    // it as a supertype, and in that case the cast below holds for any value of
                    // that type.
                    Parcelable::class.java.isAssignableFrom(AuthWayState::class.java) ->
                        putParcelable("state", state as Parcelable)

                    // Reached only when the type is not Parcelable; the receiving side must then
                    // read the value with getSerializable under the same key.
                    Serializable::class.java.isAssignableFrom(AuthWayState::class.java) ->
                        putSerializable("state", state as Serializable)

                    else ->
                        throw UnsupportedOperationException(
                            AuthWayState::class.java.name +
                                " must implement Parcelable or Serializable or must be an Enum."
                        )
                }
            }
    }

    /**
     * Wraps the error dialog state and follows the same single-key pattern as the other
     * directions.
     */
    private data class ToAuthError(
        private val state: AuthErrorDialogState
    ) : NavDirections {

        override fun getActionId(): Int = R.id.toAuthError

        override fun getArguments(): Bundle
            = Bundle().apply {

                when {
                    // The key "state" is shared by every direction here, so each destination reads
                    // its argument under that same name whatever the action.
                    Parcelable::class.java.isAssignableFrom(AuthErrorDialogState::class.java) ->
                        putParcelable("state", state as Parcelable)

                    Serializable::class.java.isAssignableFrom(AuthErrorDialogState::class.java) ->
                        putSerializable("state", state as Serializable)

                    else ->
                        throw UnsupportedOperationException(
                            AuthErrorDialogState::class.java.name +
                                " must implement Parcelable or Serializable or must be an Enum."
                        )
                }
            }
    }

    /**
     * Used by toAuthorizedContainer; equality depends only on the wrapped container state.
     */
    private data class ToAuthorizedContainer(
        private val state: AuthorizedContainerState
    ) : NavDirections {

        override fun getActionId(): Int = R.id.toAuthorizedContainer

        override fun getArguments(): Bundle
            = Bundle().apply {

                when {
                    // A subclass instance that adds Parcelable to a base type lacking it still
                    // goes through the base type's branch, because only the declared class is
                    // examined.
                    Parcelable::class.java.isAssignableFrom(AuthorizedContainerState::class.java) ->
                        putParcelable("state", state as Parcelable)

                    Serializable::class.java.isAssignableFrom(AuthorizedContainerState::class.java) ->
                        putSerializable("state", state as Serializable)

                    else ->
                        throw UnsupportedOperationException(
                            AuthorizedContainerState::class.java.name +
                                " must implement Parcelable or Serializable or must be an Enum."
                        )
                }
            }
    }

    private data class ToSignIn(
        private val state: AuthStateParcelable
    ) : NavDirections {

        /**
         * For a given state value, the action ID is the only difference between this class and
         * ToSignUp.
         */
        override fun getActionId(): Int = R.id.toSignIn

        override fun getArguments(): Bundle
            = Bundle().apply {

                when {
                    // The Parcelable branch applies exactly when AuthStateParcelable is assignable
                    // to Parcelable, which the type's own declaration decides.
                    Parcelable::class.java.isAssignableFrom(AuthStateParcelable::class.java) ->
                        putParcelable("state", state as Parcelable)

                    Serializable::class.java.isAssignableFrom(AuthStateParcelable::class.java) ->
                        putSerializable("state", state as Serializable)

                    else ->
                        throw UnsupportedOperationException(
                            AuthStateParcelable::class.java.name +
                                " must implement Parcelable or Serializable or must be an Enum."
                        )
                }
            }
    }

    private data class ToSignUp(
        private val state: AuthStateParcelable
    ) : NavDirections {

        /**
         * Even with equal states, a ToSignUp never equals a ToSignIn, because data class equality
         * also requires the same class.
         */
        override fun getActionId(): Int = R.id.toSignUp

        override fun getArguments(): Bundle
            = Bundle().apply {

                when {
                    Parcelable::class.java.isAssignableFrom(AuthStateParcelable::class.java) ->
                        putParcelable("state", state as Parcelable)

                    Serializable::class.java.isAssignableFrom(AuthStateParcelable::class.java) ->
                        putSerializable("state", state as Serializable)

                    else ->
                        throw UnsupportedOperationException(
                            AuthStateParcelable::class.java.name +
                                " must implement Parcelable or Serializable or must be an Enum."
                        )
                }
            }
    }

    private data class ToNewPassword(
        private val state: NewPasswordStateParcelable
    ) : NavDirections {

        /**
         * This action is reachable only through the internal toNewPassword factory.
         */
        override fun getActionId(): Int = R.id.toNewPassword

        override fun getArguments(): Bundle
            = Bundle().apply {

                when {
                    // The choice of branch is fixed for this type, so any failure in the else path
                    // shows up the first time this direction is navigated, not intermittently.
                    Parcelable::class.java.isAssignableFrom(NewPasswordStateParcelable::class.java) ->
                        putParcelable("state", state as Parcelable)

                    Serializable::class.java.isAssignableFrom(NewPasswordStateParcelable::class.java) ->
                        putSerializable("state", state as Serializable)

                    else ->
                        throw UnsupportedOperationException(
                            NewPasswordStateParcelable::class.java.name +
                                " must implement Parcelable or Serializable or must be an Enum."
                        )
                }
            }
    }

    private data class ToConnectionError(
        private val state: ConnectionErrorStateParcelable
    ) : NavDirections {

        /**
         * Action ID for the connection error destination; the argument layout matches every other
         * direction here.
         */
        override fun getActionId(): Int = R.id.toConnectionError

        override fun getArguments(): Bundle
            = Bundle().apply {

                when {
                    // If ConnectionErrorStateParcelable is Parcelable, the value is written with
                    // putParcelable and read back with getParcelable by the destination.
                    Parcelable::class.java.isAssignableFrom(ConnectionErrorStateParcelable::class.java) ->
                        putParcelable("state", state as Parcelable)

                    Serializable::class.java.isAssignableFrom(ConnectionErrorStateParcelable::class.java) ->
                        putSerializable("state", state as Serializable)

                    else ->
                        throw UnsupportedOperationException(
                            ConnectionErrorStateParcelable::class.java.name +
                                " must implement Parcelable or Serializable or must be an Enum."
                        )
                }
            }
    }

    private data class ToIntroPromoCode(
        private val state: IntroPromoCodeStateParcelable
    ) : NavDirections {

        /**
         * Action ID for the promo code destination.
         */
        override fun getActionId(): Int = R.id.toIntroPromoCode

        override fun getArguments(): Bundle
            = Bundle().apply {

                when {
                    // Same two-step check as the others: Parcelable first, then Serializable, then
                    // the exception for any other type.
                    Parcelable::class.java.isAssignableFrom(IntroPromoCodeStateParcelable::class.java) ->
                        putParcelable("state", state as Parcelable)

                    Serializable::class.java.isAssignableFrom(IntroPromoCodeStateParcelable::class.java) ->
                        putSerializable("state", state as Serializable)

                    else ->
                        throw UnsupportedOperationException(
                            IntroPromoCodeStateParcelable::class.java.name +
                                " must implement Parcelable or Serializable or must be an Enum."
                        )
                }
            }
    }

    private data class ToContacts(
        private val state: ContactsDialogStateParcelable
    ) : NavDirections {

        /**
         * Action ID for the contacts dialog.
         */
        override fun getActionId(): Int = R.id.toContacts

        override fun getArguments(): Bundle
            = Bundle().apply {

                when {
                    // Because the Bundle stores a reference through putParcelable or
                    // putSerializable, the receiving destination sees the state as it was when
                    // getArguments ran.
                    Parcelable::class.java.isAssignableFrom(ContactsDialogStateParcelable::class.java) ->
                        putParcelable("state", state as Parcelable)

                    Serializable::class.java.isAssignableFrom(ContactsDialogStateParcelable::class.java) ->
                        putSerializable("state", state as Serializable)

                    else ->
                        throw UnsupportedOperationException(
                            ContactsDialogStateParcelable::class.java.name +
                                " must implement Parcelable or Serializable or must be an Enum."
                        )
                }
            }
    }

    private data class ToCountryPickerDialog(
        private val state: CountryPickerStateParcelable
    ) : NavDirections {

        /**
         * Action ID for the centered country picker, kept separate from the bottom variant below.
         */
        override fun getActionId(): Int = R.id.toCountryPickerDialog

        override fun getArguments(): Bundle
            = Bundle().apply {

                when {
                    // A CountryPickerStateParcelable that implements neither interface reaches the
                    // else branch and throws UnsupportedOperationException naming the class.
                    Parcelable::class.java.isAssignableFrom(CountryPickerStateParcelable::class.java) ->
                        putParcelable("state", state as Parcelable)

                    Serializable::class.java.isAssignableFrom(CountryPickerStateParcelable::class.java) ->
                        putSerializable("state", state as Serializable)

                    else ->
                        throw UnsupportedOperationException(
                            CountryPickerStateParcelable::class.java.name +
                                " must implement Parcelable or Serializable or must be an Enum."
                        )
                }
            }
    }

    /**
     * Counterpart of ToCountryPickerDialog with its own state type and action ID.
     */
    private data class ToCountryPickerBottomDialog(
        private val state: CountryPickerBottomStateParcelable
    ) : NavDirections {

        override fun getActionId(): Int = R.id.toCountryPickerBottomDialog

        override fun getArguments(): Bundle
            = Bundle().apply {

                when {
                    // As in every class above, the branch condition is a constant for this type,
                    // so only one of the three outcomes can ever occur.
                    Parcelable::class.java.isAssignableFrom(CountryPickerBottomStateParcelable::class.java) ->
                        putParcelable("state", state as Parcelable)

                    Serializable::class.java.isAssignableFrom(CountryPickerBottomStateParcelable::class.java) ->
                        putSerializable("state", state as Serializable)

                    else ->
                        throw UnsupportedOperationException(
                            CountryPickerBottomStateParcelable::class.java.name +
                                " must implement Parcelable or Serializable or must be an Enum."
                        )
                }
            }
    }
}
