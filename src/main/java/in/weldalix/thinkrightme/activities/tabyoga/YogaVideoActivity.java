/*
 * Plays one video or news clip passed in the launching intent with ExoPlayer and limits
 * non-subscribers to a preview length read from the app config. onCreate reads the extras,
 * prepares the player, wires the buttons and gestures, registers the download-status receiver and
 * starts a one-second timer that counts watched time and checks the preview limit. Downloads are
 * written as rows in the local database on a background thread and handed to one WorkManager
 * unique chain, and progress comes back through a broadcast that redraws the donut indicator. Cast
 * session callbacks move playback to the receiver and switch to the expanded controls screen.
 * Watched time is reported on pause and at the end, when suggestions fetched at start are shown.
 */
package in.weldalix.thinkrightme.activities.tabyoga;

import android.Manifest;
import android.app.AlertDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.media.AudioManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.provider.Settings;
import android.view.GestureDetector;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.Observer;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.mediarouter.app.MediaRouteButton;
import androidx.recyclerview.widget.RecyclerView;
import androidx.work.Data;
import androidx.work.ExistingWorkPolicy;
import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkInfo;
import androidx.work.WorkManager;

import com.airbnb.lottie.LottieAnimationView;
import com.github.lzyzsd.circleprogress.DonutProgress;
import com.google.android.exoplayer2.C;
import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.audio.AudioAttributes;
import com.google.android.exoplayer2.ui.DefaultTimeBar;
import com.google.android.exoplayer2.ui.PlayerView;
import com.google.android.exoplayer2.ui.TimeBar;
import com.google.android.gms.cast.MediaInfo;
import com.google.android.gms.cast.MediaLoadRequestData;
import com.google.android.gms.cast.MediaMetadata;
import com.google.android.gms.cast.framework.CastButtonFactory;
import com.google.android.gms.cast.framework.CastContext;
import com.google.android.gms.cast.framework.CastSession;
import com.google.android.gms.cast.framework.SessionManagerListener;
import com.google.android.gms.cast.framework.media.RemoteMediaClient;
import com.google.android.gms.common.images.WebImage;
import com.google.gson.Gson;

import in.weldalix.thinkrightme.Interfaces.AdapterInterface;
import in.weldalix.thinkrightme.Interfaces.iCallback;
import in.weldalix.thinkrightme.R;
import in.weldalix.thinkrightme.activities.dialogs.DownloadBottomSheet;
import in.weldalix.thinkrightme.activities.dialogs.LowMemoryBottomSheet;
import in.weldalix.thinkrightme.activities.tabhome.MiniBreakListActivityKt;
import in.weldalix.thinkrightme.activities.tabhome.NewVerticalVideoActivity;
import in.weldalix.thinkrightme.activities.tabmasters.MasterDetailsActivityVS2;
import in.weldalix.thinkrightme.activities.tabmeditation.FavouriteDetailsActivity;
import in.weldalix.thinkrightme.activities.tabmeditation.SearchMeditationActivity;
import in.weldalix.thinkrightme.adapter.meditation.SearchMeditationAdapter;
import in.weldalix.thinkrightme.chromeCast.expandedcontrols.ExpandedControlsActivity;
import in.weldalix.thinkrightme.database.ThinkRightDB;
import in.weldalix.thinkrightme.fragments.kids.KidsMeditationFragmentKt;
import in.weldalix.thinkrightme.fragments.kids.KidsStoriesFragmentKt;
import in.weldalix.thinkrightme.fragments.kids.KidsYogaSectionFragmentKt;
import in.weldalix.thinkrightme.fragments.tabhome.CategoryContentLayoutKt;
import in.weldalix.thinkrightme.fragments.tabhome.MiniBreaksFragment;
import in.weldalix.thinkrightme.fragments.tabyoga.HorizontalYogaContent;
import in.weldalix.thinkrightme.fragments.tabyoga.VerticalYogaContent;
import in.weldalix.thinkrightme.models.BaseRequestModel;
import in.weldalix.thinkrightme.models.FileModel;
import in.weldalix.thinkrightme.models.JetAnalyticsModel;
import in.weldalix.thinkrightme.models.LiveEngagementModel;
import in.weldalix.thinkrightme.models.NewsArticlesEntity;
import in.weldalix.thinkrightme.models.beans.AppStringsModel;
import in.weldalix.thinkrightme.models.beans.BeanAppConfig;
import in.weldalix.thinkrightme.models.beans.Main;
import in.weldalix.thinkrightme.models.portlets.ContentDataPortletDetails;
import in.weldalix.thinkrightme.models.portlets.PortletsDetailsModel;
import in.weldalix.thinkrightme.premiumFeature.PremiumProgramDetails;
import in.weldalix.thinkrightme.services.FileDownloadWorker;
import in.weldalix.thinkrightme.utils.ApiConst;
import in.weldalix.thinkrightme.utils.AppBasedUtility;
import in.weldalix.thinkrightme.utils.CommonUtility;
import in.weldalix.thinkrightme.utils.FileStatus;
import in.weldalix.thinkrightme.utils.FileType;
import in.weldalix.thinkrightme.utils.JetAnalyticsUtility;
import in.weldalix.thinkrightme.utils.Log;
import in.weldalix.thinkrightme.utils.ReturningClass;
import in.weldalix.thinkrightme.utils.TimeUtility;
import in.weldalix.thinkrightme.webcallinglib.IServiceResponse;
import in.weldalix.thinkrightme.webcallinglib.RequestData;
import in.weldalix.thinkrightme.webcallinglib.RequestParams;

import java.io.File;
import java.util.Hashtable;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import org.json.JSONObject;

import rx.Subscription;

public class YogaVideoActivity extends AppCompatActivity implements Player.Listener, AudioManager.OnAudioFocusChangeListener, View.OnClickListener {
    /**
     * Request code sent with the storage permission request, so a permission result can be matched
     * to this screen.
     */
    private static final int MY_PERMISSIONS_STORAGE = 1214;
    /**
     * Screen name sent as param4 of every analytics event here and passed to the page-visit start
     * and exit calls.
     */
    private final String THIS_SCREEN_NAME = "SCR_Video_Player";
    private PlayerView playerView;
    private ExoPlayer player;
    /**
     * Starting player state: onCreate seeks to currentWindow and playbackPosition (0 and 0) with
     * playWhenReady true, and releasePlayer writes the last values back into these three fields.
     */
    private boolean playWhenReady = true;
    private int currentWindow = 0;
    private long playbackPosition = 0;
    /**
     * Milliseconds watched on the local player, raised by 1000 on each timer tick while it is
     * playing; updateMeditationTime reports it and resets it to 0.
     */
    private int yogaTime = 0;
    private Context mContext;
    private ImageView img_back, img_fav;
    PortletsDetailsModel portletsDetailsModel;
    private ContentDataPortletDetails contentDetails;
    private Main mainPage;
    private Gson gson;
    private AppStringsModel stringsModel;
    private RecyclerView rvSugession;
    /**
     * Sent to CommonUtility.updateMeditationTime: 1 on the first report of this screen, then set
     * to 0, so later reports in the same session carry 0.
     */
    private int videoView = 1;
    private String portletType;
    private boolean rew_press = false, ffwd_press = false;
    /**
     * Player duration in ms, refreshed by the timer only while the local player plays; it stays 0
     * until the first such tick.
     */
    private long totalDuration;
    private RelativeLayout rlytControl;
    private ImageView exo_play, exo_pause;
    private String path;
    private RelativeLayout lyt_player;
    private View dummy_view;
    private RelativeLayout control_backgroung;
    private GestureDetector mDetector;
    /**
     * Seek step for the rewind and forward buttons and for double taps: 10000 ms, so each step
     * moves ten seconds.
     */
    private int FFD_REW_MILLI_SEC = 10000;
    private ThinkRightDB thinkRightDB;
    private Cursor cursor;
    private FileModel selectedFileModel;

    /**
     * downloadStatus holds a FileStatus value for this content, and a new download may start only
     * while it is NEW. forward_rewind is 1 for a touch left of dummy_view, 2 for one right of it,
     * and 0 once a double tap has been handled.
     */
    private int downloadStatus, forward_rewind;
    private LinearLayout llProgress, llDownload, lytShare, llSuggetion;
    private DonutProgress donut_progress;
    private LottieAnimationView play_pause_anim;
    private Hashtable<String, Boolean> fileProgress = new Hashtable<>();
    private ImageButton ibtSugessionClose, ibtDownload, ibtShare;
    private TextView tvDownloadText, txtShare;
    private boolean isFromPremium;
    /**
     * Favourite state to send to the server: 1 marks the content, 0 unmarks it. The favourite
     * click sets it to the opposite of the current engagement flag.
     */
    private int is_favourite;
    private WorkManager workManager;
    private TextView tvVideoTitle, tvVideoAuthor, tvSugessionExplor, tvSugessionTitle;
    private DefaultTimeBar exo_progress;
    private ImageView exo_rew;
    private ImageView exo_ffwd;
    private Subscription mSubscription;
    /**
     * True between onResume and onPause; when the player recovers from STATE_IDLE it plays again
     * only if this is true.
     */
    private boolean isInForeground;
    /**
     * Either "yoga" or "mini_break", picked in onCreate from the page or portlet type; sent as
     * param9 of analytics events.
     */
    private String favouriteContentType = "yoga";
    /**
     * Layout name added to the share link; whenever mainPage is non-null it is replaced by the
     * page activity name, so this default stays only when mainPage is null.
     */
    private String layoutName = "Horizontal_Video_Layout";

    private CastSession mCastSession;
    private SessionManagerListener<CastSession> mSessionManagerListener;
    private CastContext mCastContext;
    private MenuItem mediaRouteMenuItem;
    private ImageView cast_play, cast_pause;
    private RelativeLayout lyt_play_paus, lyt_play_paus_cast;

    /**
     * Where playback currently happens: LOCAL on this device, REMOTE on a cast receiver.
     */
    public enum PlaybackLocation {
        LOCAL,
        REMOTE
    }

    /**
     * Written by updatePlaybackLocation and by the session listener's disconnect handler.
     */
    private PlaybackLocation mLocation;
    /**
     * Last download request built by startWorker; each call replaces it just before enqueuing it.
     */
    private OneTimeWorkRequest workRequest;
    /**
     * Repeating tick timer made in callAsynchronousTask and cancelled in onDestroy.
     */
    private Timer timer;

    /**
     * Sets media usage and movie content type on the player's audio attributes. Passing true for
     * handleAudioFocus lets ExoPlayer request focus itself and pause or duck on loss, so this must
     * run after the player is built.
     */
    private void audioFocus() {
        AudioAttributes audioAttributes = new AudioAttributes.Builder()
                .setUsage(C.USAGE_MEDIA)
                .setContentType(C.AUDIO_CONTENT_TYPE_MOVIE)
                .build();
        player.setAudioAttributes(audioAttributes, true);
    }

    /**
     * Builds the cast MediaInfo for contentDetails. For content type "video" it takes the metadata
     * duration, the first thumbnail and the downloading URL whose resolution is "source"; for
     * other types it reads the first news article's duration, thumbnail and source URL. The
     * duration is multiplied by 1000, so 300 becomes a stream duration of 300000 ms.
     */
    private MediaInfo buildMediaInfo() {
        String url = "", mImageUrl = "";
        int mDuration = 0;
        if (contentDetails.getContentType().equalsIgnoreCase("video")) {
            mDuration = contentDetails.getMetadata().getDuration();
            mImageUrl = contentDetails.getEntities().getVideo().getThumbImage().get(0);

            // Scans every downloading URL of the first media entry; a later "source" entry
            // overwrites an earlier one, and without any the URL stays "".
            for (int i = 0; i < contentDetails.getEntities().getVideo().getMediaUrl().get(0).getDownloadingUrl().size(); i++) {
                if (contentDetails.getEntities().getVideo().getMediaUrl().get(0).getDownloadingUrl().get(i).getResolution().equalsIgnoreCase("source")) {
                    url = contentDetails.getEntities().getVideo().getMediaUrl().get(0).getDownloadingUrl().get(i).getUrl();
                }
            }
        } else {
            mDuration = (int) contentDetails.getEntities().getNewsArticles().get(0).getDuration();
            mImageUrl = contentDetails.getEntities().getNewsArticles().get(0).getMediaThumbUrl();
            url = contentDetails.getEntities().getNewsArticles().get(0).getDownloadUrl().getSource();

        }

        // Metadata is of movie type; the title always comes from the content title.
        MediaMetadata mediaMetadata = new MediaMetadata(MediaMetadata.MEDIA_TYPE_MOVIE);

        // A subtitle is added only when a non-empty news source title exists.
        if (contentDetails.getMetadata().getNewsSourceTitle() != null && !contentDetails.getMetadata().getNewsSourceTitle().isEmpty()) {
            mediaMetadata.putString(MediaMetadata.KEY_SUBTITLE, contentDetails.getMetadata().getNewsSourceTitle());
        }
        mediaMetadata.putString(MediaMetadata.KEY_TITLE, contentDetails.getContentTitle());
        mediaMetadata.addImage(new WebImage(Uri.parse(mImageUrl)));
        mediaMetadata.addImage(new WebImage(Uri.parse(mImageUrl)));

         // Buffered stream type, with the URL from above as the content id.
         return new MediaInfo.Builder(url)
                .setStreamType(MediaInfo.STREAM_TYPE_BUFFERED)
                .setMetadata(mediaMetadata)
                .setStreamDuration(mDuration * 1000)
                .build();
    }

