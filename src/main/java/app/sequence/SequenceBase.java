package app.sequence;

/**
 * This class declares no members. It only sits between SequencesKt and SequencesRoot.
 */
public abstract class SequenceBase  extends SequencesRoot {
}
