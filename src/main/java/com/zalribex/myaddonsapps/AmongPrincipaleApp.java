/*
 * Main menu screen: wires five buttons to one click handler and, when the stored configuration
 * turns ads on, requests a banner, a native ad and an interstitial using unit ids read from
 * default shared preferences. Those preferences are written by the splash screen's remote fetch.
 * Navigation to the two content screens goes through the interstitial: if one is loaded it is
 * shown first and the screen opens when it closes, otherwise the screen opens at once.
 */
package com.zalribex.myaddonsapps;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.RemoteException;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import c.c.b.b.b.l.d_2;
import c.c.b.b.e.a.bk2;
import c.c.b.b.e.a.el2;
import c.c.b.b.e.a.j5;
import c.c.b.b.e.a.lb;
import c.c.b.b.e.a.ml2;
import c.c.b.b.e.a.on2;
import c.c.b.b.e.a.p2;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.ads.nativetemplates.NativeTemplateStyle;
import com.google.android.ads.nativetemplates.TemplateView;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.formats.NativeAdOptions;
import com.google.android.gms.ads.formats.UnifiedNativeAd;
import com.zalribex.myaddonsapps.AmongSkins_Mods.AmongMainPrincipale;
import com.zalribex.myaddonsapps.AmongSkins_Mods.AmongSkinsActivity;

import app.skins.NativeAdListener;
import app.skins.model.AppConfig;

import java.util.Objects;

import uk.co.chrisjenx.calligraphy.CalligraphyContextWrapper;

public class AmongPrincipaleApp extends Activity implements View.OnClickListener {
    public LinearLayout startButton, skinButton, policyButton, shareButton, rateUsButton, nativeAdContainer;
    public Boolean adsEnabled;
    public TemplateView nativeAdView;
    public LottieAnimationView menuAnimation;

    public LinearLayout bannerContainer;
    /**
     * Stays null when ads are off, which onClick checks before using it.
     */
    public InterstitialAd interstitialAd;

    /**
     * Wraps the base context with Calligraphy so its font setup applies to this screen's views.
     */
    @Override
    public void attachBaseContext(Context newBase) {
        super.attachBaseContext(CalligraphyContextWrapper.wrap(newBase));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.amongmain_manager);
        nativeAdContainer = findViewById(R.id.nativeTemplate);
        ImageView lockedImage = findViewById(R.id.lockedSkin);
        nativeAdView = findViewById(R.id.my_template);
        bannerContainer = findViewById(R.id.smartManagerBanner);
        startButton = findViewById(R.id.startUs);
        menuAnimation = findViewById(R.id.yogaAnim);
        skinButton = findViewById(R.id.skinUs);
        policyButton = findViewById(R.id.pPolicy);
        shareButton = findViewById(R.id.shareUs);
        rateUsButton = findViewById(R.id.rateUs);
        // Ads are on only when the stored value is exactly "true"; a missing value reads as "" and
        // leaves them off. Example: "TRUE" also leaves them off.
        this.adsEnabled = PreferenceManager.getDefaultSharedPreferences(this).getString(AppConfig.keys[0], "").equals("true");
        if (this.adsEnabled) {
            // Unit id under keys[2], or "" if never stored, passed with this activity to
            // on2.c().a(...).
            String smartManagerBannerId = PreferenceManager.getDefaultSharedPreferences(this).getString(AppConfig.keys[2], "");
            on2.c().a(this, smartManagerBannerId, null);
            String nativeID = PreferenceManager.getDefaultSharedPreferences(this).getString(AppConfig.keys[5], "");
            Objects.requireNonNull(this, "context cannot be null");
            // Builder for the native ad loader, given this activity and the unit id stored under
            // keys[5]; the three a(...) calls below pass it wrapped objects before D0() is called
            // to make the AdLoader.
            ml2 loaderBuilder = el2.j.b.a(this, nativeID, new lb());
            // Runs when a native ad arrives: shows its container, hides the menu animation and
            // fills the template view using a default style.
            UnifiedNativeAd.OnUnifiedNativeAdLoadedListener nativeAdLoadedListener = nativeAd -> {
                nativeAdContainer.setVisibility(View.VISIBLE);
                menuAnimation.setVisibility(View.GONE);

                NativeTemplateStyle styles = new NativeTemplateStyle();
                nativeAdView.setStyles(styles);
                nativeAdView.setNativeAd(nativeAd);
            };
            // Each step catches its own RemoteException and logs it through d_2, so one failing
            // step does not stop the ones after it.
            try {
                loaderBuilder.a(new j5(nativeAdLoadedListener));
            } catch (RemoteException e) {
                d_2.c("Failed to add google native ad listener", e);
            }
            NativeAdListener nativeAdListener = new NativeAdListener(this);
            try {
                loaderBuilder.a(new bk2(nativeAdListener));
            } catch (RemoteException e2) {
                d_2.c("Failed to set AdListener.", e2);
            }
            NativeAdOptions nativeAdOptions = new NativeAdOptions.Builder()
                    .build();
            try {
                loaderBuilder.a(new p2(nativeAdOptions));
            } catch (RemoteException e3) {
                d_2.c("Failed to specify native ad options", e3);
            }
            AdLoader adLoader;
            // If D0() fails, adLoader stays null and the native ad request below is skipped rather
            // than crashing.
            try {
                adLoader = new AdLoader(this, loaderBuilder.D0());
            } catch (RemoteException e4) {
                d_2.b("Failed to build AdLoader.", e4);
                adLoader = null;
            }

            AdRequest adRequest = new AdRequest.Builder().build();

            if (adLoader != null) {
                adLoader.loadAd(adRequest);
            }

            // The interstitial is created and a request sent right away, so one may be loaded by
            // the time a menu button is tapped; its unit id is stored under keys[4].
            interstitialAd = new InterstitialAd(this);
            interstitialAd.setAdUnitId(PreferenceManager.getDefaultSharedPreferences(this).getString(AppConfig.keys[4], ""));
            AdRequest interstitialRequest = new AdRequest.Builder().build();
            interstitialAd.loadAd(interstitialRequest);


            // Requests a new interstitial on each onAdClosed() callback so the next click can find
            // one ready.
            interstitialAd.setAdListener(new AdListener() {
                @Override
                public void onAdClosed() {
                    // Load the next interstitial.
                    interstitialAd.loadAd(new AdRequest.Builder().build());
                }
            });
        }

