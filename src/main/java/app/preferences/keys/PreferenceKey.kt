/*
 * Declares every stored preference as a singleton object of one sealed class. Each object pairs
 * the string under which the value is persisted with a typed default, so code that reads a key
 * gets back a value of type T and falls back to the default when nothing is stored. Because the
 * class is sealed, every key lives in this one file, and a when over PreferenceKey can be
 * exhaustive. Exactly two keys, the farm and native refresh tokens, set the encrypted flag, which
 * is exposed only through isEncrypted.
 */
package app.preferences.keys

import app.domain.pojo.settings.HintSettings

/** Key of a stored preference together with its default value. */
sealed class PreferenceKey<T>(
    val key: String,
    val defaultValue: T,
    private val encrypted: Boolean = false
) {

    /**
     * An empty string is the default for many String keys here, so a stored empty value and an
     * unset key read back the same.
     */
    object InstallId : PreferenceKey<String>("install_id", "")
    object LogSessionId : PreferenceKey<Int>("log_session_id", 0)
    object ReferrerUrl : PreferenceKey<String>("referrer_url", "")
    object ReferrerUrlSent : PreferenceKey<Boolean>("referrer_url_sent", false)
    object ShouldShowTutorial : PreferenceKey<Boolean>("should_show_tutorial", true)
    object ShouldShowWelcome : PreferenceKey<Boolean>("should_show_welcome", false)
    object WelcomeShown : PreferenceKey<Boolean>("welcome_shown", false)
    object ShouldShowReturnToTheApp : PreferenceKey<Boolean>("should_show_return_to_the_app", true)
    object ShowBalanceOnOverlay : PreferenceKey<Boolean>("show_balance_on_overlay", true)
    object ShouldShowIntroPromoCode : PreferenceKey<Boolean>("should_show_intro_promo_code", true)
    object TextFontSize : PreferenceKey<Int>("text_font_size", 20)
    object TextBold : PreferenceKey<Int>("text_bold", 2)
    object IconSize : PreferenceKey<String>("icon_size", "")
    /**
     * The default is the name of HintSettings.defaultHintBackground rather than that value itself,
     * which is why the key is typed String; any reader has to map the stored name back.
     */
    object HintBackgroundType : PreferenceKey<String>(
        "hint_background_type",
        HintSettings.defaultHintBackground.name
    )
    /**
     * The default is read from HintSettings.defaultColor when this object is initialised, so
     * changing that constant changes what an unset key returns.
     */
    object CustomHintColor : PreferenceKey<Int>(
        "custom_hint_color",
        HintSettings.defaultColor
    )
    object TrainerSessionId : PreferenceKey<String>("trainer_session_id", "")
    object TrainerSessionUrl : PreferenceKey<String>("trainer_session_url", "")
    object FarmSessionUserName : PreferenceKey<String>("farm_session_user_name", "")
    object FarmSessionAccessToken : PreferenceKey<String>("farm_session_access_token", "")
    object FarmSessionAccessTokenExpiredAt : PreferenceKey<Long>("farm_session_access_token_expired_at", 0L)
    /**
     * Only this key and NativeSessionRefreshToken pass encrypted = true; every other key keeps the
     * constructor default of false.
     */
    object FarmSessionRefreshToken : PreferenceKey<String>(
        "farm_session_refresh_token",
        "",
        encrypted = true
    )
    object NativeSessionUserName : PreferenceKey<String>("native_session_user_name", "")
    object NativeSessionAccessToken : PreferenceKey<String>("native_session_access_token", "")
    object NativeSessionAccessTokenExpiredAt : PreferenceKey<Long>("native_session_access_token_expired_at", 0L)
    object NativeSessionRefreshToken : PreferenceKey<String>(
        "native_session_refresh_token",
        "",
        encrypted = true
    )
    object NativeSessionRegistered : PreferenceKey<Boolean>("native_session_registered", false)
    object ShouldShowSignup : PreferenceKey<Boolean>("should_show_signup", true)
    /**
     * The default is text holding two numbers separated by a comma, such as "24,8", so it is
     * parsed by whoever reads it rather than stored as numbers.
     */
    object StatusPoint : PreferenceKey<String>("status_point", "24,8")
    object TablePoint : PreferenceKey<String>("table_point", "")
    object InstallationDialogPoint : PreferenceKey<String>("installation_dialog_point", "0,40")
    object FavoritePokerApp : PreferenceKey<String>("favorite_poker_app", "")
    object ShouldBuildDefaultFavoritePokerApp : PreferenceKey<Boolean>("should_build_default_favorite_poker_app", true)
    object ShouldMigrateFavoritePokerApp : PreferenceKey<Boolean>("should_migrate_favorite_poker_app", true)
    object LastVersion : PreferenceKey<String>("last_version", "")
    object LastUpdateShownVersion : PreferenceKey<String>("last_update_shown_version", "")
    object AppLocale : PreferenceKey<String>("app_locale", "")
    object AppsFlyerRegistered : PreferenceKey<Boolean>("apps_flyer_registered", false)
    object NickName : PreferenceKey<String>("nick_name", "")
    /**
     * Values are found by the string passed here, not by the object's name, so renaming the object
     * keeps existing data while editing the string would leave earlier stored values unread.
     */
    object ShouldShowNorvaVik : PreferenceKey<Boolean>("should_show_overlay_hint", true)
    object ShouldShowUpdate : PreferenceKey<Boolean>("should_show_update", false)
    object RunAppCounterForUpdateShow : PreferenceKey<Int>("run_app_counter_for_update_show", 0)
    object UpdateShown : PreferenceKey<Boolean>("update_shown", false)
    object UpdateIndicatorVisibility : PreferenceKey<Boolean>("update_indicator_visibility", false)
    object ApplicationVersionUpdateIndicatorVisibility : PreferenceKey<Boolean>("application_version_update_indicator_visibility", false)
    object SyleVanShown : PreferenceKey<Boolean>("real_money_dialog_shown", false)
    object RealMoneyIndicatorVisibility : PreferenceKey<Boolean>("real_money_indicator_visibility", false)
    object SocialNetwork : PreferenceKey<String>("social_network", "")
    object RatingDialogWasShown : PreferenceKey<Boolean>("rating_dialog_was_shown", false)
    object RatingDialogShouldShow : PreferenceKey<Boolean>("rating_dialog_should_show", false)
    /**
     * The literal 0 is accepted as a Long because the expected type T is Long, so no 0L suffix is
     * needed.
     */
    object RatingDialogLastShownDate : PreferenceKey<Long>("rating_dialog_last_shown_date", 0)
    object FarmName : PreferenceKey<String>("farm_name", "")
    object ClientConfigSet : PreferenceKey<Boolean>("client_config_set", true)
    object ClientConfigNick : PreferenceKey<String>("client_config_nick", "")
    object ClientConfigWelcomeDialogShown : PreferenceKey<Boolean>("client_config_welcome_dialog_shown", false)
    object ClientConfigWelcomeDialogShownSet : PreferenceKey<Boolean>("client_config_welcome_dialog_shown_set", true)
    object VelraLin: PreferenceKey<Boolean>("app_hint",true)
    object SelectedTemplateId: PreferenceKey<String>("selected_template_id","")
    object SelectedTemplateName: PreferenceKey<String>("selected_template_name","")
    object SelectedTemplate: PreferenceKey<String>("selected_template","")
    object SelectionEnabled: PreferenceKey<Boolean>("selection_enabled", false)
    object GameTemplate: PreferenceKey<String>("game_template","")
    object LastShownGameUnsavedTemplate: PreferenceKey<String>("last_shown_game_unsaved_template","")
    object AlertOverlayDelay : PreferenceKey<Int>("alert_overlay_delay", 5)
    object ShouldShowAlertOverlay : PreferenceKey<Boolean>("should_show_alert_overlay", true)
    object ShouldShowTemplateEditHint : PreferenceKey<Boolean>("should_show_template_edit_hint", true)
    /**
     * These two balance keys default to -1 rather than 0, so a reader cannot treat an unset value
     * as a zero balance.
     */
    object TrialBalanceAnalytics : PreferenceKey<Long>("trial_balance_analytics", -1L)
    object TrialBalanceShouldTrackAnalytics : PreferenceKey<Boolean>("trial_balance_should_track_analytics", true)
    object TrialBalancePrevious : PreferenceKey<Long>("trial_balance_previous", -1L)
    object InterviewShownDate : PreferenceKey<Long>("interview_shown_date", 0)
    object InterviewShouldRemind : PreferenceKey<Boolean>("interview_should_remind", false)
    object PokerClubShownCount : PreferenceKey<Int>("poker_club_shown_count", 0)
    object ClubPokerShown : PreferenceKey<Boolean>("club_poker_shown", false)
    object SessionCounter: PreferenceKey<Int>("session_counter", 0)

    /**
     * The only way to read the private encrypted flag; it returns true for the two refresh-token
     * keys and false for all others.
     */
    fun isEncrypted(): Boolean = encrypted
}
