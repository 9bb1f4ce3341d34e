// Adapter: Amplitude's EventOptions (com.amplitude.core.events.EventOptions) under its minified
// name; a is the user id.
package ye

import com.amplitude.core.events.EventOptions

open class b_2 : EventOptions() {
    var a: String?
        get() = userId
        set(value) {
            userId = value
        }
}
