// Stand-in for androidx.recyclerview.widget.RecyclerView.ViewHolder.
package n0;

import android.view.View;

public class W_2 {
    // The item view.
    public final View a;

    public W_2(View itemView) {
        this.a = itemView;
    }
}
