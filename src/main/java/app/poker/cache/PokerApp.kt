package app.poker.cache

data class PokerApp(
    val id : String,
    val name : String,
    val packageName : String,
    val protocol : PokerProtocol,
    val icon : String,
    val installed : Boolean,
    val installedByPackageName : Boolean,
    val downloadUrl : String ,
    val requiredVersions : List<String>,
    val requiredSignatureHash : String,
    val network : String,
    val versionName : String,
    val supportedGameTypes : String?,
    val roomName: String,
){
    // True when the protocol's hook version is one of the required versions.
    val isCompatible : Boolean get() = requiredVersions.any { it == protocol.hookVersion }
    // Installed and compatible: a session can start for it.
    val isReady : Boolean get() = installed && isCompatible
}
