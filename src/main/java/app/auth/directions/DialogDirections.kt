/*
 * Builds the navigation requests that open the app's dialogs, each pairing one navigation action
 * id with the state object that dialog receives. Callers go through the companion's factory
 * functions, which wrap a state in one of the private NavDirections classes and return only the
 * NavDirections interface. When the navigation library asks a request for its arguments, the
 * request packs its state into a fresh Bundle under the key "state". It picks the Parcelable or
 * Serializable slot from the state's declared class. No state is shared between requests; each
 * holds only the state value it was built with.
 */
package app.auth.directions

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import io.talvaria.app.R
import java.io.Serializable
import z.adv.presentation.fragments.main.authorized.interview.step1.InterviewStep1State
import z.adv.presentation.fragments.main.authorized.interview.step2.InterviewStep2State
import z.adv.presentation.fragments.main.authorized.interview.step3.InterviewStep3State
import z.adv.presentation.fragments.main.authorized.pokerclubs.PokerClubsDialogState
import z.adv.presentation.fragments.main.authorized.tabs.settings.bottomcheckforupdates.BottomCheckForUpdatesStateParcelable
import z.adv.presentation.fragments.main.authorized.tabs.settings.feedback.FeedbackState
import z.adv.presentation.fragments.main.authorized.tabs.support.news.NewsState
import z.adv.presentation.fragments.main.authorized.tutorialreturn.ReturnToTheAppState
import z.adv.presentation.fragments.main.authorized.tutorialstart.TutorialStartState
import z.adv.presentation.fragments.main.authorized.welcome.WelcomeState
import z.adv.presentation.fragments.main.bottomchangelog.BottomChangelogDialogStateParcelable
import z.adv.presentation.fragments.main.changelog.ChangelogDialogState
import z.adv.presentation.fragments.modal.SaveChangesTemplateDialogState

/**
 * Holds no instance data of its own; it only scopes the private direction classes and the
 * companion factories, so creating an instance gains nothing.
 */
class DialogDirections {

