// Stand-in for Google Mobile Ads' AdRequest.
package g1;

import M0.l_2;

public class f {

    // The builder it was made from.
    public final l_2 a;

    public f(l_2 builder) {
        a = builder;
    }
}
