/*
 * Keeps one index, position, into the card list from the extras. Paging, editing and export all
 * act on the card at that index. showGreeting resets message to the card's default text, and
 * setMessageText shows that text with a signature line below it. Export draws the on-screen card
 * frame to a JPEG, then either hands its URI to the share sheet or to the voucher sheet.
 */
package in.weldalix.thinkrightme.activities.greetings;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.FileProvider;
import androidx.fragment.app.DialogFragment;

import com.google.gson.Gson;

import in.weldalix.thinkrightme.Interfaces.IAudioBottomSheet;
import in.weldalix.thinkrightme.Interfaces.IDialogHandler;
import in.weldalix.thinkrightme.R;
import in.weldalix.thinkrightme.activities.dialogs.DialogChangeGreetingMessage;
import in.weldalix.thinkrightme.activities.tabmore.VoucherReportActivity;
import in.weldalix.thinkrightme.bottomsheets.ShareGreetingWithGiftVoucherDialog;
import in.weldalix.thinkrightme.databinding.ActivityGreetingCardEditorBinding;
import in.weldalix.thinkrightme.databinding.DialogSelectGreetingExportByBinding;
import in.weldalix.thinkrightme.models.GreetingCardListModel;
import in.weldalix.thinkrightme.models.JetAnalyticsModel;
import in.weldalix.thinkrightme.models.UserProfileModelSocial;
import in.weldalix.thinkrightme.models.beans.AppStringsModel;
import in.weldalix.thinkrightme.models.portlets.ContentDataPortletDetails;
import in.weldalix.thinkrightme.utils.CommonUtility;
import in.weldalix.thinkrightme.utils.JetAnalyticsUtility;
import in.weldalix.thinkrightme.utils.ReturningClass;

import java.io.File;
import java.io.FileOutputStream;
import java.util.List;

/**
 * Shows one greeting card with its message, lets the user page through the cards, edit the
 * message and export the card as an image, shared alone or together with a gift voucher.
 * Extras: "content_data" (GreetingCardListModel), "content_position" and "content_title".
 * Exported cards are kept as JPEG files in the app's Pictures/Greetings folder.
 */
public class GreetingCardEditorActivity extends AppCompatActivity {

    /**
     * Sent as param4 of the share analytics event.
     */
    private final String THIS_SCREEN_NAME = "SCR_Greeting_Editor";

    private Context mContext;
    private ActivityGreetingCardEditorBinding binding;
    private AppStringsModel stringsModel;
    private GreetingCardListModel greetingCardListModel;
    private int position;
    private String title;
    /**
     * Holds only the message body, without the signature line; it is reset on every card change
     * and replaced by the edit dialog's result.
     */
    private String message = "";
    /**
     * Stays empty when the stored profile is missing or incomplete, and then no signature line is
     * shown.
     */
    private String userName = "";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityGreetingCardEditorBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        mContext = GreetingCardEditorActivity.this;
        Gson gson = new Gson();
        // Is null when no app strings are stored, so later uses sit inside try blocks.
        stringsModel = gson.fromJson(ReturningClass.getStringPref(mContext, "app_strings"), AppStringsModel.class);
        try {
            UserProfileModelSocial profile = gson.fromJson(ReturningClass.getStringPref(mContext, "userprofile"), UserProfileModelSocial.class);
            // Any null link in this chain throws, and the catch leaves userName empty.
            userName = profile.getData().getUserProfile().getName();
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Extras are required, as in the other greeting screens.
        greetingCardListModel = getIntent().getExtras().getParcelable("content_data");
        position = getIntent().getExtras().getInt("content_position", 0);
        title = getIntent().getExtras().getString("content_title", "");
        if (getSupportActionBar() != null) {
            getSupportActionBar().setTitle(title);
        }

        // Both buttons keep position within 0 to size-1; with three cards at position 2, next does
        // nothing and is hidden.
        binding.imgBtnPrev.setOnClickListener(v -> {
            if (position > 0) {
                position--;
                showGreeting();
            }
        });
        binding.imgBtnNext.setOnClickListener(v -> {
            if (position < greetingCardListModel.getData().size() - 1) {
                position++;
                showGreeting();
            }
        });
        binding.btnEditGreeting.setOnClickListener(v -> editMessage());
        binding.btnExport.setOnClickListener(v -> showExportDialog());

        showGreeting();
    }

    /**
     * Every caller relies on position pointing inside the list.
     */
    private GreetingCardListModel.Data getGreeting() {
        return greetingCardListModel.getData().get(position);
    }

