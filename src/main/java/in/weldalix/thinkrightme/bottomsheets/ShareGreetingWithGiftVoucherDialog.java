/*
 * Lists greeting gift vouchers in a bottom sheet and shares a tapped voucher's link together with
 * a greeting image whose URI arrives as an argument. setupDialog inflates the view, reads the
 * image path, and caches the store id and user code from preferences before starting LoadVouchers.
 * A successful list response fills the adapter, whose taps reach onItemClick and then
 * shareVoucher. When the backend accepts the share, the image and text go into a chooser; on newer
 * devices ApplicationSelectorReceiver logs the app the user picks, and the sheet is then
 * dismissed.
 */
package in.weldalix.thinkrightme.bottomsheets;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.google.gson.Gson;

import in.weldalix.thinkrightme.Interfaces.IAudioBottomSheet;
import in.weldalix.thinkrightme.Interfaces.iListItemActions;
import in.weldalix.thinkrightme.R;
import in.weldalix.thinkrightme.adapter.GiftVouchersListAdapter;
import in.weldalix.thinkrightme.models.BaseRequestModel;
import in.weldalix.thinkrightme.models.GiftVouchersListModel;
import in.weldalix.thinkrightme.models.beans.AppStringsModel;
import in.weldalix.thinkrightme.utils.ApiConst;
import in.weldalix.thinkrightme.utils.Log;
import in.weldalix.thinkrightme.utils.ReturningClass;
import in.weldalix.thinkrightme.webcallinglib.IServiceResponse;
import in.weldalix.thinkrightme.webcallinglib.RequestData;
import in.weldalix.thinkrightme.webcallinglib.RequestParams;

import java.util.Objects;

import org.json.JSONObject;

public class ShareGreetingWithGiftVoucherDialog extends BottomSheetDialogFragment implements iListItemActions {

    private AppStringsModel stringsModel;
    private Gson gson;
    private RecyclerView recyclerView;
    private Activity mContext;

    private GiftVouchersListAdapter mAdapter;
    private GiftVouchersListModel giftVouchersListModel;
    private BottomSheetBehavior mBehavior;
    private ImageView img_minimize_list;
    /**
     * Static, so the latest newInstance call sets it for all instances; onDestroyView resets it to
     * null.
     */
    static IAudioBottomSheet iAudioBottomSheet = null;
    /**
     * A URI string; shareVoucher parses it and attaches it as the shared stream.
     */
    private String imagePath;
    /**
     * Cached once in setupDialog and used only by LoadVouchers; shareVoucher reads the preference
     * again.
     */
    private int superStoreId;
    private String userCode;
    private ItemTouchHelper touchHelper;

    public ShareGreetingWithGiftVoucherDialog() {
        // Required empty public constructor
    }

