/*
 * Defines the closed set of analytics events the app can report, each one a subtype of a single
 * sealed base that carries an event name and an optional parameter map. Events with no input are
 * singleton objects. Events that depend on a value take it in their constructor and splice it into
 * the name string, either once while the object is built or in a getter on each read. Every
 * subtype in this file sets params to null, so all distinguishing detail lives in the name text.
 */
package app.analytics.event

import app.auth.directions.data.model.contact.Contact
import app.core.data.model.mood.Mood
import app.realmoney.payment.PaymentMethodType
import app.poker.cache.PokerApp
import app.core.data.model.tab.Tab
import app.poker.action.TutorialItem
import app.session.model.auth.credentials.VerificationPurpose
import app.ui.feedback.FeedbackOption
import app.domain.pojo.settings.HintBackground
import app.domain.pojo.template.FastButton
import app.domain.pojo.template.Template
import app.domain.pojo.template.TemplateAction
import z.adv.presentation.fragments.main.authorized.tabs.settings.bottomcheckforupdates.UpdateTrigger
import app.presentation.fragments.main.authorized.tabs.settings.template.edit.InstrumentAction
import z.adv.presentation.fragments.main.authorized.tabs.settings.template.edit.controls.AlertPanel
import z.adv.presentation.fragments.main.authorized.withoutdeposit.tellusreason.TellUsReason
import app.presentation.fragments.main.onboarding.OnboardingStep

/**
 * Base analytic event representation
 */
sealed class AnalyticsEvent {
    /**
     * This is the text reported as the event's identity. Subtypes that carry a value splice it
     * into this string, so two events of the same subtype can report different names, for example
     * one name per poker app or per contact.
     */
    abstract val name: String
    /**
     * The map itself may be absent, and its values may be any non-null type. Every subtype in this
     * file leaves it null, so code that sends these events has to handle a missing map.
     */
    abstract val params: Map<String, Any>?

    object HelpFaqClick : AnalyticsEvent() {
        override val name: String = "Help FAQ Click"
        override val params: Map<String, Any>? = null
    }

    object HelpLimitClick : AnalyticsEvent() {
        override val name: String = "Help Limit Click"
        override val params: Map<String, Any>? = null
    }

    object MainOpen : AnalyticsEvent() {
        override val name: String = "Main Open"
        override val params: Map<String, Any>? = null
    }

    /**
     * The name is sent exactly as written, including the lowercase i in inCoins. Any change in
     * spelling or case produces a different string and therefore a different event.
     */
    object MainBuyInCoinsClick : AnalyticsEvent() {
        override val name: String = "Main Buy inCoins Click"
        override val params: Map<String, Any>? = null
    }

    object MainLimitClick : AnalyticsEvent() {
        override val name: String = "Main Limit Click"
        override val params: Map<String, Any>? = null
    }

    /**
     * This is a data class. Its equals, hashCode and toString use only app, because name and
     * params are declared in the body rather than in the constructor. Two clicks on the same app
     * are therefore equal and hash alike.
     */
    data class MainAppInstallClick(
        val app: PokerApp
    ) : AnalyticsEvent() {
        /**
         * The name is computed once at construction from app.name, so each PokerApp value yields
         * its own event name.
         */
        override val name: String = "Main App Install Click ${app.name}"
        override val params: Map<String, Any>? = null
    }

    /**
     * This is also a data class keyed only on app. Its name differs from MainAppInstallClick only
     * in the missing Install word.
     */
    data class MainAppClick(
        val app: PokerApp
    ) : AnalyticsEvent() {
        override val name: String = "Main App Click ${app.name}"
        override val params: Map<String, Any>? = null
    }

    /**
     * Equality is keyed on app, as in the two events above. The name ends with app.name.
     */
    data class AppOpenClick(
        val app: PokerApp
    ) : AnalyticsEvent() {
        override val name: String = "App Open Click ${app.name}"
        override val params: Map<String, Any>? = null
    }

    object ConnectedOpen : AnalyticsEvent() {
        override val name: String = "Connected Open"
        override val params: Map<String, Any>? = null
    }

    /**
     * This takes a plain String rather than a PokerApp, so the caller decides how the name ends.
     * An empty appName leaves the name as Connected Start Click followed by a trailing space.
     */
    data class ConnectedStartClick(
        val appName: String
    ) : AnalyticsEvent() {
        override val name: String = "Connected Start Click $appName"
        override val params: Map<String, Any>? = null
    }

    data class ConnectedDisconnectClick(
        val appName: String
    ) : AnalyticsEvent() {
        /**
         * The type of name is inferred as String from the template. The stored value is built the
         * same way as in the sibling classes that declare the type explicitly.
         */
        override val name = "Connected Disconnect Click $appName"
        override val params: Map<String, Any>? = null
    }

    object RunningOpen : AnalyticsEvent() {
        override val name: String = "Running Open"
        override val params: Map<String, Any>? = null
    }

    /**
     * This is a data class keyed on contact. Its name is a getter over contact, declared in the
     * body, so the name takes no part in equals or hashCode.
     */
    data class RunningContactClick(
        val contact: Contact
    ) : AnalyticsEvent() {
        /**
         * This is a getter, so it is re-evaluated from contact.name on every read. The
         * match ignores case, so "TELEGRAM" and "Telegram" give the same name. Any display name
         * outside the three listed falls to the unknown bucket.
         */
        override val name: String
            get() = when {
                contact.name.equals(other = "telegram", ignoreCase = true) -> "Running Telegrem Click"
                contact.name.equals(other = "whatsapp", ignoreCase = true) -> "Running Whatsapp Click"
                contact.name.equals(other = "facebook", ignoreCase = true) -> "Running Facebook Click"
                else -> "Running Unknown Click"
            }
        override val params: Map<String, Any>? = null
    }

    object RunningGetItClick : AnalyticsEvent() {
        override val name: String = "Running Get It Click"
        override val params: Map<String, Any>? = null
    }

    /**
     * This is a data class keyed on tab. Its name is a getter, not a stored field, so it is
     * recomputed from tab each time it is read.
     */
    data class TabClick(
        val tab: Tab
    ) : AnalyticsEvent() {
        /**
         * The when has no else branch, so it compiles only while it covers every case of Tab.
         * Adding a Tab case forces this table to be extended. The reported label comes from this
         * table rather than from the case's own name; for example, Tab.SettingsTab yields Tabbar
         * Settings Click.
         */
        override val name: String
            get() = when (tab) {
                Tab.HomeTab -> "Tabbar Profile Click"
                Tab.SearchTab -> "Tabbar Subscription Click"
                Tab.ProfileTab -> "Tabbar Main Click"
                Tab.ChatTab -> "Tabbar Support Click"
                Tab.SettingsTab -> "Tabbar Settings Click"
            }
        override val params: Map<String, Any>? = null
    }

