/*
 * Shows a full-screen congratulations card with a message and a background image, and lets the
 * user share a snapshot of that card as a JPEG. getInstance must be called before the dialog is
 * shown, because it stores the context, callback, Gson and parsed app strings in static fields
 * that every instance shares and that onCreateView and the permission checks read. onCreateView
 * fills the card and binds the close and share icons to onClick. Sharing runs checkPermission,
 * then either sendImage directly or a permission request whose result in
 * onRequestPermissionsResult leads to sendImage. Both the close icon and onDestroyView report to
 * the shared callback with an empty string.
 */
package in.weldalix.thinkrightme.activities.dialogs;

import android.Manifest;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.SystemClock;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.DialogFragment;

import com.google.gson.Gson;

import in.weldalix.thinkrightme.Interfaces.iCallback;
import in.weldalix.thinkrightme.R;
import in.weldalix.thinkrightme.models.beans.AppStringsModel;
import in.weldalix.thinkrightme.utils.CommonUtility;
import in.weldalix.thinkrightme.utils.FileUtil;
import in.weldalix.thinkrightme.utils.ReturningClass;

import rx.Subscription;

/**
 * Each static field is overwritten by the latest getInstance call, so two live instances read the
 * same callback, context and strings.
 */
public class DailogMorningZenSuccess extends DialogFragment implements View.OnClickListener {

    private TextView tvPopupText, tvSessionTitle, tvSessionSubTitle, tvTimerTime, tvStatTitle, txt_message, txt_downloadnow;
    private ImageView ibtClose, img_Background, img_share;
    private Button btStart;
    /**
     * Shared by all instances, so only the callback from the most recent getInstance call receives
     * onSuccess.
     */
    private static iCallback iCallback;
    private RelativeLayout rlViewInsights, banner_todays_affirmation;
    private TextView tvTimerSession;
    private CardView card_m;
    private boolean isStartAgainClicked = false;
    /**
     * Set in getInstance and returned by getAppContext; it is used for preference reads,
     * permission checks and the rationale dialog.
     */
    private static Context mContext;
    /**
     * message and imgeUrl are copied from the fragment arguments in onCreateView.
     */
    private String isDismiss = " ", message, imgeUrl;
    private Subscription mSubscription;
    private static AppStringsModel stringsModel;
    private static Gson gson;
    /**
     * Holds the elapsedRealtime of the last accepted share tap; starting at 0 lets the first tap
     * through once the device has been up more than a second.
     */
    private long mLastClickTime = 0;
    /**
     * Request code that onRequestPermissionsResult matches before it continues the share.
     */
    private static final int MY_PERMISSIONS_STORAGE = 1214;

    /**
     * Holds the content URI of the most recent saved snapshot, which sendImage attaches as
     * EXTRA_STREAM.
     */
    Uri imageUri;

    /**
     * Puts the title and the URL into arguments under the keys that onCreateView reads back, then
     * fills the shared static fields and parses the app_strings preference JSON into
     * AppStringsModel.
     */
    public static DailogMorningZenSuccess getInstance(Context mContext,
                                                      String triviaTitle, String url,
                                                      iCallback calback) {
        DailogMorningZenSuccess eventDetailDailog = new DailogMorningZenSuccess();
        Bundle bundle = new Bundle();
        bundle.putString("trivia_title", triviaTitle);
        bundle.putString("image_url", url);
        DailogMorningZenSuccess.mContext = mContext;
        eventDetailDailog.setArguments(bundle);
        iCallback = calback;
        gson = new Gson();
        // getAppContext returns the context stored two lines above, so this parse depends on that
        // assignment coming first.
        stringsModel = gson.fromJson(ReturningClass.getStringPref(getAppContext(), "app_strings"), AppStringsModel.class);
        return eventDetailDailog;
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
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.dailog_morning_zen_success, container, false);
        gson = new Gson();
        // Parses the strings again here, so the text that is shown comes from the current
        // app_strings preference.
        stringsModel = gson.fromJson(ReturningClass.getStringPref(getAppContext(), "app_strings"), AppStringsModel.class);

        // dismiss() does not leave this method, so the code after it still runs, and any exception
        // from missing strings in the try block below is caught before the view is returned.
        if (stringsModel == null) {
            dismiss();
        } else if (stringsModel.getData() == null) {
            dismiss();
        }

        // These keys match the ones written in getInstance.
        if (getArguments() != null) {
            message = getArguments().getString("trivia_title");
            imgeUrl = getArguments().getString("image_url");
        } else
            dismiss();

