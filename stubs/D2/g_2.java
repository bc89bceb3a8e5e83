// Stand-in for Play Core's update-info request and the post that runs it.
package D2;

import E2.p_2;

public final class g_2 implements Runnable {
    public i service;
    public String packageName;
    public final Z1.g_2 source;
    public g_2 request;

    // The request: answers with the installed package's update info.
    public g_2(i service, Z1.g_2 source, String packageName, Z1.g_2 result) {
        this.service = service;
        this.source = source;
        this.packageName = packageName;
    }

    // The post on the connection's handler that runs the request.
    public g_2(p_2 connection, Z1.g_2 source, Z1.g_2 result, g_2 request) {
        this.source = source;
        this.request = request;
    }

    @Override
    public void run() {
        if (request != null) {
            request.run();
            return;
        }
        try {
            long version = service.c.getPackageManager().getPackageInfo(packageName, 0).getLongVersionCode();
            source.a.c(new UpdateInfo(packageName, version));
        } catch (Exception e) {
            source.a.d(e);
        }
    }
}
