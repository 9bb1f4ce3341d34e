// kotlinx.coroutines.channels.BufferOverflow under its minified name (used from Kotlin only).
package tt

typealias e_2 = kotlinx.coroutines.channels.BufferOverflow
