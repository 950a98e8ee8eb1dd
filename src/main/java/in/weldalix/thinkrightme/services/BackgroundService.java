/*
 * Plays one audio item in an Android service that can be both started and bound, and shows a media
 * notification for it. onStartCommand unpacks the "key" bundle into the content fields.
 * startPlayer then picks a stream URL, prepares the player it gets from singletonMedia, and
 * attaches a PlayerNotificationManager whose adapter reads the title, text and artwork from the
 * same contentDetails. Posting an ongoing notification moves the service to the foreground.
 * Cancelling that notification, or destroying the service, runs releasePlayer, which tears down
 * the player and broadcasts close events inside the app.
 */
package in.weldalix.thinkrightme.services;

import android.app.Notification;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Intent;
import android.content.pm.ServiceInfo;
import android.graphics.Bitmap;
import android.os.Binder;
import android.os.Build;
import android.os.Bundle;
import android.os.IBinder;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.google.android.exoplayer2.C;
import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.audio.AudioAttributes;
import com.google.android.exoplayer2.source.MediaSource;
import com.google.android.exoplayer2.source.ProgressiveMediaSource;
import com.google.android.exoplayer2.ui.PlayerNotificationManager;
import com.google.android.exoplayer2.upstream.DataSource;
import com.google.android.exoplayer2.upstream.DataSpec;
import com.google.android.exoplayer2.upstream.DefaultDataSource;
import com.google.android.exoplayer2.upstream.RawResourceDataSource;
import com.google.gson.Gson;

import in.weldalix.thinkrightme.R;
import in.weldalix.thinkrightme.activities.NewExoplayerActivity;
import in.weldalix.thinkrightme.models.portlets.ContentDataPortletDetails;
import in.weldalix.thinkrightme.utils.CommonUtility;
import in.weldalix.thinkrightme.utils.singletonMedia;

import java.util.List;

import org.jetbrains.annotations.NotNull;

@SuppressWarnings({"deprecation", "CallToPrintStackTrace"})
public class BackgroundService extends Service implements Player.Listener {

    // Returned from every onBind call; clients cast it to LocalBinder to reach this instance.
    private final IBinder mBinder = new LocalBinder();
    private Gson gson = new Gson();
    private ContentDataPortletDetails contentDetails;
    private ExoPlayer player;
    private PlayerNotificationManager playerNotificationManager;
    PlayerNotificationManager.MediaDescriptionAdapter mediaDescriptionAdapter;
    // Kept across start commands: an intent without extras leaves the previous bundle in place,
    // and the notification click handler later writes a flag into it.
    private Bundle bundle;
    private boolean isPlayContent;
    private String mainPage;
    private singletonMedia singletonMediaInstance;

    @Override
    public void onCreate() {
        super.onCreate();
    }

    @Override
    public void onDestroy() {
        // Runs the same teardown as a cancelled notification; the player null check inside makes a
        // second call do nothing.
        releasePlayer();
        super.onDestroy();
    }

