/*
 * Robolectric tests of the mod flow from list to detail to download, against a fresh TestServer
 * per test: list rows and click extras, the error toast, the detail views and Continue extras, and
 * a download that succeeds or fails with status 404.
 */
package com.zalribex.myaddonsapps;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.Button;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zalribex.myaddonsapps.AmongSkins_Mods.AmongDetailActivity;
import com.zalribex.myaddonsapps.AmongSkins_Mods.AmongDownloadAct;
import com.zalribex.myaddonsapps.AmongSkins_Mods.AmongMainPrincipale;

import java.io.File;
import java.nio.file.Files;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class ModsTest {
    private TestServer server;

    @Before
    public void setUp() throws Exception {
        server = new TestServer();
    }

    /**
     * Stopping frees the port; the URL handler installed by the first server keeps sending
     * requests to whichever port the newest server wrote.
     */
    @After
    public void tearDown() {
        server.stop();
    }

    /**
     * Builds the launch intent that both the detail and download screens read, with only FilePath
     * varying; no image path is registered, so image requests get the JSON body.
     */
    private static Intent modIntent(Class<?> screen, String filePath) {
        return new Intent(RuntimeEnvironment.getApplication(), screen)
                .putExtra("Name", "Crew").putExtra("ImagePath", "http://127.0.0.1/img/Crew1.png")
                .putExtra("ImagePath2", "http://127.0.0.1/img/Crew2.png").putExtra("FilePath", filePath)
                .putExtra("Description", "About Crew").putExtra("Author", "Creator: Crew Maker").putExtra("Type", ".mcaddon");
    }

    @Test
    public void listShowsItemsInOrderAndOpensTheClickedOne() throws Exception {
        AmongMainPrincipale list = Robolectric.buildActivity(AmongMainPrincipale.class).setup().get();
        // The list fills asynchronously, so the test waits first for modList and then for the rows
        // to be laid out.
        TestServer.await(() -> list.modList != null);
        RecyclerView view = list.findViewById(R.id.recyclerViewMain);
        // Two rows although the JSON holds three mods: the entry with only itemName is left out.
        TestServer.await(() -> view.getChildCount() == 2);

        // One column, which the GridView stub takes from the layout manager's span count.
        assertEquals(1, view.getNumColumns());
        assertEquals("Crew", ((TextView) view.getChildAt(0).findViewById(R.id.myTextInfo)).getText().toString());
        assertEquals("Impostor", ((TextView) view.getChildAt(1).findViewById(R.id.myTextInfo)).getText().toString());
        view.getChildAt(1).performClick();
        Intent detail = shadowOf(list).getNextStartedActivity();
        assertEquals(AmongDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals("Impostor", detail.getStringExtra("Name"));
        assertEquals("http://127.0.0.1/img/Impostor1.png", detail.getStringExtra("ImagePath"));
        assertEquals("http://127.0.0.1/img/Impostor2.png", detail.getStringExtra("ImagePath2"));
        assertEquals("http://127.0.0.1/files/Impostor.mcaddon", detail.getStringExtra("FilePath"));
        assertEquals("About Impostor", detail.getStringExtra("Description"));
        assertEquals("Creator: Impostor Maker", detail.getStringExtra("Author"));
        assertEquals(".mcaddon", detail.getStringExtra("Type"));
    }

    @Test
    public void listWithoutDataShowsTheToast() throws Exception {
        // With status 500 the body is still the JSON, yet the list must count the load as failed;
        // modList still becomes non-null, and the toast is then checked.
        server.status = 500;
        AmongMainPrincipale list = Robolectric.buildActivity(AmongMainPrincipale.class).setup().get();
        TestServer.await(() -> list.modList != null);
        assertEquals(list.getString(R.string.infohandd), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void detailShowsTheModAndContinuePassesItOn() {
        AmongDetailActivity detail = Robolectric.buildActivity(AmongDetailActivity.class,
                modIntent(AmongDetailActivity.class, "http://127.0.0.1/files/Crew.mcaddon")).setup().get();

        assertEquals("Crew", detail.nameView.getText().toString());
        assertEquals("About Crew", detail.descriptionView.getText().toString());
        assertEquals("Creator: Crew Maker", detail.creatorNameView.getText().toString());
        detail.continueButton.performClick();
        Intent download = shadowOf(detail).getNextStartedActivity();
        assertEquals(AmongDownloadAct.class.getName(), download.getComponent().getClassName());
        assertEquals("http://127.0.0.1/img/Crew1.png", download.getStringExtra("ImagePath"));
        assertEquals("http://127.0.0.1/files/Crew.mcaddon", download.getStringExtra("FilePath"));
        assertEquals("Crew", download.getStringExtra("Name"));
        assertEquals(".mcaddon", download.getStringExtra("Type"));
    }

    @Test
    public void downloadWritesTheFileAndOffersItForImport() throws Exception {
        // (byte) i wraps above 127, so the bytes cycle through all 256 values, e.g. i = 200 gives
        // -56; a shifted or truncated copy would fail the comparison below.
        byte[] content = new byte[10000];
        for (int i = 0; i < content.length; i++) {
            content[i] = (byte) i;
        }
        // A registered path always answers 200 with these bytes, whatever status holds.
        server.files.put("/files/Crew.mcaddon", content);
        AmongDownloadAct screen = Robolectric.buildActivity(AmongDownloadAct.class,
                modIntent(AmongDownloadAct.class, "http://127.0.0.1/files/Crew.mcaddon")).setup().get();
        Button button = screen.downloadButton;

        button.performClick();
        // Checked right after the click: the label is set on the main thread before the worker
        // thread starts.
        assertEquals("Downloading...", button.getText().toString());
        // The label coming back marks the end of the successful download.
        TestServer.await(() -> button.getText().toString().equals(screen.getString(R.string.download_btn)));
        // The file is named after the last URL segment and written to the app's external files
        // directory.
        File file = new File(screen.getExternalFilesDir(null), "Crew.mcaddon");
        assertArrayEquals(content, Files.readAllBytes(file.toPath()));
        Intent chooser = shadowOf(screen).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent importer = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        // The chooser wraps a minecraft scheme intent whose query carries the saved file's
        // absolute path.
        assertEquals("minecraft://?import=" + file.getAbsolutePath(), importer.getDataString());
    }

    @Test
    public void failedDownloadPutsTheLabelBack() throws Exception {
        // The missing path answers 404 with the JSON body; the label coming back shows the error
        // path was taken.
        server.status = 404;
        AmongDownloadAct screen = Robolectric.buildActivity(AmongDownloadAct.class,
                modIntent(AmongDownloadAct.class, "http://127.0.0.1/files/missing.mcaddon")).setup().get();
        Button button = screen.downloadButton;

        button.performClick();
        TestServer.await(() -> button.getText().toString().equals(screen.getString(R.string.download_btn)));
        assertFalse(screen.isFinishing());
        // Failure leaves the screen open and starts no chooser.
        assertEquals(null, shadowOf(screen).getNextStartedActivity());
    }
}
