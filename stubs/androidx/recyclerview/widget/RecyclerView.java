// Stand-in for the RecyclerView library, on android.widget.GridView: the layout manager's span
// count becomes the number of columns and the adapter (f_2) is bridged to a platform list adapter.
// f_2: a() is the item count, b(parent, type) creates a holder, b(holder, position) binds it, and
// a.b() is notifyDataSetChanged. c0 is the view holder; c() is its bound position.
package androidx.recyclerview.widget;

import android.content.Context;
import android.database.DataSetObservable;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.GridView;

public class RecyclerView extends GridView {
    public RecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setLayoutManager(GridLayoutManager layoutManager) {
        setNumColumns(layoutManager.spanCount);
    }

    public void setAdapter(f_2 adapter) {
        setAdapter(new Bridge(adapter));
    }

    public static class AdapterObservable extends DataSetObservable {
        public void b() {
            notifyChanged();
        }
    }

    public abstract static class f_2 {
        public final AdapterObservable a = new AdapterObservable();

        public abstract c0 b(ViewGroup parent, int viewType);

        public abstract void b(c0 holder, int position);

        public abstract int a();
    }

    public abstract static class c0 {
        public final View itemView;
        int position = -1;

        public c0(View itemView) {
            this.itemView = itemView;
        }

        public int c() {
            return position;
        }
    }

    private static class Bridge extends BaseAdapter {
        private final f_2 adapter;

        Bridge(f_2 adapter) {
            this.adapter = adapter;
            adapter.a.registerObserver(new android.database.DataSetObserver() {
                @Override
                public void onChanged() {
                    notifyDataSetChanged();
                }
            });
        }

        @Override
        public int getCount() {
            return adapter.a();
        }

        @Override
        public Object getItem(int position) {
            return null;
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            c0 holder = convertView == null ? null : (c0) convertView.getTag();
            if (holder == null) {
                holder = adapter.b(parent, 0);
                holder.itemView.setTag(holder);
            }
            holder.position = position;
            adapter.b(holder, position);
            return holder.itemView;
        }
    }
}
