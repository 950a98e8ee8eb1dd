/*
 * Shows one reflection card in a small dialog: its title, its comment and a formatted date and
 * time. The top bar gets a color gradient chosen by the card code "1" to "5". All values come from
 * the six-argument constructor, and onCreateView dereferences mContext and refCardTitle, so the
 * card must be built through that constructor. A tap on the edit text view, which is relabeled as
 * done, or on a view with id btDone closes the dialog.
 */
package in.weldalix.thinkrightme.activities.dialogs;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import in.weldalix.thinkrightme.R;
import in.weldalix.thinkrightme.utils.CommonUtility;

public class DialogEmotionJourneyDialog extends DialogFragment implements View.OnClickListener {

    Context mContext;
    /**
     * refCardTitle holds a color code rather than display text; the visible title comes from the
     * separate title field.
     */
    String refCardTitle, comment, reflectionDate, reflectionTime;
    private String title;

    public DialogEmotionJourneyDialog() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A dialog recreated by the system has lost the reflection it showed, so it is closed.
        if (savedInstanceState != null) {
            dismiss();
        }
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.btDone) {
            dismiss();
        }
    }

    @SuppressLint("ResourceType")
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.dialog_emotional_journey, container, false);

        TextView btnRefEdit = (TextView) rootView.findViewById(R.id.btn_ref_edit);
        TextView tvRefTime = rootView.findViewById(R.id.tv_ref_time);
        LinearLayout llBarView = rootView.findViewById(R.id.llBarView);

        // The edit control is reused as a done button: it is recolored with the accent color and
        // relabeled before its click handler is set to dismiss.
        btnRefEdit.setTextColor(mContext.getResources().getColor(R.color.colorAccent));
        btnRefEdit.setText(mContext.getString(R.string.lbl_done));

        // Each code from "1" to "5" picks a light and dark color pair for the bar gradient; any
        // other code leaves the background set in the layout.
        if (refCardTitle.equals("1")) {
            // Color resources are read as strings, which is why the ResourceType lint check is
            // suppressed, and those strings become the gradient's two end colors.
            Drawable d = CommonUtility.getDrawableGrad(mContext.getResources().getString(R.color.navyLight), mContext.getResources().getString(R.color.navywDark));
            llBarView.setBackground(d);
        }
        if (refCardTitle.equals("2")) {
            Drawable d = CommonUtility.getDrawableGrad(mContext.getResources().getString(R.color.blueLight), mContext.getResources().getString(R.color.blueDark));
            llBarView.setBackground(d);
        }
        if (refCardTitle.equals("3")) {
            Drawable d = CommonUtility.getDrawableGrad(mContext.getResources().getString(R.color.greenLight), mContext.getResources().getString(R.color.greenDark));
            llBarView.setBackground(d);
        }
        if (refCardTitle.equals("4")) {
            Drawable d = CommonUtility.getDrawableGrad(mContext.getResources().getString(R.color.yellowLight), mContext.getResources().getString(R.color.yellowDark));
            llBarView.setBackground(d);
        }
        if (refCardTitle.equals("5")) {
            Drawable d = CommonUtility.getDrawableGrad(mContext.getResources().getString(R.color.pinkLight), mContext.getResources().getString(R.color.pinkDark));
            llBarView.setBackground(d);
        }

        btnRefEdit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        TextView tvRefCardTitle = rootView.findViewById(R.id.tv_ref_card_title);
        TextView tvRefCardComment = rootView.findViewById(R.id.tv_ref_card_comment);
        tvRefCardTitle.setText(title);
        tvRefCardComment.setText(comment);
        // Reformats the date from the yyyy-MM-dd pattern into weekday name, short month and day,
        // then adds two spaces and the time as reformatted by parseTimeREF.
        tvRefTime.setText(CommonUtility.convertTimeFormat(reflectionDate, "yyyy-MM-dd", "EEEE, MMM dd") + "  " + CommonUtility.parseTimeREF(reflectionTime));
        return rootView;
    }

    /**
     * Sizes the window to wrap its content and gives it a transparent background so only the card
     * layout is visible.
     */
    @Override
    public void onStart() {
        super.onStart();
        Window window = getDialog().getWindow();
        int width = ViewGroup.LayoutParams.WRAP_CONTENT;
        int height = ViewGroup.LayoutParams.WRAP_CONTENT;
        window.setLayout(width, height);
        window.setBackgroundDrawableResource(R.color.transparent);
    }

    /**
     * Supplies every value the view needs; the lint suppression covers passing arguments to a
     * fragment constructor instead of through a Bundle.
     */
    @SuppressLint("ValidFragment")
    public DialogEmotionJourneyDialog(Context mContext, String title, String comment, String refCardTitle, String reflectionDate, String reflectionTime) {
        this.mContext = mContext;
        this.title = title;
        this.comment = comment;
        this.refCardTitle = refCardTitle;
        this.reflectionDate = reflectionDate;
        this.reflectionTime = reflectionTime;
    }
}
