/*
 * Keeps a timestamp-based worker name in a stored string preference, writes a Bitmap as a
 * quality-100 JPEG into shared media storage, and maps integer download status codes to display
 * text. Both image methods return the new image's Uri as a string. After any exception they delete
 * what was already inserted or created and return null. The two status methods share codes 1 to 4.
 * Code 0 has text only in getStatusText, and unknown codes give an empty string.
 */
package in.weldalix.thinkrightme.utils;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;

public class FileUtil {
    /**
     * Always replaces the stored name with the current millisecond count, so later getWorkerName
     * calls return this new value.
     */
    public static String createWorkerName(Context context) {
        String name = String.valueOf(System.currentTimeMillis());
        ReturningClass.setStringPref(context, "uniqueworkerqueue", name);
        return name;
    }


    /**
     * Reuses the stored name. Only when it is empty is a fresh timestamp made and stored, so
     * repeated calls agree until createWorkerName replaces it.
     */
    public static String getWorkerName(Context context) {
        String workerName = ReturningClass.getStringPref(context, "uniqueworkerqueue");
        if (workerName.isEmpty()) {
            workerName = String.valueOf(System.currentTimeMillis());
            ReturningClass.setStringPref(context, "uniqueworkerqueue", workerName);
        }

        return workerName;
    }


    /**
     * Saves into DCIM/ThinkRight and returns a content Uri string from API 29 and a file Uri
     * string below it. Below API 29, title is also the file name, with .jpeg appended.
     */
    public static String insertImage(ContentResolver cr, Bitmap source, String title, String description) {

        ContentValues values = new ContentValues();
        values.put(MediaStore.Images.Media.DISPLAY_NAME, title);
        values.put(MediaStore.Images.Media.DESCRIPTION, description);
        values.put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg");

        Uri url = null;
        String stringUrl = null;    /* value to be returned */

        try {
            OutputStream imageOut;
            // From API 29 the RELATIVE_PATH column places the row and the resolver supplies the
            // stream, so no direct file path is touched. DATE_ADDED is in seconds while DATE_TAKEN
            // is in milliseconds, hence the division only on the first.
            if (Build.VERSION.SDK_INT >= 29) {
                values.put(MediaStore.Images.Media.RELATIVE_PATH, Environment.DIRECTORY_DCIM + File.separator + "ThinkRight");
                values.put(MediaStore.Images.Media.DATE_ADDED, System.currentTimeMillis() / 1000);
                values.put(MediaStore.Images.Media.DATE_TAKEN, System.currentTimeMillis());
                url = cr.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
                imageOut = cr.openOutputStream(url);
            } else {

                // Below API 29 the file is written straight into the public folder.
                // FileOutputStream truncates, so an existing file with the same title is replaced.
                String path = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM).toString() + File.separator + "ThinkRight";
                File myDir = new File(path);
                if (!myDir.exists()) {
                    myDir.mkdir();
                }
                File file = new File(path, title + ".jpeg");
                url = Uri.fromFile(file);

                imageOut = new FileOutputStream(file);
            }

            try {
                source.compress(Bitmap.CompressFormat.JPEG, 100, imageOut);
                imageOut.flush();
            } finally {
                // Closing in finally releases the stream even when compress or flush throws; that
                // exception then reaches the outer catch.
                imageOut.close();
            }
        } catch (Exception e) {
            // A partly written entry is deleted and url cleared, so the caller gets null instead
            // of a Uri to an incomplete image. Below API 29 url is a file Uri, which the
            // content resolver cannot delete, so the file itself is deleted.
            if (url != null) {
                if (ContentResolver.SCHEME_FILE.equals(url.getScheme())) {
                    new File(url.getPath()).delete();
                } else {
                    cr.delete(url, null, null);
                }
                url = null;
            }
        }

        if (url != null) {
            stringUrl = url.toString();
        }

        return stringUrl;
    }

    /**
     * Unlike insertImage, every API level goes through MediaStore, so the result is always a
     * content Uri, placed under Pictures from API 29.
     */
    public static String saveImage(ContentResolver cr, Bitmap source, String title, String description) {
        ContentValues values = new ContentValues();
        values.put(MediaStore.Images.Media.DISPLAY_NAME, title);
        values.put(MediaStore.Images.Media.DESCRIPTION, description);
        values.put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg");
        values.put(MediaStore.Images.Media.DATE_ADDED, System.currentTimeMillis() / 1000);
        values.put(MediaStore.Images.Media.DATE_TAKEN, System.currentTimeMillis());

        Uri url = null;
        String stringUrl = null;    /* value to be returned */

        try {
            if (Build.VERSION.SDK_INT >= 29) {
                values.put(MediaStore.Images.Media.RELATIVE_PATH, Environment.DIRECTORY_PICTURES);
                // IS_PENDING 0 leaves the new row visible to other apps as soon as it is inserted.
                values.put(MediaStore.Images.Media.IS_PENDING, 0);
            }

            url = cr.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
            // The resource is closed before the outer catch runs, so a failed write is deleted
            // only after its stream is closed.
            try (OutputStream imageOut = cr.openOutputStream(url)) {
                source.compress(Bitmap.CompressFormat.JPEG, 100, imageOut);
                imageOut.flush();
            }
        } catch (Exception e) {
            if (url != null) {
                cr.delete(url, null, null);
                url = null;
            }
        }

        if (url != null) {
            stringUrl = url.toString();
        }

        return stringUrl;
    }

    /**
     * For example, 2 gives queued and 4 gives downloaded; any code outside 0 to 4 yields an empty
     * string.
     */
    public static String getStatusText(int status) {
        String stringStatus = "";
        switch (status) {
            case 0:
                stringStatus = "new";
                break;
            case 1:
                stringStatus = "downloading";
                break;
            case 2:
                stringStatus = "queued";
                break;
            case 3:
                stringStatus = "paused";
                break;
            case 4:
                stringStatus = "downloaded";
                break;
        }
        return stringStatus;
    }

    /**
     * Code 3, which getStatusText calls paused, is shown as Resume download, and code 0 gets no
     * listing text.
     */
    public static String getStatusTxtOnListing(int status) {
        String stringStatus = "";
        switch (status) {
            case 1:
                stringStatus = "Downloading";
                break;
            case 2:
                stringStatus = "Downloading in queue";
                break;
            case 3:
                stringStatus = "Resume download";
                break;
            case 4:
                stringStatus = "Downloaded";
                break;
        }
        return stringStatus;
    }


}
