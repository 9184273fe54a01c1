/*
 * Builds navigation requests for the Jetpack Navigation library. Each companion factory wraps a
 * screen state object in a private NavDirections data class; the image picker factory also takes a
 * pixel height. That class pairs an R.id action with an argument Bundle. A caller hands the
 * returned NavDirections to a NavController, which reads getActionId and then getArguments. Every
 * getArguments builds a new Bundle and stores the state under the key "state". It picks
 * putParcelable or putSerializable from the declared state type. No state is shared between
 * instances: each direction object holds only the values passed to its factory.
 */
package app.auth.directions

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import io.talvaria.app.R
import java.io.Serializable
import app.adv.presentation.fragments.imagepicker.ImagePickerStateParcelable
import z.adv.presentation.fragments.main.authorized.apps.v1.AppsStateParcelable
import z.adv.presentation.fragments.main.authorized.apps.v2.AppsV2StateParcelable
import z.adv.presentation.fragments.main.authorized.bottomconnected.BottomConnectedState
import z.adv.presentation.fragments.main.authorized.changelog.ChangelogStateParcelable
import z.adv.presentation.fragments.main.authorized.connected.ConnectedState
import z.adv.presentation.fragments.main.authorized.limit.LimitStateParcelable
import app.presentation.fragments.main.authorized.quitpokerclub.QuitPokerClubState
import z.adv.presentation.fragments.main.authorized.running.RunningStateParcelable
import app.presentation.fragments.main.authorized.tabs.container.TabsContainerState
import z.adv.presentation.fragments.main.authorized.tabs.profile.changepassword.root.ChangePasswordState
import z.adv.presentation.fragments.main.authorized.tabs.profile.edit.EditProfileStateParcelable
import z.adv.presentation.fragments.main.authorized.tabs.profile.edit.avatar.AvatarStateParcelable
import z.adv.presentation.fragments.main.authorized.tabs.settings.iconsettings.IconSettingsState
import z.adv.presentation.fragments.main.authorized.tabs.settings.language.LanguageStateParcelable
import z.adv.presentation.fragments.main.authorized.tabs.settings.template.alertauto.AlertAutoDialogState
import z.adv.presentation.fragments.main.authorized.tabs.settings.template.applytofarm.ApplyToFarmDialogState
import z.adv.presentation.fragments.main.authorized.tabs.settings.template.delete.DeleteTemplateDialogState
import app.presentation.fragments.main.authorized.tabs.settings.template.edit.TemplateEditState
import app.presentation.fragments.main.authorized.tabs.settings.template.hintalert.HintAlertDialogState
import app.adv.presentation.fragments.main.authorized.tabs.settings.template.list.TemplatesListStateParcelable
import z.adv.presentation.fragments.main.authorized.tabs.settings.template.name.TemplateNameState
import z.adv.presentation.fragments.main.authorized.tabs.settings.template.reset.ResetTemplateDialogState
import z.adv.presentation.fragments.main.authorized.tabs.settings.template.save.SaveTemplateDialogState
import z.adv.presentation.fragments.main.authorized.tabs.settings.textsettings.TextSettingsState
import z.adv.presentation.fragments.main.authorized.tabs.subscription.operations.OperationsStateParcelable
import app.presentation.fragments.main.authorized.tabs.subscription.paymentmethod.PaymentMethodStateParcelable
import z.adv.presentation.fragments.main.authorized.tabs.subscription.promocode.PromoCodeStateParcelable
import z.adv.presentation.fragments.main.authorized.tabs.subscription.promocodesuccess.PromoCodeSuccessState
import z.adv.presentation.fragments.main.authorized.tabs.support.faq.FaqStateParcelable
import z.adv.presentation.fragments.main.authorized.tabs.support.landing.LandingStateParcelable
import app.presentation.fragments.main.authorized.tabs.support.tutorial.TutorialListStateParcelable
import app.presentation.fragments.main.authorized.tutorial.TutorialState
import z.adv.presentation.fragments.main.authorized.withoutdeposit.clubpoker.ClubPokerStateParcelable
import z.adv.presentation.fragments.main.authorized.withoutdeposit.tellusreason.TellUsReasonState
import adv.presentation.fragments.main.contacts.ContactsDialogStateParcelable
import z.adv.presentation.fragments.permissionrationale.PermissionRationaleState

/**
 * The outer class has no fields or methods of its own. All behaviour lives in the companion object
 * and in the nested private classes.
 */
