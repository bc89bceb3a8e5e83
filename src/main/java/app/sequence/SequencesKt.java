/*
 * Copies every element of a Sequence into an ArrayList, then lets the size choose the result.
 */
package app.sequence;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;

public abstract class SequencesKt extends SequenceBase {
    public static List toList(Sequence sequence) {
        ArrayList destination = new ArrayList();

        for (Iterator iterator = sequence.iterator(); iterator.hasNext(); ) {
            final Object element = iterator.next();
            destination.add(element);
        }

        // With no elements the shared EmptyList comes back, with one a single-element list from
        // listOf, and with two or more the ArrayList itself.
        switch (destination.size()) {
            case 0:
                return EmptyList.INSTANCE;
            case 1:
                return CollectionsKt.listOf(destination.get(0));
            default:
                return destination;
        }
    }
}