        try {

            tvPopupText = root.findViewById(R.id.tvPopupText);
            txt_message = root.findViewById(R.id.txt_message);
            txt_downloadnow = root.findViewById(R.id.txt_downloadnow);

            img_Background = root.findViewById(R.id.img_Background);
            img_share = root.findViewById(R.id.img_share);
            card_m = root.findViewById(R.id.card_m);
            ibtClose = root.findViewById(R.id.ibtClose);

            FrameLayout framImg = root.findViewById(R.id.framImg);

            banner_todays_affirmation = root.findViewById(R.id.banner_todays_affirmation);

            tvPopupText.setText(stringsModel.getData().getMorningZenCongrats());
            txt_downloadnow.setText(stringsModel.getData().getDownloadNowBtnTitle());

            txt_message.setText(message);

            // A null or empty URL skips the delayed load and shows the bundled drawable.
            if (imgeUrl != null && !imgeUrl.equals("")) {
                // Size the image to the banner once it has been laid out
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {

                        // The image and its frame take the banner's size. For example, a banner of
                        // 1080×600 gives both views a width of 1080 and a height of 600.
                        RelativeLayout.LayoutParams relativeParams = new RelativeLayout.LayoutParams(getBannerTodaysAffirmation(DailogMorningZenSuccess.this).getWidth(), getBannerTodaysAffirmation(DailogMorningZenSuccess.this).getHeight());

                        getBackgroundImage(DailogMorningZenSuccess.this).setLayoutParams(relativeParams);
                        framImg.setLayoutParams(relativeParams);

                        // Both callbacks are empty, so the load result is ignored and the
                        // placeholder stays if the load fails.
                        CommonUtility.LoadImage(getAppContext(), getImageUrl(DailogMorningZenSuccess.this), getBackgroundImage(DailogMorningZenSuccess.this), R.drawable.placeholder, false, new iCallback() {
                            @Override
                            public void onSuccess(Object data) {
                            }

                            @Override
                            public void onFailed(Object data) {

                            }
                        });
                    }
                }, 500);

            } else {
                img_Background.setImageResource(R.drawable.trivia_image);
            }
            // Only the share icon and the close icon are routed to onClick.
            img_share.setOnClickListener(this);
            ibtClose.setOnClickListener(this);
        } catch (Exception e) {
        }

        return root;
    }

    /**
     * Measures the card with AT_MOST specs capped at its current measured size, lays it out at the
     * origin and draws it into an ARGB_8888 bitmap, which takes 4 bytes per pixel (about 2.6 MB
     * for 1080×600). Any exception, such as createBitmap rejecting a zero width or height, gives
     * null.
     */
    private Bitmap getBitmapFromView(CardView cardView) {

        try {
            //Define a bitmap with the same size as the view.
            // CardView is an instance of the subclass of the FrameLayout.

            getResources().getDisplayMetrics();

            int measuredWidth = View.MeasureSpec.makeMeasureSpec(cardView.getMeasuredWidth(), View.MeasureSpec.AT_MOST);
            int measuredHeight = View.MeasureSpec.makeMeasureSpec(cardView.getMeasuredHeight(), View.MeasureSpec.AT_MOST);
            //Cause the view to re-layout
            cardView.measure(measuredWidth, measuredHeight);
            // The layout call fixes the bounds that draw() paints into; without it the card could
            // draw at a stale size.
            cardView.layout(0, 0, cardView.getMeasuredWidth(), cardView.getMeasuredHeight());
            //Create a bitmap backed Canvas to draw the view into
            Bitmap returnedBitmap = Bitmap.createBitmap(cardView.getMeasuredWidth(), cardView.getMeasuredHeight(), Bitmap.Config.ARGB_8888);
            Canvas c = new Canvas(returnedBitmap);
            cardView.draw(c);
            return returnedBitmap;

        } catch (Exception e) {
        }
        return null;
    }


    @Override
    public void onClick(View view) {

        int id = view.getId();
        if (id == R.id.ibtClose) {
            iCallback.onSuccess("");
        } else if (id == R.id.img_share) {
            // Ignore repeated taps within one second
            if (SystemClock.elapsedRealtime() - mLastClickTime < 1000) {
                return;
            }
            mLastClickTime = SystemClock.elapsedRealtime();
            Boolean hasPermission = checkPermission();
            if (hasPermission) {
                // The icon stays disabled until sendImage enables it again after the image is
                // saved.
                img_share.setEnabled(false);
                sendImage(card_m);

            } else {
                requestPermissions();
            }
        }
    }

    public Boolean checkPermission() {

        boolean isPermissionAvailable = false;

        // Below Android 10 (Q) the runtime WRITE_EXTERNAL_STORAGE grant is checked. From Q on the
        // method returns true without checking.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
            isPermissionAvailable = PackageManager.PERMISSION_GRANTED
                    == ContextCompat.checkSelfPermission(mContext, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        } else {
            isPermissionAvailable = true;
        }

        return isPermissionAvailable;
    }


    public void onSuccess() {

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

        // Every view teardown notifies the host. The catch also covers a null callback.
        try {
            iCallback.onSuccess("");
        } catch (Exception e) {
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // The window exists by onStart, so the dialog is stretched to full screen here.
        Window window = getDialog().getWindow();
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    /**
     * If storage write is denied and no rationale is due, the system prompt is shown. If a
     * rationale is due, the OK button makes the system request.
     */
    public void requestPermissions() {

        int permissionCheck = ContextCompat.checkSelfPermission(mContext,
                Manifest.permission.WRITE_EXTERNAL_STORAGE);

        if (ContextCompat.checkSelfPermission(mContext, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_DENIED) {
            // The rationale flag is false on a first request and after the user has chosen not to
            // be asked again. In both cases the system request is made directly.
            if (!ActivityCompat.shouldShowRequestPermissionRationale(getActivity(), Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                requestPermissions(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, MY_PERMISSIONS_STORAGE);
            } else {
                DialogInterface.OnClickListener dialogClickListener = new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        switch (which) {
                            case DialogInterface.BUTTON_POSITIVE:
                                //Yes button clicked
                                requestPermissions(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, MY_PERMISSIONS_STORAGE);
                                break;
                        }
                    }
                };
                // The explanation dialog has only an OK button, and only that button sends the
                // request. Dismissing the dialog any other way sends nothing.
                AlertDialog.Builder builder = new AlertDialog.Builder(mContext);
                builder.setMessage(mContext.getString(R.string.permission_dialog_msg_theme)).setPositiveButton(getString(R.string.btn_ok), dialogClickListener).show();
            }
        } else {
            if (permissionCheck != PackageManager.PERMISSION_GRANTED) {
                requestPermissions(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, MY_PERMISSIONS_STORAGE);
            }
        }
    }

    /**
     * These static accessors let the anonymous Runnable reach this instance's fields through
     * DailogMorningZenSuccess.this.
     */
    public static CardView getCardM(DailogMorningZenSuccess qCard) {
        return qCard.card_m;
    }
    public static ImageView getBackgroundImage(DailogMorningZenSuccess qCard) {
        return qCard.img_Background;
    }

    public static String getImageUrl(DailogMorningZenSuccess qCard) {
        return qCard.imgeUrl;
    }
    private void sendImage(View view) {
        // The share icon is hidden before capture so that it does not appear in the snapshot, then
        // shown and enabled again after saving.
        img_share.setVisibility(View.GONE);
        try {
            final Bitmap bitmap = getBitmapFromView(card_m);
            // The current millisecond timestamp is passed as both text arguments of
            // FileUtil.saveImage, and the returned string is parsed into the share URI.
            String tStamp = String.valueOf(System.currentTimeMillis());
            String url = FileUtil.saveImage(getActivity().getContentResolver(), bitmap, tStamp, tStamp);
            imageUri = Uri.parse(url);
            img_share.setVisibility(View.VISIBLE);
            img_share.setEnabled(true);

            Gson gson = new Gson();
            // The app strings are read again so that the share text comes from the current
            // app_strings preference.
            AppStringsModel stringsModel = gson.fromJson(ReturningClass.getStringPref(DailogMorningZenSuccess.getAppContext(), "app_strings"), AppStringsModel.class);

            // Opens a chooser for an image/jpeg ACTION_SEND that carries the app share text and
            // the saved image URI. Any exception along the way is printed and ignored.
            Intent share = new Intent(android.content.Intent.ACTION_SEND);
            share.setType("image/jpeg");
            share.putExtra(android.content.Intent.EXTRA_TEXT, stringsModel.getData().getAppShareText());
            share.putExtra(Intent.EXTRA_STREAM, imageUri);
            startActivity(Intent.createChooser(share, "Select"));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void sendImageFrom(DailogMorningZenSuccess qCard, View view) {
        qCard.sendImage(view);
    }
    public static Context getAppContext() {
        return mContext;
    }
    public static RelativeLayout getBannerTodaysAffirmation(DailogMorningZenSuccess qCard) {
        return qCard.banner_todays_affirmation;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == MY_PERMISSIONS_STORAGE) {
            // Only a grant for request 1214 continues the share; a denial or an empty result does
            // nothing.
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                sendImage(card_m);
            }
        }
    }
}
