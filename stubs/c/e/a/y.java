// Stand-in for Picasso's request creator (shortened name c.e.a.y), handing on to Picasso 2.5.2:
// d set to true is fit(), and a(view, callback) loads the image into the view.
package c.e.a;

import android.widget.ImageView;

import com.squareup.picasso.Callback;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;

public class y {
    private final String path;
    public boolean d;

    y(String path) {
        this.path = path;
    }

    public void a(ImageView target, Callback callback) {
        RequestCreator request = Picasso.with(target.getContext()).load(path);
        if (d) {
            request.fit();
        }
        request.into(target, callback);
    }
}
