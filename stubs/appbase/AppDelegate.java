// Stand-in for AppCompatDelegate's set-up call under its readable name.
package appbase;

public class AppDelegate extends h.n_2 {
    public static void initialize() {
        l();
    }
}
