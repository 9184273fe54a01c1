/*
 * Fills placeholders written as ${"key":"default"}: a regex finds each one, the text after the
 * dollar sign is parsed as a one-entry JSON object, and the placeholder becomes the mapped value
 * for the key or else the default. Any placeholder that fails to parse stays in the text
 * unchanged.
 */
package app.tcp.server

import com.google.gson.JsonParser

// Заменитель подстановок в сообщении.

private val PLACEHOLDER_PATTERN = Regex("(\\$\\{[^}]*\\})")

private fun String.replaceOne(placeholder: String, substitutions: Map<String, String>) : String {
    var result = this
    try {
        // Drops the leading "$", so for example {"name":"guest"} is left to parse as JSON.
        val placeholderVal = placeholder.substring(1, placeholder.length)
        val entries = JsonParser.parseString(placeholderVal).asJsonObject.entrySet()
        // This throw, like any parse error, lands in the empty catch, which returns the text
        // untouched.
        if (entries.size != 1) {
            throw IllegalArgumentException("Expected only one placeholder entry")
        }

        val pair = entries.map { it.key to it.value.asString }.toList()[0]
        val variable = pair.first
        var substitution = pair.second
        if (substitutions.containsKey(variable)) {
            substitution = substitutions[variable] ?: ""
        }
        // Every occurrence of the same placeholder text is replaced at once.
        result = result.replace(placeholder, substitution)
    } catch (e: Exception) {
    }
    return result
}

/**
 * Получить текст с вставкой подстановок.
 * Формат: ${"ключ":"значение по умолчанию"}
 */
fun String.replacePlaceholders(placeholders: Map<String, String>): String {
    var result = this
    val matched = PLACEHOLDER_PATTERN.findAll(this)
    for (matchResult in matched) {
        val groups = matchResult.groupValues
        // The pattern has one group, so this only handles groups[1], the whole placeholder; with
        // map {name=Ann}, "Hi ${"name":"guest"}" becomes "Hi Ann", and with an empty map "Hi
        // guest".
        for (i in 1 until groups.size) {
            result = result.replaceOne(groups[i], placeholders)
        }
    }
    return result
}