    object ProfileOpen : AnalyticsEvent() {
        override val name: String = "Profile Open"
        override val params: Map<String, Any>? = null
    }

    object SubscriptionOpen : AnalyticsEvent() {
        override val name: String = "Subscription Open"
        override val params: Map<String, Any>? = null
    }

    object HelpOpen : AnalyticsEvent() {
        override val name: String = "Help Open"
        override val params: Map<String, Any>? = null
    }

    object SettingsOpen : AnalyticsEvent() {
        override val name: String = "Settings Open"
        override val params: Map<String, Any>? = null
    }

    object FaqOpen : AnalyticsEvent() {
        override val name: String = "FAQ Open"
        override val params: Map<String, Any>? = null
    }

    object TextSettingsOpen : AnalyticsEvent() {
        override val name: String = "Text Settings Open"
        override val params: Map<String, Any>? = null
    }

    object PermissionsOpen : AnalyticsEvent() {
        override val name: String = "Permissions Open"
        override val params: Map<String, Any>? = null
    }

    object MainTutorialSkipClick : AnalyticsEvent() {
        override val name: String = "Main Tutorial Skip Click"
        override val params: Map<String, Any>? = null
    }

    object MainTutorialStartClick : AnalyticsEvent() {
        override val name: String = "Main Tutorial Start Click"
        override val params: Map<String, Any>? = null
    }

    /**
     * This is a plain class, not a data class, so two instances for the same step are distinct
     * under ==. step is stored as a private property so that the getter below can read it after
     * construction.
     */
    class OnboardingStepOpen(
        private val step: OnboardingStep
    ) : AnalyticsEvent() {
        /**
         * The name is recomputed from step on each read; WELCOME yields Onboarding Welcome Open.
         * With no else branch, a new OnboardingStep value will not compile until it is mapped
         * here.
         */
        override val name: String
            get() = when (step) {
                OnboardingStep.WELCOME -> "Onboarding Welcome Open"
                OnboardingStep.ROOMS -> "Onboarding Rooms Open"
                OnboardingStep.DELETE_OTHER -> "Onboarding Delete Other Open"
            }
        override val params: Map<String, Any>? = null
    }

    class OnboardingStepNextClick(
        private val step: OnboardingStep
    ) : AnalyticsEvent() {
        /**
         * This is the same pattern as OnboardingStepOpen, with Next Click in place of Open. ROOMS
         * yields Onboarding Rooms Next Click.
         */
        override val name: String
            get() = when (step) {
                OnboardingStep.WELCOME -> "Onboarding Welcome Next Click"
                OnboardingStep.ROOMS -> "Onboarding Rooms Next Click"
                OnboardingStep.DELETE_OTHER -> "Onboarding Delete Other Next Click"
            }
        override val params: Map<String, Any>? = null
    }

    /**
     * This event has no state but is a class rather than an object. Each call site therefore
     * creates a new instance, and two instances are never == to each other, unlike the object
     * events around it.
     */
    class OnboardingCloseClick : AnalyticsEvent() {
        override val name: String = "Onboarding Close Click"
        override val params: Map<String, Any>? = null
    }

    object EditAppsOpen : AnalyticsEvent() {
        override val name: String = "Edit Apps Open"
        override val params: Map<String, Any>? = null
    }

    object LimitOpen : AnalyticsEvent() {
        override val name: String = "Limit Open"
        override val params: Map<String, Any>? = null
    }

    /**
     * tutorial is a plain constructor parameter, not a property, so it is visible only in
     * initializers. The label therefore has to be worked out while the object is being built.
     */
    class TutorialClick(
        tutorial: TutorialItem
    ) : AnalyticsEvent() {
        /**
         * This must be declared before name. Kotlin runs body initializers from top to bottom, so
         * if name came first it would read this field before it was assigned and splice in null.
         * WEAK_HANDS gives Tutorial Click weak hands.
         */
        private val tutorialName = when (tutorial) {
            TutorialItem.BASIC -> "basics"
            TutorialItem.WEAK_HANDS -> "weak hands"
            TutorialItem.BLUFFING -> "bluffing"
            TutorialItem.AGGRESSIVE -> "aggressive opponent"
            TutorialItem.WEAK -> "weak opponent"
        }
        /**
         * Built once from tutorialName; AGGRESSIVE gives Tutorial Click aggressive opponent.
         */
        override val name: String = "Tutorial Click $tutorialName"
        override val params: Map<String, Any>? = null
    }

    object TutorialCloseClick : AnalyticsEvent() {
        override val name: String = "Tutorial Close Click"
        override val params: Map<String, Any>? = null
    }

    /**
     * This class holds its own copy of the tutorial label table in TutorialClick. A label change
     * has to be made in each of the three tutorial events to keep their names aligned.
     */
    class TutorialNextClick(
        tutorial: TutorialItem
    ) : AnalyticsEvent() {
        /**
         * Declared ahead of name for the same initialization-order reason as in TutorialClick.
         * BLUFFING gives Tutorial Next Click bluffing.
         */
        private val tutorialName = when (tutorial) {
            TutorialItem.BASIC -> "basics"
            TutorialItem.WEAK_HANDS -> "weak hands"
            TutorialItem.BLUFFING -> "bluffing"
            TutorialItem.AGGRESSIVE -> "aggressive opponent"
            TutorialItem.WEAK -> "weak opponent"
        }
        override val name: String = "Tutorial Next Click $tutorialName"
        override val params: Map<String, Any>? = null
    }

    class TutorialNotNowClick(
        tutorial: TutorialItem
    ) : AnalyticsEvent() {
        /**
         * This is the third copy of the tutorial label table, also placed before name so that it
         * is assigned when name reads it. BASIC gives Tutorial Not Now Click basics.
         */
        private val tutorialName = when (tutorial) {
            TutorialItem.BASIC -> "basics"
            TutorialItem.WEAK_HANDS -> "weak hands"
            TutorialItem.BLUFFING -> "bluffing"
            TutorialItem.AGGRESSIVE -> "aggressive opponent"
            TutorialItem.WEAK -> "weak opponent"
        }
        override val name: String = "Tutorial Not Now Click $tutorialName"
        override val params: Map<String, Any>? = null
    }