        // Listeners are set whether or not ads are on, all to this activity's onClick.
        startButton.setOnClickListener(this);
        skinButton.setOnClickListener(this);
        policyButton.setOnClickListener(this);
        shareButton.setOnClickListener(this);
        rateUsButton.setOnClickListener(this);

    }



    @Override
    public void onClick(View v) {

        // Dispatches on the tapped view's id; ids other than the five buttons do nothing.
        switch (v.getId()) {
            case R.id.skinUs:

                // The ad is shown only when ready. The listener set here replaces the one from
                // onCreate, so every later onAdClosed() callback also starts AmongSkinsActivity.
                if (interstitialAd != null && interstitialAd.isLoaded()) {
                    interstitialAd.show();
                    interstitialAd.setAdListener(new AdListener() {
                        @Override
                        public void onAdClosed() {
                            startActivity(new Intent(AmongPrincipaleApp.this, AmongSkinsActivity.class));

                            // Load the next interstitial.
                            interstitialAd.loadAd(new AdRequest.Builder().build());
                        }
                    });
                } else {

                    // With ads off or no interstitial loaded yet, the skins screen opens at once
                    // with no ad.
                    startActivity(new Intent(this, AmongSkinsActivity.class));
                }
                break;
            case R.id.startUs:

                // The ad is shown only when ready. The listener set here replaces any earlier one,
                // so every later onAdClosed() callback also starts AmongMainPrincipale.
                if (interstitialAd != null && interstitialAd.isLoaded()) {
                    interstitialAd.show();
                    interstitialAd.setAdListener(new AdListener() {
                        @Override
                        public void onAdClosed() {
                            startActivity(new Intent(AmongPrincipaleApp.this, AmongMainPrincipale.class));

                            // Load the next interstitial.
                            interstitialAd.loadAd(new AdRequest.Builder().build());
                        }
                    });
                } else {

                    // Same fallback as the skins button: no loaded interstitial means
                    // AmongMainPrincipale opens immediately.
                    startActivity(new Intent(this, AmongMainPrincipale.class));
                }
                break;
            case R.id.rateUs:
                // Opens the store listing for this app's own package name in whichever app handles
                // the view intent.
                Intent rateIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + getPackageName()));
                startActivity(rateIntent);
                break;
            case R.id.pPolicy:
                // Opens the fixed privacy policy page through any app that handles web links.
                Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://policy-host.example/privacy-policy.html"));
                startActivity(browserIntent);
                break;
            case R.id.shareUs:
                // Sends a plain-text recommendation through a chooser; the link is built from
                // BuildConfig.APPLICATION_ID, and any exception is dropped so the tap simply does
                // nothing.
                try {
                    Intent share = new Intent(Intent.ACTION_SEND);
                    share.setType("text/plain");
                    share.putExtra(Intent.EXTRA_SUBJECT, "My application name");
                    share.putExtra(Intent.EXTRA_TEXT, "\nLet me recommend you this application\n\n" + "https://play.google.com/store/apps/details?id=" + BuildConfig.APPLICATION_ID + "\n\n");
                    startActivity(Intent.createChooser(share, "choose one"));
                } catch (Exception e) {
                }
                break;
        }
    }
}
