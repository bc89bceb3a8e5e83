// Stand-in for the User Messaging Platform's FormError.
package consent;

public class ConsentError {

    public final String message;
    public final int code;

    public ConsentError(String message, int code) {
        this.message = message;
        this.code = code;
    }

    // The error as handed to the app's callback.
    public ConsentError toError() {
        return this;
    }
}
