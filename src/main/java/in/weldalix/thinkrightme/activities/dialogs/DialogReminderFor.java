/*
 * Shows a full-screen list of reminder targets, parsed from the "|"-separated list in the cached
 * "app_strings" JSON. The entry matching the caller's portletType is preselected. The inner
 * adapter writes the chosen entry into the dialog's selectedFor field, both while binding rows and
 * when a row is tapped. Confirm passes that entry to the static IDialogHandler's onUpdate, except
 * on Android 12 and later when exact alarms are not allowed; in that case it opens the system
 * settings screen instead. isButtonClick decides whether Close simply dismisses the dialog, and
 * whether a dismissal with no meditation alarms stored reports back to the handler.
 */
package in.weldalix.thinkrightme.activities.dialogs;

import android.app.AlarmManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;

import in.weldalix.thinkrightme.Interfaces.IDialogHandler;
import in.weldalix.thinkrightme.R;
import in.weldalix.thinkrightme.database.ThinkRightDB;
import in.weldalix.thinkrightme.models.beans.AppStringsModel;
import in.weldalix.thinkrightme.utils.ReturningClass;

import java.util.Arrays;
import java.util.List;

public class DialogReminderFor extends DialogFragment implements View.OnClickListener {

    private Context mContext;
    private ImageButton ibtClose;
    private RecyclerView rvReminderFor;
    private Button btConfirm;
    /**
     * Static and replaced by each constructor call, so every instance talks to the most recently
     * supplied handler.
     */
    static IDialogHandler iDialogHandler;
    /**
     * True means Close just dismisses the dialog. False means Close leaves closing to the handler,
     * and onDismiss may report to it.
     */
    private boolean isButtonClick;
    private String portletType;
    private AppStringsModel stringsModel;
    /**
     * Stays null until a bound row matches portletType or a row is tapped. Until then, Confirm
     * only shows a toast.
     */
    private String selectedFor;
    private TextView text;

    public DialogReminderFor() {
    }

    /**
     * The strings model is not a constructor argument; it is loaded from preferences in
     * onCreateView.
     */
    public DialogReminderFor(Context context, String portletType, boolean isButtonClick, IDialogHandler iDialogHandler) {

        this.mContext = context;
        this.isButtonClick = isButtonClick;
        this.portletType = portletType;
        DialogReminderFor.iDialogHandler = iDialogHandler;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A dialog recreated by the system has lost its screen's callback, so it is closed.
        if (savedInstanceState != null) {
            dismiss();
        }
    }


    @Override
    public void onClick(View v) {

        switch (v.getId()) {
            case R.id.ibtClose:
                if (isButtonClick) {
                    dismiss();
                } else {
                    // The dialog is not dismissed here; the handler is told instead.
                    iDialogHandler.onDialogDismiss("");
                }
                break;

            case R.id.btConfirm:
                if (selectedFor != null && !selectedFor.isEmpty()) {
                    // From Android 12 (S), exact alarms need the user's permission. Without it,
                    // the settings screen opens and onUpdate is not called, so the user has to
                    // press Confirm again after granting it. selectedFor is kept while the dialog
                    // is alive.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                        AlarmManager alarmManager = ContextCompat.getSystemService(mContext, AlarmManager.class);
                        if (alarmManager.canScheduleExactAlarms()) {
                            iDialogHandler.onUpdate(selectedFor);
                        } else {
                            startActivity(new Intent(Settings.ACTION_REQUEST_SCHEDULE_EXACT_ALARM));
                        }
                    } else {
                        iDialogHandler.onUpdate(selectedFor);
                    }

                } else {
                    Toast.makeText(mContext, "Please select reminder for", Toast.LENGTH_SHORT).show();
                }
                break;
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View v = inflater.inflate(R.layout.dialog_reminder_for, container, false);

        ibtClose = v.findViewById(R.id.ibtClose);
        ibtClose.setOnClickListener(this);

        rvReminderFor = v.findViewById(R.id.rvReminderFor);
        text = v.findViewById(R.id.text);

        btConfirm = v.findViewById(R.id.btConfirm);
        btConfirm.setOnClickListener(this);

        stringsModel = new Gson().fromJson(ReturningClass.getStringPref(mContext, "app_strings"), AppStringsModel.class);
        // "|" is regex alternation, so it is escaped for split. For example, "Breath|Chant|Yoga"
        // gives three entries. The list from Arrays.asList has a fixed size.
        List<String> remindersForList = Arrays.asList(stringsModel.getData().getReminderListIdentifiers().split("\\|"));


        text.setText(stringsModel.getData().getSetReminderFor());
        btConfirm.setText(stringsModel.getData().getConfirmButtonTile());

        // An empty portletType falls back to the first entry's text, which the adapter then
        // matches against the rows to pick the initial selection.
        if (!portletType.isEmpty()) {
            btConfirm.setEnabled(true);
        } else {
            portletType = remindersForList.get(0);
        }

        SetReminderForAdapter setReminderForAdapter = new SetReminderForAdapter(mContext, portletType, remindersForList);
        rvReminderFor.setAdapter(setReminderForAdapter);

        return v;
    }

