package W2;

// Base of the function objects; arity is the number of arguments the function takes.
public abstract class i {
    public final int arity;

    public i(int arity) {
        this.arity = arity;
    }
}
