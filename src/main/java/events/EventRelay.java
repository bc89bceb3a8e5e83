package events;

import B0.b_2;

import D0.H_2;

public final class EventRelay {
    public final H_2 relay;

    public EventRelay(H_2 relay) {
        this.relay = relay;
    }

    /**
     * Passes an event on to the wrapped handler.
     */
    public final void dispatch(b_2 event) {
        // The event goes to the wrapped handler unchanged; nothing is filtered here.
        relay.b(event);
    }
}
