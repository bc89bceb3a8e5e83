package events;

public final class EventRelay {
    public final EventHandler relay;

    public EventRelay(EventHandler relay) {
        this.relay = relay;
    }

    /**
     * Passes an event on to the wrapped handler.
     */
    public final void dispatch(Event event) {
        // The event goes to the wrapped handler unchanged; nothing is filtered here.
        relay.handle(event);
    }
}
