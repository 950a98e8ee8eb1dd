/*
 * Asks the user to type a reason for a chosen sub-emotion and saves it as a reflection. The enter
 * button becomes active only once the text reaches three characters. On enter, addReflection
 * builds a JSON body from stored preferences, the selected parent emotion in reflectionListModel,
 * the child at position and the typed comment, then posts it. A response with code 200 attaches an
 * EmotionStats to the feed item, if there is one, finishes the host activity and dismisses. Any
 * other code shows the server's message. The back control clears the text and dismisses.
 */
package in.weldalix.thinkrightme.activities.dialogs;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import com.google.gson.Gson;

import in.weldalix.thinkrightme.R;
import in.weldalix.thinkrightme.models.BaseRequestModel;
import in.weldalix.thinkrightme.models.EmotionStats;
import in.weldalix.thinkrightme.models.ReflectionListModel;
import in.weldalix.thinkrightme.models.portlets.ContentDataPortletDetails;
import in.weldalix.thinkrightme.utils.ApiConst;
import in.weldalix.thinkrightme.utils.CommonUtility;
import in.weldalix.thinkrightme.utils.ReturningClass;
import in.weldalix.thinkrightme.webcallinglib.IServiceResponse;
import in.weldalix.thinkrightme.webcallinglib.RequestData;
import in.weldalix.thinkrightme.webcallinglib.RequestParams;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

import org.json.JSONObject;

@SuppressLint("ValidFragment")
public class DialogAddEmotionaReason extends DialogFragment implements View.OnClickListener {

    private EditText etAddEmotions;
    private Button btEnter;
    private Context mContext;
    ReflectionListModel reflectionListModel;
    int selectedEmotion;
    private int storeId;
    private LinearLayout llBackButton;
    private String subEmotion;
    int position;
    private Gson gson;
    private String userCode;
    private TextView tvTitleText;
    private List<ReflectionListModel.Data.Childreflections> childreflections;
    private Date time, date;
    private ContentDataPortletDetails feed;
    private SetEmotionBecauseText setEmotionBecauseText;

    /**
     * All inputs arrive through this constructor and are held in fields. selectedEmotion indexes
     * reflectionListModel's data, and position indexes that entry's child reflections.
     */
    @SuppressLint("ValidFragment")
    public DialogAddEmotionaReason(Context mContext, ReflectionListModel reflectionListModel, int selectedEmotion, int storeId, String subEmotion, int position, ContentDataPortletDetails feed, SetEmotionBecauseText setEmotionBecauseText) {
        this.mContext = mContext;
        this.reflectionListModel = reflectionListModel;
        this.selectedEmotion = selectedEmotion;
        this.storeId = storeId;
        this.subEmotion = subEmotion;
        this.position = position;
        this.feed = feed;
        this.setEmotionBecauseText = setEmotionBecauseText;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.dialog_addreflection_fragment, container, false);
        gson = new Gson();
        userCode = ReturningClass.getStringPref(mContext, "userCode");
        etAddEmotions = root.findViewById(R.id.etAddEmotions);
        btEnter = root.findViewById(R.id.btEnter);
        btEnter.setOnClickListener(this);
        // The button starts disabled and is enabled later only by the text watcher.
        btEnter.setEnabled(false);
        llBackButton = root.findViewById(R.id.llBackButton);
        tvTitleText = root.findViewById(R.id.tvTitleText);
        llBackButton.setOnClickListener(this);
        // The sub-emotion is shown as a question, so "Calm" becomes "Calm?".
        tvTitleText.setText(subEmotion+"?");

        // Enable the enter button only once at least three characters are typed
        etAddEmotions.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

