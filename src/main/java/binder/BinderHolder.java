/*
 * Parcelable that writes itself into a Parcel as a binder. The first writeToParcel creates a
 * BinderStub around this holder while holding its lock, and later writes reuse it. Subclasses
 * override onTransact to receive a response code and Bundle.
 */
package binder;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import app.common.IndexedCreator;

public class BinderHolder implements Parcelable {
    public BinderCallback stub;

    // Called with a result; the default implementation ignores it.
    public void onTransact(int responseCode, Bundle responseArgs) {

    }

    @Override
    public final int describeContents() { return 0; }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        synchronized (this) {
            if (stub == null) {
                stub = new BinderStub(this);
            }

            dest.writeStrongBinder(stub.asBinder());
        }
    }

    public static final Parcelable.Creator<BinderHolder> CREATOR
            = new IndexedCreator(3);
}
