package com.zalribex.myaddonsapps.AmongSkins_Mods;

import android.app.Activity;
import android.app.LoaderManager;
import android.content.Context;
import android.content.Loader;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.widget.Toast;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.skins.core.listeners.ModClickListener;
import app.skins.model.AppConfig;
import app.skins.model.JsonLoader;
import app.skins.model.ModItem;
import app.skins.ui.ModsAdapter;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.zalribex.myaddonsapps.R;

import java.util.ArrayList;

import org.json.JSONObject;

import uk.co.chrisjenx.calligraphy.CalligraphyContextWrapper;

public class AmongMainPrincipale extends Activity implements LoaderManager.LoaderCallbacks {
        public  static  int showCounter = 1;
        /**
         * Only this field is read by maybeShowAd; the fields with the same name in the skin
         * activities are separate and never shown through it.
         */
        public static InterstitialAd interstitialAd;
        public static Boolean adsEnabled;
    public LoaderManager loaderManager;
    public ArrayList<ModItem> modList;
    /**
     * Static so other classes can reach the latest fetched JSON; it is null when the loader
     * delivered null.
     */
    public static JSONObject modsJson;

    // Shows the interstitial at most on every second call
    public static void maybeShowAd() {
        // Trace: at 1 with a ready ad, it shows the ad and sets 0; the next call raises it to 1;
        // the call after that can show again. If no ad is ready at 1, the counter stays 1, so the
        // next call tries again.
        if (showCounter == 1) {
            if (interstitialAd != null && interstitialAd.isLoaded() && adsEnabled) {
                showCounter = 0;
                interstitialAd.show();
            }
        } else {
            showCounter++;
        }
    }


    @Override
    public void onLoadFinished(Loader loader, Object data) {

        // The loader's result arrives as Object; the cast assumes JsonLoader delivers a JSONObject
        // or null.
        loadMods((JSONObject) data);
    }

    @Override
        public void attachBaseContext(Context newBase) {
            super.attachBaseContext(CalligraphyContextWrapper.wrap(newBase));
        }



        @Override
        public void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            setContentView(R.layout.amongcyclemods);
            adsEnabled = PreferenceManager.getDefaultSharedPreferences(this).getString(AppConfig.keys[0], "").equals("true");
            if (adsEnabled) {
                interstitialAd = new InterstitialAd(this);
                interstitialAd.setAdUnitId(PreferenceManager.getDefaultSharedPreferences(this).getString(AppConfig.keys[4], ""));
                AdRequest adRequest = new AdRequest.Builder().build();
                interstitialAd.loadAd(adRequest);

                // Reloads after each close unless a load is already running, so a later
                // maybeShowAd can find a loaded ad.
                interstitialAd.setAdListener(new AdListener() {
                    @Override
                    public void onAdClosed() {
                        if (!interstitialAd.isLoading()){
                            interstitialAd.loadAd(new AdRequest.Builder().build());
                        }
                    }
                });

            }

            loaderManager = getLoaderManager();
            Bundle myData = new Bundle();
            // The bundle reaches onCreateLoader unchanged as args, which passes it to JsonLoader.
            myData.putString("myDtat", AppConfig.decodeBase64("aHR0cHM6Ly9wYXN0ZWJpbi5jb20vcmF3L3ZwenpRTnVR"));
             // If a loader with id 100 already exists, LoaderManager reuses it instead of calling
             // onCreateLoader.
             loaderManager.initLoader(100, myData, this);
            

        }



    @Override
    public Loader<JSONObject> onCreateLoader(int id, Bundle args) {
        Toast.makeText(this, "Start Loading Mods", 3000).show();
        return new JsonLoader(this, args);
    }

    public void loadMods(JSONObject data) {

        // Items are taken from the JSON under the key "amongus"; the same array backs the adapter.
        modList = AppConfig.parseItems(data, "amongus");
        modsJson = data;

        RecyclerView recyclerView = findViewById(R.id.recyclerViewMain);
        ModsAdapter adapter = new ModsAdapter();
        adapter.items = modList;
        adapter.notifyDataSetChanged();
        adapter.listener = new ModClickListener(this);

        // A span of 1 makes the grid a single column.
        recyclerView.setLayoutManager(new GridLayoutManager(this, 1));
        recyclerView.setAdapter(adapter);

        // Destroying loader 100 once its data is used means a later initLoader with this id
        // creates a fresh loader and fetches again.
        loaderManager.destroyLoader(100);
        // The adapter is bound before this check, so with null data the list stays as parseItems
        // left it and only the toast reports the failure.
        if (AmongMainPrincipale.modsJson == null) {
            Toast.makeText(this, R.string.infohandd, Toast.LENGTH_LONG).show();
        }
    }

    @Override
    public void onLoaderReset(Loader loader) { }


}
