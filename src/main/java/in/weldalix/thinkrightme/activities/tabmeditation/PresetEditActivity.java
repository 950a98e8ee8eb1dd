/*
 * Lets the user edit one stored meditation, breath or chant timer preset and start a timed session
 * from it. The presets for the portlet type in the intent are loaded, the one at content_position
 * fills the name and time fields, and the portlet's audio content is fetched from the backend into
 * an endlessly scrolling carousel. Centering a carousel item records its media URL, thumbnail and
 * content id, plays its preview clip through one shared MediaPlayer, and switches the lock/start
 * views by the item's "Paid" flag. Time pickers rewrite the warm-up, meditation and silence
 * strings as HH:MM:SS. Saving replaces the stored preset after a confirmation dialog, and the
 * start button hands these values to TimerAudioPlayerActivity.
 */
package in.weldalix.thinkrightme.activities.tabmeditation;

import android.Manifest;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Parcelable;
import android.provider.Settings;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;
import androidx.cardview.widget.CardView;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.yarolegovich.discretescrollview.DiscreteScrollView;
import com.yarolegovich.discretescrollview.InfiniteScrollAdapter;
import com.yarolegovich.discretescrollview.transform.ScaleTransformer;

import in.weldalix.thinkrightme.Interfaces.IDialogHandler;
import in.weldalix.thinkrightme.R;
import in.weldalix.thinkrightme.activities.BaseAppCompatActivity;
import in.weldalix.thinkrightme.activities.dialogs.DialogMeditationTimePicker;
import in.weldalix.thinkrightme.adapter.meditation.TimerAudioListAdapter;
import in.weldalix.thinkrightme.database.ChantPresetDB;
import in.weldalix.thinkrightme.database.MeditationPresetDB;
import in.weldalix.thinkrightme.databinding.ActivityEditPresetBinding;
import in.weldalix.thinkrightme.models.NewsArticlesEntity;
import in.weldalix.thinkrightme.models.PresetData;
import in.weldalix.thinkrightme.models.beans.AppStringsModel;
import in.weldalix.thinkrightme.models.portlets.ContentDataPortletDetails;
import in.weldalix.thinkrightme.models.portlets.PortletsDetailsModel;
import in.weldalix.thinkrightme.utils.ApiConst;
import in.weldalix.thinkrightme.utils.ApplicationConstants;
import in.weldalix.thinkrightme.utils.CommonUtility;
import in.weldalix.thinkrightme.utils.ReturningClass;
import in.weldalix.thinkrightme.utils.TimeUtility;
import in.weldalix.thinkrightme.webcallinglib.IServiceResponse;
import in.weldalix.thinkrightme.webcallinglib.RequestData;
import in.weldalix.thinkrightme.webcallinglib.RequestParams;

import java.util.ArrayList;
import java.util.Arrays;

import org.json.JSONObject;

/**
 * Selection state is shared between the carousel listener and onClick: after an item has been
 * centered, selectedPosition, mMediaUrl, mPreviewUrl, mMediaImage and mContentId all describe that
 * same content entry.
 */
public class PresetEditActivity extends BaseAppCompatActivity implements View.OnClickListener {
    /**
     * The preset being edited, taken from presetDataArrayList at contentPosition in initView. Its
     * content id picks the carousel item to scroll to and the stored row to replace on save.
     */
    PresetData presetData;
    /**
     * Request code sent with the storage permission request in requestPermissions.
     */
    private static final int MY_PERMISSIONS_STORAGE = 4561;
    /**
     * Every stored preset of this portlet type, read from the chant or the meditation table.
     * setPresetData indexes it again with contentPosition to find the content id of the row to
     * replace.
     */
    private ArrayList<PresetData> presetDataArrayList;
    private TimerAudioListAdapter timerAudioAdapter;
    /**
     * mMeditationTime holds an HH:MM:SS duration string. A null value blocks the start button with
     * a toast.
     */
    private String mMeditationTime, mContentId, mMediaUrl, mMediaImage, portletType, title, mPreviewUrl, mPresetName;
    private FragmentActivity mContext;
    /**
     * Wraps the list adapter so the carousel repeats. Its adapter positions are not content
     * indices; getRealPosition and getClosestPosition convert between the two.
     */
    private InfiniteScrollAdapter wrapper;
    private DiscreteScrollView audioScroll;
    private TextView tvStart, tvSilenceTime, tvMeditationTime, tvWarmUpTime, tvSelectMedia, tvToolbarTitle;
    private ImageButton ibtLock, ibtNavigationBack, ibtVolume;
    /**
     * Mute state is kept across item changes and applied to each new preview player as it is
     * created.
     */
    boolean isMute = false;
    private int pageId, storeId, portletId;
    /**
     * The single preview player. It is reset and released before a new one is built, and it stays
     * null until the first preview.
     */
    private MediaPlayer mediaPlayer;
    /**
     * Null until the content request succeeds. Listener code that reads it before then relies on
     * its surrounding try/catch.
     */
    private PortletsDetailsModel portletsDetails;
    private Gson gson;
    private AppStringsModel stringsModel;
    private String warmUpTime = "", howToUserUrl;
    private String meditationTime, silenceTime = "";
    /**
     * selectedPosition is a real index into the content list, read from the item's tag.
     * contentPosition is an index into presetDataArrayList, taken from the intent.
     */
    private int selectedPosition, contentPosition;
    private EditText etPresetName;
    private CardView cardSilenceTime;

