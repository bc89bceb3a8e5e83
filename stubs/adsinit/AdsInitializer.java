// Stand-in for the Mobile Ads SDK start-up, readable name of n1.J0_2.
package adsinit;

import android.content.Context;

import listeners.ConsentListener;
import n1.J0_2;

public class AdsInitializer extends J0_2 {

    public static AdsInitializer getInstance() {
        return (AdsInitializer) e();
    }

    public void initialize(Context context, ConsentListener cb) {
        f(context, cb);
    }
}
