/*
 * A mutable static, so any code can replace the shown message.
 */
package app.content;

public final class DialogTexts {
    // The menu dialog's question; its confirm button opens HomeActivity.
    public static String message = "Do you want to go back to the Home screen?";
}
