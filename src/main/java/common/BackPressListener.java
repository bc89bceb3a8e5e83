package common;

/**
 * S0.d_2 under its readable name.
 */
public class BackPressListener extends S0.d_2 {
    public BackPressListener(int kind, Object target) {
        super(kind, target);
    }
}
