/*
 * Converts a PokerApp into PokerAppMetadata, keeping only its version and room fields.
 */
package app.poker.cache

import app.trainer.model.PokerAppMetadata

object PokerAppMapper {


    @JvmStatic
    fun toCached(app: PokerApp) : PokerAppMetadata{
        // Hook and protocol versions are read from the app's nested protocol.
        return PokerAppMetadata(
            versionName =  app.versionName,
            hookVersion = app.protocol.hookVersion,
            protocolVersion = app.protocol.version,
            roomName = app.roomName
        )
    }
}
