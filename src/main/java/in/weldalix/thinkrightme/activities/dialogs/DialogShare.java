/*
 * Previews a quote card inside a dialog, made of the message text, an optional byline and a
 * background image. On confirm it renders the card to a bitmap, saves it through FileUtil and
 * opens the system share chooser with the image and a share text. The caller supplies the text,
 * image URL and flag as fragment arguments, and supplies the context through getInstance, which
 * keeps it in a static field that every later step reads. Confirm first checks storage permission;
 * when it is missing, the share runs later from onRequestPermissionsResult once the user grants
 * it.
 */
package in.weldalix.thinkrightme.activities.dialogs;

import static android.Manifest.permission.WRITE_EXTERNAL_STORAGE;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.ContentResolver;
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
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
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
import in.weldalix.thinkrightme.utils.Log;
import in.weldalix.thinkrightme.utils.ReturningClass;

public class DialogShare extends DialogFragment implements View.OnClickListener {

    /**
     * Static, so all instances share it and it holds the context from the latest getInstance call.
     * The image loader, preference reads, permission checks and rationale alert all use it.
     */
    private static Context mContext;
    private String imageUrl;
    private ImageView ibtClose;
    private ImageView img_Bitmap;
    private CardView card_m;
    private CardView card_bitmap;
    private Button btConfirm;
    private TextView txtBkShivani;
    private TextView txt_message;
    private ImageView img_Background;
    private String content;
    /**
     * Read from the isFromPremium argument. When true, the byline is hidden and the share text
     * comes from getShareTextMyPage instead of getAppShareText.
     */
    private boolean isFromPersonalise;
    /**
     * Request code sent with the storage request. onRequestPermissionsResult only acts on results
     * that carry it.
     */
    private static final int MY_PERMISSIONS_STORAGE = 1214;
    private RelativeLayout banner_todays_affirmation;

