// Stand-in for AppCompat's ActionBar.LayoutParams under its readable name.
package appbase;

public class ActionBarLayoutParams extends h.a_2 {
    public ActionBarLayoutParams(int width, int height) {
        super(width, height);
    }
}
