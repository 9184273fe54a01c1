package app.poker.cache

import app.trainer.model.PokerAppInfo

object PokerAppMapper {


    @JvmStatic
    fun toCached(app: PokerApp) : PokerAppInfo{
        return PokerAppInfo(
            versionName =  app.versionName,
            protocol = app.protocol.hookVersion,
            encodedProtocol = app.protocol.version,
            roomName = app.roomName
        )
    }
}
