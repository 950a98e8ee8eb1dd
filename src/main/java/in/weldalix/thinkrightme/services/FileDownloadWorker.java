/*
 * Downloads one file, described by JSON input data, as a WorkManager job that runs in the
 * foreground and resumes from bytes already on disk with an HTTP Range request. doWork marks the
 * record DOWNLOADING in ThinkRightDB and streams the body into the record's file path. After each
 * chunk it broadcasts progress, refreshes the notification and re-reads the record's status, so
 * anything that sets the record to paused or queued stops the loop. On completion the file is
 * processed by AudioEncrypterUtil according to its type, the record is marked completed and the
 * download is reported to a backend endpoint. Each return path of doWork sends the package-scoped
 * ACTIONUPDATEDOWNLOADVIEW broadcast, with a Result extra of inProgress, success, failure or
 * Error.
 */
package in.weldalix.thinkrightme.services;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ServiceInfo;
import android.os.Build;
import android.webkit.URLUtil;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;
import androidx.core.app.NotificationCompat;
import androidx.work.ForegroundInfo;
import androidx.work.ListenableWorker;
import androidx.work.Worker;
import androidx.work.WorkerParameters;

import com.google.firebase.perf.network.FirebasePerfUrlConnection;
import com.google.gson.Gson;

import in.weldalix.thinkrightme.R;
import in.weldalix.thinkrightme.activities.GoToDownloadsActivity;
import in.weldalix.thinkrightme.database.ThinkRightDB;
import in.weldalix.thinkrightme.models.BaseRequestModel;
import in.weldalix.thinkrightme.models.FileModel;
import in.weldalix.thinkrightme.models.portlets.ContentDataPortletDetails;
import in.weldalix.thinkrightme.utils.ApiConst;
import in.weldalix.thinkrightme.utils.CommonUtility;
import in.weldalix.thinkrightme.utils.FileStatus;
import in.weldalix.thinkrightme.utils.FileType;
import in.weldalix.thinkrightme.utils.Log;
import in.weldalix.thinkrightme.utils.ReturningClass;
import in.weldalix.thinkrightme.utils.video.AudioEncrypterUtil;
import in.weldalix.thinkrightme.webcallinglib.IServiceResponse;
import in.weldalix.thinkrightme.webcallinglib.RequestData;
import in.weldalix.thinkrightme.webcallinglib.RequestParams;

import java.io.Closeable;
import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import in.weldalix.thinkrightme.webcallinglib.BackendHost;
import java.net.URL;

import javax.net.ssl.HttpsURLConnection;

import org.json.JSONObject;

import rx.Subscription;

public class FileDownloadWorker extends Worker {
    /**
     * updateNotification posts with the literal 100, which equals this id, so progress updates
     * replace the foreground notification instead of adding a second one.
     */
    private final int NOTIFICATION_ID = 100;
    private final String NOTIFICATION_CHANNEL_ID = "think_right_download_notification";
    private Context context;
    private WorkerParameters workerParameters;
    /**
     * Built in createForeGroundInfo and then mutated by updateNotification, so
     * createForeGroundInfo must run before the first progress update; doWork calls it before the
     * download loop.
     */
    private NotificationCompat.Builder notificationBuilder;
    private NotificationManager notificationManager;
    private Subscription mSubscription;
    private Gson gson = new Gson();
    private boolean isPaused = false;
    /**
     * Opened for each worker instance and closed in onStopped; the status checks, progress saves
     * and completion updates all go through it.
     */
    private ThinkRightDB thinkRightDB;

    public FileDownloadWorker(@NonNull Context context, @NonNull WorkerParameters workerParams) {
        super(context, workerParams);
        this.context = context;
        workerParameters = workerParams;
        notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        thinkRightDB=new ThinkRightDB(context);
    }