    private void releasePlayer() {
        try {
            // Acts only while a player exists, so a repeat call from onDestroy after
            // onNotificationCancelled, or the reverse, returns at once.
            if (player != null) {
                stopForeground(true);
                stopSelf();
                player.stop();
                // Cleared before the notification manager is detached. Detaching cancels the
                // notification, whose listener calls releasePlayer again, and that nested call
                // then finds player null and returns.
                player = null;
                playerNotificationManager.setPlayer(null);
                LocalBroadcastManager localBroadcastManager = LocalBroadcastManager.getInstance(this);
                // Both intents go through LocalBroadcastManager, so only receivers registered in
                // this app process get them.
                localBroadcastManager.sendBroadcast(new Intent("action.close"));
                localBroadcastManager.sendBroadcast(new Intent("aff_music_stop"));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    // Starts playback on demand when no player exists. startPlayer reads contentDetails, so
    // onStartCommand must have set it first. Only the raw resource exception is caught here; any
    // other exception reaches the caller.
    public ExoPlayer getplayerInstance() {
        if (player == null) {
            try {
                startPlayer();
            } catch (RawResourceDataSource.RawResourceDataSourceException e) {
                e.printStackTrace();
            }
        }

        return player;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        try {

            // An intent without extras keeps the bundle from an earlier command.
            if (intent.getExtras() != null) {
                bundle = intent.getBundleExtra("key");
            }
            if (bundle != null) {
                contentDetails = bundle.getParcelable("content_data");
                mainPage = intent.getStringExtra("MainPageData");
                List<ContentDataPortletDetails> contentList = bundle.getParcelableArrayList("content_list");
                int position = bundle.getInt("content_position");
                isPlayContent = bundle.getBoolean("play_content");
                // When the bundle holds no single item, the item at content_position in
                // content_list is played; for example, position 2 selects the third entry.
                if (contentDetails == null) {
                    contentDetails = contentList.get(position);
                }
                isPlayContent = bundle.getBoolean("play_content");
            }
            // Only the first start builds the player. Later commands update the content fields
            // that the notification adapter reads, but they do not switch the stream that is
            // playing.
            if (player == null) {
                startPlayer();
            }

        } catch (Exception e) {
            // Any failure, such as a missing list or an out-of-range position, is printed and
            // START_STICKY is still returned.
            e.printStackTrace();
        }
        return START_STICKY;
    }

    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        return mBinder;
    }

    @Override
    public void onPlaybackStateChanged(int playbackState) {

    }

    private void startPlayer() throws RawResourceDataSource.RawResourceDataSourceException {
        // The source is chosen in this order: the first audio media URL, then the first article's
        // media URL for "news" content, and otherwise the metadata attachment.
        String dataURL;
        if (contentDetails.getEntities().getAudio() != null && contentDetails.getEntities().getAudio().getMediaUrl() != null) {
            dataURL = contentDetails.getEntities().getAudio().getMediaUrl().get(0).getUrl();
        } else {
            if (contentDetails.getContentType().equalsIgnoreCase("news")) {

                dataURL = contentDetails.getEntities().getNewsArticles().get(0).getMediaUrl();
            } else
                dataURL = contentDetails.getMetadata().getAttachment();
        }
        AudioAttributes audioAttributes = new AudioAttributes.Builder()
                .setUsage(C.USAGE_MEDIA)
                .setContentType(C.AUDIO_CONTENT_TYPE_MUSIC)
                .build();

        singletonMediaInstance = singletonMedia.getInstance();
        // The player comes from singletonMedia rather than being built here, and this service
        // registers itself as a listener on it.
        player = singletonMedia.getSingletonMedia(this);
        player.addListener(this);

        RawResourceDataSource rawResourceDataSource = new RawResourceDataSource(this);
        // Opens and closes the bundled bell raw resource. A failure in open surfaces as
        // RawResourceDataSourceException, which startPlayer declares and getplayerInstance
        // catches.
        try {
            rawResourceDataSource.open(new DataSpec(RawResourceDataSource.buildRawResourceUri(R.raw.bell)));
        } finally {
            // A failed close must not stop playback, so it is only printed.
            try {
                rawResourceDataSource.close();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        // DefaultDataSource.Factory reads http(s), file, content and asset URIs, so dataURL may be
        // local or remote.
        DataSource.Factory dataSourceFactory = new DefaultDataSource.Factory(this);
        MediaSource audioSource = new ProgressiveMediaSource.Factory(dataSourceFactory)
                .createMediaSource(MediaItem.fromUri(dataURL));

        // Passing true lets the player request audio focus and respond to focus changes itself.
        player.setAudioAttributes(audioAttributes, true);
        player.setMediaSource(audioSource);
        player.prepare();
        player.setPlayWhenReady(true);
        player.play();

        try {

            // Every adapter callback reads contentDetails when it is called, so content stored by
            // a later onStartCommand shows up on the next notification update.
            mediaDescriptionAdapter = new PlayerNotificationManager.MediaDescriptionAdapter() {

                @Override
                public PendingIntent createCurrentContentIntent(@NonNull @NotNull Player player) {
                    try {
                        // This intent is used when a user clicks on the player UI
                        Intent intent = new Intent(BackgroundService.this, NewExoplayerActivity.class);
                        // This writes into the service's own bundle, so the flag stays set for
                        // every later click intent and for getBackGroundBundle callers.
                        bundle.putBoolean("from_mini_player", true);

                        // The bundle and content travel as JSON strings under these keys, so the
                        // receiving activity must parse exactly these names.
                        String bundleJson = new Gson().toJson(bundle);

                        String dataModelJson = new Gson().toJson(contentDetails);
                        intent.putExtra("ContentBundle", bundleJson);
                        intent.putExtra("ContentData", dataModelJson);
                        intent.putExtra("MainPageData", mainPage);
                        intent.putExtra("isFromPendingIntent", true);
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                            // The request code is the current time in whole seconds, so
                            // 1,700,000,123,456 ms gives 1,700,000,123. With FLAG_UPDATE_CURRENT,
                            // intents built within the same second share a code, and the later
                            // extras replace the earlier ones.
                            return PendingIntent.getActivity(BackgroundService.this, (int) (System.currentTimeMillis() / 1000), intent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);

                        } else {
                            return PendingIntent.getActivity(BackgroundService.this, (int) (System.currentTimeMillis() / 1000), intent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
                        }
                    } catch (StackOverflowError | Exception e) {
                        // Any exception or StackOverflowError returns null, which leaves the
                        // notification without a click action.
                        return null;
                    }
                }

                @Nullable
                @Override
                public Bitmap getCurrentLargeIcon(@NonNull @NotNull Player player, PlayerNotificationManager.BitmapCallback callback) {
                    // The artwork source falls through three choices: the audio thumbnail, then
                    // the first news article thumbnail, then the image thumbnail. Each choice sits
                    // in its own try, so a missing entity only skips that step.
                    String url = null;
                    try {
                        url = contentDetails.getEntities().getAudio().getThumbImage().get(0);
                    } catch (Exception e) {
                    }
                    try {
                        if (url == null || url.isEmpty()) {
                            url = contentDetails.getEntities().getNewsArticles().get(0).getMediaThumbUrl();
                        }
                    } catch (Exception e) {
                    }
                    try {
                        if (url == null || url.isEmpty()) {
                            url = contentDetails.getEntities().getImage().getThumbImage().get(0);
                        }
                    } catch (Exception e) {
                    }
                    try {
                        // Whatever url remains, possibly null, is passed on; an exception here
                        // means the notification has no large icon.
                        return CommonUtility.LoadBitmap(BackgroundService.this, url);
                    } catch (Exception e) {
                        e.printStackTrace();
                        return null;
                    }
                }

                @Nullable
                @Override
                public String getCurrentContentText(@NonNull @NotNull Player player) {
                    // The first singer is used only when the metadata, the singer list and its
                    // first entry are all present and non-empty. Otherwise the portlet title is
                    // used, and failing that a fixed default name.
                    if (contentDetails.getMetadata() != null && contentDetails.getMetadata().getSinger() != null && !contentDetails.getMetadata().getSinger().isEmpty() && contentDetails.getMetadata().getSinger().get(0) != null && !contentDetails.getMetadata().getSinger().get(0).isEmpty()) {
                        return contentDetails.getMetadata().getSinger().get(0);
                    } else if (contentDetails.getPortletTitle() != null)
                        return contentDetails.getPortletTitle();
                    else {
                        return "BK Shivani";
                    }
                }

                @NonNull
                @NotNull
                @Override
                public String getCurrentContentTitle(@NonNull @NotNull Player player) {
                    return contentDetails.getContentTitle();
                }

                @Nullable
                @Override
                public String getCurrentSubText(@NonNull @NotNull Player player) {

                    // Uses the same singer check as the content text, but the portlet title gets a
                    // "from " prefix; a title of "Meditation" becomes "from Meditation".
                    if (contentDetails.getMetadata() != null && contentDetails.getMetadata().getSinger() != null && !contentDetails.getMetadata().getSinger().isEmpty() && contentDetails.getMetadata().getSinger().get(0) != null && !contentDetails.getMetadata().getSinger().get(0).isEmpty()) {
                        return contentDetails.getMetadata().getSinger().get(0);
                    } else if (contentDetails.getPortletTitle() != null)
                        return "from " + contentDetails.getPortletTitle();
                    else {
                        return "BK Shivani";
                    }
                }
            };

            // 1234 is the notification id and "think_right" the channel id. Because a channel name
            // resource is set, the builder creates the channel from the two string resources.
            playerNotificationManager = new PlayerNotificationManager.Builder(BackgroundService.this, 1234, "think_right").
                    setChannelNameResourceId(R.string.channel_name).
                    setChannelDescriptionResourceId(R.string.channel_desc).
                    setMediaDescriptionAdapter(mediaDescriptionAdapter).
                    setNotificationListener(new PlayerNotificationManager.NotificationListener() {
                        @Override
                        public void onNotificationCancelled(int notificationId, boolean dismissedByUser) {

                            try {
                                // Cancellation, whether by the user or by detaching the player,
                                // releases the whole service; any exception is ignored.
                                releasePlayerFor(BackgroundService.this);
                            } catch (Exception e) {
                            }

                        }

                        @Override
                        public void onNotificationPosted(int notificationId, @NonNull Notification notification, boolean ongoing) {
                            // Attach the notification to our custom service
                            try {
                                // Hands this service's notification manager to the singletonMedia
                                // instance saved in startPlayer.
                                BackgroundService.getSingletonMediaInstance(BackgroundService.this).setPlayerManager(BackgroundService.getPlayerNotificationManager(BackgroundService.this));

                                // Only an ongoing notification promotes the service to the
                                // foreground. On Android 14 and later, startForeground must also
                                // name the media playback service type.
                                if (ongoing) {
                                    // Make sure the service will not get destroyed while playing media.
                                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
                                        startForeground(notificationId, notification,
                                                ServiceInfo.FOREGROUND_SERVICE_TYPE_MEDIA_PLAYBACK);
                                    } else {
                                        startForeground(notificationId, notification);
                                    }
                                }
                            } catch (Exception e) {
                            }
                        }

                    }).build();

            // Fast forward is hidden in both the full and compact views, rewind is shown in both,
            // and a stop action is added.
            playerNotificationManager.setUseFastForwardAction(false);
            playerNotificationManager.setUseFastForwardActionInCompactView(false);
            playerNotificationManager.setUseRewindAction(true);
            playerNotificationManager.setUseRewindActionInCompactView(true);
            playerNotificationManager.setUseStopAction(true);


            // Attaching the player lets the manager post its notification, which in turn runs
            // onNotificationPosted above.
            playerNotificationManager.setPlayer(player);

        } catch (Exception e) {
            // A failure while building the notification leaves the player, already started above,
            // playing with no notification.
            e.printStackTrace();
        }

    }

    // Static accessors return this instance's private fields as onStartCommand last stored them,
    // so any of them may be null before the first start.
    public static Bundle getBackGroundBundle(BackgroundService backgroundService) {

        return backgroundService.bundle;
    }

    public static ContentDataPortletDetails getContentData(BackgroundService backgroundService) {

        return backgroundService.contentDetails;
    }

    public static String getMainPageData(BackgroundService backgroundService) {

        return backgroundService.mainPage;
    }

    // Lets code outside the service run the same teardown that onDestroy runs.
    public static void releasePlayerFor(BackgroundService backgroundService) {
        backgroundService.releasePlayer();
    }

    public static PlayerNotificationManager getPlayerNotificationManager(BackgroundService backgroundService) {

        return backgroundService.playerNotificationManager;
    }

    public static singletonMedia getSingletonMediaInstance(BackgroundService backgroundService) {
        return backgroundService.singletonMediaInstance;
    }

    // Binder handed to bound clients; getService returns the running service instance itself.
    public class LocalBinder extends Binder {
        public BackgroundService getService() {
            // Return this instance so clients can call public methods
            return BackgroundService.this;
        }
    }

}
