/*
 * newInstance keeps the caller's handler on the new instance and puts the texts and the
 * second-button flag in the arguments Bundle; onCreateView reads them back, renders title and
 * description as HTML and wires the buttons. The first button reports onDialogDismiss(1), the
 * second onUpdate(2) and the close icon onDialogDismiss(3), each before dismissing. onDismiss then
 * calls the handler a second time with the dialog itself.
 */
package in.weldalix.thinkrightme.activities.dialogs;

import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;

import com.google.gson.Gson;

import in.weldalix.thinkrightme.Interfaces.IDialogHandler;
import in.weldalix.thinkrightme.R;
import in.weldalix.thinkrightme.models.UserProfileModelSocial;
import in.weldalix.thinkrightme.utils.ReturningClass;

/**
 * Shows a title, a description and one or two buttons. Each choice is reported to the handler
 * given to newInstance.
 */
public class DialogLottieTwoButtons extends DialogFragment {

    /**
     * Each instance keeps the handler of its own newInstance call. A dialog the system rebuilds has
     * none and is closed in onCreate.
     */
    IDialogHandler iDialogHandler;
    String TAG = "DialogSubscriptionDayPass";
    private TextView tvTitle, tvDesc;
    private Button btnFirst, btnSecond;
    private Boolean showSecondButton;
    private String buttonFirstText, buttonSecondText, title, desc;
    private ImageView img_close_btn;
    private Gson gson;
    FragmentActivity mContext;


    /**
     * Two-button form: showSecondButton is true and both labels are shown.
     */
    public static DialogLottieTwoButtons newInstance(String buttonFirstText, String buttonSecondText, String title, String desc, IDialogHandler iDialogHandlers) {
        DialogLottieTwoButtons f = new DialogLottieTwoButtons();
        f.iDialogHandler = iDialogHandlers;

        Bundle args = new Bundle();
        args.putBoolean("showSecondButton", true);
        args.putString("buttonFirstText", buttonFirstText);
        args.putString("buttonSecondText", buttonSecondText);
        args.putString("title", title);
        args.putString("desc", desc);

        f.setArguments(args);

        return f;
    }


    /**
     * One-button form: the second label is empty and the second button is made INVISIBLE, so it
     * keeps its space in the layout.
     */
    public static DialogLottieTwoButtons newInstance(String buttonFirstText, String title, String desc, IDialogHandler iDialogHandlers) {
        DialogLottieTwoButtons f = new DialogLottieTwoButtons();
        f.iDialogHandler = iDialogHandlers;

        Bundle args = new Bundle();
        args.putBoolean("showSecondButton", false);
        args.putString("buttonFirstText", buttonFirstText);
        args.putString("buttonSecondText", "");
        args.putString("title", title);
        args.putString("desc", desc);
        f.setArguments(args);

        return f;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A dialog recreated by the system has lost its screen's callback, so it is closed.
        if (savedInstanceState != null) {
            dismiss();
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View dialogView = inflater.inflate(R.layout.dialog_subscription_fragment, container, false);

        // Taps outside the dialog are ignored, so it closes through its buttons or the back key.
        getDialog().setCanceledOnTouchOutside(false);
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);

        gson = new Gson();
        mContext = getActivity();

        // desc must be non-null, since desc.contains is called on it below.
        showSecondButton = getArguments().getBoolean("showSecondButton");
        buttonFirstText = getArguments().getString("buttonFirstText");
        buttonSecondText = getArguments().getString("buttonSecondText");
        title = getArguments().getString("title");
        desc = getArguments().getString("desc");

        tvTitle = dialogView.findViewById(R.id.tvUserName);
        tvDesc = dialogView.findViewById(R.id.tvsubMessage);
        btnFirst = dialogView.findViewById(R.id.btnActivateSub);
        btnSecond = dialogView.findViewById(R.id.btnOneDayPass);
        img_close_btn = dialogView.findViewById(R.id.img_close_btn);


        tvTitle.setText(Html.fromHtml(title));
        // Fills "%s" with the first word of the profile name followed by a comma. On any failure,
        // each literal "%s" is replaced with whatever name was read (possibly none) and a comma.
        if (desc.contains("%s")) {
            String userName = "";
            try {
                String pref = ReturningClass.getStringPref(mContext, "userprofile");
                UserProfileModelSocial userProfileModel = gson.fromJson(pref, UserProfileModelSocial.class);
                userName = userProfileModel.getData().getUserProfile().getName().split(" ")[0];
                if (userName.toLowerCase().contains("xxxxx")) {
                    userName = "";
                }
                desc = String.format(desc, userName + ",");
            } catch (Exception e) {
                e.printStackTrace();
                desc = desc.replace("%s", userName + ",");
            }
        }
        tvDesc.setText(Html.fromHtml(desc));
        btnFirst.setText(buttonFirstText);
        btnSecond.setText(buttonSecondText);

        if (showSecondButton)
            btnSecond.setVisibility(View.VISIBLE);
        else
            btnSecond.setVisibility(View.INVISIBLE);

        // Each click reports its code before dismiss(), so the code reaches the handler ahead of
        // the onDismiss callback.
        btnFirst.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                iDialogHandler.onDialogDismiss(1);
                dismiss();
            }
        });

        btnSecond.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                iDialogHandler.onUpdate(2);
                dismiss();
            }
        });

        img_close_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                iDialogHandler.onDialogDismiss(3);
                dismiss();
            }
        });
        return dialogView;
    }

    /**
     * Runs however the dialog closes, buttons or back, and passes the DialogInterface to the
     * handler's other overload; any exception, such as from a missing handler, is caught.
     */
    @Override
    public void onDismiss(@NonNull DialogInterface dialog) {
        super.onDismiss(dialog);
        try {
            iDialogHandler.onDialogDismiss(dialog);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Full width and content height; the transparent window background leaves only the layout's
     * own shape visible.
     */
    @Override
    public void onStart() {
        super.onStart();
        getDialog().getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        Window window = getDialog().getWindow();
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    }
}
