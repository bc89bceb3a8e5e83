package app.navigation;

/**
 * S0.d_2 under its readable name.
 */
public class BackCallback extends S0.d_2 {
    public BackCallback(int kind, Object target) {
        super(kind, target);
    }
}
