package app.sequence;

/**
 * This class declares no members. It only sits between SequencesKt and O1.a_2.
 */
public abstract class SequenceBase  extends O1.a_2 {
}
