/*
 * Fetches the greeting-card list from the server and shows it under a header title and description
 * read from the launching intent. getGreetings posts a body built by getDataForGreetingList, and
 * only a response parsed with code 200 yields an adapter. Tapping a card, once checkPermission
 * passes, opens GreetingCardEditorActivity with the whole list, the tapped index and the title,
 * then logs an interaction event. requestPermissions uses storagePermissionRequested so that the
 * plain system prompt is sent only once before a settings dialog takes over. Page-visit analytics
 * are logged in onCreate and onStop.
 */
package in.weldalix.thinkrightme.activities.greetings;

import android.Manifest;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;

import in.weldalix.thinkrightme.Interfaces.ItemListListener;
import in.weldalix.thinkrightme.R;
import in.weldalix.thinkrightme.adapter.GreetingListAdapter;
import in.weldalix.thinkrightme.models.GreetingCardListModel;
import in.weldalix.thinkrightme.models.JetAnalyticsModel;
import in.weldalix.thinkrightme.utils.ApiConst;
import in.weldalix.thinkrightme.utils.JetAnalyticsUtility;
import in.weldalix.thinkrightme.utils.Log;
import in.weldalix.thinkrightme.utils.ReturningClass;
import in.weldalix.thinkrightme.webcallinglib.IServiceResponse;
import in.weldalix.thinkrightme.webcallinglib.RequestData;
import in.weldalix.thinkrightme.webcallinglib.RequestParams;

import java.util.Objects;

import org.json.JSONObject;

public class GreetingListActivity extends AppCompatActivity {
    // private final variables
    private final String TAG = GreetingListActivity.class.getSimpleName();
    /**
     * Screen name attached to every analytics event this screen sends.
     */
    private final String THIS_SCREEN_NAME = "SCR_GREETING_LIST";
    /**
     * Request code sent with the storage permission prompt.
     */
    private final static int MY_PERMISSIONS_STORAGE = 1215;
    // private variables
    private Context mContext;
    private Gson gson = new Gson();
    private RecyclerView recyclerView_content;
    private GreetingListAdapter greetingListAdapter;
    private GreetingCardListModel greetingCardListModel;
    private TextView tv_msg_top, txt_title;
    private String title, description;

