/*
 * Contract for two string operations: normalizing a tag and joining two strings.
 */
package app.client.contract

interface StringTransformer {
    fun normalize(tag: String): String
    fun join(source: String, extra: String): String
}
