package com.zalribex.myaddonsapps.AmongSkins_Mods;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.RemoteException;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import c.c.b.b.b.l.d_2;
import c.c.b.b.e.a.bk2;
import c.c.b.b.e.a.el2;
import c.c.b.b.e.a.j5;
import c.c.b.b.e.a.lb;
import c.c.b.b.e.a.ml2;
import c.c.b.b.e.a.p2;

import app.skins.core.listeners.DownloadAdListener;
import app.skins.core.listeners.DownloadClickListener;
import app.skins.model.AppConfig;

import com.google.android.ads.nativetemplates.NativeTemplateStyle;
import com.google.android.ads.nativetemplates.TemplateView;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.formats.NativeAdOptions;
import com.google.android.gms.ads.formats.UnifiedNativeAd;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;
import com.zalribex.myaddonsapps.R;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Objects;

import uk.co.chrisjenx.calligraphy.CalligraphyContextWrapper;

public class AmongDownloadAct extends Activity {
       public Intent intent;
       public Button downloadButton;

       public String filePath;
    public TextView firstText;
    public TextView secondText;
    public TextView thirdText;


    public ImageView detailImageView;
    public String shareText;
    /**
     * Name and type are joined with no separator: "Alpha" and "Skin" give "AlphaSkin", and a null
     * name gives "nullSkin" through Java string concatenation.
     */
    public String modLabel;
    public String imagePath;
    public String modName;
    public String modType;
    /**
     * Bound to the main looper, so posted runnables run on the UI thread whatever thread posts
     * them.
     */
    public Handler mainHandler = new Handler(Looper.getMainLooper());
    public Boolean adsEnabled;
    public TemplateView nativeAdView;
    public LinearLayout nativeAdContainer;


    @Override
    public void attachBaseContext(Context base) {
        super.attachBaseContext(CalligraphyContextWrapper.wrap(base));
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.amongdownmods);
        nativeAdView = findViewById(R.id.my_downloadtemplate);
        nativeAdContainer =  findViewById(R.id.nativedownloadContainer);
        // Ads are on only when the stored string is exactly "true"; a missing key gives "" and
        // therefore no ads.
        adsEnabled = PreferenceManager.getDefaultSharedPreferences(this).getString(AppConfig.keys[0], "").equals("true");
        if (adsEnabled) {
            String nativeUnitId = PreferenceManager.getDefaultSharedPreferences(this).getString(AppConfig.keys[5], "");
            Objects.requireNonNull(this, "context cannot be null");
            // Builder for the native loader; the three configuration calls must come before D0()
            // builds it.
            ml2 loaderBuilder = el2.j.b.a(this, nativeUnitId, new lb());
            // Shows the hidden template container only once an ad has actually loaded.
            UnifiedNativeAd.OnUnifiedNativeAdLoadedListener nativeAdLoadedListener = nativeAd -> {
                nativeAdContainer.setVisibility(View.VISIBLE);
                nativeAdView.setStyles(new NativeTemplateStyle());
                nativeAdView.setNativeAd(nativeAd);
            };
            // Each step has its own try, so one RemoteException is logged without skipping the
            // steps after it.
            try {
                loaderBuilder.a(
                        new j5(nativeAdLoadedListener));
            } catch (RemoteException e) {
                d_2.c("Failed to add google native ad listener", e);
            }
            DownloadAdListener adListener = new  DownloadAdListener(this);
            try {
                loaderBuilder.a(
                        new bk2(adListener));
            } catch (RemoteException e) {
                d_2.c("Failed to set AdListener.", e);
            }
            NativeAdOptions nativeAdOptions = new NativeAdOptions.Builder().build();
            try {
                loaderBuilder.a(
                        new p2(
                                nativeAdOptions));
            } catch (RemoteException e) {
                d_2.c("Failed to specify native ad options", e);
            }
            // Remains null if building fails; the null check then skips loadAd.
            AdLoader adLoader = null;
            try {
                adLoader = new AdLoader(this, loaderBuilder.D0());
            } catch (RemoteException e) {
                d_2.b("Failed to build AdLoader.", e);
            }
            if (adLoader != null) {
                adLoader.loadAd(new AdRequest.Builder().build());
            }
        }