    /**
     * Shows the card at position with its default message, styled by the card's metadata.
     */
    private void showGreeting() {
        GreetingCardListModel.Data greeting = getGreeting();
        // INVISIBLE rather than GONE keeps the arrows' space, so the card does not shift when one
        // hides.
        binding.imgBtnPrev.setVisibility(position > 0 ? View.VISIBLE : View.INVISIBLE);
        binding.imgBtnNext.setVisibility(position < greetingCardListModel.getData().size() - 1 ? View.VISIBLE : View.INVISIBLE);

        String mediaUrl = greeting.getMediaUrl();
        // Remote URLs, including https ones, go through the image loader with a placeholder;
        // anything else is read as a file path.
        if (mediaUrl != null && mediaUrl.startsWith("http")) {
            CommonUtility.LoadImage(mContext, mediaUrl, binding.imgMain, R.drawable.placeholder, false);
        } else if (mediaUrl != null) {
            // Saved cards from the history are local files.
            binding.imgMain.setImageBitmap(BitmapFactory.decodeFile(mediaUrl));
        }

        GreetingCardListModel.Data.Metadata metadata = greeting.getMetadata();
        // A message edited on the previous card is dropped here, because paging always restores
        // the new card's default.
        message = metadata != null && metadata.getDefaultMessage() != null ? metadata.getDefaultMessage() : "";
        // parseColor throws on a malformed hex string; since both settings share this try, a bad
        // colour also skips the text size.
        try {
            if (metadata != null && metadata.getTextcolorHex() != null && !metadata.getTextcolorHex().isEmpty()) {
                binding.edtName.setTextColor(Color.parseColor(metadata.getTextcolorHex()));
            }
            // With no size in the metadata, the size set for an earlier card stays.
            if (metadata != null && metadata.getTextSize() > 0) {
                binding.edtName.setTextSize(TypedValue.COMPLEX_UNIT_SP, metadata.getTextSize());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        setMessageText();
    }

    private void setMessageText() {
        String from = "";
        try {
            if (userName != null && !userName.isEmpty()) {
                // A body "Happy birthday", a from-word "From" and a user "N" give "Happy
                // birthday\nFrom N".
                from = "\n" + stringsModel.getData().getTextFrom() + " " + userName;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // The field shows body plus signature, but only the body is kept in message, so editing
        // never duplicates the signature.
        binding.edtName.setText(message + from);
    }

    private void editMessage() {
        // 150 characters is the limit unless the card's metadata gives a positive maximum.
        int maxLen = 150;
        if (getGreeting().getMetadata() != null && getGreeting().getMetadata().getMaxsize() > 0) {
            maxLen = getGreeting().getMetadata().getMaxsize();
        }
        DialogChangeGreetingMessage dialog = DialogChangeGreetingMessage.newInstance(new IDialogHandler() {
            @Override
            public void onDialogDismiss(Object data) {
            }

            @Override
            public void onUpdate(Object data) {
                // The dialog's text becomes the new body and the signature is added again.
                message = data.toString();
                setMessageText();
            }
        }, message, maxLen);
        dialog.show(getSupportFragmentManager(), "greeting_message");
    }

    /**
     * Turns any drawable into a bitmap of its own size (1x1 when it has none), reusing the bitmap
     * of a BitmapDrawable.
     */
    public static Bitmap drawableToBitmap(Drawable drawable) {
        // A BitmapDrawable's own bitmap is returned as is, not redrawn.
        if (drawable instanceof BitmapDrawable) {
            BitmapDrawable bitmapDrawable = (BitmapDrawable) drawable;
            if (bitmapDrawable.getBitmap() != null) {
                return bitmapDrawable.getBitmap();
            }
        }
        Bitmap bitmap;
        // Drawables without an intrinsic size, such as plain colours, report -1 and get a 1x1
        // bitmap.
        if (drawable.getIntrinsicWidth() <= 0 || drawable.getIntrinsicHeight() <= 0) {
            bitmap = Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888);
        } else {
            bitmap = Bitmap.createBitmap(drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight(), Bitmap.Config.ARGB_8888);
        }
        Canvas canvas = new Canvas(bitmap);
        // The bounds match the canvas so the drawable fills the whole bitmap.
        drawable.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
        drawable.draw(canvas);
        return bitmap;
    }

    /**
     * Draws the card with its message into a JPEG in the greetings folder and returns the file, or
     * null when nothing could be written.
     */
    private File exportGreeting() {
        try {
            View frame = binding.frameContainerEditor;
            Bitmap bitmap;
            // Drawing the frame captures the image with its message text; a frame not yet laid out
            // has zero size and only the bare image is saved.
            if (frame.getWidth() > 0 && frame.getHeight() > 0) {
                bitmap = Bitmap.createBitmap(frame.getWidth(), frame.getHeight(), Bitmap.Config.ARGB_8888);
                frame.draw(new Canvas(bitmap));
            } else if (binding.imgMain.getDrawable() != null) {
                bitmap = drawableToBitmap(binding.imgMain.getDrawable());
            } else {
                return null;
            }
            // getExternalFilesDir returns null when storage is unavailable, and the catch then
            // returns null.
            File dir = getExternalFilesDir("Greetings");
            if (!dir.exists()) {
                dir.mkdirs();
            }
            // The millisecond timestamp gives each export its own file name.
            File file = new File(dir, "greeting_" + System.currentTimeMillis() + ".jpg");
            try (FileOutputStream out = new FileOutputStream(file)) {
                bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
                out.flush();
                out.close();
            }
            return file;
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    private Uri getShareUri(File file) {
        // From API 24 a file URI shared with another app throws, so a content URI is made through
        // the FileProvider with this authority.
        if (Build.VERSION.SDK_INT >= 24) {
            return FileProvider.getUriForFile(mContext, "in.weldalix.thinkrightme.provider", file);
        }
        // Older versions accept a plain file URI.
        return Uri.fromFile(file);
    }

    /**
     * Greeting only: the system share sheet with the image. Greeting plus voucher: the voucher
     * sheet, which shares the image together with a gift voucher link. Buy voucher: the voucher
     * screen.
     */
    private void showExportDialog() {
        DialogSelectGreetingExportByBinding dialogBinding = DialogSelectGreetingExportByBinding.inflate(getLayoutInflater());
        Dialog dialog = new Dialog(mContext);
        // requestWindowFeature must come before setContentView or it throws.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(dialogBinding.getRoot());
        // The transparent window lets the layout's own background define the visible edges.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        try {
            dialogBinding.tvTitle.setText(stringsModel.getData().getShareGreetingd());
            dialogBinding.radioGreetingOnly.setText(stringsModel.getData().getShareGreetingonly());
            dialogBinding.radioGreetingPlusVoucher.setText(stringsModel.getData().getShareGreetingWithBVoucher());
            dialogBinding.btnBuyVoucher.setText(stringsModel.getData().getBuyBtnTitle());
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Each radio unchecks the other, so exactly one stays checked, with greeting only as the
        // default.
        dialogBinding.radioGreetingOnly.setChecked(true);
        dialogBinding.radioGreetingOnly.setOnClickListener(v -> dialogBinding.radioGreetingPlusVoucher.setChecked(false));
        dialogBinding.radioGreetingPlusVoucher.setOnClickListener(v -> dialogBinding.radioGreetingOnly.setChecked(false));
        dialogBinding.imgCloseBtn.setOnClickListener(v -> dialog.dismiss());
        dialogBinding.btnBuyVoucher.setOnClickListener(v -> {
            dialog.dismiss();
            Intent intent = new Intent(mContext, VoucherReportActivity.class);
            intent.putExtra("voucher_page_event", 2);
            intent.putExtra("is_from_bonus_journey", false);
            startActivity(intent);
        });
        // When the export fails the dialog just closes and nothing is shared or logged.
        dialogBinding.btConfirm.setOnClickListener(v -> {
            dialog.dismiss();
            File file = exportGreeting();
            if (file == null) return;
            boolean withVoucher = dialogBinding.radioGreetingPlusVoucher.isChecked();
            logExport(withVoucher);
            Uri uri = getShareUri(file);
            if (withVoucher) {
                // The voucher sheet gets the image URI as a string; its drag and delete callbacks
                // are left empty.
                DialogFragment voucherDialog = ShareGreetingWithGiftVoucherDialog.newInstance(uri.toString(), new IAudioBottomSheet() {
                    @Override
                    public void onDrag(List<ContentDataPortletDetails> list, int pos) {
                    }

                    @Override
                    public void onDelete(List<ContentDataPortletDetails> list, int pos) {
                    }
                });
                voucherDialog.show(getSupportFragmentManager(), "GreetingVoucher");
            } else {
                Intent intent = new Intent(Intent.ACTION_SEND);
                intent.setType("image/*");
                intent.putExtra(Intent.EXTRA_STREAM, uri);
                // The receiving app needs this flag to read the content URI.
                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                // The card title from the extras becomes the chooser's heading.
                startActivity(Intent.createChooser(intent, title));
            }
        });
        dialog.show();
    }

    /**
     * Records which export option was chosen, with the message body, user code and topic from
     * preferences.
     */
    private void logExport(boolean withVoucher) {
        try {
            JetAnalyticsModel model = new JetAnalyticsModel("Interaction");
            model.setParam4(THIS_SCREEN_NAME);
            model.setParam5(withVoucher ? "Greeting With Voucher" : "Greeting Only");
            // The "" + prefix turns a null value into the text "null" rather than passing null.
            model.setParam9("" + message);
            model.setParam11("" + ReturningClass.getStringPref(mContext, "userCode"));
            model.setParam12("" + ReturningClass.getStringPref(mContext, "topic"));
            model.setMoenageTrackEvent("On Greeting Share Click");
            JetAnalyticsUtility.setAnalyticsParams(mContext, model, false);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
