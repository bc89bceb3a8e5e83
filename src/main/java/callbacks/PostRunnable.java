package callbacks;

/**
 * app.tasks.DelayedTask under this name (kind 6: the print sheet).
 */
public final class PostRunnable extends app.tasks.DelayedTask {
    public PostRunnable(int kind, Object owner) {
        super(kind, owner);
    }
}