    /**
     * Only one of these two stores is created in initView, chosen by whether portletType contains
     * "Tool_Chant".
     */
    private ChantPresetDB chantPresetDB;
    private MeditationPresetDB dataBase;

    private AudioManager mAudioManager;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding receives the app strings model so the layout can show localized labels.
        ActivityEditPresetBinding binaryData = DataBindingUtil.setContentView(this, R.layout.activity_edit_preset);
        this.mContext = this;
        gson = new Gson();
        // Localized UI strings are stored as JSON in preferences under "app_strings" and read back
        // into the model used for every label and dialog text on this screen.
        stringsModel = gson.fromJson(ReturningClass.getStringPref(mContext, "app_strings"), AppStringsModel.class);
        binaryData.setStringModel(stringsModel);
        // Store, page and portlet ids feed the content request. portlet_type chooses the preset
        // table and the labels, and content_position chooses the preset to edit.
        storeId = getIntent().getExtras().getInt("store_id");
        pageId = getIntent().getExtras().getInt("page_id");
        portletId = getIntent().getExtras().getInt("portlet_id");
        title = getIntent().getExtras().getString(ApplicationConstants.TOOLBAR_TITLE);
        portletType = getIntent().getExtras().getString("portlet_type");
        contentPosition = getIntent().getExtras().getInt("content_position");
        etPresetName = findViewById(R.id.etPresetName);
        tvStart = findViewById(R.id.tvStart);
        tvToolbarTitle = findViewById(R.id.tvToolbarTitle);
        tvToolbarTitle.setText(stringsModel.getData().getSavePreset());
        ibtLock = findViewById(R.id.ibtLock);
        ibtNavigationBack = findViewById(R.id.ibtNavigationBack);
        ibtNavigationBack.setOnClickListener(this);
        tvSelectMedia = findViewById(R.id.tvSelectMedia);
        tvMeditationTime = findViewById(R.id.tvMeditationTime);
        tvSilenceTime = findViewById(R.id.tvSilenceTime);
        tvWarmUpTime = findViewById(R.id.tvWarmUpTime);
        CardView cardMEditationTime = findViewById(R.id.cardMEditationTime);
        cardMEditationTime.setOnClickListener(this);
        cardSilenceTime = findViewById(R.id.cardSilenceTime);
        cardSilenceTime.setOnClickListener(this);
        CardView cardWarmUpTime = findViewById(R.id.cardWarmUpTime);
        cardWarmUpTime.setOnClickListener(this);
        audioScroll = findViewById(R.id.audioScroll);

        RelativeLayout rlStartMeditation = findViewById(R.id.rlStartMeditation);
        rlStartMeditation.setOnClickListener(this);

        ImageButton ibtSetPreset = findViewById(R.id.ibtSetPreset);
        ibtSetPreset.setOnClickListener(this);
        ibtVolume = findViewById(R.id.ibtVolume);
        ibtVolume.setOnClickListener(this);

