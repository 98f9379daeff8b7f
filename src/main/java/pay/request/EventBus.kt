package pay.request

/**
 * Delivers string events to the listeners registered for each event type, in the order they
 * subscribed.
 */
object EventBus {

    private val listeners = mutableMapOf<String, MutableList<(String) -> Unit>>()

    fun dispatch(eventType: String, event: String) {
        // Iterates over a copy so a listener can subscribe or unsubscribe during dispatch.
        listeners[eventType]?.toList()?.forEach { it(event) }
    }

    fun subscribe(eventType: String, listener: (String) -> Unit) {
        listeners.getOrPut(eventType) { mutableListOf() }.add(listener)
    }

    fun unsubscribe(eventType: String, listener: (String) -> Unit) {
        // Removes by equality, so the same lambda instance that was subscribed must be passed.
        listeners[eventType]?.remove(listener)
    }
}
