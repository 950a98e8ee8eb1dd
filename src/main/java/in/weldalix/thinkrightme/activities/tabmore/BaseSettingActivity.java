/*
 * Shows the settings screen, which holds a toggle for the everyday affirmation overlay, the app
 * version, and a row that opens a dialog for picking content preferences. The dialog loads the
 * user's preferences with getUserStatus, and each tap on an item calls onItemClick, which rebuilds
 * selectedPref from the loaded model. The begin button then sends those ids through
 * saveUserpreference. isAPICall is shared by the button handler and both save callbacks, so that
 * only one save request runs at a time.
 */
package in.weldalix.thinkrightme.activities.tabmore;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.android.volley.TimeoutError;
import com.google.gson.Gson;

import in.weldalix.thinkrightme.R;
import in.weldalix.thinkrightme.activities.BaseAppCompatActivity;
import in.weldalix.thinkrightme.adapter.UserPreferenceAdapter;
import in.weldalix.thinkrightme.models.BaseRequestModel;
import in.weldalix.thinkrightme.models.onBoarding.PreferenceListModel;
import in.weldalix.thinkrightme.utils.ApiConst;
import in.weldalix.thinkrightme.utils.CommonUtility;
import in.weldalix.thinkrightme.utils.Log;
import in.weldalix.thinkrightme.utils.ReturningClass;
import in.weldalix.thinkrightme.utils.TimeThemeUtility;
import in.weldalix.thinkrightme.webcallinglib.IServiceResponse;
import in.weldalix.thinkrightme.webcallinglib.RequestData;
import in.weldalix.thinkrightme.webcallinglib.RequestParams;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class BaseSettingActivity extends BaseAppCompatActivity implements View.OnClickListener, UserPreferenceAdapter.OnPreferenceSelected {

    private Gson gson;
    private Context mContext;
    private LinearLayout lin_profilelist_m;
    Switch switch_affirmation;
    private TextView tv_version;
    private RecyclerView rvPreferenceList;
    /**
     * Ids of the chosen preferences. It is rebuilt from the model on every item tap, cleared when
     * the dialog is closed, and sent as a JSON array on save.
     */
    private ArrayList<Integer> selectedPref = new ArrayList<>();
    private List<PreferenceListModel.Datum> preferenceList;
    /**
     * Last status response. onItemClick reads its items' selected flags, so a tap before any
     * response has arrived would hit a null model.
     */
    private PreferenceListModel preferenceListModel;
    private RelativeLayout rvPreferences;
    private LinearLayout llThankuScreen;
    private Button btnBegin;
    /**
     * Set when a save request starts. Every path that ends the attempt clears it: no connection,
     * success and failure.
     */
    private boolean isAPICall = false;
    private Toolbar toolbar;

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.lin_profilelist_m) {
            showPreferenceDialog();
        }
    }

    /**
     * Builds a new dialog on each open and reassigns the dialog view fields, so the fields always
     * refer to the dialog most recently shown. The dialog can't be cancelled by back or an outside
     * touch, so it closes only through the close button or a successful save.
     */
    private void showPreferenceDialog() {
        final Dialog dialog_welcome = new Dialog(this);
        dialog_welcome.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog_welcome.setCancelable(false);
        dialog_welcome.setContentView(R.layout.dialog_user_preferences);
        dialog_welcome.getWindow().setBackgroundDrawable(
                new ColorDrawable(Color.TRANSPARENT));
        ImageButton ibtClose = dialog_welcome.findViewById(R.id.ibtClose);
        btnBegin = dialog_welcome.findViewById(R.id.btnBegin);
        llThankuScreen = dialog_welcome.findViewById(R.id.llThankuScreen);
        rvPreferences = dialog_welcome.findViewById(R.id.rvPreferences);
        rvPreferenceList = dialog_welcome.findViewById(R.id.rvPreferenceList);
        StaggeredGridLayoutManager layoutManager =
                new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        rvPreferenceList.setLayoutManager(layoutManager);
        // Fetches the preference list in the background. The grid stays empty until the response
        // arrives and an adapter is attached.
        getUserStatus(false);
        btnBegin.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // A second tap while a save is in flight is ignored, which prevents duplicate save
                // requests.
                if (isAPICall)
                    return;
                isAPICall = true;
                saveUserpreference(dialog_welcome);
            }
        });
        ibtClose.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                try {
                    // Clears the selection so that a closed dialog leaves no ids behind for a
                    // later save.
                    if (selectedPref != null) {
                        selectedPref.clear();
                    }
                } catch (Exception e) {
                }
                dialog_welcome.dismiss();
            }
        });
        dialog_welcome.show();
    }

    /**
     * Posts the user code, store id and locale to the status endpoint, then fills the grid from
     * the returned preference list.
     */
    private void getUserStatus(Boolean showThanku) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("userCode", ReturningClass.getStringPref(mContext, "userCode"));
            jsonObject.put("superStoreId", ReturningClass.getIntPref(mContext, "superstore_id"));
            // If the stored locale text is not valid JSON, the exception skips only this field and
            // the request is still sent without a locale.
            jsonObject.put("locale", new JSONObject(ReturningClass.getStringPref(mContext, "local_json")));
        } catch (Exception e) {
            Log.printStackTrace(e);
        }
        RequestParams params = new RequestParams("https://api.service.example/" + ApiConst.API_USER_STATUS, jsonObject, 1, "jsonobj");
        new RequestData().getData(params, new IServiceResponse() {
            @Override
            public void onSuccess(Object responseData) {
                try {
                    // The model is stored before the code check, so even a non-200 response
                    // replaces the one onItemClick reads.
                    preferenceListModel = gson.fromJson(responseData.toString(), PreferenceListModel.class);
                    if (preferenceListModel.getCode() == 200) {
                        // The raw response is kept in preferences under "user_pref" only when the
                        // code is 200.
                        ReturningClass.setStringPref(mContext, "user_pref", responseData.toString());
                        try {
                            // This activity is passed as the selection listener, so taps in the
                            // grid come back to onItemClick.
                            UserPreferenceAdapter preferenceAdapter = new UserPreferenceAdapter(mContext, preferenceListModel.getData(), BaseSettingActivity.this);
                            rvPreferenceList.setAdapter(preferenceAdapter);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                } catch (Exception e) {
                    Log.printStackTrace(e);
                }
            }

            @Override
            public void onFailed(Object errorData) {
                if (errorData instanceof TimeoutError) {

                }
            }

            @Override
            public void onProgress(float progress) {

            }

        });
    }

    /**
     * Without a connection, no request is made and the guard is released at once, so the user can
     * tap again.
     */
    private void saveUserpreference(Dialog dialog_welcome) {
        if (CommonUtility.isConnected(this)) {
            JSONObject jsonObject = new JSONObject();
            try {
                jsonObject.put("userCode", ReturningClass.getStringPref(this, "userCode"));
                jsonObject.put("superStoreId", ReturningClass.getIntPref(this, "superstore_id"));
                // For example, a selection of [7, 9] is sent as "preferenceList": [7, 9].
                JSONArray jsonArray = new JSONArray(selectedPref);
                jsonObject.put("preferenceList", jsonArray);
                jsonObject.put("locale", new JSONObject(ReturningClass.getStringPref(this, "local_json")));
            } catch (Exception e) {
                Log.printStackTrace(e);
            }
            RequestParams params = new RequestParams("https://api.service.example/" + ApiConst.SAVE_USER_PREFERENCE, jsonObject, 1, "jsonobj");
            new RequestData().getData(params, new IServiceResponse() {
                @Override
                public void onSuccess(Object responseData) {
                    try {
                        // The guard is released before parsing, so a malformed response still lets
                        // the user retry.
                        isAPICall = false;
                        BaseRequestModel baseRequestModel = gson.fromJson(responseData.toString(), BaseRequestModel.class);
                        if (baseRequestModel.getCode() == 200) {
                            // On success the status is fetched again, so the stored "user_pref"
                            // picks up the saved choices before the dialog closes.
                            getUserStatus(true);
                            rvPreferences.setVisibility(View.GONE);
                            llThankuScreen.setVisibility(View.VISIBLE);
                            dialog_welcome.dismiss();
                        }
                    } catch (Exception e) {
                        Log.printStackTrace(e);
                    }
                }

                @Override
                public void onFailed(Object errorData) {
                    isAPICall = false;
                }

                @Override
                public void onProgress(float progress) {

                }

            });
        } else {
            isAPICall = false;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_base_setting);
        gson = new Gson();
        mContext = this;
        toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        // The title colour and bar background are each set twice. The later calls, the app theme
        // text colour and the time-based theme colour, are the ones that remain.
        toolbar.setTitleTextColor(getResources().getColor(R.color.toolbar_title_text));
        toolbar.setTitle(getString(R.string.preferences_title));
        getSupportActionBar().setBackgroundDrawable(new ColorDrawable(getResources().getColor(R.color.selector_active)));
        toolbar.setTitleTextColor(getResources().getColor(R.color.apptheme_text_color));
        getSupportActionBar().setBackgroundDrawable(new ColorDrawable(TimeThemeUtility.getCurrentThemeColor()));

        getSupportActionBar().setTitle(getString(R.string.preferences_title));
        lin_profilelist_m = findViewById(R.id.lin_profilelist_m);
        lin_profilelist_m.setOnClickListener(this);
        switch_affirmation = findViewById(R.id.switch_affirmation);
        // The switch is checked here, before its listener is attached, so setting the initial
        // state does not write the preference back.
        if (ReturningClass.getBooleanPref(this, "everyday_overlay_active"))
            switch_affirmation.setChecked(true);
        else
            switch_affirmation.setChecked(false);

        try {
            tv_version = findViewById(R.id.tv_version);
            tv_version.setVisibility(View.VISIBLE);
            // The label is the version prefix string followed by the app's version name. A failure
            // only skips the label.
            tv_version.setText(getString(R.string.version_str) + CommonUtility.getVersionName(mContext));
        } catch (Exception e) {
            Log.printStackTrace(e);
        }

        switch_affirmation.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                ReturningClass.setBooleanPref(BaseSettingActivity.this, "everyday_overlay_active", isChecked);
            }
        });
    }

    @Override
    public void onItemClick(List<PreferenceListModel.Datum> preferenceList, int position) {
        this.preferenceList = preferenceList;
        selectedPref.clear();
        for (int i = 0; i < preferenceListModel.getData().size(); i++) {
            if (preferenceListModel.getData().get(i).getIsSelected()) {
                selectedPref.add(preferenceListModel.getData().get(i).getId());
            }
        }
        if (!selectedPref.isEmpty()) {
            btnBegin.setBackground(getResources().getDrawable(R.drawable.rounded_btn_active));
            btnBegin.setEnabled(true);
        } else {
            btnBegin.setBackground(getResources().getDrawable(R.drawable.rounded_btn_inactive));
            btnBegin.setEnabled(false);
        }
    }

}
