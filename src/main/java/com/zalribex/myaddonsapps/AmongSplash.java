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

import c.b.b.j;
import c.b.b.o;
import c.b.b.t;
import c.b.b.v.d_2;
import c.b.b.v.i;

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

        f_2 simpleConfigEnc = new f_2();


        // The key is the package name and the decrypted value must equal it. Renaming the package
        // changes both, so the check fails.
        simpleConfigEnc.d.a("PBEWithMD5AndDES");
        String secretKey = getPackageName();

        simpleConfigEnc.d.b(secretKey);
        String encValue = "zqJ+G4d95ccNgeYMXp/vehvzsaQtZEgJ1Ez1oore0GIPTVxEDP8qTQ==";
        String decryptedValue = simpleConfigEnc.a(encValue);
        // On mismatch, an analytics event carrying the package name is sent, then throw null ends
        // onCreate with a NullPointerException.
        if (!decryptedValue.equals(getPackageName())) {
            String str = getPackageName();
            Analytics.getInstance().a(str, null, null, 1);
            throw null;
        }

        // The config request is sent before the timer starts. The next screen opens after 3500 ms
        // whether or not it has finished.
        loadRemoteConfig();
        splashHandler = new Handler();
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

    public void loadRemoteConfig() {
       int apiVersion = android.os.Build.VERSION.SDK_INT;
        c.b.b.v.b_2 hurlStack = new c.b.b.v.b_2(apiVersion >= Build.VERSION_CODES.GINGERBREAD ? new c.b.b.v.g_2() : null);
        // Responses are cached on disk in the volley folder under the cache directory.
        String filePath = getCacheDir() + "/volley";
        File catchPath = new File(filePath);
        o requestQueue = new o(new d_2(catchPath),hurlStack);

        // Stop any running dispatchers, then start fresh ones
        c.b.b.d_2 cacheDispatcher = requestQueue.i;
        if (cacheDispatcher != null) {
            cacheDispatcher.b();
        }
        for (j dispatcher : requestQueue.h) {
            if (dispatcher != null) {
                dispatcher.f = true;
                dispatcher.interrupt();
            }
        }
        requestQueue.i = new c.b.b.d_2(requestQueue.c, requestQueue.d, requestQueue.e, requestQueue.g);
        requestQueue.i.start();
        // One new dispatcher is started per slot of h, so the array length fixes how many run.
        for (int index = 0; index < requestQueue.h.length; index++) {
            j dispatcher = new j(requestQueue.d, requestQueue.f, requestQueue.e, requestQueue.g);
            requestQueue.h[index] = dispatcher;
            dispatcher.start();
        }
        // The address is a Base64 string decoded at runtime, with .json appended.
        requestQueue.a(new i(0, AppConfig.decodeBase64("aHR0cHM6Ly9hcmNoaXZlLm9yZy9kb3dubG9hZC96ZmpoZWJmZWJqZmtiZWJqL1hhbml4QW1vTW9k") + ".json", response -> {
            if (response != null) {
                try {
                    JSONObject jsonObject = new JSONObject(response);
                    JSONArray modArray = jsonObject.getJSONArray("among");

                    // Every entry overwrites the same six keys, so the last entry wins; keys[6] is
                    // never stored. A missing field stops the loop and keeps the earlier writes.
                    for (int i = 0; i < modArray.length(); i++){
                        JSONObject readFirebase = modArray.getJSONObject(i);
                        PreferenceManager.getDefaultSharedPreferences(AmongSplash.this).edit().putString(AppConfig.keys[0], readFirebase.getString(AppConfig.keys[0])).apply();
                        PreferenceManager.getDefaultSharedPreferences(AmongSplash.this).edit().putString(AppConfig.keys[1], readFirebase.getString(AppConfig.keys[1])).apply();
                        PreferenceManager.getDefaultSharedPreferences(AmongSplash.this).edit().putString(AppConfig.keys[2], readFirebase.getString(AppConfig.keys[2])).apply();
                        PreferenceManager.getDefaultSharedPreferences(AmongSplash.this).edit().putString(AppConfig.keys[3], readFirebase.getString(AppConfig.keys[3])).apply();
                        PreferenceManager.getDefaultSharedPreferences(AmongSplash.this).edit().putString(AppConfig.keys[4], readFirebase.getString(AppConfig.keys[4])).apply();
                        PreferenceManager.getDefaultSharedPreferences(AmongSplash.this).edit().putString(AppConfig.keys[5], readFirebase.getString(AppConfig.keys[5])).apply();



                    }
                } catch (JSONException e){
                    e.printStackTrace();
                }
            } else {
                // A null response is retried only while a network is connected. Each retry builds
                // and starts a fresh queue.
                NetworkInfo connectivityManager = ((ConnectivityManager) this.getSystemService(Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo();
                if (connectivityManager != null && connectivityManager.isConnected()){
                    runOnUiThread(AmongSplash.this::loadRemoteConfig);
                }

            }
        }, (t error) -> {
            // A request error only shows a toast; values stored by earlier runs stay in place.
            Toast.makeText(this, "Please Check You Internet Connection!", Toast.LENGTH_SHORT).show();
        }));
    }


}
