package X2;

// Marks the read-only iterators and iterables of app.sequence.
public interface a_2 {
}
