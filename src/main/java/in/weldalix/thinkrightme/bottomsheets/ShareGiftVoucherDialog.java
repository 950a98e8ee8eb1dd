/*
 * Shows the signed-in user's gift vouchers in a bottom sheet and, when one is tapped, registers
 * the share with the backend before opening the system share sheet with a ready-made message.
 * setupDialog builds the view, reads the arguments and stored preferences, and starts
 * LoadVouchers. The list response fills giftVouchersListModel and a new adapter, which calls back
 * into onItemClick. onItemClick passes the tapped voucher to shareVoucher, which on success
 * reloads the list and launches the chooser. The isFromCorporate flag picks the endpoint for both
 * the list call and the share call.
 */
package in.weldalix.thinkrightme.bottomsheets;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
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
import in.weldalix.thinkrightme.models.beans.BeanAppConfig;
import in.weldalix.thinkrightme.utils.ApiConst;
import in.weldalix.thinkrightme.utils.ReturningClass;
import in.weldalix.thinkrightme.webcallinglib.IServiceResponse;
import in.weldalix.thinkrightme.webcallinglib.RequestData;
import in.weldalix.thinkrightme.webcallinglib.RequestParams;

import org.json.JSONObject;

public class ShareGiftVoucherDialog extends BottomSheetDialogFragment implements iListItemActions {
    /**
     * Held statically, so each newInstance call replaces it for every instance, and onDestroy
     * resets it to null.
     */
    static IAudioBottomSheet iAudioBottomSheet = null;
    private RecyclerView recyclerView;
    private Gson gson;
    private BottomSheetBehavior mBehavior;
    private GiftVouchersListModel giftVouchersListModel;
    private GiftVouchersListAdapter mAdapter;
    private ItemTouchHelper touchHelper;
    private ImageView img_minimize_list;
    private Activity mContext;
    /**
     * Sent with the list request only; the share request identifies the voucher by its code
     * instead.
     */
    private String transactionId;
    private AppStringsModel stringsModel;
    /**
     * Decides both endpoints: the list call in LoadVouchers and the share call in shareVoucher.
     */
    private Boolean isFromCorporate;

    public ShareGiftVoucherDialog() {
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        iAudioBottomSheet = null;
    }

    /**
     * Caller data goes into the arguments Bundle, so setupDialog can read it back; only the
     * callback bypasses the Bundle and sits in the static field.
     */
    public static ShareGiftVoucherDialog newInstance(Boolean isFromCorporate,String transactionId,IAudioBottomSheet iAudioBottomSheet) {
        ShareGiftVoucherDialog fragment = new ShareGiftVoucherDialog();
        ShareGiftVoucherDialog.iAudioBottomSheet = iAudioBottomSheet;
        Bundle args = new Bundle();
        args.putString("transactionId", transactionId);
        args.putBoolean("isFromCorporate", isFromCorporate);
        fragment.setArguments(args);
        return fragment;
    }


