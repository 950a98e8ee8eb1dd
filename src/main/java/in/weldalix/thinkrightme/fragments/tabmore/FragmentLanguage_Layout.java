/*
 * Shows the language list fetched from the server, marks the language already saved in
 * preferences, and lets the user save a different one. onCreateView binds the views, sets the
 * error text and starts the request. The reply callback flags the saved language, caches the raw
 * JSON under "langData" and installs the adapter. The adapter's selection callback enables or
 * disables the proceed button. Pressing proceed writes the chosen item to "app_language", stops
 * playback, clears offline data and broadcasts "language_change_call". The static helpers let the
 * anonymous callbacks reach the fragment's fields and methods.
 */
package in.weldalix.thinkrightme.fragments.tabmore;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;

import in.weldalix.thinkrightme.Interfaces.iLanguageSelector;
import in.weldalix.thinkrightme.R;
import in.weldalix.thinkrightme.adapter.LanguageSelectAdapter;
import in.weldalix.thinkrightme.models.LanguageDataModel;
import in.weldalix.thinkrightme.models.SelectedLanguage;
import in.weldalix.thinkrightme.utils.ApiConst;
import in.weldalix.thinkrightme.utils.CommonUtility;
import in.weldalix.thinkrightme.utils.Log;
import in.weldalix.thinkrightme.utils.ReturningClass;
import in.weldalix.thinkrightme.webcallinglib.IServiceResponse;
import in.weldalix.thinkrightme.webcallinglib.RequestData;
import in.weldalix.thinkrightme.webcallinglib.RequestParams;

import org.json.JSONObject;

public class FragmentLanguage_Layout extends Fragment {

    private final String TAG = "FragmentLanguage_Layout";
    /**
     * updateNoData always shows exactly one of rel_list (the language list) and rel_err (the error
     * panel).
     */
    RelativeLayout rel_err, rel_list;
    TextView tv_err_msg;
    private Button btn_proceed;
    Gson gson;
    private RecyclerView mFeedRecyclerView;
    /**
     * storeId, superStoreId, pageId, title and layoutType are filled in onCreateView from the
     * arguments and preferences.
     */
    private int storeId;
    private int superStoreId;
    private int pageId;
    private String layoutType;
    private String title;
    private TextView tv_theme_title;
    /**
     * Set only after a 200 reply, so the proceed button does nothing while this is null.
     */
    private LanguageSelectAdapter languageSelectAdapter;
    private Dialog dialog_progress;
    /**
     * Loaded from resources in onCreateView before the request starts, because every reply path
     * passes it to refreshNoData.
     */
    private String errmsg;
    private String THIS_SCREEN_NAME = "SCR_";
    private FragmentActivity mContext;

    public FragmentLanguage_Layout() {
        // Required empty public constructor
    }