class MainDirections2 {
    /**
     * These factories are the only way outside code can obtain the directions, because every
     * direction class below is private. Each one returns the NavDirections interface, so callers
     * never depend on a concrete class. None of them checks its argument. A failure can only
     * surface later, from getArguments or from the NavController.
     */
    companion object {
        /**
         * Targets R.id.toPermissionRationaleDialog. toPermissionRationaleDialog2 takes the same
         * PermissionRationaleState type but uses a different action id, so choosing between the
         * two selects the graph action, not the payload.
         */
        fun toPermissionRationaleDialog(
            state: PermissionRationaleState
        ): NavDirections = ToPermissionRationaleDialog(state = state)

        /**
         * Wraps a ChangelogStateParcelable for the R.id.toChangelog action. The state becomes the
         * single "state" argument.
         */
        fun toChangelog(state: ChangelogStateParcelable): NavDirections = ToChangelog(
            state = state)

        /**
         * Calling this twice with equal states gives equal directions, because ToTemplatesList is
         * a data class compared on its state.
         */
        fun toTemplatesList(state: TemplatesListStateParcelable): NavDirections = ToTemplatesList(
            state = state)

        /**
         * The LimitStateParcelable is only held here. Nothing is read from it until navigation
         * asks for arguments.
         */
        fun toLimits(state: LimitStateParcelable): NavDirections = ToLimits(state = state)

        /**
         * Pairs BottomConnectedState with R.id.toBottomConnected. That action must be reachable
         * from the NavController's current destination, or navigate rejects it.
         */
        fun toBottomConnected(state: BottomConnectedState): NavDirections = ToBottomConnected(
            state = state)

        /**
         * The declared type TemplateEditState decides whether this state travels as Parcelable or
         * as Serializable.
         */
        fun toTemplateEdit(state: TemplateEditState): NavDirections = ToTemplateEdit(state = state)

        /**
         * This is the only factory with a second argument. peekHeightPx is stored beside the state
         * and written as an Int under "peekHeightPx". No range check is made, so zero or negative
         * values pass through unchanged. For example, toImagePickerDialog(s, 0) yields a bundle
         * holding peekHeightPx = 0.
         */
        fun toImagePickerDialog(state: ImagePickerStateParcelable, peekHeightPx: Int):
                NavDirections = ToImagePickerDialog(
                state = state,
                peekHeightPx = peekHeightPx)

        /**
         * Wraps TemplateNameState for R.id.toTemplateName, with no extra arguments.
         */
        fun toTemplateName(state: TemplateNameState): NavDirections = ToTemplateName(state = state)

        /**
         * The factory and the action are named after a payment type, while the state is a
         * PaymentMethodStateParcelable. The action id used is R.id.toPaymentType.
         */
        fun toPaymentType(state: PaymentMethodStateParcelable): NavDirections = ToPaymentType(
            state = state)

        /**
         * Wraps ConnectedState for R.id.toConnected. Compare toBottomConnected, which uses a
         * different state type and action.
         */
        fun toConnected(state: ConnectedState): NavDirections = ToConnected(state = state)

        /**
         * Uses its own action R.id.toPromoCodeSuccess and state type, separate from toPromoCode.
         */
        fun toPromoCodeSuccess(state: PromoCodeSuccessState): NavDirections = ToPromoCodeSuccess(
            state = state)

        /**
         * Pairs ApplyToFarmDialogState with R.id.toApplyToFarmDialog.
         */
        fun toApplyToFarmDialog(state: ApplyToFarmDialogState): NavDirections = ToApplyToFarmDialog(
            state = state)

        /**
         * Pairs ResetTemplateDialogState with R.id.toResetTemplateDialog.
         */
        fun toResetTemplateDialog(state: ResetTemplateDialogState): NavDirections =
            ToResetTemplateDialog(state = state)

        /**
         * Unlike its siblings, this factory is declared internal, so only code in the same Kotlin
         * module can build this direction.
         */
        internal fun toEditProfile(state: EditProfileStateParcelable): NavDirections = ToEditProfile(
            state = state)

        /**
         * Pairs HintAlertDialogState with R.id.toHintAlert. The factory name drops the Dialog
         * suffix.
         */
        fun toHintAlert(state: HintAlertDialogState): NavDirections = ToHintAlert(state = state)

        /**
         * Takes TutorialState, not TutorialListStateParcelable, so the parameter type keeps this
         * apart from toTutorialList.
         */
        fun toTutorial(state: TutorialState): NavDirections = ToTutorial(state = state)

        /**
         * Wraps AppsStateParcelable for R.id.toApps. toAppsV2 differs in both its state type and
         * its action id.
         */
        fun toApps(state: AppsStateParcelable): NavDirections = ToApps(state = state)

        /**
         * Pairs OperationsStateParcelable with R.id.toOperations.
         */
        fun toOperations(state: OperationsStateParcelable): NavDirections = ToOperations(
            state = state)

        /**
         * Pairs RunningStateParcelable with R.id.toRunning.
         */
        fun toRunning(state: RunningStateParcelable): NavDirections = ToRunning(state = state)

        /**
         * Wraps PromoCodeStateParcelable for R.id.toPromoCode.
         */
        fun toPromoCode(state: PromoCodeStateParcelable): NavDirections = ToPromoCode(state = state)

        /**
         * Pairs TabsContainerState with R.id.toTabsContainer.
         */
        fun toTabsContainer(state: TabsContainerState): NavDirections = ToTabsContainer(
            state = state)

        /**
         * Pairs TutorialListStateParcelable with R.id.toTutorialList.
         */
        fun toTutorialList(state: TutorialListStateParcelable): NavDirections = ToTutorialList(
            state = state)

        /**
         * Pairs SaveTemplateDialogState with R.id.toSaveTemplateDialog.
         */
        fun toSaveTemplateDialog(state: SaveTemplateDialogState): NavDirections =
            ToSaveTemplateDialog(state = state)

        /**
         * Pairs LanguageStateParcelable with R.id.toLanguage.
         */
        fun toLanguage(state: LanguageStateParcelable): NavDirections = ToLanguage(state = state)

        /**
         * Same payload type as toPermissionRationaleDialog, but routed through
         * R.id.toPermissionRationaleDialog2.
         */
        fun toPermissionRationaleDialog2(
            state: PermissionRationaleState
        ): NavDirections =
            ToPermissionRationaleDialog2(state = state)

        /**
         * Pairs LandingStateParcelable with R.id.toLanding.
         */
        fun toLanding(state: LandingStateParcelable): NavDirections = ToLanding(state = state)

        /**
         * Pairs ContactsDialogStateParcelable with R.id.toContacts.
         */
        fun toContacts(state: ContactsDialogStateParcelable): NavDirections = ToContacts(state =
            state)

        /**
         * The factory name drops the Dialog suffix of AlertAutoDialogState. The action id is
         * R.id.toAlertAuto.
         */
        fun toAlertAuto(state: AlertAutoDialogState): NavDirections = ToAlertAuto(state = state)

        /**
         * Pairs ClubPokerStateParcelable with R.id.toClubPoker.
         */
        fun toClubPoker(state: ClubPokerStateParcelable): NavDirections = ToClubPoker(state =
            state)

        /**
         * Pairs QuitPokerClubState with R.id.toQuitPokerClubDialog.
         */
        fun toQuitPokerClubDialog(state: QuitPokerClubState): NavDirections =
            ToQuitPokerClubDialog(state = state)

        /**
         * Pairs DeleteTemplateDialogState with R.id.toDeleteTemplateDialog.
         */
        fun toDeleteTemplateDialog(state: DeleteTemplateDialogState): NavDirections =
            ToDeleteTemplateDialog(state = state)

        /**
         * Second apps entry point, with its own AppsV2StateParcelable type and action
         * R.id.toAppsV2.
         */
        fun toAppsV2(state: AppsV2StateParcelable): NavDirections = ToAppsV2(state = state)

        /**
         * Pairs AvatarStateParcelable with R.id.toAvatar.
         */
        fun toAvatar(state: AvatarStateParcelable): NavDirections = ToAvatar(state = state)

        /**
         * Pairs IconSettingsState with R.id.toIconSettings.
         */
        fun toIconSettings(state: IconSettingsState): NavDirections = ToIconSettings(state = state)

        /**
         * Pairs FaqStateParcelable with R.id.toFaq.
         */
        fun toFaq(state: FaqStateParcelable): NavDirections = ToFaq(state = state)

        /**
         * Pairs TextSettingsState with R.id.toTextSettings.
         */
        fun toTextSettings(state: TextSettingsState): NavDirections = ToTextSettings(state =
            state)

        /**
         * Pairs ChangePasswordState with R.id.toChangePassword.
         */
        fun toChangePassword(state: ChangePasswordState): NavDirections = ToChangePassword(state =
            state)

        /**
         * Pairs TellUsReasonState with R.id.toTellUsReasonDialog. Like the other factories, it
         * accepts the state without inspecting it.
         */
        fun toTellUsReasonDialog(state: TellUsReasonState): NavDirections = ToTellUsReasonDialog(
            state = state)
    }

