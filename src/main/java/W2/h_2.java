package W2;

public final class h_2 {
    /**
     * Throws NullPointerException naming the parameter when value is null.
     */
    public static void e(Object value, String name) {
        if (value == null) {
            throw new NullPointerException(name + " must not be null");
        }
    }
}
