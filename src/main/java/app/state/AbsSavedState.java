package app.state;

import android.os.Parcel;
import android.os.Parcelable;

import app.common.IndexedCreator;

/**
 * Base class for a state that wraps a super state and writes it to a {@link Parcel}.
 */
public abstract class AbsSavedState implements Parcelable {
    public static final EmptyState EMPTY_STATE = new EmptyState();
    public static final Parcelable.Creator<AbsSavedState> CREATOR = new IndexedCreator(2);

    // 沒有上層狀態時為 null
    public final Parcelable superState;

    public AbsSavedState() {
        superState = null;
    }

    /**
     * Rejects null, because EMPTY_STATE is the value that means no super state, and it is stored
     * as null.
     */
    public AbsSavedState(Parcelable parcelable) {
        if (parcelable == null) {
            throw new IllegalArgumentException("superState must not be null");
        }

        // 傳入 EMPTY_STATE 時，統一以 java null 儲存
        superState = parcelable == EMPTY_STATE ? null : parcelable;
    }

    /**
     * A null written by writeToParcel is read back as EMPTY_STATE, so a state built here never
     * holds null.
     */
    public AbsSavedState(Parcel in, ClassLoader loader) {
        Parcelable superState = in.readParcelable(loader);
        // 讀到 null 時改用 EMPTY_STATE
        this.superState = superState == null ? EMPTY_STATE : superState;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(superState, flags);
    }
}
