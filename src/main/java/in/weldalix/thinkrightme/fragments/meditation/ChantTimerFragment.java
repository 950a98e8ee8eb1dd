/*
 * Shows a carousel of chant audios fetched from a portlet API. It lets the user pick a bead count,
 * a warm-up time and whether to play sound, then either starts a japa count dialog or saves those
 * settings as a named preset. onCreateView reads the arguments, binds the views and calls
 * initView, which sets up the carousel and sends the request. The response handler stores the
 * parsed model in portletsDetails and fills the carousel. Each time the centred item changes, the
 * selected content's media URL, preview URL, mantra text and id are copied into fields that the
 * click handlers later read. The start, preset and meaning actions depend on that state, so they
 * only work after a successful response and a carousel selection.
 */
package in.weldalix.thinkrightme.fragments.meditation;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Handler;
import android.os.Parcelable;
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
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.google.gson.Gson;
import com.yarolegovich.discretescrollview.DiscreteScrollView;
import com.yarolegovich.discretescrollview.InfiniteScrollAdapter;
import com.yarolegovich.discretescrollview.transform.ScaleTransformer;

import in.weldalix.thinkrightme.Interfaces.IDialogHandler;
import in.weldalix.thinkrightme.R;
import in.weldalix.thinkrightme.activities.MantraMeaningActivity;
import in.weldalix.thinkrightme.activities.dialogs.DialogJapaCountFragment;
import in.weldalix.thinkrightme.activities.dialogs.DialogMeditationTimePicker;
import in.weldalix.thinkrightme.activities.tabhome.ExoVideoActivity;
import in.weldalix.thinkrightme.adapter.meditation.ChantAudioListAdapter;
import in.weldalix.thinkrightme.database.ChantPresetDB;
import in.weldalix.thinkrightme.databinding.FragmentChantTimerBinding;
import in.weldalix.thinkrightme.models.JetAnalyticsModel;
import in.weldalix.thinkrightme.models.NewsArticlesEntity;
import in.weldalix.thinkrightme.models.beans.AppStringsModel;
import in.weldalix.thinkrightme.models.portlets.ContentDataPortletDetails;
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

/**
 * The fragment registers itself as the click listener of its cards, buttons and text views, so
 * each tap is dispatched by view id in onClick.
 */
public class ChantTimerFragment extends Fragment implements View.OnClickListener {

    /**
     * Read from the "screen_name" argument and sent as param4 of the chant-start analytics event.
     */
    String THIS_SCREEN_NAME;
    private TextView tvBeadCount, tvWarmUpTime, tvActiveUser, tvViewDetails, tvSound, tvStart;
    private RelativeLayout cardSilenceTime;
    private ImageButton ibtVolume, ibtLock;
    private FragmentActivity mContext;


    private String TAG = ChantTimerFragment.class.getSimpleName();

    /**
     * selectedPosition indexes the content data list. It is set from the llContainer tag when the
     * carousel's current item changes, and it stays 0 until then.
     */
    private int storeId, pageId, portletId, selectedPosition;
    /**
     * selectedMantra, mContentId and mMediaUrl are copied from the selected content item. They are
     * null until the carousel reports a current item, and they are passed both to the japa dialog
     * and to the preset database.
     */
    private String selectedMantra, title, mContentId, mMediaUrl;
    /**
     * The media URL of the selected item's second news article. Whether it is null decides whether
     * the sound option card is shown, and startPreview plays it.
     */
    private String mPreviewUrl;
    /**
     * Created only in startPreview; onPause pauses it if it is playing, and the start actions
     * release it.
     */
    private MediaPlayer mediaPlayer;
    private String mPresetName;
    private AudioManager mAudioManager;
    /**
     * Changed only by the volume button, and only while the player is playing.
     */
    boolean isMute;
    private TabLayout tabLayout;
    private String portletType;
    /**
     * Warm-up duration in hours:minutes:seconds form, built in the warm-up picker callback; it
     * stays null until the user picks a value.
     */
    private String warmUpTime;
    private String howToUserUrl;
    /**
     * Null until the portlet response is parsed. The start, preset-meaning and carousel code read
     * it, and most of them require a non-null model with code 200.
     */
    private PortletsDetailsModel portletsDetails;
    private ChantPresetDB chantDatabase;
    private AppStringsModel stringsModel;
    private Gson gson;
    private DiscreteScrollView audioScroll;
    private ChantAudioListAdapter audioListAdapter;


