/*
 * Rebuilds one of two parcelled types from a Parcel, chosen by kind: 2 reads an optional super
 * state into an AbsSavedState, and any other kind reads a strong binder into a new BinderHolder.
 * The kind is fixed when the creator is made and drives both createFromParcel and newArray, so one
 * instance always yields one type. The parcel must hold what that type's writer put into it, in
 * the same order.
 */
package app.common;

import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import app.state.AbsSavedState;
import binder.BinderCallback;
import binder.BinderHolder;

/**
 * Parcelable.Creator of two classes: 2 AbsSavedState, 3 BinderHolder.
 */
public class IndexedCreator implements Parcelable.Creator {
    public final int kind;

    public IndexedCreator(int kind) {
        this.kind = kind;
    }

    @Override
    public Object createFromParcel(Parcel in) {
        if (kind == 2) {
            // The creator's own class loader resolves the class of the parcelled super state.
            Parcelable superState = in.readParcelable(getClass().getClassLoader());
            // Nothing written as the super state: the shared empty state.
            return superState == null ? AbsSavedState.EMPTY_STATE : new AbsSavedState(superState) {};
        }
        // The parcelled binder: the writer's BinderStub in this process, else a proxy to it, so a
        // transaction reaches the holder that wrote it.
        IBinder binder = in.readStrongBinder();
        BinderHolder holder = new BinderHolder();
        // BinderCallback has one abstract method, asBinder, so the lambda implements it by
        // returning the read binder. A local BinderCallback is kept as it is, so asBinder gives
        // back the very object that was written. A null binder becomes a callback whose asBinder
        // returns null.
        holder.stub = binder instanceof BinderCallback ? (BinderCallback) binder : () -> binder;
        return holder;
    }

    @Override
    public Object[] newArray(int size) {
        // Kind 2 gives AbsSavedState arrays; every other kind gives BinderHolder arrays, matching
        // createFromParcel.
        return kind == 2 ? new AbsSavedState[size] : new BinderHolder[size];
    }
}
