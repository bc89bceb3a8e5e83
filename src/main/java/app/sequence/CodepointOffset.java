package app.sequence;

import V2.l_2;

import W2.i;

public final class CodepointOffset extends i implements l_2 {
    public CodepointOffset(final int arity) {
        super(arity);
    }

    @Override
    public final Object h(final Object it) {
        W2.h_2.e(it, "it");
        // The result depends only on Y2.a_2.a.b() plus 65536. The argument is not used for it.
        return Y2.a_2.a.b() + 65536;  // U+10000
    }
}
