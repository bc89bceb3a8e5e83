package common;

/**
 * S0.b_2 under its readable name.
 */
public class ButtonListener extends S0.b_2 {
    public ButtonListener(int kind, Object target) {
        super(kind, target);
    }
}
