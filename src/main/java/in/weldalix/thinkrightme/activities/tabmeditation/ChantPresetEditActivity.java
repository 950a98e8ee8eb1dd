/*
 * Lets the user edit one saved chant preset and then save it or start a chant session from it. It
 * loads the preset at the intent's position from the chant preset database and fetches the chant
 * audio items from the portlet-details service. It shows those items in a looping carousel that
 * scrolls to the preset's current audio. Each carousel change updates the shared selection fields
 * (selectedPosition, mMediaUrl, mPreviewUrl, selectedMantra, mContentId), which the save, start
 * and details actions then read. Picker dialogs change the bead count and warm-up time, and a
 * yes/no dialog sets the sound text. Until the service response arrives, portletsDetails is null,
 * and the start and details actions do nothing.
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
import androidx.fragment.app.DialogFragment;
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
import in.weldalix.thinkrightme.activities.MantraMeaningActivity;
import in.weldalix.thinkrightme.activities.dialogs.DialogJapaCountFragment;
import in.weldalix.thinkrightme.activities.dialogs.DialogMeditationTimePicker;
import in.weldalix.thinkrightme.adapter.meditation.ChantAudioListAdapter;
import in.weldalix.thinkrightme.database.ChantPresetDB;
import in.weldalix.thinkrightme.database.MeditationPresetDB;
import in.weldalix.thinkrightme.databinding.ActivityChantEditPresetBinding;
import in.weldalix.thinkrightme.models.PresetData;
import in.weldalix.thinkrightme.models.beans.AppStringsModel;
import in.weldalix.thinkrightme.models.portlets.ContentDataPortletDetails;
import in.weldalix.thinkrightme.models.portlets.PortletsDetailsModel;
import in.weldalix.thinkrightme.utils.ApiConst;
import in.weldalix.thinkrightme.utils.ApplicationConstants;
import in.weldalix.thinkrightme.utils.CommonUtility;
import in.weldalix.thinkrightme.utils.ReturningClass;
import in.weldalix.thinkrightme.webcallinglib.IServiceResponse;
import in.weldalix.thinkrightme.webcallinglib.RequestData;
import in.weldalix.thinkrightme.webcallinglib.RequestParams;

import java.util.ArrayList;
import java.util.Arrays;

import org.json.JSONObject;

/**
 * Serves as the click listener for every clickable view wired in onCreate, and onClick dispatches
 * on the view id.
 */
public class ChantPresetEditActivity extends BaseAppCompatActivity implements View.OnClickListener {

