// Stand-in for the support LoaderManager (shortened name b.p.a.a_2): a(id, args, callbacks) is
// initLoader, a(id) is destroyLoader; a_3 are the loader callbacks.
package b.p.a;

import android.app.Activity;
import android.content.Loader;
import android.os.Bundle;
import android.util.SparseArray;

import b.p.b.b_2;

public class a_2 {
    public interface a_3<D> {
        /** Creates the loader for an id. */
        b_2<D> a(int id, Bundle args);

        /** The loader has delivered its data. */
        void a(b_2<D> loader, D data);

        /** The loader has been reset. */
        void a(b_2<D> loader);
    }

    private static class Entry<D> implements Loader.OnLoadCompleteListener<D> {
        final b_2<D> loader;
        final a_3<D> callbacks;

        Entry(b_2<D> loader, a_3<D> callbacks) {
            this.loader = loader;
            this.callbacks = callbacks;
        }

        @Override
        public void onLoadComplete(Loader<D> source, D data) {
            callbacks.a(loader, data);
        }
    }

    private final SparseArray<Entry<?>> entries = new SparseArray<>();

    public static a_2 a(Activity activity) {
        return new a_2();
    }

    /** Starts a loader for id unless one is already there, which is kept. */
    @SuppressWarnings("unchecked")
    public <D> b_2<D> a(int id, Bundle args, a_3<D> callbacks) {
        Entry<D> entry = (Entry<D>) entries.get(id);
        if (entry == null) {
            entry = new Entry<>(callbacks.a(id, args), callbacks);
            entries.put(id, entry);
            entry.loader.registerListener(id, entry);
            entry.loader.startLoading();
        }
        return entry.loader;
    }

    /** Stops and resets the loader for id, if any. */
    public void a(int id) {
        Entry<?> entry = entries.get(id);
        if (entry != null) {
            entries.remove(id);
            destroy(entry);
        }
    }

    private static <D> void destroy(Entry<D> entry) {
        entry.loader.unregisterListener(entry);
        entry.loader.reset();
        entry.callbacks.a(entry.loader);
    }
}