    object TutorialAllGoodClick : AnalyticsEvent() {
        override val name: String = "Tutorial All Good Click"
        override val params: Map<String, Any>? = null
    }

    object TutorialQuestionsClick : AnalyticsEvent() {
        override val name: String = "Tutorial Questions Click"
        override val params: Map<String, Any>? = null
    }

    object SignUpOpen : AnalyticsEvent() {
        override val name: String = "Sign Up Open"
        override val params: Map<String, Any>? = null
    }

    object SignInOpen : AnalyticsEvent() {
        override val name: String = "Sign In Open"
        override val params: Map<String, Any>? = null
    }

    object RecoverGetCodeClick : AnalyticsEvent() {
        override val name: String = "Recover Get Code Click"
        override val params: Map<String, Any>? = null
    }

    object NewPasswordSaveClick : AnalyticsEvent() {
        override val name: String = "New Password Save Click"
        override val params: Map<String, Any>? = null
    }

    object SubscriptionPromoCodeClick : AnalyticsEvent() {
        override val name: String = "Subscription Promo Code Click"
        override val params: Map<String, Any>? = null
    }

    object PromoCodeOpen : AnalyticsEvent() {
        override val name: String = "Promo Code Open"
        override val params: Map<String, Any>? = null
    }

    object PromoCodeApplyClick : AnalyticsEvent() {
        override val name: String = "Promo Code Apply Click"
        override val params: Map<String, Any>? = null
    }

    object PromoCodeSuccessOkClick : AnalyticsEvent() {
        override val name: String = "Promo Code Success Ok Click"
        override val params: Map<String, Any>? = null
    }

    object PromoCodeBackClick : AnalyticsEvent() {
        override val name: String = "Promo Code Back Click"
        override val params: Map<String, Any>? = null
    }

    object IntroPromoCodeOpen : AnalyticsEvent() {
        override val name: String = "Intro Promo Code Open"
        override val params: Map<String, Any>? = null
    }

    object IntroPromoCodeApplyClick : AnalyticsEvent() {
        override val name: String = "Intro Promo Code Apply Click"
        override val params: Map<String, Any>? = null
    }

    object IntroPromoCodeNoPromoClick : AnalyticsEvent() {
        override val name: String = "Intro Promo Code No Promo Click"
        override val params: Map<String, Any>? = null
    }

    object IntroPromoCodeSkipClick : AnalyticsEvent() {
        override val name: String = "Intro Promo Code Skip Click"
        override val params: Map<String, Any>? = null
    }

    object MainChangelogOpen : AnalyticsEvent() {
        override val name: String = "Main Changelog Open"
        override val params: Map<String, Any>? = null
    }

    object ChangelogOpen : AnalyticsEvent() {
        override val name: String = "Changelog Open"
        override val params: Map<String, Any>? = null
    }

    object SettingsChangelogClick : AnalyticsEvent() {
        override val name: String = "Settings Changelog Click"
        override val params: Map<String, Any>? = null
    }

    /**
     * supportName is inserted exactly as given, so passing Telegram yields Sign In Support Click
     * Telegram. An empty string leaves a trailing space.
     */
    class SignInSupportClick(
        supportName: String
    ) : AnalyticsEvent() {
        override val name: String = "Sign In Support Click $supportName"
        override val params: Map<String, Any>? = null
    }

    /**
     * This is built the same way as SignInSupportClick, only with the Sign Up prefix, so one
     * support channel yields a different event on each screen.
     */
    class SignUpSupportClick(
        supportName: String
    ) : AnalyticsEvent() {
        override val name: String = "Sign Up Support Click $supportName"
        override val params: Map<String, Any>? = null
    }

    object CodeRecoverySignInClick : AnalyticsEvent() {
        override val name: String = "Code Recovery Sign In Click"
        override val params: Map<String, Any>? = null
    }

    object CodeVerificationSignUpClick : AnalyticsEvent() {
        override val name: String = "Code Verification Sign Up Click"
        override val params: Map<String, Any>? = null
    }

    /**
     * Like the two support events above, the name ends with the caller's supportName text, here
     * under the Code prefix.
     */
    class CodeSupportClick(
        supportName: String
    ) : AnalyticsEvent() {
        override val name: String = "Code Support Click $supportName"
        override val params: Map<String, Any>? = null
    }

    /**
     * codeType is only a constructor parameter, so name is a stored value computed in the
     * initializer. A getter could not read it after construction.
     */
    class CodeEnterType(
        codeType: VerificationPurpose
    ) : AnalyticsEvent() {
        /**
         * This when is exhaustive over VerificationPurpose with no else branch, so a new purpose
         * will not compile until it is listed. Recovery gives Code Recovery Enter.
         */
        override val name: String = when (codeType) {
            VerificationPurpose.Verification -> "Code Verification Enter"
            VerificationPurpose.Recovery -> "Code Recovery Enter"
            VerificationPurpose.ChangePassword -> "Code Change Password Enter"
        }
        override val params: Map<String, Any>? = null
    }

    class CodeNewCodeClick(
        codeType: VerificationPurpose
    ) : AnalyticsEvent() {
        /**
         * The mapping has the same shape as CodeEnterType, with New Code Click appended.
         * ChangePassword gives Code Change Password New Code Click.
         */
        override val name: String = when (codeType) {
            VerificationPurpose.Verification -> "Code Verification New Code Click"
            VerificationPurpose.Recovery -> "Code Recovery New Code Click"
            VerificationPurpose.ChangePassword -> "Code Change Password New Code Click"
        }
        override val params: Map<String, Any>? = null
    }

    /**
     * The event records which code flow the user is in and whether the button was enabled at the
     * moment of the click. Both are fixed at construction.
     */
    class CodeContinueClick(
        codeType: VerificationPurpose,
        isEnabled: Boolean
    ) : AnalyticsEvent() {

        /**
         * This is declared before name, so it is already assigned when name's initializer reads
         * it. true gives Enabled and false gives Disabled.
         */
        private val stateText = if (isEnabled) "Enabled" else "Disabled"

        /**
         * The action word differs per purpose. Verification with isEnabled false yields Code
         * Verification Continue Click Disabled. ChangePassword with isEnabled true yields Code
         * Change Password Apply Click Enabled.
         */
        override val name: String =
            when (codeType) {
                VerificationPurpose.Verification -> "Code Verification Continue Click $stateText"
                VerificationPurpose.Recovery -> "Code Recovery Recovery Click $stateText"
                VerificationPurpose.ChangePassword -> "Code Change Password Apply Click $stateText"
            }
        override val params: Map<String, Any>? = null
    }

