/*
 * Lets a signed-in user edit the profile cached as JSON in the "userProfileDeatils" preference:
 * name, gender, state and photo, plus OTP checks for a new mobile number or email. onCreate parses
 * the cached app strings and profile, fills the views through setMobileNum, setState and
 * createGenderArray, and wires the click handlers. The state, country-code and media-picker
 * screens report back through onActivityResult, which updates stateId, strCountryCode, the digit
 * bounds and imageFilePath. saveProfile sends those values as a multipart request; on a "success"
 * status it merges them into the in-memory profile, writes it back to the preference and finishes.
 * The top-level verifyModel carries LiveData events that clear the mobile or email field.
 */
package `in`.weldalix.thinkrightme.activities.tabmore

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.text.InputFilter
import android.view.View
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.LinearLayout
import android.widget.Toast
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.android.volley.NetworkResponse
import com.android.volley.toolbox.HttpHeaderParser
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestBuilder
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.gson.Gson
import com.google.gson.JsonSyntaxException
import com.mitaria.encryptor.JetEncryptor
import com.moengage.core.analytics.MoEAnalyticsHelper
import `in`.weldalix.thinkrightme.R
import `in`.weldalix.thinkrightme.activities.BaseAppCompatActivity
import `in`.weldalix.thinkrightme.activities.splashandlogin.CountryCodeActivity
import `in`.weldalix.thinkrightme.databinding.ActivityProfileEditBinding
import `in`.weldalix.thinkrightme.livedatamodels.EngagementViewModel
import `in`.weldalix.thinkrightme.models.CountryListModel
import `in`.weldalix.thinkrightme.models.JetAnalyticsModel
import `in`.weldalix.thinkrightme.models.LiveEngagementModel
import `in`.weldalix.thinkrightme.models.MobileStateCodeBean
import `in`.weldalix.thinkrightme.models.UserProfileModelSocial
import `in`.weldalix.thinkrightme.models.beans.AppStringsModel
import `in`.weldalix.thinkrightme.models.beans.IpBean
import `in`.weldalix.thinkrightme.models.beans.MobileCountryCodeBean
import `in`.weldalix.thinkrightme.utils.ApiConst
import `in`.weldalix.thinkrightme.utils.CommonUtility
import `in`.weldalix.thinkrightme.utils.JetAnalyticsUtility
import `in`.weldalix.thinkrightme.utils.Log
import `in`.weldalix.thinkrightme.utils.MediaPickerActivity
import `in`.weldalix.thinkrightme.utils.ReturningClass.getIntPref
import `in`.weldalix.thinkrightme.utils.ReturningClass.getStringPref
import `in`.weldalix.thinkrightme.utils.ReturningClass.setStringPref
import `in`.weldalix.thinkrightme.utils.TextUtility
import `in`.weldalix.thinkrightme.webcallinglib.BaseRequestModel
import `in`.weldalix.thinkrightme.webcallinglib.IServiceResponse
import `in`.weldalix.thinkrightme.webcallinglib.RequestData
import `in`.weldalix.thinkrightme.webcallinglib.RequestParams
import java.io.File
import java.io.UnsupportedEncodingException
import java.nio.charset.Charset
import java.util.Locale
import java.util.Objects
import org.json.JSONObject

/**
 * Top-level and public, so it is reachable outside this class; each onCreate replaces it with the
 * view model scoped to the newest instance of this activity.
 */
@SuppressLint("StaticFieldLeak")
var verifyModel: EngagementViewModel? = null

/**
 * Each network call here shows progress first and hides it in both the success and failure
 * callbacks.
 */
