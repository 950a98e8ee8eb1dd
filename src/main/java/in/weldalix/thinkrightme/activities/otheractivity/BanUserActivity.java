/*
 * Shows a full-screen blocked page, either for a banned user or for app maintenance, chosen by the
 * integer extra "flag_ban_block" read in onCreate. onCreate binds the layout and finds the views.
 * getAppStrings then posts the stored store id, user code and locale to the app-strings endpoint.
 * Only when that response arrives with code 200 does the callback fill in the title, message and
 * icon for the chosen case. The strings response is cached in the "app_strings" preference, the
 * maintenance text comes from the cached "app_config" preference, and the single button just
 * finishes the activity.
 */
package in.weldalix.thinkrightme.activities.otheractivity;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;

import com.google.gson.Gson;

import in.weldalix.thinkrightme.R;
import in.weldalix.thinkrightme.activities.BaseAppCompatActivity;
import in.weldalix.thinkrightme.databinding.ActivityBanUserBinding;
import in.weldalix.thinkrightme.models.beans.AppStringsModel;
import in.weldalix.thinkrightme.models.beans.BeanAppConfig;
import in.weldalix.thinkrightme.utils.ApiConst;
import in.weldalix.thinkrightme.utils.CommonUtility;
import in.weldalix.thinkrightme.utils.ReturningClass;
import in.weldalix.thinkrightme.webcallinglib.IServiceResponse;
import in.weldalix.thinkrightme.webcallinglib.RequestData;
import in.weldalix.thinkrightme.webcallinglib.RequestParams;

import org.json.JSONObject;

public class BanUserActivity extends BaseAppCompatActivity {

    private TextView tvBanMessage;
    private Context mContext;
    private Gson gson;
    private ActivityBanUserBinding binding;
    private AppStringsModel stringsModel;
    private Button btnAppExit;
    private TextView tv_block_ban_title;
    private int dialog_type;
    /**
     * Stays null unless the launching intent carried a "msg" extra, and it is shown as the message
     * text only in the banned case.
     */
    private String msg = null;
    private ImageView img_ban_block;


    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_ban_user);
        // Set before getAppStrings runs, because that method reads its preferences through
        // mContext.
        mContext = this;
        getAppStrings();
        btnAppExit = findViewById(R.id.btn_exit_app);
        tv_block_ban_title = findViewById(R.id.tv_block_ban_title);
        tvBanMessage = findViewById(R.id.tv_block_ban_message);
        img_ban_block = findViewById(R.id.img_ban_block);
        // Values other than 1 and 3 leave the title, message and icon untouched, since the switch
        // in the response callback handles only those two.
        dialog_type = getIntent().getExtras().getInt("flag_ban_block");
        if (getIntent().hasExtra("msg")) {
            msg = getIntent().getExtras().getString("msg");
        }
        gson = new Gson();
        btnAppExit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
    }

    private void getAppStrings() {
        org.json.JSONObject jo = new org.json.JSONObject();
        try {

            jo.put("superStoreId", ReturningClass.getIntPref(mContext, "superstore_id"));
            jo.put("userCode", ReturningClass.getIntPref(mContext, "userCode"));
            // The locale is the stored "local_json" preference parsed into a nested object. If it
            // is not valid JSON, the exception is caught and the request is sent with only the
            // fields put so far.
            jo.put("locale", new org.json.JSONObject(ReturningClass.getStringPref(mContext, "local_json")));

        } catch (Exception e) {
            e.printStackTrace();
        }

        RequestParams req = new RequestParams("https://api.example/" + ApiConst.GET_APP_STRING, jo, 1, "jsonobj");
        // With no network, the request is flagged for offline support before RequestData handles
        // it.
        if (!CommonUtility.isConnected(mContext)) {
            req.setOfflinceSupport(true);
        }

        new RequestData().getData(req, new IServiceResponse() {
            @Override
            public void onProgress(float progress) {

            }

            @Override
            public void onSuccess(Object result) {

                try {

                    stringsModel = gson.fromJson(result.toString(), AppStringsModel.class);
                    if (stringsModel.getCode() == 200) {
                        // The successful payload is cached under "app_strings", and the model
                        // bound to the layout is parsed back from that cached copy.
                        ReturningClass.setStringPref(mContext, "app_strings", result.toString());
                        stringsModel = gson.fromJson(ReturningClass.getStringPref(mContext, "app_strings"), AppStringsModel.class);
                        binding.setStringModel(stringsModel);
                        try {
                            // 1: banned user, 3: app under maintenance
                            switch (dialog_type) {
                                case 1:
                                    tvBanMessage.setText(msg);
                                    img_ban_block.setImageResource(R.drawable.ic_ban_user);
                                    tv_block_ban_title.setText(stringsModel.getData().getBanStatus());
                                    break;
                                case 3:
                                    String message = gson.fromJson(ReturningClass.getStringPref(BanUserActivity.this, "app_config"), BeanAppConfig.class).getData().getMaintenanceSettings().getMaintenanceMessage();
                                    // An empty maintenance message from the config falls back to
                                    // the app_maintenance string resource. A missing config makes
                                    // the chained call throw, which the inner catch absorbs,
                                    // leaving the message, icon and title unset.
                                    if (message.isEmpty()) {
                                        tvBanMessage.setText(getResources().getString(R.string.app_maintenance));
                                    } else {
                                        tvBanMessage.setText(message);
                                    }
                                    img_ban_block.setImageResource(R.drawable.ic_maintenance);
                                    tv_block_ban_title.setText(stringsModel.getData().getMaintenanceTitle());
                                    break;
                            }

                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailed(Object error) {
                if (((String) error).contains("NoConnectionError")) {
                }
            }
        });
    }
}