    /**
     * Only the image path travels in the arguments Bundle; the callback goes into the static
     * field.
     */
    public static ShareGreetingWithGiftVoucherDialog newInstance(String imagePath, IAudioBottomSheet iAudioBottomSheet) {
        ShareGreetingWithGiftVoucherDialog fragment = new ShareGreetingWithGiftVoucherDialog();
        ShareGreetingWithGiftVoucherDialog.iAudioBottomSheet = iAudioBottomSheet;
        Bundle args = new Bundle();
        args.putString("imagePath", imagePath);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    @SuppressLint("RestrictedApi")
    public void setupDialog(Dialog dialog, int style) {
        super.setupDialog(dialog, style);
        View contentView = View.inflate(getContext(), R.layout.fragment_giftshare_bottomsheet, null);
        dialog.setContentView(contentView);
        gson = new Gson();
        mContext = getActivity();
        stringsModel = gson.fromJson(ReturningClass.getStringPref(mContext, "app_strings"), AppStringsModel.class);
        // Called after setContentView, because the content view has no parent before that; onStart
        // and the minimize button both use mBehavior.
        mBehavior = BottomSheetBehavior.from((View) contentView.getParent());

        imagePath = getArguments().getString("imagePath");
        recyclerView = (RecyclerView) contentView.findViewById(R.id.recyclerView);
        img_minimize_list = (ImageView) contentView.findViewById(R.id.img_minimize_list);
        // Read before LoadVouchers below, which sends these cached values.
        superStoreId = ReturningClass.getIntPref(mContext, "superstore_id");
        userCode = ReturningClass.getStringPref(mContext, "userCode");
        img_minimize_list.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mBehavior.setState(BottomSheetBehavior.STATE_HIDDEN);
            }
        });
        // Must follow the preference reads above, or the request would send 0 and null.
        LoadVouchers();

    }


    @Override
    public void onStart() {
        super.onStart();
        // Opens the sheet fully on every start, which depends on setupDialog having set mBehavior.
        mBehavior.setState(BottomSheetBehavior.STATE_EXPANDED);
    }

    private void LoadVouchers() {
        JSONObject jsonObject = new JSONObject();
        // Greeting vouchers have their own list endpoint, and unlike the other voucher sheet no
        // transactionId is sent.
        String url = ApiConst.VOUCHER_URL_LIST_GREETING;
        try {

            jsonObject.put("superStoreId", superStoreId);
            jsonObject.put("userCode", userCode);

            JSONObject locale = new JSONObject();
            // If the stored locale is not valid JSON, the exception is caught below and the
            // request goes out without "locale".
            locale = new JSONObject(ReturningClass.getStringPref(mContext, "local_json"));
            jsonObject.put("locale", locale);
        } catch (Exception e) {
            e.printStackTrace();
        }

        // The URL is the fixed host plus the path, and the body is the JSON built above.
        RequestParams requestParams = new RequestParams("https://backend.example/" + url, jsonObject, 1, "jsonobj");
        RequestData finddetails = new RequestData();
        finddetails.getData(requestParams, new IServiceResponse() {
            @Override
            public void onSuccess(Object result) {
                Gson gson = new Gson();
                // The parsed model is stored before the code check, so it is replaced whatever
                // code comes back; only a code of 200 rebuilds the adapter.
                giftVouchersListModel = gson.fromJson(result.toString(), GiftVouchersListModel.class);
                if (giftVouchersListModel.getCode() == 200) {
                    try {
                        populateRecyclerView();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void onFailed(Object result) {

            }

            @Override
            public void onProgress(float progress) {

            }
        });
    }

    private void populateRecyclerView() throws Exception {
        // This fragment is the adapter's item callback, so taps on a row come back to onItemClick.
        mAdapter = new GiftVouchersListAdapter(mContext, giftVouchersListModel.getData(), stringsModel, this);
        recyclerView.setAdapter(mAdapter);

    }

    /**
     * Registered with the chooser as the target of a PendingIntent, so it receives a broadcast
     * after the user picks an app, with the chosen component among the extras.
     */
    public static class ApplicationSelectorReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            try {
                // Each extra is cast to ComponentName; missing extras throw in requireNonNull, and
                // an extra of any other type throws on the cast. Both are caught below and end the
                // loop.
                for (String key : Objects.requireNonNull(intent.getExtras()).keySet()) {
                    ComponentName componentName = (ComponentName) intent.getExtras().get(key);

                    String strPackageName = componentName.getPackageName();

                    PackageManager pm = context.getPackageManager();
                    // GET_META_DATA is one way to fetch the ApplicationInfo needed for the label;
                    // a package that cannot be found throws NameNotFoundException, which the catch
                    // below absorbs.
                    ApplicationInfo ai = pm.getApplicationInfo(strPackageName, PackageManager.GET_META_DATA);

                    String name = (String) pm.getApplicationLabel(ai);

                    // The chosen app's visible label is only logged; nothing is returned to the
                    // dialog.
                    Log.i("Selected Application Name", name);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

        }
    }

    @Override
    public void onDestroyView() {
        // The static callback is cleared before the view is torn down, so it does not outlive this
        // view.
        iAudioBottomSheet = null;
        super.onDestroyView();
    }

    @Override
    public void onItemClick(int position) {
        // The position indexes into giftVouchersListModel as it stands at tap time.
        shareVoucher(giftVouchersListModel.getData().get(position));
    }

    private void shareVoucher(GiftVouchersListModel.Data data) {
        JSONObject jsonObject = new JSONObject();
        // Greeting shares always use VOUCHER_SHARE, with no corporate branch.
        String webUrl = ApiConst.VOUCHER_SHARE;

        try {
            // Read fresh from preferences here; the local userCode hides the cached field of the
            // same name.
            int superStore_id = ReturningClass.getIntPref(mContext, "superstore_id");
            String userCode = ReturningClass.getStringPref(mContext, "userCode");
            jsonObject.put("superStoreId", superStore_id);
            jsonObject.put("userCode", userCode);
            jsonObject.put("voucherCode", data.getVoucherCode());
            JSONObject locale = new JSONObject();
            locale = new JSONObject(ReturningClass.getStringPref(mContext, "local_json"));
            jsonObject.put("locale", locale);
        } catch (Exception e) {
            e.printStackTrace();
        }

        RequestParams requestParams = new RequestParams("https://backend.example/" + webUrl, jsonObject, 1, "jsonobj");
        RequestData finddetails = new RequestData();
        finddetails.getData(requestParams, new IServiceResponse() {
            @Override
            public void onSuccess(Object result) {
                Gson gson = new Gson();
                String shareMessage;
                BaseRequestModel baseRequestModel = gson.fromJson(result.toString(), BaseRequestModel.class);
                if (baseRequestModel.getCode() == 200) {
                    try {
                        // The message is the gifting text and the voucher's share URL, joined by
                        // one space; for example, "Gift for you" and u give "Gift for you u".
                        shareMessage = stringsModel.getData().getSubscriptionGiftingText() + " "  +  data.getShareUrl();
                        Uri imageUri = Uri.parse(imagePath);
                        Intent intent = new Intent(Intent.ACTION_SEND);
                        intent.setType("text/plain");
                        intent.putExtra(Intent.EXTRA_TEXT, shareMessage);
                        intent.putExtra(Intent.EXTRA_STREAM, imageUri);
                        intent.setType("image/*");
                        // Grants the receiving app read access to the image URI for this share.
                        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                        // The createChooser overload that takes an IntentSender, which is needed
                        // to report the picked app, exists only from API 22.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP_MR1) {
                            Intent receiver = new Intent(getHostActivity(ShareGreetingWithGiftVoucherDialog.this), ApplicationSelectorReceiver.class);
                            PendingIntent pendingIntent = PendingIntent.getBroadcast(getHostActivity(ShareGreetingWithGiftVoucherDialog.this),
                                    0,
                                    receiver,
                                    Build.VERSION.SDK_INT >= Build.VERSION_CODES.S ? PendingIntent.FLAG_MUTABLE : 0
                            );
                            // The chooser fires pendingIntent with the user's choice, which
                            // reaches ApplicationSelectorReceiver.
                            getHostActivity(ShareGreetingWithGiftVoucherDialog.this).startActivity(Intent.createChooser(intent, "Share using..", pendingIntent.getIntentSender()));
                        } else {
                            getHostActivity(ShareGreetingWithGiftVoucherDialog.this).startActivity(Intent.createChooser(intent, "Share using.."));
                        }
                        // getDialog can be null once the fragment is detached, so the sheet is
                        // dismissed only when it still exists.
                        if (getDialog() != null)
                            getDialog().dismiss();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void onFailed(Object result) {

            }

            @Override
            public void onProgress(float progress) {

            }
        });


    }

    /**
     * These static accessors take the dialog as a parameter and expose its private fields.
     */
    public static Activity getHostActivity(ShareGreetingWithGiftVoucherDialog shareGiftVoucherDialog) {
        return shareGiftVoucherDialog.mContext;
    }

    public static AppStringsModel getStringsModel(ShareGreetingWithGiftVoucherDialog shareGiftVoucherDialog) {
        return shareGiftVoucherDialog.stringsModel;
    }

    public static BottomSheetBehavior getBehavior(ShareGreetingWithGiftVoucherDialog shareGiftVoucherDialog) {
        return shareGiftVoucherDialog.mBehavior;
    }

    public static String getImagePath(ShareGreetingWithGiftVoucherDialog shareGreetingWithGiftVoucherDialog) {
        return shareGreetingWithGiftVoucherDialog.imagePath;
    }

    public static void setGiftVouchersListModel(ShareGreetingWithGiftVoucherDialog shareGreetingWithGiftVoucherDialog, GiftVouchersListModel toJson) {
        // Replaces the model that onItemClick reads, without rebuilding the adapter.
        shareGreetingWithGiftVoucherDialog.giftVouchersListModel = toJson;
    }

    public static GiftVouchersListModel getGiftVouchersListModel(ShareGreetingWithGiftVoucherDialog shareGreetingWithGiftVoucherDialog) {
        return shareGreetingWithGiftVoucherDialog.giftVouchersListModel;
    }

    public static void populateRecyclerViewQuietly(ShareGreetingWithGiftVoucherDialog shareGreetingWithGiftVoucherDialog) {
        try {
            // Any Throwable from populateRecyclerView goes out unchanged through rethrowUnchecked,
            // which never returns.
            shareGreetingWithGiftVoucherDialog.populateRecyclerView();
        } catch (Throwable e) {
            throw rethrowUnchecked(e);
        }
    }

    // Rethrows the given throwable unchanged without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        // T is inferred as RuntimeException where it is called, and the erased cast lets a checked
        // exception pass without a throws clause.
        throw (T) thrown;
    }


}
