/*
 * Shows one mod's details from the launching intent: its name, description, author and two images.
 * A tap on the continue button goes to a DetailContinueListener that holds this activity. When the
 * stored ads flag reads "true", it builds a native-ad loader that reveals the template container
 * once an ad arrives, and it adds a banner to its own container. Each creation also steps the
 * interstitial counter that AmongMainPrincipale keeps in static fields.
 */
package com.zalribex.myaddonsapps.AmongSkins_Mods;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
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

import app.skins.core.listeners.DetailAdListener;
import app.skins.core.listeners.DetailContinueListener;
import app.skins.model.AppConfig;

import com.google.android.ads.nativetemplates.NativeTemplateStyle;
import com.google.android.ads.nativetemplates.TemplateView;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.formats.NativeAdOptions;
import com.google.android.gms.ads.formats.UnifiedNativeAd;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;
import com.zalribex.myaddonsapps.R;

import java.util.Objects;

import uk.co.chrisjenx.calligraphy.CalligraphyContextWrapper;

public class AmongDetailActivity extends Activity  {
    public Intent intent;
    public String imagePath;
    public String imagePath2;
    public String modName;
    public String filePath;
    public String description;
    public String author;
    public String modType;
    public ImageView imageOneView;
    public ImageView imageTwoView;
    public TextView nameView;
    public TextView descriptionView;
    public TextView creatorNameView;
    public Button continueButton;
    /**
     * Boxed flag, set in onCreate; it is true only when the stored preference string is exactly
     * "true".
     */
    public Boolean adsEnabled;
    public TemplateView nativeAdView;
    public LinearLayout nativeAdContainer;
    public LinearLayout bannerContainer;

    @Override
    public void attachBaseContext(Context base) {
        super.attachBaseContext(CalligraphyContextWrapper.wrap(base));
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before any findViewById call below, or those lookups return null.
        setContentView(R.layout.amongmodsinfo);
        bannerContainer = findViewById(R.id.bannerDeatilsSmart);
        nativeAdView = findViewById(R.id.my_Detailstemplate);
        nativeAdContainer =  findViewById(R.id.nativeDetailsTemplate);
        // A missing preference defaults to "", and the comparison is case-sensitive, so "", "True"
        // and "1" all turn ads off for this screen.
        adsEnabled = PreferenceManager.getDefaultSharedPreferences(this).getString(AppConfig.keys[0], "").equals("true");
        if (adsEnabled) {
            String nativeUnitId = PreferenceManager.getDefaultSharedPreferences(this).getString(AppConfig.keys[5], "");
            Objects.requireNonNull(this, "context cannot be null");
            // Creates the builder that the three calls below configure; D0() then turns it into
            // the AdLoader, so the configuration calls must come first.
            ml2 loaderBuilder = el2.j.b.a(this, nativeUnitId, new lb());
            // Runs only when a native ad loads, so the container stays at its layout visibility if
            // no ad ever arrives.
            UnifiedNativeAd.OnUnifiedNativeAdLoadedListener nativeAdLoadedListener = nativeAd -> {
                nativeAdContainer.setVisibility(View.VISIBLE);
                nativeAdView.setStyles(new NativeTemplateStyle());
                nativeAdView.setNativeAd(nativeAd);
            };
            // Each configuration call has its own try, so a RemoteException from one is logged and
            // the remaining steps still run.
            try {
                loaderBuilder.a(
                    new j5(nativeAdLoadedListener));
            } catch (RemoteException e) {
                d_2.c("Failed to add google native ad listener", e);
            }
            DetailAdListener adListener = new DetailAdListener(this);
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
            // Stays null if building throws, and the null check below then skips the request
            // instead of crashing.
            AdLoader adLoader = null;
            try {
                adLoader = new AdLoader(this, loaderBuilder.D0());
            } catch (RemoteException e) {
                d_2.b("Failed to build AdLoader.", e);
            }
            if (adLoader != null) {
                adLoader.loadAd(new AdRequest.Builder().build());
            }
            // A new SMART_BANNER view is created on each onCreate, using the unit id stored under
            // keys[2], and appended to the banner container.
            AdView adView = new AdView(this);
            adView.setAdSize(AdSize.SMART_BANNER);
            adView.setAdUnitId(PreferenceManager.getDefaultSharedPreferences(this).getString(AppConfig.keys[2], ""));
            adView.loadAd(new AdRequest.Builder().build());
            bannerContainer.addView(adView);
        }

        // Runs whether or not ads are on here, because the shared counter checks
        // AmongMainPrincipale's own interstitial and flag.
        AmongMainPrincipale.maybeShowAd();


        // getStringExtra yields null for any extra the caller did not put, and the matching field
        // is then null.
        intent= getIntent();
        modName = intent.getStringExtra("Name");
        imagePath = intent.getStringExtra("ImagePath");
        imagePath2 = intent.getStringExtra("ImagePath2");
        filePath = intent.getStringExtra("FilePath");
        description = intent.getStringExtra("Description");
        author = intent.getStringExtra("Author");
        modType = intent.getStringExtra("Type");
        nameView = findViewById(R.id.mainName);
        descriptionView = findViewById(R.id.mainDesc);
        imageOneView = findViewById(R.id.unoImg);
        imageTwoView = findViewById(R.id.dosImg);
        creatorNameView = findViewById(R.id.nameOfCretorMod);
        continueButton = findViewById(R.id.contilousBtn);

        nameView.setText(modName);
        descriptionView.setText(description);
        creatorNameView.setText(author);
        // fit() waits until the view has been measured and scales the image to its bounds; the
        // null argument means no load callback.
        RequestCreator imageOneRequest = Picasso.with(this).load(imagePath);
        imageOneRequest.fit();
        imageOneRequest.into(imageOneView, null);

        RequestCreator imageTwoRequest = Picasso.with(this).load(imagePath2);
        imageTwoRequest.fit();
        imageTwoRequest.into(imageTwoView, null);

        // The listener gets this activity, which exposes the fields filled above as public
        // members.
        continueButton.setOnClickListener(new DetailContinueListener(this));
    }


}
