/*
 * Exposes a URL string, held unchanged, as the TargetProvider target.
 */
package app.grpc.channel

data class UrlDataProvider(private val url: String) : TargetProvider {
    override val target: String get() = url
}
