/*
 * Downloads on a button press: the label changes at once, the blocking downloadFile call runs on a
 * new thread, and only its IOException path is handled here.
 */
package app.skins.core.listeners;

import android.view.View;

import com.zalribex.myaddonsapps.AmongSkins_Mods.AmongDownloadAct;
import com.zalribex.myaddonsapps.R;

import java.io.IOException;

/**
 * Download on the mod download screen: the button shows that a download runs while downloadFile
 * works on a worker thread. On success downloadFile puts the label back; on an error it is printed
 * and the label is put back here.
 */
public class DownloadClickListener implements View.OnClickListener {
    public AmongDownloadAct activity;

    public DownloadClickListener(AmongDownloadAct activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.downloadButton.setText("Downloading...");
        // Network work must stay off the main thread, where Android throws
        // NetworkOnMainThreadException.
        new Thread(() -> {
            try {
                activity.downloadFile(activity.filePath, activity.modLabel);
            } catch (IOException e) {
                e.printStackTrace();
                // The label is a view, so it is changed through mainHandler on the main thread
                // rather than from this worker thread.
                activity.mainHandler.post(() -> activity.downloadButton.setText(activity.getText(R.string.download_btn)));
            }
        }).start();
    }
}
