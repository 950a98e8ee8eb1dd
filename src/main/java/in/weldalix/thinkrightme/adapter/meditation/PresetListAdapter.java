/*
 * Lists saved meditation presets, each with a name, a duration or bead count, and remove, edit and
 * start controls. Remove and edit pass the row position to IAlarmListHandler, which decides what
 * happens next. Start takes one of two paths, chosen by whether portletType contains "Tool_Chant".
 * On that path it opens a chant-count dialog, and on the other it stops music playback and
 * launches TimerAudioPlayerActivity with the preset's timing values. Both start paths then log an
 * "Interaction" analytics event tagged with the screen name and user code.
 */
package in.weldalix.thinkrightme.adapter.meditation;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import in.weldalix.thinkrightme.Interfaces.IAlarmListHandler;
import in.weldalix.thinkrightme.R;
import in.weldalix.thinkrightme.activities.dialogs.DialogJapaCountFragment;
import in.weldalix.thinkrightme.activities.tabmeditation.TimerAudioPlayerActivity;
import in.weldalix.thinkrightme.models.JetAnalyticsModel;
import in.weldalix.thinkrightme.models.PresetData;
import in.weldalix.thinkrightme.models.beans.AppStringsModel;
import in.weldalix.thinkrightme.utils.CommonUtility;
import in.weldalix.thinkrightme.utils.JetAnalyticsUtility;
import in.weldalix.thinkrightme.utils.ReturningClass;
import in.weldalix.thinkrightme.utils.TimeUtility;

import java.util.ArrayList;

