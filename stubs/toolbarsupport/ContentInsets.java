// Stand-in for AppCompat's RtlSpacingHelper (a toolbar's content insets) under its readable names.
package toolbarsupport;

public class ContentInsets {
    public boolean relative;
    public int explicitLeft;
    public int left;
    public int explicitRight;
    public int right;
}
