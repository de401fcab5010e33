package app.skins.model;

import android.content.AsyncTaskLoader;
import android.content.Context;
import android.os.Bundle;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import org.json.JSONObject;

public class JsonLoader extends AsyncTaskLoader<JSONObject> {
    public Bundle args;

    public HttpURLConnection connection = null;
    public JSONObject cachedResult = null;
    public URL url = null;

    public JsonLoader(Context context, Bundle bundle) {
        super(context);
        this.args = bundle;
    }

    /**
     * onStartLoading() only forwards to forceLoad(); args, connection, cachedResult and url are not
     * used here.
     */
    @Override
    public void onStartLoading() {
        forceLoad();
    }

    /**
     * Runs off the main thread: fetches the address under "myDtat" in args and parses it. Any
     * failure gives null, which the screens answer with a toast.
     */
    @Override
    public JSONObject loadInBackground() {
        try {
            url = new URL(args.getString("myDtat"));
            connection = (HttpURLConnection) url.openConnection();
            try (InputStream in = connection.getInputStream()) {
                cachedResult = new JSONObject(new String(in.readAllBytes(), StandardCharsets.UTF_8));
            }
            return cachedResult;
        } catch (Exception e) {
            return null;
        } finally {
            if (connection != null) {
                connection.disconnect();
            }
        }
    }
}