    @Override
    public void onDismiss(@NonNull DialogInterface dialog) {
        super.onDismiss(dialog);

        try {
            ThinkRightDB thinkRightDB = new ThinkRightDB(mContext);
            // Only when no distinct meditation alarms are stored and the dialog was not opened by
            // a button press is the handler told the dialog was dismissed. Any exception, such as
            // a database failure, skips that report silently.
            if (thinkRightDB.getDistinctAlarmMeditation().isEmpty() && !isButtonClick) {
                if (iDialogHandler != null)
                    iDialogHandler.onDialogDismiss("");
            }
        } catch (Exception e) {

        }
    }

    @Override
    public void onStart() {
        super.onStart();
        getDialog().getWindow().setLayout(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
    }

    /**
     * A non-static inner class: it reads the outer stringsModel and writes the outer selectedFor,
     * so the dialog's Confirm sees whatever this adapter selected last.
     */
    public class SetReminderForAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

        private Context mContext;
        /**
         * -1 means no row is highlighted.
         */
        private int selectedPosition = -1;
        private String portletType;
        private List<String> remindersForList;

        public SetReminderForAdapter(Context mContext, String portletType, List<String> remindersForList) {
            this.mContext = mContext;
            this.portletType = portletType;
            this.remindersForList = remindersForList;
        }

        @Override
        public int getItemCount() {
            return remindersForList.size();
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {

            DialogHolder dialogHolder = (DialogHolder) holder;

            try {
                // Matching runs each time a row is bound, so only rows that have been bound can
                // become selected, and the last matching row bound wins. Breath, chant, journal
                // and yoga match when the row's lowercase text contains the label. Meditation
                // needs the whole row to be equal, ignoring case. The journal and yoga checks on
                // portletType itself are case-sensitive.
                if (portletType.contains("Tool_Breath")) {
                    if (remindersForList.get(position).toLowerCase().contains(stringsModel.getData().getReminderBreathTimer().toLowerCase())) {
                        selectedFor = remindersForList.get(position);
                        selectedPosition = position;
                    }
                } else if (portletType.contains("Tool_Meditation")) {
                    if (remindersForList.get(position).toLowerCase().equals(stringsModel.getData().getReminderMeditationTimer().toLowerCase())) {
                        selectedFor = remindersForList.get(position);
                        selectedPosition = position;
                    }
                } else if (portletType.contains("Tool_Chant")) {
                    if (remindersForList.get(position).toLowerCase().contains(stringsModel.getData().getReminderChantCounter().toLowerCase())) {
                        selectedFor = remindersForList.get(position);
                        selectedPosition = position;
                    }
                } else if (portletType.contains(stringsModel.getData().getReminderJournal())) {
                    if (remindersForList.get(position).toLowerCase().contains(stringsModel.getData().getReminderJournal().toLowerCase())) {
                        selectedFor = remindersForList.get(position);
                        selectedPosition = position;
                    }
                } else if (portletType.contains(stringsModel.getData().getReminderYoga())) {
                    if (remindersForList.get(position).toLowerCase().contains(stringsModel.getData().getReminderYoga().toLowerCase())) {
                        selectedFor = remindersForList.get(position);
                        selectedPosition = position;
                    }
                } else {
                    // Any other portletType selects the row whose text equals it, ignoring case.
                    if (remindersForList.get(position).toLowerCase().equals(portletType.toLowerCase())) {
                        selectedFor = remindersForList.get(position);
                        selectedPosition = position;
                    }
                }

                dialogHolder.getTvTitle().setText(remindersForList.get(position));

                dialogHolder.getRlytReminder().setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Clearing portletType stops the matching above from moving the selection
                        // back to the original row when notifyDataSetChanged rebinds every row.
                        portletType = "";
                        selectedPosition = position;
                        selectedFor = remindersForList.get(position);
                        notifyDataSetChanged();
                    }
                });

                // Both branches set an image, so a recycled row view never keeps the previous
                // row's icon.
                if (selectedPosition == position) {
                    dialogHolder.getIcSelectReminder().setImageResource(R.drawable.ic_reminder_select);
                } else {
                    dialogHolder.getIcSelectReminder().setImageResource(R.drawable.ic_reminder_unselect);
                }

            } catch (Exception e) {
                // A failure while binding is printed, and the row stays as far as it got.
                e.printStackTrace();
            }

        }

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

            // Inflated against the parent for layout params but not attached; RecyclerView
            // attaches it.
            View v = LayoutInflater.from(mContext).inflate(R.layout.item_dialog_reminder_for, parent, false);
            return new DialogHolder(v);
        }

        public class DialogHolder extends RecyclerView.ViewHolder {

            private RelativeLayout rlytReminder;
            private ImageView ic_select_reminder;
            private TextView tvTitle;

            public DialogHolder(@NonNull View itemView) {
                super(itemView);

                rlytReminder = itemView.findViewById(R.id.rlytReminder);
                ic_select_reminder = itemView.findViewById(R.id.ic_select_reminder);
                tvTitle = itemView.findViewById(R.id.tvTitle);
            }

            public RelativeLayout getRlytReminder() {
                return rlytReminder;
            }

            public ImageView getIcSelectReminder() {
                return ic_select_reminder;
            }

            public TextView getTvTitle() {
                return tvTitle;
            }
        }

    }
}
