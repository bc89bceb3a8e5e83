package app.sequence;

import java.util.Iterator;

import kotlin.jvm.internal.markers.KMappedMarker;

public final class SequenceIterable implements Iterable, KMappedMarker {
    public final TransformSequence $this_iterator;

    public SequenceIterable(TransformSequence $receiver) {
        this.$this_iterator = $receiver;
    }

    @Override
    public final Iterator iterator() {
        TransformSequence sequence = this.$this_iterator;
        // Each call builds a new iterator over the wrapped sequence.
        return new d3.a_2(sequence);
    }
}