    @Override
    @SuppressLint("RestrictedApi")
    public void setupDialog(Dialog dialog, int style) {
        super.setupDialog(dialog, style);
        // The layout is inflated and set on the dialog here rather than in onCreateView, because
        // setupDialog is where this sheet builds its view.
        View contentView = View.inflate(getContext(), R.layout.fragment_giftshare_bottomsheet, null);
        dialog.setContentView(contentView);
        gson = new Gson();
        mContext = getActivity();
        // The content view only gets a parent after setContentView above, so this call must stay
        // after it; onStart and the minimize button both rely on mBehavior being set here.
        mBehavior = BottomSheetBehavior.from((View) contentView.getParent());
        stringsModel = gson.fromJson(ReturningClass.getStringPref(mContext, "app_strings"), AppStringsModel.class);
        Bundle arguments = getArguments();
        transactionId = arguments.getString("transactionId");
        // getBoolean yields false when the key is absent, so a fragment built without newInstance
        // uses the non-corporate endpoints.
        isFromCorporate = arguments.getBoolean("isFromCorporate");
        recyclerView = (RecyclerView) contentView.findViewById(R.id.recyclerView);
        img_minimize_list = (ImageView) contentView.findViewById(R.id.img_minimize_list);
        img_minimize_list.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Hiding the sheet through its behavior lets the bottom sheet close itself.
                mBehavior.setState(BottomSheetBehavior.STATE_HIDDEN);
            }
        });
        // Runs last, because the request reads mContext, transactionId and isFromCorporate, which
        // are all set above.
        LoadVouchers();
    }

    private void LoadVouchers() {
        JSONObject jsonObject = new JSONObject();
        // For example, isFromCorporate true posts to API_VOUCHER_CODE_LIST, and false posts to
        // VOUCHER_URL_LIST.
        String url = isFromCorporate ? ApiConst.API_VOUCHER_CODE_LIST  : ApiConst.VOUCHER_URL_LIST;
        try {
            int superStore_id = ReturningClass.getIntPref(mContext, "superstore_id");
            String userCode = ReturningClass.getStringPref(mContext, "userCode");
            jsonObject.put("superStoreId", superStore_id);
            jsonObject.put("userCode", userCode);
            // The string concatenation sends a null transactionId as the text "null" rather than
            // leaving the key out.
            jsonObject.put("transactionId", "" + transactionId);
            JSONObject locale = new JSONObject();
            // If the stored locale text is not valid JSON, the constructor throws and the catch
            // below skips only "locale"; the three keys already put are still sent.
            locale = new JSONObject(ReturningClass.getStringPref(mContext, "local_json"));
            jsonObject.put("locale", locale);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // The full endpoint is the fixed host plus the chosen path, and the JSON body is built
        // above.
        RequestParams requestParams = new RequestParams("https://backend.example/" + url, jsonObject, 1, "jsonobj");
        RequestData finddetails = new RequestData();
        finddetails.getData(requestParams, new IServiceResponse() {
            @Override
            public void onSuccess(Object result) {
                Gson gson = new Gson();
                GiftVouchersListModel loadedModel = gson.fromJson(result.toString(), GiftVouchersListModel.class);
                // Only a code of 200 replaces giftVouchersListModel and rebuilds the list; any
                // other code leaves the earlier list and model in place.
                if (loadedModel.getCode() == 200) {
                    giftVouchersListModel = loadedModel;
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
        // A new adapter is built on each load, and this fragment is passed as the item callback so
        // that taps reach onItemClick.
        mAdapter = new GiftVouchersListAdapter(mContext, giftVouchersListModel.getData(), stringsModel, this);
        recyclerView.setAdapter(mAdapter);

    }

    //called on click of listitem. share library dialog visible on click
    @Override
    public void onItemClick(int position) {


        // The position indexes into giftVouchersListModel, the same list the current adapter was
        // built from.
        shareVoucher(giftVouchersListModel.getData().get(position));
    }


    @Override
    public void onStart() {
        super.onStart();
        // Expands the sheet fully each time it starts, using the behavior captured in setupDialog.
        mBehavior.setState(BottomSheetBehavior.STATE_EXPANDED);
    }

    private void shareVoucher(GiftVouchersListModel.Data data) {
        JSONObject jsonObject = new JSONObject();
        // Corporate vouchers are shared through API_CORPORATE_VOUCHER_SHARE, and all others
        // through VOUCHER_SHARE.
        String webUrl = isFromCorporate ? ApiConst.API_CORPORATE_VOUCHER_SHARE :ApiConst.VOUCHER_SHARE ;

        try {
            int superStore_id = ReturningClass.getIntPref(mContext, "superstore_id");
            String userCode = ReturningClass.getStringPref(mContext, "userCode");
            jsonObject.put("superStoreId", superStore_id);
            jsonObject.put("userCode", userCode);
            // The backend gets voucherCode, while the shared message below uses
            // share_voucher_code.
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
                BaseRequestModel baseRequestModel = gson.fromJson(result.toString(), BaseRequestModel.class);
                if (baseRequestModel.getCode() == 200) {
                    try {
                        // The reload is asynchronous, so the share sheet below opens without
                        // waiting for the refreshed list.
                        reloadVouchers(ShareGiftVoucherDialog.this);
                    }catch (Exception e){e.printStackTrace();}
                    BeanAppConfig beanAppConfig = gson.fromJson(ReturningClass.getStringPref(getHostActivity(ShareGiftVoucherDialog.this), "app_config"), BeanAppConfig.class);
                    // Joins the four parts with single spaces; for example, "Use code", "AB12",
                    // "to join" and a share URL u give "Use code AB12 to join u".
                    String shareMessage = getStringsModel(ShareGiftVoucherDialog.this).getData().getVoucherShareMessage1() + " " + data.getShare_voucher_code() + " " + getStringsModel(ShareGiftVoucherDialog.this).getData().getVoucherShareMessage2() + " " + beanAppConfig.getData().getHelpUrls().getApp_share_url();
                    Intent intent = new Intent(Intent.ACTION_SEND);
                    intent.setType("text/plain");
                    intent.putExtra(Intent.EXTRA_TEXT, shareMessage);
                    // The chooser lets the user pick the target app each time, even when a default
                    // exists.
                    getHostActivity(ShareGiftVoucherDialog.this).startActivity(Intent.createChooser(intent, "Share using.."));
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
     * These static accessors take the dialog as a parameter and expose its private state to code
     * outside the instance.
     */
    public static GiftVouchersListModel getGiftVouchersListModel(ShareGiftVoucherDialog shareGiftVoucherDialog) {
        return shareGiftVoucherDialog.giftVouchersListModel;
    }

    public static void setGiftVouchersListModel(ShareGiftVoucherDialog shareGiftVoucherDialog, GiftVouchersListModel giftVouchersListModel) {
        shareGiftVoucherDialog.giftVouchersListModel = giftVouchersListModel;
    }

    public static Activity getHostActivity(ShareGiftVoucherDialog shareGiftVoucherDialog) {
        return shareGiftVoucherDialog.mContext;
    }

    public static AppStringsModel getStringsModel(ShareGiftVoucherDialog shareGiftVoucherDialog) {
        return shareGiftVoucherDialog.stringsModel;
    }

    public static BottomSheetBehavior getBehavior(ShareGiftVoucherDialog shareGiftVoucherDialog) {
        return shareGiftVoucherDialog.mBehavior;
    }

    public static void reloadVouchers(ShareGiftVoucherDialog shareGiftVoucherDialog) {
        // Starts a fresh request with the dialog's current transactionId and isFromCorporate.
        shareGiftVoucherDialog.LoadVouchers();
    }

    public static void populateRecyclerViewQuietly(ShareGiftVoucherDialog shareGiftVoucherDialog) {
        try {
            shareGiftVoucherDialog.populateRecyclerView();
        } catch (Throwable e) {
            // The Throwable is passed on as it is, neither wrapped nor declared; the throw keyword
            // only satisfies the compiler, since rethrowUnchecked never returns.
            throw rethrowUnchecked(e);
        }
    }

    // Rethrows the given throwable unchanged without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        // At call sites T is inferred as RuntimeException, and the cast is erased at runtime, so a
        // checked exception escapes without a throws clause.
        throw (T) thrown;
    }
}