    /**
     * Stores every value under a bundle key that onCreateView reads back, so the two sets of keys
     * must stay identical.
     */
    public static ChantTimerFragment getInstance(int storeId, int pageId, int portletId, String title, String howToUserUrl, String portletType, String THIS_SCREEN_NAME) {
        ChantTimerFragment fragment = new ChantTimerFragment();
        Bundle args = new Bundle();
        args.putInt("store_id", storeId);
        args.putInt("page_id", pageId);
        args.putInt("portlet_id", portletId);
        args.putString(ApplicationConstants.TOOLBAR_TITLE, title);
        args.putString("weburl", howToUserUrl);
        args.putString("portlet_type", portletType);
        args.putString("screen_name", THIS_SCREEN_NAME);
        fragment.setArguments(args);
        return fragment;
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        FragmentChantTimerBinding fragmentChantTimerBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_chant_timer, container, false);
        View view = fragmentChantTimerBinding.getRoot();
        gson = new Gson();
        mContext = getActivity();
        Log.e(TAG, "onCreateView()_called");
        // Parsed from the JSON stored under the "app_strings" preference. Later code calls
        // stringsModel.getData() without a null check, so that preference must hold data this
        // model can parse.
        stringsModel = (gson.fromJson(ReturningClass.getStringPref(mContext, "app_strings"), AppStringsModel.class));
        fragmentChantTimerBinding.setStringModel(stringsModel);
        chantDatabase = new ChantPresetDB(mContext);

        // The arguments bundle is read without a null check; it is expected to come from
        // getInstance.
        storeId = getArguments().getInt("store_id");
        pageId = getArguments().getInt("page_id");
        portletId = getArguments().getInt("portlet_id");
        title = getArguments().getString(ApplicationConstants.TOOLBAR_TITLE);
        howToUserUrl = getArguments().getString("weburl");
        portletType = getArguments().getString("portlet_type");
        THIS_SCREEN_NAME = getArguments().getString("screen_name");


        // The tab layout is looked up in the host activity, not in this fragment's view. Saving a
        // preset later selects tab 1, so the host layout needs at least two tabs.
        tabLayout = getActivity().findViewById(R.id.tabLayout);
        tabLayout.getTabAt(0).setText("Counter");

        tvActiveUser = view.findViewById(R.id.tvActiveUser);
        CardView cardHowTo = view.findViewById(R.id.cardHowto);
        cardHowTo.setOnClickListener(this);
        tvViewDetails = view.findViewById(R.id.tvViewDetails);
        tvViewDetails.setOnClickListener(this);
        tvSound = view.findViewById(R.id.tvSound);
        tvBeadCount = view.findViewById(R.id.tvBeadCount);
        ibtLock = view.findViewById(R.id.ibtLock);
        tvStart = view.findViewById(R.id.tvStart);

        // Default bead count, matching the first entry of the bead picker list.
        tvBeadCount.setText("11");
        tvWarmUpTime = view.findViewById(R.id.tvWarmUpTime);
        audioScroll = view.findViewById(R.id.audioScroll);

        RelativeLayout cardBeadCount = view.findViewById(R.id.cardBeadCount);
        cardBeadCount.setOnClickListener(this);
        RelativeLayout cardWarmUpTime = view.findViewById(R.id.cardWarmUpTime);
        cardWarmUpTime.setOnClickListener(this);
        cardSilenceTime = view.findViewById(R.id.cardSilenceTime);
        cardSilenceTime.setOnClickListener(this);

        ibtVolume = view.findViewById(R.id.ibtVolume);
        ibtVolume.setOnClickListener(this);
        // The volume toggle starts hidden.
        ibtVolume.setVisibility(View.GONE);

        RelativeLayout rlStart = view.findViewById(R.id.rlStartMeditation);
        rlStart.setOnClickListener(this);
        ibtLock.setOnClickListener(this);
        tvStart.setOnClickListener(this);

