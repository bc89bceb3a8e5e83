/*
 * The local side of a BinderHolder's binder: asBinder returns the stub itself. Every incoming
 * transaction, whatever its code or flags, reads one Bundle from data and passes it with the code
 * to holder.onTransact.
 */
package binder;

import android.os.Binder;
import android.os.IBinder;
import android.os.Parcel;

/**
 * The binder of a BinderHolder: a transaction's code and Bundle go to holder.onTransact.
 */
public final class BinderStub extends Binder implements BinderCallback {
    public final BinderHolder holder;

    public BinderStub(BinderHolder holder) {
        this.holder = holder;
    }

    @Override
    public IBinder asBinder() {
        return this;
    }

    @Override
    protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) {
        holder.onTransact(code, data.readBundle());
        // Always returns true and leaves the reply untouched, so callers get no result data.
        return true;
    }
}