    /**
     * Returns a fresh fragment without arguments, so the caller must still call setArguments
     * before showing it, because onCreateView reads them with no null check.
     */
    public static DialogShare getInstance(Context context) {
        DialogShare dialogShare = new DialogShare();
        mContext = context;
        return dialogShare;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.dialog_share, container, false);
        this.imageUrl = getArguments().getString("image_url", "");
        this.content = getArguments().getString("content", "");
        this.isFromPersonalise = getArguments().getBoolean("isFromPremium", false);
        // Null when no strings JSON is stored. In that case only the byline has a fallback, the
        // bundled by_bk_shivani string.
        AppStringsModel appStrings = new Gson().fromJson(ReturningClass.getStringPref(mContext, "app_strings"), AppStringsModel.class);
        ibtClose = root.findViewById(R.id.ibtClose);
        btConfirm = root.findViewById(R.id.btConfirm);
        txtBkShivani = root.findViewById(R.id.txtBkShivani);
        txt_message = root.findViewById(R.id.txt_message);
        img_Background = root.findViewById(R.id.img_Background);
        banner_todays_affirmation = root.findViewById(R.id.banner_todays_affirmation);
        img_Bitmap = root.findViewById(R.id.img_Bitmap);
        card_m = root.findViewById(R.id.card_m);
        card_bitmap = root.findViewById(R.id.card_bitmap);
        txt_message.setText(content);
        if (isFromPersonalise) {
            txtBkShivani.setVisibility(View.GONE);
        } else {
            txtBkShivani.setVisibility(View.VISIBLE);
            if (appStrings != null && appStrings.getData() != null)
                txtBkShivani.setText(appStrings.getData().getBKShivani());
            else
                txtBkShivani.setText(getString(R.string.by_bk_shivani));
        }
        if (imageUrl != null && !imageUrl.equals("")) {
            // The one-second delay lets the banner finish layout so its width and height are real.
            // The background view is then sized to match the banner before the image is loaded
            // into it. Both loader callbacks are empty.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(banner_todays_affirmation.getWidth(), banner_todays_affirmation.getHeight());
                    img_Background.setLayoutParams(lp);
                    CommonUtility.LoadImage(getMContext(), imageUrl, img_Background, R.drawable.placeholder, false, new iCallback() {
                        @Override
                        public void onSuccess(Object o) {

                        }

                        @Override
                        public void onFailed(Object e) {

                        }
                    });
                }
            }, 1000);
        } else {
            // With no URL, a bundled image is shown at once.
            img_Background.setImageResource(R.drawable.trivia_image);
        }
        btConfirm.setOnClickListener(this);
        ibtClose.setOnClickListener(this);
        return root;
    }

    /**
     * On Android 10 and above it returns true without checking. Below that, it reports whether
     * WRITE_EXTERNAL_STORAGE is granted.
     */
    public Boolean checkPermission() {
        // Storage write permission is only needed below Android 10
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
            int res = ContextCompat.checkSelfPermission(mContext, WRITE_EXTERNAL_STORAGE);
            return (res == PackageManager.PERMISSION_GRANTED);
        }
        return true;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ibtClose:
                dismiss();
                break;
            case R.id.btConfirm:
                // Without the permission, the share resumes from onRequestPermissionsResult, after
                // the rationale dialog's OK button when one is shown.
                boolean isGranted = checkPermission();
                if (isGranted) {
                    sendImage(card_m);
                } else {
                    requestPermissions();
                }
                break;
        }
    }

    /**
     * Renders card_m into a bitmap, saves it with the current time in milliseconds as both name
     * strings, and shares the Uri parsed from the returned string. Any exception is caught and
     * printed, so no chooser appears and the user sees no error. One such exception is a null
     * strings model when the share text is read; because that read comes after the swap below, the
     * card stays replaced by the bitmap view.
     */
    private void sendImage(View view) {
        try {
            Bitmap bitmap = getBitmapFromView(card_m);
            String random_number = String.valueOf(System.currentTimeMillis());
            ContentResolver cr = this.getActivity().getContentResolver();
            String url = FileUtil.saveImage(cr, bitmap, random_number, random_number);
            imageUri = Uri.parse(url);
            // The live card is swapped for an image view that shows the same bitmap, so the dialog
            // keeps showing what was shared.
            card_m.setVisibility(View.GONE);
            card_bitmap.setVisibility(View.VISIBLE);
            Log.d("ImagePath10: ", "" + imageUri);
            AppStringsModel appStrings = new Gson().fromJson(ReturningClass.getStringPref(mContext, "app_strings"), AppStringsModel.class);
            img_Bitmap.setImageBitmap(bitmap);
            Intent sharingIntent = new Intent(android.content.Intent.ACTION_SEND);
            sharingIntent.setType("image/jpeg");
            if (isFromPersonalise) {
                sharingIntent.putExtra(Intent.EXTRA_TEXT, appStrings.getData().getShareTextMyPage());
            } else {
                sharingIntent.putExtra(Intent.EXTRA_TEXT, appStrings.getData().getAppShareText());
            }
            sharingIntent.putExtra(Intent.EXTRA_STREAM, imageUri);
            // The chooser makes the user pick a target app each time; its title is the literal
            // text Select.
            Intent chooser = Intent.createChooser(sharingIntent, "Select");
            startActivity(chooser);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Lays the card out again at its current measured size and draws it onto a new ARGB_8888
     * bitmap. For example, an 800 by 600 card gives an 800x600 bitmap of 1,920,000 bytes at four
     * bytes per pixel. If the card has never been measured, its size is 0, createBitmap throws,
     * and the catch returns null.
     */
    private Bitmap getBitmapFromView(CardView view) {
        try {
            Bitmap returnedBitmap = null;
            getResources().getDisplayMetrics();
            // AT_MOST with the card's own measured size keeps the new measurement from growing
            // past the size it already has.
            final int widthMeasureSpec = View.MeasureSpec.makeMeasureSpec(
                    view.getMeasuredWidth(), View.MeasureSpec.AT_MOST);
            final int heightMeasureSpec = View.MeasureSpec.makeMeasureSpec(
                    view.getMeasuredHeight(), View.MeasureSpec.AT_MOST);
            view.measure(widthMeasureSpec, heightMeasureSpec);
            view.layout(0, 0, view.getMeasuredWidth(), view.getMeasuredHeight());
            returnedBitmap = Bitmap.createBitmap(view.getMeasuredWidth(), view.getMeasuredHeight(),
                    Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(returnedBitmap);
            view.draw(canvas);
            return returnedBitmap;
        } catch (Exception e) {
            return null;
        }
    }

    @Override
    public void onDismiss(@NonNull DialogInterface dialog) {
        super.onDismiss(dialog);
    }

    /**
     * Static accessor for the shared context, used inside the delayed runnable.
     */
    public static Context getMContext() {
        return mContext;
    }

    /**
     * A cancelled request arrives with an empty grantResults, so the length check stops a cancel
     * from being read as an answer. Only a grant goes on to the share.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode,
                                           @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        switch (requestCode) {
            case MY_PERMISSIONS_STORAGE:
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    sendImage(card_m);
                }
                break;
        }
    }

    /**
     * The dialog spans the screen width while its height follows the content.
     */
    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        Window window = dialog.getWindow();
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);

    }

    /**
     * Uri of the most recently saved image. sendImage sets it and puts it in the share intent.
     */
    Uri imageUri;

    /**
     * If the permission is denied and no rationale is needed, the system request is made directly.
     * If a rationale is needed, an alert is shown and its OK button makes the system request.
     */
    public void requestPermissions() {
        boolean storageNotGranted = ContextCompat.checkSelfPermission(mContext, WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED;

        if (ContextCompat.checkSelfPermission(
                mContext, WRITE_EXTERNAL_STORAGE)
                == PackageManager.PERMISSION_DENIED) {
            // This is false both before the first request and after the user has chosen not to be
            // asked again. In the second case, the system request returns denied without showing
            // anything.
            if (!ActivityCompat.shouldShowRequestPermissionRationale(
                    getActivity(), WRITE_EXTERNAL_STORAGE)) {
                //noinspection ConstantConditions
                requestPermissions(new String[]{WRITE_EXTERNAL_STORAGE}, MY_PERMISSIONS_STORAGE);
            } else {
                // The rationale alert has only an OK button. Leaving it any other way makes no
                // request, so the share does not happen.
                DialogInterface.OnClickListener okListener =
                        (dialog, which) -> {
                            if (which == DialogInterface.BUTTON_POSITIVE) {
                                requestPermissions(new String[]{WRITE_EXTERNAL_STORAGE}, MY_PERMISSIONS_STORAGE);
                            }
                        };

                String msg = mContext.getString(R.string.permission_dialog_msg_theme);

                new AlertDialog.Builder(mContext)
                        .setMessage(msg)
                        .setPositiveButton(getString(R.string.btn_ok), okListener)
                        .show();
            }
        } else if (storageNotGranted) {
            //noinspection ConstantConditions
            requestPermissions(new String[]{WRITE_EXTERNAL_STORAGE}, MY_PERMISSIONS_STORAGE);
        }
    }

    private static void triggerSendImage(DialogShare dialogShare, CardView cardView) {
        dialogShare.sendImage(cardView);
    }
}
