package app.sequence;

import java.util.Iterator;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class TransformSequence implements Sequence {
    // 0: transforms another sequence, otherwise: wraps a character sequence
    public final int kind;
    public final Object source;
    public final Lambda transformer;

    /**
     * Kind 0 needs a RangeToSubstring transformer, because TransformingIterator casts to it.
     */
    public TransformSequence(TransformSequence sequence, RangeToSubstring transformer) {
        this.kind = 0;
        this.source = sequence;
        this.transformer = transformer;
    }

    public TransformSequence(CharSequence input, DelimiterMatcher transform) {
        this.kind = 1;
        Intrinsics.checkNotNullParameter(input, "input");
        this.source = input;
        this.transformer = transform;
    }

    @Override
    public final Iterator iterator() {
        // Kind 0 maps over the source sequence. Any other kind hands this object to DelimitedRangesIterator.
        switch (this.kind) {
            case 0:
                return new TransformingIterator(this);
            default:
                return new DelimitedRangesIterator(this);
        }
    }
}
