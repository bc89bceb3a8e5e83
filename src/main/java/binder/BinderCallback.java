package binder;

import android.os.IInterface;

// The callback a BinderHolder hands on in a parcel: asBinder() is the binder written.
public interface BinderCallback extends IInterface {
}
