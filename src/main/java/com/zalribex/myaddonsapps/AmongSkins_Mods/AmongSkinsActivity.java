package com.zalribex.myaddonsapps.AmongSkins_Mods;

import android.app.Activity;
import android.app.LoaderManager;
import android.content.Context;
import android.content.Loader;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.skins.core.listeners.SkinClickListener;
import app.skins.model.AppConfig;
import app.skins.model.JsonLoader;
import app.skins.model.SkinGroup;
import app.skins.ui.SkinsAdapter;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.zalribex.myaddonsapps.R;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import uk.co.chrisjenx.calligraphy.CalligraphyContextWrapper;

public class AmongSkinsActivity extends Activity implements LoaderManager.LoaderCallbacks {
        public static Boolean adsEnabled;

    public LoaderManager loaderManager;

    public LinearLayout bannerContainer;
    public RecyclerView recyclerView;
    public ArrayList<SkinGroup> skinList;
    public SkinsAdapter skinsAdapter;

    /**
     * Separate from AmongMainPrincipale's interstitial; maybeShowAd never shows this one.
     */
    public static InterstitialAd interstitialAd;

/**
 * Static copy of the last fetched JSON, null when the loader delivered null.
 */
public static JSONObject skinsJson;

    @Override
    public void onLoadFinished(Loader loader, Object data) {

        // Assumes the loader delivers a JSONObject or null.
        loadSkins((JSONObject) data);
    }

        @Override
        public void attachBaseContext(Context newBase) {
            super.attachBaseContext(CalligraphyContextWrapper.wrap(newBase));
        }
        @Override
        public void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            setContentView(R.layout.amongcycleskins);
            bannerContainer = findViewById(R.id.bannerSkinSmart);
            // Ads are on only when the stored string is exactly "true".
            adsEnabled = PreferenceManager.getDefaultSharedPreferences(this).getString(AppConfig.keys[0], "").equals("true");
            if (adsEnabled) {
                AdView adView = new AdView(this);
                adView.setAdSize(AdSize.SMART_BANNER);
                adView.setAdUnitId(PreferenceManager.getDefaultSharedPreferences(this).getString(AppConfig.keys[2], ""));
                adView.loadAd(new AdRequest.Builder().build());
                bannerContainer.addView(adView);
                interstitialAd =  new InterstitialAd(this);
                interstitialAd.setAdUnitId(PreferenceManager.getDefaultSharedPreferences(this).getString(AppConfig.keys[4], ""));
                AdRequest adRequest = new AdRequest.Builder().build();
                interstitialAd.loadAd(adRequest);

                // Reloads after a close unless a load is already in progress.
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
            // Same argument bundle as the mod list, so both screens get their data from the same
            // loader arguments.
            myData.putString("myDtat", AppConfig.decodeBase64("aHR0cHM6Ly9wYXN0ZWJpbi5jb20vcmF3L3ZwenpRTnVR"));
             loaderManager.initLoader(100, myData, this);
             // Steps the counter after the loader starts, so it does not wait for data; it can
             // only show AmongMainPrincipale's interstitial.
             AmongMainPrincipale.maybeShowAd();

        }
    @Override
    public Loader<JSONObject> onCreateLoader(int id, Bundle args) {
       Toast.makeText(this, "Start Loading Skins", 3000).show();
        return new JsonLoader(this, args);
    }

    public void loadSkins(JSONObject data) {
        AppConfig.parseItems(data, "amongus");
        skinsJson = data;



        ArrayList<SkinGroup> skinGroups = new ArrayList<>();
        // Null JSON leaves the list empty, so the grid shows nothing and the toast below fires.
        if (skinsJson != null) {
            // One try covers the whole loop: a missing "skins" array, or an entry without imageUrl
            // or downloadUrl, stops parsing there. If entries 0 and 1 are complete and entry 2
            // lacks downloadUrl, the list keeps groups 1 and 2.
            try {
                JSONArray skins = skinsJson.getJSONArray("skins");
                for (int i = 0; i < skins.length(); i++) {
                    JSONObject skin = skins.getJSONObject(i);
                    // Numbers are 1-based, so the entry at index 0 gets number 1.
                    skinGroups.add(new SkinGroup(i + 1, skin.getString("imageUrl"), skin.getString("downloadUrl")));
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }

        skinList = skinGroups;
        recyclerView = findViewById(R.id.recyclerViewSkins);
        skinsAdapter = new SkinsAdapter();
        skinsAdapter.skins = skinList;
        skinsAdapter.notifyDataSetChanged();
        skinsAdapter.listener = new SkinClickListener(this);

      // A span of 2 lays the skins out two per row.
      recyclerView.setLayoutManager(new GridLayoutManager(this, 2));
        recyclerView.setAdapter(skinsAdapter);

        // Frees loader 100 so a later start with this id fetches anew.
        loaderManager.destroyLoader(100);
        if (skinsJson == null) {
            Toast.makeText(this, R.string.infohandd, Toast.LENGTH_LONG).show();
        }
    }

    @Override
    public void onLoaderReset(Loader loader) { }

}
