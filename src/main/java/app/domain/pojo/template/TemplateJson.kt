/*
 * Converts a Template to and from JSON, using a new Gson for each call and the @SerializedName
 * field names.
 */
package app.domain.pojo.template

import com.google.gson.Gson

fun String.fromJson(): Template? = Gson().fromJson(
    this,
    Template::class.java
)

fun Template.toJson(): String = Gson().toJson(
    this
)