    class SubscriptionToggleClick(
        isCollapsed: Boolean,
        amount: Double
    ) : AnalyticsEvent() {
        /**
         * amount goes through Double's string form. 4.5 with isCollapsed true gives Subscription
         * Collapsed Click 4.5, and 10.0 prints as 10.0, not 10. Values of ten million or more
         * switch to exponent form, such as 1.0E7. Each distinct amount makes a distinct event
         * name.
         */
        override val name: String =
            when {
                isCollapsed -> "Subscription Collapsed Click $amount"
                else -> "Subscription Expanded Click $amount"
            }
        override val params: Map<String, Any>? = null
    }

    object SubscriptionExpandClick : AnalyticsEvent() {
        override val name: String = "Subscription Expand Click"
        override val params: Map<String, Any>? = null
    }

    object SubscriptionHowManyClick : AnalyticsEvent() {
        override val name: String = "Subscription How Many Click"
        override val params: Map<String, Any>? = null
    }

    object HowManyOpen : AnalyticsEvent() {
        override val name: String = "How Many Open"
        override val params: Map<String, Any>? = null
    }

    object HowManyGotItClick : AnalyticsEvent() {
        override val name: String = "How Many Got It Click"
        override val params: Map<String, Any>? = null
    }

    object PaymentMethodOpen : AnalyticsEvent() {
        override val name: String = "Payment Method Open"
        override val params: Map<String, Any>? = null
    }

    class PaymentMethodClick(
        private val type: PaymentMethodType
    ) : AnalyticsEvent() {
        /**
         * methodName() runs during initialization. It only reads type, which the primary
         * constructor has assigned before any body initializer runs. For example,
         * PaymentMethodType.BTC gives "Payment Method Click Method Bitcoin".
         */
        override val name: String = "Payment Method Click Method ${methodName()}"
        override val params: Map<String, Any>? = null

        /**
         * This when is exhaustive over PaymentMethodType with no else branch, so a new method type
         * will not compile until it is labelled here. The YOOMONEY label begins with a Cyrillic
         * letter, so that event name is not plain ASCII.
         */
        private fun methodName(): String = when (type) {
            PaymentMethodType.USDT_ERC20 -> "USDT ERC20"
            PaymentMethodType.USDT_TRC20 -> "USDT TRC20"
            PaymentMethodType.BTC -> "Bitcoin"
            PaymentMethodType.SKRILL -> "Skrill"
            PaymentMethodType.CARD -> "Credit card"
            PaymentMethodType.PAYPAL -> "Paypal"
            PaymentMethodType.QIWI -> "QIWI"
            PaymentMethodType.YOOMONEY -> "ЮMoney"
        }
    }

    object PaymentMethodBackClick : AnalyticsEvent() {
        override val name: String = "Payment Method Back Click"
        override val params: Map<String, Any>? = null
    }

    object PromoCodeCodeClick : AnalyticsEvent() {
        override val name: String = "Promo Code Code Click"
        override val params: Map<String, Any>? = null
    }

    object SettingsCheckUpdatesClick : AnalyticsEvent() {
        override val name: String = "Settings Check Updates Click"
        override val params: Map<String, Any>? = null
    }

    object SettingsFeedbackClick : AnalyticsEvent() {
        override val name: String = "Settings Feedback Click"
        override val params: Map<String, Any>? = null
    }

    /**
     * item is kept as a private property because itemText() is a member function and reads it
     * after the constructor has run.
     */
    class OverlayStatusClick(
        private val item: FeedbackOption
    ) : AnalyticsEvent() {
        /**
         * itemText() is called while name is initialized. It reads only item, which the primary
         * constructor has already set. HELP gives Overlay Status Help Click.
         */
        override val name: String = "Overlay Status ${itemText()} Click"
        override val params: Map<String, Any>? = null

        /**
         * HINT_MISSING and POOR_HINT_QUALITY both map to an empty label. Each therefore produces
         * Overlay Status, two spaces and Click, and the two options share one event name.
         * DISABLE_POKER_APP is reported as Stop.
         */
        private fun itemText(): String = when (item) {
            FeedbackOption.HINT_MISSING -> ""
            FeedbackOption.POOR_HINT_QUALITY -> ""
            FeedbackOption.HELP -> "Help"
            FeedbackOption.RESTART -> "Restart"
            FeedbackOption.DISABLE_POKER_APP -> "Stop"
            FeedbackOption.LOGS -> "Send Logs"
            FeedbackOption.SUPPORT -> "Contacts"
            FeedbackOption.BACK -> "Back"
        }
    }

    object FeedbackOpen : AnalyticsEvent() {
        override val name: String = "Feedback Open"
        override val params: Map<String, Any>? = null
    }

    class FeedbackEmojiClick(
        item: Mood
    ) : AnalyticsEvent() {
        /**
         * item.value is inserted through its string form once, at construction. The reported text
         * therefore depends on whatever Mood's value holds at that moment.
         */
        override val name: String = "Feedback Emoji ${item.value} Click"
        override val params: Map<String, Any>? = null
    }

    object FeedbackTextEnter : AnalyticsEvent() {
        override val name: String = "Feedback Text Enter"
        override val params: Map<String, Any>? = null
    }

    object FeedbackSendClick : AnalyticsEvent() {
        override val name: String = "Feedback Send Click"
        override val params: Map<String, Any>? = null
    }

    object FeedbackLaterClick : AnalyticsEvent() {
        override val name: String = "Feedback Later Click"
        override val params: Map<String, Any>? = null
    }

    object FeedbackSkipClick : AnalyticsEvent() {
        override val name: String = "Feedback Skip Click"
        override val params: Map<String, Any>? = null
    }

    object FeedbackContactOpen : AnalyticsEvent() {
        override val name: String = "Feedback Contact Open"
        override val params: Map<String, Any>? = null
    }

    object FeedbackContactMeClick : AnalyticsEvent() {
        override val name: String = "Feedback Contact Me Click"
        override val params: Map<String, Any>? = null
    }

