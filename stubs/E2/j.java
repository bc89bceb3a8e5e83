// Stand-in for Play Core's logger.
package E2;

import android.util.Log;

import java.util.Locale;

public final class j {
    public final String k;

    public j(String tag) {
        k = tag;
    }

    public static String d(String tag, String format, Object... args) {
        return tag + " : " + String.format(Locale.US, format, args);
    }

    public void a(String format, Object... args) {
        if (Log.isLoggable("PlayCore", Log.INFO)) {
            Log.i("PlayCore", d(k, format, args));
        }
    }
}