public class PresetListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context mContext;
    private ArrayList<PresetData> presetDataArrayList;
    private AppStringsModel stringsModel;
    /**
     * portletType picks both the time label and the start action. THIS_SCREEN_NAME is sent as
     * param4 of the analytics events.
     */
    private String portletType, THIS_SCREEN_NAME;
    private IAlarmListHandler itemListListener;
    /**
     * Store id forwarded unchanged to both the chant dialog and the timer activity.
     */
    private int storeId;

    public PresetListAdapter(Context mContext, ArrayList<PresetData> presetDataArrayList, AppStringsModel stringsModel,
                             String portletType, String thisScreenName, int storeId, IAlarmListHandler itemListListener) {
        this.mContext = mContext;
        this.presetDataArrayList = presetDataArrayList;
        this.stringsModel = stringsModel;
        this.portletType = portletType;
        this.THIS_SCREEN_NAME = thisScreenName;
        this.storeId = storeId;
        this.itemListListener = itemListListener;
    }

    @Override
    public int getItemCount() {
        return presetDataArrayList.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        PresetHolder presetHolder = (PresetHolder) holder;
        try {
            presetHolder.tvPresetName.setText(presetDataArrayList.get(position).getPresetName());
            if (portletType.contains("Tool_Chant")) {
                // For example, a chant count of 108 shows as "108 Beads".
                presetHolder.tvMeditationTime.setText(presetDataArrayList.get(position).getChantCount() + " Beads");
            } else {
                // The meditation time goes through TimeUtility.getTimeInStringFormat for display.
                presetHolder.tvMeditationTime.setText(TimeUtility.getTimeInStringFormat(presetDataArrayList.get(position).getMeditationTime()));
            }
            presetHolder.tvRemove.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The position is the one captured when this row was bound. The listener is
                    // responsible for removing the item and notifying the adapter.
                    itemListListener.onRemove(position);
                }
            });
            presetHolder.tvEdit.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    itemListListener.onEdit(position);
                }
            });
            presetHolder.btStart.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    if (portletType.contains("Tool_Chant")) {
                        PresetData mdata = presetDataArrayList.get(position);
                        // Preset fields are passed positionally along with the adapter's
                        // portletType and storeId, so the argument order must match getInstance's
                        // parameters.
                        DialogFragment newFragment = DialogJapaCountFragment.getInstance(mContext, mdata.getChantCount(),
                                mdata.getChantMantra(), mdata.getMediaUrl(), mdata.getWarmUpTime(), portletType,
                                mdata.getChantAudio(), "0", mdata.getContentId(), "", "", storeId);
                        newFragment.setStyle(DialogFragment.STYLE_NORMAL, R.style.DialogNoActionBar);
                        // mContext must be an AppCompatActivity to reach its fragment manager.
                        // This runs at click time, outside the try in onBindViewHolder, so a
                        // failed cast there is not caught.
                        newFragment.show(((AppCompatActivity) mContext).getSupportFragmentManager(), "");
                        try {
                            // Logging has its own try, so an analytics failure cannot affect the
                            // dialog already shown. Concatenating with "" turns a null user code
                            // into the text "null".
                            JetAnalyticsModel jetAnalyticsModel = new JetAnalyticsModel("Interaction");
                            jetAnalyticsModel.setParam2("" + mdata.getContentId());
                            jetAnalyticsModel.setParam4(THIS_SCREEN_NAME);
                            jetAnalyticsModel.setParam5("Chant Start");
                            jetAnalyticsModel.setParam8("");
                            jetAnalyticsModel.setParam11("" + ReturningClass.getStringPref(mContext, "userCode"));
                            JetAnalyticsUtility.setAnalyticsParams(mContext, jetAnalyticsModel, false);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                    } else {
                        PresetData mdata = presetDataArrayList.get(position);
                        // Playback is stopped before the timer player starts.
                        CommonUtility.MusicPlayerStop(mContext);
                        Intent intent = new Intent(mContext, TimerAudioPlayerActivity.class);
                        intent.putExtra("weburl", mdata.getMediaUrl());
                        intent.putExtra("media_image", mdata.getMediaImage());
                        intent.putExtra("meditation_time", mdata.getMeditationTime());
                        intent.putExtra("warmup_time", mdata.getWarmUpTime());
                        // portlet_type carries the preset's own meditation type, not the adapter's
                        // portletType.
                        intent.putExtra("portlet_type", mdata.getMeditationType());
                        intent.putExtra("silence_time", mdata.getSilenceTime());
                        // total_time and meditation_time both carry the meditation time.
                        // screen_name and content_position are fixed values.
                        intent.putExtra("total_time", mdata.getMeditationTime());
                        intent.putExtra("screen_name", "Meditation Timer");
                        intent.putExtra("content_position", 1);
                        intent.putExtra("content_id", mdata.getContentId());
                        intent.putExtra("store_id", storeId);
                        mContext.startActivity(intent);
                        // The "Timer Start" event is logged after startActivity, and a logging
                        // failure only prints a stack trace.
                        try {
                            JetAnalyticsModel jetAnalyticsModel = new JetAnalyticsModel("Interaction");
                            jetAnalyticsModel.setParam2("" + mdata.getContentId());
                            jetAnalyticsModel.setParam4(THIS_SCREEN_NAME);
                            jetAnalyticsModel.setParam5("Timer Start");
                            jetAnalyticsModel.setParam8("");
                            jetAnalyticsModel.setParam11("" + ReturningClass.getStringPref(mContext, "userCode"));
                            JetAnalyticsUtility.setAnalyticsParams(mContext, jetAnalyticsModel, false);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }
            });
        } catch (Exception e) {
            // Any exception while binding is printed and swallowed. Views set before the failure
            // keep their values, and listeners after it are not attached for this binding.
            e.printStackTrace();
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        // attachToRoot is false because RecyclerView attaches the item view itself.
        View view = inflater.inflate(R.layout.item_preset_data,
                parent, false);
        return new PresetHolder(view);
    }

    /**
     * Looks up the item_preset_data views once per holder so that binding does not repeat
     * findViewById.
     */
    public class PresetHolder extends RecyclerView.ViewHolder {
        private TextView tvRemove, tvEdit, tvPresetName, tvMeditationTime;
        private Button btStart;

        public PresetHolder(View view) {
            super(view);
            tvRemove = (TextView) view.findViewById(R.id.tvRemove);
            tvEdit = (TextView) view.findViewById(R.id.tvEdit);
            tvPresetName = (TextView) view.findViewById(R.id.tvPresetName);
            tvMeditationTime = (TextView) view.findViewById(R.id.tvMeditationTime);
            btStart = (Button) view.findViewById(R.id.btStart);
        }

    }

}
