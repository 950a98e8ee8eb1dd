/*
 * Runs after a finished download and passes the file to AudioEncrypterUtil.downLoadFile, using the
 * folder and file names held by the poll runnable, which it reaches through the progress runnable.
 * Any exception from the utility is printed and swallowed, so a failure here shows nothing on
 * screen.
 */
package in.weldalix.thinkrightme.activities;

import android.os.Environment;

import in.weldalix.thinkrightme.utils.CommonUtility;
import in.weldalix.thinkrightme.utils.video.AudioEncrypterUtil;

import java.io.File;

class DownloadFileRunnable implements Runnable {
    final DownloadProgressRunnable progressRunnable;

    public DownloadFileRunnable(final DownloadProgressRunnable progressRunnable) {
        this.progressRunnable = progressRunnable;
    }

    @Override
    public void run() {
        // The path is external storage + "/Android/data/" + package name + "/files/" + folderName
        // + "/" + fileName, inside the app's own directory.
        final File downloadFile = new File(Environment.getExternalStorageDirectory() + "/Android/data/" + ExoPlayerActivity.getContext(progressRunnable.pollRunnable.activity).getPackageName() + "/files/" + progressRunnable.pollRunnable.folderName + "/" + progressRunnable.pollRunnable.fileName);
        final AudioEncrypterUtil taskFileEncryption = AudioEncrypterUtil.getDefault(CommonUtility.getHashKey(ExoPlayerActivity.getContext(progressRunnable.pollRunnable.activity), false), "Salt", new byte[16]);
        try {
            taskFileEncryption.downLoadFile(downloadFile.getAbsolutePath(), ExoPlayerActivity.getContext(progressRunnable.pollRunnable.activity), progressRunnable.pollRunnable.fileName, progressRunnable.pollRunnable.folderName);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
