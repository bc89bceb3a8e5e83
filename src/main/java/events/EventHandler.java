/*
 * A single callback, so a lambda can serve, as the EventRelay test shows.
 */
package events;

// Handles an event.
public interface EventHandler {
    void handle(Event event);
}
