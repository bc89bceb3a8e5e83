package handlers;

/**
 * M0.l_2 under its readable name; owner is the activity it works for.
 */
public class ActionHandler extends M0.l_2 {
    public Object owner;

    public ActionHandler(int kind, Object owner) {
        super(kind, owner);
        this.owner = owner;
    }

    public ActionHandler(int kind) {
        super(kind);
    }

    public ActionHandler(int kind, boolean unused) {
        super(kind, unused);
    }
}
