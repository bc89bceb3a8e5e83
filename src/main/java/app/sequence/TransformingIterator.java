/*
 * Maps each range from a DelimitedRangesIterator through the owning sequence's transformer. The
 * constructor casts the sequence's source to TransformSequence, and next casts the transformer to
 * RangeToSubstring, so a ClassCastException follows if either has another type. hasNext defers to
 * the inner iterator, and remove always throws.
 */
package app.sequence;

import java.util.Iterator;

import kotlin.jvm.internal.markers.KMappedMarker;

public final class TransformingIterator implements Iterator, KMappedMarker {
    public final Iterator iterator;
    public final TransformSequence sequence;

    public TransformingIterator(final TransformSequence sequence) {
        this.sequence = sequence;
        TransformSequence source = (TransformSequence) sequence.source;
        this.iterator = new DelimitedRangesIterator(source);
    }

    @Override
    public final boolean hasNext() {
        return this.iterator.hasNext();
    }

    @Override
    public final Object next() {
        return ((RangeToSubstring) this.sequence.transformer).invoke(this.iterator.next());
    }

    @Override
    public final void remove() {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }
}
