// Stand-in for AppCompatDelegate's static set-up call: nothing to switch on the platform.
package h;

public class n_2 {
    public static void l() {
    }
}
