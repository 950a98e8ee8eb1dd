/*
 * Lets the user edit a cached profile (name, email, gender, state and picture) and upload the
 * changes. onCreate binds the views, builds the image bottom sheet and the gender list, then
 * initViewProfile fills the form from the "userprofile" preference, using the cached "state_list"
 * or fetching it through getStateList. Editing a field, picking or removing an image, or choosing
 * a state swaps in the active save button. Saving runs vailidate before sending a multipart
 * request. Each reply reported as a success closes the screen one second later, and when its
 * status is "success" the edited values are first written back into "userprofile".
 */
package in.weldalix.thinkrightme.activities.tabmore;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.provider.Settings;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;

import com.android.volley.NetworkResponse;
import com.android.volley.toolbox.HttpHeaderParser;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.moengage.core.analytics.MoEAnalyticsHelper;

import de.hdodenhof.circleimageview.CircleImageView;

import in.weldalix.thinkrightme.R;
import in.weldalix.thinkrightme.activities.BaseAppCompatActivity;
import in.weldalix.thinkrightme.databinding.ActivityEditProfileBinding;
import in.weldalix.thinkrightme.models.JetAnalyticsModel;
import in.weldalix.thinkrightme.models.MobileStateCodeBean;
import in.weldalix.thinkrightme.models.UserProfileModelSocial;
import in.weldalix.thinkrightme.models.beans.AppStringsModel;
import in.weldalix.thinkrightme.models.beans.BeanAppConfig;
import in.weldalix.thinkrightme.models.beans.IpBean;
import in.weldalix.thinkrightme.utils.ApiConst;
import in.weldalix.thinkrightme.utils.CommonUtility;
import in.weldalix.thinkrightme.utils.JetAnalyticsUtility;
import in.weldalix.thinkrightme.utils.Log;
import in.weldalix.thinkrightme.utils.MediaPickerActivity;
import in.weldalix.thinkrightme.utils.ReturningClass;
import in.weldalix.thinkrightme.webcallinglib.BaseRequestModel;
import in.weldalix.thinkrightme.webcallinglib.IServiceResponse;
import in.weldalix.thinkrightme.webcallinglib.RequestData;
import in.weldalix.thinkrightme.webcallinglib.RequestParams;

import java.io.File;
import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

public class EditProfileActivity extends BaseAppCompatActivity {
    /**
     * Row in the image bottom sheet that clears the picture; assigned in initBottomSheet and shown
     * by the profile image's click handler only when a picture URL is stored.
     */
    LinearLayout lin_remove_image;
    private Toolbar toolbar;
    private CircleImageView img_profile_user;
    /**
     * Request code for the combined camera and storage permission request made in
     * requestPermissions.
     */
    private static final int MY_PERMISSIONS_CAMERA = 1234;
    BottomSheetDialog mBottomSheetDialog;
    /**
     * Path of the image returned by the media picker; while it is null the save request carries no
     * file part.
     */
    private String imageFilePath = null;
    private Context mContext;
    private Spinner spin_profile_gender;
    /**
     * Gender labels in spinner order; index 0 is the placeholder, which vailidate rejects and the
     * save path never sends.
     */
    private ArrayList<String> mgenderarray;
    private EditText edit_profile_fullname, edit_profile_email;
    private TextView tv_mobile_number, edit_location;
    private Gson gson = new Gson();
    private BeanAppConfig appConfig;
    private UserProfileModelSocial userProfileModelSocial;
    /**
     * Sent as "status" on save: "nochange" until the user acts on the picture, "modify" after a
     * picked image, "remove" after the remove option.
     */
    private String profile_status = "nochange";
    private Button btnEditSave, btnEditInactiveSave;
    private AppStringsModel stringsModel;
    /**
     * Checked in onResume; when true the form is reloaded from preferences, and the flag is
     * cleared before the reload.
     */
    private Boolean IsRefreshRequired;
    private String strCountryCode;
    /**
     * Request code for the state picker. It has the same value, 1111, as the camera launch in
     * callForImage, so onActivityResult separates the two by result code: the state branch needs
     * RESULT_OK, the image branch 1111 or 2222.
     */
    private static final int REQUEST_COUNTRY_CODE = 1111;
    private String contentTitle;
    /**
     * State id sent on save; it starts as the stored profile's id and is replaced by the state
     * picker's choice.
     */
    private int stateId;
    private EditText spinState;
    /**
     * Set to true by every edit path: name or email text, gender selection, image pick or removal,
     * and state choice.
     */
    private Boolean isChangesMade = false;
    private View viewState;

