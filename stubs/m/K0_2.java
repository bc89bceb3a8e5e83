// Stand-in for AppCompat's RtlSpacingHelper: a toolbar's content insets.
package m;

public class K0_2 extends toolbarsupport.ContentInsets {
    public boolean h;
    public int e;
    public int a;
    public int f;
    public int b;

    public K0_2(int left, int right) {
        this.a = this.e = this.left = this.explicitLeft = left;
        this.b = this.f = this.right = this.explicitRight = right;
    }
}
