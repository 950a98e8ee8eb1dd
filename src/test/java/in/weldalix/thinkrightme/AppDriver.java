package in.weldalix.thinkrightme;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;
import org.robolectric.util.ReflectionHelpers;

import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.ArrayList;
import java.util.List;
import java.util.function.Predicate;

import stubserver.Backend;

/**
 * Drives the app in Robolectric the way Android does: starts the launcher activity that the
 * manifest names, runs the main looper while the app's network threads answer from the backend
 * stand-in, and follows each activity that the shown one starts.
 */
public final class AppDriver {
    private static Backend backend;

    private AppDriver() {
    }

    /** Starts the backend stand-in on a free loopback port and points the app's requests at it. */
    public static synchronized Backend backend() {
        if (backend == null) {
            backend = Backend.start(0);
        }
        // Each Robolectric sandbox has its own copy of this class and of its stand-in: the app
        // that the calling test runs talks to this one.
        System.setProperty("backend.url", backend.baseUrl());
        return backend;
    }

    public static Context context() {
        return RuntimeEnvironment.getApplication();
    }

    private static android.app.Application process;
    private static final List<org.robolectric.android.controller.ActivityController<? extends Activity>> started = new ArrayList<>();

    /**
     * Each test's application is a new start of the app's default process, named after the
     * package as on a device: the statics that a process start clears (the shared player, the
     * request singletons, WorkManager) are cleared, which Robolectric does not do between tests.
     */
    public static void newProcess() {
        if (process == RuntimeEnvironment.getApplication()) {
            return;
        }
        process = RuntimeEnvironment.getApplication();
        ReflectionHelpers.setStaticField(in.weldalix.thinkrightme.utils.singletonMedia.class, "player", null);
        ReflectionHelpers.setStaticField(in.weldalix.thinkrightme.webcallinglib.RequestData.class, "instance", null);
        new in.weldalix.thinkrightme.webcallinglib.RequestData(process, Boolean.TRUE); // as App.onCreate
        ReflectionHelpers.setStaticField(com.mitaria.ganeshpokale.webcallinglib.RequestData.class, "instance", null);
        new com.mitaria.ganeshpokale.webcallinglib.RequestData(process, Boolean.TRUE); // as App.onCreate
        ReflectionHelpers.setStaticField(androidx.work.impl.WorkManagerImpl.class, "sDefaultInstance", null);
        ReflectionHelpers.setStaticField(androidx.work.impl.WorkManagerImpl.class, "sDelegatedInstance", null);
        org.robolectric.shadows.ShadowApplication.setProcessName(process.getPackageName());
        process.getApplicationInfo().processName = process.getPackageName();
        decodeServedMedia();
    }

    /**
     * Robolectric's MediaPlayer plays only media that it is told about (any other data source
     * throws). As a device's decoder reads a file's length from the file, this reads it from the
     * WAV header of what the backend stand-in serves: a URL of the stand-in, a file path, or an
     * open file (the offline players hand over a file descriptor); other media stays unknown.
     */
    private static void decodeServedMedia() {
        java.util.Map<String, Integer> openFiles = new java.util.concurrent.ConcurrentHashMap<>();
        DataSource.setFileDescriptorTransform((fd, offset) -> {
            String name = fd + "@" + offset;
            ByteBuffer header = ByteBuffer.allocate(44);
            try {
                new FileInputStream(fd).getChannel().read(header, offset); // left open: the player owns the file
                openFiles.put(name, wavMillis(header.array()));
            } catch (IOException e) {
                // not a readable file: unknown media
            }
            return name;
        });
        ShadowMediaPlayer.setMediaInfoProvider(source -> {
            String name = ReflectionHelpers.getField(source, "dataSource");
            int millis = openFiles.containsKey(name) ? openFiles.get(name) : servedMillis(name);
            return millis < 0 ? null : new ShadowMediaPlayer.MediaInfo(millis, 0);
        });
    }

    /** The length of the WAV at this path or stand-in URL, or -1. */
    private static int servedMillis(String source) {
        String base = System.getProperty("backend.url");
        boolean served = base != null && source.startsWith(base);
        if (!served && !new java.io.File(source).isFile()) {
            return -1;
        }
        try (InputStream in = served ? new java.net.URL(source).openStream() : new FileInputStream(source)) {
            return wavMillis(in.readNBytes(44));
        } catch (IOException e) {
            return -1;
        }
    }

