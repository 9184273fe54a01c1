// Stand-in for the country_data library (com.blongho.country_data.World), which is not served
// here. Only the members this app calls: init and getFlagOf. It ships no flag art: a flag is the
// app's own drawable named "flag_<two-letter ISO code>", when the app has one, else the app's
// plain "flag_placeholder".
package com.blongho.country_data

import android.annotation.SuppressLint
import android.content.Context

object World {

    private const val FLAG_PREFIX = "flag_"

    private var context: Context? = null

    /** Keeps the application context that flags are looked up in. */
    @JvmStatic
    fun init(context: Context) {
        this.context = context.applicationContext ?: context
    }

    /**
     * The drawable resource id of the flag for a two-letter ISO country code (any case), or of the
     * placeholder flag when the app holds no such drawable.
     */
    @JvmStatic
    @SuppressLint("DiscouragedApi")
    fun getFlagOf(isoCode: String): Int {
        val ctx = checkNotNull(context) { "World.init was not called" }
        val name = FLAG_PREFIX + isoCode.trim().lowercase()
        return ctx.resources.getIdentifier(name, "drawable", ctx.packageName).takeIf { it != 0 }
            ?: ctx.resources.getIdentifier(FLAG_PREFIX + "placeholder", "drawable", ctx.packageName)
    }
}
