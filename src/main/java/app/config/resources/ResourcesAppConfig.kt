package app.config.resources

import android.content.Context
import android.content.res.Resources

import io.talvaria.app.R

import app.features.FeatureFlags

/**
 * Exposes boolean resource flags as FeatureFlags. Only the Resources of the given context are
 * kept, not the context itself, so values follow the qualifiers of that context's configuration.
 */
class ResourcesAppConfig(context: Context) : FeatureFlags {
    private val resources: Resources = context.resources

    /**
     * Every flag re-reads its resource on each call; nothing is cached. getBoolean throws
     * Resources.NotFoundException if the id has no value for the current configuration.
     */
    override fun showChangelog() = resources.getBoolean(R.bool.show_changelog)
    override fun showToolbarLogout() = resources.getBoolean(R.bool.show_toolbar_logout)
    override fun useModalDialog() = resources.getBoolean(R.bool.use_modal_dialog)
    override fun showReturnToTheApp() = resources.getBoolean(R.bool.show_return_to_the_app)
    override fun useEuropeUi() = resources.getBoolean(R.bool.use_europe_ui)
    override fun showWelcome() = resources.getBoolean(R.bool.show_welcome)
    override fun showTutorialList() = resources.getBoolean(R.bool.show_tutorial_list)
    override fun showRealMoneyPopup() = resources.getBoolean(R.bool.show_real_money_popup)
    override fun showTutorial() = resources.getBoolean(R.bool.show_tutorial)
    override fun useSpannablePermissionTitle() = resources.getBoolean(R.bool.use_spannable_permission_title)
    override fun showDynamicHomeHint() = resources.getBoolean(R.bool.show_dynamic_home_hint)
    override fun showIntroPromoCode() = resources.getBoolean(R.bool.show_intro_promo_code)
    override fun showOpenPermissions() = resources.getBoolean(R.bool.show_open_permissions)
    override fun showNorvaVik() = resources.getBoolean(R.bool.show_overlay_hint)
    override fun useFormattedRunningTitle() = resources.getBoolean(R.bool.use_formatted_running_title)
    override fun useLanguageDivider() = resources.getBoolean(R.bool.use_language_divider)
    override fun useTemplate() = resources.getBoolean(R.bool.use_template)
    override fun useSecondErrorRes() = resources.getBoolean(R.bool.use_second_error_res)
    override fun showAuthWay() = resources.getBoolean(R.bool.show_auth_way)
    override fun useBottomChangelog() = resources.getBoolean(R.bool.use_bottom_changelog)
    override fun showLimits() = resources.getBoolean(R.bool.show_limits)
    override fun isFarmProfile() = resources.getBoolean(R.bool.is_farm_profile)
    override fun showUpdate() = resources.getBoolean(R.bool.show_update)
    override fun showCloseHint() = resources.getBoolean(R.bool.show_close_hint)
    override fun bindOverlayStatus() = resources.getBoolean(R.bool.bind_overlay_status)
    override fun trainerAssistant() = resources.getBoolean(R.bool.use_apps_sorting_by_installed)
    override fun isSmallOverlayIcon() = resources.getBoolean(R.bool.is_small_overlay_icon)
    override fun showRating() = resources.getBoolean(R.bool.show_rating)
    override fun showSettingsDivider() = resources.getBoolean(R.bool.show_settings_divider)
    override fun useRemoteChangelog() = resources.getBoolean(R.bool.use_remote_changelog)
    override fun showNews() = resources.getBoolean(R.bool.show_news)
    override fun showAlertOverlay() = resources.getBoolean(R.bool.show_alert_overlay)
    override fun showSupportTab() = resources.getBoolean(R.bool.show_support_tab)
    override fun showSecondContact() = resources.getBoolean(R.bool.show_second_contact)
    override fun useNewChangelog() = resources.getBoolean(R.bool.use_new_changelog)
    /**
     * Reads the same resource as trainerAssistant(), so the two always return the same value.
     */
    override fun sortAppsByInstalled() = resources.getBoolean(R.bool.use_apps_sorting_by_installed)
    override fun showErrorInTitle() = resources.getBoolean(R.bool.show_error_in_title)
    override fun showIconAppearance() = resources.getBoolean(R.bool.show_icon_appearance)
    override fun showToolbarIconAppearance() = resources.getBoolean(R.bool.show_toolbar_icon_appearance)
    override fun isShowChangelogCheck() = resources.getBoolean(R.bool.is_show_changelog_check)
    override fun showBottomDivider() = resources.getBoolean(R.bool.show_bottom_divider)
    override fun showContactDivider() = resources.getBoolean(R.bool.show_contact_divider)
    override fun showThirdContact() = resources.getBoolean(R.bool.show_third_contact)
    override fun isAnimateColorPicker() = resources.getBoolean(R.bool.is_animate_color_picker)
    override fun showOverlayBalanceWarning() = resources.getBoolean(R.bool.show_overlay_balance_warning)
    override fun openSubscriptionFromOverlayBalanceWarning() = resources.getBoolean(R.bool.open_subscription_from_overlay_balance_warning)
    override fun showGameUnsavedTemplate() = resources.getBoolean(R.bool.show_game_unsaved_template)
    override fun showSubscriptionTab() = resources.getBoolean(R.bool.show_subscription_tab)
    override fun showTutorialBeforeRoom() = resources.getBoolean(R.bool.show_tutorial_before_room)
    override fun useFarmTabs() = resources.getBoolean(R.bool.use_farm_tabs)
    override fun showLanguages() = resources.getBoolean(R.bool.show_languages)
    override fun showFaq() = resources.getBoolean(R.bool.show_faq)
    override fun showHintLimitWithError() = resources.getBoolean(R.bool.show_hint_limit_with_error)
    override fun showBold409() = resources.getBoolean(R.bool.show_bold_409)
    override fun trackTableOverlay() = resources.getBoolean(R.bool.track_table_overlay)
    override fun showOnlyBaseTutorial() = resources.getBoolean(R.bool.show_only_base_tutorial)

    /**
     * These flags are not part of FeatureFlags, so callers need a ResourcesAppConfig reference to
     * reach them.
     */
    fun useUpDownArrowItemLimit() = resources.getBoolean(R.bool.use_up_down_arrow_item_limit)
    fun showAppActionAnimation() = resources.getBoolean(R.bool.show_app_action_animation)
    fun isAppSwitcherVisible() = resources.getBoolean(R.bool.is_app_switcher_visible)
    fun openRoomFromIcon() = resources.getBoolean(R.bool.open_room_from_icon)
    fun useDefaultLimitChipSize() = resources.getBoolean(R.bool.use_default_limit_chip_size)
    fun showHardestIconOverlayBalanceWarning() = resources.getBoolean(R.bool.show_hardest_icon_overlay_balance_warning)
    fun useDefaultItemLimitColor() = resources.getBoolean(R.bool.use_default_item_limit_color)
}