    /** The length that a 44-byte PCM WAV header gives (data bytes over bytes a second), or -1. */
    private static int wavMillis(byte[] header) {
        ByteBuffer h = ByteBuffer.wrap(header).order(ByteOrder.LITTLE_ENDIAN);
        boolean wav = header.length == 44 && new String(header, 0, 4, java.nio.charset.StandardCharsets.US_ASCII).equals("RIFF")
                && new String(header, 8, 4, java.nio.charset.StandardCharsets.US_ASCII).equals("WAVE");
        return wav && h.getInt(28) > 0 ? (int) (h.getInt(40) * 1000L / h.getInt(28)) : -1;
    }

    /**
     * Ends the test's process as Android does: its screens and services are closed (paused,
     * stopped, destroyed), so that none of them, nor a timer that they run (the sign-in
     * carousel's page turns), goes on into the next test. Each test class calls it after each test.
     */
    public static void closeAll() {
        for (int i = started.size() - 1; i >= 0; i--) {
            end(started.get(i)::close);
        }
        started.clear();
        for (org.robolectric.android.controller.ServiceController<?> service : services.values()) {
            end(service::destroy);
        }
        services.clear();
        startedServices.clear();
        bindings.clear();
    }

    /** Launches the manifest's MAIN/LAUNCHER activity. */
    public static Activity launch() {
        backend();
        newProcess();
        Context context = context();
        Intent intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        return start(intent);
    }

