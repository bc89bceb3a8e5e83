/*
 * Finds a fixed delimiter string with plain indexOf and returns the match as a {start, end} pair.
 * super(2) gives the Lambda an arity of two.
 */
package app.sequence;

import kotlin.jvm.internal.Lambda;

/**
 * Finds the delimiter in a text: the transform of a split TransformSequence.
 */
public final class DelimiterMatcher extends Lambda {
    public final String delimiter;

    public DelimiterMatcher(String delimiter) {
        super(2);
        this.delimiter = delimiter;
    }

    // {start, end} of the first match at or after from, or null when there is none.
    public int[] find(CharSequence text, int from) {
        int start = text.toString().indexOf(delimiter, from);
        // E.g. with delimiter "," in "a,bc" from 0, start is 1 and the result is {1, 2}.
        return start < 0 ? null : new int[]{start, start + delimiter.length()};
    }
}
