package app.sequence;

// Empty base of the sequence helpers.
public class SequencesRoot {
}
