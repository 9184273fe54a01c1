/*
 * Converts cached poker app entries to and from JSON, each entry an object with id, expired and
 * favorite fields, plus small version and list parsers.
 */
package app.auth.token

import app.alert.model.Version
import app.poker.cache.CachedPokerApp
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

private val versionPattern = "^(\\d+).(\\d+).(\\d+)".toRegex()

fun List<CachedPokerApp>.toJsonArray(): JSONArray? = try {
    JSONArray().apply { forEach { put(it.toJson()) } }
} catch (e: JSONException) {
    null
}

/**
 * A non-object element empties the whole result, while an object missing a field is just skipped.
 */
fun String.parseApps(): List<CachedPokerApp> = try {
    val arr = JSONArray(this)
    val out = mutableListOf<CachedPokerApp>()
    for (i in 0 until arr.length()) {
        arr.getJSONObject(i).toString().parseApp()?.let {
            out.add(it)
        }
    }
    out
} catch (ignored: JSONException) {
    listOf()
}

/**
 * Drops the first and last characters and splits on ", ", so "[a, b]" gives [a, b] and "[]" gives
 * an empty list.
 */
fun String.parseStringList() = if (length >= 2) {
    substring(1, length - 1).split(", ").filter { it.isNotEmpty() }
} else {
    listOf()
}

fun String.parseApp(): CachedPokerApp? = try {
    val appJson = JSONObject(this)
    val id = appJson.getString("id")
    val expired = appJson.getBoolean("expired")
    val favorite = appJson.getBoolean("favorite")
    CachedPokerApp(id, expired, favorite)
} catch (ignored: JSONException) {
    null
}

/**
 * Group 0, the whole match such as "1.2.3", is not an integer and drops out, leaving three
 * numbers; an overflowing part leaves fewer, giving null.
 */
fun String.parseVersion(): Version? = versionPattern
    .find(this)
    ?.groupValues
    ?.mapNotNull { it.toIntOrNull() }?.let {
        if (it.size == 3) Version(it[0], it[1], it[2]) else null
    }

fun CachedPokerApp.toJson() = JSONObject().apply {
    put("id", id)
    put("expired", expired)
    put("favorite", favorite)
}
