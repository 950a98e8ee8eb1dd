package in.weldalix.thinkrightme;

import android.app.Application;
import android.app.job.JobInfo;
import android.app.job.JobScheduler;
import android.content.ComponentName;
import android.os.Handler;
import android.os.Looper;

import androidx.annotation.NonNull;
import androidx.lifecycle.ProcessLifecycleOwner;
import androidx.work.Configuration;

import com.facebook.drawee.backends.pipeline.Fresco;
import com.google.firebase.FirebaseApp;
import com.google.firebase.FirebaseOptions;

import java.util.concurrent.TimeUnit;

import in.weldalix.thinkrightme.services.MyJobService;
import in.weldalix.thinkrightme.webcallinglib.RequestData;

/**
 * The application. Once per process it sets up what the screens use from their first frame: the
 * image pipeline behind every SimpleDraweeView, the shared network instance that every
 * no-argument RequestData copies its context from, Firebase (messaging, analytics) and the
 * process lifecycle observer. WorkManager is set up on first use through
 * getWorkManagerConfiguration. It schedules the daily emotion check-in (MyJobService). Background
 * threads reach the main thread through runOnUiThread.
 */
public class App extends Application implements Configuration.Provider {

    private static final int DAILY_CHECK_IN_JOB = 4313;
    private static Handler mainHandler;

    @Override
    public void onCreate() {
        super.onCreate();
        mainHandler = new Handler(Looper.getMainLooper());

        // SimpleDraweeView throws on inflation while Fresco is not initialised. If its native
        // part can't be loaded, the pipeline still starts without native code.
        try {
            Fresco.initialize(this);
        } catch (Throwable e) {
            e.printStackTrace();
            try {
                Fresco.initialize(this, null, null, false);
            } catch (Throwable fallback) {
                fallback.printStackTrace();
            }
        }

        // The first RequestData built with a context becomes the shared instance; requests made
        // with new RequestData() take its context, offline store and SSL flag. The flag turns
        // the pinned request queue on.
        new RequestData(this, Boolean.TRUE);
        // The job service's requests go through the library's own copy, which needs the same.
        new com.mitaria.ganeshpokale.webcallinglib.RequestData(this, Boolean.TRUE);

        // Without Firebase options in the resources, plain local options (no keys) let the
        // screens get FirebaseMessaging; with no API key nothing is sent anywhere.
        try {
            if (FirebaseApp.initializeApp(this) == null) {
                FirebaseApp.initializeApp(this, new FirebaseOptions.Builder().setApplicationId(getPackageName()).build());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        ProcessLifecycleOwner.get().getLifecycle().addObserver(new ApplicationLifecycleObserver(this));

        // The daily emotion check-in: a recurring job that looks, every quarter of an hour, whether
        // the configured time is within its 14-minute window (MyJobService checks the switch and
        // the once-a-day key itself).
        JobScheduler jobs = (JobScheduler) getSystemService(JOB_SCHEDULER_SERVICE);
        if (jobs != null && jobs.getPendingJob(DAILY_CHECK_IN_JOB) == null) {
            jobs.schedule(new JobInfo.Builder(DAILY_CHECK_IN_JOB, new ComponentName(this, MyJobService.class))
                    .setPeriodic(TimeUnit.MINUTES.toMillis(15)).build());
        }
    }

    /**
     * Runs action on the main thread: at once when called there, otherwise posted to its queue.
     */
    public static void runOnUiThread(Runnable action) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            action.run();
        } else {
            if (mainHandler == null) {
                mainHandler = new Handler(Looper.getMainLooper());
            }
            mainHandler.post(action);
        }
    }

    @NonNull
    @Override
    public Configuration getWorkManagerConfiguration() {
        return new Configuration.Builder().build();
    }
}