    object FeedbackContactSkipClick : AnalyticsEvent() {
        override val name: String = "Feedback Contact Skip Click"
        override val params: Map<String, Any>? = null
    }

    object FeedbackContactTextEnter : AnalyticsEvent() {
        override val name: String = "Feedback Contact Text Enter"
        override val params: Map<String, Any>? = null
    }

    object FeedbackSuccessOpen : AnalyticsEvent() {
        override val name: String = "Feedback Success Open"
        override val params: Map<String, Any>? = null
    }

    object FeedbackSuccessDoneClick : AnalyticsEvent() {
        override val name: String = "Feedback Success Done Click"
        override val params: Map<String, Any>? = null
    }

    object GetUpdateOpen : AnalyticsEvent() {
        override val name: String = "Get Update Open"
        override val params: Map<String, Any>? = null
    }

    object GetUpdateJoinClick : AnalyticsEvent() {
        override val name: String = "Get Update Join Click"
        override val params: Map<String, Any>? = null
    }

    object GetUpdateLaterClick : AnalyticsEvent() {
        override val name: String = "Get Update Later Click"
        override val params: Map<String, Any>? = null
    }

    object AuthWayFacebookClick : AnalyticsEvent() {
        override val name: String = "Auth Way Facebook Click"
        override val params: Map<String, Any>? = null
    }

    object AuthWayGoogleClick : AnalyticsEvent() {
        override val name: String = "Auth Way Google Click"
        override val params: Map<String, Any>? = null
    }

    object AuthWayPhoneClick : AnalyticsEvent() {
        override val name: String = "Auth Way Phone Click"
        override val params: Map<String, Any>? = null
    }

    object AuthWayEmailClick : AnalyticsEvent() {
        override val name: String = "Auth Way Email Click"
        override val params: Map<String, Any>? = null
    }

    object AuthWayContactsClick : AnalyticsEvent() {
        override val name: String = "Auth Way Contacts Click"
        override val params: Map<String, Any>? = null
    }

    class ContactClick(
        contact: Contact,
    ) : AnalyticsEvent() {
        /**
         * The contact name is inserted verbatim, case and spaces included, so each distinct display
         * name is its own event. RunningContactClick, by contrast, reduces names to fixed buckets.
         */
        override val name: String = "Contacts ${contact.name} Click"
        override val params: Map<String, Any>? = null
    }

    /**
     * trigger is only a constructor parameter, so triggerText converts it while the object is
     * being built.
     */
    class CheckUpdateOpen(
        trigger: UpdateTrigger
    ) : AnalyticsEvent() {
        /**
         * This is declared ahead of name so that name's initializer sees it assigned. SYSTEM_FORCE
         * gives Check Update System Force Update Open.
         */
        private val triggerText = when (trigger) {
            UpdateTrigger.SYSTEM -> "System"
            UpdateTrigger.SYSTEM_FORCE -> "System Force Update"
            UpdateTrigger.USER -> "User"
        }
        override val name: String = "Check Update $triggerText Open"
        override val params: Map<String, Any>? = null
    }

    class CheckUpdateUpdateClick(
        trigger: UpdateTrigger,
    ) : AnalyticsEvent() {
        /**
         * This is the same trigger table as in CheckUpdateOpen, kept as a separate copy, so the
         * three update events' tables have to be edited together. USER gives Check Update User
         * Update Click.
         */
        private val triggerText = when (trigger) {
            UpdateTrigger.SYSTEM -> "System"
            UpdateTrigger.SYSTEM_FORCE -> "System Force Update"
            UpdateTrigger.USER -> "User"
        }
        override val name: String = "Check Update $triggerText Update Click"
        override val params: Map<String, Any>? = null
    }

    class CheckUpdateLaterClick(
        trigger: UpdateTrigger,
    ) : AnalyticsEvent() {
        /**
         * This is the third copy of the trigger labels, again placed before name. SYSTEM gives
         * Check Update System Later Click.
         */
        private val triggerText = when (trigger) {
            UpdateTrigger.SYSTEM -> "System"
            UpdateTrigger.SYSTEM_FORCE -> "System Force Update"
            UpdateTrigger.USER -> "User"
        }
        override val name: String = "Check Update $triggerText Later Click"
        override val params: Map<String, Any>? = null
    }

    object FarmAuthOpen : AnalyticsEvent() {
        override val name: String = "Farm Auth Open"
        override val params: Map<String, Any>? = null
    }

    object FarmAuthSignInClick : AnalyticsEvent() {
        override val name: String = "Farm Auth Sign In Click"
        override val params: Map<String, Any>? = null
    }

    object FarmAuthNeedHelpClick : AnalyticsEvent() {
        override val name: String = "Farm Auth Need Help Click"
        override val params: Map<String, Any>? = null
    }

    object ContactsDialogOpen : AnalyticsEvent() {
        override val name: String = "Contacts Dialog Open"
        override val params: Map<String, Any>? = null
    }

    object MainHintCloseClick : AnalyticsEvent() {
        override val name: String = "Main Hint Close Click"
        override val params: Map<String, Any>? = null
    }

    object MainEditAppsClick : AnalyticsEvent() {
        override val name: String = "Main Edit Apps Click"
        override val params: Map<String, Any>? = null
    }

    /**
     * This is a data class keyed on app, like the main-screen app events. Two clicks on the same
     * app in the edit list compare equal.
     */
    data class EditAppsAppClick(
        val app: PokerApp
    ) : AnalyticsEvent() {
        override val name: String = "Edit Apps App Click ${app.name}"
        override val params: Map<String, Any>? = null
    }

    object ProfileCopyAllClick : AnalyticsEvent() {
        override val name: String = "Profile Copy All Click"
        override val params: Map<String, Any>? = null
    }

    object ProfileLogoutClick : AnalyticsEvent() {
        override val name: String = "Profile Logout Click"
        override val params: Map<String, Any>? = null
    }

    object LogoutOpen : AnalyticsEvent() {
        override val name: String = "Logout Open"
        override val params: Map<String, Any>? = null
    }

    object LogoutLogoutClick : AnalyticsEvent() {
        override val name: String = "Logout Logout Click"
        override val params: Map<String, Any>? = null
    }

    object LogoutCancelClick : AnalyticsEvent() {
        override val name: String = "Logout Cancel Click"
        override val params: Map<String, Any>? = null
    }

