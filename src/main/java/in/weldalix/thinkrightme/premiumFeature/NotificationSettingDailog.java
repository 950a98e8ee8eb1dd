/*
 * Lets the user choose which push-notification categories to receive. onCreateView parses the
 * category list from a JSON string inside the cached app strings, marks each entry selected from
 * boolean preferences, and shows the entries in SetReminderForAdapter, whose rows toggle them in
 * place. On confirm, topicSubUnsub first unsubscribes every category from its Firebase Messaging
 * topic, then subscribes the selected ones and writes the matching preferences. It then shows a
 * toast, notifies the static listener and dismisses the dialog. A preference keyed by a category's
 * identifier stores true when that category is turned off.
 */
package in.weldalix.thinkrightme.premiumFeature;

import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.firebase.messaging.FirebaseMessaging;
import com.google.gson.Gson;

import in.weldalix.thinkrightme.Interfaces.ItemListListener;
import in.weldalix.thinkrightme.R;
import in.weldalix.thinkrightme.models.TimeZoneTopicModel;
import in.weldalix.thinkrightme.models.beans.AppStringsModel;
import in.weldalix.thinkrightme.utils.ReturningClass;

import java.util.List;

public class NotificationSettingDailog extends DialogFragment implements View.OnClickListener {
    private ImageButton ibtClose;
    private Context mContext;
    private TextView text;
    private Button btConfirm;
    private AppStringsModel stringsModel;
    private String selectedFor;
    private RecyclerView rvReminderFor;
    PremiumNotificationSetting notificationSetting;
    public NotificationSettingDailog() {
    }


