/*
 * Declares fifty-six parameterless Boolean queries, Feature01 through Feature56, in five blocks of
 * ten and a last block of six. Each flag is read through its own call. Nothing here says where the
 * values come from, whether they may change between calls, or what any flag controls. A class
 * implementing the interface must supply all fifty-six, so adding or removing one changes every
 * implementation.
 */
package app.features

interface FeatureFlags {

    fun isFeature01(): Boolean
    fun isFeature02(): Boolean
    fun isFeature03(): Boolean
    fun isFeature04(): Boolean
    fun isFeature05(): Boolean
    fun isFeature06(): Boolean
    fun isFeature07(): Boolean
    fun isFeature08(): Boolean
    fun isFeature09(): Boolean
    fun isFeature10(): Boolean

    fun isFeature11(): Boolean
    fun isFeature12(): Boolean
    fun isFeature13(): Boolean
    fun isFeature14(): Boolean
    fun isFeature15(): Boolean
    fun isFeature16(): Boolean
    fun isFeature17(): Boolean
    fun isFeature18(): Boolean
    fun isFeature19(): Boolean
    fun isFeature20(): Boolean

    fun isFeature21(): Boolean
    fun isFeature22(): Boolean
    fun isFeature23(): Boolean
    fun isFeature24(): Boolean
    fun isFeature25(): Boolean
    fun isFeature26(): Boolean
    fun isFeature27(): Boolean
    fun isFeature28(): Boolean
    fun isFeature29(): Boolean
    fun isFeature30(): Boolean

    fun isFeature31(): Boolean
    fun isFeature32(): Boolean
    fun isFeature33(): Boolean
    fun isFeature34(): Boolean
    fun isFeature35(): Boolean
    fun isFeature36(): Boolean
    fun isFeature37(): Boolean
    fun isFeature38(): Boolean
    fun isFeature39(): Boolean
    fun isFeature40(): Boolean

    fun isFeature41(): Boolean
    fun isFeature42(): Boolean
    fun isFeature43(): Boolean
    fun isFeature44(): Boolean
    fun isFeature45(): Boolean
    fun isFeature46(): Boolean
    fun isFeature47(): Boolean
    fun isFeature48(): Boolean
    fun isFeature49(): Boolean
    fun isFeature50(): Boolean

    fun isFeature51(): Boolean
    fun isFeature52(): Boolean
    fun isFeature53(): Boolean
    fun isFeature54(): Boolean
    fun isFeature55(): Boolean
    fun isFeature56(): Boolean
}
