package events;

// An event that EventRelay passes on.
public class Event {
}
