// Stand-in for Play Core's in-app update: the shared component holder.
package D2;

public final class b_2 {
    public static M0.l_2 a;
}
