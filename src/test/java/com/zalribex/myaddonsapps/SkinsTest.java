/*
 * Robolectric tests of the skins grid and skin detail screens: grid cards and click extras, then
 * the detail download, which is handed to the platform DownloadManager when storage permission is
 * granted and otherwise requests it with code 1000.
 */
package com.zalribex.myaddonsapps;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.DownloadManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Environment;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zalribex.myaddonsapps.AmongSkins_Mods.AmongSkinsActivity;
import com.zalribex.myaddonsapps.AmongSkins_Mods.AmongSkinsDetailActivity;

import java.util.Base64;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDownloadManager;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class SkinsTest {
    private TestServer server;

    @Before
    public void setUp() throws Exception {
        server = new TestServer();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /**
     * Opens the detail screen as a click on the third card would, with id 3.
     */
    private static AmongSkinsDetailActivity detail() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AmongSkinsDetailActivity.class)
                .putExtra("ImagePath", "http://127.0.0.1/img/skin3.png")
                .putExtra("FilePath", "http://127.0.0.1/skins/3.png")
                .putExtra("id", 3);
        return Robolectric.buildActivity(AmongSkinsDetailActivity.class, intent).setup().get();
    }

    @Test
    public void gridShowsCardsAndOpensTheClickedSkin() throws Exception {
        // Only the first card's image is registered, so only its ImageView is awaited; other image
        // paths get the JSON body.
        server.files.put("/img/skin1.png", Base64.getDecoder().decode(
                "iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAYAAAAfFcSJAAAADUlEQVR42mP8z8DwHwAFBQIAX8jx0gAAAABJRU5ErkJggg=="));
        AmongSkinsActivity grid = Robolectric.buildActivity(AmongSkinsActivity.class).setup().get();
        TestServer.await(() -> grid.skinList != null);
        RecyclerView view = grid.findViewById(R.id.recyclerViewSkins);
        // Three cards although the JSON holds four skins: the entry with only downloadUrl is left
        // out.
        TestServer.await(() -> view.getChildCount() == 3);

        // Two columns, which the GridView stub takes from the layout manager's span count.
        assertEquals(2, view.getNumColumns());
        ImageView image = view.getChildAt(0).findViewById(R.id.imageViewSkinCard);
        TestServer.await(() -> image.getDrawable() != null);
        for (int i = 0; i < 3; i++) {
            TextView count = view.getChildAt(i).findViewById(R.id.skinsTextItemCount);
            // Each card shows its position plus one, the count that a click later sends as id.
            assertEquals(Integer.toString(i + 1), count.getText().toString());
        }
        view.getChildAt(2).performClick();
        Intent detail = shadowOf(grid).getNextStartedActivity();
        assertEquals(AmongSkinsDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals("http://127.0.0.1/img/skin3.png", detail.getStringExtra("ImagePath"));
        assertEquals("http://127.0.0.1/skins/3.png", detail.getStringExtra("FilePath"));
        assertEquals(3, detail.getIntExtra("id", 0));
    }

    @Test
    public void downloadWithPermissionEnqueuesTheSkin() {
        // Granted before the activity is built, so the click goes straight to the download
        // manager.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        AmongSkinsDetailActivity screen = detail();
        assertEquals("3", screen.countView.getText().toString());

        screen.downloadButton.performClick();
        // Robolectric's shadow DownloadManager records enqueued requests instead of running them.
        ShadowDownloadManager manager = shadowOf((DownloadManager) screen.getSystemService(Context.DOWNLOAD_SERVICE));
        assertEquals(1, manager.getRequestCount());
        ShadowDownloadManager.ShadowRequest request = shadowOf(manager.getRequest(0));
        assertEquals("http://127.0.0.1/skins/3.png", request.getUri().toString());
        // The title is the id, 3, and the destination is the public Downloads folder with the id
        // as file name, here 3.png.
        assertEquals("3", request.getTitle().toString());
        assertEquals(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED, request.getNotificationVisibility());
        assertEquals(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS) + "/3.png",
                request.getDestination().getPath());
    }

    @Test
    public void downloadAsksForPermissionAndARefusalShowsTheToast() {
        // No permission is granted in this test, so the click must request it.
        AmongSkinsDetailActivity screen = detail();

        screen.downloadButton.performClick();
        assertEquals(1000, shadowOf(screen).getLastRequestedPermission().requestCode);
        // Robolectric delivers no permission result by itself, so the test calls
        // onRequestPermissionsResult with a denial.
        screen.onRequestPermissionsResult(1000, new String[] {Manifest.permission.WRITE_EXTERNAL_STORAGE},
                new int[] {PackageManager.PERMISSION_DENIED});
        assertEquals("Permission denied..", ShadowToast.getTextOfLatestToast());
    }
}