    /**
     * As a data class, two of these requests compare equal and hash alike exactly when their
     * states are equal by the state type's own equals, which matters if requests are compared or
     * kept in sets or maps.
     */
    private data class ToWelcomeDialog(
        val state: WelcomeState
    ) : NavDirections {
        /**
         * Builds a new Bundle on every call, so changes a caller makes to the returned Bundle
         * never reach later calls. The branch taken depends only on WelcomeState's declared class,
         * not on the object passed in, so the same branch runs on every call. If that class
         * implements neither interface, the request can still be created and fails only here, when
         * its arguments are read.
         */
        override fun getArguments(): Bundle
            {
                val result = Bundle()
                // Parcelable is tested before Serializable, so a state class implementing both is
                // stored with putParcelable and must be read back as a Parcelable. A class
                // implementing only Serializable falls through to the second branch.
                if (Parcelable::class.java.isAssignableFrom(
                        WelcomeState::class.java
                    )
                ) {
                    // "state" is the name the receiving dialog must use to read this value. The
                    // cast cannot fail: the check above proved the declared type is Parcelable,
                    // and the object passed in is an instance of that type.
                    result.putParcelable("state", this.state as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(
                        WelcomeState::class.java
                    )
                ) {
                    // An enum state that is not Parcelable lands here, because every Kotlin enum
                    // class extends java.lang.Enum, which implements Serializable. That is why the
                    // message below mentions enums although no separate enum check exists.
                    result.putSerializable("state", this.state as Serializable)
                } else {
                    // Reached only when the declared state class implements neither interface; the
                    // message carries that class's full name so the failing dialog can be told
                    // apart from the others.
                    throw UnsupportedOperationException(
                        WelcomeState::class.java.getName().toString() + " must implement Parcelable or Serializable or must be an Enum."
                    )
                }
                return result
            }

        /**
         * The navigation library looks this action up from the current destination, so the action
         * must be defined where the navigating screen can reach it, or the navigate call is
         * rejected.
         */
        override fun getActionId(): Int
            = R.id.toWelcomeDialog
    }

    /**
     * Packs ChangelogDialogState exactly as the welcome request packs its state. Each class here
     * carries its own copy of this logic, so any change to the key or branch order has to be
     * repeated in every one of them.
     */
    private data class ToChangelogDialog(
        val state: ChangelogDialogState
    ) : NavDirections {
        override fun getArguments(): Bundle
            {
                val result = Bundle()
                if (Parcelable::class.java.isAssignableFrom(
                        ChangelogDialogState::class.java
                    )
                ) {
                    result.putParcelable("state", this.state as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(
                        ChangelogDialogState::class.java
                    )
                ) {
                    result.putSerializable("state", this.state as Serializable)
                } else {
                    throw UnsupportedOperationException(
                        ChangelogDialogState::class.java.getName().toString() + " must implement Parcelable or Serializable or must be an Enum."
                    )
                }
                return result
            }

        override fun getActionId(): Int
            = R.id.toChangelogDialog
    }

    /**
     * Shares its state type with ToReturnToTheAppDialog2 further down, and the two differ only in
     * action id. Being different classes, they never compare equal, even when built with the same
     * state.
     */
    private data class ToReturnToTheAppDialog(
        val state: ReturnToTheAppState
    ) : NavDirections {
        override fun getArguments(): Bundle
            {
                val result = Bundle()
                if (Parcelable::class.java.isAssignableFrom(
                        ReturnToTheAppState::class.java
                    )
                ) {
                    result.putParcelable("state", this.state as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(
                        ReturnToTheAppState::class.java
                    )
                ) {
                    result.putSerializable("state", this.state as Serializable)
                } else {
                    throw UnsupportedOperationException(
                        ReturnToTheAppState::class.java.getName().toString() + " must implement Parcelable or Serializable or must be an Enum."
                    )
                }
                return result
            }

        override fun getActionId(): Int
            = R.id.toReturnToTheAppDialog
    }

    /**
     * Paired with ToTutorialStartDialog2, which takes the same TutorialStartState. The caller
     * chooses the target action only by choosing which factory to call.
     */
    private data class ToTutorialStartDialog(
        val state: TutorialStartState
    ) : NavDirections {
        override fun getArguments(): Bundle
            {
                val result = Bundle()
                if (Parcelable::class.java.isAssignableFrom(
                        TutorialStartState::class.java
                    )
                ) {
                    result.putParcelable("state", this.state as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(
                        TutorialStartState::class.java
                    )
                ) {
                    result.putSerializable("state", this.state as Serializable)
                } else {
                    throw UnsupportedOperationException(
                        TutorialStartState::class.java.getName().toString() + " must implement Parcelable or Serializable or must be an Enum."
                    )
                }
                return result
            }

        override fun getActionId(): Int
            = R.id.toTutorialStartDialog
    }

    /**
     * Each interview step has its own state type and its own action. Moving between steps means
     * building a new request with the next step's state; nothing here carries an earlier step's
     * state forward.
     */
    private data class ToInterviewStep1Dialog(
        val state: InterviewStep1State
    ) : NavDirections {
        override fun getArguments(): Bundle
            {
                val result = Bundle()
                if (Parcelable::class.java.isAssignableFrom(
                        InterviewStep1State::class.java
                    )
                ) {
                    result.putParcelable("state", this.state as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(
                        InterviewStep1State::class.java
                    )
                ) {
                    result.putSerializable("state", this.state as Serializable)
                } else {
                    throw UnsupportedOperationException(
                        InterviewStep1State::class.java.getName().toString() + " must implement Parcelable or Serializable or must be an Enum."
                    )
                }
                return result
            }

        override fun getActionId(): Int
            = R.id.toInterviewStep1Dialog
    }

    /**
     * The second interview step follows the same packing rules. Its state type is separate from
     * step one's, so a step one state cannot be passed here by mistake.
     */
    private data class ToInterviewStep2Dialog(
        val state: InterviewStep2State
    ) : NavDirections {
        override fun getArguments(): Bundle
            {
                val result = Bundle()
                if (Parcelable::class.java.isAssignableFrom(
                        InterviewStep2State::class.java
                    )
                ) {
                    result.putParcelable("state", this.state as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(
                        InterviewStep2State::class.java
                    )
                ) {
                    result.putSerializable("state", this.state as Serializable)
                } else {
                    throw UnsupportedOperationException(
                        InterviewStep2State::class.java.getName().toString() + " must implement Parcelable or Serializable or must be an Enum."
                    )
                }
                return result
            }

        override fun getActionId(): Int
            = R.id.toInterviewStep2Dialog
    }

    /**
     * The third step ends the sequence of interview requests in this class. The key is still
     * "state", so every step's dialog reads its argument under the same name.
     */
    private data class ToInterviewStep3Dialog(
        val state: InterviewStep3State
    ) : NavDirections {
        override fun getArguments(): Bundle
            {
                val result = Bundle()
                if (Parcelable::class.java.isAssignableFrom(
                        InterviewStep3State::class.java
                    )
                ) {
                    result.putParcelable("state", this.state as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(
                        InterviewStep3State::class.java
                    )
                ) {
                    result.putSerializable("state", this.state as Serializable)
                } else {
                    throw UnsupportedOperationException(
                        InterviewStep3State::class.java.getName().toString() + " must implement Parcelable or Serializable or must be an Enum."
                    )
                }
                return result
            }

        override fun getActionId(): Int
            = R.id.toInterviewStep3Dialog
    }

    /**
     * The state type's name ends in Parcelable, but the branch is still chosen by the
     * isAssignableFrom check below, not by the name. If that type ever stopped implementing
     * Parcelable, this request would switch to the Serializable slot or throw, without any compile
     * error.
     */
    private data class ToBottomChangelogDialog(
        val state: BottomChangelogDialogStateParcelable
    ) : NavDirections {
        override fun getArguments(): Bundle
            {
                val result = Bundle()
                if (Parcelable::class.java.isAssignableFrom(BottomChangelogDialogStateParcelable::class.java)) {
                    result.putParcelable("state", this.state as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(BottomChangelogDialogStateParcelable::class.java)) {
                    result.putSerializable("state", this.state as Serializable)
                } else {
                    throw UnsupportedOperationException(
                        BottomChangelogDialogStateParcelable::class.java.getName()
                                .toString() + " must implement Parcelable or Serializable or must be an Enum."
                    )
                }
                return result
            }

        override fun getActionId(): Int
            = R.id.toBottomChangelogDialog
    }

    /**
     * The news dialog receives its NewsState the same way. A receiver that reads "state" with the
     * getter for the other slot would not get the stored value back as the expected type.
     */
    private data class ToNewsDialog(
        val state: NewsState
    ) : NavDirections {
        override fun getArguments(): Bundle
            {
                val result = Bundle()
                if (Parcelable::class.java.isAssignableFrom(NewsState::class.java)) {
                    result.putParcelable("state", this.state as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(NewsState::class.java)) {
                    result.putSerializable("state", this.state as Serializable)
                } else {
                    throw UnsupportedOperationException(
                        NewsState::class.java.getName()
                            .toString() + " must implement Parcelable or Serializable or must be an Enum."
                    )
                }
                return result
            }

        override fun getActionId(): Int
            = R.id.toNewsDialog
    }

    /**
     * The poker clubs dialog's state is packed under the same key, using the same checks in the
     * same order.
     */
    private data class ToPokerClubsDialog(
        val state: PokerClubsDialogState
    ) : NavDirections {
        override fun getArguments(): Bundle
            {
                val result = Bundle()
                if (Parcelable::class.java.isAssignableFrom(PokerClubsDialogState::class.java)) {
                    result.putParcelable("state", this.state as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(PokerClubsDialogState::class.java)) {
                    result.putSerializable("state", this.state as Serializable)
                } else {
                    throw UnsupportedOperationException(
                        PokerClubsDialogState::class.java.getName()
                            .toString() + " must implement Parcelable or Serializable or must be an Enum."
                    )
                }
                return result
            }

        override fun getActionId(): Int
            = R.id.toPokerClubsDialog
    }

    /**
     * Here the class name, factory name and action id all end in Template rather than Dialog. Keep
     * the three in step if any of them is renamed.
     */
    private data class ToSaveChangesTemplate(
        val state: SaveChangesTemplateDialogState
    ) : NavDirections {
        override fun getArguments(): Bundle
            {
                val result = Bundle()
                if (Parcelable::class.java.isAssignableFrom(SaveChangesTemplateDialogState::class.java)) {
                    result.putParcelable("state", this.state as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(SaveChangesTemplateDialogState::class.java)) {
                    result.putSerializable("state", this.state as Serializable)
                } else {
                    throw UnsupportedOperationException(
                        SaveChangesTemplateDialogState::class.java.getName()
                            .toString() + " must implement Parcelable or Serializable or must be an Enum."
                    )
                }
                return result
            }

        override fun getActionId(): Int
            = R.id.toSaveChangesTemplate
    }

    /**
     * The feedback dialog request uses the same Parcelable-first choice as the others.
     */
    private data class ToFeedbackDialog(
        val state: FeedbackState
    ) : NavDirections {
        override fun getArguments(): Bundle
            {
                val result = Bundle()
                if (Parcelable::class.java.isAssignableFrom(FeedbackState::class.java)) {
                    result.putParcelable("state", this.state as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(FeedbackState::class.java)) {
                    result.putSerializable("state", this.state as Serializable)
                } else {
                    throw UnsupportedOperationException(
                        FeedbackState::class.java.getName()
                            .toString() + " must implement Parcelable or Serializable or must be an Enum."
                    )
                }
                return result
            }

        override fun getActionId(): Int
            = R.id.toFeedbackDialog
    }

    /**
     * Built only by the factory toBottomCheckForUpdates, whose name matches neither this class nor
     * its action id. Searching for the factory name will not lead to the action in the navigation
     * graph.
     */
    private data class ToBottomCheckForUpdatedDialogFragmentFromHome(
        val state: BottomCheckForUpdatesStateParcelable
    ) : NavDirections {
        override fun getArguments(): Bundle
            {
                val result = Bundle()
                if (Parcelable::class.java.isAssignableFrom(BottomCheckForUpdatesStateParcelable::class.java)) {
                    result.putParcelable("state", this.state as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(BottomCheckForUpdatesStateParcelable::class.java)) {
                    result.putSerializable("state", this.state as Serializable)
                } else {
                    throw UnsupportedOperationException(
                        BottomCheckForUpdatesStateParcelable::class.java.getName()
                            .toString() + " must implement Parcelable or Serializable or must be an Enum."
                    )
                }
                return result
            }

        override fun getActionId(): Int
            = R.id.toBottomCheckForUpdatedDialogFragmentFromHome
    }

    /**
     * Same state type and packing as ToReturnToTheAppDialog. Only the action id differs, so the
     * two can point to the dialog from different places in the graph.
     */
    private data class ToReturnToTheAppDialog2(
        val state: ReturnToTheAppState
    ) : NavDirections {
        override fun getArguments(): Bundle
            {
                val result = Bundle()
                if (Parcelable::class.java.isAssignableFrom(
                        ReturnToTheAppState::class.java
                    )
                ) {
                    result.putParcelable("state", this.state as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(
                        ReturnToTheAppState::class.java
                    )
                ) {
                    result.putSerializable("state", this.state as Serializable)
                } else {
                    throw UnsupportedOperationException(
                        ReturnToTheAppState::class.java.getName().toString() + " must implement Parcelable or Serializable or must be an Enum."
                    )
                }
                return result
            }

        override fun getActionId(): Int
            = R.id.toReturnToTheAppDialog2
    }

    /**
     * Differs from ToTutorialStartDialog only in the action it returns. The Bundle it builds is
     * identical for the same state.
     */
    private data class ToTutorialStartDialog2(
        val state: TutorialStartState
    ) : NavDirections {
        override fun getArguments(): Bundle
            {
                val result = Bundle()
                if (Parcelable::class.java.isAssignableFrom(
                        TutorialStartState::class.java
                    )
                ) {
                    result.putParcelable("state", this.state as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(
                        TutorialStartState::class.java
                    )
                ) {
                    result.putSerializable("state", this.state as Serializable)
                } else {
                    throw UnsupportedOperationException(
                        TutorialStartState::class.java.getName().toString() + " must implement Parcelable or Serializable or must be an Enum."
                    )
                }
                return result
            }

        override fun getActionId(): Int
            = R.id.toTutorialStartDialog2
    }

    /**
     * These factories are the only way to get these requests from outside the class, since every
     * direction class is private. Each one returns the NavDirections interface, so callers cannot
     * read the state back or depend on the concrete class.
     */
    companion object {
        /**
         * Marked internal, unlike the other factories, so only code in the same module can build
         * the welcome request through this function.
         */
        internal fun toWelcomeDialog(state: WelcomeState): NavDirections {
            return ToWelcomeDialog(state)
        }

        /**
         * Stores the given state as it is, with no checks. Problems with the state type surface
         * only later, when getArguments runs.
         */
        public fun toChangelogDialog(state: ChangelogDialogState): NavDirections {
            return ToChangelogDialog(state)
        }

        public fun toReturnToTheAppDialog(state: ReturnToTheAppState): NavDirections {
            return ToReturnToTheAppDialog(state)
        }

        public fun toTutorialStartDialog(state: TutorialStartState): NavDirections {
            return ToTutorialStartDialog(state)
        }

        public fun toInterviewStep1Dialog(state: InterviewStep1State): NavDirections {
            return ToInterviewStep1Dialog(state)
        }

        public fun toInterviewStep2Dialog(state: InterviewStep2State): NavDirections {
            return ToInterviewStep2Dialog(state)
        }

        public fun toInterviewStep3Dialog(state: InterviewStep3State): NavDirections {
            return ToInterviewStep3Dialog(state)
        }

        /**
         * The request keeps the same state object it was given until its arguments are built.
         * Changes made to that object before navigation happen are therefore still in what is
         * packed.
         */
        public fun toBottomChangelogDialog(state: BottomChangelogDialogStateParcelable): NavDirections {
            return ToBottomChangelogDialog(state)
        }

        public fun toNewsDialog(state: NewsState): NavDirections {
            return ToNewsDialog(state)
        }

        public fun toPokerClubsDialog(state: PokerClubsDialogState): NavDirections {
            return ToPokerClubsDialog(state)
        }

        public fun toSaveChangesTemplate(state: SaveChangesTemplateDialogState): NavDirections {
            return ToSaveChangesTemplate(state)
        }

        public fun toFeedbackDialog(state: FeedbackState): NavDirections {
            return ToFeedbackDialog(state)
        }

        /**
         * This factory is named differently from the class it builds. Renaming either one does not
         * affect the other or the action id it returns.
         */
        public fun toBottomCheckForUpdates(state: BottomCheckForUpdatesStateParcelable):
                NavDirections {
            return ToBottomCheckForUpdatedDialogFragmentFromHome(state)
        }

        /**
         * Choose this factory instead of toReturnToTheAppDialog when the navigation must use the
         * second return-to-app action. The argument Bundle is the same for both.
         */
        public fun toReturnToTheAppDialog2(state: ReturnToTheAppState): NavDirections {
            return ToReturnToTheAppDialog2(state)
        }

        /**
         * Like toTutorialStartDialog, this takes a TutorialStartState, but the request it returns
         * uses the second tutorial-start action id.
         */
        public fun toTutorialStartDialog2(state: TutorialStartState): NavDirections {
            return ToTutorialStartDialog2(state)
        }
    }
}
