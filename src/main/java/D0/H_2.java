package D0;

import B0.b_2;

// Handles an event.
public interface H_2 {
    void b(b_2 event);
}