    /*..........Life cycle method of the Activity..........*/
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_greeting_list);
        mContext = GreetingListActivity.this;

        // requireNonNull makes a launch without extras fail here with a NullPointerException; a
        // missing key just yields a null string.
        title = Objects.requireNonNull(getIntent().getExtras()).getString("content_title");
        // Read under the key discription; when it is absent, the header message is set to null and
        // shows nothing.
        description = Objects.requireNonNull(getIntent().getExtras()).getString("discription");

        // Apply ToolBar
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        // The toolbar title is left empty because the title is shown in txt_title in the layout
        // body.
        getSupportActionBar().setTitle("");

        recyclerView_content = findViewById(R.id.recyclerView_content);
        tv_msg_top = findViewById(R.id.tv_msg_top);
        txt_title = findViewById(R.id.txt_title);
        txt_title.setText(title);

        // Navigation Button click event
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
                overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
            }
        });

        try {
            // The request is asynchronous, so the list appears later, in onSuccess; only errors
            // thrown while building the request are caught here.
            getGreetings();
        } catch (Exception e) {
            e.printStackTrace();
        }

        JetAnalyticsUtility.setPageVisitParams(mContext, THIS_SCREEN_NAME, "Page Visit", "Start");
    }

    @Override
    public void onStop() {
        super.onStop();
        // Logged every time the screen stops, including when the editor opens over it, while Start
        // is logged only from onCreate, so returning from the editor logs no new Start.
        JetAnalyticsUtility.setPageVisitParams(mContext, THIS_SCREEN_NAME, "Page Visit", "Exit");
    }

    // Function to create greeting list API object
    private JSONObject getDataForGreetingList() {

        // Fields added before a failure stay in the object: if local_json is not valid JSON, the
        // body carries superStoreId without locale.
        JSONObject jsonObject = new JSONObject();

        try {
            jsonObject.put("superStoreId", ReturningClass.getIntPref(mContext, "superstore_id"));
            // The stored locale string is parsed so it is sent as a nested object rather than as a
            // quoted string.
            jsonObject.put("locale", new JSONObject(ReturningClass.getStringPref(mContext, "local_json")));
        } catch (Exception e) {
            Log.printStackTrace(e);
        }
        return jsonObject;
    }

    // Function to send request to link and get greeting
    private void getGreetings() throws Exception {

        RequestParams parameters = new RequestParams("https://app-server.example/" + ApiConst.GREETINGS_LIST,
                getDataForGreetingList(),
                1,
                "jsonobj"
        );
        parameters.setTag(TAG);
        new RequestData().getData(parameters, new IServiceResponse() {
            @Override
            public void onSuccess(Object object) {
                // The response is parsed from its string form, and each success replaces the
                // stored model.
                greetingCardListModel = gson.fromJson(object.toString(), GreetingCardListModel.class);

                // Any other code, or a null parse, leaves the list without an adapter and shows no
                // message.
                if (greetingCardListModel != null && greetingCardListModel.getCode() == 200) {
                    try {
                        greetingListAdapter = new GreetingListAdapter(mContext, greetingCardListModel.getData(), new ItemListListener() {
                            @Override
                            public void onItemClick(Object object, int position) {

                                // If storage access is missing, the tap only starts the permission
                                // flow; the user must tap again after granting.
                                if (checkPermission()) {
                                    // Open the selected greeting in the editor
                                    Intent _intent = new Intent(GreetingListActivity.this, GreetingCardEditorActivity.class);
                                    // The editor receives the whole list with the tapped index, so
                                    // the model must be Parcelable or Serializable for this
                                    // putExtra call.
                                    _intent.putExtra("content_data", greetingCardListModel);
                                    _intent.putExtra("content_position", position);
                                    _intent.putExtra("content_title", title);
                                    startActivity(_intent);

                                    // Passing greeting card data to Analytics
                                    try {
                                        // Analytics run after startActivity, and any failure here
                                        // is swallowed, so it cannot stop the editor from opening.
                                        JetAnalyticsModel model = new JetAnalyticsModel("Interaction");
                                        model.setParam4(THIS_SCREEN_NAME);
                                        model.setParam5("Greeting");
                                        // Concatenating with an empty string turns a null default
                                        // message into the text null instead of throwing.
                                        model.setParam9("" + greetingCardListModel.getData().get(position).getMetadata().getDefaultMessage());
                                        model.setParam11("" + ReturningClass.getStringPref(mContext, "userCode"));
                                        model.setParam12("" + ReturningClass.getStringPref(mContext, "topic"));
                                        model.setMoenageTrackEvent("On Greeting Card Click");
                                        JetAnalyticsUtility.setAnalyticsParams(mContext, model, false);
                                    } catch (Exception e) {
                                    }

                                } else {
                                    requestPermissions();
                                }
                            }
                        }, false);
                        recyclerView_content.setAdapter(greetingListAdapter);
                        //  Display description from api response while giving greeting
                        tv_msg_top.setText(description);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void onFailed(Object object) {

            }

            @Override
            public void onProgress(float per) {

            }
        });
    }

    /**
     * Never reset, so it lasts for this activity instance; a new instance, such as one created
     * after recreation, may prompt again.
     */
    private boolean storagePermissionRequested = false;

    // Function to request storage permission
    private void requestPermissions() {

        boolean storageNotGranted = false;
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                != PackageManager.PERMISSION_GRANTED) {
            storageNotGranted = true;
        }
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                == PackageManager.PERMISSION_DENIED) {

            // A rationale is due only after an earlier denial, and no rationale after a request
            // from this screen means "don't ask again"; both send the user to app settings
            // instead of prompting again.
            if (!ActivityCompat.shouldShowRequestPermissionRationale(this,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE) && !storagePermissionRequested) {
                // Set before the request so that later denied taps go to the settings dialog. For
                // example, the first tap with no rationale shows the system prompt; if the user
                // denies it, the next tap shows the dialog whether or not Android now reports a
                // rationale.
                storagePermissionRequested = true;

                ActivityCompat.requestPermissions(this, new String[]{
                                Manifest.permission.WRITE_EXTERNAL_STORAGE},
                        MY_PERMISSIONS_STORAGE);

            } else {

                DialogInterface.OnClickListener btnClickListener = new DialogInterface.OnClickListener() {

                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // Only OK opens the app's details page in system settings, where the user
                        // can grant storage access.
                        if (which == DialogInterface.BUTTON_POSITIVE) {
                            Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                            Uri uri = Uri.fromParts("package", getPackageName(), null);
                            intent.setData(uri);
                            startActivity(intent);
                        }

                    }
                };
                new AlertDialog.Builder(this)
                        .setMessage(getString(R.string.permission_dialog_msg_theme))
                        .setPositiveButton(getString(R.string.btn_ok), btnClickListener)
                        .show();
            }

        } else {
            if (storageNotGranted) {
                ActivityCompat.requestPermissions(this,
                        new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE},
                        MY_PERMISSIONS_STORAGE);
            }
        }
    }

    private Boolean checkPermission() {

        // On Android 10 (API 29) and above the storage check is skipped and true is returned;
        // below that, the result is true only when WRITE_EXTERNAL_STORAGE is granted.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            return true;
        } else {
            return ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED;

        }
    }
}
