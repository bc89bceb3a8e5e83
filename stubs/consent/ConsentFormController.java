// Stand-in for the User Messaging Platform's consent form controller.
package consent;

import java.util.ArrayList;

public class ConsentFormController {

    public final ConsentFormLoader loader = new ConsentFormLoader();
    // The consent:// messages the form sent, in order.
    public final ArrayList<String> urls = new ArrayList<>();

    public void handleUrl(String url) {
        urls.add(url);
    }
}
