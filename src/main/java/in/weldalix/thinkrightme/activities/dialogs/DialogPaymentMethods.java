/*
 * Shows a full-screen dialog that asks whether to pay with Google Pay or by another method, with
 * the two radio labels taken from the supplied strings model. The isGooglePay flag follows the
 * radio button the user taps. When Continue is pressed, the flag is passed to the ItemListListener
 * as the text "true" or "false" with position 0. Cancel is the only control that closes the dialog
 * itself.
 */
package in.weldalix.thinkrightme.activities.dialogs;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import in.weldalix.thinkrightme.Interfaces.ItemListListener;
import in.weldalix.thinkrightme.R;
import in.weldalix.thinkrightme.models.beans.AppStringsModel;

public class DialogPaymentMethods extends DialogFragment implements View.OnClickListener {

    private Context mContext;
    private AppStringsModel stringsModel;
    private Button btnContinue;
    private ItemListListener iListItemActions;
    private RadioButton rbtOtherPayment, rbtGooglePay;
    private TextView tvCancel;
    /**
     * Starts as true when the view is built and changes only when a radio button is clicked, so at
     * Continue time it matches the checked option.
     */
    private boolean isGooglePay;

    public DialogPaymentMethods() {
    }

    /**
     * Context, strings and listener are kept only in fields, not in the argument bundle, so they
     * are gone after the system recreates the fragment, which is why onCreate closes a restored
     * instance.
     */
    public DialogPaymentMethods(Context context, AppStringsModel stringsModel, ItemListListener iListItemActions) {

        this.mContext = context;
        this.iListItemActions = iListItemActions;
        this.stringsModel = stringsModel;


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
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Assigns the same enter/exit animation style that onCreateView already puts on the window
        // attributes.
        getDialog().getWindow().getAttributes().windowAnimations = R.style.DialogAnimation;

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tvCancel:
                dismiss();
                break;

            case R.id.btnContinue:
                // Continue reports the choice but does not dismiss the dialog.
                if (isGooglePay) {

                    iListItemActions.onItemClick("true", 0);

                } else {

                    iListItemActions.onItemClick("false", 0);

                }

                break;

            case R.id.rbtGooglePay:
                isGooglePay = true;
                break;

            case R.id.rbtOtherPayment:
                isGooglePay = false;
                break;
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // This translucent background is replaced by the transparent one set a few lines below,
        // because the later setBackgroundDrawable call wins.
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(getResources().getColor(R.color.transblack)));

        View v = inflater.inflate(R.layout.dialog_payment_method_fragment, container, false);
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        getDialog().getWindow().getAttributes().windowAnimations = R.style.DialogAnimation;
        getDialog().setCancelable(true);
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));


        tvCancel = v.findViewById(R.id.tvCancel);
        TextView txtPaymentType = v.findViewById(R.id.txt_payment_type);

        tvCancel.setOnClickListener(this);

        btnContinue = v.findViewById(R.id.btnContinue);
        btnContinue.setOnClickListener(this);

        rbtOtherPayment = v.findViewById(R.id.rbtOtherPayment);
        rbtOtherPayment.setOnClickListener(this);
        // The radio labels come from the strings model passed to the constructor.
        rbtOtherPayment.setText(stringsModel.getData().getPayViaOther());

        rbtGooglePay = v.findViewById(R.id.rbtGooglePay);
        rbtGooglePay.setOnClickListener(this);
        rbtGooglePay.setText(stringsModel.getData().getPayViaGoogle());

        // setChecked does not fire the click listener, so the flag is set by hand to match the
        // preselected Google Pay option.
        rbtGooglePay.setChecked(true);
        isGooglePay = true;

        return v;
    }

    @Override
    public void onStart() {
        super.onStart();
        // Stretches the dialog window to fill the screen each time it starts.
        getDialog().getWindow().setLayout(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
    }

}
