package com.zalribex.myaddonsapps.AmongSkins_Mods;

import android.Manifest;
import android.app.Activity;
import android.app.DownloadManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import app.skins.model.AppConfig;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.squareup.picasso.Picasso;
import com.zalribex.myaddonsapps.R;

import uk.co.chrisjenx.calligraphy.CalligraphyContextWrapper;

public class AmongSkinsDetailActivity extends Activity {
    public Intent intent;
    public Button downloadButton;
    /**
     * Read from the "id" extra, defaulting to 0 when the caller put none.
     */
    public int skinId;
    public TextView countView;
    /**
     * Decimal form of skinId, used both as the download title and as the base of the file name.
     */
    public String skinIdText;
    public LinearLayout bannerContainer;

    public ImageView skinImageView;
    public String imagePath;
    public String filePath;
    /**
     * Every download gets this extension, whatever format the remote file has.
     */
    public String fileExtension;
    public Boolean adsEnabled;
    public static InterstitialAd interstitialAd;
    /**
     * Static entry point so the anonymous click listener can start the download through an
     * explicit activity reference.
     */
    public static void beginDownload(AmongSkinsDetailActivity activity) {
        activity.startDownload();
    }


    @Override
    public void attachBaseContext(Context base) {
        super.attachBaseContext(CalligraphyContextWrapper.wrap(base));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.amongdownskin);

        bannerContainer = findViewById(R.id.bannerSkinDetailSmart);
        // Only the exact string "true" turns ads on.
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

            // Reloads after each close unless a load is already running.
            interstitialAd.setAdListener(new AdListener() {
                @Override
                public void onAdClosed() {
                    if (!interstitialAd.isLoading()){
                        interstitialAd.loadAd(new AdRequest.Builder().build());
                    }
                }
            });

        }

        // Steps the counter in AmongMainPrincipale, whose interstitial is the one that may show,
        // not the one created here.
        AmongMainPrincipale.maybeShowAd();



        downloadButton = findViewById(R.id.buttonDownloadSkins);

        countView =  findViewById(R.id.textViewSkinsCount);

        skinImageView =  findViewById(R.id.imageViewDetailSkins);
        intent= getIntent();

        imagePath = intent.getStringExtra("ImagePath");
        filePath = intent.getStringExtra("FilePath");
        skinId = intent.getIntExtra("id", 0);

        // With id 7, the download is saved as "7.png" and titled "7".
        this.fileExtension = ".png";
        this.skinIdText =  Integer.toString(skinId);

        downloadButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // Below API 23, permissions are granted at install, so the download starts without
                // a runtime check.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    if (checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE) ==
                            PackageManager.PERMISSION_DENIED) {
                        String[] permissions = {Manifest.permission.WRITE_EXTERNAL_STORAGE};
                        // The code 1000 must match the case handled in onRequestPermissionsResult,
                        // or the grant would never start the download.
                        requestPermissions(permissions, 1000);
                    } else {
                        AmongSkinsDetailActivity.beginDownload(AmongSkinsDetailActivity.this);
                    }
                } else {
                    AmongSkinsDetailActivity.beginDownload(AmongSkinsDetailActivity.this);
                }
            }
        });

        // Loaded without fit(), so the image is decoded at its own size instead of the view's.
        Picasso.with(this).load(imagePath).into(skinImageView, null);
        countView.setText(skinIdText);
    }

    @Override
    public void onRequestPermissionsResult(int req, String[] permissions, int[] results) {
        // Only request 1000 is handled; an interrupted request yields empty results, which the
        // length check treats as denied.
        switch (req)  {
            case 1000:
                if (results.length > 0 && results[0] == PackageManager.PERMISSION_GRANTED) {
                    startDownload();
                } else {
                    Toast.makeText(this, "Permission denied..", Toast.LENGTH_SHORT).show();
                }
        }
    }
    public final void startDownload() {
        // The name is rebuilt from skinIdText and fileExtension on each call, so repeated taps
        // target the same file name.
        String filename = skinIdText + fileExtension;
        Toast.makeText(this, "Start Loading", Toast.LENGTH_SHORT).show();
        DownloadManager.Request request = new DownloadManager.Request(Uri.parse(filePath));
        // Both Wi-Fi and mobile data are allowed, so the download does not wait for Wi-Fi.
        request.setAllowedNetworkTypes(DownloadManager.Request.NETWORK_WIFI | DownloadManager.Request.NETWORK_MOBILE);
        request.setTitle(skinIdText);
        request.setDescription("File is loading");
        request.allowScanningByMediaScanner();
        // The system notification shows while the download runs and stays after it completes.
        request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);
        // Saves under the public Downloads folder; the enqueue below hands the request to the
        // system service, and this method returns at once without keeping the download id.
        request.setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, filename);
        ((DownloadManager) getSystemService(Context.DOWNLOAD_SERVICE)).enqueue(request);
    }



}