        ImageButton ibtSetPreset = view.findViewById(R.id.ibtSetPreset);
        ibtSetPreset.setOnClickListener(this);

        // String.valueOf turns a missing preference into the text "null" rather than throwing.
        tvActiveUser.setText(String.valueOf(ReturningClass.getStringPref(mContext, "chantRandomNumber")));
        // Html.fromHtml with a <u> tag renders the localized label underlined.
        tvViewDetails.setText(Html.fromHtml("<u>" + stringsModel.getData().getViewMantraMeaning() + "</u>"));
        // Must run after audioScroll is bound, because initView configures it and starts the
        // content request.
        initView();
        return view;
    }

    @Override
    public void onDestroyView() {
        // Uses the activity captured in onCreateView to get the audio service.
        AudioManager am = (AudioManager) mContext.getSystemService(Context.AUDIO_SERVICE);
        // Requesting transient focus makes the current focus holder receive a transient loss. The
        // focus is abandoned right away, so the previous holder regains it.
        AudioManager.OnAudioFocusChangeListener focusListener = new AudioManager.OnAudioFocusChangeListener() {
                                 @Override
                                 public void onAudioFocusChange(int focusChange) {
                                 }
                             };
        am.requestAudioFocus(focusListener, AudioManager.STREAM_MUSIC,
                AudioManager.AUDIOFOCUS_GAIN_TRANSIENT);
        am.abandonAudioFocus(focusListener);
        super.onDestroyView();
    }

    @Override
    public void onPause() {
        super.onPause();
        // The player is paused only if it exists and is playing. The catch absorbs the
        // IllegalStateException that isPlaying throws on a player that has already been released.
        try {
            if (mediaPlayer != null && mediaPlayer.isPlaying()) {
                mediaPlayer.pause();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onClick(View v) {
        // The bead count choices, rebuilt on every click; they are used only by the bead picker
        // branch.
        ArrayList<String> beadCountList = new ArrayList(Arrays.asList("11", "21", "54", "108"));
        int id = v.getId();
        if (id == R.id.cardBeadCount) {
            // The picker's onUpdate writes the chosen label straight into tvBeadCount, and
            // openChant and the preset save later read that text back as the bead count.
            new DialogMeditationTimePicker(mContext, beadCountList, "warmUpTime", new IDialogHandler() {
                @Override
                public void onDialogDismiss(Object isSetData) {

                }

                @Override
                public void onUpdate(Object updatedData) {
                    tvBeadCount.setText(updatedData.toString());

                }
            }).show(getChildFragmentManager(), "");
        } else if (id == R.id.cardWarmUpTime) {
            // Warm-up labels end in either "sec" or "min"; onUpdate converts the chosen label into
            // warmUpTime.
            ArrayList<String> warmUpCount = new ArrayList(Arrays.asList("0 sec", "03 sec", "05 sec", "10 sec", "15 sec", "20 sec", "25 sec", "30 sec", "35 sec", "40 sec", "45 sec", "50 sec", "55 sec", "1 min", "2 min"));
            new DialogMeditationTimePicker(mContext, warmUpCount, "warmUpTime", new IDialogHandler() {
                @Override
                public void onDialogDismiss(Object isSetData) {

                }

                @Override
                public void onUpdate(Object updatedData) {
                    tvWarmUpTime.setText(updatedData.toString());
                    // Seconds labels fill the last field and minute labels the middle one. For
                    // example, "05 sec" becomes "00:00:05", and "2 min" becomes "00:2:00", with no
                    // zero padding added.
                    if (tvWarmUpTime.getText().toString().contains("sec")) {
                        warmUpTime = "00:00:" + tvWarmUpTime.getText().toString().replace("sec", "").trim();
                    } else {
                        warmUpTime = "00:" + tvWarmUpTime.getText().toString().replace("min", "").trim() + ":00";
                    }


                }
            }).show(getChildFragmentManager(), "");
        } else if (id == R.id.cardSilenceTime) {
            // The localized yes or no title is written into tvSound, and that text is later passed
            // as the sound setting to the japa dialog and the preset record.
            DialogInterface.OnClickListener dialogClickListener = (dialog, which) -> {
                switch (which) {
                    case DialogInterface.BUTTON_POSITIVE:
                        tvSound.setText(stringsModel.getData().getYesButtonTitle());
                        dialog.dismiss();
                        break;
                    case DialogInterface.BUTTON_NEGATIVE:
                        tvSound.setText(stringsModel.getData().getNoButtonTitle());
                        dialog.dismiss();
                        break;
                }
            };
            android.app.AlertDialog.Builder builder = new android.app.AlertDialog.Builder(mContext);
            builder.setMessage(stringsModel.getData().getAudioConfirmationChant()).setNegativeButton(stringsModel.getData().getNoButtonTitle(), dialogClickListener)
                    .setPositiveButton(stringsModel.getData().getYesButtonTitle(), dialogClickListener).show();
        } else if (id == R.id.ibtVolume) {
            try {
                // The toggle only acts while a player exists and is playing; otherwise the tap
                // changes nothing.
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
                // Any exception in the toggle starts a fresh looping preview and resets the icon
                // and the flag to unmuted.
                startPreview();
                ibtVolume.setBackgroundResource(R.drawable.ic_volume);
                isMute = false;
                e.printStackTrace();
            }
        } else if (id == R.id.ibtLock || id == R.id.tvStart || id == R.id.rlStartMeditation) {
            try {
                // The preview player is released before any chant dialog can open, so its audio
                // stops.
                if (mediaPlayer != null)
                    mediaPlayer.release();
            } catch (Exception e) {
                e.printStackTrace();
            }
            // A return value of 2 opens the chant directly. Any other value goes through the
            // paid-content check, which needs a loaded model with code 200; without one, the tap
            // does nothing.
            if (CommonUtility.isValidSubscriber(mContext) == 2) {
                openChant();
            } else if (portletsDetails != null && portletsDetails.getCode() == 200) {
                String contentTiteStr = "";
                // The scan starts at article index 1, skipping article 0, which holds the chant
                // media. If any later article has the exact title "Paid", the content counts as
                // paid. For example, articles [audio, preview, "Paid"] lead to the subscription
                // screen instead of the chant.
                for (int i = 1; i < portletsDetails.getData().getContentData().get(selectedPosition).getEntities().getNewsArticles().size(); i++) {
                    NewsArticlesEntity newsArticlesEntity = portletsDetails.getData().getContentData().get(selectedPosition).getEntities().getNewsArticles().get(i);
                    if (newsArticlesEntity != null && newsArticlesEntity != null && newsArticlesEntity.getTitleText() != null && newsArticlesEntity.getTitleText().equals("Paid")) {
                        contentTiteStr = newsArticlesEntity.getTitleText();
                    }
                }
                if (contentTiteStr.equalsIgnoreCase("Paid")) {
                    CommonUtility.openSubscription(mContext, "");
                } else {
                    openChant();
                }
            }
        } else if (id == R.id.ibtSetPreset) {
            // Saving is blocked once more than two presets exist, so at most three can be stored.
            // For example, with sizes 0, 1 or 2 the dialog opens, and with size 3 a toast is
            // shown.
            if (chantDatabase.getChantPresetDataList().size() > 2) {
                Toast.makeText(mContext, stringsModel.getData().getPresetLimit(), Toast.LENGTH_SHORT).show();
            } else {
                setPresetData();
            }
        } else if (id == R.id.cardHowto) {
            // Plays the how-to video from the "weburl" argument.
            Intent intent = new Intent(mContext, ExoVideoActivity.class);
            intent.putExtra("url", howToUserUrl);
            startActivity(intent);
        } else if (id == R.id.tvViewDetails) {
            // Needs the loaded model. The selected content item is passed as a Parcelable extra,
            // so the cast requires that item type to implement Parcelable.
            if (portletsDetails != null && portletsDetails.getData() != null) {
                Intent intent = new Intent(mContext, MantraMeaningActivity.class);
                intent.putExtra("content_data", (Parcelable) portletsDetails.getData().getContentData().get(selectedPosition));
                startActivity(intent);
            }
        }

    }

    /**
     * Opens the japa count dialog using the current on-screen settings and the selected item's
     * fields, then logs a "Chant Start" interaction event. The dialog is already shown before
     * analytics runs, so an analytics exception is caught without affecting the chant.
     */
    private void openChant() {
        if (portletsDetails != null && portletsDetails.getCode() == 200) {
            // warmUpTime is still null here if the user never opened the warm-up picker.
            DialogFragment dialogFragment = DialogJapaCountFragment.getInstance(mContext, tvBeadCount.getText().toString(), selectedMantra, mMediaUrl, warmUpTime, portletType, tvSound.getText().toString(), "0", mContentId, portletsDetails.getData().getContentData().get(selectedPosition).getContentTitle(), portletsDetails.getData().getContentData().get(selectedPosition).getPortletTitle(), storeId);
            dialogFragment.setStyle(DialogFragment.STYLE_NORMAL, R.style.DialogNoActionBar);
            dialogFragment.show(getChildFragmentManager(), "");

            try {
                JetAnalyticsModel jetAnalyticsModel = new JetAnalyticsModel("Interaction");

                // Param2 is the content id, param3 the store id and param4 the screen name; the
                // titles go into param8 and param7.
                jetAnalyticsModel.setParam2("" + portletsDetails.getData().getContentData().get(selectedPosition).getId());
                jetAnalyticsModel.setParam3("" + storeId);
                jetAnalyticsModel.setParam4(THIS_SCREEN_NAME);
                jetAnalyticsModel.setParam5("Chant Start");
                jetAnalyticsModel.setParam8(portletsDetails.getData().getContentData().get(selectedPosition).getContentTitle());
                jetAnalyticsModel.setParam7(portletsDetails.getData().getContentData().get(selectedPosition).getPortletTitle());
                jetAnalyticsModel.setParam11("" + ReturningClass.getStringPref(mContext, "userCode"));
                jetAnalyticsModel.setParam12("" + ReturningClass.getStringPref(mContext, "topic"));
                jetAnalyticsModel.setMoenageTrackEvent("On Start Button Click");
                JetAnalyticsUtility.setAnalyticsParams(mContext, jetAnalyticsModel, false);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    private void setPresetData() {
        // Works in two steps. The confirmation dialog comes first, and the naming dialog is built
        // inside that handler's onDialogDismiss callback.
        CommonUtility.showConfirmationDialog(mContext, stringsModel.getData().getSaveAsPreset(), stringsModel.getData().getoKButtonTitle(), new IDialogHandler() {
            @Override
            public void onDialogDismiss(Object isSetData) {
                Dialog dialog_welcome = new Dialog(mContext);
                dialog_welcome.requestWindowFeature(Window.FEATURE_NO_TITLE);
                // The dialog cannot be cancelled, so it closes only through Cancel or a valid
                // Done.
                dialog_welcome.setCancelable(false);
                dialog_welcome.setContentView(R.layout.dialog_add_preset);
                dialog_welcome.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                TextView tvTitle = dialog_welcome.findViewById(R.id.tvTitle);
                tvTitle.setText(stringsModel.getData().getNamePreset());
                TextView tvDescription = dialog_welcome.findViewById(R.id.tvDescription);
                // presetNameLimit is read as a field, not through a getter like the other strings.
                tvDescription.setText(stringsModel.getData().presetNameLimit);
                Button btCancel = dialog_welcome.findViewById(R.id.btCancel);
                Button btDone = dialog_welcome.findViewById(R.id.btDone);
                EditText etPresetName = dialog_welcome.findViewById(R.id.etPresetName);
                etPresetName.setHint(stringsModel.getData().getEnterNameHere());

                btCancel.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        dialog_welcome.dismiss();
                    }
                });

                btDone.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        try {
                            mPresetName = etPresetName.getText().toString();
                            // Names are checked for length. An empty name and names of one or two
                            // characters each show a toast and keep the dialog open. For example,
                            // "om" is rejected and "om1" is saved.
                            if (mPresetName.isEmpty()) {
                                Toast.makeText(mContext, R.string.enter_name, Toast.LENGTH_SHORT).show();
                            } else if (mPresetName.length() < 3) {
                                Toast.makeText(mContext, "Preset name must consists of minimum 3 character", Toast.LENGTH_SHORT).show();
                            } else {
                                // The preset stores the current selection and settings, including
                                // a possibly null warmUpTime. The fragment then switches to the
                                // second tab and closes the dialog.
                                chantDatabase.addChantPresets(mContentId, mPresetName, tvBeadCount.getText().toString(), warmUpTime, tvSound.getText().toString(), mMediaUrl, selectedMantra);
                                tabLayout.getTabAt(1).select();
                                dialog_welcome.dismiss();
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
                dialog_welcome.show();
            }

            @Override
            public void onUpdate(Object updatedData) {

            }
        });

    }


    private void initView() {
        // Items away from the centre are shrunk down to 80 percent of their size.
        audioScroll.setItemTransformer(
                new ScaleTransformer.Builder()
                        .setMinScale(0.8f)
                        .build());
        // Snaps the carousel so that one item settles at a time.
        PagerSnapHelper snapHelper = new PagerSnapHelper();
        snapHelper.attachToRecyclerView(audioScroll);
        // Requests the first page of content; the carousel adapter is set only when the response
        // arrives.
        getPortletsDetails(1, 0);

        audioScroll.addOnItemChangedListener(new DiscreteScrollView.OnItemChangedListener<RecyclerView.ViewHolder>() {
            @Override
            public void onCurrentItemChanged(@Nullable RecyclerView.ViewHolder viewHolder, final int position) {
                try {
                    // The content index comes from the tag on llContainer, not from the listener's
                    // position argument, which counts positions in the infinite wrapper.
                    LinearLayout linearLayout = viewHolder.itemView.findViewById(R.id.llContainer);
                    selectedPosition = (int) linearLayout.getTag();
                    linearLayout.setBackground(mContext.getResources().getDrawable(R.drawable.black_radius));
                    // Article 0 holds the chant audio and article 1 the preview. An item with
                    // fewer than two articles throws here, the empty catch swallows it, and the
                    // fields keep their previous values.
                    mMediaUrl = portletsDetails.getData().getContentData().get(selectedPosition).getEntities().getNewsArticles().get(0).getMediaUrl();
                    mPreviewUrl = portletsDetails.getData().getContentData().get(selectedPosition).getEntities().getNewsArticles().get(1).getMediaUrl();
                    selectedMantra = portletsDetails.getData().getContentData().get(selectedPosition).getContentDescription();
                    mContentId = portletsDetails.getData().getContentData().get(selectedPosition).getId();
                    // A preview URL shows the sound option and defaults it to yes; without one,
                    // the option is hidden and set to no.
                    if (mPreviewUrl != null) {
                        cardSilenceTime.setVisibility(View.VISIBLE);
                        tvSound.setText(stringsModel.getData().getYesButtonTitle());
                    } else {
                        cardSilenceTime.setVisibility(View.GONE);
                        tvSound.setText(stringsModel.getData().getNoButtonTitle());

                    }

                    updateSelected(selectedPosition);
                    // The index is captured in a final local variable because selectedPosition can
                    // change before the delayed task runs.
                    final int current = selectedPosition;
                    // Refresh the current item and its neighbours once the scroll has settled
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            try {
                                // Neighbours wrap around the ends of the content list. The catch
                                // keeps a failed delayed refresh from crashing.
                                int size = portletsDetails.getData().getContentData().size();
                                // For example, with 5 items and current 4, next is 0 and prev is
                                // 3; with current 0, prev is 4.
                                int next = (current + 1) % size;
                                int prev = (current - 1 + size) % size;
                                // The payload is the content item itself, and the positions are
                                // indices in the inner adapter's list.
                                audioListAdapter.notifyItemChanged(current, portletsDetails.getData().getContentData().get(current));
                                audioListAdapter.notifyItemChanged(next, portletsDetails.getData().getContentData().get(next));
                                audioListAdapter.notifyItemChanged(prev, portletsDetails.getData().getContentData().get(prev));
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    }, 200);

                } catch (Exception e) {

                }

            }
        });
        audioScroll.addScrollStateChangeListener(new DiscreteScrollView.ScrollStateChangeListener<RecyclerView.ViewHolder>() {
            @Override
            public void onScrollStart(@NonNull RecyclerView.ViewHolder currentItemHolder, int adapterPosition) {
            }

            @Override
            public void onScrollEnd(@NonNull RecyclerView.ViewHolder currentItemHolder, int adapterPosition) {
            }

            @Override
            public void onScroll(float scrollPosition, int currentPosition, int newPosition, @Nullable RecyclerView.ViewHolder currentHolder, @Nullable RecyclerView.ViewHolder newCurrentHolder) {
                // The item leaving the centre goes back to the cir_bg background; the item that
                // becomes current gets black_radius in the item-changed listener.
                if (currentHolder != null) {
                    LinearLayout linearLayout = currentHolder.itemView.findViewById(R.id.llContainer);
                    linearLayout.setBackground(mContext.getResources().getDrawable(R.drawable.cir_bg));
                }
            }
        });
    }


    private void getPortletsDetails(int pageStart, int containerType) {
        // The request body carries the user code, the superstore id, the store, page and portlet
        // ids, the page number, and the locale parsed from the "local_json" preference.
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("userCode", ReturningClass.getStringPref(mContext, "userCode"));
            jsonObject.put("superStoreId", ReturningClass.getIntPref(mContext, "superstore_id"));
            jsonObject.put("storeId", storeId);
            jsonObject.put("pageId", pageId);
            jsonObject.put("portletId", portletId);
            jsonObject.put("page", pageStart);
            JSONObject localeObject = new JSONObject();
            localeObject = new JSONObject(ReturningClass.getStringPref(mContext, "local_json"));
            jsonObject.put("locale", localeObject);
            Log.e("Request", new Gson().toJson(localeObject));
            Log.e("Request", new Gson().toJson(jsonObject));
        } catch (Exception e) {
            e.printStackTrace();
            return;
        }

        String url = ApiConst.PAGE_PORTLETS_DETAILS;
        // The full address is a fixed base joined with the ApiConst path. The request is marked
        // for offline support.
        String fullurl = "https://api.meditation.example/" + url;
        RequestParams params = new RequestParams(fullurl, jsonObject, 1, "jsonobj");
        params.setOfflinceSupport(true);
        new RequestData().getData(params, new IServiceResponse() {
            @Override
            public void onSuccess(Object response) {

                try {
                    // Only a response with code 200 fills the carousel. onFailed is empty, so on
                    // failure portletsDetails stays null and the start and meaning actions do
                    // nothing.
                    portletsDetails = gson.fromJson(response.toString(), PortletsDetailsModel.class);
                    if (portletsDetails != null && portletsDetails.getCode() == 200) {
                        // Marks item 0 as playing. selectedPosition is still 0 at this point, so
                        // the preview URL below also comes from the first item.
                        updateSelected(0);
                        mPreviewUrl = portletsDetails.getData().getContentData().get(selectedPosition).getEntities().getNewsArticles().get(1).getMediaUrl();
                        audioListAdapter = new ChantAudioListAdapter(mContext, portletsDetails.getData().getContentData(), title);
                        // The wrapper lets the carousel scroll endlessly in both directions over
                        // the fetched list.
                        InfiniteScrollAdapter wrapper = InfiniteScrollAdapter.wrap(audioListAdapter);
                        audioScroll.setAdapter(wrapper);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }

            @Override
            public void onFailed(Object error) {
            }

            @Override
            public void onProgress(float progressInPercent) {
            }
        });

    }

    /**
     * Builds a new looping player for mPreviewUrl each time it is called. Preparation is
     * asynchronous, and playback starts in onPrepared. It is called only from the volume toggle's
     * catch branch, and any setup exception is only printed.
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
                public void onPrepared(MediaPlayer mp) {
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
     * Clears the isPlaying flag on every content item, sets it on pos, and shows the start label.
     * For example, with three items and pos 2 the flags become 0, 0, 1. It throws if the model is
     * not loaded; both callers run it inside a try block.
     */
    private void updateSelected(int pos) {
        for (int i = 0; i < portletsDetails.getData().getContentData().size(); i++) {
            portletsDetails.getData().getContentData().get(i).setIsPlaying(0);
        }
        tvStart.setVisibility(View.VISIBLE);
        portletsDetails.getData().getContentData().get(pos).setIsPlaying(1);

    }


}
