package androidx.fragment.app;

import app.common.IndexedCreator;

// BinderHolder's creator (kind 3): the creator logic is app.common.IndexedCreator.
public final class B_2 extends IndexedCreator {
    public B_2(int kind) {
        super(kind);
    }
}
