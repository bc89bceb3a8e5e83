// Stand-in for Google Mobile Ads' client registry.
package adclient;

import adutil.DisplayUtil;

public class ClientRegistry {

    public static final ClientRegistry instance = new ClientRegistry();

    public final DisplayUtil displayUtil = new DisplayUtil();
}
