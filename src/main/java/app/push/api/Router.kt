package app.push.api

import app.poker.cache.PokerApp

/**
 * Navigation targets; only the last three need the PokerApp entry to open.
 */
interface Router {
    fun openHome()
    fun openLobby()
    fun openWallet()
    fun openProfile()
    fun openSupport()
    fun openSettings()
    fun openFriends()
    fun openHistory()
    fun openAbout()
    fun openLogin()
    fun openTables()
    fun openGame(data: PokerApp)
    fun openInstall(data: PokerApp)
    fun openAppDetails(data: PokerApp)
}