    /**
     * Confirm clears is_noti_top before saving, so the next time the dialog opens it reads the
     * daily_journey state from that category's own preference instead of forcing it on.
     */
    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.ibtClose) {
            dismiss();
        } else if (id == R.id.btConfirm) {
            ReturningClass.setBooleanPref(mContext,"is_noti_top",false);
            topicSubUnsub();


        }
    }

    private boolean isButtonClick;

    /**
     * This field is static so newInstance can set it before the fragment exists. One listener is
     * shared by every instance and outlives any single dialog.
     */
    private static ItemListListener itemListListener;

    /**
     * Gives outside code the confirm button; the button is null until onCreateView has run.
     */
    public static Button getConfirmButton(NotificationSettingDailog notificationSettingDailog) {
        return notificationSettingDailog.btConfirm;
    }

    public static NotificationSettingDailog newInstance(ItemListListener listener) {
        itemListListener = listener;

        return new NotificationSettingDailog();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.notification_setting, container, false);
        ibtClose = rootView.findViewById(R.id.ibtClose);
        ibtClose.setOnClickListener(this);
        rvReminderFor = rootView.findViewById(R.id.rvReminderFor);
        text = rootView.findViewById(R.id.text);
        btConfirm = rootView.findViewById(R.id.btConfirm);
        btConfirm.setOnClickListener(this);
        mContext = getActivity();
        Gson stringsGsonStr = new Gson();
        stringsModel = stringsGsonStr.fromJson(ReturningClass.getStringPref(mContext, "app_strings"), AppStringsModel.class);
        Gson gson = new Gson();
        // notificationSetting is rebuilt from the strings JSON each time the view is created, so
        // toggles that were never confirmed are lost.
        notificationSetting = gson.fromJson(stringsModel.getData().getNotificationJson(),PremiumNotificationSetting.class );
        text.setText(stringsModel.getData().getChooseNotificationTitle());
        btConfirm.setText(stringsModel.getData().getSaveNotificationSettings());
        btConfirm.setEnabled(true);
        btConfirm.setTextColor(Color.BLACK);

        setNotificationData();
        return rootView;
    }

    @Override
    public void onDismiss(@NonNull DialogInterface dialog) {
        super.onDismiss(dialog);
    }


    /**
     * Derives each entry's selected flag as the negation of its preference, where true means
     * turned off. daily_journey is the exception: while is_noti_top is true it shows as selected
     * regardless of its own preference. Example: daily_journey=true with is_noti_top=false gives
     * selected=false.
     */
    private void setNotificationData(){
        for (int i=0;i<notificationSetting.getNotificationList().size();i++) {
            if (notificationSetting.getNotificationList().get(i).getIdentifierKey().equalsIgnoreCase("daily_journey")) {
                if (ReturningClass.getBooleanPref(mContext, "is_noti_top")) {
                    notificationSetting.getNotificationList().get(i).setSelected(true);
                } else {
                    notificationSetting.getNotificationList().get(i).setSelected(!ReturningClass.getBooleanPref(mContext, notificationSetting.getNotificationList().get(i).getIdentifierKey()));
                }
            } else {
                notificationSetting.getNotificationList().get(i).setSelected(!ReturningClass.getBooleanPref(mContext, notificationSetting.getNotificationList().get(i).getIdentifierKey()));
            }
        }

        // The adapter holds the same list objects, so toggling a row changes notificationSetting
        // directly, and topicSubUnsub reads those flags.
        SetReminderForAdapter setReminderForAdapter = new SetReminderForAdapter(mContext, notificationSetting.getNotificationList());
        rvReminderFor.setAdapter(setReminderForAdapter);
    }


    /**
     * The adapter is an inner class, not a static one, so row clicks can reach the dialog's
     * btConfirm.
     */
    public class SetReminderForAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        private Context mContext;
        private List<PremiumNotificationSetting.Notification> remindersForList;
        private int selectedPosition = -1;

        public SetReminderForAdapter(Context mContext, List<PremiumNotificationSetting.Notification> remindersForList) {
            this.mContext = mContext;
            this.remindersForList = remindersForList;

        }

        @Override
        public int getItemCount() {
            return remindersForList.size();
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            final DialogHolder viDialogHolder = (DialogHolder) holder;
            try {
                viDialogHolder.tvTitle.setText(remindersForList.get(position).getDisplayName());
                // The icon is set from the entry's current flag on every bind, so recycled rows
                // show the right state.
                viDialogHolder.ic_select_reminder.setImageResource(remindersForList.get(position).isSelected() ? R.drawable.ic_select_answer : R.drawable.ic_answer_deselect);
                viDialogHolder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Flips the flag of the entry at the bound position and swaps the icon to
                        // match. Nothing is saved or subscribed until confirm.
                        if (remindersForList.get(position).isSelected()) {
                            viDialogHolder.ic_select_reminder.setImageResource(R.drawable.ic_answer_deselect);
                            remindersForList.get(position).setSelected(false);
                        } else {
                            remindersForList.get(position).setSelected(true);
                            viDialogHolder.ic_select_reminder.setImageResource(R.drawable.ic_select_answer);
                        }
                        // Any toggle re-enables confirm and shows its text in black.
                        btConfirm.setTextColor(Color.BLACK);
                        btConfirm.setEnabled(true);
                    }
                });
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(mContext).inflate(R.layout.item_dialog_reminder_for, parent, false);
            return new DialogHolder(view);
        }

        public class DialogHolder extends RecyclerView.ViewHolder {
            private RelativeLayout itemView;
            private TextView tvTitle;
            private ImageView ic_select_reminder;

            public DialogHolder(View v) {
                super(v);
                itemView = v.findViewById(R.id.rlytReminder);
                ic_select_reminder = v.findViewById(R.id.ic_select_reminder);
                tvTitle = v.findViewById(R.id.tvTitle);
            }
        }
    }


    @Override
    public void onStart() {
        super.onStart();
        // The dialog window is sized to fill its parent once the dialog has started.
        getDialog().getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
    }


    /**
     * Works in two passes so the outcome does not depend on list order. The first pass marks every
     * category off and unsubscribes its topic, and for daily_journey also the time-zone topic. The
     * second pass turns the selected categories back on. Example: with daily_journey selected and
     * one other category unselected, both leave their own topics, and daily_journey is subscribed
     * to the time-zone topic rather than its own. Only daily_journey's preference ends up false.
     */
    private void topicSubUnsub(){
        // This is null when no time-zone details are stored; the null checks below then skip the
        // time-zone topic.
        TimeZoneTopicModel timeZoneTopicModel = new Gson().fromJson(ReturningClass.getStringPref(mContext,"last_timezone_details"),TimeZoneTopicModel.class);
        for (int i=0;i< notificationSetting.getNotificationList().size();i++){

            // unsubscribe topic for register user
            ReturningClass.setBooleanPref(mContext,notificationSetting.getNotificationList().get(i).getIdentifierKey(), true);
            FirebaseMessaging.getInstance().unsubscribeFromTopic(notificationSetting.getNotificationList().get(i).getTopic());
            if (notificationSetting.getNotificationList().get(i).getIdentifierKey().equalsIgnoreCase("daily_journey")) {
                if (timeZoneTopicModel!=null && timeZoneTopicModel.getData()!=null)
                    FirebaseMessaging.getInstance().unsubscribeFromTopic(timeZoneTopicModel.getData().getTopicName());
            }
        }

        for (int i=0;i< notificationSetting.getNotificationList().size();i++) {
            if (notificationSetting.getNotificationList().get(i).isSelected()) {

                ReturningClass.setBooleanPref(mContext,notificationSetting.getNotificationList().get(i).getIdentifierKey(), false);
                // subscribe topic for register user
                if(notificationSetting.getNotificationList().get(i).getIdentifierKey().equalsIgnoreCase("daily_journey")){
                    if (timeZoneTopicModel!=null && timeZoneTopicModel.getData()!=null)
                         FirebaseMessaging.getInstance().subscribeToTopic(timeZoneTopicModel.getData().getTopicName());
                }else{
                    FirebaseMessaging.getInstance().subscribeToTopic(notificationSetting.getNotificationList().get(i).getTopic());
                }
            }
        }
        Toast.makeText(mContext, stringsModel.getData().getNotificationPrefSaved(), Toast.LENGTH_SHORT).show();
        // After saving, the listener receives an empty string and position 0.
        if (itemListListener != null)
            itemListListener.onItemClick("", 0);
        dismiss();

    }

}
