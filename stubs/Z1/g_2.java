// Stand-in for Play Core's task source.
package Z1;

public final class g_2 {
    public final l_2 a = new l_2();
}
