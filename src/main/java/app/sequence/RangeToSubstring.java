/*
 * Turns the int[] ranges of a split sequence into Strings taken from one fixed text. super(1)
 * gives the Lambda an arity of one.
 */
package app.sequence;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Maps a range {start, end} to its piece of the text.
 */
public final class RangeToSubstring extends Lambda implements Function1 {
    public final CharSequence text;

    public RangeToSubstring(CharSequence text) {
        super(1);
        this.text = text;
    }

    @Override
    public Object invoke(Object range) {
        int[] r = (int[]) range;
        // E.g. {2, 4} on "a,bc" gives "bc"; the range must lie inside text or subSequence throws.
        return text.subSequence(r[0], r[1]).toString();
    }
}