    class HelpContactClick(
        contact: Contact,
    ) : AnalyticsEvent() {
        /**
         * The contact name is inserted verbatim, as in ContactClick. Only the Help prefix differs,
         * so the same contact yields a separate event on this screen.
         */
        override val name: String = "Help ${contact.name} Click"
        override val params: Map<String, Any>? = null
    }

    class HelpCopyContactClick(
        contact: Contact,
    ) : AnalyticsEvent() {
        /**
         * This is the copy variant of HelpContactClick. Copy sits between Help and the contact
         * name.
         */
        override val name: String = "Help Copy ${contact.name} Click"
        override val params: Map<String, Any>? = null
    }

    object HelpTutorialClick : AnalyticsEvent() {
        override val name: String = "Help Tutorial Click"
        override val params: Map<String, Any>? = null
    }

    object TutorialListOpen : AnalyticsEvent() {
        override val name: String = "Tutorial List Open"
        override val params: Map<String, Any>? = null
    }

    object SupportPlayRealMoneyClick : AnalyticsEvent() {
        override val name: String = "Support Play Real Money Click"
        override val params: Map<String, Any>? = null
    }

    object PlayRealMoneyOpen : AnalyticsEvent() {
        override val name: String = "Play Real Money Open"
        override val params: Map<String, Any>? = null
    }

    object SettingsShowInCoinsClick : AnalyticsEvent() {
        override val name: String = "Settings Show inCoins Click"
        override val params: Map<String, Any>? = null
    }

    object SettingsSendLogsClick : AnalyticsEvent() {
        override val name: String = "Settings Send Logs Click"
        override val params: Map<String, Any>? = null
    }

    object SettingsSendLogsInfoClick : AnalyticsEvent() {
        override val name: String = "Settings Send Logs Info Click"
        override val params: Map<String, Any>? = null
    }

    object SettingsTemplatesClick : AnalyticsEvent() {
        override val name: String = "Settings Templates Click"
        override val params: Map<String, Any>? = null
    }

    object SettingsHintAlertClick : AnalyticsEvent() {
        override val name: String = "Settings Hint Alert Click"
        override val params: Map<String, Any>? = null
    }

    object TemplatesListOpen : AnalyticsEvent() {
        override val name: String = "Templates List Open"
        override val params: Map<String, Any>? = null
    }

    class TemplatesListTemplateClick(
        template: Template
    ) : AnalyticsEvent() {
        /**
         * Both id and name go into the text, separated by a colon. An id of 7 with the name Aggro
         * yields Templates List Template 7:Aggro Click. A template name that contains a colon
         * makes the boundary between the two hard to read from the string alone.
         */
        override val name: String = "Templates List Template ${template.id}:${template.name} Click"
        override val params: Map<String, Any>? = null
    }

    object TemplatesListTemplateMenuClick : AnalyticsEvent() {
        override val name: String = "Templates List Template Menu Click"
        override val params: Map<String, Any>? = null
    }

    class TemplatesListTemplateMenuActionClick(
        private val templateAction: TemplateAction
    ) : AnalyticsEvent() {
        /**
         * This is declared before name for initialization order. APPLY_TO_TEMPLATE is labelled
         * Apply to farm, so the reported text follows this table rather than the enum constant's
         * name.
         */
        private val actionText = when (templateAction) {
            TemplateAction.SAVE -> "Save"
            TemplateAction.EDIT -> "Edit"
            TemplateAction.RENAME -> "Rename"
            TemplateAction.DELETE -> "Delete"
            TemplateAction.APPLY_TO_TEMPLATE -> "Apply to farm"
        }
        override val name: String = "Templates List Template Menu $actionText Click"
        override val params: Map<String, Any>? = null
    }

    class TemplateApplyToFarmClick(
        templateId: String
    ) : AnalyticsEvent() {
        /**
         * templateId is placed between Template and the action, not at the end as in most events,
         * so the surrounding words frame the id on both sides.
         */
        override val name: String = "Template $templateId Apply To Farm Click"
        override val params: Map<String, Any>? = null
    }

    object TemplatesListAddClick : AnalyticsEvent() {
        override val name: String = "Templates List Add Click"
        override val params: Map<String, Any>? = null
    }

    object DeleteTemplateOpen : AnalyticsEvent() {
        override val name: String = "Delete Template Open"
        override val params: Map<String, Any>? = null
    }

    object DeleteTemplateDeleteClick : AnalyticsEvent() {
        override val name: String = "Delete Template Delete Click"
        override val params: Map<String, Any>? = null
    }

    object DeleteTemplateCancelClick : AnalyticsEvent() {
        override val name: String = "Delete Template Cancel Click"
        override val params: Map<String, Any>? = null
    }

    object TemplateEditOpen : AnalyticsEvent() {
        override val name: String = "Template Edit Open"
        override val params: Map<String, Any>? = null
    }

    class TemplateEditClick(
        instrumentAction: InstrumentAction
    ) : AnalyticsEvent() {
        /**
         * The label comes from SettingsLabels.hintSettingText. That call is shared by this event
         * and the Slide, Apply and Cancel instrument events below, so changing it renames all four
         * together.
         */
        override val name: String = "Template Edit ${SettingsLabels.hintSettingText(instrumentAction)} Click"
        override val params: Map<String, Any>? = null
    }

    class TemplateHintAlertClick(
        alertState: AlertPanel.AlertState
    ) : AnalyticsEvent() {
        /**
         * alertState is interpolated through its toString. If that text changes, the event name
         * changes with it.
         */
        override val name: String = "Template Hint Alert $alertState Click"
        override val params: Map<String, Any>? = null
    }

    object TemplateHintAlertAutoDialogOpen : AnalyticsEvent() {
        override val name: String = "Template Hint Alert Auto Dialog Open"
        override val params: Map<String, Any>? = null
    }

    object TemplateEditResetToDefaultClick : AnalyticsEvent() {
        override val name: String = "Template Edit Reset To Default Click"
        override val params: Map<String, Any>? = null
    }

    object TemplateEditCloseOrOpenMenuClick : AnalyticsEvent() {
        override val name: String = "Template Edit Close Or Open Menu Click"
        override val params: Map<String, Any>? = null
    }

    object TemplateEditCancelClick : AnalyticsEvent() {
        override val name: String = "Template Edit Cancel Click"
        override val params: Map<String, Any>? = null
    }

