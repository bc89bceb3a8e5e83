// Stand-in for AppCompat's RtlSpacingHelper: a toolbar's content insets.
package androidx.appcompat.widget;

public class RtlSpacingHelper {
    public boolean relative;
    public int explicitLeft;
    public int left;
    public int explicitRight;
    public int right;

    public RtlSpacingHelper(int left, int right) {
        this.left = this.explicitLeft = left;
        this.right = this.explicitRight = right;
    }
}
