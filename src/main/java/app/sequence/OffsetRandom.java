/*
 * A Random with one extra draw, nextOffset; DEFAULT is one shared instance.
 */
package app.sequence;

import java.util.Random;

public class OffsetRandom extends Random {
    // The default source.
    public static final OffsetRandom DEFAULT = new OffsetRandom();

    // An int from 0 to 0xFFFFF: the offset of a code point above U+FFFF.
    public int nextOffset() {
        // The bound of nextInt is exclusive, so the result runs from 0 to 0xFFFFF; adding 0x10000
        // would span U+10000 to U+10FFFF.
        return nextInt(0x100000);
    }
}
