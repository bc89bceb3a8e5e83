/*
 * Robolectric checks of the support pieces: splitting text into ranges and strings, the random
 * code point offset, parcelling saved state and binders, event dispatch, and offset layout in a
 * CoordinatorLayout. split and pieces build the split-then-substring chain that the sequence
 * checks use. parcel writes a Parcelable and rewinds, so the same Parcel can be read back.
 */
package app;

import static org.junit.Assert.*;

import android.os.Bundle;
import android.os.Parcel;
import android.view.View;
import android.widget.FrameLayout;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import kotlin.collections.EmptyList;

import app.behavior.ViewOffsetBehavior;
import app.sequence.*;
import app.state.AbsSavedState;
import binder.BinderHolder;
import events.Event;
import events.EventRelay;

@RunWith(RobolectricTestRunner.class)
public class LibraryPiecesTest {
    static TransformSequence split(String text) {
        // The inner sequence: a DelimiterMatcher on "," yields {start, end} ranges of the text.
        return new TransformSequence(text, new DelimiterMatcher(","));
    }

    static List pieces(String text) {
        // The ranges become substrings of the same text and are then collected into a list.
        return SequencesKt.toList(new TransformSequence(split(text), new RangeToSubstring(text)));
    }

    static Parcel parcel(android.os.Parcelable p) {
        Parcel parcel = Parcel.obtain();
        p.writeToParcel(parcel, 0);
        // Rewinding to 0 is needed; otherwise reads would start past the written data.
        parcel.setDataPosition(0);
        return parcel;
    }

    @Test
    public void sequences() {
        List list = pieces("a,b,c");
        // "a,b,c" splits into ranges {0,1}, {2,3} and {4,5}.
        assertEquals(Arrays.asList("a", "b", "c"), list);
        // These checks pin the list types: several pieces give an ArrayList, a single piece gives
        // some other List, and no pieces give EmptyList.INSTANCE.
        assertTrue(list instanceof ArrayList);
        list = pieces("abc");
        assertEquals(Collections.singletonList("abc"), list);
        assertFalse(list instanceof ArrayList);
        // A lone delimiter matches at 0, giving {0,0}; start then moves to 1 and runs to the end,
        // {1,1}, so the result is two empty strings.
        assertEquals(Arrays.asList("", ""), pieces(","));
        assertSame(EmptyList.INSTANCE, SequencesKt.toList(Collections::emptyIterator));
        List<String> ranges = new ArrayList<>();
        for (Object r : new SequenceIterable(split("a,bc"))) ranges.add(Arrays.toString((int[]) r));
        // In "a,bc" the comma at 1 ends {0,1}; with no more commas, the last range {2,4} ends at
        // length 4.
        assertEquals(Arrays.asList("[0, 1]", "[2, 4]"), ranges);
        // Removal through the sequence's iterator is expected to throw.
        assertThrows(UnsupportedOperationException.class,
                () -> new TransformSequence(split("a"), new RangeToSubstring("a")).iterator().remove());
    }

    @Test
    public void codepointOffset() {
        CodepointOffset f = new CodepointOffset(1);
        int c = (Integer) f.invoke("x");
        // Every draw must be a supplementary code point, from 0x10000 to 0x10FFFF.
        assertTrue(c >= 0x10000 && c <= 0x10FFFF);
        // A null argument must throw rather than be ignored.
        assertThrows(NullPointerException.class, () -> f.invoke(null));
    }

    @Test
    public void savedState() {
        Bundle b = new Bundle();
        b.putString("k", "v");
        Parcel p = parcel(new AbsSavedState(b) {});
        // The state is read back through the Parcel constructor with a null class loader, and then
        // through CREATOR from the rewound parcel.
        AbsSavedState read = new AbsSavedState(p, null) {};
        assertEquals("v", ((Bundle) read.superState).getString("k"));
        p.setDataPosition(0);
        assertEquals("v", ((Bundle) AbsSavedState.CREATOR.createFromParcel(p).superState).getString("k"));

        // Wrapping EMPTY_STATE stores null as the super state.
        assertNull(new AbsSavedState(AbsSavedState.EMPTY_STATE) {}.superState);
        p = parcel(AbsSavedState.EMPTY_STATE);
        // After EMPTY_STATE is parcelled, reading it gives EMPTY_STATE as the super state, and
        // CREATOR returns EMPTY_STATE itself.
        assertSame(AbsSavedState.EMPTY_STATE, new AbsSavedState(p, null) {}.superState);
        p.setDataPosition(0);
        assertSame(AbsSavedState.EMPTY_STATE, AbsSavedState.CREATOR.createFromParcel(p));
        // A null super state is refused.
        assertThrows(IllegalArgumentException.class, () -> new AbsSavedState(null) {});
    }

    @Test
    public void binder() throws Exception {
        Object[] got = new Object[2];
        BinderHolder holder = new BinderHolder() {
            @Override
            public void onTransact(int code, Bundle args) {
                got[0] = code;
                got[1] = args;
            }
        };
        BinderHolder read = BinderHolder.CREATOR.createFromParcel(parcel(holder));
        // Within one process, the read holder shares the written binder object, not a copy.
        assertSame(holder.stub.asBinder(), read.stub.asBinder());
        Parcel data = Parcel.obtain();
        Bundle b = new Bundle();
        b.putInt("n", 5);
        data.writeBundle(b);
        // Transacting code 7 with a Bundle holding n = 5 must reach the overridden onTransact
        // unchanged.
        read.stub.asBinder().transact(7, data, null, 0);
        assertEquals(7, got[0]);
        assertEquals(5, ((Bundle) got[1]).getInt("n"));
    }

    @Test
    public void eventRelay() {
        Object[] got = new Object[1];
        Event event = new Event();
        // dispatch must hand the same Event object to the handler.
        new EventRelay(e -> got[0] = e).dispatch(event);
        assertSame(event, got[0]);
    }

    @Test
    public void offsetBehavior() {
        CoordinatorLayout parent = new CoordinatorLayout(RuntimeEnvironment.getApplication());
        parent.setPadding(10, 20, 0, 0);
        View child = new View(parent.getContext());
        parent.addView(child, new FrameLayout.LayoutParams(50, 30));
        ViewOffsetBehavior behavior = new ViewOffsetBehavior() {};
        // The behavior is registered for the child directly in the parent's behaviors map.
        parent.behaviors.put(child, behavior);
        parent.measure(View.MeasureSpec.makeMeasureSpec(200, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(200, View.MeasureSpec.EXACTLY));
        parent.layout(0, 0, 200, 200);
        // The offset helper records the padded top 20 and left 10 as the child's layout position.
        assertEquals(20, behavior.offsetHelper.layoutTop);
        assertEquals(10, behavior.offsetHelper.layoutLeft);
        // With padding left 10 and top 20 and a 50 by 30 child, right is 10 + 50 = 60 and bottom
        // is 20 + 30 = 50.
        assertEquals(60, child.getRight());
        assertEquals(50, child.getBottom());
    }
}