    /**
     * Fetches the state list for the current store, user and locale. A 200 response is cached raw
     * under "state_list", so later initViewProfile calls read it without the network, and the name
     * whose id equals the profile's stateId goes into the state field. Parse errors are printed
     * and failures do nothing, leaving the field unchanged.
     */
    private void getStateList() {
        JSONObject js = new JSONObject();
        // A failure while building the body, such as an unparsable "local_json" preference, is
        // only printed, so the request still goes out with whatever keys were added before it.
        try {
            js.put("superStoreId", ReturningClass.getIntPref(mContext, "superstore_id"));
            js.put("userCode", ReturningClass.getStringPref(mContext, "userCode"));
            js.put("locale", new JSONObject(ReturningClass.getStringPref(mContext, "local_json")));
        } catch (Exception e) {
            e.printStackTrace();
        }

        RequestParams params = new RequestParams("https://api.app.example/" + ApiConst.API_GET_STATE, js, 1, "jsonobj");
        new RequestData().getData(params, new IServiceResponse() {
            @Override
            public void onSuccess(Object response) {
                try {
                    MobileStateCodeBean bean = new Gson().fromJson(response.toString(), MobileStateCodeBean.class);
                    if (bean.getCode() == 200) {
                        ReturningClass.setStringPref(mContext, "state_list", response.toString());
                        for (MobileStateCodeBean.Data data : bean.getData()) {
                            // The loop has no break, so every entry is checked; the profile is
                            // read from the field, which initViewProfile loads before calling this
                            // method.
                            if (data.getId() == userProfileModelSocial.getData().getUserProfile().getStateId()) {
                                spinState.setText("" + data.getName());
                            }
                        }
                    }
                } catch (
                        JsonSyntaxException e) {
                    e.printStackTrace();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailed(Object error) {

            }

            @Override
            public void onProgress(float val) {

            }

        });
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        getWindow().setEnterTransition(null);
        getWindow().setExitTransition(null);
        super.onCreate(savedInstanceState);
        // Data binding inflates the layout; the binding is used only for the strings model and the
        // user code, while the other views are looked up by id.
        ActivityEditProfileBinding binding = DataBindingUtil.setContentView(this, R.layout.activity_edit_profile);
        mContext = EditProfileActivity.this;
        // The sheet is built before anything else because it assigns lin_remove_image, which the
        // profile image's click handler reads.
        initBottomSheet();
        mgenderarray = new ArrayList<>();
        spin_profile_gender = findViewById(R.id.spin_profile_gender);
        spinState = findViewById(R.id.spinState);
        viewState = findViewById(R.id.viewState);
        tv_mobile_number = findViewById(R.id.tv_mobile_number);
        edit_profile_email = findViewById(R.id.edit_profile_email);
        edit_location = findViewById(R.id.edit_location);
        btnEditSave = findViewById(R.id.btnEditSave);
        btnEditInactiveSave = findViewById(R.id.btnEditInactiveSave);

        // The form opens with only the inactive save button visible; each edit path swaps the two
        // buttons.
        btnEditSave.setVisibility(View.GONE);
        btnEditInactiveSave.setVisibility(View.VISIBLE);
        edit_profile_fullname = findViewById(R.id.edit_profile_fullname);
        img_profile_user = findViewById(R.id.img_profile_user);
        toolbar = findViewById(R.id.toolbar);
        // App config, profile and strings are decoded with Gson from preferences; the strings
        // model is dereferenced right below, so "app_strings" must hold valid data before this
        // screen opens.
        appConfig = gson.fromJson(ReturningClass.getStringPref(EditProfileActivity.this, "app_config"), BeanAppConfig.class);
        IsRefreshRequired = isChangesMade = false;
        userProfileModelSocial = gson.fromJson(ReturningClass.getStringPref(EditProfileActivity.this, "userprofile"), UserProfileModelSocial.class);

        stringsModel = gson.fromJson(ReturningClass.getStringPref(mContext, "app_strings"), AppStringsModel.class);
        binding.setStringModel(stringsModel);

        // This order fixes the spinner indexes: 0 placeholder, 1 male, 2 female, 3 other.
        // initViewProfile matches the stored gender text against these labels to choose the index.
        mgenderarray.add(stringsModel.getData().getPlaceholderGender());
        mgenderarray.add(stringsModel.getData().getTextMale());
        mgenderarray.add(stringsModel.getData().getTextFemale());
        mgenderarray.add(stringsModel.getData().getTextOtherGender());

        // Starting from the stored id means a save without opening the state picker resends the
        // same state.
        stateId=userProfileModelSocial.getData().getUserProfile().getStateId();
        binding.editUserCode.setText(ReturningClass.getStringPref(this, "displayUserCode"));
        // The launching intent must carry extras with "content_title", which becomes the toolbar
        // title.
        contentTitle = getIntent().getExtras().getString("content_title");

        toolbar.setTitle(contentTitle);

        // The state picker is only shown for Indian mobile numbers
        String mobile = userProfileModelSocial.getData().getUserProfile().getMobile();
        // Only a leading "91" in the stored number is checked, so a missing mobile number hides
        // the state row as well.
        if (mobile != null && mobile.startsWith("91")) {
            spinState.setVisibility(View.VISIBLE);
            viewState.setVisibility(View.VISIBLE);
        } else {
            spinState.setVisibility(View.GONE);
            viewState.setVisibility(View.GONE);
        }
        ArrayAdapter<String> inAdapter = new ArrayAdapter<String>(this,
                R.layout.emotion_spinner_textview, mgenderarray);
        spin_profile_gender.setAdapter(inAdapter);

        // The form is filled before the gender listener and the text watchers are attached below,
        // so this first fill does not swap in the active save button.
        initViewProfile();

        // The remove row appears only when a non-empty picture URL is stored; an exception from
        // the profile chain is printed and the sheet still opens.
        img_profile_user.setOnClickListener(view -> {
            try {
                if (userProfileModelSocial.getData().getUserProfile().getProfilePicUrl() != null &&
                        !userProfileModelSocial.getData().getUserProfile().getProfilePicUrl().equals("")) {
                    lin_remove_image.setVisibility(View.VISIBLE);
                } else {
                    lin_remove_image.setVisibility(View.GONE);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            mBottomSheetDialog.show();
        });
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
                // Fade animations replace the default transition when the screen closes.
                overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
            }
        });
        // Any gender selection counts as an edit and runs vailidate at once, so choosing the
        // placeholder immediately shows the empty-gender toast and marks any bad name or email.
        spin_profile_gender.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                isChangesMade = true;
                btnEditSave.setVisibility(View.VISIBLE);
                btnEditInactiveSave.setVisibility(View.GONE);
                vailidate();
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });


