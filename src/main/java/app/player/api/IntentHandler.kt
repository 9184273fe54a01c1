package app.player.api

import android.content.Intent

interface IntentHandler {
    /**
     * It takes an Android Intent and returns nothing.
     */
    fun handleIntent(intent: Intent)
}
