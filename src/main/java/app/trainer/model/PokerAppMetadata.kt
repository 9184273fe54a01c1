/*
 * Carries the version and room details of a poker app; toTrainerParams copies them and takes the
 * hook and protocol versions from its protocol.
 */
package app.trainer.model

import app.poker.cache.PokerApp

data class PokerAppMetadata(
    val versionName: String,
    val hookVersion: String,
    val protocolVersion: String,
    val roomName: String
)

fun PokerApp.toTrainerParams() = PokerAppMetadata(
    versionName = versionName,
    hookVersion = protocol.hookVersion,
    protocolVersion = protocol.version,
    roomName = roomName
)