        TextView tvViewDetails = findViewById(R.id.tvViewDetails);
        tvViewDetails.setOnClickListener(this);
        // A substring test, so any portlet type containing "Tool_Breath" gets the breath label and
        // all others get the background-sound label.
        if (portletType.contains("Tool_Breath")) {
            tvSelectMedia.setText(stringsModel.getData().getSelectBreath());
        } else {
            tvSelectMedia.setText(stringsModel.getData().getSelectBackgroundSound());
        }
        // Must run after the views are looked up, because initView writes to them and attaches the
        // carousel listeners.
        initView();
    }

    private void initView() {
        // Chant types read the whole chant table. Every other type reads meditation presets
        // filtered by portletType.
        if (portletType.contains("Tool_Chant")) {
            chantPresetDB = new ChantPresetDB(mContext);
            presetDataArrayList = chantPresetDB.getChantPresetDataList();
        } else {
            dataBase = new MeditationPresetDB(mContext);
            presetDataArrayList = dataBase.getPresetDataList(portletType);
        }
        // contentPosition has to be a valid index into the loaded list, otherwise get throws and
        // creation fails.
        presetData = presetDataArrayList.get(contentPosition);
        etPresetName.setText(presetData.getPresetName());
        // Warm-up is not read from the preset. It starts from the default label, and "sec" is
        // stripped to build the string: a label of "10 sec" gives "00:00:10".
        tvWarmUpTime.setText(stringsModel.getData().getDefaultWarmup());
        warmUpTime = "00:00:" + tvWarmUpTime.getText().toString().replace("sec", "").trim();
        // The stored duration is formatted for display, while the raw stored string is kept in
        // mMeditationTime for saving and launching.
        tvMeditationTime.setText(TimeUtility.getTimeInStringFormat(presetData.getMeditationTime()));
        mMeditationTime = presetData.getMeditationTime();
        // Silence time is also initialised from the default warm-up label, so it starts equal to
        // warmUpTime.
        tvSilenceTime.setText(stringsModel.getData().getDefaultWarmup());
        silenceTime = "00:00:" + tvSilenceTime.getText().toString().replace("sec", "").trim();
        // Items away from the center shrink down to 80% of full size.
        audioScroll.setItemTransformer(new ScaleTransformer.Builder().setMinScale(0.8f).build());
        PagerSnapHelper snapHelper = new PagerSnapHelper();
        snapHelper.attachToRecyclerView(audioScroll);
        // Requests the first page of content. The carousel adapter is only attached once this
        // returns successfully.
        getPortletsDetails(1, 0);
        // Fires whenever a new item settles in the center. A null viewHolder or an article list
        // that is too short throws, and the outer catch then skips the rest of the handler.
        audioScroll.addOnItemChangedListener(new DiscreteScrollView.OnItemChangedListener<RecyclerView.ViewHolder>() {
            @Override
            public void onCurrentItemChanged(@Nullable final RecyclerView.ViewHolder viewHolder, final int position) {
                try {
                    LinearLayout llContainer = viewHolder.itemView.findViewById(R.id.llContainer);
                    // The tag carries the real content index, which is needed because the infinite
                    // adapter's positions repeat the list.
                    selectedPosition = (Integer) llContainer.getTag();
                    llContainer.setBackground(mContext.getResources().getDrawable(R.drawable.black_radius));
                    mMediaUrl = portletsDetails.getData().getContentData().get(selectedPosition).getEntities().getNewsArticles().get(0).getMediaUrl();
                    mPreviewUrl = portletsDetails.getData().getContentData().get(selectedPosition).getEntities().getNewsArticles().get(1).getMediaUrl();
                    mMediaImage = portletsDetails.getData().getContentData().get(selectedPosition).getEntities().getNewsArticles().get(0).getMediaThumbUrl();
                    mContentId = portletsDetails.getData().getContentData().get(selectedPosition).getId();
                    // Items without a preview pause whatever is playing, so the previous item's
                    // clip does not keep running under the new selection.
                    if (mPreviewUrl == null) {
                        if (mediaPlayer != null && mediaPlayer.isPlaying()) {
                            mediaPlayer.pause();
                        }
                    }
                    if (mPreviewUrl != null) {
                        // startPreview replaces mediaPlayer for items other than index 0, so the
                        // saved mute state is applied to whichever player the field now holds.
                        startPreview();
                        if (isMute) {
                            mediaPlayer.setVolume(0, 0);
                        } else {
                            mediaPlayer.setVolume(1, 1);
                        }
                        ibtVolume.setVisibility(View.VISIBLE);
                    } else {
                        ibtVolume.setVisibility(View.GONE);
                    }
                    // Marks the selected entry as playing and sets the lock/start views before the
                    // neighbouring items are redrawn.
                    updateSelected(selectedPosition);
                    // After 200 ms the centered item and its two neighbours are rebound with their
                    // entries as payload, so the adapter can redraw the playing state. Each call
                    // has its own try, so a neighbour that cannot be resolved does not stop the
                    // others.
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            try {
                                wrapper.notifyItemChanged(position, portletsDetails.getData().getContentData().get(wrapper.getRealPosition(position)));
                            } catch (Exception e) {
                            }
                            try {
                                wrapper.notifyItemChanged(position + 1, portletsDetails.getData().getContentData().get(wrapper.getRealPosition(position + 1)));
                            } catch (Exception e) {
                            }
                            try {
                                wrapper.notifyItemChanged(position - 1, portletsDetails.getData().getContentData().get(wrapper.getRealPosition(position - 1)));
                            } catch (Exception e) {
                            }
                        }
                    }, 200);
                } catch (Exception e) {
                }
            }
        });
        // While the carousel scrolls, the item leaving the center gets the cir_bg background back.
        // The new center item gets black_radius in onCurrentItemChanged.
        audioScroll.addScrollStateChangeListener(new DiscreteScrollView.ScrollStateChangeListener<RecyclerView.ViewHolder>() {
            @Override
            public void onScrollStart(@NonNull RecyclerView.ViewHolder currentItemHolder, int adapterPosition) {
            }

            @Override
            public void onScroll(float position, int currentPosition, int newPosition, @Nullable RecyclerView.ViewHolder currentHolder, @Nullable RecyclerView.ViewHolder newCurrentHolder) {
                if (currentHolder != null) {
                    LinearLayout llContainer = currentHolder.itemView.findViewById(R.id.llContainer);
                    llContainer.setBackground(mContext.getResources().getDrawable(R.drawable.cir_bg));
                }
            }

            @Override
            public void onScrollEnd(@NonNull RecyclerView.ViewHolder currentItemHolder, int adapterPosition) {
            }
        });
    }


    /**
     * Plays mPreviewUrl for the selected item. Content index 0 never gets a preview; it only
     * pauses the existing player.
     */
    private void startPreview() {
        try {
            mAudioManager = (AudioManager) mContext.getSystemService(Context.AUDIO_SERVICE);
            if (selectedPosition != 0) {
                if (mediaPlayer != null) {
                    // The old player is reset and released first, so only one preview player
                    // exists at a time.
                    mediaPlayer.reset();
                    mediaPlayer.release();
                }
                mediaPlayer = new MediaPlayer();
                mediaPlayer.setDataSource(mPreviewUrl);
                // Preparation is asynchronous and playback starts in onPrepared. Until then
                // isPlaying is false, so the volume button has no effect during loading.
                mediaPlayer.prepareAsync();
                mediaPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                    @Override
                    public void onPrepared(MediaPlayer mp) {
                        try {
                            mediaPlayer.start();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
            } else {
                if (mediaPlayer != null) {
                    mediaPlayer.pause();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Sets isPlaying to 0 on every entry and to 1 on the chosen one, which the adapter uses to
     * show the active item.
     */
    private void updateSelected(int selectedPosition) {
        for (int i = 0; i < portletsDetails.getData().getContentData().size(); i++) {
            portletsDetails.getData().getContentData().get(i).setIsPlaying(0);
        }
        portletsDetails.getData().getContentData().get(selectedPosition).setIsPlaying(1);
        // Reads the field this.selectedPosition, not the parameter, and starts at article 1. Each
        // article overwrites the lock/start visibility, so the last one decides. For example,
        // articles [media, preview titled "Paid"] give lock visible and start hidden. An entry
        // with only one article leaves both views as they were.
        for (int i = 1; i < portletsDetails.getData().getContentData().get(this.selectedPosition).getEntities().getNewsArticles().size(); i++) {
            NewsArticlesEntity articles = portletsDetails.getData()
                    .getContentData().get(this.selectedPosition)
                    .getEntities().getNewsArticles().get(i);
            if (articles != null && articles.getTitleText() != null &&
                    articles.getTitleText().equals("Paid")) {
                ibtLock.setVisibility(View.VISIBLE);
                tvStart.setVisibility(View.GONE);
            } else {
                ibtLock.setVisibility(View.GONE);
                tvStart.setVisibility(View.VISIBLE);
            }
        }
        // Content index 0 never has a preview, so the volume button is hidden for it.
        if (selectedPosition == 0) {
            ibtVolume.setVisibility(View.GONE);
        } else {
            ibtVolume.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.rlStartMeditation) {
            if (checkPermission()) {
                // A playing preview is stopped and released before the timer player opens, so the
                // two do not play together.
                if (mediaPlayer != null) {
                    if (mediaPlayer.isPlaying()) {
                        mediaPlayer.stop();
                        mediaPlayer.release();
                        mediaPlayer = null;
                    }
                }
                // A visible lock marks a paid item. Only an isValidSubscriber result of 2 may
                // start it; any other result opens the subscription screen.
                if (ibtLock.getVisibility() == View.VISIBLE) {
                    if (CommonUtility.isValidSubscriber(mContext) != 2) {
                        CommonUtility.openSubscription(mContext, "");
                    } else {
                        if (mMeditationTime == null) {
                            Toast.makeText(mContext, "Please select meditation time", Toast.LENGTH_SHORT).show();
                        } else {
                            CommonUtility.MusicPlayerStop(mContext);
                            Intent intent = new Intent(mContext, TimerAudioPlayerActivity.class);
                            intent.putExtra("weburl", mMediaUrl);
                            intent.putExtra("media_image", mMediaImage);
                            intent.putExtra("meditation_time", mMeditationTime);
                            intent.putExtra("warmup_time", warmUpTime);
                            intent.putExtra("portlet_type", portletType);
                            // total_time is sent with the same value as meditation_time.
                            intent.putExtra("total_time", mMeditationTime);
                            intent.putExtra("silence_time", silenceTime);
                            intent.putExtra("screen_name", "Meditation Timer");
                            intent.putExtra("content_position", selectedPosition);
                            intent.putExtra("store_id", storeId);
                            // The whole content list is passed, which requires its entries to be
                            // Parcelable, together with the index of the chosen item.
                            intent.putParcelableArrayListExtra("content_list", (ArrayList<? extends Parcelable>) portletsDetails.getData().getContentData());
                            // A null entry at selectedPosition sends an empty content id instead
                            // of throwing.
                            intent.putExtra("content_id", portletsDetails.getData().getContentData().get(selectedPosition) != null ? portletsDetails.getData().getContentData().get(selectedPosition).getId() : "");
                            startActivity(intent);
                        }
                    }
                } else {
                    // Free item: the same checks and extras as the subscriber path, without the
                    // subscription gate.
                    if (mMeditationTime == null) {
                        Toast.makeText(mContext, "Please select meditation time", Toast.LENGTH_SHORT).show();
                    } else {
                        CommonUtility.MusicPlayerStop(mContext);
                        Intent intent = new Intent(mContext, TimerAudioPlayerActivity.class);
                        intent.putExtra("weburl", mMediaUrl);
                        intent.putExtra("media_image", mMediaImage);
                        intent.putExtra("meditation_time", mMeditationTime);
                        intent.putExtra("warmup_time", warmUpTime);
                        intent.putExtra("portlet_type", portletType);
                        intent.putExtra("total_time", mMeditationTime);
                        intent.putExtra("silence_time", silenceTime);
                        intent.putExtra("screen_name", "Meditation Timer");
                        intent.putExtra("content_position", selectedPosition);
                        intent.putExtra("store_id", storeId);
                        intent.putParcelableArrayListExtra("content_list", (ArrayList<? extends Parcelable>) portletsDetails.getData().getContentData());
                        intent.putExtra("content_id", portletsDetails.getData().getContentData().get(selectedPosition) != null ? portletsDetails.getData().getContentData().get(selectedPosition).getId() : "");
                        startActivity(intent);
                    }
                }
            } else {
                // The runtime request exists only from API 23, so older versions skip it.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    requestPermissions();
                }
            }
        } else if (view.getId() == R.id.ibtVolume) {
            try {
                // The toggle only acts while audio is playing. A press during loading or while
                // paused changes neither the volume nor isMute.
                if (isMute == false) {
                    if (mediaPlayer != null && mediaPlayer.isPlaying()) {
                        mediaPlayer.setVolume(0, 0);
                        ibtVolume.setBackgroundResource(R.drawable.ic_mute_volume);
                        isMute = true;
                    }
                } else {
                    if (mediaPlayer != null && mediaPlayer.isPlaying()) {
                        mediaPlayer.setVolume(1, 1);
                        ibtVolume.setBackgroundResource(R.drawable.ic_volume);
                        isMute = false;
                    }
                }
            } catch (Exception e) {
                // When the player is in a state that throws, the preview is rebuilt and the button
                // is reset to unmuted.
                startPreview();
                ibtVolume.setBackgroundResource(R.drawable.ic_volume);
                isMute = false;
                e.printStackTrace();
            }
        } else if (view.getId() == R.id.ibtSetPreset) {
            // An empty name blocks saving. Any other text goes to the confirmation dialog in
            // setPresetData.
            if (etPresetName.getText().toString().isEmpty()) {
                Toast.makeText(mContext, "Please write preset name", Toast.LENGTH_SHORT).show();
            } else {
                setPresetData();
            }
        } else if (view.getId() == R.id.cardMEditationTime) {
            // Meditation durations offered in minutes. The choice updates both the label and
            // mMeditationTime.
            ArrayList<String> itemList = new ArrayList<>(Arrays.asList("05 min", "10 min",
                    "15 min", "20 min", "25 min", "30 min", "40 min", "50 min", "60 min"));
            DialogMeditationTimePicker timePicker = new DialogMeditationTimePicker(mContext, itemList, "meditationTime", new IDialogHandler() {
                @Override
                public void onDialogDismiss(Object object) {
                }

                @Override
                public void onUpdate(Object object) {
                    tvMeditationTime.setText(object.toString());
                    if (tvMeditationTime.getText().toString().contains("sec")) {
                        // "sec" labels become seconds and "min" labels become minutes: "25 min"
                        // gives "00:25:00".
                        mMeditationTime = "00:00:" + tvMeditationTime.getText().toString().replace("sec", "").trim();
                    } else {
                        mMeditationTime = "00:" + tvMeditationTime.getText().toString().replace("min", "").trim() + ":00";
                    }
                }
            });
            timePicker.show(getSupportFragmentManager(), "");
        } else if (view.getId() == R.id.cardWarmUpTime) {
            // Warm-up options: "03 sec" gives "00:00:03", "02 min" gives "00:02:00", and "0 sec"
            // gives "00:00:0".
            ArrayList<String> itemList = new ArrayList<>(Arrays.asList("0 sec", "03 sec", "05 sec",
                    "10 sec", "15 sec", "20 sec", "25 sec", "30 sec", "35 sec", "40 sec", "45 sec",
                    "50 sec", "55 sec", "01 min", "02 min"));
            DialogMeditationTimePicker timePicker = new DialogMeditationTimePicker(mContext, itemList, "warmUpTime", new IDialogHandler() {
                @Override
                public void onDialogDismiss(Object object) {
                }

                @Override
                public void onUpdate(Object object) {
                    tvWarmUpTime.setText(object.toString());
                    if (tvWarmUpTime.getText().toString().contains("sec")) {
                        warmUpTime = "00:00:" + tvWarmUpTime.getText().toString().replace("sec", "").trim();
                    } else {
                        warmUpTime = "00:" + tvWarmUpTime.getText().toString().replace("min", "").trim() + ":00";
                    }
                }
            });
            timePicker.show(getSupportFragmentManager(), "");
        } else if (view.getId() == R.id.cardSilenceTime) {
            // Silence options use the same conversion as warm-up, with choices up to five minutes.
            ArrayList<String> itemList = new ArrayList<>(Arrays.asList("0 sec", "03 sec", "05 sec",
                    "10 sec", "15 sec", "20 sec", "25 sec", "30 sec", "35 sec", "40 sec", "45 sec",
                    "50 sec", "55 sec", "01 min", "02 min", "03 min", "04 min", "05 min"));
            DialogMeditationTimePicker timePicker = new DialogMeditationTimePicker(mContext, itemList, "silenceTime", new IDialogHandler() {
                @Override
                public void onDialogDismiss(Object object) {

                }

                @Override
                public void onUpdate(Object object) {
                    tvSilenceTime.setText(object.toString());
                    if (tvSilenceTime.getText().toString().contains("sec")) {
                        silenceTime = "00:00:" + tvSilenceTime.getText().toString().replace("sec", "").trim();
                    } else {
                        silenceTime = "00:" + tvSilenceTime.getText().toString().replace("min", "").trim() + ":00";
                    }

                }
            });
            timePicker.show(getSupportFragmentManager(), "");
        } else if (view.getId() == R.id.tvViewDetails) {
            Intent intent = new Intent(mContext, TimerMeditationMeaningActivity.class);
            // Sends the currently selected content entry to the details screen. It needs
            // portletsDetails to be loaded first.
            intent.putExtra("content_data", (Parcelable) portletsDetails.getData().getContentData().get(selectedPosition));
            startActivity(intent);
        } else if (view.getId() == R.id.ibtNavigationBack) {
            // Going back saves only when a name is present; the screen is then closed by the
            // dialog callbacks, not here. With an empty name the user stays on the screen after
            // the toast.
            if (etPresetName.getText().toString().isEmpty()) {
                Toast.makeText(mContext, "Please write preset name", Toast.LENGTH_SHORT).show();
            } else {
                setPresetData();
            }
            try {
                // Stops and releases the preview only if it is playing, whether or not the save
                // dialog was shown.
                if (mediaPlayer != null) {
                    if (mediaPlayer.isPlaying()) {
                        mediaPlayer.stop();
                        mediaPlayer.release();
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @RequiresApi(api = Build.VERSION_CODES.M)
    private void requestPermissions() {
        boolean storageNotGranted = ContextCompat.checkSelfPermission(mContext, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED;
        if (ContextCompat.checkSelfPermission(mContext, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_DENIED) {
            if (!ActivityCompat.shouldShowRequestPermissionRationale(mContext,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                requestPermissions(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE},
                        MY_PERMISSIONS_STORAGE);
            } else {
                DialogInterface.OnClickListener listener = new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        if (which == DialogInterface.BUTTON_POSITIVE) {
                            Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                            Uri uri = Uri.fromParts("package", mContext.getPackageName(), null);
                            intent.setData(uri);
                            startActivity(intent);
                        }
                    }
                };
                new AlertDialog.Builder(mContext).setMessage(mContext.getString(R.string.permission_dialog_msg_theme)).setPositiveButton(getString(R.string.btn_ok), listener).show();
            }
        } else if (storageNotGranted) {
            requestPermissions(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE},
                    MY_PERMISSIONS_STORAGE);
        }
    }

    /**
     * Returns TRUE in every case, so the start branch in onClick always runs without a storage
     * check.
     */
    private Boolean checkPermission() {
        return Boolean.TRUE;
    }


    /**
     * The save runs in onDialogDismiss. onUpdate only closes the screen, leaving the stored preset
     * unchanged.
     */
    private void setPresetData() {
        CommonUtility.showConfirmationDialog(mContext, stringsModel.getData().getSaveAsPreset(), stringsModel.getData().getoKButtonTitle(), new IDialogHandler() {
            @Override
            public void onDialogDismiss(Object object) {
                try {
                    // The name is read when the dialog is confirmed, so edits made while the
                    // dialog was open are included.
                    mPresetName = etPresetName.getText().toString();
                    // A chant preset is stored again in the chant table it was loaded from,
                    // keeping its count, sound and mantra, which this screen does not edit.
                    if (portletType.contains("Tool_Chant")) {
                        // The old row is removed by the preset's original content id, and the new
                        // row uses mContentId, so it carries the newly selected item's id.
                        chantPresetDB.removePresetChant(presetData.getContentId());
                        chantPresetDB.addChantPresets(mContentId, mPresetName, presetData.getChantCount(), warmUpTime, presetData.getChantAudio(), mMediaUrl, presetData.getChantMantra());
                        finish();
                        return;
                    }
                    // A fresh store instance is read so the comparison uses the current table
                    // contents, matched against the content id of the preset loaded in initView.
                    MeditationPresetDB db = new MeditationPresetDB(mContext);
                    ArrayList<PresetData> presetDataArrayList = db.getPresetDataList(portletType);
                    // Every row whose content id matches is removed and re-added with the current
                    // values. If none matches, nothing is written but the screen still finishes.
                    for (PresetData data : presetDataArrayList) {
                        if (data.getContentId().equals(PresetEditActivity.this.presetDataArrayList.get(contentPosition).getContentId())) {
                            db.removePresetMeditation(data.getContentId());
                            db.addMeditationTimerPresets(portletType, mContentId, mPresetName, mMeditationTime, warmUpTime, silenceTime, mMediaUrl, mMediaImage);
                        }
                    }
                    finish();
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }

            @Override
            public void onUpdate(Object object) {
                finish();
            }
        });
    }

    @Override
    public void onDestroy() {
        try {
            // Release happens whether or not the player is playing, so its resources are freed
            // when the screen is destroyed.
            if (mediaPlayer != null) {
                if (mediaPlayer.isPlaying()) {
                    mediaPlayer.stop();
                }
                mediaPlayer.release();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        super.onDestroy();
    }

    @Override
    public void onPause() {
        super.onPause();
        try {
            // The preview is paused, not released, so onResume can continue it on the same player.
            if (mediaPlayer != null) {
                if (mediaPlayer.isPlaying()) {
                    mediaPlayer.pause();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        try {
            if (mediaPlayer != null) {
                // A paused preview restarts on return unless content index 0 is selected, because
                // that item has no preview.
                if (!mediaPlayer.isPlaying()) {
                    if (selectedPosition != 0) {
                        mediaPlayer.start();
                    } else {
                        mediaPlayer.pause();
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Builds the content request from preferences and the launch ids, then fills the carousel on
     * success.
     */
    private void getPortletsDetails(int page, final int position) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("userCode", ReturningClass.getStringPref(mContext, "userCode"));
            jsonObject.put("superStoreId", ReturningClass.getIntPref(mContext, "superstore_id"));
            jsonObject.put("storeId", storeId);
            jsonObject.put("pageId", pageId);
            jsonObject.put("portletId", portletId);
            jsonObject.put("page", page);
            JSONObject localeObject = new JSONObject();
            // The stored locale JSON is parsed here. If parsing or any put throws, the method
            // returns and no request is sent.
            localeObject = new JSONObject(ReturningClass.getStringPref(mContext, "local_json"));
            jsonObject.put("locale", localeObject);
        } catch (Exception e) {
            e.printStackTrace();
            return;
        }
        String url = ApiConst.PAGE_PORTLETS_DETAILS;
        RequestParams requestParams = new RequestParams("https://app-backend.example/" + url, jsonObject, 1, "jsonobj");
        // The request is flagged for offline support through RequestParams.
        requestParams.setOfflinceSupport(true);
        new RequestData().getData(requestParams, new IServiceResponse() {
            @Override
            public void onSuccess(Object successObject) {
                try {
                    portletsDetails = gson.fromJson(successObject.toString(), PortletsDetailsModel.class);
                    // Only code 200 builds the carousel. Any other code, like onFailed, only
                    // clears mMediaImage and leaves the carousel empty.
                    if (portletsDetails.getCode() == 200) {
                        // Runs before the adapter exists, so entry 0 is marked playing and the
                        // lock/start views are set from the current selectedPosition.
                        updateSelected(0);
                        timerAudioAdapter = new TimerAudioListAdapter(mContext, portletsDetails.getData().getContentData(), title, portletType);
                        wrapper = InfiniteScrollAdapter.wrap(timerAudioAdapter);
                        audioScroll.setAdapter(wrapper);
                        for (int i = 0; i < portletsDetails.getData().getContentData().size(); i++) {
                            final ContentDataPortletDetails contentData = portletsDetails.getData().getContentData().get(i);
                            // Finds the content entry whose id matches the edited preset's,
                            // ignoring case. If none matches, the carousel stays on its starting
                            // item.
                            if (PresetEditActivity.this.presetData.getContentId().equalsIgnoreCase(contentData.getId())) {
                                final int finalI = i;
                                // After 500 ms the carousel scrolls to the adapter position
                                // nearest that content index. Centering the item then fires
                                // onCurrentItemChanged, which selects it and starts its preview.
                                new Handler().postDelayed(new Runnable() {
                                    @Override
                                    public void run() {
                                        final int position = wrapper.getClosestPosition(finalI);
                                        audioScroll.smoothScrollToPosition(position);
                                    }
                                }, 500);
                            }
                        }
                    } else {
                        mMediaImage = null;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onProgress(float progress) {

            }

            @Override
            public void onFailed(Object failedObject) {
                // A failed request leaves portletsDetails null, so later actions that read it fail
                // or are skipped by their catches.
                mMediaImage = null;
            }
        });
    }
}
