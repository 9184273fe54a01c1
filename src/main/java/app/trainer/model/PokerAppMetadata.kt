package app.trainer.model

data class PokerAppMetadata(
    val versionName: String,
    val hookVersion: String,
    val protocolVersion: String,
    val roomName: String
)
