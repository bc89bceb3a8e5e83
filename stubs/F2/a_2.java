// Stand-in for Play Core's InstallException (-9: API not available).
package F2;

public final class a_2 extends Exception {
    public final int a;

    public a_2(int code) {
        super("Install Error(" + code + ")");
        a = code;
    }
}
