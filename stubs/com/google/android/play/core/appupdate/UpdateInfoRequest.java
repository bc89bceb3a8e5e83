// Stand-in for Play Core's update-info request and the post that runs it.
package com.google.android.play.core.appupdate;

import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.android.play.core.appupdate.internal.StoreConnection;

public final class UpdateInfoRequest implements Runnable {
    public AppUpdateService service;
    public String packageName;
    public final TaskCompletionSource source;
    public UpdateInfoRequest request;

    // The request: answers with the installed package's update info.
    public UpdateInfoRequest(AppUpdateService service, TaskCompletionSource source, String packageName, TaskCompletionSource result) {
        this.service = service;
        this.source = source;
        this.packageName = packageName;
    }

    // The post on the connection's handler that runs the request.
    public UpdateInfoRequest(StoreConnection connection, TaskCompletionSource source, TaskCompletionSource result, UpdateInfoRequest request) {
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
            long version = service.context.getPackageManager().getPackageInfo(packageName, 0).getLongVersionCode();
            source.task.setResult(new AppUpdateInfo(packageName, version));
        } catch (Exception e) {
            source.task.setException(e);
        }
    }
}