    /**
     * Loads contentDetails on the connected cast receiver starting at position in ms, playing at
     * once when autoPlay is true. It returns quietly when there is no session or no remote media
     * client.
     */
    private void loadRemoteMedia(long position, boolean autoPlay) {
        if (mCastSession == null) {
            return;
        }
        final RemoteMediaClient remoteMediaClient = mCastSession.getRemoteMediaClient();
        if (remoteMediaClient == null) {
            return;
        }
        // This callback only unregisters itself on the first status update, so it does not pile up
        // over repeated loads; failures while unregistering are ignored.
        remoteMediaClient.registerCallback(new RemoteMediaClient.Callback() {
            @Override
            public void onStatusUpdated() {
                try {
                    remoteMediaClient.unregisterCallback(this);
                }catch (Exception e){}

            }
        });
        // The load request carries the media info, the autoplay flag and the start time, so the
        // receiver resumes at the same point as the local player.
        remoteMediaClient.load(new MediaLoadRequestData.Builder()
                .setMediaInfo(buildMediaInfo())
                .setAutoplay(autoPlay)
                .setCurrentTime(position).build());
    }

    /**
     * Returns true in every case; downloadContent goes on to the memory check on that result.
     */
    public Boolean checkPermission() {
        return true;
    }

    /**
     * Order matters here: the strings model, the views and the extras are read before the player
     * is built, and the worker, receiver and timer start before the cast setup, which may close
     * this screen at once.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // FLAG_SECURE stops screenshots and screen recording of this window and blanks it in the
        // recent apps list.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE,
                WindowManager.LayoutParams.FLAG_SECURE);
        setContentView(R.layout.activity_yoga_video);
        mContext = this;
        gson = new Gson();
        thinkRightDB = new ThinkRightDB(mContext);
        // Sends two local broadcasts before playback starts; receivers elsewhere in the app act on
        // these action names.
        LocalBroadcastManager.getInstance(mContext).sendBroadcast(new Intent("aff_music_stop"));
        LocalBroadcastManager.getInstance(mContext).sendBroadcast(new Intent("aff_music_close"));

        // The UI strings come from a JSON preference. When it parses to null, finish() only
        // schedules the close and the rest of onCreate still runs.
        stringsModel = gson.fromJson(ReturningClass.getStringPref(mContext, "app_strings"), AppStringsModel.class);
        if (stringsModel == null) {
            finish();
        }

        playerView = findViewById(R.id.video_view);
        img_back = findViewById(R.id.img_back);
        img_fav = findViewById(R.id.img_fav);
        rvSugession = findViewById(R.id.rvSugession);
        llSuggetion = findViewById(R.id.llSuggetion);
        tvSugessionExplor = findViewById(R.id.tvSugessionExplor);
        tvSugessionTitle = findViewById(R.id.tvSugessionTitle);
        ibtSugessionClose = findViewById(R.id.ibtSugessionClose);
        rlytControl = findViewById(R.id.rlytControl);
        exo_play = findViewById(R.id.exo_play);
        exo_pause = findViewById(R.id.exo_pause);
        lyt_player = findViewById(R.id.lyt_player);
        dummy_view = findViewById(R.id.dummy_view);
        cast_play = findViewById(R.id.cast_play);
        cast_pause = findViewById(R.id.cast_pause);
        lyt_play_paus = findViewById(R.id.lyt_play_paus);
        lyt_play_paus_cast = findViewById(R.id.lyt_play_paus_cast);
        donut_progress = findViewById(R.id.donut_progress);
        llDownload = findViewById(R.id.llDownload);
        llProgress = findViewById(R.id.llProgress);
        lytShare = findViewById(R.id.lytShare);
        tvDownloadText = findViewById(R.id.tvDownloadText);
        txtShare = findViewById(R.id.txtShare);
        ibtShare = findViewById(R.id.ibtShare);
        tvVideoTitle = findViewById(R.id.tvVideoTitle);
        tvVideoAuthor = findViewById(R.id.tvVideoAuthor);
        exo_progress = findViewById(R.id.exo_progress);

        // Button and suggestion labels are set only when the strings and their data are present;
        // otherwise the layout defaults remain.
        if (stringsModel != null && stringsModel.getData() != null) {
            txtShare.setText(stringsModel.getData().getShareButtonTitle());
            tvDownloadText.setText(stringsModel.getData().getDownloadButtonTitle());
            tvSugessionTitle.setText(stringsModel.getData().getSuggestionsTitle());
            tvSugessionExplor.setText(stringsModel.getData().getSuggestionsSubtitle());
        }

        exo_rew = findViewById(R.id.exo_rew);
        exo_ffwd = findViewById(R.id.exo_ffwd);
        exo_play.setOnClickListener(this);
        exo_pause.setOnClickListener(this);
        llDownload.setOnClickListener(this);
        lytShare.setOnClickListener(this);
        ibtShare.setOnClickListener(this);
        cast_play.setOnClickListener(this);
        cast_pause.setOnClickListener(this);
        ibtSugessionClose.setOnClickListener(this);
        play_pause_anim = findViewById(R.id.play_pause_anim);

        // The extras are dereferenced directly: "url" is the URI the player streams and
        // "content_data" is the content every later step reads.
        path = getIntent().getExtras().getString("url");
        portletType = getIntent().getExtras().getString("portlet_type");
        mainPage = getIntent().getExtras().getParcelable("main_page");
        isFromPremium = getIntent().getExtras().getBoolean("isFromPremium");
        contentDetails = getIntent().getExtras().getParcelable("content_data");
        // Builds the player, applies audio attributes, attaches it to the view, sets the single
        // media item, seeks to the stored start and prepares. The listener is added after prepare,
        // so early state changes go through onPlaybackStateChanged as well.
        player = new ExoPlayer.Builder(this).build();
        audioFocus();
        playerView.setPlayer(player);
        MediaItem mediaItem = MediaItem.fromUri(path);
        player.setMediaItem(mediaItem);
        player.setPlayWhenReady(playWhenReady);
        player.seekTo(currentWindow, playbackPosition);
        player.prepare();
        player.addListener(this);
        // Pauses playback when audio output becomes noisy, as when headphones are unplugged.
        player.setHandleAudioBecomingNoisy(true);
        playerView.setKeepScreenOn(true);
        control_backgroung = findViewById(R.id.control_backgroung);

        // The title always shows the content title; the author line below prefers the first
        // singer.
        tvVideoTitle.setText(contentDetails.getContentTitle());

        // The first singer is used only when the list exists, is non-empty and its first entry is
        // non-null and non-empty; otherwise the portlet title is shown.
        if (contentDetails.getMetadata().getSinger() != null && !contentDetails.getMetadata().getSinger().isEmpty() && contentDetails.getMetadata().getSinger().get(0) != null && !contentDetails.getMetadata().getSinger().get(0).isEmpty()) {
            tvVideoAuthor.setText(contentDetails.getMetadata().getSinger().get(0));
        } else {
            tvVideoAuthor.setText(contentDetails.getPortletTitle());
        }

        // Shows the filled favourite icon when the engagement flag is 1; any other value keeps the
        // layout's default icon.
        if (contentDetails.getEngagement() != null) {
            if (contentDetails.getEngagement().getIsFavourite() == 1)
                img_fav.setImageResource(R.drawable.ic_new_fav);
        }

        // The page decides what shows: Yoga_Benefits_Layout hides the favourite button, and
        // Mini_Breaks_Layout or a "mini_break" portlet type hides download and switches
        // favouriteContentType to "mini_break".
        if (mainPage != null) {
            if (mainPage.getPageActivityName().equalsIgnoreCase("Yoga_Benefits_Layout")) {
                img_fav.setVisibility(View.GONE);
            } else {
                if (contentDetails.getEngagement() != null) {
                    if (contentDetails.getEngagement().getIsFavourite() == 1)
                        img_fav.setImageResource(R.drawable.ic_new_fav);
                }
            }
            // The layoutName set in these branches is overwritten at the end of this block, so
            // only favouriteContentType and the download visibility carry forward from here.
            if (mainPage.getPageActivityName().equalsIgnoreCase("Mini_Breaks_Layout")) {
                llDownload.setVisibility(View.GONE);
                favouriteContentType = "mini_break";
                layoutName = "Mini_Breaks_Layout";

            } else {
                if (portletType != null && portletType.equalsIgnoreCase("mini_break")) {
                    llDownload.setVisibility(View.GONE);
                    favouriteContentType = "mini_break";
                    layoutName = "Mini_Breaks_Layout";
                } else {
                    favouriteContentType = "yoga";
                }
            }

            // Sets the layout name used in the share link to the page activity name.
            layoutName = mainPage.getPageActivityName();
        }

        // Download stays hidden for "premium" and "Ultra Focus" content, whatever the page.
        if (contentDetails.getMetadata().getCustomone().equalsIgnoreCase("premium") || contentDetails.getMetadata().getCustomone().equalsIgnoreCase("Ultra Focus")) {
            llDownload.setVisibility(View.GONE);
        }

        // Only the end of a scrub is handled: once the user releases the time bar, isFreeTimeOver
        // clamps the position to the preview limit and the unlock dialog opens with arguments true
        // and 5.
        exo_progress.addListener(new TimeBar.OnScrubListener() {
            @Override
            public void onScrubStart(@NonNull TimeBar timeBar, long position) {

            }

            @Override
            public void onScrubMove(@NonNull TimeBar timeBar, long position) {

            }

            // Errors raised while checking the limit are printed, and the scrub result is kept as
            // it is.
            @Override
            public void onScrubStop(@NonNull TimeBar timeBar, long position, boolean canceled) {
                if (player != null) {
                    try {
                        if (isFreeTimeOver()) {
                            player.pause();
                            AppBasedUtility.showUnlockHorizontalContentDialog(mContext, stringsModel, true, 5);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        });
        img_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });

        // Toggles the favourite state after the access checks below, then sends the request
        // through setFavUnfavContent.
        img_fav.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // A subscriber type other than 2 gets the unlock dialog with arguments false and
                // 2, and playback is paused first.
                int isValidSubscriber = CommonUtility.isValidSubscriber(mContext);
                if (isValidSubscriber != 2) {
                    player.pause();
                    AppBasedUtility.showUnlockHorizontalContentDialog(mContext, stringsModel, false, 2);
                } else {
                    // The new state is the opposite of the current one; content with no engagement
                    // record counts as not yet favourite, so it becomes 1.
                    if (contentDetails.getEngagement() == null || contentDetails.getEngagement().getIsFavourite() == 0)
                        is_favourite = 1;
                    else
                        is_favourite = 0;
                    // Package id priority: the content's own package id when non-zero, then its
                    // package information, then the page portlet lookup in getPackageID.
                    int pkgId = 0;
                    if (contentDetails.getPackage_id() != 0)
                        pkgId = contentDetails.getPackage_id();
                    else if (contentDetails.getPackageInformation() != null)
                        pkgId = contentDetails.getPackageInformation().getPackageId();
                    else
                        pkgId = getPackageID();

                    // An unlocked package allows the change at once, whatever the content tier.
                    if (CommonUtility.isPkgUnlock(mContext, pkgId)) {
                        setFavUnfavContent();
                        return;
                    }

                    // Premium content is allowed at once for premium users; for others the check
                    // continues below.
                    if (contentDetails.getMetadata().getCustomone().equalsIgnoreCase("premium")) {
                        if (CommonUtility.isPremiumUser(mContext)) {
                            setFavUnfavContent();
                            return;
                        }
                    }

                    // Any non-empty tier other than "free" or "Ultra Focus" opens the unlock
                    // dialog and logs the attempt; free, Ultra Focus and empty tiers go straight
                    // to the request.
                    if (!contentDetails.getMetadata().getCustomone().isEmpty() && !contentDetails.getMetadata().getCustomone().equalsIgnoreCase("free") && !contentDetails.getMetadata().getCustomone().equalsIgnoreCase("Ultra Focus")) {
                        AppBasedUtility.showUnlockHorizontalContentDialog(mContext, stringsModel, false, 2);
                        try {
                            JetAnalyticsModel jetAnalyticsModel = new JetAnalyticsModel("Interaction");
                            jetAnalyticsModel.setParam2("" + contentDetails.getId());
                            jetAnalyticsModel.setParam3(String.valueOf(contentDetails.getStoreId()));
                            jetAnalyticsModel.setParam4(THIS_SCREEN_NAME);
                            jetAnalyticsModel.setParam5(is_favourite == 1 ? "Favourite" : "UnFavourite");
                            // If the singer list is null or empty this line throws, the exception
                            // is caught, and no event is sent.
                            jetAnalyticsModel.setParam6("" + contentDetails.getMetadata().getSinger().get(0));
                            jetAnalyticsModel.setParam7("" + contentDetails.getPortletTitle());
                            jetAnalyticsModel.setParam8("" + contentDetails.getContentTitle());
                            jetAnalyticsModel.setParam9(favouriteContentType);
                            jetAnalyticsModel.setParam11("" + ReturningClass.getStringPref(mContext, "userCode"));
                            jetAnalyticsModel.setParam12("" + ReturningClass.getStringPref(mContext, "topic"));
                            jetAnalyticsModel.setMoenageTrackEvent("On_Favourite_Button_Click");
                            JetAnalyticsUtility.setAnalyticsParams(mContext, jetAnalyticsModel, false);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    } else {
                        setFavUnfavContent();
                    }
                }
            }
        });

        // Page-visit start event; onDestroy sends the matching exit event.
        JetAnalyticsUtility.setPageVisitParams(this, THIS_SCREEN_NAME, "Page Visit", "Start");
        // intWorker must run before any startWorker call because it sets workManager;
        // hideShowViews then draws the download state stored in the database.
        intWorker();
        hideShowViews();

        // From API 33 the receiver can be registered as not exported, so it only gets broadcasts
        // from within the app; older versions use the plain call.
        if (Build.VERSION.SDK_INT>=33){
            registerReceiver(updateDownloadViewReceiver, new IntentFilter("ACTIONUPDATEDOWNLOADVIEW"),RECEIVER_NOT_EXPORTED);
        }else {
            registerReceiver(updateDownloadViewReceiver, new IntentFilter("ACTIONUPDATEDOWNLOADVIEW"));
        }
        // The loading animation shows until the player reaches STATE_READY.
        showHideProgress(true);
        // Starts the one-second tick that counts watched time and enforces the preview.
        callAsynchronousTask();

        // Keeps this content as the most recent item in preferences and adds it to the continue
        // list, except when opened from New_Daily_Journey_Layout.
        ReturningClass.setStringPref(mContext, "pref_recent_content", gson.toJson(contentDetails));
        if (mainPage == null || !mainPage.getPageActivityName().equalsIgnoreCase("New_Daily_Journey_Layout")) {
            AppBasedUtility.saveItemTocontinue(mContext, contentDetails);
        }
        // Course videos get no suggestions
        if (contentDetails.getMetadata() != null && contentDetails.getMetadata().getLabel() != null && contentDetails.getMetadata().getLabel().equalsIgnoreCase("course video")) {

        } else if (stringsModel != null && stringsModel.getData() != null) {
            // Suggestions are requested with page 1, the first search keyword that differs from
            // the title, and the third global search segment string as the term type.
            getGLobalSearchData(1, getSearchKeyword(), stringsModel.getData().getGlobalSearchSegment_3());
        }
        // One detector serves the player view and the control background; forward_rewind set by
        // the player view's touch listener decides what its double tap does.
        mDetector = new GestureDetector(this, new GestureListener());

        // Rewind seeks back ten seconds but not below 0: at 25000 ms it goes to 15000, at 6000 to
        // 0. The preview check follows, then the analytics event.
        exo_rew.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Uses a strict greater-than, so at exactly 10000 ms the else branch seeks to 0,
                // which gives the same result.
                if (player.getCurrentPosition() > FFD_REW_MILLI_SEC) {
                    player.seekTo(player.getCurrentPosition() - FFD_REW_MILLI_SEC);
                } else {
                    player.seekTo(0);
                }

                if (isFreeTimeOver()) {
                    player.pause();
                    AppBasedUtility.showUnlockHorizontalContentDialog(mContext, stringsModel, true, 5);
                }
                rewindVideo();
            }
        });

        // Forward logs the event first, then seeks ten seconds ahead capped at the duration: at
        // 55000 of 60000 ms it lands on 60000. The preview check runs after the seek.
        exo_ffwd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                forwardVideo();
                // Math.min keeps the target within the media so a seek near the end stops at the
                // last position.
                player.seekTo(Math.min(player.getCurrentPosition() + FFD_REW_MILLI_SEC, player.getDuration()));
                if (isFreeTimeOver()) {

                    player.pause();
                    AppBasedUtility.showUnlockHorizontalContentDialog(mContext, stringsModel, true, 5);
                }
            }
        });

        // Background touches reach the gesture detector only while the suggestions panel is
        // hidden; while it shows they are consumed so taps do not toggle the player controls.
        control_backgroung.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                if (llSuggetion.getVisibility() == View.GONE)
                    return mDetector.onTouchEvent(motionEvent);
                else {
                    return true;
                }
            }
        });

        // Records which side of dummy_view each touch is on, then passes the event to the shared
        // gesture detector.
        playerView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                // getX is relative to playerView while getLocationOnScreen gives screen
                // coordinates, so the split matches dummy_view only when playerView starts at the
                // left edge of the screen.
                int[] position = new int[2];
                dummy_view.getLocationOnScreen(position);
                // Touches right of the dummy view seek forward, the rest rewind
                if (motionEvent.getX() > position[0]) {
                    forward_rewind = 2;
                } else {
                    forward_rewind = 1;
                }

                return mDetector.onTouchEvent(motionEvent);
            }
        });

        // Video start event; player was just built, and a failure such as an empty singer list is
        // caught and no event is sent.
        if (player != null) {
            try {
                JetAnalyticsModel jetAnalyticsModel = new JetAnalyticsModel("Interaction");
                jetAnalyticsModel.setParam2("" + contentDetails.getId());
                jetAnalyticsModel.setParam3(String.valueOf(contentDetails.getStoreId()));
                jetAnalyticsModel.setParam4(THIS_SCREEN_NAME);
                jetAnalyticsModel.setParam5("VideoStart");
                jetAnalyticsModel.setParam6("" + contentDetails.getMetadata().getSinger().get(0));
                jetAnalyticsModel.setParam7("" + contentDetails.getPortletTitle());
                jetAnalyticsModel.setParam8("" + contentDetails.getContentTitle());
                jetAnalyticsModel.setParam9(favouriteContentType);
                jetAnalyticsModel.setParam11("" + ReturningClass.getStringPref(mContext, "userCode"));
                jetAnalyticsModel.setParam12("" + ReturningClass.getStringPref(mContext, "topic"));
                jetAnalyticsModel.setMoenageTrackEvent("On_Video_Start");
                JetAnalyticsUtility.setAnalyticsParams(mContext, jetAnalyticsModel, false);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        // Runs last because an already connected cast session ends this screen.
        setUpChromeCast();
    }

    /**
     * Sets the custom cast button icon and links it to the Cast framework, then builds the session
     * listener. If a session is already connected it loads the content on the receiver from 0 and
     * switches screens. Any exception is caught, so local playback goes on without casting.
     */
    private void setUpChromeCast() {

        try {
            MediaRouteButton mMediaRouteButton = findViewById(R.id.cast);
            mMediaRouteButton.setRemoteIndicatorDrawable(ContextCompat.getDrawable(this, R.drawable.custom_cast_button));
            CastButtonFactory.setUpMediaRouteButton(mContext, mMediaRouteButton);
            control_backgroung.setOnClickListener(this);
            setupCastListener();
            // mCastContext is assigned only after the listener is built, so the null checks on
            // mCastContext in onResume and onPause also guarantee a non-null listener.
            mCastContext = CastContext.getSharedInstance(this);
            // The current session is read once here; later changes arrive through the session
            // listener.
            mCastSession = mCastContext.getSessionManager().getCurrentCastSession();
            if (mCastSession != null && mCastSession.isConnected()) {
                loadRemoteMedia( 0, true);
                updateAlreadyConnectedData();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * For a connected session: marks playback as REMOTE, hides the local play and pause controls,
     * shows the cast pause button, pauses the local player, opens the expanded controls and
     * finishes. Without one it marks LOCAL.
     */
    private void updateAlreadyConnectedData() {
        if (mCastSession != null && mCastSession.isConnected()) {
            updatePlaybackLocation(PlaybackLocation.REMOTE);
            lyt_play_paus.setVisibility(View.GONE);
            cast_play.setVisibility(View.GONE);
            cast_pause.setVisibility(View.VISIBLE);
            if (player != null && player.isPlaying()) {
                player.pause();
            }
            startActivity(new Intent(this, ExpandedControlsActivity.class));
            finish();
        } else {
            updatePlaybackLocation(PlaybackLocation.LOCAL);
        }
    }

    private void updatePlaybackLocation(PlaybackLocation location) {
        mLocation = location;
    }

    /**
     * Session end, resume failure and start failure all fall back to local playback; start and
     * resume hand playback to the receiver.
     */
    private void setupCastListener() {

        mSessionManagerListener = new SessionManagerListener<CastSession>() {

            // Each failure and end callback leads to the same local fallback handler below.
            @Override
            public void onSessionEnded(CastSession session, int error) {
                onApplicationDisconnected();
            }

            @Override
            public void onSessionResumed(CastSession session, boolean wasSuspended) {
                onApplicationConnected(session);
            }

            @Override
            public void onSessionResumeFailed(CastSession session, int error) {
                onApplicationDisconnected();
            }

            @Override
            public void onSessionStarted(CastSession session, String sessionId) {
                onApplicationConnected(session);

            }

            @Override
            public void onSessionStartFailed(CastSession session, int error) {
                onApplicationDisconnected();

            }

            // Shows a toast with the connecting string and the device's friendly name while the
            // session starts.
            @Override
            public void onSessionStarting(CastSession session) {
                Toast.makeText(mContext, stringsModel.getData().getChromecastConnecting() + " " + session.getCastDevice().getFriendlyName(), Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onSessionEnding(CastSession session) {
            }

            @Override
            public void onSessionResuming(CastSession session, String sessionId) {

            }

            @Override
            public void onSessionSuspended(CastSession session, int reason) {

            }

            // Stores the new session, announces the device, then pauses the local player and loads
            // the content remotely from the current local position, so a viewer at 42000 ms
            // continues there on the receiver. After that this screen hands over to the expanded
            // controls and finishes.
            private void onApplicationConnected(CastSession castSession) {
                mCastSession = castSession;

                Toast.makeText(mContext, stringsModel.getData().getChromecastConnected() + " " + castSession.getCastDevice().getFriendlyName(), Toast.LENGTH_SHORT).show();

                if (contentDetails != null) {
                    lyt_play_paus.setVisibility(View.GONE);
                    if (player != null) {
                        player.pause();
                        // The position is read after pause, so the receiver starts where the local
                        // player stopped.
                        loadRemoteMedia(player.getCurrentPosition(), true);
                        startActivity(new Intent(YogaVideoActivity.this, ExpandedControlsActivity.class));
                        finish();
                    } else {
                        updatePlaybackLocation(PlaybackLocation.REMOTE);
                    }
                }
                // Asks the framework to rebuild the options menu so cast state shown there is
                // current.
                invalidateOptionsMenu();

            }

            // Back to local playback: hides all cast buttons and their container and shows the
            // local play and pause controls again.
            private void onApplicationDisconnected() {
                updatePlaybackLocation(PlaybackLocation.LOCAL);
                mLocation = PlaybackLocation.LOCAL;
                cast_play.setVisibility(View.GONE);
                cast_pause.setVisibility(View.GONE);
                lyt_play_paus_cast.setVisibility(View.GONE);
                lyt_play_paus.setVisibility(View.VISIBLE);
                invalidateOptionsMenu();
            }
        };
    }

    /**
     * Shows the loading animation while buffering and hides it once ready.
     */
    private void showHideProgress(boolean show) {
        if (show)
            play_pause_anim.setVisibility(View.VISIBLE);
        else
            play_pause_anim.setVisibility(View.GONE);

    }

    /**
     * Runs a tick every 1000 ms starting at once. While the local player plays it refreshes
     * totalDuration, adds 1000 to yogaTime and enforces the preview; otherwise it mirrors a
     * connected receiver's state onto the cast buttons. Ninety playing ticks give yogaTime 90000.
     */
    public void callAsynchronousTask() {
        // The Handler is made on the main thread in onCreate, so ticks from the Timer's own thread
        // are posted back there, where the player and views may be touched.
        final Handler handler = new Handler();
        timer = new Timer();
        TimerTask doAsynchronousTask = new TimerTask() {
            @Override
            public void run() {
                // All player and view work of the tick runs inside this posted block, not on the
                // Timer thread.
                handler.post(new Runnable() {
                    public void run() {
                        try {
                            // Checks player for null because releasePlayer may have cleared it
                            // before the timer is cancelled.
                            if (player != null && player.isPlaying()) {
                                try {
                                    totalDuration = player.getDuration();
                                    yogaTime = yogaTime + 1000;
                                    boolean isFreeTimeOver = isFreeTimeOver();
                                    if (isFreeTimeOver) {
                                        player.pause();
                                        AppBasedUtility.showUnlockHorizontalContentDialog(mContext, stringsModel, true, 5);
                                    }

                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            } else {
                                // With the local player stopped, a connected session's remote
                                // client decides which cast button shows; a state that is neither
                                // playing nor paused leaves them as they are.
                                if (mCastSession != null && mCastSession.isConnected()) {
                                    if (mCastSession.getRemoteMediaClient().isPlaying()) {
                                        cast_pause.setVisibility(View.VISIBLE);
                                        cast_play.setVisibility(View.GONE);
                                    } else if (mCastSession.getRemoteMediaClient().isPaused()) {
                                        cast_pause.setVisibility(View.GONE);
                                        cast_play.setVisibility(View.VISIBLE);
                                    }
                                }
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                    }
                });
            }
        };
        // Zero delay and a fixed 1000 ms period, so yogaTime counts whole seconds of playing
        // ticks.
        timer.schedule(doAsynchronousTask, 0, 1000);

    }

    /**
     * Draws the download indicator from the stored row for this content: none gives NEW with the
     * download icon, and DOWNLOADING, QUEUE, PAUSED and COMPLETED each set their own icon,
     * progress and label. Another status leaves downloadStatus unchanged, and exceptions such as
     * missing strings are caught.
     */
    private void hideShowViews() {
        try {
            // Rows are looked up by content id and title together.
            selectedFileModel = thinkRightDB.getFileByContentId(contentDetails.getId(), contentDetails.getContentTitle());
            if (selectedFileModel == null) {
                downloadStatus = FileStatus.NEW.getValue();
                donut_progress.setBackgroundResource(R.drawable.ic_new_video_download);
                donut_progress.setProgress(0);
            } else {
                if (selectedFileModel != null && selectedFileModel.getStatus() == FileStatus.DOWNLOADING.getValue()) {
                    downloadStatus = FileStatus.DOWNLOADING.getValue();
                    donut_progress.setProgress(selectedFileModel.getProgress());
                    donut_progress.setBackgroundResource(R.drawable.white_circle);
                    tvDownloadText.setText(stringsModel.getData().getDownloadOngoing());
                    donut_progress.setTextColor(ContextCompat.getColor(mContext, R.color.black));
                } else {
                    if (selectedFileModel != null && selectedFileModel.getStatus() == FileStatus.QUEUE.getValue()) {
                        downloadStatus = FileStatus.QUEUE.getValue();
                        donut_progress.setBackgroundResource(R.drawable.ic_queue);
                        tvDownloadText.setText(stringsModel.getData().getDownloadQueued());
                        donut_progress.setProgress(0);
                    } else {
                        if (selectedFileModel != null && selectedFileModel.getStatus() == FileStatus.PAUSED.getValue()) {
                            downloadStatus = FileStatus.PAUSED.getValue();
                            donut_progress.setBackgroundResource(R.drawable.ic_resume28);
                            donut_progress.setProgress(0);
                            tvDownloadText.setText(stringsModel.getData().getResumeDownload());
                            donut_progress.setShowText(false);
                        } else {
                            if (selectedFileModel != null && selectedFileModel.getStatus() == FileStatus.COMPLETED.getValue()) {
                                downloadStatus = FileStatus.COMPLETED.getValue();
                                donut_progress.setBackgroundResource(R.drawable.ic_new_download_complete);
                                tvDownloadText.setText(stringsModel.getData().getDownloadedBtnTitle());

                            }
                        }
                    }

                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Turns taps on the player into control actions: a single tap toggles the controller and a
     * double tap seeks by side.
     */
    public class GestureListener implements GestureDetector.OnGestureListener, GestureDetector.OnDoubleTapListener {

        /**
         * Returning true on down lets the detector keep following the gesture, so later tap
         * callbacks fire.
         */
        @Override
        public boolean onDown(MotionEvent e) {
            return true;
        }

        @Override
        public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
            return false;
        }

        @Override
        public void onLongPress(MotionEvent e) {

        }

        @Override
        public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
            return false;
        }

        @Override
        public void onShowPress(MotionEvent e) {

        }

        @Override
        public boolean onSingleTapUp(MotionEvent e) {
            return false;
        }

        /**
         * Shows the controller, then seeks ten seconds back for side 1 or forward for side 2, with
         * the same clamping as the buttons. No preview check runs on this path.
         */
        @Override
        public boolean onDoubleTap(MotionEvent e) {
            if (playerView != null) {
                if (!playerView.isControllerVisible()) {
                    playerView.showController();
                }

                // Side 1 seeks back and clamps at 0, then sends the rewind event after the seek.
                if (forward_rewind == 1) {
                    if (player.getCurrentPosition() > FFD_REW_MILLI_SEC) {
                        player.seekTo(player.getCurrentPosition() - FFD_REW_MILLI_SEC);
                    } else {
                        player.seekTo(0);
                    }
                    rewindVideo();
                } else if (forward_rewind == 2) {
                    forwardVideo();
                    player.seekTo(Math.min(player.getCurrentPosition() + FFD_REW_MILLI_SEC, player.getDuration()));
                }

                // Resetting to 0 means a double tap from the control background, which never sets
                // the side, seeks nothing.
                forward_rewind = 0;
            }
            return false;
        }

        @Override
        public boolean onDoubleTapEvent(MotionEvent e) {
            return false;
        }

        /**
         * Fires only once the detector knows the tap is not part of a double tap, so it does not
         * clash with seeking.
         */
        @Override
        public boolean onSingleTapConfirmed(MotionEvent e) {
            if (playerView != null) {
                if (playerView.isControllerVisible()) {
                    playerView.hideController();
                } else {
                    playerView.showController();
                }

            }
            return true;
        }
    }

    /**
     * Sends only the "VideoRewind" event with track event On_10_Sec_Rewind; callers seek before
     * calling it. Any exception, such as from an empty singer list, is printed and dropped.
     */
    private void rewindVideo() {
        try {
            JetAnalyticsModel jetAnalyticsModel = new JetAnalyticsModel("Interaction");
            jetAnalyticsModel.setParam2("" + contentDetails.getId());
            jetAnalyticsModel.setParam3(String.valueOf(contentDetails.getStoreId()));
            jetAnalyticsModel.setParam4(THIS_SCREEN_NAME);
            jetAnalyticsModel.setParam5("VideoRewind");
            jetAnalyticsModel.setParam6("" + contentDetails.getMetadata().getSinger().get(0));
            jetAnalyticsModel.setParam7("" + contentDetails.getPortletTitle());
            jetAnalyticsModel.setParam8("" + contentDetails.getContentTitle());
            jetAnalyticsModel.setParam9(favouriteContentType);
            jetAnalyticsModel.setParam11("" + ReturningClass.getStringPref(mContext, "userCode"));
            jetAnalyticsModel.setParam12("" + ReturningClass.getStringPref(mContext, "topic"));
            jetAnalyticsModel.setMoenageTrackEvent("On_10_Sec_Rewind");
            JetAnalyticsUtility.setAnalyticsParams(mContext, jetAnalyticsModel, false);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Sends only the "VideoForward" event with track event On_10_Sec_Forward; the forward button
     * and double tap call it before they seek.
     */
    private void forwardVideo() {
        try {
            JetAnalyticsModel jetAnalyticsModel = new JetAnalyticsModel("Interaction");
            jetAnalyticsModel.setParam2("" + contentDetails.getId());
            jetAnalyticsModel.setParam3(String.valueOf(contentDetails.getStoreId()));
            jetAnalyticsModel.setParam4(THIS_SCREEN_NAME);
            jetAnalyticsModel.setParam5("VideoForward");
            jetAnalyticsModel.setParam6("" + contentDetails.getMetadata().getSinger().get(0));
            jetAnalyticsModel.setParam7("" + contentDetails.getPortletTitle());
            jetAnalyticsModel.setParam8("" + contentDetails.getContentTitle());
            jetAnalyticsModel.setParam9(favouriteContentType);
            jetAnalyticsModel.setParam11("" + ReturningClass.getStringPref(mContext, "userCode"));
            jetAnalyticsModel.setParam12("" + ReturningClass.getStringPref(mContext, "topic"));
            jetAnalyticsModel.setMoenageTrackEvent("On_10_Sec_Forward");
            JetAnalyticsUtility.setAnalyticsParams(mContext, jetAnalyticsModel, false);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Dispatches the clicks of every view that was given this activity as its listener, matched by
     * view id.
     */
    @Override
    public void onClick(View v) {
        int id = v.getId();
        // Cast play and pause act on the remote client and swap the two buttons at once; the timer
        // then keeps them in step with the receiver every second.
        if (id == R.id.cast_play) {
            if (mCastSession != null && mCastSession.isConnected()) {
                mCastSession.getRemoteMediaClient().play();
                cast_pause.setVisibility(View.VISIBLE);
                cast_play.setVisibility(View.GONE);
            }
        } else if (id == R.id.cast_pause) {
            if (mCastSession != null && mCastSession.isConnected()) {
                mCastSession.getRemoteMediaClient().pause();
                cast_pause.setVisibility(View.GONE);
                cast_play.setVisibility(View.VISIBLE);
            }
        } else if (id == R.id.ibtSugessionClose) {
            llSuggetion.setVisibility(View.GONE);
            rlytControl.setVisibility(View.VISIBLE);
            img_back.setVisibility(View.VISIBLE);
        } else if (id == R.id.exo_play) {
            if (player != null && !player.isPlaying()) {
                try {
                    if (isFreeTimeOver()) {
                        player.pause();
                        AppBasedUtility.showUnlockHorizontalContentDialog(mContext, stringsModel, true, 5);
                    } else {
                        // Compares against the duration kept by the timer, so replay after the end
                        // starts from the beginning.
                        if (player.getCurrentPosition() >= totalDuration) {
                            player.seekTo(0);
                        }
                        player.play();
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                }
                try {
                    JetAnalyticsModel jetAnalyticsModel = new JetAnalyticsModel("Interaction");
                    jetAnalyticsModel.setParam2("" + contentDetails.getId());
                    jetAnalyticsModel.setParam3(String.valueOf(contentDetails.getStoreId()));
                    jetAnalyticsModel.setParam4(THIS_SCREEN_NAME);
                    jetAnalyticsModel.setParam5("VideoResumed");
                    jetAnalyticsModel.setParam6("" + contentDetails.getMetadata().getSinger().get(0));
                    jetAnalyticsModel.setParam7("" + contentDetails.getPortletTitle());
                    jetAnalyticsModel.setParam8("" + contentDetails.getContentTitle());
                    jetAnalyticsModel.setParam9(favouriteContentType);
                    jetAnalyticsModel.setParam11("" + ReturningClass.getStringPref(mContext, "userCode"));
                    jetAnalyticsModel.setParam12("" + ReturningClass.getStringPref(mContext, "topic"));
                    jetAnalyticsModel.setMoenageTrackEvent("On_Video_Resumed");
                    JetAnalyticsUtility.setAnalyticsParams(mContext, jetAnalyticsModel, false);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        } else if (id == R.id.exo_pause) {
            if (player != null && player.isPlaying()) {
                player.pause();
                try {
                    JetAnalyticsModel jetAnalyticsModel = new JetAnalyticsModel("Interaction");
                    jetAnalyticsModel.setParam2("" + contentDetails.getId());
                    jetAnalyticsModel.setParam3(String.valueOf(contentDetails.getStoreId()));
                    jetAnalyticsModel.setParam4(THIS_SCREEN_NAME);
                    jetAnalyticsModel.setParam5("VideoPaused");
                    jetAnalyticsModel.setParam6("" + contentDetails.getMetadata().getSinger().get(0));
                    jetAnalyticsModel.setParam7("" + contentDetails.getPortletTitle());
                    jetAnalyticsModel.setParam8("" + contentDetails.getContentTitle());
                    jetAnalyticsModel.setParam9(favouriteContentType);
                    jetAnalyticsModel.setParam11("" + ReturningClass.getStringPref(mContext, "userCode"));
                    jetAnalyticsModel.setParam12("" + ReturningClass.getStringPref(mContext, "topic"));
                    jetAnalyticsModel.setMoenageTrackEvent("On_Video_Paused");
                    JetAnalyticsUtility.setAnalyticsParams(mContext, jetAnalyticsModel, false);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        } else if (id == R.id.ibtShare || id == R.id.lytShare) {

            // Same package id priority as the favourite check: own id, package information, then
            // page portlet lookup.
            int pkgId = 0;
            if (contentDetails.getPackage_id() != 0) {
                pkgId = contentDetails.getPackage_id();
            } else if (contentDetails.getPackageInformation() != null) {
                pkgId = contentDetails.getPackageInformation().getPackageId();
            } else {
                pkgId = getPackageID();
            }

            String link = "https://share.example/getAppSubscription.php?" + "superStoreID=" + contentDetails.getSuperStoreId() + "&storeID=" + contentDetails.getStoreId() + "&pageID=" + contentDetails.getPageId() + "&portletID=" + contentDetails.getPortletId() + "&packageID=" + pkgId + "&contentID=" +
                    contentDetails.getId() + "&contentType=" + contentDetails.getContentType() + "&layout=" + layoutName;

            // The share message comes from the strings model, which must be loaded by now.
            CommonUtility.shareDeeplimkUrl(mContext, link, stringsModel.getData().getTinyShareMessageVideo());

            try {
                JetAnalyticsModel jetAnalyticsModel = new JetAnalyticsModel("Interaction");
                jetAnalyticsModel.setParam2("" + contentDetails.getId());
                jetAnalyticsModel.setParam3("" + String.valueOf(contentDetails.getStoreId()));
                jetAnalyticsModel.setParam4(THIS_SCREEN_NAME);
                jetAnalyticsModel.setParam5("Share");
                jetAnalyticsModel.setParam6("" + contentDetails.getMetadata().getSinger().get(0));
                jetAnalyticsModel.setParam7("" + contentDetails.getPortletTitle());
                jetAnalyticsModel.setParam8("" + contentDetails.getContentTitle());
                jetAnalyticsModel.setParam9(favouriteContentType);
                jetAnalyticsModel.setParam11("" + ReturningClass.getStringPref(mContext, "userCode"));
                jetAnalyticsModel.setParam12("" + ReturningClass.getStringPref(mContext, "topic"));
                jetAnalyticsModel.setMoenageTrackEvent("On Share Button Click");
                JetAnalyticsUtility.setAnalyticsParams(mContext, jetAnalyticsModel, false);
            } catch (Exception e) {
                e.printStackTrace();
            }

        } else if (id == R.id.ibtDownload || id == R.id.llDownload) {
            if (!ReturningClass.isUserSubscribed(mContext)) {
                this.player.pause();
                AppBasedUtility.showUnlockHorizontalContentDialog(mContext, stringsModel, false, 3);
            } else {
                // Any known download state (queued, running, paused, done) ends the click here, so
                // the same content is not added twice.
                if (startDownloadActivity()) {
                    return;
                }
                downloadContent();
                try {
                    JetAnalyticsModel jetAnalyticsModel = new JetAnalyticsModel("Interaction");
                    jetAnalyticsModel.setParam2("" + contentDetails.getId());
                    jetAnalyticsModel.setParam3(String.valueOf(contentDetails.getStoreId()));
                    jetAnalyticsModel.setParam4(THIS_SCREEN_NAME);
                    jetAnalyticsModel.setParam5("Download");
                    jetAnalyticsModel.setParam6("" + contentDetails.getMetadata().getSinger().get(0));
                    jetAnalyticsModel.setParam7("" + contentDetails.getPortletTitle());
                    jetAnalyticsModel.setParam8("" + contentDetails.getContentTitle());
                    jetAnalyticsModel.setParam9(favouriteContentType);
                    jetAnalyticsModel.setParam11("" + ReturningClass.getStringPref(mContext, "userCode"));
                    jetAnalyticsModel.setParam12("" + ReturningClass.getStringPref(mContext, "topic"));
                    jetAnalyticsModel.setMoenageTrackEvent("On Download Button Click");
                    JetAnalyticsUtility.setAnalyticsParams(mContext, jetAnalyticsModel, false);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * Returns false only when downloadStatus is NEW, so the caller goes on to start a download;
     * any other state re-enables the donut and returns true. The download thread also calls it
     * when a row already exists.
     */
    private boolean startDownloadActivity() {
        boolean stopDownload = false;
        if (downloadStatus == FileStatus.NEW.getValue()) {
            stopDownload = false;
        } else {
            donut_progress.setEnabled(true);
            stopDownload = true;
        }
        return stopDownload;
    }

    /**
     * Needs a network connection and enough free memory; low memory shows a bottom sheet and
     * stops. A saved preferred resolution such as 720 starts the download directly, otherwise a
     * sheet lets the user pick one.
     */
    private void downloadContent() {
        if (CommonUtility.isConnected(mContext)) {
            if (checkPermission()) {
                // The low-memory sheet's callbacks are empty, so this path only informs the user.
                if (!CommonUtility.isMemoryAvailable()) {
                    Bundle bundle = new Bundle();
                    bundle.putBoolean("from_video_player", true);
                    LowMemoryBottomSheet.getInstance(bundle, new iCallback() {
                        @Override
                        public void onSuccess(Object response) {
                        }

                        @Override
                        public void onFailed(Object object) {

                        }
                    }).show(getSupportFragmentManager(), "LowMemBottomSheet");
                    return;
                }
                // A stored value of 0 or less means no resolution has been chosen yet.
                int pref_download = ReturningClass.getIntPref(mContext, "pref_download");
                if (pref_download > 0) {
                    downloadVideoFile(contentDetails, pref_download);
                } else {
                    openBottomSheet();
                }
            } else {
                requestPermissions();

            }
        } else {
            Toast.makeText(mContext, getString(R.string.error_no_internet), Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Asks for storage write permission when it is denied.
     */
    public void requestPermissions() {
        // True exactly when the permission has not been granted.
        boolean requestExternalStoragePermission = !(ContextCompat.checkSelfPermission(mContext, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED);

        if (ContextCompat.checkSelfPermission(mContext,
                Manifest.permission.WRITE_EXTERNAL_STORAGE)
                == PackageManager.PERMISSION_DENIED) {

            // shouldShowRequestPermissionRationale is false before the first request and after the
            // user chose not to be asked again, so the system prompt is requested then; when it is
            // true the app shows its own message whose OK button opens this app's settings page.
            if (!ActivityCompat.shouldShowRequestPermissionRationale(this,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE},
                        MY_PERMISSIONS_STORAGE);
            } else {
                DialogInterface.OnClickListener buttonListener = new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        if (which == DialogInterface.BUTTON_POSITIVE) {
                            Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                            Uri uri = Uri.fromParts("package", mContext.getPackageName(), null);
                            intent.setData(uri);
                            startActivity(intent);
                        }
                    }
                };

                new AlertDialog.Builder(mContext).setMessage(mContext.getString(R.string.permission_dialog_msg_theme))
                        .setPositiveButton(getString(R.string.btn_ok), buttonListener).show();
            }

        } else {
            if (requestExternalStoragePermission) {
                ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE},
                        MY_PERMISSIONS_STORAGE);
            }
        }

    }

    /**
     * Resolves the author, a file-friendly title, the duration string and the URL for the chosen
     * resolution, builds the target file name, then writes a database row and starts the worker on
     * a background thread. A missing URL reopens the quality sheet with a toast instead.
     */
    private void downloadVideoFile(ContentDataPortletDetails contentdata, int pref_download) {
        try {
            String videoTitle = contentdata.getContentTitle();
            String duration_, uriOdVideo = "";
            final String videoAuthor;
            // Author priority: first singer when present and non-empty, then the news source
            // title, then the portlet title.
            if (contentdata.getMetadata().getSinger() != null && !contentdata.getMetadata().getSinger().isEmpty() && contentdata.getMetadata().getSinger().get(0) != null && !contentdata.getMetadata().getSinger().get(0).isEmpty()) {
                videoAuthor = contentdata.getMetadata().getSinger().get(0);
            } else if (contentdata.getMetadata() != null && contentdata.getMetadata().getNewsSourceTitle() != null) {
                videoAuthor = contentdata.getMetadata().getNewsSourceTitle();
            } else
                videoAuthor = contentdata.getPortletTitle();

            // Removes "?" and "/" from the title because it becomes part of a file name.
            if (videoTitle.contains("?")) {
                videoTitle = videoTitle.replace("?", "");
            }
            if (videoTitle.contains("/")) {
                videoTitle = videoTitle.replace("/", "");
            }

            // Video content picks the downloading URL whose resolution equals the preference plus
            // "p", so 480 matches "480p"; news content uses the fixed 360, 480, 720 or 1080
            // getters.
            if (contentDetails.getContentType().equalsIgnoreCase("video")) {
                // The 1000L multiplier makes the product a long before it is passed on as
                // milliseconds.
                duration_ = TimeUtility.milliSecondsToTimerFileName(contentDetails.getMetadata().getDuration() * 1000L);
                for (int i = 0; i < contentDetails.getEntities().getVideo().getMediaUrl().get(0).getDownloadingUrl().size(); i++) {
                    // When no entry matches the chosen resolution the URL stays "", which the
                    // empty check below catches.
                    if (contentDetails.getEntities().getVideo().getMediaUrl().get(0).getDownloadingUrl().get(i).getResolution().equalsIgnoreCase(pref_download + "p")) {
                        uriOdVideo = contentDetails.getEntities().getVideo().getMediaUrl().get(0).getDownloadingUrl().get(i).getUrl();
                    }
                }
            } else {
                duration_ = TimeUtility.milliSecondsToTimerFileName((long) (contentDetails.getEntities().getNewsArticles().get(0).getDuration() * 1000));
                // Any value other than the four listed leaves the URL as "".
                switch (pref_download) {
                    case 360: {
                        uriOdVideo = contentDetails.getEntities().getNewsArticles().get(0).getDownloadUrl().getP360();
                    }
                    break;
                    case 480: {
                        uriOdVideo = contentDetails.getEntities().getNewsArticles().get(0).getDownloadUrl().getP480();
                    }
                    break;
                    case 720: {
                        uriOdVideo = contentDetails.getEntities().getNewsArticles().get(0).getDownloadUrl().getP720();
                    }
                    break;
                    case 1080: {
                        uriOdVideo = contentDetails.getEntities().getNewsArticles().get(0).getDownloadUrl().getP1080();
                    }
                    break;

                }
            }


            // Name is duration string + "Time" + title + a space + portlet title or news source +
            // ".mp4"; with duration string D, title "Sun Salute" and portlet "Morning" it is
            // "DTimeSun Salute Morning.mp4".
            final String fileName;
            if (contentdata.getMetadata().getNewsSourceTitle() == null || contentdata.getMetadata().getNewsSourceTitle().isEmpty())
                fileName = duration_ + "Time" + videoTitle + " " + contentdata.getPortletTitle() + ".mp4";
            else
                fileName = duration_ + "Time" + videoTitle + " " + contentdata.getMetadata().getNewsSourceTitle() + ".mp4";

            // A null or empty URL means the chosen resolution is not offered, so the user is sent
            // back to choose another.
            if (uriOdVideo == null) {
                openBottomSheet();
                Toast.makeText(mContext, stringsModel.getData().getSavedURLNotAvailble(), Toast.LENGTH_SHORT).show();
                return;
            }

            if (uriOdVideo.isEmpty()) {
                openBottomSheet();
                Toast.makeText(mContext, stringsModel.getData().getSavedURLNotAvailble(), Toast.LENGTH_SHORT).show();
                return;
            }
            // Files go in an app-specific external folder with this name, created when missing.
            final String appFolderName = "Library of Yoga New";
            // getExternalFilesDir returns the app's own external directory, which the platform
            // lets the app write without a storage permission from API 19.
            final File file = new File(getExternalFilesDir(appFolderName).getAbsolutePath());
            if (!file.exists()) {
                file.mkdirs();
            }
            File audioFile = new File(file, fileName);

            final String videurl = uriOdVideo;
            final String finalDuration = duration_;
            final ContentDataPortletDetails feed = contentdata;
            // Database work runs off the main thread; UI changes go back through runOnUiThread
            // inside the calls made from here.
            Thread thread = new Thread(new Runnable() {
                @Override
                public void run() {
                    // Locking on the database object makes check-then-insert atomic among threads
                    // started here, so two quick taps cannot both insert the same content.
                    synchronized (thinkRightDB) {
                    FileModel fModel = thinkRightDB.getFileByContentId(feed.getId(), feed.getContentTitle());
                    if (fModel == null) {
                        int status = FileStatus.DOWNLOADING.getValue();
                        // The status stays DOWNLOADING only when no other file is downloading.
                        List<FileModel> downloadingFiles = thinkRightDB.getFilesByStatus(FileStatus.DOWNLOADING.getValue());

                        // Queue the file while another download is running
                        if (downloadingFiles.size() > 0)
                            status = FileStatus.QUEUE.getValue();

                        // The row starts with progress 0 and stores the content JSON, URL,
                        // duration, folder, file name and author; startWorker serialises this
                        // model as the worker's input.
                        FileModel fileModel = new FileModel(feed.getId(), "", feed.getContentTitle(), audioFile.getAbsolutePath(), 0, 0, status, "",
                                finalDuration, "0", false, appFolderName, fileName, gson.toJson(feed), videurl, FileType.YOGAVIDEO.getValue(),
                                stringsModel.getData().getDownloadsSection5(), "", 0, "", videoAuthor, System.currentTimeMillis() / 1000, feed.getContentDescription());
                        thinkRightDB.insertFile(fileModel);
                        // The worker is enqueued after the insert, so the row exists before the
                        // download starts.
                        startWorker(fileModel);
                        // When this file starts right away, every other queued file is enqueued
                        // behind it.
                        updateDownloadQueue(status, fileModel.getId());
                    } else {
                        Log.d("File ", "already in queue");
                        // A row already exists, so the UI thread only refreshes the enable state
                        // of the indicator.
                        runOnUiThread(() -> startDownloadActivity());
                    }
                    }
                }
            });
            thread.start();

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Builds a JSON request with the superstore, store, portlet, page and content ids, user code
     * and locale, and posts it to the save-downloads endpoint. The response is parsed into a model
     * that is then discarded, and failures are ignored.
     */
    private void sendDownLoadItem(ContentDataPortletDetails contentdata) {
        String userCode = ReturningClass.getStringPref(mContext, "userCode");
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("superStoreId", ReturningClass.getIntPref(mContext, "superstore_id"));
            jsonObject.put("storeId", contentdata.getStoreId());
            jsonObject.put("portletId", contentdata.getPortletId());
            jsonObject.put("pageId", contentdata.getPageId());
            jsonObject.put("contentId", contentdata.getId());
            jsonObject.put("userCode", userCode);
            // The locale preference must be valid JSON; otherwise the exception ends the method
            // before any request is sent.
            jsonObject.put("locale", new JSONObject(ReturningClass.getStringPref(mContext, "local_json")));
        } catch (Exception e) {
            Log.printStackTrace(e);
            return;
        }
        // The endpoint path comes from the API constants.
        final String url = "https://api.example/" + ApiConst.SAVE_USER_DOWNLOADS;

        final RequestParams params = new RequestParams(url, jsonObject, 1, "jsonobj");
        RequestData requestData = new RequestData();
        requestData.getData(params, new IServiceResponse() {
            @Override
            public void onSuccess(Object response) {
                BaseRequestModel requestModel = gson.fromJson(response.toString(), BaseRequestModel.class);
            }

            @Override
            public void onFailed(Object jsonObject) {
            }

            @Override
            public void onProgress(float progress) {
            }
        });
    }

    /**
     * Builds the favourite request, then sends it: unmarking first asks for confirmation, marking
     * goes straight out. On code 200 it updates the icon, the engagement flag and the continue
     * list, then pushes the new engagement into each screen model that is non-null so open lists
     * refresh; code 601 only shows the server message.
     */
    private void setFavUnfavContent() {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("userCode", ReturningClass.getStringPref(mContext, "userCode"));
            jsonObject.put("superStoreId", ReturningClass.getIntPref(mContext, "superstore_id"));
            jsonObject.put("storeId", contentDetails.getStoreId());
            jsonObject.put("markFavourite", is_favourite);
            jsonObject.put("contentId", contentDetails.getId());
            jsonObject.put("pageId", contentDetails.getPageId());
            jsonObject.put("portletId", contentDetails.getPortletId());
            // Mini-break content is sent to the server with the "yoga" favourite type.
            if (favouriteContentType.equalsIgnoreCase("mini_break")) {
                jsonObject.put("favouriteContentType", "yoga");
            } else {
                jsonObject.put("favouriteContentType", favouriteContentType);
            }
            jsonObject.put("locale", new JSONObject(ReturningClass.getStringPref(mContext, "local_json")));
            jsonObject.put("contentType", contentDetails.getContentType());
            // packageId is the content's own package id, without the fallbacks used for the unlock
            // check.
            jsonObject.put("packageId", contentDetails.getPackage_id());
        } catch (Exception e) {
            e.printStackTrace();
            return;
        }
        final String url = "https://api.example/" + ApiConst.SET_FAV_UNFAV_CONTENT;

        final RequestParams params = new RequestParams(url, jsonObject, 1, "jsonobj");
        RequestData requestData = new RequestData();
        // is_favourite 0 means unmarking, which needs the user's confirmation before any request.
        if (is_favourite == 0) {
            AlertDialog.Builder builder = new AlertDialog.Builder(mContext);
            builder.setMessage(stringsModel.getData().getUnfavWarning())
                    .setCancelable(false)
                    .setPositiveButton("Yes", new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int id) {
                            requestData.getData(params, new IServiceResponse() {
                                @Override
                                public void onSuccess(Object response) {
                                    try {
                                        Gson gson = new Gson();
                                        BaseRequestModel requestModel = gson.fromJson(response.toString(), BaseRequestModel.class);

                                        // Only code 200 changes state; code 601 shows the server
                                        // message and other codes do nothing.
                                        if (requestModel.getCode() == 200) {
                                            img_fav.setImageResource(R.drawable.ic_new_video_un_fav);
                                            contentDetails.getEngagement().setIsFavourite(0);
                                            Toast.makeText(mContext, requestModel.getMessage(), Toast.LENGTH_SHORT).show();
                                            // The engagement update carries the content id and its
                                            // new engagement, so each listening screen can update
                                            // the matching item.
                                            LiveEngagementModel model = new LiveEngagementModel();
                                            model.setId(contentDetails.getId());
                                            model.setEngagement(contentDetails.getEngagement());
                                            AppBasedUtility.updateItemTocontinue(mContext, contentDetails);
                                            try {
                                                if (FavouriteDetailsActivity.mModel != null) {
                                                    FavouriteDetailsActivity.mModel.getUpdatedEngagement().setValue(model);
                                                }
                                                if (YogaDetailsActivity.mModel != null) {
                                                    YogaDetailsActivity.mModel.getUpdatedEngagement().setValue(model);
                                                }
                                                if (HorizontalYogaContent.mModel != null) {
                                                    HorizontalYogaContent.mModel.getUpdatedEngagement().setValue(model);
                                                }
                                                if (YogaContentListingActivity.mModel != null) {
                                                    YogaContentListingActivity.mModel.getUpdatedEngagement().setValue(model);
                                                }
                                                if (VerticalYogaContent.mModel != null) {
                                                    VerticalYogaContent.mModel.getUpdatedEngagement().setValue(model);
                                                }
                                                if (MasterDetailsActivityVS2.mModel != null) {
                                                    MasterDetailsActivityVS2.mModel.getUpdatedEngagement().setValue(model);
                                                }
                                                if (SearchMeditationActivity.mModel != null) {
                                                    SearchMeditationActivity.mModel.getUpdatedEngagement().setValue(model);
                                                }

                                                if (YogaCoursesDetails.mModel != null) {
                                                    YogaCoursesDetails.mModel.getUpdatedEngagement().setValue(model);
                                                }
                                                if (KidsMeditationFragmentKt.getMModel() != null) {
                                                    KidsMeditationFragmentKt.getMModel().getUpdatedEngagement().setValue(model);
                                                }
                                                if (KidsStoriesFragmentKt.getMStoriesModel() != null) {
                                                    KidsStoriesFragmentKt.getMStoriesModel().getUpdatedEngagement().setValue(model);
                                                }
                                                if (KidsYogaSectionFragmentKt.getMYogaModel() != null) {
                                                    KidsYogaSectionFragmentKt.getMYogaModel().getUpdatedEngagement().setValue(model);
                                                }
                                                if (MiniBreakListActivityKt.getMMiniBreakModel() != null) {
                                                    MiniBreakListActivityKt.getMMiniBreakModel().getUpdatedEngagement().setValue(model);
                                                }
                                                if (MiniBreaksFragment.mModel != null) {
                                                    MiniBreaksFragment.mModel.getUpdatedEngagement().setValue(model);
                                                }
                                                if (PremiumProgramDetails.mModel != null) {
                                                    PremiumProgramDetails.mModel.getUpdatedEngagement().setValue(model);
                                                }
                                                if (CategoryContentLayoutKt.getMPrefModel() != null) {
                                                    CategoryContentLayoutKt.getMPrefModel().getUpdatedEngagement().setValue(model);
                                                }
                                            } catch (Exception e) {
                                                e.printStackTrace();
                                            }

                                        } else if (requestModel.getCode() == 601) {

                                            Toast.makeText(mContext, requestModel.getMessage(), Toast.LENGTH_SHORT).show();
                                        }
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }
                                }

                                @Override
                                public void onFailed(Object jsonObject) {
                                }

                                @Override
                                public void onProgress(float progress) {
                                }
                            });

                        }
                    })
                    .setNegativeButton(mContext.getString(R.string.btn_no), new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int id) {
                        }
                    });
            AlertDialog alert = builder.create();
            // Button colours are set in the show listener because getButton returns null until the
            // dialog is shown.
            alert.setOnShowListener(new DialogInterface.OnShowListener() {
                @Override
                public void onShow(DialogInterface dialogInterface) {
                    alert.getButton(AlertDialog.BUTTON_NEGATIVE).setTextColor(mContext.getResources().getColor(R.color.colorAccent));
                    alert.getButton(AlertDialog.BUTTON_POSITIVE).setTextColor(mContext.getResources().getColor(R.color.colorAccent));
                }
            });
            alert.show();


        } else {
            // Marking as favourite: same success handling as unmarking, with the filled icon and
            // flag 1, and the toast shown after the screen models are updated.
            requestData.getData(params, new IServiceResponse() {
                @Override
                public void onSuccess(Object response) {
                    try {
                        Gson gson = new Gson();
                        BaseRequestModel requestModel = gson.fromJson(response.toString(), BaseRequestModel.class);

                        // A code 200 response sets the flag and icon to the favourite state.
                        if (requestModel.getCode() == 200) {
                            img_fav.setImageResource(R.drawable.ic_new_fav);
                            contentDetails.getEngagement().setIsFavourite(1);
                            LiveEngagementModel model = new LiveEngagementModel();
                            model.setId(contentDetails.getId());
                            model.setEngagement(contentDetails.getEngagement());
                            AppBasedUtility.updateItemTocontinue(mContext, contentDetails);

                            try {
                                if (YogaDetailsActivity.mModel != null) {
                                    YogaDetailsActivity.mModel.getUpdatedEngagement().setValue(model);
                                }
                                if (FavouriteDetailsActivity.mModel != null) {
                                    FavouriteDetailsActivity.mModel.getUpdatedEngagement().setValue(model);
                                }
                                if (HorizontalYogaContent.mModel != null) {
                                    HorizontalYogaContent.mModel.getUpdatedEngagement().setValue(model);
                                }
                                if (YogaContentListingActivity.mModel != null) {
                                    YogaContentListingActivity.mModel.getUpdatedEngagement().setValue(model);
                                }
                                if (VerticalYogaContent.mModel != null) {
                                    VerticalYogaContent.mModel.getUpdatedEngagement().setValue(model);
                                }
                                if (MasterDetailsActivityVS2.mModel != null) {
                                    MasterDetailsActivityVS2.mModel.getUpdatedEngagement().setValue(model);
                                }
                                if (SearchMeditationActivity.mModel != null) {
                                    SearchMeditationActivity.mModel.getUpdatedEngagement().setValue(model);
                                }

                                if (YogaCoursesDetails.mModel != null) {
                                    YogaCoursesDetails.mModel.getUpdatedEngagement().setValue(model);
                                }
                                if (KidsMeditationFragmentKt.getMModel() != null) {
                                    KidsMeditationFragmentKt.getMModel().getUpdatedEngagement().setValue(model);
                                }
                                if (KidsStoriesFragmentKt.getMStoriesModel() != null) {
                                    KidsStoriesFragmentKt.getMStoriesModel().getUpdatedEngagement().setValue(model);
                                }
                                if (KidsYogaSectionFragmentKt.getMYogaModel() != null) {
                                    KidsYogaSectionFragmentKt.getMYogaModel().getUpdatedEngagement().setValue(model);
                                }
                                if (MiniBreakListActivityKt.getMMiniBreakModel() != null) {
                                    MiniBreakListActivityKt.getMMiniBreakModel().getUpdatedEngagement().setValue(model);
                                }

                                if (MiniBreaksFragment.mModel != null) {
                                    MiniBreaksFragment.mModel.getUpdatedEngagement().setValue(model);
                                }
                                if (PremiumProgramDetails.mModel != null) {
                                    PremiumProgramDetails.mModel.getUpdatedEngagement().setValue(model);
                                }

                                if (CategoryContentLayoutKt.getMPrefModel() != null) {
                                    CategoryContentLayoutKt.getMPrefModel().getUpdatedEngagement().setValue(model);
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                            Toast.makeText(mContext, requestModel.getMessage(), Toast.LENGTH_SHORT).show();

                        } else if (requestModel.getCode() == 601) {

                            Toast.makeText(mContext, requestModel.getMessage(), Toast.LENGTH_SHORT).show();
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void onFailed(Object jsonObject) {
                }

                @Override
                public void onProgress(float progress) {
                }
            });
        }
    }

    /**
     * When the new file starts downloading at once, every queued file except it is enqueued behind
     * it on the unique chain; nothing happens for a file that was itself queued.
     */
    private void updateDownloadQueue(int status, String itemId) {
        if (status == FileStatus.DOWNLOADING.getValue()) {
            // Read on the calling thread, which is the download thread, before switching to the UI
            // thread.
            List<FileModel> queueList = thinkRightDB.getFilesByStatus(FileStatus.QUEUE.getValue());
            // Ids are compared ignoring case so the just-started file is skipped.
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    for (FileModel model : queueList) {
                        if (!itemId.equalsIgnoreCase(model.getId()))
                            startWorker(model);
                    }
                }
            });
        }
    }

    /**
     * Pauses local playback, reports the watched time and stops listening for cast sessions until
     * onResume adds the listener again.
     */
    @Override
    public void onPause() {
        super.onPause();
        isInForeground = false;
        if (player != null && player.isPlaying()) {
            player.pause();
        }
        // Reports the seconds counted so far while the player still exists; onDestroy releases it
        // later.
        updateMeditationTime();
        // Null until setUpChromeCast succeeds, so a failed cast setup skips the listener removal.
        if (mCastContext != null)
            mCastContext.getSessionManager().removeSessionManagerListener(mSessionManagerListener, CastSession.class);
    }

    /**
     * Saves the play flag, position and window index, then releases the player and clears the
     * field, so any later use must check for null.
     */
    private void releasePlayer() {
        if (player != null) {
            // These saved values are not read again in the shown code after release.
            playWhenReady = player.getPlayWhenReady();
            playbackPosition = player.getCurrentPosition();
            currentWindow = player.getCurrentWindowIndex();

            player.release();
            player = null;
        }
    }

    /**
     * Sends the "VideoEnd" event, then closes with a slide-out animation; the null checks here
     * cover missing metadata or a null first singer.
     */
    @Override
    public void onBackPressed() {
        try {
            JetAnalyticsModel jetAnalyticsModel = new JetAnalyticsModel("Interaction");
            jetAnalyticsModel.setParam2("" + contentDetails.getId());
            jetAnalyticsModel.setParam3(String.valueOf(contentDetails.getStoreId()));
            jetAnalyticsModel.setParam4(THIS_SCREEN_NAME);
            jetAnalyticsModel.setParam5("VideoEnd");
            if (contentDetails.getMetadata() != null && contentDetails.getMetadata().getSinger().get(0) != null) {
                jetAnalyticsModel.setParam6("" + contentDetails.getMetadata().getSinger().get(0));
            }
            jetAnalyticsModel.setParam7("" + contentDetails.getPortletTitle());
            jetAnalyticsModel.setParam8("" + contentDetails.getContentTitle());
            jetAnalyticsModel.setParam9(favouriteContentType);
            jetAnalyticsModel.setParam11("" + ReturningClass.getStringPref(mContext, "userCode"));
            jetAnalyticsModel.setParam12("" + ReturningClass.getStringPref(mContext, "topic"));
            jetAnalyticsModel.setMoenageTrackEvent("On_Close_Button_Click");
            JetAnalyticsUtility.setAnalyticsParams(mContext, jetAnalyticsModel, false);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // The screen closes even when the analytics step fails.
        finish();
        overridePendingTransition(R.anim.stay, R.anim.slide_out);
    }

    /**
     * Reports watched time only for valid subscribers (type 2) or free content, and never on
     * Yoga_Benefits_Layout. When yogaTime is above 0 it sends the time, view flag, type, id,
     * publish time, content type, duration and position, then resets both counters and logs
     * completion when position and duration match.
     */
    public void updateMeditationTime() {
        // Other users are not reported because their playback stops at the preview limit.
        if (CommonUtility.isValidSubscriber(mContext) == 2 || contentDetails.getMetadata().getCustomone().equalsIgnoreCase("free")) {
            try {
                if (mainPage != null && mainPage.getPageActivityName().equalsIgnoreCase("Yoga_Benefits_Layout")) {
                    return;
                }
                // Zero means nothing was watched since the last report, so nothing is sent.
                if (yogaTime > 0) {
                    // totalDuration is narrowed to int; the position comes from the live player,
                    // so this must run before releasePlayer.
                    CommonUtility.updateMeditationTime(mContext, yogaTime, videoView, favouriteContentType, contentDetails.getId(), contentDetails.getPublishTime(), contentDetails.getContentType(), (int) totalDuration, player.getCurrentPosition(), contentDetails);
                    // Later reports in the same screen send a view flag of 0 and only the time
                    // counted since this report.
                    videoView = 0;
                    yogaTime = 0;

                    // Both sides are compared in whole seconds: 59600 ms and 59999 ms both give
                    // 59, so the video counts as complete.
                    if (totalDuration / 1000 == player.getCurrentPosition() / 1000) {
                        try {
                            JetAnalyticsModel jetAnalyticsModel = new JetAnalyticsModel("Interaction");
                            jetAnalyticsModel.setParam2("" + contentDetails.getId());
                            jetAnalyticsModel.setParam3(String.valueOf(contentDetails.getStoreId()));
                            jetAnalyticsModel.setParam4(THIS_SCREEN_NAME);
                            jetAnalyticsModel.setParam5("VideoComplete");
                            jetAnalyticsModel.setParam6("" + contentDetails.getMetadata().getSinger().get(0));
                            jetAnalyticsModel.setParam7("" + contentDetails.getPortletTitle());
                            jetAnalyticsModel.setParam8("" + contentDetails.getContentTitle());
                            jetAnalyticsModel.setParam9(favouriteContentType);
                            jetAnalyticsModel.setParam11("" + ReturningClass.getStringPref(mContext, "userCode"));
                            jetAnalyticsModel.setParam12("" + ReturningClass.getStringPref(mContext, "topic"));
                            jetAnalyticsModel.setMoenageTrackEvent("On_Video_Complete");
                            JetAnalyticsUtility.setAnalyticsParams(mContext, jetAnalyticsModel, false);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Posts a global search request and, on a code 200 answer for page 1, fills the suggestions
     * list with the results minus the content playing now. Clicking a suggestion opens the
     * matching player and sends an analytics event.
     */
    private void getGLobalSearchData(int pageno, String term, String termType) {
        JSONObject request = new JSONObject();
        try {
            request.put("userCode", ReturningClass.getStringPref(mContext, "userCode"));
            request.put("superStoreId", ReturningClass.getIntPref(mContext, "superstore_id"));
            request.put("storeId", contentDetails.getStoreId());
            request.put("page", pageno);
            request.put("searchTerm", term);
            request.put("searchTermType", termType);
            new JSONObject();
            // Locale must be valid JSON like in the other requests; otherwise the request is not
            // sent.
            request.put("locale", new JSONObject(ReturningClass.getStringPref(mContext, "local_json")));
        } catch (Exception e) {
            e.printStackTrace();
            return;
        }
        String url = "https://api.example/" + ApiConst.API_GLOBAL_SEARCH;
        final RequestParams params = new RequestParams(url, request, 1, "jsonobj");
        RequestData requestData = new RequestData();
        requestData.getData(params, new IServiceResponse() {
            @Override
            public void onSuccess(Object response) {
                try {
                    // The parsed model is kept in a field because onPlaybackStateChanged reads it
                    // at the end of playback to decide whether to show suggestions.
                    portletsDetailsModel = gson.fromJson(response.toString(), PortletsDetailsModel.class);
                    // Only the first page fills the list; other pages are parsed and kept but not
                    // shown.
                    if (pageno == 1) {
                        if (portletsDetailsModel != null && portletsDetailsModel.getCode() == 200) {
                            if (portletsDetailsModel.getData() != null) {
                                // Drop the content that is already playing from the suggestions
                                for (int i = 0; i < portletsDetailsModel.getData().getContentData().size(); i++) {
                                    // Ids are compared ignoring case.
                                    if (contentDetails.getId().equalsIgnoreCase(portletsDetailsModel.getData().getContentData().get(i).getId())) {
                                        portletsDetailsModel.getData().getContentData().remove(i);
                                    }
                                }


                                // The adapter gets the same model object, so the click position
                                // indexes the same list that was filtered above.
                                SearchMeditationAdapter adapter = new SearchMeditationAdapter(mContext, portletsDetailsModel, true, true, true, new AdapterInterface() {
                                    @Override
                                    public void onItemClicked(int position) {
                                        ContentDataPortletDetails item = portletsDetailsModel.getData().getContentData().get(position);
                                        // News and video suggestions open a video player; any
                                        // other type goes through openPlayer.
                                        if (item.getContentType().equalsIgnoreCase("news") || item.getContentType().equalsIgnoreCase("video")) {
                                            // Items labelled "featuredguide" open the vertical
                                            // player with the first media entry's HLS URL, and
                                            // this screen stays open.
                                            if (item.getMetadata() != null && item.getMetadata().getLabel() != null && item.getMetadata().getLabel().equalsIgnoreCase("featuredguide")) {
                                                Intent intent = new Intent(mContext, NewVerticalVideoActivity.class);
                                                intent.putExtra("url", item.getEntities().getVideo().getMediaUrl().get(0).getStreamingUrl().getHls());
                                                intent.putExtra("content_data", item);
                                                startActivity(intent);
                                            } else {

                                                LiveEngagementModel model = new LiveEngagementModel();
                                                model.setCanUpdateUI(true);
                                                // Other videos first tell the details screen's
                                                // shared model it may refresh, then open the player
                                                // for the item and close this screen.
                                                if (NewYogaDetailsActivityKt.getMVideoContent() != null) {
                                                    NewYogaDetailsActivityKt.getMVideoContent().getUpdatedEngagement().setValue(model);
                                                }
                                                // finish() follows so the new player replaces this
                                                // one instead of stacking on it.
                                                AppBasedUtility.openVideoPlayer(mContext, item);
                                                finish();
                                            }
                                            try {
                                                JetAnalyticsModel jetAnalyticsModel = new JetAnalyticsModel("Interaction");
                                                jetAnalyticsModel.setParam4(THIS_SCREEN_NAME);
                                                jetAnalyticsModel.setParam5("Suggestions Content");
                                                jetAnalyticsModel.setParam2("" + item.getId());
                                                jetAnalyticsModel.setParam3("" + item.getStoreId());
                                                jetAnalyticsModel.setParam6("" + item.getNewsSourceTitle());
                                                jetAnalyticsModel.setParam7("" + item.getPortletTitle());
                                                jetAnalyticsModel.setParam8("" + item.getContentTitle());
                                                jetAnalyticsModel.setParam11("" + ReturningClass.getStringPref(mContext, "userCode"));
                                                jetAnalyticsModel.setParam12("" + ReturningClass.getStringPref(mContext, "topic"));
                                                jetAnalyticsModel.setMoenageTrackEvent("On Individual Content Click");
                                                JetAnalyticsUtility.setAnalyticsParams(mContext, jetAnalyticsModel, false);
                                            } catch (Exception e) {
                                                e.printStackTrace();
                                            }

                                        } else {

                                            // Items with singers and items without call openPlayer
                                            // with the same arguments except the sixth, which is
                                            // false with singers and true without.
                                            if (item.getMetadata().getSinger() != null && !item.getMetadata().getSinger().isEmpty()) {
                                                AppBasedUtility.openPlayer(mContext, mainPage, portletsDetailsModel.getData().getContentData().get(position), "", false, false, "", false,false,false,false);
                                                try {
                                                    JetAnalyticsModel jetAnalyticsModel = new JetAnalyticsModel("Interaction");
                                                    jetAnalyticsModel.setParam2("" + item.getId());
                                                    jetAnalyticsModel.setParam3(String.valueOf(item.getStoreId()));
                                                    jetAnalyticsModel.setParam4(THIS_SCREEN_NAME);
                                                    jetAnalyticsModel.setParam5("Suggestions Content");
                                                    jetAnalyticsModel.setParam6("" + item.getMetadata().getSinger().get(0));
                                                    jetAnalyticsModel.setParam7("" + item.getPortletTitle());
                                                    jetAnalyticsModel.setParam8("" + item.getContentTitle());
                                                    jetAnalyticsModel.setParam11("" + ReturningClass.getStringPref(mContext, "userCode"));
                                                    jetAnalyticsModel.setParam12("" + ReturningClass.getStringPref(mContext, "topic"));
                                                    jetAnalyticsModel.setMoenageTrackEvent("On Individual Content Click");
                                                    JetAnalyticsUtility.setAnalyticsParams(mContext, jetAnalyticsModel, false);
                                                } catch (Exception e) {
                                                    e.printStackTrace();
                                                }

                                            } else {
                                                // The analytics event here uses the page activity
                                                // name in place of a singer.
                                                AppBasedUtility.openPlayer(mContext, mainPage, portletsDetailsModel.getData().getContentData().get(position), "", false, true, "", false,false,false,false);
                                                try {
                                                    JetAnalyticsModel jetAnalyticsModel = new JetAnalyticsModel("Interaction");
                                                    jetAnalyticsModel.setParam4(THIS_SCREEN_NAME);
                                                    jetAnalyticsModel.setParam5("Suggestions Content");
                                                    jetAnalyticsModel.setParam6(mainPage.getPageActivityName());
                                                    jetAnalyticsModel.setParam7("" + item.getPortletTitle());
                                                    jetAnalyticsModel.setParam8("" + item.getContentTitle());
                                                    jetAnalyticsModel.setParam11("" + ReturningClass.getStringPref(mContext, "userCode"));
                                                    jetAnalyticsModel.setParam12("" + ReturningClass.getStringPref(mContext, "topic"));
                                                    jetAnalyticsModel.setMoenageTrackEvent("On Individual Content Click");
                                                    JetAnalyticsUtility.setAnalyticsParams(mContext, jetAnalyticsModel, false);
                                                } catch (Exception e) {
                                                    e.printStackTrace();
                                                }

                                            }
                                        }
                                    }
                                });
                                rvSugession.setAdapter(adapter);
                            }
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }

            @Override
            public void onFailed(Object jsonObject) {
            }

            @Override
            public void onProgress(float progress) {

            }
        });
    }

    /**
     * Returns the package id of the page portlet whose id matches this content's portlet. It
     * returns 0 when nothing matches or when mainPage is null.
     */
    private int getPackageID() {
        if (mainPage != null && mainPage.getPortlets() != null && mainPage.getPortlets().size() > 0) {
            for (int i = 0; i < mainPage.getPortlets().size(); i++) {
                if (contentDetails.getPortletId() == mainPage.getPortlets().get(i).getPortletId()) {
                    return mainPage.getPortlets().get(i).getPackage_id();
                }
            }
        }
        return 0;
    }

    /**
     * Returns the first search keyword that differs from the title, ignoring case, lowercased;
     * with keywords ["Surya Namaskar", "Morning Yoga"] and title "Surya Namaskar" it returns
     * "morning yoga". It returns "" when there are no keywords or all equal the title.
     */
    private String getSearchKeyword() {
        if (contentDetails != null && contentDetails.getMetadata() != null && contentDetails.getMetadata().getSearchKeywords() != null) {
            for (int j = 0; j < contentDetails.getMetadata().getSearchKeywords().size(); j++) {
                // Keywords equal to the title are skipped so the search finds other content.
                if (!contentDetails.getMetadata().getSearchKeywords().get(j).equalsIgnoreCase(contentDetails.getContentTitle())) {
                    return contentDetails.getMetadata().getSearchKeywords().get(j).toLowerCase();
                }
            }
        }
        return "";
    }

    /**
     * Serialises the file model to JSON as the worker input under "FileData", then on the UI
     * thread redraws the indicator and enqueues the request on the unique chain.
     */
    private void startWorker(final FileModel model) {
        String data = gson.toJson(model);
        // The worker reads the whole row from this one string.
        Data sendData = new Data.Builder().putString("FileData", data).build();
        workRequest = new OneTimeWorkRequest.Builder(FileDownloadWorker.class).setInputData(sendData).build();

        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                hideShowViews();
                // APPEND_OR_REPLACE adds the request to the end of the "uniqueworkerqueue" chain
                // so downloads run one after another; a chain that has failed or been cancelled is
                // replaced by a new one.
                workManager.enqueueUniqueWork("uniqueworkerqueue", ExistingWorkPolicy.APPEND_OR_REPLACE, workRequest);
                donut_progress.setEnabled(true);
            }
        });
    }

    /**
     * Returns false for news content with any article whose title text is "free", for content of
     * the "free" tier and for subscriber type 2. Otherwise it reads the preview length in seconds
     * from the app config; at or past that point it seeks back to it and returns true. With a 120
     * preview, a position of 121000 ms seeks to 120000 and returns true.
     */
    private boolean isFreeTimeOver() {
        // Exact, case-sensitive match on "news"; any article marked free makes the whole item
        // free.
        if (contentDetails.getContentType().equals("news")) {
            for (NewsArticlesEntity newsArticle : contentDetails.getEntities().getNewsArticles()) {
                if (newsArticle.getTitleText() != null && newsArticle.getTitleText().equalsIgnoreCase("free"))
                    return false;
            }
        }

        try {
            // A missing tier throws here; the exception is swallowed and the remaining checks
            // decide.
            if (contentDetails.getMetadata().getCustomone().equalsIgnoreCase("free")) {
                return false;
            }
        } catch (Exception e) {
        }
        // Parsed on every call, which is once per timer tick while a non-free item plays.
        BeanAppConfig bean = new Gson().fromJson(ReturningClass.getStringPref(mContext, "app_config"), BeanAppConfig.class);

        // Type 2 users watch without limit.
        int userType = CommonUtility.isValidSubscriber(mContext);
        if (userType == 2) {
            return false;
        }

        // The config value is in seconds and multiplied by 1000L to compare with the player
        // position in ms.
        if (player.getCurrentPosition() >= (bean.getData().getContentPreviewTime().getValue() * 1000L)) {
            // The seek is capped at the duration, so media shorter than the preview ends at its
            // own last position.
            player.seekTo(Math.min((bean.getData().getContentPreviewTime().getValue() * 1000L), player.getDuration()));
            return true;
        }
        return false;

    }

    /**
     * Popup visit event sent when the suggestions panel appears at the end of playback.
     */
    private void sugessionPopUpAnalytics() {
        try {
            JetAnalyticsModel jetAnalyticsModel = new JetAnalyticsModel("Popup Visit");
            jetAnalyticsModel.setParam1("Video");
            jetAnalyticsModel.setParam4(THIS_SCREEN_NAME);
            jetAnalyticsModel.setParam5("Popup");
            jetAnalyticsModel.setParam11("" + ReturningClass.getStringPref(mContext, "userCode"));
            jetAnalyticsModel.setParam12("" + ReturningClass.getStringPref(mContext, "topic"));
            jetAnalyticsModel.setMoenageTrackEvent("On_Suggestions_Popup_Shown");
            JetAnalyticsUtility.setAnalyticsParams(mContext, jetAnalyticsModel, false);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Unregisters the download receiver, offers the rate prompt, sends the page exit event,
     * releases the player and stops the timer.
     */
    @Override
    public void onDestroy() {
        try {
            // Unregistering fails when the receiver was never registered; the exception is caught
            // so destruction continues.
            unregisterReceiver(updateDownloadViewReceiver);
        } catch (Exception e) {
            try {
                e.printStackTrace();
            } catch (Exception ex) {
            }
        }
        try {
            // Any failure of the rate prompt is ignored.
            AppBasedUtility.showRateApp(this);
        } catch (Exception e) {
        }
        super.onDestroy();
        // Pairs with the start event sent in onCreate.
        JetAnalyticsUtility.setPageVisitParams(this, THIS_SCREEN_NAME, "Page Visit", "Exit");
        // Released after super.onDestroy; the timer is cancelled next, and its ticks already check
        // for a null player.
        releasePlayer();
        // Cancelling stops further ticks from posting work for a closed screen.
        if (timer != null) {
            timer.cancel();
        }
    }

    /**
     * Handles the download status broadcast. The "Result" extra picks the state: "inProgress"
     * shows progress, "success" marks it done, "Error" resets to NEW, and any other value shows
     * the resume state. Only broadcasts for the content on screen change the UI.
     */
    private final BroadcastReceiver updateDownloadViewReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            final String result = intent.getStringExtra("Result");

            // onReceive already runs on the main thread for a receiver registered without a
            // Handler, so this block runs at once.
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // Progress updates also set downloadStatus to DOWNLOADING so the download
                    // button does not start it again.
                    if (result != null && result.equals("inProgress")) {
                        FileModel fileModel = intent.getParcelableExtra("FileObject");
                        if (fileModel != null && fileModel.getId().equalsIgnoreCase(contentDetails.getId())) {
                            Log.e("Yoga_inProgress:", fileModel.getTitle() + "-" + fileModel.getProgress());
                            downloadStatus = FileStatus.DOWNLOADING.getValue();
                            donut_progress.setProgress(fileModel.getProgress());
                            donut_progress.setBackgroundResource(R.drawable.white_circle);
                            donut_progress.setTextColor(ContextCompat.getColor(mContext, R.color.black));
                            donut_progress.setShowText(true);
                        }
                    } else if (result != null && result.equals("success")) {
                        FileModel fileModel = intent.getParcelableExtra("FileObject");
                        // Success counts only when the file's own status is COMPLETED.
                        if (fileModel != null && fileModel.getId().equalsIgnoreCase(contentDetails.getId()) && fileModel.getStatus() == FileStatus.COMPLETED.getValue()) {
                            if (fileModel.getId().equalsIgnoreCase(contentDetails.getId())) {
                                Log.d("Yoga_success:", fileModel.getTitle() + "-" + fileModel.getProgress());
                                downloadStatus = FileStatus.COMPLETED.getValue();
                                donut_progress.setProgress(0);
                                donut_progress.setShowText(false);
                                donut_progress.setBackgroundResource(R.drawable.ic_new_download_complete);
                                tvDownloadText.setText(stringsModel.getData().getDownloadedBtnTitle());
                                Toast.makeText(mContext, stringsModel.getData().getDownloadCompleteToast(), Toast.LENGTH_SHORT).show();
                            }
                        }
                    } else if (result != null && result.equals("Error")) {
                        // The error broadcast carries only the item id, not the file object.
                        String id = intent.getStringExtra("ItemId");
                        if (id != null && id.equalsIgnoreCase(contentDetails.getId())) {
                            downloadStatus = FileStatus.NEW.getValue();
                            donut_progress.setBackgroundResource(R.drawable.ic_new_video_download);
                            donut_progress.setProgress(0);
                            donut_progress.setShowText(false);
                        }
                    } else {
                        // Any other result is shown as a paused download waiting to be resumed,
                        // with the donut disabled.
                        FileModel fileModel = intent.getParcelableExtra("FileObject");
                        if (fileModel != null && fileModel.getId().equalsIgnoreCase(contentDetails.getId())) {
                            donut_progress.setBackgroundResource(R.drawable.ic_resume28);
                            donut_progress.setProgress(0);
                            donut_progress.setShowText(false);
                            donut_progress.setEnabled(false);
                            tvDownloadText.setText(stringsModel.getData().getResumeDownload());
                        }
                    }
                }
            });
        }
    };

    /**
     * Opens the quality chooser for this content; the chosen resolution comes back as an Integer
     * and starts the download, and closing without a choice re-enables the donut.
     */
    private void openBottomSheet() {
        Bundle bundle = new Bundle();
        bundle.putParcelable("content_data", contentDetails);
        bundle.putBoolean("from_video_player", true);
        DownloadBottomSheet bottomSheet = DownloadBottomSheet.getInstance(bundle, new iCallback() {
            @Override
            public void onSuccess(Object object) {
                // The callback object is cast to int, so a choice of 720 calls downloadVideoFile
                // with 720.
                downloadVideoFile(contentDetails, (int) object);
            }

            @Override
            public void onFailed(Object object) {
                // Re-enables the indicator so the user can try again.
                donut_progress.setEnabled(true);
            }
        });
        bottomSheet.show(getSupportFragmentManager(), "ModalBottomSheet");
    }

    /**
     * Sets workManager, which startWorker needs, and observes the unique download chain for the
     * life of this activity. The observer changes nothing; the UI is updated by the broadcast
     * receiver.
     */
    private void intWorker() {
        workManager = WorkManager.getInstance(getApplicationContext());
        // Observing with this activity as owner stops delivery once it is destroyed.
        workManager.getWorkInfosForUniqueWorkLiveData("uniqueworkerqueue").observe(this, new Observer<List<WorkInfo>>() {
            @Override
            public void onChanged(List<WorkInfo> workInfos) {
                for (WorkInfo workInfo : workInfos) {
                    switch (workInfo.getState()) {
                        case ENQUEUED:
                            workInfo.getState();
                            break;
                        case RUNNING:

                            break;
                        case SUCCEEDED:
                            break;
                        case BLOCKED:
                            workInfo.getState();
                            break;
                        case FAILED:
                            workInfo.getState();
                            break;
                        case CANCELLED:
                            workInfo.getState();
                            break;
                    }
                }
            }
        });
    }

    /**
     * Only a permanent focus loss pauses the player; a gain and transient losses leave playback
     * unchanged.
     */
    @Override
    public void onAudioFocusChange(int i) {
        switch (i) {
            case AudioManager.AUDIOFOCUS_GAIN:

                break;
            // Guarded because focus may change after releasePlayer has cleared the player.
            case AudioManager.AUDIOFOCUS_LOSS:
                try {
                    if (player != null) {
                        player.pause();
                    }
                } catch (Exception e) {
                }
                break;
            case AudioManager.AUDIOFOCUS_LOSS_TRANSIENT_CAN_DUCK:
                break;
            case AudioManager.AUDIOFOCUS_LOSS_TRANSIENT:
                break;
        }
    }

    /**
     * Handles player states: IDLE re-prepares at the current position, BUFFERING shows the loader,
     * READY hides it and may resume premium progress, and ENDED reports time and shows suggestions
     * when there are any.
     */
    @Override
    public void onPlaybackStateChanged(int playbackState) {
        // STATE_IDLE is reached after a playback error or a stop; the player prepares again at the
        // same position and plays only if the screen is in the foreground.
        if (playbackState == Player.STATE_IDLE) {
            if (player != null) {
                playbackPosition = player.getCurrentPosition();
                currentWindow = player.getCurrentWindowIndex();
                // Seeking to the saved window and position before prepare resumes at the point
                // where playback stopped.
                player.seekTo(currentWindow, playbackPosition);
                player.prepare();
                // In the background the player stays prepared but paused until play is pressed.
                player.setPlayWhenReady(isInForeground);
            }
            Log.e("Exoplayer Logs", "STATE_IDLE");
        } else if (playbackState == Player.STATE_BUFFERING) {
            Log.e("Exoplayer Logs", "STATE_BUFFERING");
            // The loader shows for every buffering phase, including those after seeks.
            showHideProgress(true);
        } else if (playbackState == Player.STATE_READY) {
            Log.e("Exoplayer Logs", "STATE_READY");
            showHideProgress(false);
            // With a live cast session the receiver plays, so the local player is kept paused
            // whenever it becomes ready.
            if (mCastSession != null && mCastSession.isConnected()) {
                if (player != null) {
                    player.pause();
                }
            }
            // Resume premium content from where it was left
            if (isFromPremium && (contentDetails.getStreamingStats() != null && contentDetails.getStreamingStats().getConsumedTime() != 0 && contentDetails.getEngagement().getIsViewed() != 1 && contentDetails.getStreamingStats().getConsumedTime() != player.getDuration()) && (contentDetails.getStreamingStats().getConsumedTime() < contentDetails.getStreamingStats().getTotalTime())) {
                if (player != null) {
                    // The consumed time is in seconds, so 95 seeks to 95000 ms.
                    player.seekTo(contentDetails.getStreamingStats().getConsumedTime() * 1000L);
                    // Cleared after the first seek so later READY states, after buffering or
                    // seeks, do not jump back again.
                    contentDetails.getStreamingStats().setConsumedTime(0L);
                }
            }
        } else if (playbackState == Player.STATE_ENDED) {
            Log.e("Exoplayer Logs", "STATE_ENDED");
            try {
                // Bumps the rate prompt counter, then reports watched time while the player still
                // exists.
                AppBasedUtility.increaseRateUsCount(mContext);
                updateMeditationTime();
            } catch (Exception e) {
                e.printStackTrace();
            }

            // Suggestions show only when the search returned code 200 with at least one item left
            // after removing this content; the controls and back button are hidden while they
            // show.
            if (portletsDetailsModel != null && portletsDetailsModel.getCode() == 200 && portletsDetailsModel.getData() != null && portletsDetailsModel.getData().getContentData().size() > 0) {
                llSuggetion.setVisibility(View.VISIBLE);
                rlytControl.setVisibility(View.GONE);
                img_back.setVisibility(View.GONE);
                sugessionPopUpAnalytics();
            } else {
                llSuggetion.setVisibility(View.GONE);
                rlytControl.setVisibility(View.VISIBLE);
                img_back.setVisibility(View.VISIBLE);
            }
        }
    }


    /**
     * Marks the screen as foreground and listens for cast sessions until onPause.
     */
    @Override
    public void onResume() {
        super.onResume();
        isInForeground = true;
        // The listener added here is removed in onPause, so there is only one registration for
        // each resume.
        if (mCastContext != null)
            mCastContext.getSessionManager().addSessionManagerListener(mSessionManagerListener, CastSession.class);
    }
}
