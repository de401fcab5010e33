/*
 * Splash screen: runs a startup check, starts a remote configuration fetch, and after 3.5 seconds
 * opens AmongPrincipaleApp and finishes. The fetch stores ad settings in default shared
 * preferences under AppConfig.keys, which AmongPrincipaleApp reads in its onCreate, so values
 * arriving after that screen is created only reach instances created later.
 */
package com.zalribex.myaddonsapps;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.preference.PreferenceManager;
import android.widget.Toast;

import com.android.volley.CacheDispatcher;
import com.android.volley.NetworkDispatcher;
import com.android.volley.RequestQueue;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.BasicNetwork;
import com.android.volley.toolbox.DiskBasedCache;
import com.android.volley.toolbox.HurlStack;
import com.android.volley.toolbox.StringRequest;
import com.microsoft.appcenter.analytics.Analytics;

import g.a.c.a.f_2;

import java.io.File;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import app.skins.model.AppConfig;

import uk.co.chrisjenx.calligraphy.CalligraphyContextWrapper;

public class AmongSplash extends Activity  {
    public Handler splashHandler;
   @Override
    public void attachBaseContext(Context newBase) {
        super.attachBaseContext(CalligraphyContextWrapper.wrap(newBase));
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.amongnew_slpash);

        // The encoded value, run through f_2 set up with "PBEWithMD5AndDES" and the package name
        // as key, must equal the package name; otherwise the package name goes to
        // Analytics.getInstance().a(...) and throw null raises a NullPointerException, so neither
        // the fetch nor the delayed start happens.
        f_2 simpleConfigEnc = new f_2();


        simpleConfigEnc.d.a("PBEWithMD5AndDES");
        String secretKey = getPackageName();

        simpleConfigEnc.d.b(secretKey);
        String encValue = "zqJ+G4d95ccNgeYMXp/vehvzsaQtZEgJ1Ez1oore0GIPTVxEDP8qTQ==";
        String decryptedValue = simpleConfigEnc.a(encValue);
        if (!decryptedValue.equals(getPackageName())) {
            String str = getPackageName();
            Analytics.getInstance().a(str, null, null, 1);
            throw null;
        }

        loadRemoteConfig();
        splashHandler = new Handler();
        // 3500 ms on this activity's handler; finish() removes the splash so back does not return
        // to it.
        splashHandler.postDelayed(() -> {
            startActivity(new Intent(AmongSplash.this, AmongPrincipaleApp.class));
            finish();
        }, 3500);


    }

    @Override
    public void onDestroy() {
        // A splash left before the delay ends drops its pending start of the next screen.
        if (splashHandler != null) {
            splashHandler.removeCallbacksAndMessages(null);
        }
        super.onDestroy();
    }

    /**
     * Builds a private RequestQueue with a disk cache in the app cache directory's volley folder,
     * starts its dispatchers by hand, then queues one GET for the configuration.
     */
    public void loadRemoteConfig() {
        BasicNetwork network = new BasicNetwork(Build.VERSION.SDK_INT >= Build.VERSION_CODES.GINGERBREAD ? new HurlStack() : null);
        File cachePath = new File(getCacheDir() + "/volley");
        RequestQueue requestQueue = new RequestQueue(new DiskBasedCache(cachePath),network);

        // Stop any running dispatchers, then start fresh ones
        CacheDispatcher cacheDispatcher = requestQueue.cacheDispatcher;
        if (cacheDispatcher != null) {
            cacheDispatcher.quit();
        }
        for (NetworkDispatcher dispatcher : requestQueue.dispatchers) {
            if (dispatcher != null) {
                dispatcher.quit = true;
                dispatcher.interrupt();
            }
        }
        // Both dispatcher kinds must be running before add(): a cacheable request goes to
        // cacheQueue first and is passed on to networkQueue on a cache miss.
        requestQueue.cacheDispatcher = new CacheDispatcher(requestQueue.cacheQueue, requestQueue.networkQueue, requestQueue.cache, requestQueue.delivery);
        requestQueue.cacheDispatcher.start();
        // One new dispatcher is started per slot of dispatchers, so their count fixes how many run.
        for (int index = 0; index < requestQueue.dispatchers.length; index++) {
            NetworkDispatcher dispatcher = new NetworkDispatcher(requestQueue.networkQueue, requestQueue.network, requestQueue.cache, requestQueue.delivery);
            requestQueue.dispatchers[index] = dispatcher;
            dispatcher.start();
        }
        // Method 0 is GET; the address is the decoded Base64 text with ".json" appended, and both
        // listeners run on the main thread.
        requestQueue.add(new StringRequest(0, AppConfig.decodeBase64("aHR0cHM6Ly9hcmNoaXZlLm9yZy9kb3dubG9hZC96ZmpoZWJmZWJqZmtiZWJqL1hhbml4QW1vTW9k") + ".json", response -> {
            if (response != null) {
                try {
                    JSONObject jsonObject = new JSONObject(response);
                    // Each entry of the "among" array writes keys[0] to keys[5], each with its own
                    // apply(); with several entries the last one wins, and keys[6] is never
                    // written.
                    JSONArray configArray = jsonObject.getJSONArray("among");

                    for (int i = 0; i < configArray.length(); i++){
                        // getString throws on a missing field, ending the loop: if an entry lacks
                        // keys[3], keys[0] to keys[2] are already stored and the rest keep earlier
                        // values.
                        JSONObject configEntry = configArray.getJSONObject(i);
                        PreferenceManager.getDefaultSharedPreferences(AmongSplash.this).edit().putString(AppConfig.keys[0], configEntry.getString(AppConfig.keys[0])).apply();
                        PreferenceManager.getDefaultSharedPreferences(AmongSplash.this).edit().putString(AppConfig.keys[1], configEntry.getString(AppConfig.keys[1])).apply();
                        PreferenceManager.getDefaultSharedPreferences(AmongSplash.this).edit().putString(AppConfig.keys[2], configEntry.getString(AppConfig.keys[2])).apply();
                        PreferenceManager.getDefaultSharedPreferences(AmongSplash.this).edit().putString(AppConfig.keys[3], configEntry.getString(AppConfig.keys[3])).apply();
                        PreferenceManager.getDefaultSharedPreferences(AmongSplash.this).edit().putString(AppConfig.keys[4], configEntry.getString(AppConfig.keys[4])).apply();
                        PreferenceManager.getDefaultSharedPreferences(AmongSplash.this).edit().putString(AppConfig.keys[5], configEntry.getString(AppConfig.keys[5])).apply();



                    }
                } catch (JSONException e){
                    e.printStackTrace();
                }
            } else {
                // With no response body but an active connection, the whole fetch starts again
                // through a new call, which builds another queue.
                NetworkInfo activeNetwork = ((ConnectivityManager) this.getSystemService(Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo();
                if (activeNetwork != null && activeNetwork.isConnected()){
                    runOnUiThread(AmongSplash.this::loadRemoteConfig);
                }

            }
        }, (VolleyError error) -> {
            // Any Volley error, such as a timeout or an error status, only shows a short toast;
            // stored settings stay as they were.
            Toast.makeText(this, "Please Check You Internet Connection!", Toast.LENGTH_SHORT).show();
        }));
    }


}
