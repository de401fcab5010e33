/*
 * Robolectric tests of the menu screen: each button is clicked and the intent it started is
 * checked, once with empty preferences, where ads are off, and once with ad settings stored, where
 * no ad ever loads and the buttons must still work.
 */
package com.zalribex.myaddonsapps;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.preference.PreferenceManager;
import android.view.View;

import app.skins.model.AppConfig;

import com.zalribex.myaddonsapps.AmongSkins_Mods.AmongMainPrincipale;
import com.zalribex.myaddonsapps.AmongSkins_Mods.AmongSkinsActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class MenuTest {
    /**
     * Robolectric records started activities instead of launching them; getNextStartedActivity
     * takes the oldest one not yet taken, or null if the click started none.
     */
    private Intent click(AmongPrincipaleApp menu, int id) {
        menu.findViewById(id).performClick();
        return shadowOf(menu).getNextStartedActivity();
    }

    @Test
    public void buttonsOpenTheirScreensWithAdsOff() {
        // Fresh preferences hold no ad setting, so the menu starts with ads off.
        AmongPrincipaleApp menu = Robolectric.buildActivity(AmongPrincipaleApp.class).setup().get();

        assertEquals(AmongMainPrincipale.class.getName(), click(menu, R.id.startUs).getComponent().getClassName());
        assertEquals(AmongSkinsActivity.class.getName(), click(menu, R.id.skinUs).getComponent().getClassName());
        Intent rate = click(menu, R.id.rateUs);
        assertEquals(Intent.ACTION_VIEW, rate.getAction());
        assertEquals("https://play.google.com/store/apps/details?id=com.zalribex.myaddonsapps", rate.getDataString());
        Intent policy = click(menu, R.id.pPolicy);
        assertEquals(Intent.ACTION_VIEW, policy.getAction());
        assertEquals("https://policy-host.example/privacy-policy.html", policy.getDataString());
        // Sharing goes through a chooser, so the actual send intent sits under EXTRA_INTENT.
        Intent chooser = click(menu, R.id.shareUs);
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals("text/plain", share.getType());
        assertEquals("My application name", share.getStringExtra(Intent.EXTRA_SUBJECT));
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).contains(BuildConfig.APPLICATION_ID));
    }

    @Test
    public void adsOnNeverFillAndButtonsStillOpenScreens() {
        // Stored before the activity is built, so its setup reads them; index 0 set to "true" is
        // what makes adsEnabled true below.
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit()
                .putString(AppConfig.keys[0], "true").putString(AppConfig.keys[2], "banner-unit")
                .putString(AppConfig.keys[4], "interstitial-unit").putString(AppConfig.keys[5], "native-unit").apply();
        AmongPrincipaleApp menu = Robolectric.buildActivity(AmongPrincipaleApp.class).setup().get();

        assertTrue(menu.adsEnabled);
        // No ad service answers in these tests, so the native ad container stays hidden while the
        // menu animation stays visible.
        assertEquals(View.GONE, menu.nativeAdContainer.getVisibility());
        assertEquals(View.VISIBLE, menu.menuAnimation.getVisibility());
        assertEquals(AmongMainPrincipale.class.getName(), click(menu, R.id.startUs).getComponent().getClassName());
        assertEquals(AmongSkinsActivity.class.getName(), click(menu, R.id.skinUs).getComponent().getClassName());
    }
}
