/*
 * Exposes a TransformSequence as a Java Iterable. Each iterator call starts a fresh
 * DelimitedRangesIterator over it, whatever the sequence's kind.
 */
package app.sequence;

import java.util.Iterator;

import kotlin.jvm.internal.markers.KMappedMarker;

public final class SequenceIterable implements Iterable, KMappedMarker {
    public final TransformSequence sequence;

    public SequenceIterable(TransformSequence sequence) {
        this.sequence = sequence;
    }

    @Override
    public final Iterator iterator() {
        return new DelimitedRangesIterator(sequence);
    }
}