    @Override
    @NonNull
    @RequiresApi(api = Build.VERSION_CODES.M)
    public Result doWork() {
        // The "FileData" input key carries a whole FileModel serialized with Gson.
        FileModel fileModel = gson.fromJson(getInputData().getString("FileData"), FileModel.class);
        fileModel.setStatus(FileStatus.DOWNLOADING.getValue());
        // updateFile returns the number of rows it changed for this id; fewer than one means no
        // record with this id exists.
        long rows = thinkRightDB.updateFile(fileModel,fileModel.getId());
        Log.d("workerTask1: ", fileModel.getTitle() + "row= " + rows);
        if (rows < 1)
        {
            Log.d("workerTask2: ", fileModel.getTitle() + " - File NA in DB");

            //file not found in DB, send error
            Intent intentAction = new Intent("ACTIONUPDATEDOWNLOADVIEW");
            intentAction.setPackage(context.getPackageName());
            intentAction.putExtra("Result", "Error");
            intentAction.putExtra("ItemId", fileModel.getId());
            context.sendBroadcast(intentAction);
            // Returns success rather than failure, so WorkManager treats the work as finished; the
            // UI learns of the problem from the Error broadcast above.
            return Result.success();
        }
        else
        {
            Log.d("workerTask3: ", fileModel.getTitle());
        }

        // Promotes the worker to the foreground before any network work; the starting progress is
        // the record's saved value, so a resumed download shows where it stopped.
        setForegroundAsync(createForeGroundInfo(fileModel.getFileCategory(), fileModel.getProgress()));
        // contentDetails is a JSON string kept on the record; its id keys the completion update,
        // the removal on failure and the backend report.
        ContentDataPortletDetails contentDataPortletDetails = gson.fromJson(fileModel.getContentDetails(), ContentDataPortletDetails.class);
        HttpURLConnection urlConnection = null;
        InputStream inputStream = null;
        OutputStream outputStream = null;
        try {
            URL url = new URL(BackendHost.resolve(fileModel.getFileDownloadUrl()));
            // Both branches wrap the connection with Firebase Performance instrumentation; the
            // HttpsURLConnection cast is taken only when URLUtil reports an https URL.
            if(URLUtil.isHttpsUrl(url.toString())){
                urlConnection= (HttpsURLConnection) FirebasePerfUrlConnection.instrument(url.openConnection());
            }else{
                urlConnection= (HttpURLConnection) FirebasePerfUrlConnection.instrument(url.openConnection());

            }

            File file = new File(fileModel.getFilePath());
            int downloadedSize = 0;
            // Resuming relies on the bytes already on disk; the Range header asks only for the
            // rest, so the file is appended to rather than rewritten, unless the server answers
            // with the whole file instead of a partial one.
            if (file.exists()) {
                // resume from the bytes already on disk
                downloadedSize = (int) file.length();
                // Example: with 4000 bytes on disk the header sent is "Range: bytes=4000-".
                urlConnection.setRequestProperty("Range", "bytes=" + ((int) file.length()) + "-");
            } else {
                // A new file leaves downloadedSize at 0, which later opens the output stream in
                // overwrite mode.
                file.createNewFile();
            }

            urlConnection.setRequestMethod("GET");
            urlConnection.setDoInput(true);
            urlConnection.connect();
            Log.d("workerqueuecode: ", urlConnection.getResponseCode() + "");
            // HTTP_PARTIAL is 206; any other code means the body is the full file, so zeroing the
            // count also switches the stream below to overwrite.
            if (urlConnection.getResponseCode() != HttpURLConnection.HTTP_PARTIAL) {
                downloadedSize = 0;
            }
            int contentLength = urlConnection.getContentLength();
            // getContentLength is -1 when the server gives no length; totalSize then stays -1 and
            // progress is reported as 0. Example: 4000 bytes on disk plus a Content-Length of 6000
            // gives 10000.
            int totalSize = contentLength < 0 ? -1 : downloadedSize + contentLength;

            inputStream = urlConnection.getInputStream();
            Log.d("downloadFile Length: ", totalSize + "");
            if (downloadedSize > 0) {
                outputStream = new FileOutputStream(file, true);
            } else {
                outputStream = new FileOutputStream(file, false);
            }
            // Every chunk read triggers a broadcast, a notification update and a database lookup,
            // so the buffer size sets how often those run.
            byte data[] = new byte[1024 * 10];
            long total = downloadedSize;
            int count;
            while ((count = inputStream.read(data)) != -1) {
                total += count;
                outputStream.write(data, 0, count);
                // total is a long, so total * 100 stays clear of int overflow on large files; 7000
                // of 10000 bytes gives 70.
                int progress = totalSize > 0 ? (int) ((total * 100) / totalSize) : 0;
                onDownloading(fileModel, progress);

                // The status is read back from the database on every chunk because other code
                // pauses or queues a download by rewriting the record, not by touching this
                // in-memory model; a missing record yields -1.
                int currentStatus = getFileStatus(fileModel.getId());
                if (isStopped() || currentStatus == FileStatus.PAUSED.getValue() || currentStatus == FileStatus.QUEUE.getValue())
                {
                    Log.i("WorkerTrackCancelled: ", fileModel.getTitle());
                    // Copies the database status onto the model so broadcastFailureMsg saves
                    // paused or queued rather than DOWNLOADING; the partial file stays on disk for
                    // a later Range resume.
                    fileModel.setStatus(currentStatus);
                    broadcastFailureMsg(fileModel);
                    return Result.failure();
                }
            }
            // onDownloadingSuccess turns its own errors into an Error broadcast and still returns
            // success.
            Result result = onDownloadingSuccess(fileModel, contentDataPortletDetails);
            outputStream.flush();
            outputStream.close();
            inputStream.close();
            urlConnection.disconnect();
            return result;
        } catch (Exception e) {
            e.printStackTrace();
            // Any error, network or file, leaves the record paused with the partial file kept, so
            // it can be resumed; a failure result is not retried by WorkManager.
            fileModel.setStatus(FileStatus.PAUSED.getValue());
            broadcastFailureMsg(fileModel);
            return Result.failure();
        } finally {
            // The finally block releases the stream and connection on the cancel and error paths
            // too; on the success path they are already closed, and closeQuietly ignores any error
            // from closing them again.
            closeQuietly(outputStream);
            closeQuietly(inputStream);
            if (urlConnection != null) urlConnection.disconnect();
        }

    }

