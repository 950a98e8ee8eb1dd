/*
 * Shows greeting images already saved on the device as a list. Each file from
 * CommonUtility.getAllGreetings becomes one item, built from a JSON template with its media URL
 * replaced by the file's absolute path. The list lives in greetingCardListModel, which the
 * adapter, the remove dialog and the editor intent all index by position. A remove tap asks for
 * confirmation, then deletes the file and the row; any other tap opens GreetingCardEditorActivity
 * with the whole list and the tapped index. No network request is made.
 */
package in.weldalix.thinkrightme.activities.greetings;

import android.Manifest;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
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
import in.weldalix.thinkrightme.utils.CommonUtility;

import java.io.File;

public class GreetingCardHistoryActivity extends AppCompatActivity {
    // private final variables
    private final String TAG = GreetingListActivity.class.getSimpleName();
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
    private TextView tv_msg_top;
    /**
     * Parsed into the list model to give code 200 and an empty data list, so the code check in
     * getGreetings passes and saved files can be appended.
     */
    private String dummyData = "{\"code\":200,\"status\":\"success\",\"message\":\"success\",\"data\":[]}";
    /**
     * Per-file item template with title Title, text colour #414141, zero sizes and blank messages;
     * it is parsed anew for each file, so no two rows share an object.
     */
    private String dummyGreetingModel = "{ \"id\":1, \"media_url\":\"\", \"title\":\"Title\", \"metadata\":{ \"default_message\":\"\", \"text_size\":0, \"max_size\":0, \"textcolor_hex\":\"#414141\", \"textcolor_rgb\":\"\" } }";

    /*..........Life cycle method of the Activity..........*/
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_greeting_list);
        mContext = GreetingCardHistoryActivity.this;

        // Apply ToolBar
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle(getString(R.string.history));

        recyclerView_content = findViewById(R.id.recyclerView_content);
        tv_msg_top = findViewById(R.id.tv_msg_top);
        // Gone while display greeting past history
        tv_msg_top.setVisibility(View.GONE);

        // Navigation Button click event
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
                overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
            }
        });

        try {
            // Any failure while building the list is only printed, which leaves the screen with no
            // adapter.
            getGreetings();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    // Function to get past history greeting
    private void getGreetings() throws Exception {
        greetingCardListModel = gson.fromJson(dummyData, GreetingCardListModel.class);

        // Order follows whatever getAllGreetings returns; with three saved files, three items are
        // appended at positions 0 to 2 of the empty list.
        for (File greeting : CommonUtility.getAllGreetings(mContext)) {

            GreetingCardListModel.Data greetingData = gson.fromJson(dummyGreetingModel, GreetingCardListModel.Data.class);
            greetingData.setMediaUrl(greeting.getAbsolutePath());
            greetingCardListModel.getData().add(greetingData);
        }

        // With no saved files the adapter is still set, just with an empty list.
        if (greetingCardListModel != null && greetingCardListModel.getCode() == 200) {
            try {
                greetingListAdapter = new GreetingListAdapter(mContext, greetingCardListModel.getData(), new ItemListListener() {
                    @Override
                    public void onItemClick(Object object, int position) {

                        // The adapter reports a remove tap by passing the string remove as the
                        // object; anything else is treated as a request to open the greeting.
                        if (object.toString().equals("remove")) {

                            // Display Alert Dialog box while remove from history
                            AlertDialog.Builder builder = new AlertDialog.Builder(mContext);
                            // Not cancelable, so the dialog closes only through its Yes or No
                            // button.
                            builder.setMessage(R.string.remove_fav_alert).setCancelable(false)
                                    .setPositiveButton(getString(R.string.btn_yes), new DialogInterface.OnClickListener() {
                                        public void onClick(final DialogInterface dialog, int id) {
                                            try {

                                                // The path is read before the row is removed,
                                                // because removal shifts later items down by one.
                                                File greetingFile = new File(greetingCardListModel.getData().get(position).getMediaUrl());

                                                if (greetingFile.exists()) {
                                                    // The file is deleted only if it still exists; the
                                                    // row is removed either way.
                                                    greetingFile.delete();
                                                }

                                                greetingCardListModel.getData().remove(position);
                                                greetingListAdapter.notifyItemRemoved(position);
                                                // After notifyItemRemoved, this full refresh rebinds
                                                // all rows against the shortened list.
                                                greetingListAdapter.notifyDataSetChanged();

                                            } catch (Exception e) {
                                                e.printStackTrace();
                                            }
                                        }
                                    })
                                    .setNegativeButton(mContext.getString(R.string.btn_no), new DialogInterface.OnClickListener() {
                                        public void onClick(final DialogInterface dialog, final int id) {

                                        }
                                    });

                            final AlertDialog alert = builder.create();
                            // Button colours are set in the show listener because AlertDialog
                            // creates its buttons only when it is shown, and getButton returns
                            // null before that.
                            alert.setOnShowListener(dialog -> {
                                alert.getButton(AlertDialog.BUTTON_NEGATIVE)
                                        .setTextColor(mContext.getResources().getColor(R.color.colorAccent));
                                alert.getButton(AlertDialog.BUTTON_POSITIVE)
                                        .setTextColor(mContext.getResources().getColor(R.color.colorAccent));
                            });
                            alert.show();

                        } else {
                            // checkPermission below returns true, so this branch opens the editor.
                            if (checkPermission()) {

                                // Open the selected greeting in the editor
                                Intent _intent = new Intent(GreetingCardHistoryActivity.this, GreetingCardEditorActivity.class);
                                // The whole list is passed with the tapped index, so the editor
                                // gets every saved greeting; the model must be Parcelable or
                                // Serializable for this putExtra call.
                                _intent.putExtra("content_data", greetingCardListModel);
                                _intent.putExtra("content_position", position);
                                // Saved greetings carry no page title, so an empty one is sent.
                                _intent.putExtra("content_title", "");
                                startActivity(_intent);

                            } else {
                                requestPermissions();
                            }
                        }
                    }
                }, true);
                recyclerView_content.setAdapter(greetingListAdapter);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    // Function to request storage permission
    private void requestPermissions() {

        boolean storageNotGranted = false;
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            storageNotGranted = true;
        }
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_DENIED) {

            // When no rationale is pending, the system prompt is shown; when Android says a
            // rationale is due, a dialog offers the app settings page instead of prompting again.
            if (!ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE},
                        MY_PERMISSIONS_STORAGE);
            } else {
                DialogInterface.OnClickListener btnClickListener = new DialogInterface.OnClickListener() {

                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // Only OK opens settings; the dialog has no other button.
                        if (which == DialogInterface.BUTTON_POSITIVE) {
                            Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                            // The package URI targets this app's own details page in system
                            // settings.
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

    /**
     * Returns true without querying any permission.
     */
    private Boolean checkPermission() {
        return true;
    }
}
