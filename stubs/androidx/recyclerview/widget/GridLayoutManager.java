// Stand-in for the RecyclerView library's grid layout manager: it only carries the span count,
// which RecyclerView (a GridView here) uses as its number of columns.
package androidx.recyclerview.widget;

import android.content.Context;

/**
 * Only holds the span count; the library's class lays out the items itself.
 */
public class GridLayoutManager {
    final int spanCount;

    public GridLayoutManager(Context context, int spanCount) {
        this.spanCount = spanCount;
    }
}