    @Override
    public void onStopped() {
        Log.i("WorkerTrackStop: ", "Stopped");

        super.onStopped();
        isPaused = true;
        thinkRightDB.close();

    }


    /**
     * Only the in-memory model changes here; the database sees progress only when a failure or
     * completion path saves the record.
     */
    private void onDownloading(FileModel fileModel, int progress) {
        fileModel.setStatus(FileStatus.DOWNLOADING.getValue());
        fileModel.setProgress(progress);
        Intent intentAction = new Intent("ACTIONUPDATEDOWNLOADVIEW");
        intentAction.setPackage(context.getPackageName());
        intentAction.putExtra("Result", "inProgress");
        intentAction.putExtra("FileObject", fileModel);
        context.sendBroadcast(intentAction);
        updateNotification(progress, fileModel.getTitle());
    }


    /**
     * The file category travels as the screen_name extra of the activity opened from the
     * notification. Request code 1 with FLAG_UPDATE_CURRENT means each call replaces the extras of
     * one shared pending intent, and Android 12 and later require a mutability flag, hence
     * FLAG_IMMUTABLE there. Creating a channel that already exists does not create a second one,
     * so repeated calls are harmless.
     */
    private ForegroundInfo createForeGroundInfo(String fileCategory, int progress) {
        Log.d("FileCategoryWorker: ", fileCategory);
        PendingIntent pendingIntent;
        Intent notificationIntent = new Intent(context, GoToDownloadsActivity.class);
        notificationIntent.putExtra("screen_name", fileCategory);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            pendingIntent = PendingIntent.getActivity(context, 1, notificationIntent, PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT);
        } else {
            pendingIntent = PendingIntent.getActivity(context, 1, notificationIntent, PendingIntent.FLAG_UPDATE_CURRENT);
        }

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel mChannel = new NotificationChannel(NOTIFICATION_CHANNEL_ID, "My Background Service", NotificationManager.IMPORTANCE_NONE);
            notificationManager.createNotificationChannel(mChannel);
        }

        notificationBuilder = new NotificationCompat.Builder(context, NOTIFICATION_CHANNEL_ID)
                .setSmallIcon(R.drawable.ic_download)
                .setContentTitle("Downloading " + progress + "%")
                .setProgress(100, progress, false)
                .setPriority(NotificationCompat.PRIORITY_DEFAULT)
                .setContentIntent(pendingIntent)
                .setChannelId(NOTIFICATION_CHANNEL_ID)
                .setColor(context.getResources().getColor(R.color.colorAccent));

        Notification notification = notificationBuilder.build();
        if (Build.VERSION.SDK_INT >= 33) {
            return new ForegroundInfo(NOTIFICATION_ID, notification, ServiceInfo.FOREGROUND_SERVICE_TYPE_DATA_SYNC);
        } else {
            return new ForegroundInfo(NOTIFICATION_ID, notification);
        }

    }

    /**
     * At 100 percent the title switches to "Download Completed"; the file title goes in the
     * content text.
     */
    private void updateNotification(int progress, String title) {
        if (progress == 100) {
            notificationBuilder.setContentTitle("Download Completed");
        } else {
            notificationBuilder.setContentTitle("Downloading " + progress + "%");
        }
        notificationBuilder.setContentText(title);
        notificationBuilder.setProgress(100, progress, false);
        notificationManager.notify(100, notificationBuilder.build());
    }

    /**
     * The order is: mark the record completed, run type-specific processing, broadcast success,
     * then report to the backend. If processing throws, the success broadcast and report are
     * skipped because they come after it. Created time is stored in seconds since the epoch.
     */
    private ListenableWorker.Result onDownloadingSuccess(FileModel fileModel, ContentDataPortletDetails contentDataPortletDetails) {
        try {
            ListenableWorker.Result result = Result.success();
            fileModel.setStatus(FileStatus.COMPLETED.getValue());
            fileModel.setProgress(100);
            fileModel.setCreatedTime(System.currentTimeMillis() / 1000);
            Intent intentAction = new Intent("ACTIONUPDATEDOWNLOADVIEW");
            intentAction.setPackage(context.getPackageName());
            intentAction.putExtra("Result", "success");
            intentAction.putExtra("FileObject", fileModel);
            thinkRightDB.updateFile(fileModel, contentDataPortletDetails.getId());
            RxJavaFunc(fileModel);
            context.sendBroadcast(intentAction);
            sendDownLoadItem(contentDataPortletDetails);
            return result;
        } catch (Exception e) {
            e.printStackTrace();
            // Removes both the record and the downloaded file, so the item must be downloaded
            // afresh; success is returned so WorkManager does not retry.
            thinkRightDB.removeFile(contentDataPortletDetails.getId(),contentDataPortletDetails.getContentTitle());
            File file=new File(fileModel.getFilePath());
            if (file.exists()) file.delete();
            //processing failed, remove the file and send error
            Intent intentAction =new Intent("ACTIONUPDATEDOWNLOADVIEW") ;
            intentAction.setPackage(context.getPackageName());
            intentAction.putExtra("Result","Error");
            intentAction.putExtra("ItemId",fileModel.getId());
            context.sendBroadcast(intentAction);
            return Result.success();
        }
    }

    /**
     * Persists whatever status the caller set on the model (paused, queued, or paused after an
     * exception) together with the progress from the last onDownloading call.
     */
    private void broadcastFailureMsg(FileModel fileModel) {
        fileModel.setProgress(fileModel.getProgress());
        thinkRightDB.updateFile(fileModel, fileModel.getId());
        Intent intent = new Intent("ACTIONUPDATEDOWNLOADVIEW");
        intent.setPackage(context.getPackageName());
        intent.putExtra("Result", "failure");
        intent.putExtra("FileObject", fileModel);
        context.sendBroadcast(intent);
    }

    /**
     * Used from the finally block, where a stream is null if the failure came before it was
     * opened.
     */
    private static void closeQuietly(Closeable closeable) {
        if (closeable != null) {
            try {
                closeable.close();
            } catch (Exception ignored) {
            }
        }
    }

    /**
     * Returns -1 when no record exists for the id.
     */
    private int getFileStatus(String itemId) {
        FileModel fileModel = thinkRightDB.getFileByOnlyId(itemId);
        if (fileModel != null)
            return fileModel.getStatus();
        return -1;
    }


    /**
     * The request body combines ids from the portlet details with the user code, store id and
     * locale JSON read from preferences. If any put fails or "local_json" does not parse as JSON,
     * the exception is logged and no request is sent. The callbacks take no action on the outcome.
     */
    private void sendDownLoadItem(ContentDataPortletDetails portletDetails) {

        String userCode = ReturningClass.getStringPref(context, "userCode");
        JSONObject jsonObject = new JSONObject();
        try {


            int superStoreId = ReturningClass.getIntPref(context, "superstore_id");
            jsonObject.put("superStoreId", superStoreId);
            jsonObject.put("storeId", portletDetails.getStoreId());
            jsonObject.put("portletId", portletDetails.getPortletId());
            jsonObject.put("pageId", portletDetails.getPageId());
            jsonObject.put("contentId", portletDetails.getId());
            jsonObject.put("userCode", userCode);
            JSONObject localeObj = new JSONObject();

            localeObj = new JSONObject(ReturningClass.getStringPref(context, "local_json"));
            jsonObject.put("locale", localeObj);


        } catch (Exception e) {
            Log.printStackTrace(e);
            return;
        }

        String url = ApiConst.SAVE_USER_DOWNLOADS;
        RequestParams requestParams = new RequestParams("https://api.example/" + url, jsonObject, 1, "jsonobj");

        RequestData requestData = new RequestData();
        requestData.getData(requestParams, new IServiceResponse() {
            @Override
            public void onProgress(float progress) {

            }

            @Override
            public void onSuccess(Object o) {
                BaseRequestModel baseRequestModel = gson.fromJson(o.toString(), BaseRequestModel.class);

            }

            @Override
            public void onFailed(Object o) {

            }
        });

    }


    /**
     * The two video types go through downLoadVideoFile, which returns a new path saved to the
     * record, and BKSHIVANIVIDEO is then relabelled as BKSHIVANI. The listed audio-like types go
     * through downLoadFile and keep their path. Any other type is left unprocessed. Exceptions
     * propagate to onDownloadingSuccess, which then removes the record and the file.
     */
    private void RxJavaFunc(FileModel item) throws Exception {
        String name = item.getFolderName();
        String title = item.getFileName();
        int type = item.getType();
        File file = new File(item.getFilePath());

        // The encrypter is built on each call from the app hash key returned by
        // CommonUtility.getHashKey.
        AudioEncrypterUtil audioEncrypterUtil = AudioEncrypterUtil.getDefault(CommonUtility.getHashKey(context, false), "Salt", new byte[16]);


        if (type == FileType.YOGAVIDEO.getValue() || type == FileType.BKSHIVANIVIDEO.getValue()) {

            Log.d("FileDownloadWorker: ", "video encrypt");
            String path = audioEncrypterUtil.downLoadVideoFile(file.getAbsolutePath(), context, title, name);
            thinkRightDB.updateFilePath(item.getId(), path);
            if (type == FileType.BKSHIVANIVIDEO.getValue()) {
                thinkRightDB.updateFileType(item.getId(), FileType.BKSHIVANI.getValue());
            }
            Log.d("FileDownloadWorker: ", "video encrypt " + path);

        } else if (type == FileType.MEDITATIONAUDIO.getValue() || type == FileType.MUSIC.getValue() || type == FileType.COURSESLIST.getValue()
                || type == FileType.JOURNEYTRIVIA.getValue() || type == FileType.BKSHIVANI.getValue() || type == FileType.MY_AFFIRMATION.getValue()) {

            Log.d("FileDownloadWorker: ", "Library of Courses New encrypt");
            audioEncrypterUtil.downLoadFile(file.getAbsolutePath(), context, title, name);

        }
    }

}
