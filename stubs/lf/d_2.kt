// Adapter: Amplitude's Identify (com.amplitude.core.events.Identify) under its minified name, as
// code that fills it by hand reads it: a is the set of property keys already used, b the map of
// operations ("$set", "$clearAll"…) that Identify sends.
package lf

import com.amplitude.core.events.Identify

open class d_2 : Identify() {
    val a: MutableSet<String> = HashSet()

    @Suppress("UNCHECKED_CAST")
    val b: MutableMap<String, Any?>
        get() = properties as MutableMap<String, Any?>
}