    /**
     * The state is held privately, so within this file only getArguments reads it. The data-class
     * equals, hashCode and toString still use it, and toString prints the state's own toString.
     */
    private data class ToPermissionRationaleDialog(
        private val state: PermissionRationaleState
    ) :
        NavDirections {
        /**
         * The NavController looks this id up among the actions reachable from the current
         * destination. An id it cannot find makes navigate throw IllegalArgumentException.
         */
        override fun getActionId(): Int = R.id.toPermissionRationaleDialog

        /**
         * Every call creates a distinct Bundle object. The branch below is chosen by the declared
         * class PermissionRationaleState, not by the runtime object, so a given state type always
         * takes the same branch.
         */
        override fun getArguments(): Bundle
            {
                val bundle = Bundle()
                // isAssignableFrom asks whether PermissionRationaleState is Parcelable or a
                // subtype of it. A type that implements both Parcelable and Serializable takes
                // this branch, so Parcelable wins.
                if (Parcelable::class.java.isAssignableFrom(PermissionRationaleState::class.java)) {
                    // The cast cannot fail here. The object is a PermissionRationaleState or a
                    // subclass of it, and the check above proved that type is Parcelable.
                    bundle.putParcelable("state", this.state as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(PermissionRationaleState::class.java)) {
                    // Reached only when the type is not Parcelable. Kotlin enum classes extend
                    // java.lang.Enum, which implements Serializable, so an enum state lands here
                    // too. That is why the error text mentions Enum without a branch of its own.
                    bundle.putSerializable("state", this.state as Serializable)
                } else {
                    // Thrown from getArguments, at navigation time, not when the factory builds
                    // the object. Whether it can happen at all is fixed by the state type.
                    throw UnsupportedOperationException(
                        PermissionRationaleState::class.java.name +
                                " must implement Parcelable or Serializable or must be an Enum."
                    )
                }
                // The bundle carries one entry, keyed "state", and the receiving destination must
                // read that same key.
                return bundle
            }
    }

    /**
     * Direction for R.id.toChangelog. Two instances are equal when their ChangelogStateParcelable
     * values are equal under the state's own equals.
     */
    private data class ToChangelog(
        private val state: ChangelogStateParcelable
    ) : NavDirections {
        override fun getActionId(): Int = R.id.toChangelog

        /**
         * Uses the same Parcelable-then-Serializable order as
         * ToPermissionRationaleDialog.getArguments, tested here against ChangelogStateParcelable.
         */
        override fun getArguments(): Bundle
            {
                val bundle = Bundle()
                if (Parcelable::class.java.isAssignableFrom(ChangelogStateParcelable::class.java)) {
                    bundle.putParcelable("state", this.state as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(ChangelogStateParcelable::class.java)) {
                    bundle.putSerializable("state", this.state as Serializable)
                } else {
                    throw UnsupportedOperationException(
                        ChangelogStateParcelable::class.java.name +
                                " must implement Parcelable or Serializable or must be an Enum."
                    )
                }
                // Returns a Bundle whose only entry is "state".
                return bundle
            }
    }

    /**
     * Direction for R.id.toTemplatesList, carrying a TemplatesListStateParcelable.
     */
    private data class ToTemplatesList(
        private val state: TemplatesListStateParcelable
    ) : NavDirections {
        override fun getActionId(): Int = R.id.toTemplatesList

        override fun getArguments(): Bundle
            {
                val bundle = Bundle()
                // The test runs on the fixed class TemplatesListStateParcelable, so its outcome
                // never varies between calls. Only the instance written into the bundle differs.
                if (Parcelable::class.java.isAssignableFrom(TemplatesListStateParcelable::class.java)) {
                    bundle.putParcelable("state", this.state as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(TemplatesListStateParcelable::class.java)) {
                    bundle.putSerializable("state", this.state as Serializable)
                } else {
                    // Thrown only if TemplatesListStateParcelable is neither Parcelable nor
                    // Serializable. The message names the class by its Java name.
                    throw UnsupportedOperationException(
                        TemplatesListStateParcelable::class.java.name +
                                " must implement Parcelable or Serializable or must be an Enum."
                    )
                }
                return bundle
            }
    }

    /**
     * Direction for the limits screen, holding one LimitStateParcelable.
     */
    private data class ToLimits(
        private val state: LimitStateParcelable
    ) : NavDirections {
        /**
         * The action id uses the plural toLimits, while the state type is LimitStateParcelable.
         * The graph lookup uses this id, not the type name.
         */
        override fun getActionId(): Int = R.id.toLimits

        override fun getArguments(): Bundle
            {
                val bundle = Bundle()
                if (Parcelable::class.java.isAssignableFrom(LimitStateParcelable::class.java)) {
                    // Stores the LimitStateParcelable under "state", so the destination must read
                    // it back as a Parcelable from that key.
                    bundle.putParcelable("state", this.state as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(LimitStateParcelable::class.java)) {
                    bundle.putSerializable("state", this.state as Serializable)
                } else {
                    throw UnsupportedOperationException(
                        LimitStateParcelable::class.java.name +
                                " must implement Parcelable or Serializable or must be an Enum."
                    )
                }
                return bundle
            }
    }

    /**
     * Direction for R.id.toBottomConnected, holding a BottomConnectedState.
     */
    private data class ToBottomConnected(
        private val state: BottomConnectedState
    ) : NavDirections {
        override fun getActionId(): Int = R.id.toBottomConnected

        override fun getArguments(): Bundle
            {
                val bundle = Bundle()
                // BottomConnectedState has no Parcelable suffix in its name. The check goes by its
                // real supertypes, not by its name.
                if (Parcelable::class.java.isAssignableFrom(BottomConnectedState::class.java)) {
                    bundle.putParcelable("state", this.state as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(BottomConnectedState::class.java)) {
                    bundle.putSerializable("state", this.state as Serializable)
                } else {
                    // This error surfaces only when navigation asks for arguments, not when
                    // toBottomConnected is called.
                    throw UnsupportedOperationException(
                        BottomConnectedState::class.java.name +
                                " must implement Parcelable or Serializable or must be an Enum."
                    )
                }
                return bundle
            }
    }

    /**
     * Direction for R.id.toTemplateEdit, holding a TemplateEditState.
     */
    private data class ToTemplateEdit(
        private val state: TemplateEditState
    ) : NavDirections {
        override fun getActionId(): Int = R.id.toTemplateEdit

        override fun getArguments(): Bundle
            {
                val bundle = Bundle()
                if (Parcelable::class.java.isAssignableFrom(TemplateEditState::class.java)) {
                    bundle.putParcelable("state", this.state as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(TemplateEditState::class.java)) {
                    // This is the Serializable fallback for TemplateEditState. The receiving side
                    // must then read the value with a Serializable getter for the same "state"
                    // key.
                    bundle.putSerializable("state", this.state as Serializable)
                } else {
                    throw UnsupportedOperationException(
                        TemplateEditState::class.java.name +
                                " must implement Parcelable or Serializable or must be an Enum."
                    )
                }
                return bundle
            }
    }

    /**
     * This is the only direction class with two properties, and both take part in data-class
     * equality. Equal states with different peekHeightPx values therefore give unequal directions.
     */
    private data class ToImagePickerDialog(
        private val state: ImagePickerStateParcelable,
        private val peekHeightPx: Int
    ) : NavDirections {
        /**
         * Action id for the image picker, R.id.toImagePickerDialog.
         */
        override fun getActionId(): Int = R.id.toImagePickerDialog

        override fun getArguments(): Bundle
            {
                val bundle = Bundle()
                // The state is encoded exactly as in the other classes. The extra Int is added
                // afterwards.
                if (Parcelable::class.java.isAssignableFrom(ImagePickerStateParcelable::class.java)) {
                    bundle.putParcelable("state", this.state as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(ImagePickerStateParcelable::class.java)) {
                    bundle.putSerializable("state", this.state as Serializable)
                } else {
                    throw UnsupportedOperationException(
                        ImagePickerStateParcelable::class.java.name +
                                " must implement Parcelable or Serializable or must be an Enum."
                    )
                }
                // Runs only if the state branch did not throw. For example, peekHeightPx = 480
                // gives a bundle holding "state" plus "peekHeightPx" = 480.
                bundle.putInt("peekHeightPx", this.peekHeightPx)
                // This bundle has two entries, keyed "state" and "peekHeightPx".
                return bundle
            }
    }

    /**
     * Direction for R.id.toTemplateName, holding a TemplateNameState.
     */
    private data class ToTemplateName(
        private val state: TemplateNameState
    ) : NavDirections {
        override fun getActionId(): Int = R.id.toTemplateName

        override fun getArguments(): Bundle
            {
                val bundle = Bundle()
                // Checks TemplateNameState against Parcelable first, as every class here does.
                if (Parcelable::class.java.isAssignableFrom(TemplateNameState::class.java)) {
                    bundle.putParcelable("state", this.state as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(TemplateNameState::class.java)) {
                    bundle.putSerializable("state", this.state as Serializable)
                } else {
                    // Throws when TemplateNameState has neither interface. No partial bundle is
                    // returned.
                    throw UnsupportedOperationException(
                        TemplateNameState::class.java.name +
                                " must implement Parcelable or Serializable or must be an Enum."
                    )
                }
                return bundle
            }
    }

    /**
     * Direction holding a PaymentMethodStateParcelable.
     */
    private data class ToPaymentType(
        private val state: PaymentMethodStateParcelable
    ) : NavDirections {
        /**
         * The action id R.id.toPaymentType follows the factory name toPaymentType, not the
         * PaymentMethodStateParcelable type name.
         */
        override fun getActionId(): Int = R.id.toPaymentType

        override fun getArguments(): Bundle
            {
                val bundle = Bundle()
                if (Parcelable::class.java.isAssignableFrom(PaymentMethodStateParcelable::class.java)) {
                    // The cast to Parcelable holds because PaymentMethodStateParcelable passed the
                    // check above.
                    bundle.putParcelable("state", this.state as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(PaymentMethodStateParcelable::class.java)) {
                    bundle.putSerializable("state", this.state as Serializable)
                } else {
                    throw UnsupportedOperationException(
                        PaymentMethodStateParcelable::class.java.name +
                                " must implement Parcelable or Serializable or must be an Enum."
                    )
                }
                return bundle
            }
    }

    /**
     * Direction for R.id.toConnected, holding a ConnectedState.
     */
    private data class ToConnected(
        private val state: ConnectedState
    ) : NavDirections {
        override fun getActionId(): Int = R.id.toConnected

        override fun getArguments(): Bundle
            {
                val bundle = Bundle()
                // The branch for ConnectedState is decided by its declared class alone.
                if (Parcelable::class.java.isAssignableFrom(ConnectedState::class.java)) {
                    bundle.putParcelable("state", this.state as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(ConnectedState::class.java)) {
                    bundle.putSerializable("state", this.state as Serializable)
                } else {
                    throw UnsupportedOperationException(
                        ConnectedState::class.java.name +
                                " must implement Parcelable or Serializable or must be an Enum."
                    )
                }
                // The caller receives a single-entry bundle.
                return bundle
            }
    }

    /**
     * Direction for R.id.toPromoCodeSuccess, holding a PromoCodeSuccessState.
     */
    private data class ToPromoCodeSuccess(
        private val state: PromoCodeSuccessState
    ) : NavDirections {
        override fun getActionId(): Int = R.id.toPromoCodeSuccess

        override fun getArguments(): Bundle
            {
                val bundle = Bundle()
                if (Parcelable::class.java.isAssignableFrom(PromoCodeSuccessState::class.java)) {
                    // Written under the shared key "state", the same key used by the promo code
                    // direction.
                    bundle.putParcelable("state", this.state as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(PromoCodeSuccessState::class.java)) {
                    bundle.putSerializable("state", this.state as Serializable)
                } else {
                    throw UnsupportedOperationException(
                        PromoCodeSuccessState::class.java.name +
                                " must implement Parcelable or Serializable or must be an Enum."
                    )
                }
                return bundle
            }
    }

    /**
     * Direction for R.id.toApplyToFarmDialog, holding an ApplyToFarmDialogState.
     */
    private data class ToApplyToFarmDialog(
        private val state: ApplyToFarmDialogState
    ) : NavDirections {
        override fun getActionId(): Int = R.id.toApplyToFarmDialog

        override fun getArguments(): Bundle
            {
                val bundle = Bundle()
                // Tests ApplyToFarmDialogState for Parcelable before trying Serializable.
                if (Parcelable::class.java.isAssignableFrom(ApplyToFarmDialogState::class.java)) {
                    bundle.putParcelable("state", this.state as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(ApplyToFarmDialogState::class.java)) {
                    bundle.putSerializable("state", this.state as Serializable)
                } else {
                    throw UnsupportedOperationException(
                        ApplyToFarmDialogState::class.java.name +
                                " must implement Parcelable or Serializable or must be an Enum."
                    )
                }
                return bundle
            }
    }

    /**
     * Direction for R.id.toResetTemplateDialog, holding a ResetTemplateDialogState.
     */
    private data class ToResetTemplateDialog(
        private val state: ResetTemplateDialogState
    ) : NavDirections {
        override fun getActionId(): Int = R.id.toResetTemplateDialog

        override fun getArguments(): Bundle
            {
                val bundle = Bundle()
                if (Parcelable::class.java.isAssignableFrom(ResetTemplateDialogState::class.java)) {
                    bundle.putParcelable("state", this.state as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(ResetTemplateDialogState::class.java)) {
                    // Serializable fallback for ResetTemplateDialogState, taken only when the type
                    // is not Parcelable.
                    bundle.putSerializable("state", this.state as Serializable)
                } else {
                    throw UnsupportedOperationException(
                        ResetTemplateDialogState::class.java.name +
                                " must implement Parcelable or Serializable or must be an Enum."
                    )
                }
                return bundle
            }
    }

    /**
     * Private like the rest, and reachable only through the internal toEditProfile, so it cannot
     * be built outside the module.
     */
    private data class ToEditProfile(
        private val state: EditProfileStateParcelable
    ) : NavDirections {
        /**
         * Action id R.id.toEditProfile.
         */
        override fun getActionId(): Int = R.id.toEditProfile

        override fun getArguments(): Bundle
            {
                val bundle = Bundle()
                // Encodes the EditProfileStateParcelable under "state".
                if (Parcelable::class.java.isAssignableFrom(EditProfileStateParcelable::class.java)) {
                    bundle.putParcelable("state", this.state as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(EditProfileStateParcelable::class.java)) {
                    bundle.putSerializable("state", this.state as Serializable)
                } else {
                    throw UnsupportedOperationException(
                        EditProfileStateParcelable::class.java.name +
                                " must implement Parcelable or Serializable or must be an Enum."
                    )
                }
                return bundle
            }
    }

    /**
     * Direction for R.id.toHintAlert, holding a HintAlertDialogState.
     */
    private data class ToHintAlert(
        private val state: HintAlertDialogState
    ) : NavDirections {
        override fun getActionId(): Int = R.id.toHintAlert

        override fun getArguments(): Bundle
            {
                val bundle = Bundle()
                if (Parcelable::class.java.isAssignableFrom(HintAlertDialogState::class.java)) {
                    bundle.putParcelable("state", this.state as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(HintAlertDialogState::class.java)) {
                    bundle.putSerializable("state", this.state as Serializable)
                } else {
                    // This is the only failure path in this getArguments. It is reached when
                    // HintAlertDialogState implements neither interface.
                    throw UnsupportedOperationException(
                        HintAlertDialogState::class.java.name +
                                " must implement Parcelable or Serializable or must be an Enum."
                    )
                }
                return bundle
            }
    }

    /**
     * Direction holding a TutorialState.
     */
    private data class ToTutorial(
        private val state: TutorialState
    ) : NavDirections {
        /**
         * R.id.toTutorial and R.id.toTutorialList are separate actions. The factory parameter
         * types keep their states from being swapped.
         */
        override fun getActionId(): Int = R.id.toTutorial

        override fun getArguments(): Bundle
            {
                val bundle = Bundle()
                // Encodes the TutorialState under "state".
                if (Parcelable::class.java.isAssignableFrom(TutorialState::class.java)) {
                    bundle.putParcelable("state", this.state as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(TutorialState::class.java)) {
                    bundle.putSerializable("state", this.state as Serializable)
                } else {
                    throw UnsupportedOperationException(
                        TutorialState::class.java.name +
                                " must implement Parcelable or Serializable or must be an Enum."
                    )
                }
                return bundle
            }
    }

    /**
     * Direction for R.id.toApps, holding an AppsStateParcelable.
     */
    private data class ToApps(
        private val state: AppsStateParcelable
    ) : NavDirections {
        override fun getActionId(): Int = R.id.toApps

        override fun getArguments(): Bundle
            {
                val bundle = Bundle()
                // Tests AppsStateParcelable for Parcelable first.
                if (Parcelable::class.java.isAssignableFrom(AppsStateParcelable::class.java)) {
                    bundle.putParcelable("state", this.state as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(AppsStateParcelable::class.java)) {
                    bundle.putSerializable("state", this.state as Serializable)
                } else {
                    throw UnsupportedOperationException(
                        AppsStateParcelable::class.java.name +
                                " must implement Parcelable or Serializable or must be an Enum."
                    )
                }
                return bundle
            }
    }

    /**
     * Direction for R.id.toOperations, holding an OperationsStateParcelable.
     */
    private data class ToOperations(
        private val state: OperationsStateParcelable
    ) : NavDirections {
        override fun getActionId(): Int = R.id.toOperations

        override fun getArguments(): Bundle
            {
                val bundle = Bundle()
                if (Parcelable::class.java.isAssignableFrom(OperationsStateParcelable::class.java)) {
                    bundle.putParcelable("state", this.state as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(OperationsStateParcelable::class.java)) {
                    bundle.putSerializable("state", this.state as Serializable)
                } else {
                    // The message is built from OperationsStateParcelable's Java class name, so it
                    // reads as a fully qualified name.
                    throw UnsupportedOperationException(
                        OperationsStateParcelable::class.java.name +
                                " must implement Parcelable or Serializable or must be an Enum."
                    )
                }
                return bundle
            }
    }

    /**
     * Direction for R.id.toRunning, holding a RunningStateParcelable.
     */
    private data class ToRunning(
        private val state: RunningStateParcelable
    ) : NavDirections {
        override fun getActionId(): Int = R.id.toRunning

        override fun getArguments(): Bundle
            {
                val bundle = Bundle()
                if (Parcelable::class.java.isAssignableFrom(RunningStateParcelable::class.java)) {
                    bundle.putParcelable("state", this.state as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(RunningStateParcelable::class.java)) {
                    // Serializable fallback for RunningStateParcelable.
                    bundle.putSerializable("state", this.state as Serializable)
                } else {
                    throw UnsupportedOperationException(
                        RunningStateParcelable::class.java.name +
                                " must implement Parcelable or Serializable or must be an Enum."
                    )
                }
                return bundle
            }
    }

    /**
     * Direction for R.id.toPromoCode, holding a PromoCodeStateParcelable.
     */
    private data class ToPromoCode(
        private val state: PromoCodeStateParcelable
    ) : NavDirections {
        override fun getActionId(): Int = R.id.toPromoCode

        override fun getArguments(): Bundle
            {
                val bundle = Bundle()
                if (Parcelable::class.java.isAssignableFrom(PromoCodeStateParcelable::class.java)) {
                    bundle.putParcelable("state", this.state as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(PromoCodeStateParcelable::class.java)) {
                    // Serializable fallback for PromoCodeStateParcelable, skipped whenever that
                    // type is Parcelable.
                    bundle.putSerializable("state", this.state as Serializable)
                } else {
                    throw UnsupportedOperationException(
                        PromoCodeStateParcelable::class.java.name +
                                " must implement Parcelable or Serializable or must be an Enum."
                    )
                }
                return bundle
            }
    }

    /**
     * Direction for R.id.toTabsContainer, holding a TabsContainerState.
     */
    private data class ToTabsContainer(
        private val state: TabsContainerState
    ) : NavDirections {
        override fun getActionId(): Int = R.id.toTabsContainer

        override fun getArguments(): Bundle
            {
                val bundle = Bundle()
                // Tests TabsContainerState for Parcelable first.
                if (Parcelable::class.java.isAssignableFrom(TabsContainerState::class.java)) {
                    bundle.putParcelable("state", this.state as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(TabsContainerState::class.java)) {
                    bundle.putSerializable("state", this.state as Serializable)
                } else {
                    throw UnsupportedOperationException(
                        TabsContainerState::class.java.name +
                                " must implement Parcelable or Serializable or must be an Enum."
                    )
                }
                return bundle
            }
    }

    /**
     * Direction for R.id.toTutorialList, holding a TutorialListStateParcelable.
     */
    private data class ToTutorialList(
        private val state: TutorialListStateParcelable
    ) : NavDirections {
        override fun getActionId(): Int = R.id.toTutorialList

        override fun getArguments(): Bundle
            {
                val bundle = Bundle()
                // Tests TutorialListStateParcelable for Parcelable first.
                if (Parcelable::class.java.isAssignableFrom(TutorialListStateParcelable::class.java)) {
                    bundle.putParcelable("state", this.state as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(TutorialListStateParcelable::class.java)) {
                    bundle.putSerializable("state", this.state as Serializable)
                } else {
                    throw UnsupportedOperationException(
                        TutorialListStateParcelable::class.java.name +
                                " must implement Parcelable or Serializable or must be an Enum."
                    )
                }
                return bundle
            }
    }

    /**
     * Direction for R.id.toSaveTemplateDialog, holding a SaveTemplateDialogState.
     */
    private data class ToSaveTemplateDialog(
        private val state: SaveTemplateDialogState
    ) : NavDirections {
        override fun getActionId(): Int = R.id.toSaveTemplateDialog

        override fun getArguments(): Bundle
            {
                val bundle = Bundle()
                if (Parcelable::class.java.isAssignableFrom(SaveTemplateDialogState::class.java)) {
                    bundle.putParcelable("state", this.state as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(SaveTemplateDialogState::class.java)) {
                    bundle.putSerializable("state", this.state as Serializable)
                } else {
                    // Raised at navigation time if SaveTemplateDialogState cannot be stored in a
                    // Bundle by either method.
                    throw UnsupportedOperationException(
                        SaveTemplateDialogState::class.java.name +
                                " must implement Parcelable or Serializable or must be an Enum."
                    )
                }
                return bundle
            }
    }

    /**
     * Direction for R.id.toLanguage, holding a LanguageStateParcelable.
     */
    private data class ToLanguage(
        private val state: LanguageStateParcelable
    ) : NavDirections {
        override fun getActionId(): Int = R.id.toLanguage

        override fun getArguments(): Bundle
            {
                val bundle = Bundle()
                // Tests LanguageStateParcelable for Parcelable first.
                if (Parcelable::class.java.isAssignableFrom(LanguageStateParcelable::class.java)) {
                    bundle.putParcelable("state", this.state as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(LanguageStateParcelable::class.java)) {
                    bundle.putSerializable("state", this.state as Serializable)
                } else {
                    throw UnsupportedOperationException(
                        LanguageStateParcelable::class.java.name +
                                " must implement Parcelable or Serializable or must be an Enum."
                    )
                }
                return bundle
            }
    }

    /**
     * Its body matches ToPermissionRationaleDialog, so both classes produce identical bundles for
     * the same state and only getActionId tells them apart. Because they are separate data
     * classes, an instance of one never equals an instance of the other.
     */
    private data class ToPermissionRationaleDialog2(
        private val state: PermissionRationaleState
    ) :
        NavDirections {
        /**
         * This id, R.id.toPermissionRationaleDialog2, is the sole difference from
         * ToPermissionRationaleDialog.
         */
        override fun getActionId(): Int = R.id.toPermissionRationaleDialog2

        override fun getArguments(): Bundle
            {
                val bundle = Bundle()
                // Same PermissionRationaleState check as in the first permission direction.
                if (Parcelable::class.java.isAssignableFrom(PermissionRationaleState::class.java)) {
                    bundle.putParcelable("state", this.state as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(PermissionRationaleState::class.java)) {
                    bundle.putSerializable("state", this.state as Serializable)
                } else {
                    throw UnsupportedOperationException(
                        PermissionRationaleState::class.java.name +
                                " must implement Parcelable or Serializable or must be an Enum."
                    )
                }
                return bundle
            }
    }

    /**
     * Direction for R.id.toLanding, holding a LandingStateParcelable.
     */
    private data class ToLanding(
        private val state: LandingStateParcelable
    ) : NavDirections {
        override fun getActionId(): Int = R.id.toLanding

        override fun getArguments(): Bundle
            {
                val bundle = Bundle()
                if (Parcelable::class.java.isAssignableFrom(LandingStateParcelable::class.java)) {
                    bundle.putParcelable("state", this.state as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(LandingStateParcelable::class.java)) {
                    // Serializable fallback for LandingStateParcelable.
                    bundle.putSerializable("state", this.state as Serializable)
                } else {
                    throw UnsupportedOperationException(
                        LandingStateParcelable::class.java.name +
                                " must implement Parcelable or Serializable or must be an Enum."
                    )
                }
                return bundle
            }
    }

    /**
     * Direction for R.id.toContacts, holding a ContactsDialogStateParcelable.
     */
    private data class ToContacts(
        private val state: ContactsDialogStateParcelable
    ) : NavDirections {
        override fun getActionId(): Int = R.id.toContacts

        override fun getArguments(): Bundle
            {
                val bundle = Bundle()
                // Tests ContactsDialogStateParcelable for Parcelable first.
                if (Parcelable::class.java.isAssignableFrom(ContactsDialogStateParcelable::class.java)) {
                    bundle.putParcelable("state", this.state as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(ContactsDialogStateParcelable::class.java)) {
                    bundle.putSerializable("state", this.state as Serializable)
                } else {
                    throw UnsupportedOperationException(
                        ContactsDialogStateParcelable::class.java.name +
                                " must implement Parcelable or Serializable or must be an Enum."
                    )
                }
                return bundle
            }
    }

    /**
     * Direction for R.id.toAlertAuto, holding an AlertAutoDialogState.
     */
    private data class ToAlertAuto(
        private val state: AlertAutoDialogState
    ) : NavDirections {
        override fun getActionId(): Int = R.id.toAlertAuto

        override fun getArguments(): Bundle
            {
                val bundle = Bundle()
                // Tests AlertAutoDialogState for Parcelable first.
                if (Parcelable::class.java.isAssignableFrom(AlertAutoDialogState::class.java)) {
                    bundle.putParcelable("state", this.state as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(AlertAutoDialogState::class.java)) {
                    bundle.putSerializable("state", this.state as Serializable)
                } else {
                    throw UnsupportedOperationException(
                        AlertAutoDialogState::class.java.name +
                                " must implement Parcelable or Serializable or must be an Enum."
                    )
                }
                return bundle
            }
    }

    /**
     * Direction for R.id.toClubPoker, holding a ClubPokerStateParcelable.
     */
    private data class ToClubPoker(
        private val state: ClubPokerStateParcelable
    ) : NavDirections {
        override fun getActionId(): Int = R.id.toClubPoker

        override fun getArguments(): Bundle
            {
                val bundle = Bundle()
                if (Parcelable::class.java.isAssignableFrom(ClubPokerStateParcelable::class.java)) {
                    bundle.putParcelable("state", this.state as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(ClubPokerStateParcelable::class.java)) {
                    bundle.putSerializable("state", this.state as Serializable)
                } else {
                    // Thrown if ClubPokerStateParcelable implements neither interface.
                    throw UnsupportedOperationException(
                        ClubPokerStateParcelable::class.java.name +
                                " must implement Parcelable or Serializable or must be an Enum."
                    )
                }
                return bundle
            }
    }

    /**
     * Direction for R.id.toQuitPokerClubDialog, holding a QuitPokerClubState.
     */
    private data class ToQuitPokerClubDialog(
        private val state: QuitPokerClubState
    ) : NavDirections {
        override fun getActionId(): Int = R.id.toQuitPokerClubDialog

        override fun getArguments(): Bundle
            {
                val bundle = Bundle()
                if (Parcelable::class.java.isAssignableFrom(QuitPokerClubState::class.java)) {
                    // Stores the QuitPokerClubState under "state" when it is Parcelable.
                    bundle.putParcelable("state", this.state as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(QuitPokerClubState::class.java)) {
                    bundle.putSerializable("state", this.state as Serializable)
                } else {
                    throw UnsupportedOperationException(
                        QuitPokerClubState::class.java.name +
                                " must implement Parcelable or Serializable or must be an Enum."
                    )
                }
                return bundle
            }
    }

    /**
     * Direction for R.id.toDeleteTemplateDialog, holding a DeleteTemplateDialogState.
     */
    private data class ToDeleteTemplateDialog(
        private val state: DeleteTemplateDialogState
    ) : NavDirections {
        override fun getActionId(): Int = R.id.toDeleteTemplateDialog

        override fun getArguments(): Bundle
            {
                val bundle = Bundle()
                if (Parcelable::class.java.isAssignableFrom(DeleteTemplateDialogState::class.java)) {
                    // Stores the DeleteTemplateDialogState under "state" when it is Parcelable.
                    bundle.putParcelable("state", this.state as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(DeleteTemplateDialogState::class.java)) {
                    bundle.putSerializable("state", this.state as Serializable)
                } else {
                    throw UnsupportedOperationException(
                        DeleteTemplateDialogState::class.java.name +
                                " must implement Parcelable or Serializable or must be an Enum."
                    )
                }
                return bundle
            }
    }

    /**
     * Direction for R.id.toAppsV2. Its state type differs from ToApps, so the two never compare
     * equal.
     */
    private data class ToAppsV2(
        private val state: AppsV2StateParcelable
    ) : NavDirections {
        override fun getActionId(): Int = R.id.toAppsV2

        override fun getArguments(): Bundle
            {
                val bundle = Bundle()
                // Tests AppsV2StateParcelable for Parcelable first.
                if (Parcelable::class.java.isAssignableFrom(AppsV2StateParcelable::class.java)) {
                    bundle.putParcelable("state", this.state as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(AppsV2StateParcelable::class.java)) {
                    bundle.putSerializable("state", this.state as Serializable)
                } else {
                    throw UnsupportedOperationException(
                        AppsV2StateParcelable::class.java.name +
                                " must implement Parcelable or Serializable or must be an Enum."
                    )
                }
                return bundle
            }
    }

    /**
     * Direction for R.id.toAvatar, holding an AvatarStateParcelable.
     */
    private data class ToAvatar(
        private val state: AvatarStateParcelable
    ) : NavDirections {
        override fun getActionId(): Int = R.id.toAvatar

        override fun getArguments(): Bundle
            {
                val bundle = Bundle()
                // Tests AvatarStateParcelable for Parcelable first.
                if (Parcelable::class.java.isAssignableFrom(AvatarStateParcelable::class.java)) {
                    bundle.putParcelable("state", this.state as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(AvatarStateParcelable::class.java)) {
                    bundle.putSerializable("state", this.state as Serializable)
                } else {
                    throw UnsupportedOperationException(
                        AvatarStateParcelable::class.java.name +
                                " must implement Parcelable or Serializable or must be an Enum."
                    )
                }
                return bundle
            }
    }

    /**
     * Direction for R.id.toIconSettings, holding an IconSettingsState.
     */
    private data class ToIconSettings(
        private val state: IconSettingsState
    ) : NavDirections {
        override fun getActionId(): Int = R.id.toIconSettings

        override fun getArguments(): Bundle
            {
                val bundle = Bundle()
                if (Parcelable::class.java.isAssignableFrom(IconSettingsState::class.java)) {
                    bundle.putParcelable("state", this.state as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(IconSettingsState::class.java)) {
                    bundle.putSerializable("state", this.state as Serializable)
                } else {
                    // Thrown if IconSettingsState implements neither interface.
                    throw UnsupportedOperationException(
                        IconSettingsState::class.java.name +
                                " must implement Parcelable or Serializable or must be an Enum."
                    )
                }
                return bundle
            }
    }

    /**
     * Direction for R.id.toFaq, holding a FaqStateParcelable.
     */
    private data class ToFaq(
        private val state: FaqStateParcelable
    ) : NavDirections {
        override fun getActionId(): Int = R.id.toFaq

        override fun getArguments(): Bundle
            {
                val bundle = Bundle()
                // Tests FaqStateParcelable for Parcelable first.
                if (Parcelable::class.java.isAssignableFrom(FaqStateParcelable::class.java)) {
                    bundle.putParcelable("state", this.state as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(FaqStateParcelable::class.java)) {
                    bundle.putSerializable("state", this.state as Serializable)
                } else {
                    throw UnsupportedOperationException(
                        FaqStateParcelable::class.java.name +
                                " must implement Parcelable or Serializable or must be an Enum."
                    )
                }
                return bundle
            }
    }

    /**
     * Direction for R.id.toTextSettings, holding a TextSettingsState.
     */
    private data class ToTextSettings(
        private val state: TextSettingsState
    ) : NavDirections {
        override fun getActionId(): Int = R.id.toTextSettings

        override fun getArguments(): Bundle
            {
                val bundle = Bundle()
                // Tests TextSettingsState for Parcelable first.
                if (Parcelable::class.java.isAssignableFrom(TextSettingsState::class.java)) {
                    bundle.putParcelable("state", this.state as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(TextSettingsState::class.java)) {
                    bundle.putSerializable("state", this.state as Serializable)
                } else {
                    throw UnsupportedOperationException(
                        TextSettingsState::class.java.name +
                                " must implement Parcelable or Serializable or must be an Enum."
                    )
                }
                return bundle
            }
    }

    /**
     * Direction for R.id.toChangePassword, holding a ChangePasswordState.
     */
    private data class ToChangePassword(
        private val state: ChangePasswordState
    ) : NavDirections {
        override fun getActionId(): Int = R.id.toChangePassword

        override fun getArguments(): Bundle
            {
                val bundle = Bundle()
                // Tests ChangePasswordState for Parcelable first.
                if (Parcelable::class.java.isAssignableFrom(ChangePasswordState::class.java)) {
                    bundle.putParcelable("state", this.state as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(ChangePasswordState::class.java)) {
                    bundle.putSerializable("state", this.state as Serializable)
                } else {
                    throw UnsupportedOperationException(
                        ChangePasswordState::class.java.name +
                                " must implement Parcelable or Serializable or must be an Enum."
                    )
                }
                return bundle
            }
    }

    /**
     * Direction for R.id.toTellUsReasonDialog, holding a TellUsReasonState.
     */
    private data class ToTellUsReasonDialog(
        private val state: TellUsReasonState
    ) : NavDirections {
        /**
         * Action id R.id.toTellUsReasonDialog, which must exist in the graph reachable from the
         * current destination.
         */
        override fun getActionId(): Int = R.id.toTellUsReasonDialog

        override fun getArguments(): Bundle
            {
                val bundle = Bundle()
                // Tests TellUsReasonState for Parcelable first, then Serializable.
                if (Parcelable::class.java.isAssignableFrom(TellUsReasonState::class.java)) {
                    bundle.putParcelable("state", this.state as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(TellUsReasonState::class.java)) {
                    bundle.putSerializable("state", this.state as Serializable)
                } else {
                    // Thrown if TellUsReasonState implements neither interface, and only when
                    // getArguments is called.
                    throw UnsupportedOperationException(
                        TellUsReasonState::class.java.name +
                                " must implement Parcelable or Serializable or must be an Enum."
                    )
                }
                // Returns the one-entry bundle keyed "state".
                return bundle
            }
    }
}
