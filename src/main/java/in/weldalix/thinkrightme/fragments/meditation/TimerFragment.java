/*
 * Meditation-timer screen: fetches a list of background sounds from a portlet-details service,
 * shows them in a looping carousel and plays a short preview of whichever item is centred. The
 * user picks meditation, warm-up and silence durations from picker dialogs, and each choice is
 * stored as an "00:MM:SS" string. The user can save these choices as a preset or start the timer
 * player activity with them. The network callback, the carousel listener and the click handler
 * share portletsDetails, selectedPosition, the media URLs and one MediaPlayer field. Setup runs in
 * order: getInstance fills the arguments, onCreateView reads them and binds the views, and
 * initView sets the defaults and starts the fetch.
 */
package in.weldalix.thinkrightme.fragments.meditation;

import android.Manifest;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Parcelable;
import android.provider.Settings;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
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
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SnapHelper;

import com.google.android.material.tabs.TabLayout;
import com.google.gson.Gson;
import com.yarolegovich.discretescrollview.DiscreteScrollView;
import com.yarolegovich.discretescrollview.InfiniteScrollAdapter;
import com.yarolegovich.discretescrollview.transform.ScaleTransformer;

import in.weldalix.thinkrightme.Interfaces.IDialogHandler;
import in.weldalix.thinkrightme.R;
import in.weldalix.thinkrightme.activities.dialogs.DialogMeditationTimePicker;
import in.weldalix.thinkrightme.activities.tabhome.ExoVideoActivity;
import in.weldalix.thinkrightme.activities.tabmeditation.TimerAudioPlayerActivity;
import in.weldalix.thinkrightme.activities.tabmeditation.TimerMeditationMeaningActivity;
import in.weldalix.thinkrightme.adapter.meditation.TimerAudioListAdapter;
import in.weldalix.thinkrightme.database.MeditationPresetDB;
import in.weldalix.thinkrightme.databinding.FragmentTimerBinding;
import in.weldalix.thinkrightme.models.JetAnalyticsModel;
import in.weldalix.thinkrightme.models.NewsArticlesEntity;
import in.weldalix.thinkrightme.models.beans.AppStringsModel;
import in.weldalix.thinkrightme.models.portlets.PortletsDetailsModel;
import in.weldalix.thinkrightme.utils.ApiConst;
import in.weldalix.thinkrightme.utils.ApplicationConstants;
import in.weldalix.thinkrightme.utils.CommonUtility;
import in.weldalix.thinkrightme.utils.JetAnalyticsUtility;
import in.weldalix.thinkrightme.utils.Log;
import in.weldalix.thinkrightme.utils.ReturningClass;
import in.weldalix.thinkrightme.webcallinglib.IServiceResponse;
import in.weldalix.thinkrightme.webcallinglib.RequestData;
import in.weldalix.thinkrightme.webcallinglib.RequestParams;

import java.util.ArrayList;
import java.util.Arrays;

import org.json.JSONObject;

public class TimerFragment extends Fragment implements View.OnClickListener {
    /**
     * Holds the most recent instance built by getInstance; each call replaces it.
     */
    private static TimerFragment timerFragment;
    private String TAG = TimerFragment.class.getSimpleName();
    private AppStringsModel stringsModel;

    private Gson gson;
    /**
     * Request code passed with the storage permission request so a result callback could recognise
     * it.
     */
    private static final int MY_PERMISSIONS_STORAGE = 4561;
    private AudioManager mAudioManager;
    private String mPresetName;
    private MediaPlayer mediaPlayer;
    /**
     * isPreviewComplete stops onResume from restarting a preview that already played to the end;
     * inPause stops a preview that finishes preparing while the fragment is paused from starting.
     */
    private boolean isPreviewComplete, inPause;
    private ImageButton ibtVolume;
    /**
     * mMediaUrl, mPreviewUrl, mMediaImage and mContentId describe the carousel item currently
     * centred; mMeditationTime is the chosen duration in "00:MM:SS" form.
     */
    private String mMediaUrl, mPreviewUrl, mMediaImage, mContentId, mMeditationTime;

    /**
     * Warm-up and silence durations use the same "HH:MM:SS" text form as mMeditationTime, e.g.
     * "00:00:05" for 5 seconds.
     */
    private String warmUpTime = "", silenceTime = "";

    private TextView tvStart;
    private MeditationPresetDB presetDB;

    private String howToUserUrl;
    /**
     * Data index of the centred carousel item, read from the item view's tag rather than from the
     * looping adapter's position.
     */
    private int selectedPosition;
    private TabLayout tabLayout;
    private TimerAudioListAdapter timerAudioAdapter;

    private TextView tvUserCounts, tvSilenceTime, tvSelectMedia, tvWarmUpTime, tvHowToUse, tvMeditationTime;
    private RelativeLayout cardSilenceTime;
    private ImageButton ibtLock;
    private String meditationTime;
    private DiscreteScrollView audioScroll;