                // The watcher checks the full field on every change: "ok" (length 2) leaves the
                // button disabled with grey text, while "okay" (length 4) enables it with white
                // text on the active background.
                if (getEtAddEmotions(DialogAddEmotionaReason.this).getText().toString().length() >= 3) {
                    getBtEnter(DialogAddEmotionaReason.this).setBackground(getResources().getDrawable(R.drawable.rounded_btn_active));
                    getBtEnter(DialogAddEmotionaReason.this).setTextColor(Color.WHITE);
                    getBtEnter(DialogAddEmotionaReason.this).setEnabled(true);
                } else {
                    getBtEnter(DialogAddEmotionaReason.this).setBackground(getResources().getDrawable(R.drawable.button_round_corner));
                    getBtEnter(DialogAddEmotionaReason.this).setTextColor(Color.GRAY);
                    getBtEnter(DialogAddEmotionaReason.this).setEnabled(false);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });

        return root;
    }

    /**
     * These static accessors let the anonymous TextWatcher reach this instance's views.
     */
    public static EditText getEtAddEmotions(DialogAddEmotionaReason emotions) {
        return emotions.etAddEmotions;
    }

    public static Button getBtEnter(DialogAddEmotionaReason addEmotionaReason) {
        return addEmotionaReason.btEnter;
    }

    @Override
    public void onStart() {
        super.onStart();
        // Stretches the dialog window to full screen once it exists in onStart.
        Window window = getDialog().getWindow();
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
    }

    public void addReflection() {

        // This lookup is outside any try, so a selectedEmotion outside the data list throws here.
        childreflections = reflectionListModel.getData().get(selectedEmotion).getChildreflections();

        new ReturningClass();
        // The stored time is parsed as HH:mm:ss. If parsing fails, time keeps its earlier value,
        // which is null on the first call.
        String strTime = ReturningClass.getStringPref(mContext, "reflectionTime");
        DateFormat formatter = new SimpleDateFormat("HH:mm:ss");
        try {
            time = formatter.parse(strTime);
        } catch (ParseException e) {
            e.printStackTrace();
        }

        new ReturningClass();
        String strDate = ReturningClass.getStringPref(mContext, "reflectionDate");
        // The stored date is read as yyyy-MM-dd and sent later in dd-MM-yyyy order, both as a
        // local date and as a GMT date.
        DateFormat formatterDate = new SimpleDateFormat("yyyy-MM-dd");
        try {
            date = formatterDate.parse(strDate);
        } catch (ParseException e) {
            e.printStackTrace();
        }

        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("userCode", userCode);
            jsonObject.put("superStoreId", ReturningClass.getIntPref(mContext, "superstore_id"));
            // Content id and type are sent only when the dialog was opened for a feed item.
            if (feed != null){
                jsonObject.put("contentId", feed.getId());
                jsonObject.put("contentType", feed.getContentType());
            }
            jsonObject.put("comment", etAddEmotions.getText().toString());
            jsonObject.put("otherReflection", subEmotion);
            // The ids are turned into strings by concatenation with "", so the body carries them
            // as text.
            jsonObject.put("reflectionId", "" + childreflections.get(position).getId());
            jsonObject.put("reflectionParentId", "" + reflectionListModel.getData().get(selectedEmotion).getId());
            jsonObject.put("reflectionTime",CommonUtility.parseDateTimebyDate(time, "HH:mm:ss"));
            jsonObject.put("reflectionDate", CommonUtility.parseDateTimebyDate(date, "dd-MM-yyyy"));
            jsonObject.put("reflectionGMTDate", CommonUtility.getGMTTimebyDate(date, "dd-MM-yyyy"));

            // Each request is a new track_emotion entry, so the record id is empty.
            jsonObject.put("action", "add");
            jsonObject.put("recordId", "");
            jsonObject.put("activityType", "track_emotion");

            JSONObject jsonObjectLocale = new JSONObject();
            // If local_json is not valid JSON, the exception is caught and only the locale is left
            // out, since every other field has already been put.
            jsonObjectLocale = new JSONObject(ReturningClass.getStringPref(mContext, "local_json"));
            jsonObject.put("locale", jsonObjectLocale);

        } catch (Exception e) {
            e.printStackTrace();
        }

        RequestParams params = new RequestParams("https://api.example/" + ApiConst.SAVE_REFLECTIONS_NEW, jsonObject, 1, "jsonobj");
        RequestData requestData = new RequestData(mContext);
        // The response is parsed with this instance's Gson. onFailed and onProgress do nothing, so
        // a failed call leaves the dialog open with no message.
        requestData.getData(params, new IServiceResponse() {
            @Override
            public void onSuccess(Object result) {
                try {
                    BaseRequestModel saveReflectionResponseModel = getGson(DialogAddEmotionaReason.this).fromJson(result.toString(), BaseRequestModel.class);
                    if (saveReflectionResponseModel.getCode() == 200) {

                        if(getFeed(DialogAddEmotionaReason.this) != null){
                            EmotionStats emotionStats = new EmotionStats();
                            emotionStats.setId(reflectionListModel.getData().get(selectedEmotion).getId());
                            emotionStats.setCardTitle(reflectionListModel.getData().get(selectedEmotion).getCardTitle());
                            emotionStats.setName(reflectionListModel.getData().get(selectedEmotion).getName());
                            getFeed(DialogAddEmotionaReason.this).setEmotionStats(emotionStats);
                        }
                        // The host activity is finished before the dialog is dismissed.
                        getActivity().finish();
                        dismiss();

                    } else {
                        CommonUtility.showErrorDialog(getMContext(DialogAddEmotionaReason.this), saveReflectionResponseModel.getMessage(), "OK", null);
                    }
                } catch (Exception e) {
                }
            }

            @Override
            public void onFailed(Object error) {

            }

            @Override
            public void onProgress(float progress) {

            }
        });
    }

    /**
     * These static accessors let the anonymous response callback reach this instance's fields.
     */
    public static Context getMContext(DialogAddEmotionaReason emotionaReason) {
        return emotionaReason.mContext;
    }

    public static ContentDataPortletDetails getFeed(DialogAddEmotionaReason emotionaReason) {

        return emotionaReason.feed;

    }

    public static Gson getGson(DialogAddEmotionaReason AddEmotionaReason) {
        return AddEmotionaReason.gson;
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.btEnter) {
            // The length is checked again on enter, so a comment shorter than three characters
            // never calls addReflection.
            if (!etAddEmotions.getText().toString().isEmpty()) {
                if (etAddEmotions.getText().toString().length() >= 3)
                    addReflection();
            }
        } else if (id == R.id.llBackButton) {
            // The field is cleared before the dialog closes.
            etAddEmotions.setText("");
            dismiss();
        }
    }

    /**
     * Its single method receives the other-reason text.
     */
    public interface SetEmotionBecauseText {
        void onOtherReasonAddListener(String otherReason);
    }
}
