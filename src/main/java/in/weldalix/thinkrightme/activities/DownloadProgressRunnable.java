/*
 * Applies one polled snapshot to ExoPlayerActivity's views on the UI thread. It reads the status
 * again from the shared cursor, which DownloadPollRunnable closes in a later UI-thread post, so
 * this must run before that post. On success it switches to the downloaded state, reports the
 * item, schedules DownloadFileRunnable one second later and clears the file's progress flag.
 * Otherwise it shows a percentage, and falls back to the download button if that step throws.
 */
package in.weldalix.thinkrightme.activities;

import android.app.DownloadManager;
import android.database.Cursor;
import android.os.Handler;
import android.view.View;
import android.widget.Toast;

import in.weldalix.thinkrightme.R;
import in.weldalix.thinkrightme.utils.ReturningClass;

class DownloadProgressRunnable implements Runnable {
    //update task progress bar
    final DownloadPollRunnable pollRunnable;
    /**
     * Kept open and read in run(), so the status used is the one the cursor holds when this runs.
     */
    final Cursor cursor;
    final int bytesDownloaded;
    final int bytesTotal;

    public DownloadProgressRunnable(final DownloadPollRunnable pollRunnable, final Cursor cursor, final int bytesDownloaded, final int bytesTotal) {
        this.pollRunnable = pollRunnable;
        this.cursor = cursor;
        this.bytesDownloaded = bytesDownloaded;
        this.bytesTotal = bytesTotal;
    }

    @Override
    public void run() {
        if (cursor.getInt(cursor.getColumnIndex("status")) == DownloadManager.STATUS_SUCCESSFUL) {
            ExoPlayerActivity.getLlDownload(pollRunnable.activity).setVisibility(View.VISIBLE);
            ExoPlayerActivity.getIbtDownload(pollRunnable.activity).setEnabled(false);
            ExoPlayerActivity.getLlProgress(pollRunnable.activity).setVisibility(View.GONE);
            ExoPlayerActivity.getTvDownloadText(pollRunnable.activity).setText(ExoPlayerActivity.getStringsModel(pollRunnable.activity).getData().getDownloadedBtnTitle());
            ExoPlayerActivity.getIbtDownload(pollRunnable.activity).setBackgroundResource(R.drawable.ic_music_downloaded);
            Toast.makeText(ExoPlayerActivity.getContext(pollRunnable.activity), ExoPlayerActivity.getStringsModel(pollRunnable.activity).getData().getDownloadCompleteToast(), Toast.LENGTH_SHORT).show();
            ExoPlayerActivity.callSendDownLoadItem(pollRunnable.activity, pollRunnable.feed);
            // new Handler() binds to the current thread's looper, here the UI thread, so the file
            // step runs there 1000 ms later.
            new Handler().postDelayed(new DownloadFileRunnable(this), 1000);
            if (!(ExoPlayerActivity.getMainPage(pollRunnable.activity).getPageActivityName().equalsIgnoreCase("Daily_Journey_Layout") || ExoPlayerActivity.getMainPage(pollRunnable.activity).getPageActivityName().equalsIgnoreCase("Library_Layout"))) {
                // Same key rule as the poll runnable: the text after "Time" in fileName. The flag
                // is skipped for Daily_Journey_Layout and Library_Layout pages.
                ExoPlayerActivity.getFileProgress(pollRunnable.activity).put(pollRunnable.fileName.split("Time")[1], false);
                ReturningClass.setStringPref(ExoPlayerActivity.getContext(pollRunnable.activity), "meditation_file_list", ExoPlayerActivity.getGson(pollRunnable.activity).toJson(ExoPlayerActivity.getFileProgress(pollRunnable.activity)));
            }
        } else {
            try {
                ExoPlayerActivity.getLlDownload(pollRunnable.activity).setVisibility(View.GONE);
                ExoPlayerActivity.getLlProgress(pollRunnable.activity).setVisibility(View.VISIBLE);
                // Multiplying by 100L does the math in long: 52,428,800 of 104,857,600 bytes gives
                // 50, whereas 52,428,800 * 100 would overflow int. A bytesTotal of 0 throws
                // ArithmeticException and takes the catch path.
                ExoPlayerActivity.getIbtDownload(pollRunnable.activity).setProgress((int) (bytesDownloaded * 100L / bytesTotal));
            } catch (Exception e) {
                e.printStackTrace();
                // On any exception the progress row is hidden and the download button is shown and
                // enabled again.
                ExoPlayerActivity.getLlProgress(pollRunnable.activity).setVisibility(View.GONE);
                ExoPlayerActivity.getLlDownload(pollRunnable.activity).setVisibility(View.VISIBLE);
                ExoPlayerActivity.getIbtDownload(pollRunnable.activity).setEnabled(true);
            }
        }
    }
}
