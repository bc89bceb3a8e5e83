package d3;

/**
 * Maps a range {start, end} to its piece of the text.
 */
public final class i extends W2.i implements V2.l_2 {
    public final CharSequence text;

    public i(CharSequence text) {
        super(1);
        this.text = text;
    }

    @Override
    public Object h(Object range) {
        int[] r = (int[]) range;
        return text.subSequence(r[0], r[1]).toString();
    }
}