class ProfileEditActivity : BaseAppCompatActivity() {
    /**
     * Digit bounds for the mobile number of the current country: maxLength feeds the field's
     * LengthFilter, minLength the check in onVerifyMobileClick. Both stay 0 until setMobileNum or
     * a country pick sets them.
     */
    private var maxLength = 0
    private var minLength = 0
    /**
     * Path returned by the media picker; while null, saveProfile attaches no file.
     */
    private var imageFilePath: String? = null
    /**
     * Set to true by a gender selection, a state pick, a picked photo or a photo removal.
     */
    private var isChangesMade = false
    private lateinit var mContext: Context
    private lateinit var gsonLocal: Gson
    private lateinit var stringsModelLocal: AppStringsModel
    /**
     * setMobileNum and setVerifyEmailMobile each re-parse this from the preference and replace the
     * object, so it mirrors the stored profile after every resume.
     */
    private lateinit var userProfileModelSocial: UserProfileModelSocial
    private lateinit var _binding: ActivityProfileEditBinding
    /**
     * Dialing code used in the "+code" label and in the "code-number" mobile format; this default
     * holds until setMobileNum or a country pick replaces it.
     */
    private var strCountryCode = 91
    /**
     * Request codes matched in onActivityResult to tell a state pick from a country pick.
     */
    private var REQUEST_STATE = 102
    /**
     * Starts from the saved profile, is replaced by a state pick, is sent on save and is written
     * back into the profile on success.
     */
    private var stateId = 0
    lateinit var mBottomSheetDialog: BottomSheetDialog
    private var REQUEST_COUNTRY_CODE = 101
    lateinit var lin_remove_image: LinearLayout
    /**
     * Stays "nochange" until a photo is picked ("modify") or removed ("remove"); sent as the
     * "status" field on save.
     */
    private var profile_status = "nochange"
    /**
     * Screen name passed to the page-visit and interaction analytics calls.
     */
    private val THIS_SCREEN_NAME = "SCR_Edit_Profile"
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        _binding = ActivityProfileEditBinding.inflate(layoutInflater)
        val view = _binding.root
        setContentView(view)
        gsonLocal = Gson()
        mContext = this@ProfileEditActivity
        // Every label, placeholder and warning toast on this screen comes from this cached strings
        // model.
        stringsModelLocal = gsonLocal.fromJson(
            getStringPref(this@ProfileEditActivity, "app_strings"), AppStringsModel::class.java
        )
        userProfileModelSocial = gsonLocal.fromJson(
            getStringPref(this@ProfileEditActivity, "userProfileDeatils"),
            UserProfileModelSocial::class.java
        )
        // Copied before setState runs so that the cached state list can be matched against it.
        stateId = userProfileModelSocial.data.userProfile.stateId
        // binding variables: user profile and app strings
        _binding!!.setVariable(16, userProfileModelSocial)
        _binding!!.setVariable(12, stringsModelLocal)
        // initBottomSheet must run before the image views can be tapped, because openBottomSheet
        // uses lin_remove_image, which only initBottomSheet assigns.
        setMobileNum()
        setState()
        createGenderArray()
        initBottomSheet()
        // The picked state comes back in onActivityResult under REQUEST_STATE.
        _binding!!.edtState.setOnClickListener {
            startActivityForResult(
                Intent(this@ProfileEditActivity, StateCodeActivity::class.java),
                REQUEST_STATE
            )
            overridePendingTransition(R.anim.fade_in, R.anim.fade_out)
        }
        _binding!!.toolbar.setNavigationOnClickListener { v -> onBackPressed() }
        _binding!!.spinProfileGender.onItemSelectedListener = object :
            AdapterView.OnItemSelectedListener {
            override fun onItemSelected(
                parent: AdapterView<*>?,
                view: View?,
                position: Int,
                id: Long
            ) {
                isChangesMade = true
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {}
        }
        // Picking a country replaces the code and digit bounds and clears the typed number in
        // onActivityResult.
        _binding!!.rlytCountryCode.setOnClickListener {
            startActivityForResult(
                Intent(this@ProfileEditActivity, CountryCodeActivity::class.java),
                REQUEST_COUNTRY_CODE
            )
            overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out)
        }
        _binding!!.textViewEmailVerify.setOnClickListener { onVerifyEMailClick() }
        _binding!!.textViewMobileVerify.setOnClickListener { onVerifyMobileClick() }
        _binding!!.imgProfileUser.setOnClickListener { openBottomSheet() }
        _binding!!.imageEdit.setOnClickListener { openBottomSheet() }
        // Save is blocked only when a field holds text that the stored profile marks as
        // unverified. Example: mobile "9876543210" with isMobileVerified 0 shows the warning and
        // returns, while an empty field skips the check. The flags come from the profile that
        // onResume re-reads, so a verification finished on the next screen counts once the user
        // comes back.
        _binding!!.btnProceed.setOnClickListener {
            if (_binding!!.etMobileNumber.getText().toString().trim().length > 0) {
                if (userProfileModelSocial.data.verificationDetails.isMobileVerified == 0) {
                    Toast.makeText(
                        mContext,
                        stringsModelLocal.data.profileWarningMobile,
                        Toast.LENGTH_LONG
                    ).show()
                    return@setOnClickListener
                }
            }
            if (_binding!!.edtEmail.getText().toString().trim().length > 0) {
                if (userProfileModelSocial.data.verificationDetails.isEmailVerified == 0) {
                    Toast.makeText(
                        mContext,
                        stringsModelLocal.data.profileWarningEmail,
                        Toast.LENGTH_LONG
                    ).show()
                    return@setOnClickListener
                }
            }
            saveProfile()
        }
        // The view model is scoped to this activity and also stored in the top-level verifyModel.
        verifyModel = ViewModelProvider(this@ProfileEditActivity).get(
            EngagementViewModel::class.java
        )
        // The mobile flag is checked first, so an update that sets both flags clears only the
        // mobile field; any exception inside is ignored.
        val eventNameObserver = Observer { updateModel: LiveEngagementModel? ->
            try {
                if (updateModel != null) {
                    if (updateModel.fromMobileChange) {
                        _binding!!.etMobileNumber.setText("")
                        return@Observer
                    }
                }
                if (updateModel != null) {
                    if (updateModel.fromEmailChange) {
                        _binding!!.edtEmail.setText("")
                        return@Observer
                    }
                }
            } catch (e: Exception) {

            }
        }
        // Bound to this activity's lifecycle, so updates are delivered only while it is at least
        // started; requireNonNull throws if updatedEngagement is null.
        Objects.requireNonNull(verifyModel!!.updatedEngagement).observe(this, eventNameObserver)
        // Marks the page-visit start; onStop reports the matching "Exit".
        try {
            JetAnalyticsUtility.setPageVisitParams(
                this@ProfileEditActivity,
                THIS_SCREEN_NAME, "Page Visit", "Start"
            )
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Index 0 holds the placeholder, and saveProfile leaves gender out of the request while that
     * position is selected.
     */
    private val mgenderarray = ArrayList<String>()
    private fun createGenderArray() {
        mgenderarray.add(stringsModelLocal.data.placeholderGender)
        mgenderarray.add(stringsModelLocal.data.textMale)
        mgenderarray.add(stringsModelLocal.data.textFemale)
        mgenderarray.add(stringsModelLocal.data.textOtherGender)
        // Creating adapter for spinner
        val dataAdapter = ArrayAdapter(
            this@ProfileEditActivity,
            R.layout.emotion_spinner_textview,
            mgenderarray
        )

        // attaching data adapter to spinner
        _binding!!.spinProfileGender.adapter = dataAdapter
        // Concatenating with "" turns a null gender into the text "null", which matches no entry
        // and leaves the placeholder selected.
        val gender = "" + userProfileModelSocial.data.userProfile.gender
        if (gender != null) {
            try {
                var position = 0
                // Stored gender must equal a localized label exactly. Example: a stored value
                // equal to textFemale selects index 2, and an unmatched value keeps index 0.
                for (i in 0 until mgenderarray.size) {
                    if (mgenderarray[i] == gender) {
                        position = i
                        break
                    }
                }
                _binding!!.spinProfileGender.setSelection(position, false)
            } catch (ex: Exception) {
                ex.printStackTrace()
            }
        }
    }

    /**
     * takeFrom serves both as the value under the requestCode extra key and as the request code.
     * Camera passes 1111 and gallery 2222, and onActivityResult recognises those numbers when they
     * come back as result codes.
     */
    private fun callForImage(takeFrom: Int, requestCode: String) {
        try {
            val intentRec = Intent(this, MediaPickerActivity::class.java)
            intentRec.putExtra(requestCode, takeFrom)
            intentRec.putExtra("multiType", "image")
            startActivityForResult(intentRec, takeFrom)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * This is re-parsed from the "country_list" preference on every read; with none cached it is empty.
     */
    private val countryCodeList: List<MobileCountryCodeBean.CountryList>
        private get() {
            val countryList = getStringPref(
                this@ProfileEditActivity,
                "country_list"
            )
            val countryListModel = gsonLocal.fromJson(
                countryList.toString(),
                CountryListModel::class.java
            )
            // A null model, or a model without data or a list, yields the empty list, so callers
            // loop over nothing.
            return countryListModel?.data?.countryList ?: emptyList()
        }

    /**
     * A stored mobile must have the form "code-number". Example: "91-9876543210" puts "9876543210"
     * in the field and looks up 91. A value without a dash throws an index error, and a
     * non-numeric prefix throws NumberFormatException.
     */
    private fun setMobileNum() {
        val gson = gsonLocal
        userProfileModelSocial = gson.fromJson(
            getStringPref(this@ProfileEditActivity, "userProfileDeatils"),
            UserProfileModelSocial::class.java
        )
        val mobileCodeArray: List<MobileCountryCodeBean.CountryList> = countryCodeList
        if (!TextUtility.isNullOrEmpty(userProfileModelSocial.data.userProfile.mobile)) {
            val mobileNum = userProfileModelSocial.data.userProfile.mobile
            val mobilesplit = mobileNum.split("-").toTypedArray()
            _binding!!.etMobileNumber.setText(mobilesplit[1])
            val code = mobilesplit[0].toInt()
            // The loop does not break, so the last matching entry wins; with no match, the bounds
            // and code keep their current values.
            for (countryList in mobileCodeArray) {
                if (code == countryList.countryCode) {
                    maxLength = countryList.maxDigit
                    minLength = countryList.minDigit
                    strCountryCode = countryList.countryCode
                }
            }
        } else {
            // With no stored mobile, the country is guessed from the short code in the
            // "ip_to_local_data" preference, compared without regard to case.
            var shortCode: String? = ""
            val IP = getStringPref(this@ProfileEditActivity, "ip_to_local_data")
            val ipDataModel = gson.fromJson(IP, IpBean::class.java)
            shortCode = ipDataModel.versions.countryCode
            for (countryList in mobileCodeArray) {
                if (shortCode.equals(countryList.countryShortCode, ignoreCase = true)) {
                    maxLength = countryList.maxDigit
                    minLength = countryList.minDigit
                    strCountryCode = countryList.countryCode
                }
            }
            // Fallback when no country matched or no short code exists. Example: a short code
            // absent from the list leaves maxLength at 0, so the bounds become 10 and 10 with code
            // 91.
            if (maxLength == 0 || shortCode == null || shortCode == "") {
                maxLength = 10
                minLength = 10
                strCountryCode = 91
            }
        }
        // Example: code 91 shows as "+91".
        _binding!!.tvCountryCodeLogin.text = "+$strCountryCode"
        _binding!!.etMobileNumber.filters =
            arrayOf(InputFilter.LengthFilter(maxLength))
        // Runs after the field is filled so that a verified number is locked against editing.
        setVerifyEmailMobile()
    }

    /**
     * Fetches the state list and caches the raw response under "state_list"; onRestart calls it
     * only when the cached list is missing or its code is not 200.
     */
    private fun getStateList() {
        var mParams: JSONObject = JSONObject()
        try {
            mParams.put(
                "superStoreId",
                getIntPref(this, "superstore_id")
            )
            mParams.put(
                "userCode", getStringPref(
                    this, "userCode"
                )
            )
            // Building the body stops at the first failing put; the request is still sent with
            // whatever keys were added before it.
            mParams.put("locale", JSONObject(getStringPref(this, "local_json")))
        } catch (e: Exception) {
            e.printStackTrace()
        }
        val reqParams = RequestParams(
            "https://api.example/" + ApiConst.API_GET_STATE, mParams,
            1, "jsonobj"
        )
        RequestData().getData(reqParams, object : IServiceResponse {
            override fun onSuccess(data: Any) {
                val gson = Gson()
                var stateCodeBean: MobileStateCodeBean? = null
                try {
                    // Parsing serves only as a check: malformed JSON throws before the cache
                    // write, so the old cache stays.
                    stateCodeBean = gson.fromJson(
                        data.toString(),
                        MobileStateCodeBean::class.java
                    )
                    setStringPref(
                        this@ProfileEditActivity,
                        "state_list",
                        data.toString()
                    )
                    // setState re-reads the cache that was just written rather than using
                    // stateCodeBean.
                    setState()
                } catch (e: JsonSyntaxException) {
                    e.printStackTrace()
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }

            // On failure the state field keeps whatever setState last showed.
            override fun onFailed(errordata: Any) {}
            override fun onProgress(progress: Float) {}
        })
    }

    /**
     * The sheet is inflated once and reused by every openBottomSheet call.
     */
    private fun initBottomSheet() {
        mBottomSheetDialog = BottomSheetDialog(this@ProfileEditActivity)
        val android = layoutInflater.inflate(R.layout.bottomsheet_pickimage, null)
        val lin_pick_gallery = android.findViewById<LinearLayout>(R.id.lin_pick_gallery)
        val lin_pick_camera = android.findViewById<LinearLayout>(R.id.lin_pick_camera)
        lin_remove_image = android.findViewById<LinearLayout>(R.id.lin_remove_image)
        lin_pick_camera.setOnClickListener { v ->
            if (mBottomSheetDialog.isShowing) mBottomSheetDialog.dismiss()
            // The camera pick uses 1111 and the gallery pick 2222.
            callForImage(1111, MediaPickerActivity.REQUEST_CODE)
        }
        lin_pick_gallery.setOnClickListener { v ->
            if (mBottomSheetDialog.isShowing) mBottomSheetDialog.dismiss()
            callForImage(2222, MediaPickerActivity.REQUEST_CODE)
        }
        // Removal only resets the avatar view and marks the status; the server learns of it
        // through "status" = "remove" on save.
        lin_remove_image.setOnClickListener { v ->
            _binding!!.imgProfileUser.setImageResource(R.drawable.ic_profile_avtar)
            profile_status = "remove"
            isChangesMade = true
            if (mBottomSheetDialog.isShowing) mBottomSheetDialog.hide()
        }
        mBottomSheetDialog.setContentView(android)
    }

    private fun openBottomSheet() {
        try {
            // The remove option is shown only when the stored profile has a picture URL; a photo
            // picked in this session does not count.
            if (userProfileModelSocial.data.userProfile.profilePicUrl == null ||
                userProfileModelSocial.data.userProfile.profilePicUrl == ""
            ) {
                lin_remove_image.visibility = View.GONE
            } else {
                lin_remove_image.visibility = View.VISIBLE
            }
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
        mBottomSheetDialog.show()
    }

    /**
     * The request carries the form fields and at most one image file. The local profile changes
     * only after the server answers "success".
     */
    private fun saveProfile() {
        showProgress()
        try {
            val jetAnalyticsModel = JetAnalyticsModel("Interaction")
            jetAnalyticsModel.setParam4(THIS_SCREEN_NAME)
            jetAnalyticsModel.setParam5("Save")
            jetAnalyticsModel.setMoenageTrackEvent("On_Click_Of_Save")
            JetAnalyticsUtility.setAnalyticsParams(
                this@ProfileEditActivity,
                jetAnalyticsModel, false
            )
        } catch (e: Exception) {
            e.printStackTrace()
        }
        var reqData: MutableMap<String, String> = HashMap()
        try {
            reqData["superStoreId"] = getIntPref(mContext, "superstore_id").toString()
            reqData["userCode"] = getStringPref(this, "userCode")
            reqData["full_name"] = _binding!!.edtName.getText().toString()
            // Position 0 is the placeholder, so gender is sent only when a real option is chosen.
            if (_binding!!.spinProfileGender!!.selectedItemPosition != 0) {
                reqData["gender"] = _binding!!.spinProfileGender!!.selectedItem.toString().trim { it <= ' ' }
            }
            reqData["status"] = profile_status
            reqData["stateId"] = stateId.toString()
            // If getLocalMap returns null, the !! throws inside the try, the assignment does not
            // happen and reqData keeps the fields added above.
            reqData = CommonUtility.getLocalMap(this@ProfileEditActivity, reqData)!!
        } catch (e: Exception) {
            e.printStackTrace()
        }
        // Holds at most one file, the photo picked in this session.
        val fileList = ArrayList<File>()
        val imageFilePath = this.imageFilePath
        if (imageFilePath != null && imageFilePath != null) {
            fileList.add(File(imageFilePath))
        }

        val editProfileUrl = "https://api.example/" + ApiConst.API_CUSTOM_UPDATE_PROFILE
        val reqPrams = RequestParams(
            editProfileUrl, reqData,
            fileList, "muiltipart"
        )
        // For a multipart request the callback data is a Volley NetworkResponse holding the raw
        // body bytes.
        RequestData().getData(reqPrams, object : IServiceResponse {
            override fun onSuccess(data: Any) {
                val response = data as NetworkResponse
                try {
                    // Decoded with the charset named in the response headers; Volley's parser
                    // falls back to ISO-8859-1 when none is given.
                    val jsonString = String(
                        response.data,
                        Charset.forName(HttpHeaderParser.parseCharset(response.headers))
                    )
                    val gson = Gson()
                    val model = gson
                        .fromJson(jsonString, BaseRequestModel::class.java)
                    // The server message is shown whatever the status turns out to be.
                    Toast.makeText(this@ProfileEditActivity, model.message, Toast.LENGTH_LONG)
                        .show()
                    // Parsed a second time as a profile to read the status and the new picture
                    // URL.
                    val userProfileModelSocial = gson.fromJson(
                        jsonString,
                        UserProfileModelSocial::class.java
                    )
                    // Hidden before the status check, so both branches below leave progress
                    // hidden; the catch blocks cover failures before this point.
                    hideProgress()
                    val status = userProfileModelSocial.status
                    // Example: "Success" or "SUCCESS" both pass after lowercasing. Name, gender
                    // and state come from the form, the picture URL from the response, and all of
                    // them go into the activity's profile rather than the parsed one.
                    if (status.lowercase(Locale.getDefault()) == "success") {
                        if (_binding!!.spinProfileGender!!.selectedItemPosition != 0) {
                            this@ProfileEditActivity.userProfileModelSocial.data.userProfile.gender =
                                _binding!!.spinProfileGender!!.selectedItem.toString().trim { it <= ' ' }
                        }
                        this@ProfileEditActivity.userProfileModelSocial.data.userProfile.name =
                            _binding!!.edtName.getText().toString()
                        this@ProfileEditActivity.userProfileModelSocial.data.userProfile.profilePicUrl =
                            userProfileModelSocial.data.userProfile.profilePicUrl
                        this@ProfileEditActivity.userProfileModelSocial.data.userProfile.stateId =
                            stateId
                        MoEAnalyticsHelper.setUserName(
                            mContext,
                            this@ProfileEditActivity.userProfileModelSocial.data.userProfile.name
                        )
                        val json = gson.toJson(this@ProfileEditActivity.userProfileModelSocial)
                        Log.i("jsonProfile", "" + json)
                        // Persisting the merged profile lets the screens that read
                        // "userProfileDeatils" see the edits.
                        setStringPref(
                            this@ProfileEditActivity,
                            "userProfileDeatils",
                            json
                        )
                        finish()
                    } else {
                        Toast.makeText(this@ProfileEditActivity, "Error ", Toast.LENGTH_LONG)
                            .show()
                    }
                } catch (e: UnsupportedEncodingException) {
                    e.printStackTrace()
                    hideProgress()
                } catch (e: Exception) {
                    e.printStackTrace()
                    hideProgress()
                }
            }

            // A failed request only hides progress, with no message, and the screen stays open.
            override fun onFailed(errordata: Any) {
                hideProgress()
            }

            override fun onProgress(progress: Float) {}
        })
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A result code of 1111 or 2222 is taken as an image pick; any other result is routed by
        // request code to the state or country handling.
        if (resultCode != 1111 && resultCode != 2222) {
            if (requestCode == REQUEST_STATE) {
                if (resultCode == Activity.RESULT_OK) {
                    val extra = data!!.extras
                    // The picker must return its pick under "selected"; a missing extra or a
                    // missing id throws through the !! operators.
                    val selectedState = extra!!.getParcelable<MobileStateCodeBean.Data>("selected")
                    _binding!!.edtState.setText(selectedState!!.name)
                    stateId = selectedState.id!!.toInt()
                    isChangesMade = true
                }
            } else if (requestCode == REQUEST_COUNTRY_CODE) {
                if (resultCode == Activity.RESULT_OK) {
                    data!!.extras
                    val countryList =
                        data.extras!!.getParcelable<MobileCountryCodeBean.CountryList>("selected")
                    if (countryList != null) {
                        strCountryCode = countryList.countryCode
                        maxLength = countryList.maxDigit
                        minLength = countryList.minDigit
                        _binding!!.tvCountryCodeLogin.text = "+$strCountryCode"
                        _binding!!.etMobileNumber.filters =
                            arrayOf(InputFilter.LengthFilter(maxLength))
                        // The typed number is cleared because it may not fit the new country's
                        // digit bounds.
                        _binding!!.etMobileNumber.setText("")
                    }
                }
            }
        } else if (data != null) {
            try {
                // Glide loads the picked file path into the avatar, and the same path is uploaded
                // on save.
                imageFilePath = data.getStringExtra("FilePath")
                val requestBuilder: RequestBuilder<Drawable> = Glide
                    .with(this@ProfileEditActivity)
                    .load(imageFilePath)
                requestBuilder
                    .into(_binding!!.imgProfileUser)
                profile_status = "modify"
                isChangesMade = true
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    override fun onBackPressed() {
        super.onBackPressed()
    }

    /**
     * Re-reads the stored profile, so verification done on another screen takes effect here. A
     * flag of 1 hides the verify button and sets input type 0, which stops keyboard editing; for
     * mobile it also stops the country-code picker. A flag that is not 1 leaves the views as they
     * are.
     */
    private fun setVerifyEmailMobile() {
        val gson = gsonLocal
        userProfileModelSocial = gson.fromJson(
            getStringPref(this@ProfileEditActivity, "userProfileDeatils"),
            UserProfileModelSocial::class.java
        )
        if (userProfileModelSocial.data.verificationDetails.isMobileVerified == 1) {
            _binding!!.textViewMobileVerify.visibility = View.GONE
            _binding!!.etMobileNumber.setFocusable(true)
            _binding!!.etMobileNumber.setFocusableInTouchMode(true)
            _binding!!.etMobileNumber.setInputType(0)
            _binding!!.rlytCountryCode.isClickable = false
        }
        if (userProfileModelSocial.data.verificationDetails.isEmailVerified == 1) {
            _binding!!.textViewEmailVerify.visibility = View.GONE
            _binding!!.edtEmail.setFocusable(true)
            _binding!!.edtEmail.setFocusableInTouchMode(true)
            _binding!!.edtEmail.setInputType(0)
        }
    }

    override fun onStop() {
        super.onStop()
        try {
            JetAnalyticsUtility.setPageVisitParams(
                mContext, THIS_SCREEN_NAME,
                "Page Visit", "Exit"
            )
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Runs after returning from VerifyMobileEmailActivity, so the verified flags are picked up
     * again.
     */
    override fun onResume() {
        super.onResume()
        setVerifyEmailMobile()
    }

    /**
     * Not called on first creation, so onCreate relies only on the cached list; here a cache with
     * code 200 is reused, otherwise the list is fetched.
     */
    override fun onRestart() {
        super.onRestart()
        val gson = Gson()
        val mobilestatecodebean = gson.fromJson(
            getStringPref(this, "state_list"),
            MobileStateCodeBean::class.java
        )
        if (mobilestatecodebean != null && mobilestatecodebean.code != null &&
            mobilestatecodebean.code == 200
        ) {
            setState()
        } else {
            getStateList()
        }
    }

    /**
     * Valid means non-empty after trimming, at least minLength long, and not starting with "0" or
     * "+"; maxLength is enforced by the input filter. Example: minLength 10 with "98765" shows the
     * error background and the warning toast.
     */
    private fun onVerifyMobileClick() {
        var mobileNum = false
        if (_binding!!.etMobileNumber.getText().toString().trim { it <= ' ' }.length != 0) {
            if (_binding!!.etMobileNumber.getText().toString().trim { it <= ' ' }.length < minLength) {
                _binding!!.mobileLoginHolderLayout
                    .setBackgroundResource(R.drawable.ic_mobile_num_error)
                mobileNum = false
            } else if (_binding!!.etMobileNumber.getText().toString().startsWith("0")) {
                _binding!!.mobileLoginHolderLayout
                    .setBackgroundResource(R.drawable.ic_mobile_num_error)
                mobileNum = false
            } else if (_binding!!.etMobileNumber.getText().toString().startsWith("+")) {
                _binding!!.mobileLoginHolderLayout
                    .setBackgroundResource(R.drawable.ic_mobile_num_error)
                mobileNum = false
            } else {
                mobileNum = true
            }
        } else {
            _binding!!.mobileLoginHolderLayout.setBackgroundResource(R.drawable.ic_mobile_num_error)
            mobileNum = false
        }
        if (mobileNum) {
            _binding!!.mobileLoginHolderLayout
                .setBackgroundResource(R.drawable.ic_login_mobile_num_background)
            // The OTP request starts before the analytics event is logged, and a failure in the
            // analytics does not affect it.
            sendMobileOtp()
            try {
                val jetAnalyticsModel = JetAnalyticsModel("Interaction")
                jetAnalyticsModel.setParam1("" + strCountryCode)
                jetAnalyticsModel.setParam2(_binding!!.etMobileNumber.getText().toString())
                jetAnalyticsModel.setParam4(THIS_SCREEN_NAME)
                jetAnalyticsModel.setParam5("Send OTP Mobile")
                jetAnalyticsModel.setMoenageTrackEvent("Clicked_On_Send_OTP_Button")
                JetAnalyticsUtility.setAnalyticsParams(
                    this@ProfileEditActivity,
                    jetAnalyticsModel, false
                )
            } catch (e: Exception) {
                e.printStackTrace()
            }
        } else {
            Toast.makeText(
                this@ProfileEditActivity,
                stringsModelLocal.data.mobileNumberWarning,
                Toast.LENGTH_SHORT
            ).show()
        }
    }

    /**
     * Validity is decided only by CommonUtility.isValidEmail; an invalid address gets a toast and
     * the error background.
     */
    fun onVerifyEMailClick() {
        if (!CommonUtility.isValidEmail(_binding!!.edtEmail.getText().toString())) {
            Toast.makeText(
                this@ProfileEditActivity,
                stringsModelLocal.data.textErrorEmail,
                Toast.LENGTH_SHORT
            ).show()
            _binding!!.emailLoginHolderLayout.setBackgroundResource(R.drawable.ic_mobile_num_error)
        } else {
            sendEmailOtp()
            _binding!!.emailLoginHolderLayout.setBackgroundResource(R.drawable.ic_login_mobile_num_background)
            try {
                val jetAnalyticsModel = JetAnalyticsModel("Interaction")
                jetAnalyticsModel.setParam2(_binding!!.edtEmail.getText().toString())
                jetAnalyticsModel.setParam4(THIS_SCREEN_NAME)
                jetAnalyticsModel.setParam5("Send OTP EMail")
                jetAnalyticsModel.setMoenageTrackEvent("Clicked_On_Send_OTP_Button")
                JetAnalyticsUtility.setAnalyticsParams(
                    this@ProfileEditActivity,
                    jetAnalyticsModel, false
                )
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * Whether the state section shows depends on TextUtility.isStateHide applied to the stored
     * mobile. Otherwise the placeholder is set first and then replaced by the name whose id equals
     * stateId; without a cached list whose code is 200, the placeholder stays and visibility is
     * left untouched.
     */
    private fun setState() {
        if (TextUtility.isStateHide(userProfileModelSocial.data.userProfile.mobile)) {
            _binding!!.stateLoginHolderLayout.visibility = View.GONE
            _binding!!.tvStateTitle.visibility = View.GONE
        } else {
            val gson = Gson()
            val mobilestatecodebean = gson.fromJson(
                getStringPref(this, "state_list"),
                MobileStateCodeBean::class.java
            )
            _binding!!.edtState.setText(stringsModelLocal.data.placeholderState)
            if (mobilestatecodebean != null) {
                if (mobilestatecodebean.code != null && mobilestatecodebean.code == 200) {
                    _binding!!.stateLoginHolderLayout.visibility = View.VISIBLE
                    _binding!!.tvStateTitle.visibility = View.VISIBLE
                    // No break, so if ids repeat, the last match sets the text.
                    for (data in mobilestatecodebean.data) {
                        if (data.id != null && data.id == stateId) {
                            _binding!!.edtState.setText(data.name)
                        }
                    }
                }
            }
        }
    }

    /**
     * Sends an encrypted OTP request for the number in "code-number" form and, on code 200, opens
     * VerifyMobileEmailActivity with that number.
     */
    private fun sendMobileOtp() {
        showProgress()
        var mParams: JSONObject
        mParams = JSONObject()
        try {
            mParams.put(
                "userCode",
                getStringPref(this@ProfileEditActivity, "userCode")
            )
            mParams.put(
                "superStoreId",
                getIntPref(this@ProfileEditActivity, "superstore_id")
            )
            mParams.put("mobile", "" + strCountryCode + "-" + _binding!!.etMobileNumber.text)
            // This empty locale is overwritten two lines below; if the "local_json" preference
            // fails to parse, the catch hides progress and returns without sending.
            mParams.put("locale", JSONObject())
            val message_rcv = getStringPref(this@ProfileEditActivity, "local_json")
            mParams.put("locale", JSONObject(message_rcv))
            // The whole body is passed through the encryptor, and its output, parsed as JSON,
            // becomes the request body.
            val encreptedData = JetEncryptor.getInstance().processData(
                this,
                mParams.toString()
            )
            mParams = JSONObject(encreptedData)
        } catch (e: java.lang.Exception) {
            Log.printStackTrace(e)
            hideProgress()
            return
        }
        val api_url = "https://api.example/" + ApiConst.API_API_PROFILE_MOBILE_SEND_OTP
        val reqParams =
            RequestParams(api_url, mParams, 1, "jsonobj")
        RequestData().getData(reqParams, object : IServiceResponse {
            override fun onSuccess(data: Any) {
                // Parsed with the models package's BaseRequestModel, a different class from the
                // webcallinglib one used in saveProfile.
                val baseRequestModel = gsonLocal.fromJson(
                    data.toString(),
                    `in`.weldalix.thinkrightme.models.BaseRequestModel::class.java
                )
                Toast.makeText(
                    this@ProfileEditActivity,
                    baseRequestModel.message,
                    Toast.LENGTH_SHORT
                ).show()
                hideProgress()
                // The server message is shown for any code, but only 200 opens the verification
                // screen.
                if (baseRequestModel.code == 200) {
                    val intentMain = Intent(
                        this@ProfileEditActivity,
                        VerifyMobileEmailActivity::class.java
                    )
                    // Example: code 91 and "9876543210" give "91-9876543210", the same form
                    // setMobileNum splits.
                    intentMain.putExtra("mobile", "" + strCountryCode + "-" + _binding!!.etMobileNumber.text)
                    startActivity(intentMain)
                    overridePendingTransition(
                        R.anim.slide_in_bottom,
                        R.anim.stay
                    )
                }
            }

            override fun onFailed(errordata: Any) {
                hideProgress()
            }

            override fun onProgress(progress: Float) {}
        })
    }

    /**
     * Same flow as sendMobileOtp, but it sends the email field and passes it to the verification
     * screen under "email".
     */
    private fun sendEmailOtp() {
        showProgress()
        var mParams: JSONObject
        mParams = JSONObject()
        try {
            mParams.put("userCode", getStringPref(mContext, "userCode"))
            mParams.put(
                "superStoreId",
                getIntPref(mContext, "superstore_id")
            )
            mParams.put("email", _binding!!.edtEmail.text.toString())
            mParams.put("locale", JSONObject())
            val message_rcv = getStringPref(mContext, "local_json")
            mParams.put("locale", JSONObject(message_rcv))
            val encreptedData = JetEncryptor.getInstance().processData(
                this,
                mParams.toString()
            )
            mParams = JSONObject(encreptedData)
        } catch (e: java.lang.Exception) {
            Log.printStackTrace(e)
            hideProgress()
            return
        }
        val api_url = "https://api.example/" + ApiConst.API_API_PROFILE_SEND_OTP
        val reqParams =
            RequestParams(api_url, mParams, 1, "jsonobj")
        RequestData().getData(reqParams, object : IServiceResponse {
            override fun onSuccess(data: Any) {
                val baseRequestModel = gsonLocal.fromJson(
                        data.toString(),
                        `in`.weldalix.thinkrightme.models.BaseRequestModel::class.java
                    )
                Toast.makeText(
                    this@ProfileEditActivity,
                    baseRequestModel.message,
                    Toast.LENGTH_SHORT
                ).show()
                hideProgress()
                // On 200 the verification screen opens, and when the user returns, onResume's
                // re-read of the profile decides whether the email field locks.
                if (baseRequestModel.code == 200) {
                    val intentMain = Intent(
                        mContext,
                        VerifyMobileEmailActivity::class.java
                    )
                    intentMain.putExtra(
                        "email",
                        _binding!!.edtEmail.text.toString()
                    )
                    startActivity(intentMain)
                    overridePendingTransition(
                        R.anim.slide_in_bottom,
                        R.anim.stay
                    )
                }
            }

            override fun onFailed(errordata: Any) {
                hideProgress()
            }

            override fun onProgress(progress: Float) {}
        })
    }
}
