package V2;

// A function of one argument.
public interface l_2 {
    Object h(Object p);
}