        btnEditSave.setOnClickListener(new View.OnClickListener() {


            @Override
            public void onClick(View view) {
                // Nothing is sent unless vailidate passes; its error marks stay on the fields.
                if (vailidate()) {

                    // The profile is decoded again into a local that shadows the field, so the
                    // user code sent and the copy written back later both start from what is
                    // stored.
                    final UserProfileModelSocial userProfileModelSocial = gson.fromJson(
                            ReturningClass.getStringPref(EditProfileActivity.this, "userprofile"),
                            UserProfileModelSocial.class);

                    // When offline or when no profile is stored, the click does nothing and shows
                    // no message.
                    if (!CommonUtility.isConnected(EditProfileActivity.this) || userProfileModelSocial == null) {
                        return;
                    }
                    // Form fields become multipart text parts. Mobile is sent only when the stored
                    // profile has a number, gender only for a non-placeholder index, and status
                    // carries profile_status. If any step throws, the exception is printed and the
                    // request still goes out with the keys added so far.
                    Map<String, String> map = new HashMap<>();
                    try {
                        map.put("superStoreId", String.valueOf(appConfig.getData().getSuperStoreId()));
                        map.put("userCode", userProfileModelSocial.getData().getUserCode());
                        map.put("full_name", edit_profile_fullname.getText().toString());
                        if (userProfileModelSocial.getData().getUserProfile().getMobile() != null)
                            map.put("mobile", tv_mobile_number.getText().toString().trim());
                        map.put("email", edit_profile_email.getText().toString().trim());
                        if (spin_profile_gender.getSelectedItemPosition() != 0)
                            map.put("gender", spin_profile_gender.getSelectedItem().toString().trim());
                        map.put("status", profile_status);
                        map.put("stateId", String.valueOf(stateId));
                        IpBean ipToLocalData = gson.fromJson(ReturningClass.getStringPref(EditProfileActivity.this, "ip_to_local_data"), IpBean.class);
                        // The map returned by CommonUtility.getLocalMap replaces the local one and
                        // is what gets sent.
                        map = CommonUtility.getLocalMap(EditProfileActivity.this, map);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    // At most one file is attached: the picked image, if there is one.
                    List<File> list = new ArrayList<>();
                    if (imageFilePath != null) {
                        File file = new File(imageFilePath);
                        list.add(file);
                    }
                    try {
                        // Records a Save interaction for analytics; a failure here is printed and
                        // does not stop the save.
                        JetAnalyticsModel object = new JetAnalyticsModel("Interaction");
                        object.setParam4("SCR_Edit_Profile");
                        object.setParam5("Save");
                        object.setParam11(ReturningClass.getStringPref(mContext, "userCode") + "");
                        object.setParam12(ReturningClass.getStringPref(mContext, "topic") + "");
                        object.setMoenageTrackEvent("On Click of Save ");
                        JetAnalyticsUtility.setAnalyticsParams(EditProfileActivity.this, object, false);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                    RequestParams params = new RequestParams("https://api.app.example/" + ApiConst.API_CUSTOM_UPDATE_PROFILE, map, list, "muiltipart");
                    new RequestData().getData(params, new IServiceResponse() {

                        @Override
                        public void onSuccess(Object data) {
                            // For this multipart request the success payload is a Volley
                            // NetworkResponse, whose raw bytes are decoded with the charset named
                            // in its headers.
                            NetworkResponse response = (NetworkResponse) data;
                            String result = null;
                            try {
                                result = new String(response.data,
                                        HttpHeaderParser.parseCharset(response.headers));
                                Gson gson = new Gson();
                                BaseRequestModel mBaseRequestModel = gson.fromJson(result, BaseRequestModel.class);
                                // The server's message is shown whatever the status, and closing
                                // is queued one second later, so the rest of this callback
                                // finishes writing preferences before the screen closes.
                                CommonUtility.showSnackBarMessage(findViewById(android.R.id.content), "" + mBaseRequestModel.getMessage());
                                new Handler().postDelayed(new Runnable() {
                                    @Override
                                    public void run() {
                                        try {
                                            finish();
                                        } catch (Exception ignore) {
                                        }
                                    }
                                }, 1000);
                                // The same body is decoded again as a profile to read its status;
                                // the status is lower-cased first, so "Success" or "SUCCESS" also
                                // pass.
                                UserProfileModelSocial responseProfile = gson.fromJson(result, UserProfileModelSocial.class);
                                if (responseProfile.getStatus().toLowerCase().equals("success")) {

                                    // The stored copy takes the current form values, while the
                                    // picture URL is taken from the reply rather than from the
                                    // local file path.
                                    userProfileModelSocial.getData().getUserProfile().setEmail(edit_profile_email.getText().toString());
                                    if (spin_profile_gender.getSelectedItemPosition() != 0)
                                        userProfileModelSocial.getData().getUserProfile().setGender(spin_profile_gender.getSelectedItem().toString().trim());
                                    userProfileModelSocial.getData().getUserProfile().setName(edit_profile_fullname.getText().toString());
                                    userProfileModelSocial.getData().getUserProfile().setProfilePicUrl(responseProfile.getData().getUserProfile().getProfilePicUrl());
                                    if (userProfileModelSocial.getData().getUserProfile().getMobile() != null)
                                        userProfileModelSocial.getData().getUserProfile().setMobile(tv_mobile_number.getText().toString());
                                    // stateId holds either the stored id or the picker's latest
                                    // choice.
                                    userProfileModelSocial.getData().getUserProfile().setStateId(stateId);

                                    // Name and email are also passed to the MoEngage user
                                    // attributes.
                                    MoEAnalyticsHelper.INSTANCE.setUserName(mContext, userProfileModelSocial.getData().getUserProfile().getName());
                                    MoEAnalyticsHelper.INSTANCE.setEmailId(mContext, userProfileModelSocial.getData().getUserProfile().getEmail());


                                    // The updated profile is written back under "userprofile", the
                                    // same key that initViewProfile and this save handler read.
                                    String jsonProfile = gson.toJson(userProfileModelSocial);
                                    Log.i("jsonProfile", jsonProfile + "");
                                    ReturningClass.setStringPref(EditProfileActivity.this, "userprofile", jsonProfile);

                                } else {
                                    Toast.makeText(EditProfileActivity.this, "Error ", Toast.LENGTH_LONG).show();
                                }
                            } catch (UnsupportedEncodingException e) {
                                e.printStackTrace();
                            }
                            // Reloads the form from preferences once the reply is handled. Because
                            // the text watchers are attached by now, these setText calls show the
                            // active save button again until the delayed finish closes the screen.
                            initViewProfile();
                        }

                        @Override
                        public void onFailed(Object error) {

                        }

                        @Override
                        public void onProgress(float val) {

                        }

                    });
                }
            }
        });


        // Any change to the name marks the form as edited and shows the active save button;
        // validation waits until save.
        edit_profile_fullname.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                isChangesMade = true;
                btnEditSave.setVisibility(View.VISIBLE);
                btnEditInactiveSave.setVisibility(View.GONE);

            }
        });


        // Same handling for the email field.
        edit_profile_email.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                isChangesMade = true;
                btnEditSave.setVisibility(View.VISIBLE);
                btnEditInactiveSave.setVisibility(View.GONE);

            }
        });


    }

    @Override
    public void onResume() {
        super.onResume();
        // The flag is cleared before the reload, so each request to refresh causes one reload.
        if (IsRefreshRequired) {
            IsRefreshRequired = false;
            initViewProfile();
        }
    }

    /**
     * Builds the picture sheet once and reuses it each time the profile image is tapped. The
     * camera and gallery rows dismiss the sheet and open the media picker with 1111 or 2222, the
     * codes that onActivityResult expects back as result codes.
     */
    private void initBottomSheet() {
        mBottomSheetDialog = new BottomSheetDialog(this);
        @SuppressLint("InflateParams") final View bottomSheetLayout = getLayoutInflater().inflate(R.layout.bottomsheet_pickimage, null);
        LinearLayout lin_pick_gallery = bottomSheetLayout.findViewById(R.id.lin_pick_gallery);
        LinearLayout lin_pick_camera = bottomSheetLayout.findViewById(R.id.lin_pick_camera);
        lin_remove_image = bottomSheetLayout.findViewById(R.id.lin_remove_image);
        lin_pick_camera.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if ((mBottomSheetDialog != null) && mBottomSheetDialog.isShowing()) {
                    mBottomSheetDialog.dismiss();
                }
                callForImage(1111, MediaPickerActivity.REQUEST_CODE);
            }
        });
        lin_pick_gallery.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if ((mBottomSheetDialog != null) && mBottomSheetDialog.isShowing()) {
                    mBottomSheetDialog.dismiss();
                }
                callForImage(2222, MediaPickerActivity.REQUEST_CODE);
            }
        });

        lin_remove_image.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Removal only clears the preview; nothing is sent until save, which then carries
                // status "remove".
                img_profile_user.setImageResource(R.drawable.ic_edit_profile);
                profile_status = "remove";
                isChangesMade = true;
                btnEditSave.setVisibility(View.VISIBLE);
                btnEditInactiveSave.setVisibility(View.GONE);

                // dismiss keeps the dialog instance, so the same sheet can be shown again from the
                // profile image.
                if (mBottomSheetDialog.isShowing())
                    mBottomSheetDialog.dismiss();
            }
        });

        mBottomSheetDialog.setContentView(bottomSheetLayout);
    }

    /**
     * Refreshes the form from the "userprofile" preference. The state name is looked up in the
     * cached "state_list" when both decode; otherwise getStateList fetches the list and fills the
     * name when it arrives. Without a profile only the default picture is shown. It also sets the
     * state field's click listener, which opens StateCodeActivity for a result.
     */
    private void initViewProfile() {


        userProfileModelSocial = gson.fromJson(ReturningClass.getStringPref(EditProfileActivity.this, "userprofile"),
                UserProfileModelSocial.class);

        MobileStateCodeBean mobileStateCodeBean = gson.fromJson(ReturningClass.getStringPref(EditProfileActivity.this, "state_list"), MobileStateCodeBean.class);
        if (mobileStateCodeBean != null && userProfileModelSocial != null) {
            try {
                // Errors while matching the state, such as missing profile data, are swallowed and
                // leave the state text as it was.
                for (MobileStateCodeBean.Data data : mobileStateCodeBean.getData()) {
                    if (data.getId() == userProfileModelSocial.getData().getUserProfile().getStateId()) {
                        spinState.setText("" + data.getName());
                    }
                }
            } catch (Exception e) {
            }
        } else {
            getStateList();
        }

        if (userProfileModelSocial != null) {
            edit_profile_fullname.setText(userProfileModelSocial.getData().getUserProfile().getName());
            // Concatenating with "" turns a null email into the text "null".
            edit_profile_email.setText(userProfileModelSocial.getData().getUserProfile().getEmail() + "");
            // The location field shows the "pref_country" preference, not a profile field.
            edit_location.setText(ReturningClass.getStringPref(mContext, "pref_country"));
            if (userProfileModelSocial.getData().getUserProfile().getMobile() != null) {
                tv_mobile_number.setText(userProfileModelSocial.getData().getUserProfile().getMobile() + "");
            } else {
                // With no stored mobile the field shows the verify-mobile prompt, and the save
                // path then leaves mobile out of the request.
                tv_mobile_number.setText(getString(R.string.verify_mobile));
            }

            // The stored gender text is matched exactly against the spinner labels; a null gender
            // becomes "null" through concatenation, and text with no equal label leaves index 0,
            // the placeholder. For example, a value equal to the female label selects index 2.
            String gender = userProfileModelSocial.getData().getUserProfile().getGender() + "";
            if (gender != null) {
                int position = 0;
                try {
                    for (int i = 0; i < mgenderarray.size(); i++) {
                        if (mgenderarray.get(i).equals(gender)) {
                            position = i;
                            break;
                        }
                    }
                    // The false argument turns off the selection animation.
                    spin_profile_gender.setSelection(position, false);
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }
            if (userProfileModelSocial.getData().getUserProfile().getProfilePicUrl() != null
                    && !userProfileModelSocial.getData().getUserProfile().getProfilePicUrl().equals("")) {

                // Glide shows the default drawable while loading and on error.
                Glide.with(this)
                        .load(userProfileModelSocial.getData().getUserProfile().getProfilePicUrl()).apply(new RequestOptions()
                                .error(R.drawable
                                        .ic_edit_profile).placeholder(R.drawable.ic_edit_profile))
                        .into(img_profile_user);
            } else {
                img_profile_user.setImageResource(R.drawable.ic_edit_profile);
            }
        } else {
            img_profile_user.setImageResource(R.drawable.ic_edit_profile);

        }
        // Each refresh sets the listener again, replacing the previous one.
        spinState.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent i = new Intent(mContext, StateCodeActivity.class);
                startActivityForResult(i, REQUEST_COUNTRY_CODE);
                overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
            }
        });
    }

    /**
     * Asks for camera and storage access together. When either is denied and the system says a
     * rationale should be shown, a dialog with the storage-permission text offers to open this
     * app's settings page. Otherwise the picture sheet is dismissed and both permissions are
     * requested under MY_PERMISSIONS_CAMERA.
     */
    private void requestPermissions() {
        boolean cameraNotGranted = ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED;
        boolean storageNotGranted = ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED;
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) == PackageManager.PERMISSION_DENIED ||
                ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_DENIED) {

            // Provide an additional rationale to the user. This would happen if the user denied the
            // request previously, but didn't check the "Don't ask again" checkbox.


            if (ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) ||
                    ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.CAMERA)) {

                DialogInterface.OnClickListener listener = new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        if (which == DialogInterface.BUTTON_POSITIVE) {
                            // Opens the system app-details screen for this package, where the user
                            // can grant the permissions by hand.
                            Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                            Uri uri = Uri.fromParts("package", getPackageName(), null);
                            intent.setData(uri);
                            startActivity(intent);
                        }
                    }
                };

                new AlertDialog.Builder(this)
                        .setMessage(stringsModel.getData().getStoragePermission())
                        .setPositiveButton(getString(R.string.btn_ok), listener)
                        .show();

            } else {
                if ((mBottomSheetDialog != null) && mBottomSheetDialog.isShowing()) {
                    mBottomSheetDialog.dismiss();
                }
                // Request permission. It's possible this can be auto answered if device policy sets the permission in a given state or the user denied the request previously and checked "Never ask again".
                ActivityCompat.requestPermissions(this,
                        new String[]{Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE},
                        MY_PERMISSIONS_CAMERA);
            }

        } else if (cameraNotGranted || storageNotGranted) {
            if ((mBottomSheetDialog != null) && mBottomSheetDialog.isShowing()) {
                mBottomSheetDialog.dismiss();
            }
            ActivityCompat.requestPermissions(this,
                    new String[]{Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE},
                    MY_PERMISSIONS_CAMERA);
        }
    }

    /**
     * Runs every check without stopping, so all bad fields are marked in one pass. The name must
     * be non-empty and at least 3 characters; for example "Al" (length 2) gets the
     * minimum-word-count error. The email must be non-empty and pass CommonUtility.isValidEmail.
     * The gender must not be the placeholder at index 0, which shows a toast. Returns true only if
     * no check failed.
     */
    private boolean vailidate() {
        Boolean isValid = true;
        if (edit_profile_fullname.getText().toString().isEmpty()) {
            isValid = false;
            edit_profile_fullname.setError("*");
        } else if (edit_profile_fullname.getText().toString().length() < 3) {
            isValid = false;
            edit_profile_fullname.setError(getString(R.string.minimum_word_count));
        }
        if (edit_profile_email.getText().toString().isEmpty()) {
            isValid = false;
            edit_profile_email.setError("*");
        }
        if (!CommonUtility.isValidEmail(edit_profile_email.getText().toString())) {
            isValid = false;
            edit_profile_email.setError(stringsModel.getData().getTextErrorEmail());
        }
        if (spin_profile_gender.getSelectedItemPosition() == 0) {
            isValid = false;
            Toast.makeText(this, stringsModel.getData().getTextEmptyGender(), Toast.LENGTH_LONG).show();
        }
        return isValid;

    }

    /**
     * Opens MediaPickerActivity for an image. callfrom is both the value stored under the keyfor
     * extra and the request code, so camera (1111) and gallery (2222) launches stay distinct; a
     * launch failure is only printed.
     */
    public void callForImage(int callfrom, String keyfor) {
        try {
            Intent mediaPicker = new Intent(EditProfileActivity.this, MediaPickerActivity.class);
            mediaPicker.putExtra(keyfor, callfrom);
            mediaPicker.putExtra("multiType", "image");
            startActivityForResult(mediaPicker, callfrom);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Result codes 1111 (camera) and 2222 (gallery) come back from the media picker
        if (resultCode == 2222 || resultCode == 1111) {
            try {
                // The image branch tests the result code alone. A null intent throws here and is
                // caught, leaving the form unchanged.
                imageFilePath = data.getStringExtra("FilePath");

                imageFilePath = data.getStringExtra("FilePath");

                Glide.with(this)
                        .load(imageFilePath)

                        .into(img_profile_user);

                // Besides showing the preview, the path becomes the file part on save, and status
                // "modify" goes with it.
                profile_status = "modify";
                isChangesMade = true;
                btnEditSave.setVisibility(View.VISIBLE);
                btnEditInactiveSave.setVisibility(View.GONE);

            } catch (Exception e) {
                e.printStackTrace();
            }
        } else if (requestCode == REQUEST_COUNTRY_CODE && resultCode == RESULT_OK) {
            // The state picker must answer with a parcelable "selected" entry; its name fills the
            // field and its id replaces stateId for the next save.
            MobileStateCodeBean.Data dataModel = data.getExtras().getParcelable("selected");
            spinState.setText(dataModel.getName());
            stateId=dataModel.getId();
            isChangesMade = true;
            btnEditSave.setVisibility(View.VISIBLE);
            btnEditInactiveSave.setVisibility(View.GONE);
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // Paired with the Exit event in onStop, so each stretch while the screen is visible is
        // recorded as a page visit.
        JetAnalyticsUtility.setPageVisitParams(EditProfileActivity.this, "SCR_Edit_Profile", "Page Visit", "Start");
    }

    @Override
    public void onStop() {
        super.onStop();
        JetAnalyticsUtility.setPageVisitParams(mContext, "SCR_Edit_Profile", "Page Visit", "Exit");
    }

}