    /** Starts the activity that the intent names with a copy of the intent, parcelled as Android passes it. */
    @SuppressWarnings("unchecked")
    public static Activity start(Intent intent) {
        newProcess();
        android.os.Parcel parcel = android.os.Parcel.obtain();
        intent.writeToParcel(parcel, 0);
        parcel.setDataPosition(0);
        Intent copy = Intent.CREATOR.createFromParcel(parcel);
        parcel.recycle();
        copy.setExtrasClassLoader(context().getClassLoader());
        try {
            Class<? extends Activity> type =
                    (Class<? extends Activity>) Class.forName(copy.getComponent().getClassName());
            org.robolectric.android.controller.ActivityController<? extends Activity> screen = Robolectric.buildActivity(type, copy).setup();
            started.add(screen);
            return screen.get();
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * Runs the app for up to millis, following started activities, until done says so. A screen
     * that has finished (back, or its own finish()) is paused, stopped and destroyed, as Android
     * does before the next screen opens.
     */
    public static Activity runUntil(Activity current, long millis, Predicate<Activity> done) {
        long end = System.currentTimeMillis() + millis;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            for (int i = started.size() - 1; i >= 0; i--) {
                if (started.get(i).get().isFinishing()) {
                    end(started.remove(i)::close);
                }
            }
            Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            if (next != null && next.getComponent() != null
                    && next.getComponent().getPackageName().equals(context().getPackageName())) {
                current = start(next);
                continue;
            }
            if (done.test(current)) {
                break;
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                break;
            }
        }
        return current;
    }

    /** Runs the app until an activity of the given type is shown. */
    public static <T extends Activity> T runTo(Activity current, Class<T> type, long millis) {
        Activity last = runUntil(current, millis, type::isInstance);
        return type.isInstance(last) ? type.cast(last) : null;
    }

    /**
     * Turns the phone to landscape: Android recreates the shown screen from its saved state (the
     * app's activities don't handle the change themselves). Returns the new activity.
     */
    public static Activity rotate(Activity activity) {
        for (org.robolectric.android.controller.ActivityController<? extends Activity> screen : started) {
            if (screen.get() == activity) {
                RuntimeEnvironment.setQualifiers("+land");
                return screen.configurationChange().get();
            }
        }
        throw new IllegalStateException("not a started screen: " + activity);
    }

    /** The receivers registered for download progress, the broadcast that the download screens hear. */
    public static long downloadListeners() {
        return shadowOf(RuntimeEnvironment.getApplication()).getRegisteredReceivers().stream()
                .filter(r -> r.intentFilter.hasAction("ACTIONUPDATEDOWNLOADVIEW")).count();
    }

    /** The repeating clocks (java.util.Timer threads) that run. */
    public static long timerThreads() {
        return Thread.getAllStackTraces().keySet().stream()
                .filter(t -> t.isAlive() && t.getClass().getName().equals("java.util.TimerThread")).count();
    }

    private static java.net.ServerSocket slow;

    /**
     * Runs the action over a slow network: the requests that it sends reach the backend stand-in
     * through a relay that holds each connection 2 s first, so their answers land after what the
     * test does next (turning the phone, leaving the screen). Later requests go straight to the
     * stand-in again. Returns what the action returns.
     */
    public static <T> T overSlowNetwork(java.util.function.Supplier<T> action) {
        java.net.URI stand = java.net.URI.create(backend().baseUrl());
        if (slow == null) {
            try {
                slow = new java.net.ServerSocket(0, 50, java.net.InetAddress.getLoopbackAddress());
            } catch (IOException e) {
                throw new IllegalStateException(e);
            }
            Thread relay = new Thread(() -> { // relays each connection to the stand-in 2 s late
                while (true) {
                    try {
                        java.net.Socket app = slow.accept();
                        new Thread(() -> {
                            try (app; java.net.Socket server = new java.net.Socket(stand.getHost(), stand.getPort())) {
                                Thread.sleep(2000);
                                new Thread(() -> { try { app.getInputStream().transferTo(server.getOutputStream()); } catch (IOException e) { } }).start();
                                server.getInputStream().transferTo(app.getOutputStream());
                            } catch (Exception e) {
                                // the connection ended
                            }
                        }).start();
                    } catch (IOException closed) {
                        return;
                    }
                }
            });
            relay.setDaemon(true);
            relay.start();
        }
        String was = System.getProperty("backend.url");
        System.setProperty("backend.url", "http://127.0.0.1:" + slow.getLocalPort() + "/");
        try {
            return action.get();
        } finally {
            System.setProperty("backend.url", was);
        }
    }

    private static long signIns;

    /**
     * Signs a new user in through the app's own screens, tapping each step as it shows: launches
     * the app, taps Skip on the intro, taps the mobile-number row that the sign-in screen lists,
     * enters a new 10-digit number and taps Continue, then, once the code step shows, enters the
     * code that the backend stand-in issued for it and taps Verify, then runs the app (moving the
     * looper clock over the screen's delays) until it leaves the sign-in screen, for a new user at
     * the welcome screen, which it returns. The user code is then in the "userCode" preference, so
     * launch() goes home.
     */
    public static Activity signIn() {
        Activity intro = runTo(launch(), in.weldalix.thinkrightme.activities.splashandlogin.ActivityIntroScreens.class, 20000);
        if (intro == null) {
            throw new IllegalStateException("the launcher did not open the intro");
        }
        tap(intro.findViewById(R.id.txtSkip));
        Activity login = runTo(intro, in.weldalix.thinkrightme.ui.SocialLoginActivity.class, 10000);
        if (login == null) {
            throw new IllegalStateException("Skip did not open the sign-in screen");
        }
        tap(shownOf(login, R.id.rlytMobile, R.id.rlytOtherMobile));
        ((TextView) login.findViewById(R.id.etMobileNumber)).setText(String.valueOf(9000000000L + ++signIns));
        tap(login.findViewById(R.id.btnContinue));
        TextView number = login.findViewById(R.id.tvNumber);
        runUntil(login, 10000, a -> number.isShown() && number.getText().length() > 0);
        String otp = backend().lastOtp(number.getText().toString());
        if (otp == null) {
            throw new IllegalStateException("no code was issued for " + number.getText());
        }
        ((in.weldalix.thinkrightme.customeUIViews.Pinview) login.findViewById(R.id.edit_otp)).setValue(otp);
        tap(login.findViewById(R.id.btn_submit_otp));
        Activity current = login;
        long end = System.currentTimeMillis() + 20000;
        while (current == login && System.currentTimeMillis() < end) {
            current = runUntil(current, 1000, a -> true);
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100));
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                break;
            }
        }
        if (current == login) {
            throw new IllegalStateException("sign-in did not finish: " + backend().log());
        }
        return current;
    }

    /**
     * The first of the views with these ids that is shown (after a layout pass), for a screen that
     * shows one of several alternatives (the sign-in screen lists its methods for India or for
     * other countries); the first id's view when none is shown, so tap() names it.
     */
    public static View shownOf(Activity activity, int... ids) {
        shadowOf(Looper.getMainLooper()).idle();
        for (int id : ids) {
            View view = activity.findViewById(id);
            if (view != null && view.isShown()) {
                return view;
            }
        }
        return activity.findViewById(ids[0]);
    }

    private static final List<Intent> serviceStarts = new ArrayList<>();
    private static final java.util.Map<android.content.ComponentName, org.robolectric.android.controller.ServiceController<?>> services = new java.util.HashMap<>();
    private static final java.util.Set<android.content.ComponentName> startedServices = new java.util.HashSet<>();
    private static final java.util.Map<android.content.ServiceConnection, android.content.ComponentName> bindings = new java.util.HashMap<>();
    private static android.app.Application servicesApp;

    /**
     * Records the app's startService/startForegroundService calls, which Robolectric lists only
     * together with bindService calls, for runServices(), and its stopService, bindService and
     * unbindService calls: as on Android, a bind creates the service if none runs, and a service
     * that is neither started nor bound any more is destroyed, so the next start or bind creates
     * a new one. A test class that runs the app's services adds
     * {@code @Config(shadows = AppDriver.ServiceStarts.class)}.
     */
    @org.robolectric.annotation.Implements(className = "android.app.ContextImpl")
    public static class ServiceStarts extends org.robolectric.shadows.ShadowContextImpl {
        @org.robolectric.annotation.Implementation
        @Override
        protected android.content.ComponentName startService(Intent service) {
            synchronized (serviceStarts) {
                serviceStarts.add(service);
            }
            return super.startService(service);
        }

        @org.robolectric.annotation.Implementation
        @Override
        protected boolean stopService(Intent service) {
            boolean stopped = super.stopService(service);
            resetServicesForThisApp();
            synchronized (serviceStarts) {
                serviceStarts.removeIf(start -> service.getComponent().equals(start.getComponent()));
            }
            startedServices.remove(service.getComponent());
            destroyIfUnused(service.getComponent());
            return stopped;
        }

        @org.robolectric.annotation.Implementation
        @Override
        protected boolean bindService(Intent service, android.content.ServiceConnection connection, int flags) {
            if (own(service)) {
                service(serviceType(service));
                bindings.put(connection, service.getComponent());
            }
            return super.bindService(service, connection, flags);
        }

        @org.robolectric.annotation.Implementation
        @Override
        protected void unbindService(android.content.ServiceConnection connection) {
            super.unbindService(connection);
            android.content.ComponentName unbound = bindings.remove(connection);
            if (unbound != null) {
                destroyIfUnused(unbound);
            }
        }
    }

    /**
     * Plays audio at its sample rate on the looper clock, as a device's audio output does:
     * Robolectric's AudioTrack counts each frame as played the moment it is written, so a player
     * would reach the end of any file at once, before its one-second tick could count any time.
     * A test that times listening adds {@code @Config(shadows = AppDriver.PacedAudio.class)} and
     * moves the looper clock.
     */
    @org.robolectric.annotation.Implements(android.media.AudioTrack.class)
    public static class PacedAudio extends org.robolectric.shadows.ShadowAudioTrack {
        @org.robolectric.annotation.RealObject
        private android.media.AudioTrack track;
        private long playedAt;
        private int playedFrom;
        private int played;

        @org.robolectric.annotation.Implementation
        @Override
        protected void play() {
            super.play();
            playedAt = android.os.SystemClock.uptimeMillis();
            playedFrom = Math.min(played, super.getPlaybackHeadPosition());
        }

        @org.robolectric.annotation.Implementation
        @Override
        protected int getPlaybackHeadPosition() {
            long due = playedFrom + (android.os.SystemClock.uptimeMillis() - playedAt) * track.getSampleRate() / 1000;
            played = (int) Math.min(due, super.getPlaybackHeadPosition());
            return played;
        }
    }

    private static void resetServicesForThisApp() {
        if (servicesApp != RuntimeEnvironment.getApplication()) {
            servicesApp = RuntimeEnvironment.getApplication();
            services.clear();
            startedServices.clear();
            bindings.clear();
            synchronized (serviceStarts) {
                serviceStarts.clear();
            }
        }
    }

    /**
     * The app's own service of this type as Android runs it when the app binds to or starts it:
     * created (onCreate) if none runs and kept while started or bound, and bindService gets its
     * onBind binder. runServices() delivers the starts.
     */
    public static <T extends android.app.Service> T service(Class<T> type) {
        resetServicesForThisApp();
        Intent intent = new Intent(context(), type);
        org.robolectric.android.controller.ServiceController<?> running = services.get(intent.getComponent());
        if (running == null) {
            running = Robolectric.buildService(type, intent).create();
            services.put(intent.getComponent(), running);
            shadowOf(RuntimeEnvironment.getApplication()).setComponentNameAndServiceForBindServiceForIntent(
                    intent, intent.getComponent(), running.get().onBind(intent));
        }
        return type.cast(running.get());
    }

    /** Delivers the starts the app sent to its own services since the last call (onStartCommand). */
    public static void runServices() {
        resetServicesForThisApp();
        List<Intent> starts;
        synchronized (serviceStarts) {
            starts = new ArrayList<>(serviceStarts);
            serviceStarts.clear();
        }
        for (Intent start : starts) {
            if (own(start)) {
                startedServices.add(start.getComponent());
                service(serviceType(start)).onStartCommand(start, 0, 1);
            }
        }
    }

    private static boolean own(Intent intent) {
        return intent.getComponent() != null && intent.getComponent().getPackageName().equals(context().getPackageName());
    }

    @SuppressWarnings("unchecked")
    private static Class<? extends android.app.Service> serviceType(Intent intent) {
        try {
            return (Class<? extends android.app.Service>) Class.forName(intent.getComponent().getClassName());
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Destroys the app's service once nothing has it started or bound, as Android does. */
    private static void destroyIfUnused(android.content.ComponentName component) {
        if (!startedServices.contains(component) && !bindings.containsValue(component) && services.containsKey(component)) {
            end(services.remove(component)::destroy);
        }
    }

    /** Ends a screen (close) or service (destroy): one whose onDestroy fails has still gone. */
    private static void end(Runnable close) {
        try {
            close.run();
        } catch (RuntimeException e) {
            // gone all the same, as on Android
        }
    }

    /**
     * Taps the view as a finger would: the layout pass runs first, and only a view that is shown
     * (it and its parents visible, on a window) and laid out with a size can be tapped.
     */
    public static void tap(View view) {
        shadowOf(Looper.getMainLooper()).idle();
        if (view == null || !view.isShown() || view.getWidth() == 0 || view.getHeight() == 0) {
            throw new AssertionError("a person can't tap " + describe(view));
        }
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static String describe(View view) {
        if (view == null) {
            return "a missing view";
        }
        String name = view.getClass().getSimpleName();
        try {
            name += " " + view.getResources().getResourceEntryName(view.getId());
        } catch (RuntimeException noName) {
            // a view without an id, or one made in code
        }
        return name + " (shown " + view.isShown() + ", " + view.getWidth() + "x" + view.getHeight() + ")";
    }

    /** The texts that a person sees on the activity's window and any dialog over it. */
    public static List<String> visibleTexts(Activity activity) {
        List<String> texts = new ArrayList<>();
        collect(activity.getWindow().getDecorView(), texts);
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog != null && dialog.isShowing() && dialog.getWindow() != null) {
            collect(dialog.getWindow().getDecorView(), texts);
        }
        return texts;
    }

    /** The texts that a person sees under the view (none for null). */
    public static List<String> texts(View view) {
        List<String> texts = new ArrayList<>();
        collect(view, texts);
        return texts;
    }

    /** The shown text views under the view whose trimmed text is the given one. */
    public static void findAll(View v, String text, List<View> out) {
        if (v.getVisibility() != View.VISIBLE) {
            return;
        }
        if (v instanceof TextView && text.equals(((TextView) v).getText().toString().trim())) {
            out.add(v);
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                findAll(((ViewGroup) v).getChildAt(i), text, out);
            }
        }
    }

    /** Lets home settle until its request for the More tab's groups has landed, as the tab lays them out. */
    public static void awaitMoreGroups(Activity home) {
        runUntil(home, 15000, a -> !in.weldalix.thinkrightme.utils.ReturningClass.getStringPref(home, "GetMoreGroups").isEmpty());
    }

    /**
     * Where a finger on each text view that shows the text lands: its first clickable ancestor, or
     * in a list row the row's first clickable view (null where the row has none).
     */
    public static List<View> tapTargets(Activity activity, String text) {
        List<View> hits = new ArrayList<>();
        findAll(activity.getWindow().getDecorView(), text, hits);
        List<View> targets = new ArrayList<>();
        for (View v : hits) {
            View row = null;
            while (!v.isClickable() && v.getParent() instanceof View) {
                if (v.getParent() instanceof androidx.recyclerview.widget.RecyclerView) {
                    row = v;
                }
                v = (View) v.getParent();
            }
            targets.add(row != null ? clickable(row) : v);
        }
        return targets;
    }

    /** The first clickable shown view at or under v, where a finger on it would land. */
    public static View clickable(View v) {
        if (v.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (v.isClickable()) {
            return v;
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View c = clickable(((ViewGroup) v).getChildAt(i));
                if (c != null) {
                    return c;
                }
            }
        }
        return null;
    }

    private static void collect(View view, List<String> texts) {
        if (view == null || view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView) {
            CharSequence text = ((TextView) view).getText();
            if (text != null && text.toString().trim().length() > 0) {
                texts.add(text.toString().trim());
            }
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collect(group.getChildAt(i), texts);
            }
        }
    }

    /** Writes a PNG of the activity's window. */
    public static void screenshot(Activity activity, String path) throws IOException {
        View root = activity.getWindow().getDecorView();
        int width = Math.max(root.getWidth(), 1);
        int height = Math.max(root.getHeight(), 1);
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        try (FileOutputStream out = new FileOutputStream(path)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }
}