    object TemplateEditSaveClick : AnalyticsEvent() {
        override val name: String = "Template Edit Save Click"
        override val params: Map<String, Any>? = null
    }

    object TemplateNameNameClick : AnalyticsEvent() {
        override val name: String = "Template Name Name Click"
        override val params: Map<String, Any>? = null
    }

    object TemplateNameCreateClick : AnalyticsEvent() {
        override val name: String = "Template Name Create Click"
        override val params: Map<String, Any>? = null
    }

    class TemplateEditSlideClick(
        instrumentAction: InstrumentAction
    ) : AnalyticsEvent() {
        /**
         * This uses the same hintSettingText label as TemplateEditClick, with Slide Click
         * appended.
         */
        override val name: String = "Template Edit ${SettingsLabels.hintSettingText(instrumentAction)} Slide Click"
        override val params: Map<String, Any>? = null
    }

    class TemplateEditApplyClick(
        instrumentAction: InstrumentAction
    ) : AnalyticsEvent() {
        /**
         * This uses the shared hintSettingText label, with Apply Click appended.
         */
        override val name: String = "Template Edit ${SettingsLabels.hintSettingText(instrumentAction)} Apply Click"
        override val params: Map<String, Any>? = null
    }

    class TemplateEditInstrumentCancelClick(
        instrumentAction: InstrumentAction
    ) : AnalyticsEvent() {
        /**
         * This uses the shared hintSettingText label, with Cancel Click appended, which
         * distinguishes it from the TemplateEditCancelClick object that cancels the whole edit.
         */
        override val name: String = "Template Edit ${SettingsLabels.hintSettingText(instrumentAction)} Cancel Click"
        override val params: Map<String, Any>? = null
    }

    class TemplateEditFastButtonClick(
        fastButton: FastButton
    ) : AnalyticsEvent() {
        /**
         * The label comes from SettingsLabels.fastButtonText, so the event name tracks whatever
         * text that function returns for the given button.
         */
        override val name: String = "Template Edit Fast Button ${SettingsLabels.fastButtonText(fastButton)} Click"
        override val params: Map<String, Any>? = null
    }

    class TemplateEditBackgroundClick(
        hintBackground: HintBackground
    ) : AnalyticsEvent() {
        /**
         * The label comes from SettingsLabels.hintBackgroundText, which is computed once at
         * construction.
         */
        override val name: String = "Template Edit Background ${SettingsLabels.hintBackgroundText(hintBackground)} Click"
        override val params: Map<String, Any>? = null
    }

    object ConnectedCancelClick : AnalyticsEvent() {
        override val name: String = "Connected Cancel Click"
        override val params: Map<String, Any>? = null
    }

    object OverlayStatusStatusClick : AnalyticsEvent() {
        override val name: String = "Overlay Status Status Click"
        override val params: Map<String, Any>? = null
    }

    object ContactsOverlayDialogOpen : AnalyticsEvent() {
        override val name: String = "Contacts Overlay Dialog Open"
        override val params: Map<String, Any>? = null
    }

    class ContactsOverlayClick(
        contact: Contact
    ) : AnalyticsEvent() {
        /**
         * The contact name is inserted verbatim under the Contacts Overlay prefix, so each
         * distinct display name is its own event.
         */
        override val name: String = "Contacts Overlay ${contact.name} Click"
        override val params: Map<String, Any>? = null
    }

    class ContactsOverlayCopyClick(
        contact: Contact
    ) : AnalyticsEvent() {
        /**
         * This is the copy variant of ContactsOverlayClick; Copy sits before the contact name.
         */
        override val name: String = "Contacts Overlay Copy ${contact.name} Click"
        override val params: Map<String, Any>? = null
    }

    object PaymentSuccessOpen : AnalyticsEvent() {
        override val name: String = "Payment Success Open"
        override val params: Map<String, Any>? = null
    }

    object PaymentSuccessContactsUsClick : AnalyticsEvent() {
        override val name: String = "Payment Success Contacts Us Click"
        override val params: Map<String, Any>? = null
    }

    object PaymentSuccessOkClick : AnalyticsEvent() {
        override val name: String = "Payment Success Ok Click"
        override val params: Map<String, Any>? = null
    }

    class ContactsCopyClick(
        contact: Contact
    ) : AnalyticsEvent() {
        /**
         * The contact name is inserted verbatim under Contacts Copy. The same name shared with
         * ContactsOverlayCopyClick still yields a different string.
         */
        override val name: String = "Contacts Copy ${contact.name} Click"
        override val params: Map<String, Any>? = null
    }

    object SaveChangesTemplateOpen : AnalyticsEvent() {
        override val name: String = "Save Changes Template Open"
        override val params: Map<String, Any>? = null
    }

    object SaveChangesTemplateSaveClick : AnalyticsEvent() {
        override val name: String = "Save Changes Template Save Click"
        override val params: Map<String, Any>? = null
    }

    object SaveChangesTemplateCancelClick : AnalyticsEvent() {
        override val name: String = "Save Changes Template Cancel Click"
        override val params: Map<String, Any>? = null
    }

    class TrialInCoins(
        coins: Long
    ) : AnalyticsEvent() {
        /**
         * The count comes first, unlike in the other events, and uses Long's plain decimal form.
         * 500 gives 500 trial-incoins, and a negative count keeps its minus sign.
         */
        override val name: String = "$coins trial-incoins"
        override val params: Map<String, Any>? = null
    }

    class InterviewStep1Open(
        key: String
    ) : AnalyticsEvent() {
        /**
         * Each interview event appends key at the end, so events built with the same key share a
         * suffix. An empty key leaves a trailing space.
         */
        override val name: String = "Interview Step1 Open $key"
        override val params: Map<String, Any>? = null
    }

    class InterviewStep1GoClick(
        key: String
    ) : AnalyticsEvent() {
        /**
         * Built the same way as InterviewStep1Open, with Go Click before the key.
         */
        override val name: String = "Interview Step1 Go Click $key"
        override val params: Map<String, Any>? = null
    }

    class InterviewStep1NotClick(
        key: String
    ) : AnalyticsEvent() {
        override val name: String = "Interview Step1 Not Click $key"
        override val params: Map<String, Any>? = null
    }

    class InterviewStep2Open(
        key: String
    ) : AnalyticsEvent() {
        override val name: String = "Interview Step2 Open $key"
        override val params: Map<String, Any>? = null
    }

