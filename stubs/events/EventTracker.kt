// Stand-in: the in-app guide SDK's analytics tracker and its session cache, as its session monitor calls them (the
// stand-in sends nothing: the SDK's backend is not rebuilt).
package events

class EventTracker {
    val queue = TrackingQueue()

    fun track(type: Int, properties: Map<String, Any>?, interactive: Boolean) {
    }

    /** The queue of tracked events waiting to be sent. */
    class TrackingQueue {
        fun flush(completion: Any?) {
        }
    }
}

object SessionRegistry {
    val cache: MutableMap<String, Any> = mutableMapOf()
}
