// Stand-in for Google Mobile Ads' AdRequest, readable name of g1.f.
package adrequests;

import handlers.ActionHandler;

public class AdLoadRequest extends g1.f {

    public AdLoadRequest(ActionHandler builder) {
        super(builder);
    }
}
