/*
 * A single-method contract: callers reach the values only through iterator().
 */
package app.sequence;

import java.util.Iterator;

/**
 * A series of values that is computed as it is iterated.
 */
public interface Sequence {
    Iterator iterator();
}
