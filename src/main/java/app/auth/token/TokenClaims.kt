/*
 * Decodes the middle, Base64URL part of a three-part dotted token and flattens its JSON object
 * into string claims.
 */
package app.auth.token

import android.util.Base64
import com.google.gson.JsonParser
import com.google.gson.JsonPrimitive
import java.nio.charset.Charset

/**
 * Primitives keep their plain string, while nested objects and arrays keep their JSON text; any
 * failure yields an empty map.
 */
fun decodeClaims(token: String): Map<String, String> = try {
    val payload = decodePayload(token)
    val asJsonObject = JsonParser.parseString(payload).asJsonObject
    val hashMap = mutableMapOf<String, String>()
    for (key in asJsonObject.keySet()) {
        val element = asJsonObject[key]
        val value = if (element is JsonPrimitive) {
            element.asString
        } else {
            element.toString()
        }
        hashMap[key] = value
    }
    hashMap
} catch (e: Exception) {
    emptyMap()
}

// Splits a token into its three dot-separated parts, or returns an empty list if it has another shape.
private fun splitToken(token: String): List<String> {
    var list = token.split("\\.".toRegex())
    val index = list.indexOfLast {
        it.isNotEmpty()
    }
    list = if (index < 0) emptyList() else list.take(index + 1)
    // Trailing empty parts were trimmed, so "h.p." became [h, p]; this restores the empty third
    // part.
    if (list.size == 2 && token.endsWith(".")) {
        list = listOf(list[0], list[1], "")
    }
    return if (list.size == 3) list else emptyList()
}

private fun decodePayload(token: String): String? = try {
    val payload = splitToken(token)[1]
    // Maps the URL-safe alphabet back to standard Base64 before decoding; an empty list from
    // splitToken makes index 1 throw, giving null.
    val decode = Base64.decode(payload.replace('-', '+').replace('_', '/'), Base64.DEFAULT)
    val charset = Charset.defaultCharset()
    String(decode, charset)
} catch (e: Exception) {
    null
}
