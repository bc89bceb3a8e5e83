package Y2;

import java.util.Random;

public class a_2 extends Random {
    // The default source.
    public static final a_2 a = new a_2();

    // An int from 0 to 0xFFFFF: the offset of a code point above U+FFFF.
    public int b() {
        return nextInt(0x100000);
    }
}