    private ImageButton ibtNavigationBack, ibtVolume;
    private EditText etPresetName;
    private TextView tvViewDetails, tvBeadCount, tvStart, tvSound, tvWarmUpTime;
    private FragmentActivity mContext;
    private DiscreteScrollView audioScroll;
    private ChantAudioListAdapter audioListAdapter;
    private InfiniteScrollAdapter wrapper;
    private PortletsDetailsModel portletsDetails;
    /**
     * contentPosition indexes presetDataArrayList (from the intent), while selectedPosition
     * indexes the fetched contentData list as read from the centered carousel item's tag.
     */
    private int pageId, portletId, contentPosition, selectedPosition ,storeId;
    private String title, mMediaUrl, mMediaImage, portletType, meditationTime, mMeditationTime, selectedMantra ,mContentId;
    private MeditationPresetDB dataBase;
    private CardView cardSilenceTime;
    private ArrayList<PresetData> presetDataArrayList;
    private ChantPresetDB chantPresetDB;
    /**
     * After the warm-up picker is used, warmUpTime holds either "00:00:SS" or "00:M:00" text;
     * before that it holds whatever the preset stored.
     */
    private String warmUpTime = "", silenceTime = "", mPreviewUrl ,mPresetName;
    private MediaPlayer mediaPlayer;
    private AudioManager mAudioManager;
    private AppStringsModel stringsModel;
    private Gson gson;
    private TextView tvActiveUser;
    ImageButton ibtLock;
    /**
     * Flips only when the preview player exists and is playing, so a tap with no playing audio
     * leaves the icon and the flag unchanged.
     */
    boolean isMute = false;
    PresetData presetData;
    /**
     * Request code sent with the storage permission request.
     */
    private static final int MY_PERMISSIONS_STORAGE = 4561;
    private String howToUserUrl;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding sets the content view, and the strings model is bound to it so the layout
        // can show its text.
        ActivityChantEditPresetBinding activityChantEditPresetBinding = DataBindingUtil.setContentView(this, R.layout.activity_chant_edit_preset);
        mContext = this;
        gson = new Gson();
        // Parsed from the JSON stored under the "app_strings" preference; the dialogs and the
        // sound yes/no text read from this model.
        stringsModel = gson.fromJson(ReturningClass.getStringPref(mContext, "app_strings"), AppStringsModel.class);
        activityChantEditPresetBinding.setStringModel(stringsModel);
        // Every extra is read from getExtras(), so the activity must be started with an extras
        // bundle; an absent int key reads as 0.
        storeId = getIntent().getExtras().getInt("store_id");
        pageId = getIntent().getExtras().getInt("page_id");
        portletId = getIntent().getExtras().getInt("portlet_id");
        title = getIntent().getExtras().getString(ApplicationConstants.TOOLBAR_TITLE);
        portletType = getIntent().getExtras().getString("portlet_type");
        contentPosition = getIntent().getExtras().getInt("content_position");
        ibtNavigationBack = findViewById(R.id.ibtNavigationBack);
        ibtNavigationBack.setOnClickListener(this);
        etPresetName = findViewById(R.id.etPresetName);
        tvViewDetails = findViewById(R.id.tvViewDetails);
        tvViewDetails.setOnClickListener(this);
        tvSound = findViewById(R.id.tvSound);
        tvBeadCount = findViewById(R.id.tvBeadCount);
        tvStart = findViewById(R.id.tvStart);
        // Default shown only until initView replaces it with the preset's stored chant count.
        tvBeadCount.setText("11");
        tvWarmUpTime = findViewById(R.id.tvWarmUpTime);
        audioScroll = findViewById(R.id.audioScroll);
        CardView cardBeadCount = findViewById(R.id.cardBeadCount);
        cardBeadCount.setOnClickListener(this);
        CardView cardWarmUpTime = findViewById(R.id.cardWarmUpTime);
        cardWarmUpTime.setOnClickListener(this);
        cardSilenceTime = findViewById(R.id.cardSilenceTime);
        cardSilenceTime.setOnClickListener(this);
        ibtVolume = findViewById(R.id.ibtVolume);
        ibtVolume.setOnClickListener(this);
        // The volume button is hidden, though onClick still handles it if it becomes visible.
        ibtVolume.setVisibility(View.GONE);
        RelativeLayout rlStartMeditation = findViewById(R.id.rlStartMeditation);
        rlStartMeditation.setOnClickListener(this);
        ImageButton ibtSetPreset = findViewById(R.id.ibtSetPreset);
        ibtSetPreset.setOnClickListener(this);
        // Runs after every view above is found, because initView writes into etPresetName,
        // tvBeadCount, tvSound and audioScroll.
        initView();

    }

    /**
     * True only when write-external-storage permission is currently granted.
     */
    private Boolean checkPermission() {
        return ContextCompat.checkSelfPermission(mContext, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED;
    }

    private void initView() {
        // The preset list and chantPresetDB are loaded only for a portlet type containing
        // "Tool_Chant"; the save path in setPresetData relies on both.
        if (portletType.contains("Tool_Chant")) {
            chantPresetDB = new ChantPresetDB(mContext);
            presetDataArrayList = chantPresetDB.getChantPresetDataList();
        }
        // contentPosition from the intent picks the preset in the order the database returns the
        // list.
        presetData = presetDataArrayList.get(contentPosition);
        etPresetName.setText(presetData.getPresetName());
        tvBeadCount.setText(presetData.getChantCount());
        tvSound.setText(presetData.getChantAudio());
        // Kept as stored until the warm-up picker is used on this screen.
        warmUpTime = presetData.getWarmUpTime();
        // Off-center carousel items are scaled down to 80% of full size.
        audioScroll.setItemTransformer(new ScaleTransformer.Builder().setMinScale(0.8f).build());
        PagerSnapHelper snapHelper = new PagerSnapHelper();
        // The snap helper makes a fling settle with one item centered.
        snapHelper.attachToRecyclerView(audioScroll);
        // Requests page 1 of the chant audio items; the response builds the adapter and scrolls to
        // the preset's audio.
        getPortletsDetails(1, 0);
        // Fires whenever a new item becomes centered, including after the programmatic scroll made
        // in getPortletsDetails.
        audioScroll.addOnItemChangedListener(new DiscreteScrollView.OnItemChangedListener<RecyclerView.ViewHolder>() {
            @Override
            public void onCurrentItemChanged(@Nullable RecyclerView.ViewHolder viewHolder, int currentPosition) {
                try {
                    LinearLayout rlItem = viewHolder.itemView.findViewById(R.id.llContainer);
                    // The item's tag is used as the index into contentData, so selection fields
                    // are read from the data list rather than from the carousel's wrapped
                    // position.
                    selectedPosition = (int) rlItem.getTag();
                    rlItem.setBackground(mContext.getResources().getDrawable(R.drawable.black_radius));
                    // Article 0 of an item gives the chant media URL and article 1 the preview
                    // URL; an item with fewer than two articles throws here, and the outer catch
                    // leaves the remaining fields from the previous selection.
                    mMediaUrl = portletsDetails.getData().getContentData().get(selectedPosition).getEntities().getNewsArticles().get(0).getMediaUrl();
                    mPreviewUrl = portletsDetails.getData().getContentData().get(selectedPosition).getEntities().getNewsArticles().get(1).getMediaUrl();
                    selectedMantra = portletsDetails.getData().getContentData().get(selectedPosition).getContentDescription();
                    mContentId = portletsDetails.getData().getContentData().get(selectedPosition).getId();
                    // Whether a preview URL exists decides whether the silence card shows and sets
                    // the sound text to the yes or no title, replacing any earlier choice.
                    if (mPreviewUrl != null) {
                        cardSilenceTime.setVisibility(View.VISIBLE);
                        tvSound.setText(stringsModel.getData().getYesButtonTitle());
                    } else {
                        cardSilenceTime.setVisibility(View.GONE);
                        tvSound.setText(stringsModel.getData().getNoButtonTitle());
                    }
                    // Marks only this item as playing so the adapter can draw it as selected.
                    updateSelected(selectedPosition);
                    final int realPosition = selectedPosition;
                    // After 200 ms the selected item and its two neighbours are rebound with their
                    // data as payload. Each call has its own try, so a missing neighbour at a list
                    // end does not stop the others. For example, when realPosition is 0, the
                    // get(-1) call throws and is skipped.
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            try {
                                audioListAdapter.notifyItemChanged(realPosition, portletsDetails.getData().getContentData().get(realPosition));
                            } catch (Exception e) {

                            }
                            try {
                                audioListAdapter.notifyItemChanged(realPosition + 1, portletsDetails.getData().getContentData().get(realPosition + 1));
                            } catch (Exception e) {

                            }
                            try {
                                audioListAdapter.notifyItemChanged(realPosition - 1, portletsDetails.getData().getContentData().get(realPosition - 1));
                            } catch (Exception e) {

                            }
                        }
                    }, 200);

                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
        audioScroll.addScrollStateChangeListener(new DiscreteScrollView.ScrollStateChangeListener<RecyclerView.ViewHolder>() {
            @Override
            public void onScrollStart(@NonNull RecyclerView.ViewHolder viewHolder, int position) {

            }

            @Override
            public void onScrollEnd(@NonNull RecyclerView.ViewHolder viewHolder, int position) {

            }

            @Override
            public void onScroll(float scrollPosition, int position, int newPosition, @Nullable RecyclerView.ViewHolder viewHolder, @Nullable RecyclerView.ViewHolder newHolder) {
                // No view holder is attached during this scroll step, so there is no background to
                // reset.
                if (viewHolder == null) {
                    return;
                }
                LinearLayout linearLayout = viewHolder.itemView.findViewById(R.id.llContainer);
                // Items get the plain circle background while moving; onCurrentItemChanged then
                // gives the new centered item the selected background.
                linearLayout.setBackground(mContext.getResources().getDrawable(R.drawable.cir_bg));
            }
        });
    }

    /**
     * Clears the playing flag on every content item, then sets it on the given index, which must
     * be within the list.
     */
    private void updateSelected(int position) {
        for (int i = 0; i < portletsDetails.getData().getContentData().size(); i++) {
            portletsDetails.getData().getContentData().get(i).setIsPlaying(0);
        }
        portletsDetails.getData().getContentData().get(position).setIsPlaying(1);
    }


    @RequiresApi(api = Build.VERSION_CODES.M)
    private void requestPermissions(){
        boolean storageNotGranted = ContextCompat.checkSelfPermission(mContext, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED;
        // When permission is denied, the user is either shown an explanation dialog or asked
        // through the system prompt. The method returns either way, so the later check runs only
        // when the first condition is false.
        if (ContextCompat.checkSelfPermission(mContext, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_DENIED) {
            // When the system says a rationale should be shown, the dialog's OK button opens this
            // app's settings page so the user can grant the permission there.
            if (ActivityCompat.shouldShowRequestPermissionRationale(mContext, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                DialogInterface.OnClickListener listener = (dialogInterface, which) -> {
                    if (which == DialogInterface.BUTTON_POSITIVE) {
                        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                        // A "package" URI with this app's package name makes the settings intent
                        // open this app's details page.
                        Uri uri = Uri.fromParts("package", mContext.getPackageName(), null);
                        intent.setData(uri);
                        startActivity(intent);

                    }


                };
                new AlertDialog.Builder(mContext)
                        .setMessage(mContext.getString(R.string.permission_dialog_msg_theme))
                        .setPositiveButton(getString(R.string.btn_ok), listener)
                        .show();
            } else {
                requestPermissions(
                        new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, MY_PERMISSIONS_STORAGE);
            }
            return;
        }
        if (storageNotGranted) {
            requestPermissions(
                    new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, MY_PERMISSIONS_STORAGE);

        }
    }

    /**
     * Shows a confirmation dialog. The onUpdate callback closes the screen without saving, while
     * onDialogDismiss writes the preset and then closes.
     */
    private void setPresetData() {
        CommonUtility.showConfirmationDialog(mContext, stringsModel.getData().getSaveAsPreset(), stringsModel.getData().getoKButtonTitle(), new IDialogHandler() {
            @Override
            public void onUpdate(Object response) {
                finish();
            }

            @Override
            public void onDialogDismiss(Object response) {
                try {
                    mPresetName = etPresetName.getText().toString();
                    // Reads a fresh list from the database and finds the stored row whose content
                    // id matches the preset being edited. It removes that row and adds a new one
                    // keyed by mContentId, the carousel's current item, so the preset's content id
                    // follows the selection.
                    for (PresetData list : chantPresetDB.getChantPresetDataList()) {
                        if (list.getContentId().equals(presetDataArrayList.get(contentPosition).getContentId())) {
                            chantPresetDB.removePresetChant(list.getContentId());
                            // warmUpTime is the preset's stored one unless the warm-up picker
                            // was used on this screen. The sound value is stored as the yes or no
                            // button text.
                            chantPresetDB.addChantPresets(mContentId, mPresetName, tvBeadCount.getText().toString(), warmUpTime, tvSound.getText().toString(), mMediaUrl, selectedMantra);
                        }
                    }
                    // Closes the screen even when no stored row matched, in which case nothing is
                    // written.
                    finish();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }


    /**
     * Builds the request body from stored preferences and the intent extras. The locale is parsed
     * from the "local_json" preference string, and any JSON error returns before a request is
     * sent.
     */
    private void getPortletsDetails(int page, int pageSize) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("userCode", ReturningClass.getStringPref(mContext, "userCode"));
            jsonObject.put("superStoreId", ReturningClass.getIntPref(mContext, "superstore_id"));
            jsonObject.put("storeId", storeId);
            jsonObject.put("pageId", pageId);
            jsonObject.put("portletId", portletId);
            jsonObject.put("page", page);
            jsonObject.put("locale", new JSONObject(ReturningClass.getStringPref(mContext, "local_json")));
        } catch (Exception e) {
            e.printStackTrace();
            return;
        }
        String URL = ApiConst.PAGE_PORTLETS_DETAILS;
        URL = "https://api.example/" + URL;
        RequestParams requestParams = new RequestParams(URL, jsonObject, 1, "jsonobj");
        // Marks the request for offline support in the request library.
        requestParams.setOfflinceSupport(true);
        new RequestData().getData(requestParams, new IServiceResponse() {
            @Override
            public void onSuccess(final Object response) {
                try {
                    // The response is parsed and acted on only when its code is 200; any other
                    // code or an exception leaves the carousel without an adapter.
                    portletsDetails = gson.fromJson(response.toString(), PortletsDetailsModel.class);
                    if (portletsDetails.getCode() == 200) {
                        // Marks the first item as playing before the adapter is built.
                        updateSelected(0);
                        // Reads the preview URL of the item at selectedPosition, which is still 0
                        // at this point unless a centered item has already set it.
                        mPreviewUrl = portletsDetails.getData().getContentData().get(selectedPosition).getEntities().getNewsArticles().get(1).getMediaUrl();
                        audioListAdapter = new ChantAudioListAdapter(mContext, portletsDetails.getData().getContentData(), title);
                        // Wrapping in InfiniteScrollAdapter makes the carousel loop, so scroll
                        // positions become wrapper positions.
                        wrapper = InfiniteScrollAdapter.wrap(audioListAdapter);
                        audioScroll.setAdapter(wrapper);
                        for (int i = 0; i < portletsDetails.getData().getContentData().size(); i++) {
                            ContentDataPortletDetails data = portletsDetails.getData().getContentData().get(i);
                            // Compares content ids ignoring case. After a 500 ms delay, the
                            // carousel scrolls to the wrapper position closest to the matching
                            // index, which fires onCurrentItemChanged and loads that item's
                            // selection fields.
                            if (presetData.getContentId().equalsIgnoreCase(data.getId())) {
                                int finalI = i;
                                new Handler().postDelayed(new Runnable() {
                                    @Override
                                    public void run() {
                                        int p = wrapper.getClosestPosition(finalI);
                                        audioScroll.smoothScrollToPosition(p);
                                    }
                                },500);
                            }
                        }

                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onProgress(float v) {

            }

            // A failed request is ignored, so portletsDetails stays null and the start and details
            // actions return without doing anything.
            @Override
            public void onFailed(final Object response) {

            }

        });
    }


    /**
     * Creates a new player each time and plays mPreviewUrl in a loop, starting it from the
     * prepared callback once asynchronous preparation completes.
     */
    private void startPreview() {
        try {
            mAudioManager = (AudioManager) mContext.getSystemService(Context.AUDIO_SERVICE);
            mediaPlayer = new MediaPlayer();
            if (mediaPlayer.isPlaying()) {
                mediaPlayer.reset();
                mediaPlayer.release();
            }
            mediaPlayer.setDataSource(mPreviewUrl);
            mediaPlayer.setLooping(true);
            mediaPlayer.prepareAsync();
            mediaPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                @Override
                public void onPrepared(MediaPlayer player) {
                    try {
                        mediaPlayer.start();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });

        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Pauses the preview while the screen is in the background, and onResume starts it again if a
     * player exists.
     */
    @Override
    public void onPause() {
        super.onPause();
        try {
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
        // Any exception from start, such as on a player already released by the start button, is
        // caught and only printed.
        try {
            if (mediaPlayer != null) {
                if (!mediaPlayer.isPlaying()) {
                    mediaPlayer.start();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        // Starting a session releases the preview player first, then checks the subscription, then
        // requires loaded portlet data.
        if (id == R.id.rlStartMeditation) {
            try {
                if (mediaPlayer != null) {
                    mediaPlayer.release();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            /********************************* CHECK SUBSCRIPTION IF VALID USER ************************************/
            int validSubscriber = CommonUtility.isValidSubscriber(mContext);
            // Any subscription result other than 2 opens the subscription screen and stops here.
            if (validSubscriber != 2) {
                CommonUtility.openSubscription(mContext, "");
                return;
            }

            if (portletsDetails == null || portletsDetails.getData() == null) {
                return;
            }
            // Passes the current bead count, mantra, media URL, warm-up time, portlet type, sound
            // text, a literal "0", the content id, and the selected item's content and portlet
            // titles, along with storeId, to the japa count dialog.
            DialogFragment dialog = DialogJapaCountFragment.getInstance(mContext, tvBeadCount.getText().toString(),
                    selectedMantra, mMediaUrl, warmUpTime, portletType, tvSound.getText().toString(),
                    "0",mContentId, portletsDetails.getData().getContentData().get(selectedPosition).getContentTitle(), portletsDetails.getData().getContentData().get(selectedPosition).getPortletTitle(),storeId);
            dialog.setStyle(DialogFragment.STYLE_NORMAL, R.style.DialogNoActionBar);
            dialog.show(getSupportFragmentManager(), "");
        } else if (id == R.id.ibtVolume) {
            // If muting or unmuting throws, the catch starts a new preview, shows the volume icon
            // and clears the mute flag.
            try {
                if (!isMute) {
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
                startPreview();
                ibtVolume.setBackgroundResource(R.drawable.ic_volume);
                isMute = false;
                e.printStackTrace();

            }

        } else if (id == R.id.ibtSetPreset) {
            // A preset cannot be saved without a name; an empty field only shows a toast.
            if (etPresetName.getText().toString().isEmpty()) {
                Toast.makeText(mContext, "Please write preset name", Toast.LENGTH_SHORT).show();
            } else {
                setPresetData();
            }
        } else if (id == R.id.cardBeadCount) {
            // Offers 11, 21, 54 or 108, and the picked value becomes the bead count text that is
            // saved and passed to the session.
            final ArrayList<String> warmUpTimeList = new ArrayList<>(Arrays.asList("11", "21", "54", "108"));
            new DialogMeditationTimePicker(mContext, warmUpTimeList, "warmUpTime", new IDialogHandler() {
                @Override
                public void onDialogDismiss(Object response) {

                }

                @Override
                public void onUpdate(Object response) {
                    tvBeadCount.setText(response.toString());
                }
            }).show(getSupportFragmentManager(), "");
        } else if (id == R.id.cardWarmUpTime) {
            final ArrayList<String> warmUpTimeList = new ArrayList<>(Arrays.asList("0 sec", "03 sec", "05 sec", "10 sec", "15 sec", "20 sec", "25 sec", "30 sec", "35 sec", "40 sec", "45 sec", "50 sec", "55 sec", "1 min", "2 min"));
            new DialogMeditationTimePicker(mContext, warmUpTimeList, "warmUpTime", new IDialogHandler() {

                @Override
                public void onDialogDismiss(Object response) {

                }

                @Override
                public void onUpdate(Object response) {
                    tvWarmUpTime.setText(response.toString());
                    // Converts the picked label into a time string. For example, "05 sec" becomes
                    // "00:00:05", "0 sec" becomes "00:00:0", and "2 min" becomes "00:2:00", since
                    // minutes are not zero-padded.
                    if (tvWarmUpTime.getText().toString().contains("sec")) {
                        warmUpTime = "00:00:" + tvWarmUpTime.getText().toString().replace("sec", "").trim();
                    } else {
                        warmUpTime = "00:" + tvWarmUpTime.getText().toString().replace("min", "").trim() + ":00";
                    }
                }
            }).show(getSupportFragmentManager(), "");
        } else if (id == R.id.cardSilenceTime) {
            // The chosen button's title text is written into tvSound, and that text is what gets
            // saved and passed to the session.
            DialogInterface.OnClickListener listener = (dialogInterface, i) -> {
                switch (i) {
                    case DialogInterface.BUTTON_POSITIVE:
                        tvSound.setText(stringsModel.getData().getYesButtonTitle());
                        dialogInterface.dismiss();
                        break;
                    case DialogInterface.BUTTON_NEGATIVE:
                        tvSound.setText(stringsModel.getData().getNoButtonTitle());
                        dialogInterface.dismiss();
                        break;
                }
            };
            new AlertDialog.Builder(mContext)
                    .setMessage(stringsModel.getData().getAudioConfirmationChant())
                    .setNegativeButton(stringsModel.getData().getNoButtonTitle(), listener)
                    .setPositiveButton(stringsModel.getData().getYesButtonTitle(), listener)
                    .show();
        } else if (id == R.id.tvViewDetails) {
            // Opens the meaning screen for the selected content item only once the service data
            // has loaded.
            if (portletsDetails != null && portletsDetails.getData() != null) {
                Intent intent = new Intent(mContext, MantraMeaningActivity.class);
                intent.putExtra("content_data", (Parcelable) portletsDetails.getData().getContentData().get(selectedPosition));
                startActivity(intent);
            }
        } else if (id == R.id.ibtNavigationBack) {
            // Going back uses the same name check as the save button. Stopping and releasing the
            // preview happens after it whether or not the name was empty, and the screen closes
            // only from a dialog callback.
            if (etPresetName.getText().toString().isEmpty()) {
                Toast.makeText(mContext, "Please write preset name", Toast.LENGTH_SHORT).show();
            } else {
                setPresetData();
            }
            try {
                if (mediaPlayer != null && mediaPlayer.isPlaying()) {
                    mediaPlayer.stop();
                    mediaPlayer.release();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}
