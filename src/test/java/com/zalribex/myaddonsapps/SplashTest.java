/*
 * Robolectric tests of the splash screen: starting the manifest's launcher, which is expected to
 * set its layout and then end onCreate with a NullPointerException, and loadRemoteConfig, which
 * stores ad settings from the server's JSON or shows a toast and keeps old values on error.
 */
package com.zalribex.myaddonsapps;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.preference.PreferenceManager;
import android.view.ViewGroup;

import app.skins.model.AppConfig;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class SplashTest {
    private TestServer server;

    /**
     * Only the remote config tests start a server, so tearDown may find none.
     */
    @After
    public void tearDown() {
        if (server != null) {
            server.stop();
        }
    }

    /** Also the README's start command: it launches the manifest's launcher and prints what happens. */
    @Test
    public void launcherStartIsRefusedByTheIntegrityCheck() throws Exception {
        android.content.Context app = RuntimeEnvironment.getApplication();
        // setPackage limits resolution to this app, so the test finds the manifest's launcher
        // entry instead of naming the class.
        Intent launch = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.getPackageName());
        ResolveInfo launcher = app.getPackageManager().resolveActivity(launch, 0);
        System.out.println("launcher: " + launcher.activityInfo.name);
        // The class is loaded by name from the manifest, so the cast cannot be checked.
        @SuppressWarnings("unchecked")
        ActivityController<? extends Activity> controller =
                Robolectric.buildActivity((Class<? extends Activity>) Class.forName(launcher.activityInfo.name), launch);
        Throwable refusal = null;
        try {
            // create runs onCreate; the NullPointerException it throws is kept as the outcome
            // instead of failing the test.
            controller.create();
        } catch (NullPointerException e) {
            refusal = e;
        }
        // Children in the content view show that the layout was set before the exception.
        ViewGroup content = controller.get().findViewById(android.R.id.content);
        System.out.println("layout set: " + (content.getChildCount() > 0));
        System.out.println("start refused: " + refusal);
        assertEquals(AmongSplash.class.getName(), launcher.activityInfo.name);
        assertTrue(content.getChildCount() > 0);
        assertNotNull(refusal);
        // An Analytics log line containing the package name must have been written during the
        // failed start.
        assertTrue(ShadowLog.getLogsForTag("Analytics").stream()
                .anyMatch(log -> log.msg.contains(app.getPackageName())));
    }

    @Test
    public void remoteConfigStoresTheLastCompleteEntry() throws Exception {
        server = new TestServer();
        // Built but not created, so only loadRemoteConfig runs, not onCreate.
        AmongSplash splash = Robolectric.buildActivity(AmongSplash.class).get();
        splash.loadRemoteConfig();
        // Waits on keys[4] because the entries are stored asynchronously; inter-2 and the values
        // below come from the second among entry, the last with every field, so the first is
        // overwritten and the third, which has only sansidme, is skipped (keys[1] stays app-2).
        TestServer.await(() -> "inter-2".equals(PreferenceManager.getDefaultSharedPreferences(splash).getString(AppConfig.keys[4], null)));
        assertEquals("false", PreferenceManager.getDefaultSharedPreferences(splash).getString(AppConfig.keys[0], null));
        assertEquals("app-2", PreferenceManager.getDefaultSharedPreferences(splash).getString(AppConfig.keys[1], null));
        assertEquals("native-2", PreferenceManager.getDefaultSharedPreferences(splash).getString(AppConfig.keys[5], null));
        // keys[6] is never written from this JSON.
        assertNull(PreferenceManager.getDefaultSharedPreferences(splash).getString(AppConfig.keys[6], null));
    }

    @Test
    public void remoteConfigErrorShowsToastAndKeepsValues() throws Exception {
        server = new TestServer();
        server.status = 500;
        AmongSplash splash = Robolectric.buildActivity(AmongSplash.class).get();
        // A value stored before the failed load must survive it.
        PreferenceManager.getDefaultSharedPreferences(splash).edit().putString(AppConfig.keys[0], "true").apply();
        splash.loadRemoteConfig();
        TestServer.await(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("Please Check You Internet Connection!", ShadowToast.getTextOfLatestToast());
        assertEquals("true", PreferenceManager.getDefaultSharedPreferences(splash).getString(AppConfig.keys[0], null));
    }
}
