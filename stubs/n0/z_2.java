// Stand-in for androidx.recyclerview.widget.RecyclerView.Adapter.
package n0;

import android.database.DataSetObservable;
import android.view.ViewGroup;

public abstract class z_2 {
    // The lists showing this adapter; a.b() makes each of them rebind.
    public final Observers a = new Observers();

    public abstract W_2 d(ViewGroup parent);

    public abstract void c(W_2 holder, int position);

    public abstract int a();

    public static final class Observers extends DataSetObservable {
        // Data changed.
        public void b() {
            notifyChanged();
        }
    }
}