    public static FragmentLanguage_Layout getInstance(Bundle bundle) {
        FragmentLanguage_Layout fragment = new FragmentLanguage_Layout();
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Posts a JSON body holding only the package name to the languages endpoint; the result is
     * handled in the callbacks below.
     */
    private void getLanguageData() {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("package_name", "in.weldalix.thinkrightme");
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        RequestParams params = new RequestParams("https://app-server.example/" + ApiConst.GET_LANGUAGES, jsonObject, 1, "jsonobj");
        RequestData requestData = new RequestData();
        requestData.getData(params, new IServiceResponse() {
            @Override
            public void onSuccess(Object response) {
                try {
                    // A parse error or a missing field falls to the outer catch, which shows the
                    // error panel instead of the list.
                    LanguageDataModel languageDataModel = gson.fromJson(response.toString(), LanguageDataModel.class);
                    // Only a body whose code is 200 counts as data; any other code shows the error
                    // panel.
                    if (languageDataModel != null && languageDataModel.getCode() == 200) {
                        try {
                            // Each item's android code is compared with the saved one, ignoring
                            // case. If no language is saved or it fails to parse, the exception is
                            // swallowed here and the list is still cached and shown.
                            SelectedLanguage selectedLanguage = new Gson().fromJson(ReturningClass.getStringPref(getHostActivity(FragmentLanguage_Layout.this), "app_language"), SelectedLanguage.class);
                            for (int i = 0; i < languageDataModel.getData().size(); i++) {
                                if (selectedLanguage.getAndroid().equalsIgnoreCase(languageDataModel.getData().get(i).getAndroid())) {
                                    languageDataModel.getData().get(i).setSelected(true);
                                    // For the saved language this disables the proceed button from
                                    // the start.
                                    refreshButtonState(FragmentLanguage_Layout.this, languageDataModel.getData().get(i));
                                } else {
                                    languageDataModel.getData().get(i).setSelected(false);
                                }
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        // Written only after a 200 reply, and it replaces any earlier cached copy.
                        ReturningClass.setStringPref(getHostActivity(FragmentLanguage_Layout.this), "langData", response.toString());
                        // Each new selection is checked against the saved language: picking the
                        // saved one disables proceed, and any other choice enables it.
                        setLanguageSelectAdapter(FragmentLanguage_Layout.this, new LanguageSelectAdapter(getHostActivity(FragmentLanguage_Layout.this), languageDataModel.getData(), new iLanguageSelector() {
                            @Override
                            public void onLanguageChange(LanguageDataModel.Data data) {
                                try {
                                    refreshButtonState(FragmentLanguage_Layout.this, data);
                                } catch (Exception ex) {
                                    Log.printStackTrace(ex);
                                }
                            }
                        }));
                        getFeedRecyclerView(FragmentLanguage_Layout.this).setAdapter(getLanguageSelectAdapter(FragmentLanguage_Layout.this));
                        // Success hides the error panel and shows the list; the message still goes
                        // into the hidden text view.
                        refreshNoData(FragmentLanguage_Layout.this, false, getErrmsg(FragmentLanguage_Layout.this));
                    } else {
                        refreshNoData(FragmentLanguage_Layout.this, true, getErrmsg(FragmentLanguage_Layout.this));
                    }
                } catch (Exception ex) {
                    refreshNoData(FragmentLanguage_Layout.this, true, getErrmsg(FragmentLanguage_Layout.this));
                }
            }

            @Override
            public void onFailed(Object error) {
                Log.e(TAG, "" + error.toString());
                refreshNoData(FragmentLanguage_Layout.this, true, getErrmsg(FragmentLanguage_Layout.this));
            }

            @Override
            public void onProgress(float percentage) {

            }
        });
    }

    /**
     * These static accessors read or write fields of the given instance, and the anonymous
     * callbacks use them.
     */
    public static String getErrmsg(FragmentLanguage_Layout fragment) {
        return fragment.errmsg;
    }

    public static LanguageSelectAdapter getLanguageSelectAdapter(FragmentLanguage_Layout fragment) {
        return fragment.languageSelectAdapter;
    }

    public static FragmentActivity getHostActivity(FragmentLanguage_Layout fragment) {
        return fragment.mContext;
    }

    public static RecyclerView getFeedRecyclerView(FragmentLanguage_Layout fragment) {
        return fragment.mFeedRecyclerView;
    }

    public static void setLanguageSelectAdapter(FragmentLanguage_Layout fragment, LanguageSelectAdapter languageSelectAdapter) {
        fragment.languageSelectAdapter = languageSelectAdapter;
    }

    public static void refreshButtonState(FragmentLanguage_Layout fragment, LanguageDataModel.Data data) {
        fragment.updateButton(data);
    }

    public static void refreshNoData(FragmentLanguage_Layout fragment, boolean visibility, String msg) {
        fragment.updateNoData(visibility, msg);
    }

    /**
     * The saved language is re-read on every call, so the check uses whatever proceed stored last.
     * Example: saved "en" and a tapped "EN" match, so the button is disabled with the inactive
     * background; tapping "hi" enables it. A null or parse failure is logged and leaves the button
     * unchanged.
     */
    private void updateButton(LanguageDataModel.Data data) {
        try {
            SelectedLanguage selectedLanguage = new Gson().fromJson(ReturningClass.getStringPref(mContext, "app_language"), SelectedLanguage.class);
            if (selectedLanguage.getAndroid().equalsIgnoreCase(data.getAndroid())) {
                btn_proceed.setEnabled(false);
                btn_proceed.setBackgroundResource(R.drawable.rounded_btn_inactive);
            } else {
                btn_proceed.setEnabled(true);
                btn_proceed.setBackgroundResource(R.drawable.rounded_btn_active);
            }
        } catch (Exception ex) {
            Log.printStackTrace(ex);
        }
    }

    /**
     * true shows the error panel and hides the list, and false does the reverse; exceptions are
     * printed and leave the panels as they were.
     */
    private void updateNoData(boolean visibility, String msg) {
        try {
            tv_err_msg.setText(msg);
            if (visibility) {
                rel_err.setVisibility(View.VISIBLE);
                rel_list.setVisibility(View.GONE);
            } else {
                rel_err.setVisibility(View.GONE);
                rel_list.setVisibility(View.VISIBLE);
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_language_layout, null);
        mContext = getActivity();
        // getArguments() is used without a null check, so the fragment must be created with a
        // bundle, as getInstance does.
        storeId = getArguments().getInt("store_id");
        pageId = getArguments().getInt("page_id");
        title = getArguments().getString("content_title");
        layoutType = getArguments().getString("selected_layout_name");
        superStoreId = ReturningClass.getIntPref(mContext, "superstore_id");
        // Example: selected_layout_name "Language" gives "SCR_Language".
        THIS_SCREEN_NAME = "SCR_" + layoutType;

        mFeedRecyclerView = (RecyclerView) view.findViewById(R.id.feed_recycler_view);
        tv_theme_title = (TextView) view.findViewById(R.id.tv_theme_title);
        btn_proceed = (Button) view.findViewById(R.id.btn_proceed);

        errmsg = getString(R.string.no_data_available);
        initnoData(view);
        // Assigned before the request is sent, because onSuccess parses with this instance.
        gson = new Gson();
        getLanguageData();

        btn_proceed.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Before a successful load there is no adapter, so the click is ignored.
                if (getLanguageSelectAdapter(FragmentLanguage_Layout.this) != null) {
                    try {
                        LanguageDataModel.Data selectedItem = getLanguageSelectAdapter(FragmentLanguage_Layout.this).getSelectedItem();
                        // Stored as JSON in the same form that updateButton and the load callback
                        // parse back.
                        ReturningClass.setStringPref(getHostActivity(FragmentLanguage_Layout.this), "app_language", new Gson().toJson(selectedItem));
                        try {//Stop previously running player
                            CommonUtility.MusicPlayerStop(getHostActivity(FragmentLanguage_Layout.this));
                            // This shares a try with the player stop, so if stopping throws,
                            // offline data is not cleared; the broadcast below is still sent.
                            new RequestData().deleteAllOffline();
                        } catch (Exception ex) {
                            ex.printStackTrace();
                        }
                        try {
                            //Notify receivers of the language change
                            Intent intent = new Intent("language_change_call");
                            getHostActivity(FragmentLanguage_Layout.this).sendBroadcast(intent);
                        } catch (Exception ex) {
                            ex.printStackTrace();
                        }
                    } catch (Exception ex) {
                        ex.printStackTrace();
                    }
                }
            }
        });

        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    private void initnoData(View v) {
        rel_list = (RelativeLayout) v.findViewById(R.id.rel_list);
        rel_err = (RelativeLayout) v.findViewById(R.id.rel_err);
        tv_err_msg = (TextView) v.findViewById(R.id.tv_err_msg);
    }

    /**
     * Builds a full-screen, cancelable overlay with a translucent background; it needs mContext,
     * so it can only run after onCreateView.
     */
    private void initProgress() {
        dialog_progress = new Dialog(mContext, android.R.style.Theme_Black_NoTitleBar);
        dialog_progress.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog_progress.getWindow().setBackgroundDrawable(new ColorDrawable(getResources().getColor(R.color.transblack_light)));
        dialog_progress.setCancelable(true);
        dialog_progress.setContentView(R.layout.dialog_progress_overlay);
    }

    /**
     * Creates the dialog on first use and shows it only when it is not already visible, so
     * repeated calls don't stack.
     */
    public void showProgress() {
        if (dialog_progress == null) {
            initProgress();
        }
        try {
            if (!dialog_progress.isShowing()) {
                try {
                    dialog_progress.show();
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Does nothing if the dialog was never created or is already hidden.
     */
    public void hideProgress() {
        if (dialog_progress != null) {
            if (dialog_progress.isShowing()) {
                dialog_progress.dismiss();
            }
        }
    }
}
