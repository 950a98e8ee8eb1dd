/*
 * Polls DownloadManager for one download id on a background-priority thread and posts each
 * snapshot of status and byte counts to the UI thread as a DownloadProgressRunnable. The loop
 * holds the feed object's monitor for the whole download. Another thread that synchronizes on the
 * same feed waits until polling ends. Polling stops after a success or failure status, or at the
 * first exception.
 */
package in.weldalix.thinkrightme.activities;

import android.app.DownloadManager;
import android.database.Cursor;
import android.os.Process;

import in.weldalix.thinkrightme.models.portlets.ContentDataPortletDetails;
import in.weldalix.thinkrightme.utils.ReturningClass;

class DownloadPollRunnable implements Runnable {
    final ExoPlayerActivity activity;
    final ContentDataPortletDetails feed;
    final long downloadId;
    final DownloadManager manager;
    final String folderName;
    final String fileName;

    public DownloadPollRunnable(final ExoPlayerActivity activity, final ContentDataPortletDetails feed, final long downloadId, final DownloadManager manager, final String folderName, final String fileName) {
        this.activity = activity;
        this.feed = feed;
        this.downloadId = downloadId;
        this.manager = manager;
        this.folderName = folderName;
        this.fileName = fileName;
    }

    @Override
    public void run() {
        Process.setThreadPriority(Process.THREAD_PRIORITY_BACKGROUND);
        synchronized (feed) {
            boolean downloading = true;
            // There is no sleep between queries, so a new query starts as soon as the previous
            // snapshot has been posted; the snapshot with the final status is still posted before
            // the loop ends.
            while (downloading) {
                try {
                    final DownloadManager.Query query = new DownloadManager.Query();
                    query.setFilterById(downloadId);
                    final Cursor cursor = manager.query(query);
                    // The result of moveToFirst is not checked; on an empty cursor the reads below
                    // fail and control moves to the catch.
                    cursor.moveToFirst();
                    final int status = cursor.getInt(cursor.getColumnIndex("status"));
                    if (status == DownloadManager.STATUS_SUCCESSFUL || status == DownloadManager.STATUS_FAILED) {
                        downloading = false;
                    }
                    final int bytesDownloaded = cursor.getInt(cursor.getColumnIndex("bytes_so_far"));
                    final int bytesTotal = cursor.getInt(cursor.getColumnIndex("total_size"));
                    activity.runOnUiThread(new DownloadProgressRunnable(this, cursor, bytesDownloaded, bytesTotal));
                    // The progress update still reads this cursor on the UI thread, so it is
                    // closed there, after that update.
                    activity.runOnUiThread(cursor::close);
                } catch (Exception e) {
                    e.printStackTrace();
                    try {
                        // On Daily_Journey_Layout or Library_Layout pages the error path leaves
                        // the progress map untouched.
                        if (ExoPlayerActivity.getMainPage(activity).getPageActivityName().equalsIgnoreCase("Daily_Journey_Layout"))
                            return;
                        if (ExoPlayerActivity.getMainPage(activity).getPageActivityName().equalsIgnoreCase("Library_Layout"))
                            return;
                        // The map key is the text after "Time" in fileName, e.g. "Time12" gives
                        // "12"; a name without "Time" throws, and the inner catch just returns.
                        ExoPlayerActivity.getFileProgress(activity).put(fileName.split("Time")[1], false);
                        // The whole map is saved as JSON under meditation_file_list so the flag
                        // persists.
                        ReturningClass.setStringPref(ExoPlayerActivity.getContext(activity), "meditation_file_list", ExoPlayerActivity.getGson(activity).toJson(ExoPlayerActivity.getFileProgress(activity)));
                        return;
                    } catch (Exception ignored) {
                        return;
                    }
                }
            }
        }

    }
}
