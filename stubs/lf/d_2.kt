// Adapter: Amplitude's Identify (com.amplitude.core.events.Identify) under its minified name, as
// code that fills it by hand reads it: a is the set of property keys already used, b the map of
// operations ("$set", "$clearAll"…) that Identify sends: Identify's own private propertySet and
// _properties (its public properties is a copy, where a "$set" put would be lost).
package lf

import com.amplitude.core.events.Identify

open class d_2 : Identify() {
    @Suppress("UNCHECKED_CAST")
    val a: MutableSet<String> = field("propertySet") as MutableSet<String>

    @Suppress("UNCHECKED_CAST")
    val b: MutableMap<String, Any?> = field("_properties") as MutableMap<String, Any?>

    private fun field(name: String): Any? =
        Identify::class.java.getDeclaredField(name).apply { isAccessible = true }.get(this)
}