    class InterviewStep2SendClick(
        key: String
    ) : AnalyticsEvent() {
        /**
         * Built the same way, with Send Click before the key. It is distinct from
         * InterviewStep2SendSuccess, which uses Send Success.
         */
        override val name: String = "Interview Step2 Send Click $key"
        override val params: Map<String, Any>? = null
    }

    class InterviewStep2SendSuccess(
        key: String
    ) : AnalyticsEvent() {
        override val name: String = "Interview Step2 Send Success $key"
        override val params: Map<String, Any>? = null
    }

    class InterviewStep3Open(
        key: String
    ) : AnalyticsEvent() {
        /**
         * This is the only step 3 event shown. It appends key like the other interview events.
         */
        override val name: String = "Interview Step3 Open $key"
        override val params: Map<String, Any>? = null
    }

    object ClubPokerOpen : AnalyticsEvent() {
        override val name: String = "Club Poker Open"
        override val params: Map<String, Any>? = null
    }

    object ClubPokerTellMoreClick : AnalyticsEvent() {
        override val name: String = "Club Poker Tell More Click"
        override val params: Map<String, Any>? = null
    }

    object ClubPokerKnowWorkClick : AnalyticsEvent() {
        override val name: String = "Club Poker Know Work Click"
        override val params: Map<String, Any>? = null
    }

    object ClubPokerWebViewBackClick : AnalyticsEvent() {
        override val name: String = "Club Poker WebView Back Click"
        override val params: Map<String, Any>? = null
    }

    object ClubPokerWebViewNavBarBackClick : AnalyticsEvent() {
        override val name: String = "Club Poker WebView Nav Bar Back Click"
        override val params: Map<String, Any>? = null
    }

    object ClubPokerWebViewRollUp : AnalyticsEvent() {
        override val name: String = "Club Poker WebView Roll Up"
        override val params: Map<String, Any>? = null
    }

    object ClubPokerWebViewTelegramClick : AnalyticsEvent() {
        override val name: String = "Club Poker WebView Telegram Click"
        override val params: Map<String, Any>? = null
    }

    object ClubPokerWebViewWhatsAppClick : AnalyticsEvent() {
        override val name: String = "Club Poker WebView WhatsApp Click"
        override val params: Map<String, Any>? = null
    }

    object ClubPokerQuitDialogOpen : AnalyticsEvent() {
        override val name: String = "Club Poker Quit Dialog Open"
        override val params: Map<String, Any>? = null
    }

    object ClubPokerQuitDialogTakeBackClick : AnalyticsEvent() {
        override val name: String = "Club Poker Quit Dialog Take Back Click"
        override val params: Map<String, Any>? = null
    }

    object ClubPokerQuitDialogQuitClick : AnalyticsEvent() {
        override val name: String = "Club Poker Quit Dialog Quit Click"
        override val params: Map<String, Any>? = null
    }

    object ClubPokerTellWhyDialogOpen : AnalyticsEvent() {
        override val name: String = "Club Poker Tell Why Dialog Open"
        override val params: Map<String, Any>? = null
    }

    class ClubPokerTellWhyDialogReasonClick(
        reason: TellUsReason
    ) : AnalyticsEvent() {

        /**
         * This is declared before name so that name's initializer reads an assigned value. With no
         * else branch, a new TellUsReason will not compile until it is labelled here.
         */
        private val reasonText = when (reason) {
            TellUsReason.AFRAID_PLAY_REAL_MONEY -> "Afraid Play Real Money"
            TellUsReason.WANT_ANOTHER_PLATFORM -> "Want Another Platform"
            TellUsReason.SCARED_MAKE_DEPOSIT -> "Scared Make Deposit"
            TellUsReason.ALREADY_KNOW_THIS -> "Already Know This"
        }

        /**
         * Built once from reasonText. ALREADY_KNOW_THIS gives Club Poker Tell Why Dialog Reason
         * Already Know This Click.
         */
        override val name: String = "Club Poker Tell Why Dialog Reason $reasonText Click"
        override val params: Map<String, Any>? = null
    }

    /**
     * This name has no screen prefix and no Open or Click suffix, like the short events that
     * follow it.
     */
    object LimitReached : AnalyticsEvent() {
        override val name: String = "Limit Reached"
        override val params: Map<String, Any>? = null
    }

    object OverlayClosed : AnalyticsEvent() {
        override val name: String = "Overlay Closed"
        override val params: Map<String, Any>? = null
    }

    object SubscribeClicked : AnalyticsEvent() {
        override val name: String = "Subscribe Clicked"
        override val params: Map<String, Any>? = null
    }

    object TrialClicked : AnalyticsEvent() {
        override val name: String = "Trial Clicked"
        override val params: Map<String, Any>? = null
    }

    object SupportClicked : AnalyticsEvent() {
        override val name: String = "Support Clicked"
        override val params: Map<String, Any>? = null
    }

    object TemplateNameBackClick : AnalyticsEvent() {
        override val name: String = "Template Name Back Click"
        override val params: Map<String, Any>? = null
    }

    object TemplatesListFarmClick : AnalyticsEvent() {
        override val name: String = "Templates List Farm Click"
        override val params: Map<String, Any>? = null
    }

    object AbuseDialogOpen : AnalyticsEvent() {
        override val name: String = "Abuse Dialog Open"
        override val params: Map<String, Any>? = null
    }

    object AbuseDialogSupportClick : AnalyticsEvent() {
        override val name: String = "Abuse Dialog Support Click"
        override val params: Map<String, Any>? = null
    }

    object AbuseDialogPurchaseClick : AnalyticsEvent() {
        override val name: String = "Abuse Dialog Purchase Click"
        override val params: Map<String, Any>? = null
    }

    object AbuseDialogReloginClick : AnalyticsEvent() {
        override val name: String = "Abuse Dialog Relogin Click"
        override val params: Map<String, Any>? = null
    }

    /**
     * The welcome dialog events are objects with fixed names, like the other parameterless events.
     */
    object WelcomeDialogOpen : AnalyticsEvent() {
        override val name: String = "Welcome Dialog Open"
        override val params: Map<String, Any>? = null
    }

    /**
     * This is a shared singleton with a fixed name and null params.
     */
    object WelcomeDialogThanksClick : AnalyticsEvent() {
        override val name: String = "Welcome Dialog Thanks Click"
        override val params: Map<String, Any>? = null
    }

}
