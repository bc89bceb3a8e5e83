package app.sequence;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class CodepointOffset extends Lambda implements Function1 {
    public CodepointOffset(final int arity) {
        super(arity);
    }

    @Override
    public final Object invoke(final Object it) {
        Intrinsics.checkNotNullParameter(it, "it");
        // The result depends only on OffsetRandom.DEFAULT.nextOffset() plus 65536. The argument is not used for it.
        return OffsetRandom.DEFAULT.nextOffset() + 65536;  // U+10000
    }
}
