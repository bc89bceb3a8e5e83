package app.common;

/**
 * app.tasks.DelayedTask under this name (kind 9: after a delete).
 */
public final class IndexedRunnable extends app.tasks.DelayedTask {
    public IndexedRunnable(int kind, Object owner) {
        super(kind, owner);
    }
}
