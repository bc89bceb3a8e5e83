// Stand-in for Play Core's in-app update service (the Play Store answers it).
package D2;

import android.content.Context;
import android.content.pm.PackageManager;

import E2.j;
import E2.p_2;

public final class i {
    public static j e = new j("AppUpdateService");

    public final Context c;
    // The connection to the store; null without the Play Store.
    public p_2 a;

    public i(Context context) {
        c = context;
        try {
            context.getPackageManager().getPackageInfo("com.android.vending", 0);
            a = new p_2();
        } catch (PackageManager.NameNotFoundException ignored) {
        }
    }
}
