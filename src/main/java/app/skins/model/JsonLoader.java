package app.skins.model;

import android.content.Context;
import android.os.Bundle;

import java.net.HttpURLConnection;
import java.net.URL;

import org.json.JSONObject;

public class JsonLoader extends b.p.b.a_2<JSONObject> {
    public Bundle args;

    public HttpURLConnection connection = null;
    public JSONObject cachedResult = null;
    public URL url = null;

    public JsonLoader(Context context, Bundle bundle) {
        super(context);
        this.args = bundle;
    }

    /**
     * c() only forwards to b(); args, connection, cachedResult and url are not used here.
     */
    @Override
    public void c() {
        b();
    }
}
