// kotlinx.coroutines.flow.FlowCollector under its minified name j1_2 (used from Kotlin only).
package kotlinx.coroutines.flow

typealias j1_2<T> = FlowCollector<T>
