package callbacks;

/**
 * S0.b_2 under its readable name.
 */
public class ClickDispatcher extends S0.b_2 {
    public ClickDispatcher(int kind, Object target) {
        super(kind, target);
    }
}