        // Steps the interstitial counter that AmongMainPrincipale keeps in static fields, even
        // when ads are off on this screen.
        AmongMainPrincipale.maybeShowAd();


        downloadButton = findViewById(R.id.downloadButton);
        detailImageView = findViewById(R.id.detailImage);
        firstText = findViewById(R.id.firstTxt);
        secondText = findViewById(R.id.secondTXT);
        thirdText = findViewById(R.id.thirdTXT);

        intent= getIntent();
        imagePath = intent.getStringExtra("ImagePath");
        filePath = intent.getStringExtra("FilePath");
        modName = intent.getStringExtra("Name");
        modType = intent.getStringExtra("Type");

        // With the name "Alpha", the text ends "One Click To download Alpha"; a missing name puts
        // "null" there.
        shareText = "if you enjoy this App leave Us a Review. One Click To download "+modName;


        modLabel = modName + modType;
        downloadButton.setOnClickListener(new DownloadClickListener(this));

        RequestCreator imageRequest = Picasso.with(this).load(imagePath);
        imageRequest.fit();
        imageRequest.into(detailImageView, null);
        firstText.setText(shareText);
        secondText.setText("Just click this button to download the mod");
        thirdText.setText("Wait for Download to finish and it will be launched automatically");
    }


    /**
     * Saves to a file named fileName inside getExternalFilesDir(null), then launches the import
     * chooser; any network or file failure propagates as IOException before the chooser is
     * started.
     */
    public final void downloadFile(String url, String fileName) throws IOException {
        File file = new File(AmongDownloadAct.this.getExternalFilesDir(null), fileName);
        // Any file already saved under this name is replaced, so repeated downloads of one mod
        // overwrite each other.
        if (file.exists()) {
            file.delete();
            file.createNewFile();

        }


        HttpURLConnection urlConnection = (HttpURLConnection) new URL(url).openConnection();
        urlConnection.connect();
        // Follows a single permanent redirect
        if (urlConnection.getResponseCode() == HttpURLConnection.HTTP_MOVED_PERM) {
            // Only one 301 is followed; a second redirect or another 3xx code falls through, and
            // getInputStream then works on that response. The Location value must be an absolute
            // URL, because new URL gets no base to resolve it against.
            urlConnection.disconnect();
            urlConnection = (HttpURLConnection) new URL(urlConnection.getHeaderField("Location")).openConnection();
            urlConnection.connect();
        }

        // Both streams are closed and the connection released on success and on error alike.
        try (InputStream inputStream = urlConnection.getInputStream();
             FileOutputStream fileOutputStream = new FileOutputStream(file)) {
            // Copies in chunks of up to 4096 bytes; each write is bounded by that read's count, so
            // a short last chunk writes only its bytes, and an empty body leaves an empty file.
            byte[] buffer = new byte[4096];
            int bufferLength = 0;

            bufferLength = inputStream.read(buffer);
            if (bufferLength != -1) {
                fileOutputStream.write(buffer, 0, bufferLength);
            }
            while ( (bufferLength = inputStream.read(buffer)) != -1) {
                fileOutputStream.write(buffer, 0, bufferLength);
            }
            // Pushes out buffered bytes before try-with-resources closes the stream, so the file
            // is complete before the import intent is built.
            fileOutputStream.flush();
        } finally {
            urlConnection.disconnect();
        }

        // Asks Minecraft to import the downloaded file
        String importUri = "minecraft://?import=" + file.getAbsolutePath();
        // The absolute path goes into the URI unencoded, so characters such as spaces reach
        // Uri.parse as they are.
        Intent myIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(importUri));
        // Wrapping the intent in a chooser makes the user pick the receiving app each time rather
        // than use a default.
        myIntent = Intent.createChooser(myIntent, "Select App");
        startActivity(myIntent);


// Views may only be touched on the UI thread, so the reset is posted there; it runs after the
// chooser starts, not after any import finishes.
mainHandler.post(new Runnable() {
    @Override
    public void run() {
    downloadButton.setText(getText(R.string.download_btn));

    }
});
    }





}
