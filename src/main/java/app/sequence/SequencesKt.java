package app.sequence;

import L2.n_2;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public abstract class SequencesKt extends SequenceBase {
    public static List toList(Sequence $this$toList) {
        // The whole sequence is copied first, so an endless sequence never returns.
        ArrayList destination = new ArrayList();

        for (Iterator iterator = $this$toList.iterator(); iterator.hasNext(); ) {
            final Object element = iterator.next();
            destination.add(element);
        }

        // Only two or more elements return this ArrayList. Zero or one element return other
        // objects.
        switch (destination.size()) {
            case 0:
                return n_2.j;
            case 1:
                return android.support.v4.media.session.a_2.q(destination.get(0));
            default:
                return destination;
        }
    }
}
