// Stand-in for AppCompatDelegate's static set-up call: nothing to switch on the platform.
package androidx.appcompat.app;

public class AppCompatDelegate {
    public static void initialize() {
    }
}
