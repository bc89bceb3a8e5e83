/*
 * Walks the source text of a TransformSequence from left to right. Each step asks the
 * DelimiterMatcher for the next match at or after start and returns the range before that match.
 * start begins at 0 and moves past each match, so pieces never overlap, and a leading or trailing
 * delimiter gives an empty piece. E.g. for "," the pieces are {0,0} and then {1,1}.
 */
package app.sequence;

import java.util.Iterator;
import java.util.NoSuchElementException;

/**
 * Iterates a split sequence (kind 1): the ranges {start, end} of the text between the delimiter
 * matches, one at a time.
 */
public final class DelimitedRangesIterator implements Iterator {
    public final TransformSequence sequence;
    // Start of the next piece; -1 once the last piece was given.
    public int start;

    public DelimitedRangesIterator(TransformSequence sequence) {
        this.sequence = sequence;
    }

    @Override
    public boolean hasNext() {
        // start is 0 before the first call, so even empty text gives one piece, {0, 0}.
        return start >= 0;
    }

    @Override
    public Object next() {
        if (start < 0) {
            throw new NoSuchElementException();
        }
        CharSequence text = (CharSequence) sequence.source;
        int[] match = ((DelimiterMatcher) sequence.transformer).find(text, start);
        // No more matches: the last piece runs to the end of the text.
        int[] range = {start, match == null ? text.length() : match[0]};
        start = match == null ? -1 : match[1];
        return range;
    }
}