    private PortletsDetailsModel portletsDetails;
    private int pageId;
    private int portletId;
    private String portletType;
    private int storeId;
    private FragmentActivity mContext;
    /**
     * Static, so every instance shares it; each onCreateView overwrites it from the "screen_name"
     * argument, and the analytics event in openTimmer reads it.
     */
    private static String THIS_SCREEN_NAME;
    private String title;

    /**
     * Builds a new fragment whose arguments carry the ids, title, portlet type, how-to video URL
     * and screen name; onCreateView reads them back under the same keys.
     */
    public static TimerFragment getInstance(int storeId, int id, int portletId, String titleName, String viewType, String weburl, String screeName) {

        Bundle args = new Bundle();
        timerFragment = new TimerFragment();
        args.putInt("store_id", storeId);
        args.putInt("page_id", id);
        args.putInt("portlet_id", portletId);
        args.putString(ApplicationConstants.TOOLBAR_TITLE, titleName);
        args.putString("portlet_type", viewType);
        args.putString("weburl", weburl);
        args.putString("screen_name", screeName);
        timerFragment.setArguments(args);
        return timerFragment;
    }

    /**
     * Posts a JSON request for one page of portlet content and, on a 200 response, fills the
     * carousel; numContent is not placed in the request.
     */
    private void getPortletsDetails(int page, int numContent) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("userCode", ReturningClass.getStringPref(mContext, "userCode"));
            jsonObject.put("superStoreId", ReturningClass.getIntPref(mContext, "superstore_id"));
            jsonObject.put("storeId", storeId);
            jsonObject.put("pageId", pageId);
            jsonObject.put("portletId", portletId);
            jsonObject.put("page", page);
            JSONObject jsonObjectLocale = new JSONObject();
            // The locale object is parsed from JSON stored in preferences; if it is missing or
            // malformed the exception below returns before any request is sent.
            jsonObjectLocale = new JSONObject(ReturningClass.getStringPref(mContext, "local_json"));
            jsonObject.put("locale", jsonObjectLocale);
        } catch (Exception e) {
            e.printStackTrace();
            // Without a complete body the request is skipped, so the carousel stays empty and
            // portletsDetails stays null.
            return;
        }

        String url = ApiConst.PAGE_PORTLETS_DETAILS;
        RequestParams params = new RequestParams("https://api.example/" + url, jsonObject, 1, "jsonobj");
        // Marks the request as able to use offline support in the request library.
        params.setOfflinceSupport(true);
        new RequestData().getData(params, new IServiceResponse() {

            @Override
            public void onSuccess(Object result) {

                try {

                    // Parses the whole response into portletsDetails, which later steps index with
                    // selectedPosition.
                    portletsDetails = gson.fromJson(result.toString(), PortletsDetailsModel.class);
                    if (portletsDetails.getCode() == 200) {

                        // Marks item 0 as selected before the adapter is built, so the first bind
                        // already shows that selection; an empty content list makes get(0) throw,
                        // the catch absorbs it and no adapter is attached.
                        updateSelected(0);
                        timerAudioAdapter = new TimerAudioListAdapter(mContext, portletsDetails.getData().getContentData(), title, portletType);
                        // InfiniteScrollAdapter wraps the list so scrolling wraps around from the
                        // last item to the first; its adapter positions are not data indices.
                        InfiniteScrollAdapter infiniteAdapter = InfiniteScrollAdapter.wrap(timerAudioAdapter);
                        audioScroll.setAdapter(infiniteAdapter);
                    } else {
                        // A non-200 code clears only the thumbnail; the carousel keeps whatever
                        // adapter it already had.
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
            public void onFailed(Object error) {

                // A failed request likewise clears only the thumbnail, and nothing is shown to the
                // user.
                mMediaImage = null;
            }

        });

    }

    /**
     * Sets the default durations, configures the carousel, starts the fetch and installs the
     * listeners that react to the centred item changing.
     */
    private void initView() {
        tvWarmUpTime.setText(stringsModel.getData().getDefaultWarmup());
        // Strips the "sec" unit from the label, so a default of "05 sec" becomes warmUpTime
        // "00:00:05".
        warmUpTime = ("00:00:" + tvWarmUpTime.getText().toString().replace("sec", "").trim());

        tvMeditationTime.setText("10 min");
        // "10 min" becomes "00:10:00", so mMeditationTime is never null after this point.
        mMeditationTime = "00:" + tvMeditationTime.getText().toString().replace("min", "").trim() + ":00";

        // Silence starts from the same default text as warm-up, so both strings begin equal.
        tvSilenceTime.setText(stringsModel.getData().getDefaultWarmup());
        silenceTime = "00:00:" + tvSilenceTime.getText().toString().replace("sec", "").trim();

        // Items away from the centre shrink to 80% of their size.
        audioScroll.setItemTransformer(new ScaleTransformer.Builder()
                .setMinScale(0.8f)
                .build());
        // PagerSnapHelper makes a fling settle on exactly one centred item, which fires
        // onCurrentItemChanged.
        SnapHelper snapHelper = new PagerSnapHelper();
        snapHelper.attachToRecyclerView(audioScroll);
        // Loads page 1; the response arrives asynchronously, so portletsDetails may still be null
        // while the listeners below are installed.
        getPortletsDetails(1, 0);
        // Runs each time a new item settles in the centre; it updates the selected media, restarts
        // the preview and refreshes the neighbouring cells.
        audioScroll.addOnItemChangedListener(new DiscreteScrollView.OnItemChangedListener<RecyclerView.ViewHolder>() {
            @Override
            public void onCurrentItemChanged(@Nullable RecyclerView.ViewHolder viewHolder, int position) {

                try {
                    // A null viewHolder or a missing tag throws here, and the outer catch ends the
                    // handler with no change.
                    LinearLayout llContainer = viewHolder.itemView.findViewById(R.id.llContainer);
                    // The tag holds the data index, so the code works with the real list position
                    // rather than the wrapper's looping position.
                    selectedPosition = (Integer) llContainer.getTag();
                    llContainer.setBackground(mContext.getResources().getDrawable(R.drawable.black_radius));
                    // Article 0 of the item supplies the full track and its thumbnail, and article
                    // 1 supplies the preview clip; an item with fewer than two articles throws,
                    // and the outer catch skips the rest.
                    mMediaUrl = portletsDetails.getData().getContentData().get(selectedPosition).getEntities().getNewsArticles().get(0).getMediaUrl();
                    mPreviewUrl = portletsDetails.getData().getContentData().get(selectedPosition).getEntities().getNewsArticles().get(1).getMediaUrl();
                    mMediaImage = portletsDetails.getData().getContentData().get(selectedPosition).getEntities().getNewsArticles().get(0).getMediaThumbUrl();
                    mContentId = portletsDetails.getData().getContentData().get(selectedPosition).getId();
                    // With no preview clip the old player is reset so the previous item's preview
                    // stops; reset throws IllegalStateException if the player is already released.
                    if (mPreviewUrl == null && mediaPlayer != null) {
                        try {
                            mediaPlayer.reset();
                        } catch (IllegalStateException e) {
                            e.printStackTrace();
                        }
                    }
                    // startPreview creates a new player for every position except 0, so the saved
                    // mute state is applied again to the new player.
                    if (mPreviewUrl != null) {
                        startPreview();
                        if (isMute) {
                            mediaPlayer.setVolume(0f, 0f);
                        } else mediaPlayer.setVolume(1f, 1f);
                        ibtVolume.setVisibility(View.VISIBLE);
                    } else ibtVolume.setVisibility(View.GONE);
                    // Refreshes the isPlaying flags and the volume button for the new selection.
                    updateSelected(selectedPosition);
                    final int realPosition = selectedPosition;
                    // The 200 ms delay lets the snap finish before the adapter rebinds the centred
                    // item and its two neighbours with the updated flags.
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            try {
                                timerAudioAdapter.notifyItemChanged(realPosition, portletsDetails.getData().getContentData().get(realPosition));
                            } catch (Exception ignored) {
                            }
                            // At either end of the list, realPosition + 1 or realPosition - 1 is
                            // out of range, and the empty catches skip that one refresh.
                            try {
                                timerAudioAdapter.notifyItemChanged(realPosition + 1, portletsDetails.getData().getContentData().get(realPosition + 1));
                            } catch (Exception ignored) {
                            }
                            try {
                                timerAudioAdapter.notifyItemChanged(realPosition - 1, portletsDetails.getData().getContentData().get(realPosition - 1));
                            } catch (Exception ignored) {
                            }
                        }
                    }, 200);

                } catch (Exception ignored) {

                }
            }
        });

        audioScroll.addScrollStateChangeListener(new DiscreteScrollView.ScrollStateChangeListener<RecyclerView.ViewHolder>() {
            @Override
            public void onScroll(float scrollPosition, int currentPosition, int newPosition, @Nullable RecyclerView.ViewHolder currentHolder, @Nullable RecyclerView.ViewHolder newCurrent) {
                // The old centred item loses its highlight as soon as scrolling moves it;
                // onCurrentItemChanged highlights the new one.
                if (currentHolder == null) return;
                View linearlayout = currentHolder.itemView.findViewById(R.id.llContainer);
                linearlayout.setBackground(mContext.getResources().getDrawable(R.drawable.cir_bg));

            }

            @Override
            public void onScrollStart(@NonNull RecyclerView.ViewHolder currentItemHolder, int adapterPosition) {
            }

            @Override
            public void onScrollEnd(@NonNull RecyclerView.ViewHolder currentItemHolder, int adapterPosition) {

            }
        });

    }

    /**
     * Hands the chosen durations, the media and the content list to the timer player activity,
     * then logs a start event.
     */
    private void openTimmer() {
        if (mMeditationTime == null) {
            Toast.makeText(mContext, "Please select meditation time", Toast.LENGTH_SHORT).show();
        } else {
            // Stops any app-wide music before the timer player starts its own audio.
            CommonUtility.MusicPlayerStop(mContext);
            Intent intent = new Intent(mContext, TimerAudioPlayerActivity.class);
            intent.putExtra("weburl", mMediaUrl);
            intent.putExtra("media_image", mMediaImage);
            intent.putExtra("meditation_time", mMeditationTime);
            // total_time and meditation_time are both sent as mMeditationTime.
            intent.putExtra("total_time", mMeditationTime);
            intent.putExtra("warmup_time", warmUpTime);
            intent.putExtra("portlet_type", portletType);
            intent.putExtra("silence_time", silenceTime);
            intent.putExtra("screen_name", "Meditation Timer");
            intent.putExtra("content_position", selectedPosition);
            intent.putExtra("store_id", storeId);
            // If the cast or the lookup fails, the catch keeps going and the activity still
            // starts, just without content_list and content_id.
            try {
                if (portletsDetails != null && portletsDetails.getData() != null) {
                    intent.putParcelableArrayListExtra("content_list", (ArrayList<? extends Parcelable>) portletsDetails.getData().getContentData());
                    intent.putExtra("content_id", portletsDetails.getData().getContentData().get(selectedPosition) == null ? "" : portletsDetails.getData().getContentData().get(selectedPosition).getId());
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            // The activity is started before the analytics block, so an analytics failure cannot
            // stop the timer from opening.
            startActivity(intent);

            // Every field read here can throw while portletsDetails is null; the catch drops the
            // event silently.
            try {

                JetAnalyticsModel analyticsModel = new JetAnalyticsModel("Interaction");
                analyticsModel.setParam2(portletsDetails.getData().getContentData().get(selectedPosition).getId() + "");
                analyticsModel.setParam3(storeId + "");
                analyticsModel.setParam4(THIS_SCREEN_NAME);
                analyticsModel.setParam5("Start");
                analyticsModel.setParam7(portletsDetails.getData().getContentData().get(selectedPosition).getPortletTitle());
                analyticsModel.setParam8(portletsDetails.getData().getContentData().get(selectedPosition).getContentTitle() + "");
                analyticsModel.setParam11(ReturningClass.getStringPref(mContext, "userCode") + "");
                analyticsModel.setParam12(ReturningClass.getStringPref(mContext, "topic") + "");
                analyticsModel.setMoenageTrackEvent("On Start Button Click");

                JetAnalyticsUtility.setAnalyticsParams(mContext, analyticsModel, false);

            } catch (Exception e) {
                e.printStackTrace();
            }
        }

    }

    /**
     * Asks for write-storage permission; if the user has already refused once, it instead offers
     * to open the app's system settings page.
     */
    @RequiresApi(api = Build.VERSION_CODES.M)
    private void requestPermissions() {
        // True whenever the permission is not granted, so it covers states other than
        // PERMISSION_DENIED in the else-if below.
        boolean shouldProvideRationale =
                ContextCompat.checkSelfPermission(mContext,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED;

        if (ContextCompat.checkSelfPermission(mContext, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                == PackageManager.PERMISSION_DENIED) {

            // shouldShowRequestPermissionRationale returns false before the first request, so a
            // first request goes straight to the system dialog.
            if (!ActivityCompat.shouldShowRequestPermissionRationale(mContext, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                // Request Permission
                requestPermissions(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, MY_PERMISSIONS_STORAGE);
            } else {
                // Rationale case: offer to open the app's settings screen
                DialogInterface.OnClickListener listener = new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // Only OK opens the app-details settings screen, where the user can grant
                        // the permission by hand.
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

        } else if (shouldProvideRationale) {
            // asks for a permission
            requestPermissions(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, MY_PERMISSIONS_STORAGE);
        }

    }

    /**
     * Asks the user to confirm, then collects a preset name and saves the current selection and
     * durations as a preset.
     */
    private void setPresetData() {
        CommonUtility.showConfirmationDialog(mContext, stringsModel.getData().getSaveAsPreset(), stringsModel.getData().getoKButtonTitle(), new IDialogHandler() {
            @Override
            public void onDialogDismiss(Object dialogObj) {
                // The name dialog is built only in onDialogDismiss, which the confirmation dialog
                // calls when it closes.
                final Dialog dialog_welcome = new Dialog(mContext);

                dialog_welcome.requestWindowFeature(Window.FEATURE_NO_TITLE);
                // The dialog cannot be cancelled, so it closes only through Cancel or a valid
                // Done.
                dialog_welcome.setCancelable(false);
                dialog_welcome.setContentView(R.layout.dialog_add_preset);
                dialog_welcome.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                TextView tvTitle = dialog_welcome.findViewById(R.id.tvTitle);
                tvTitle.setText(stringsModel.getData().getNamePreset());

                TextView tvDescription = dialog_welcome.findViewById(R.id.tvDescription);
                tvDescription.setText(stringsModel.getData().presetNameLimit);

                Button btCancel = (Button) dialog_welcome.findViewById(R.id.btCancel);
                Button btDone = (Button) dialog_welcome.findViewById(R.id.btDone);
                final EditText etPresetName = (EditText) dialog_welcome.findViewById(R.id.etPresetName);
                etPresetName.setHint(stringsModel.getData().getEnterNameHere());

                btCancel.setOnClickListener(new View.OnClickListener() {
                    public void onClick(View v) {
                        dialog_welcome.dismiss();
                    }
                });

                btDone.setOnClickListener(new View.OnClickListener() {
                    public void onClick(View v) {
                        try {

                            // An empty name and a name shorter than three characters each show
                            // their own toast and keep the dialog open; "abc" passes and "ab" does
                            // not.
                            if (!etPresetName.getText().toString().isEmpty()) {
                                mPresetName = etPresetName.getText().toString();
                                if (mPresetName.length() >= 3) {
                                    // Stores the current media, content id and all three duration
                                    // strings under this portlet type; the preset list later reads
                                    // them back by type.
                                    presetDB.addMeditationTimerPresets(portletType, mContentId, mPresetName, mMeditationTime, warmUpTime, silenceTime, mMediaUrl, mMediaImage);
                                    // Switches the host activity's tab bar to its second tab and
                                    // assumes that tab exists; if it does not, the catch ends the
                                    // handler and the dialog stays open.
                                    tabLayout.getTabAt(1).select();
                                    dialog_welcome.dismiss();
                                } else {
                                    Toast.makeText(mContext, "Preset name must consists of minimum 3 character", Toast.LENGTH_SHORT).show();
                                }
                            } else {
                                Toast.makeText(mContext, "Please add Preset name", Toast.LENGTH_SHORT).show();
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }


                    }
                });
                dialog_welcome.show();
            }

            @Override
            public void onUpdate(Object objectData) {

            }


        });

    }

    /**
     * Replaces the preview player for the current selection; position 0 only pauses the existing
     * player and has no preview.
     */
    private void startPreview() {
        try {

            /*INSTANTIATE THE AUDIO MANAGER CLASS OBJECT*/
            mAudioManager = (AudioManager) mContext.getSystemService(Context.AUDIO_SERVICE);

            // The centred position 0 has no preview, which matches updateSelected hiding the
            // volume button for that item.
            if (selectedPosition != 0) {
                if (mediaPlayer != null) {
                    try {
                        mediaPlayer.reset();
                        mediaPlayer.release();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                // The old player is released first so only one preview plays at a time.
                mediaPlayer = new MediaPlayer();
                mediaPlayer.setDataSource(mPreviewUrl);
                // Preparation happens in the background and onPrepared starts playback, so this
                // call returns before any audio is heard.
                mediaPlayer.prepareAsync();
                isPreviewComplete = false;
                mediaPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                    @Override
                    public void onPrepared(MediaPlayer mediaPlayer) {
                        try {
                            // If the fragment was paused while the clip loaded, playback is held
                            // back, and onResume starts it later.
                            if (inPause)
                                return;
                            TimerFragment.this.mediaPlayer.start();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                    }
                });

                mediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                    @Override
                    public void onCompletion(MediaPlayer mp) {
                        try {
                            // Marks the clip as finished so onResume does not replay it.
                            isPreviewComplete = true;
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });

            } else {
                // Pauses rather than releases, so onResume can start the same player again unless
                // its preview had already completed.
                if (mediaPlayer != null) {
                    mediaPlayer.pause();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Sets isPlaying to 1 for the selected item and 0 for every other item, which the adapter
     * reads when it rebinds.
     */
    private void updateSelected(int selectedPosition) {

        // Every flag is cleared first so that exactly one item is marked; an index past the end
        // makes get throw to the caller.
        for (int i = 0; i < portletsDetails.getData().getContentData().size(); i++) {
            portletsDetails.getData().getContentData().get(i).setIsPlaying(0);
        }
        portletsDetails.getData().getContentData().get(selectedPosition).setIsPlaying(1);
        tvStart.setVisibility(View.VISIBLE);
        // Item 0 never gets a preview, so its volume button is hidden.
        if (selectedPosition == 0) {
            ibtVolume.setVisibility(View.GONE);
        } else ibtVolume.setVisibility(View.VISIBLE);
    }

    /**
     * Mute state is kept across selections and applied to each new preview player in
     * onCurrentItemChanged.
     */
    boolean isMute = false;

    /*ON CLICK EVENT LISTENER METHOD OF THE CLICK LISTENER BYT USING THE INTERFACE CALLBACK*/
    @Override
    public void onClick(View v) {

        // Options for the meditation-duration picker; "05 min" becomes "00:05:00" in the onUpdate
        // callback below.
        final ArrayList<String> meditationList = new ArrayList<String>(Arrays.asList("05 min", "10 min", "15 min", "20 min", "25 min", "30 min", "40 min", "50 min", "60 min"));

        int id = v.getId();
        if (id == R.id.ibtLock || id == R.id.tvStart || id == R.id.rlStartMeditation) {
            // checkPermission returns true unconditionally, so this branch runs and
            // requestPermissions is not called from here.
            if (checkPermission()) {
                try {
                    // Stops and releases a playing preview before leaving the screen; the field
                    // still refers to the released player afterwards.
                    if (mediaPlayer != null && mediaPlayer.isPlaying()) {
                        mediaPlayer.stop();
                        mediaPlayer.release();
                    }
                } catch (Exception e) {
                    mediaPlayer.release();
                }
                String limitedContents = "";
                int validSubscriptionType = CommonUtility.isValidSubscriber(mContext);

                // Subscription type 2 opens the timer without the paid-content check.
                if (validSubscriptionType == 2) {
                    openTimmer();
                } else {
                    if (portletsDetails == null || portletsDetails.getData() == null) {
                        return;
                    }
                    // Index 0, the full track, is skipped; if any later article is titled exactly
                    // "Paid", the item counts as paid. For articles [track, preview, "Paid"],
                    // index 2 matches.
                    for (int i = 1; i < portletsDetails.getData().getContentData().get(selectedPosition).getEntities().getNewsArticles().size(); i++) {

                        NewsArticlesEntity newsArticlesEntity = portletsDetails.getData().getContentData().get(selectedPosition).getEntities().getNewsArticles().get(i);
                        if (newsArticlesEntity != null) {
                            if (newsArticlesEntity.getTitleText() != null && newsArticlesEntity.getTitleText().equals("Paid")) {
                                limitedContents = (newsArticlesEntity.getTitleText());
                            }
                        }
                    }

                    // Other users are sent to the subscription screen for paid items and to the
                    // timer for free ones.
                    if (limitedContents.equalsIgnoreCase("Paid"))
                        CommonUtility.openSubscription(mContext, "");
                    else openTimmer();

                }

            } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                requestPermissions();
            }

        } else if (id == R.id.ibtSetPreset) {
            // The button refuses once three or more presets exist for this portlet type, since a
            // size of 3 is greater than 2.
            if (presetDB.getPresetDataList(portletType).size() > 2) {
                Toast.makeText(mContext, stringsModel.getData().getPresetLimit(), Toast.LENGTH_SHORT).show();
            } else {
                setPresetData();
            }
        } else if (id == R.id.cardMEditationTime) {
            // The picker returns the chosen label through onUpdate, which converts it into
            // mMeditationTime.
            DialogMeditationTimePicker dialogRecord = new DialogMeditationTimePicker(mContext, meditationList, "meditationTime", new IDialogHandler() {
                @Override
                public void onDialogDismiss(Object dialogObj) {
                }

                @Override
                public void onUpdate(Object objectData) {
                    tvMeditationTime.setText(objectData.toString());
                    // Labels ending in "sec" go into the seconds field and the rest into the
                    // minutes field, e.g. "15 min" becomes "00:15:00".
                    if (tvMeditationTime.getText().toString().contains("sec"))
                        mMeditationTime = "00:00:" + tvMeditationTime.getText().toString().replace("sec", "").trim();
                    else
                        mMeditationTime = "00:" + tvMeditationTime.getText().toString().replace("min", "").trim() + ":00";
                }
            });
            dialogRecord.show(getParentFragmentManager(), "");

        } else if (id == R.id.cardWarmUpTime) {
            // Warm-up choices go up to two minutes; "01 min" becomes "00:01:00" and "30 sec"
            // becomes "00:00:30".
            final ArrayList<String> timeList = new ArrayList<String>(Arrays.asList("0 sec", "03 sec", "05 sec", "10 sec", "15 sec", "20 sec", "25 sec", "30 sec", "35 sec", "40 sec", "45 sec", "50 sec", "55 sec", "01 min", "02 min"));
            DialogMeditationTimePicker dialogWarmUpFiveSec = new DialogMeditationTimePicker(mContext, timeList, "warmUpTime", new IDialogHandler() {
                @Override
                public void onDialogDismiss(Object dialogObj) {
                }

                @Override
                public void onUpdate(Object objectData) {
                    tvWarmUpTime.setText(objectData.toString());
                    if (tvWarmUpTime.getText().toString().contains("sec"))
                        warmUpTime = "00:00:" + tvWarmUpTime.getText().toString().replace("sec", "").trim();
                    else
                        warmUpTime = "00:" + tvWarmUpTime.getText().toString().replace("min", "").trim() + ":00";
                }

            });
            dialogWarmUpFiveSec.show(getParentFragmentManager(), "");

        } else if (id == R.id.cardSilenceTime) {
            // Silence choices run up to five minutes and are converted the same way as warm-up.
            ArrayList<String> silenceList = new ArrayList<String>(Arrays.asList("0 sec", "03 sec", "05 sec", "10 sec", "15 sec", "20 sec", "25 sec", "30 sec", "35 sec", "40 sec", "45 sec", "50 sec", "55 sec", "01 min", "02 min", "03 min", "04 min", "05 min"));
            DialogMeditationTimePicker dialogMeditationSilenceTime = new DialogMeditationTimePicker(mContext, silenceList, "silenceTime", new IDialogHandler() {
                @Override
                public void onDialogDismiss(Object dialogObj) {
                }

                @Override
                public void onUpdate(Object objectData) {
                    tvSilenceTime.setText(objectData.toString());
                    if (tvSilenceTime.getText().toString().contains("sec"))
                        silenceTime = "00:00:" + tvSilenceTime.getText().toString().replace("sec", "").trim();
                    else
                        silenceTime = "00:" + tvSilenceTime.getText().toString().replace("min", "").trim() + ":00";
                }
            });
            dialogMeditationSilenceTime.show(getParentFragmentManager(), "");

        } else if (id == R.id.tvViewDetails) {
            // Nothing happens until the content fetch has succeeded.
            if (portletsDetails == null || portletsDetails.getData() == null) {
                return;
            }
            Intent timerMeditationIntent = new Intent(mContext, TimerMeditationMeaningActivity.class);
            // Passes the selected content item to the meaning screen as a single extra.
            timerMeditationIntent.putExtra("content_data", portletsDetails.getData().getContentData().get(selectedPosition));
            startActivity(timerMeditationIntent);

        } else if (id == R.id.ibtVolume) {
            try {

                // Mute toggles only while a preview is playing; when nothing plays, a tap changes
                // neither the icon nor isMute.
                if (!isMute) {
                    if (mediaPlayer != null && mediaPlayer.isPlaying()) {
                        mediaPlayer.setVolume(0f, 0f);
                        ibtVolume.setBackgroundResource(R.drawable.ic_mute_volume);
                        isMute = true;
                    }
                } else {
                    if (mediaPlayer != null && mediaPlayer.isPlaying()) {
                        mediaPlayer.setVolume(1f, 1f);
                        ibtVolume.setBackgroundResource(R.drawable.ic_volume);
                        isMute = false;
                    }

                }

            } catch (Exception e) {

                // If the player throws, for example after being released, a fresh preview starts
                // and the state returns to unmuted with the matching icon.
                startPreview();

                isMute = false;
                ibtVolume.setBackgroundResource(R.drawable.ic_volume);
                e.printStackTrace();
            }

        } else if (id == R.id.cardHowto) {
            // Plays the how-to video whose URL came from the "weburl" argument.
            Intent in = new Intent(mContext, ExoVideoActivity.class);
            in.putExtra("url", howToUserUrl);
            startActivity(in);
        }
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Uses data binding so the layout can read its labels directly from the strings model set
        // below.
        FragmentTimerBinding timerBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_timer, container, false);
        View view = timerBinding.getRoot();
        gson = new Gson();
        mContext = getActivity();
        Log.e(TAG, "OnCreateView_called");


        // UI text comes from a JSON blob stored in preferences; if it is absent, stringsModel is
        // null and the first getData call throws.
        stringsModel = gson.fromJson((ReturningClass.getStringPref(mContext, "app_strings")), AppStringsModel.class);
        timerBinding.setStringModel(stringsModel);

        presetDB = new MeditationPresetDB(mContext);

        // getArguments must be non-null, so the fragment has to be created through getInstance.
        storeId = getArguments().getInt("store_id");
        pageId = getArguments().getInt("page_id");
        portletId = getArguments().getInt("portlet_id");
        title = getArguments().getString(ApplicationConstants.TOOLBAR_TITLE);
        portletType = getArguments().getString("portlet_type");
        howToUserUrl = getArguments().getString("weburl");
        THIS_SCREEN_NAME = getArguments().getString("screen_name");

        // The tab bar belongs to the host activity; setPresetData uses it to jump to the presets
        // tab.
        tabLayout = (TabLayout) getActivity().findViewById(R.id.tabLayout);

        tvHowToUse = view.findViewById(R.id.tvHowToUse);
        tvSelectMedia = view.findViewById(R.id.tvSelectMedia);

        tvMeditationTime = view.findViewById(R.id.tvMeditationTime);
        tvSilenceTime = view.findViewById(R.id.tvSilenceTime);
        tvWarmUpTime = view.findViewById(R.id.tvWarmUpTime);
        ibtLock = view.findViewById(R.id.ibtLock);
        tvUserCounts = view.findViewById(R.id.tvUserCounts);

        tvUserCounts.setText(String.valueOf(ReturningClass.getStringPref(mContext, "timerRandomNumber")));

        RelativeLayout cardMEditationTime = view.findViewById(R.id.cardMEditationTime);

        cardMEditationTime.setOnClickListener(this);

        cardSilenceTime = view.findViewById(R.id.cardSilenceTime);
        cardSilenceTime.setOnClickListener(this);

        RelativeLayout cardWarmUpTime = view.findViewById(R.id.cardWarmUpTime);
        cardWarmUpTime.setOnClickListener(this);

        audioScroll = view.findViewById(R.id.audioScroll);

        RelativeLayout rlStartMeditation = view.findViewById(R.id.rlStartMeditation);
        rlStartMeditation.setOnClickListener(this);

        ibtLock.setOnClickListener(this);

        ImageButton ibtSetPreset = view.findViewById(R.id.ibtSetPreset);
        ibtSetPreset.setOnClickListener(this);
        tvStart = view.findViewById(R.id.tvStart);
        ibtVolume = view.findViewById(R.id.ibtVolume);
        ibtVolume.setOnClickListener(this);
        tvStart.setOnClickListener(this);

        TextView tvViewDetails = view.findViewById(R.id.tvViewDetails);
        tvViewDetails.setText(Html.fromHtml(("<u>" + stringsModel.getData().getLearnAboutMeditation() + "</u>")));
        tvViewDetails.setOnClickListener(this);

        CardView cardHowto = view.findViewById(R.id.cardHowto);
        cardHowto.setOnClickListener(this);

        // Breathing tools and the meditation timer share this screen; the portlet type picks which
        // set of labels to show.
        if (portletType.contains("Tool_Breath")) {
            tvHowToUse.setText(stringsModel.getData().getHowUseBreath());
            tvSelectMedia.setText(stringsModel.getData().getSelectBreath());
        } else {
            tvHowToUse.setText(stringsModel.getData().getHowUseMeditationTimer());
            tvSelectMedia.setText(stringsModel.getData().getSelectBackgroundSound());
        }
        // initView needs the views and arguments set above, so it runs last.
        initView();
        return view;
    }

    @Override
    public void onDestroyView() {

        // Releases the preview player whether or not it is playing, so the player does not outlive
        // the view.
        try {
            if (mediaPlayer != null) {
                if (mediaPlayer.isPlaying()) mediaPlayer.stop();
                // The player is released whether or not it is playing. If isPlaying throws, the
                // catch still releases it.
                mediaPlayer.release();
            }
        } catch (Exception e) {
            if (mediaPlayer != null) {
                mediaPlayer.release();
            }
            e.printStackTrace();
        }

        // Requests transient audio focus with a listener that does nothing, then abandons it
        // straight away.
        AudioManager.OnAudioFocusChangeListener focusListener = new AudioManager.OnAudioFocusChangeListener() {
            @Override
            public void onAudioFocusChange(int i) {

            }
        };
        AudioManager am = (AudioManager) mContext.getSystemService(Context.AUDIO_SERVICE);
        am.requestAudioFocus(focusListener, AudioManager.STREAM_MUSIC, AudioManager.AUDIOFOCUS_GAIN_TRANSIENT);
        am.abandonAudioFocus(focusListener);

        super.onDestroyView();
    }

    /**
     * Pauses the preview while the fragment is hidden.
     */
    @Override
    public void onPause() {
        super.onPause();
        // The flag is set before pausing so that a clip finishing its preparation now stays
        // silent.
        inPause = true;
        try {
            if (mediaPlayer != null && mediaPlayer.isPlaying()) {
                mediaPlayer.pause();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Clearing the flag lets a pending preparation start playback again.
        inPause = false;
        try {
            if (mediaPlayer != null && !mediaPlayer.isPlaying()) {
                // A preview that already played to the end is not restarted; one that was paused
                // mid-way carries on.
                if (!isPreviewComplete) {
                    mediaPlayer.start();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Returns Boolean.TRUE without querying any permission.
     */
    private Boolean checkPermission() {
        return Boolean.TRUE;
    }

}
