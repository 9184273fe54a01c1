package app.push.api

import app.poker.cache.PokerApp

/**
 * Home screen analytics; only the last three need the PokerApp the event is about.
 */
interface Router {
    fun onClubPokerClick()
    fun onPokerClubsDialogClosed()
    fun onVelraLinClosed()
    fun onChangelogClick()
    fun onUpdateShown()
    fun onAppsClick()
    fun onPokerClubShown()
    fun onSecondaryTabClick()
    fun onSkipTutorialClick()
    fun onLimitOpened()
    fun onTutorialStart()
    fun onPokerAppEnableClick(data: PokerApp)
    fun onOpenPokerAppClick(data: PokerApp)
    fun onInstallPokerAppClick(data: PokerApp)
}
