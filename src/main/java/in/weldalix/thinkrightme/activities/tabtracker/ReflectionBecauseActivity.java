/*
 * Shows, as a full-screen dialog, the reason tags under one child reflection of a chosen emotion,
 * and posts the user's pick as a tracked reflection. The caller passes the parsed reflection list
 * plus the emotion and child indices through the constructor. onCreateView resolves the question
 * list, setData renders the mascot and the tags, and tag selection or typed text from
 * DialogAddReflection fills selectedReflection. addReflection builds the JSON request from that
 * text and from stored preferences. On a 200 reply it writes the emotion into the host activity's
 * feed and notifies the caller through SetAddEmotion.
 */
package in.weldalix.thinkrightme.activities.tabtracker;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.google.gson.Gson;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import in.weldalix.thinkrightme.R;
import in.weldalix.thinkrightme.activities.dialogs.DialogAddReflection;
import in.weldalix.thinkrightme.models.BaseRequestModel;
import in.weldalix.thinkrightme.models.EmotionStats;
import in.weldalix.thinkrightme.models.JetAnalyticsModel;
import in.weldalix.thinkrightme.models.ReflectionListModel;
import in.weldalix.thinkrightme.models.portlets.ContentDataPortletDetails;
import in.weldalix.thinkrightme.utils.ApiConst;
import in.weldalix.thinkrightme.utils.CommonUtility;
import in.weldalix.thinkrightme.utils.JetAnalyticsUtility;
import in.weldalix.thinkrightme.utils.ReturningClass;
import in.weldalix.thinkrightme.webcallinglib.IServiceResponse;
import in.weldalix.thinkrightme.webcallinglib.RequestData;
import in.weldalix.thinkrightme.webcallinglib.RequestParams;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.json.JSONObject;

/**
 * Dialog fragment whose state comes only from the argument constructor; an instance made with the
 * empty constructor has a null model and context, so onCreateView falls back to an empty question
 * list.
 */
@SuppressLint("ValidFragment")
public class ReflectionBecauseActivity extends DialogFragment implements View.OnClickListener, DialogAddReflection.SetEmotionBecauseText {

    private Button btAdd, btEnter;
    private LinearLayout llBackButton;
    private TagFlowLayout tagFlowLayout;
    private ReflectionListModel reflectionListModel;
    private Context mContext;
    /**
     * Child reflections of the selected emotion, indexed by position; stays null when resolving
     * them in onCreateView throws first.
     */
    private List<ReflectionListModel.Data.Childreflections> childreflections;
    private TextView tvTitleText;
    private List<ReflectionListModel.Data.Childreflections.ReflectionQuestions> questionsList;
    private Gson gson;
    /**
     * selectedEmotion indexes both the model's data list and the mascot choice in setData,
     * position indexes childreflections, and storeId is used for analytics and handed to
     * DialogAddReflection.
     */
    private int position, storeId, selectedEmotion;
    private String otherEmotion, userCode;
    private ImageView ivEmotionMascot;
    private DialogAddReflection dialogAddReflection;
    private ContentDataPortletDetails feed;
    private Date date, time;
    private SetAddEmotion setAddEmotion;
    /**
     * selectedReflection is the comment that will be sent; an empty string means nothing is
     * chosen, and onClick refuses to submit in that case.
     */
    private String THIS_SCREEN_NAME = "SCR_Tracker_Reason_Layout", selectedReflection="";

    public ReflectionBecauseActivity() {
    }

    /**
     * Stores everything the view needs; it must run before the fragment is shown, since
     * onCreateView and addReflection read these fields without checks.
     */
    @SuppressLint("ValidFragment")
    public ReflectionBecauseActivity(Context mContext, ReflectionListModel reflectionListModel, int selectedEmotion, int storeId, int position, String otherEmotion, ContentDataPortletDetails feed, SetAddEmotion setAddEmotion) {
        this.mContext = mContext;
        this.reflectionListModel = reflectionListModel;
        this.selectedEmotion = selectedEmotion;
        this.storeId = storeId;
        this.position = position;
        this.otherEmotion = otherEmotion;
        this.setAddEmotion = setAddEmotion;
        this.feed = feed;
    }

    /**
     * Binds the mascot and tag adapter; needs questionsList and the views from onCreateView, so it
     * is only called at the end of that method.
     */
    private void setData() {
        // Indices 0 to 4 map to fixed mascots; any other value, such as -1 or 5, falls through to
        // the default image.
        if (selectedEmotion==0)
            ivEmotionMascot.setImageResource(R.drawable.ic_mascot_cheerful);
        else if(selectedEmotion==1)
            ivEmotionMascot.setImageResource(R.drawable.ic_mascot_happy);
        else if(selectedEmotion==2)
            ivEmotionMascot.setImageResource(R.drawable.ic_mascot_okay);
        else if(selectedEmotion==3)
            ivEmotionMascot.setImageResource(R.drawable.ic_mascot_sad);
        else if(selectedEmotion==4)
            ivEmotionMascot.setImageResource(R.drawable.ic_mascot_angry);
        else
            ivEmotionMascot.setImageResource(R.drawable.ic_mascot_default);
        // The tag list holds only the description texts, so a selected tag is later identified by
        // its text, not by its question id.
        final LayoutInflater mInflater = LayoutInflater.from(mContext);
        final List<String> categoriesList = new ArrayList<>();
        for (int i = 0; i < questionsList.size(); i++) {
            categoriesList.add(questionsList.get(i).getDescriptionText());
        }
        // TagFlowLayout calls back into this adapter on each tap, and selectedReflection ends up
        // holding the text of the last selected tag.
        tagFlowLayout.setAdapter(new TagAdapter<String>(categoriesList) {
            @Override
            public void onSelected(int position, View view) {
                // Highlights the tag and enables the Enter button's look, so the styling matches
                // the non-empty selectedReflection.
                super.onSelected(position, view);

                TextView tag = (TextView) view.findViewById(R.id.info);
                tag.setTextColor(Color.WHITE);
                tag.setBackground(getResources().getDrawable(R.drawable.color_round_border));
                selectedReflection = tag.getText().toString();
                btEnter.setTextColor(Color.WHITE);
                btEnter.setBackground(getResources().getDrawable(R.drawable.rounded_btn_active));
            }

            @Override
            public void unSelected(int position, View view) {
                // Clearing selectedReflection here makes a tap on Enter show the invalid-request
                // toast until another tag is picked.
                super.unSelected(position, view);
                TextView tag = (TextView) view.findViewById(R.id.info);
                tag.setTextColor(getResources().getColor(R.color.textview_text_color));
                tag.setBackground(getResources().getDrawable(R.drawable.tag_background));
                selectedReflection = "";

            }

            @Override
            public View getView(FlowLayout parent, int position, String s) {
                // Inflates the item without attaching it, since the flow layout adds the returned
                // view itself.
                TextView tv = (TextView) mInflater.inflate(R.layout.recyclerview_item, tagFlowLayout, false);
                tv.setText(s);
                tv.setTextSize(14);
                tv.setTextColor(getResources().getColor(R.color.textview_text_color));
                tv.setBackground(getResources().getDrawable(R.drawable.tag_background));
                return tv;
            }
        });
    }

    /**
     * Sends the selected reflection to the save endpoint; callers must set selectedReflection
     * first, either from a tag or from onTextAddListener.
     */
    public void addReflection() {
        ReturningClass rc = new ReturningClass();
        String timeStamp = rc.getStringPref(mContext, "reflectionTime");
        DateFormat f = new SimpleDateFormat("HH:mm:ss");
        // If the stored time is missing or unparseable, the exception is only logged and time
        // keeps its earlier value, which is null on first use.
        try {
            time = f.parse(timeStamp);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        ReturningClass rc1 = new ReturningClass();
        String dateStamp = rc1.getStringPref(mContext, "reflectionDate");
        DateFormat df = new SimpleDateFormat("yyyy-MM-dd");
        try {
            // The stored date is read as year-month-day and later re-emitted as day-month-year,
            // and also as a GMT day-month-year string.
            date = df.parse(dateStamp);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        JSONObject input = new JSONObject();
        // One try covers every field, so an exception partway, for example a bad locale JSON,
        // stops filling the object and the request still goes out with the fields added so far.
        try {
            input.put("userCode", userCode);
            input.put("superStoreId", rc.getIntPref(mContext, "superstore_id"));
            // Content fields are sent only when the dialog was opened for a feed item.
            if (feed != null) {
                input.put("contentId", feed.getId());
                input.put("contentType", feed.getContentType());
            }
            input.put("comment", selectedReflection);
            // A null otherEmotion is sent as an empty string so the key is always present.
            if (otherEmotion != null)
                input.put("otherReflection", otherEmotion);
            else {
                input.put("otherReflection", "");
            }
            // Ids go out as strings by concatenating with an empty string, e.g. an id of 12
            // becomes "12".
            input.put("reflectionId", "" + childreflections.get(position).getId());
            input.put("reflectionParentId", "" + reflectionListModel.getData().get(selectedEmotion).getId());
            input.put("reflectionTime", CommonUtility.parseDateTimebyDate(time, "HH:mm:ss"));
            input.put("reflectionDate", CommonUtility.parseDateTimebyDate(date, "dd-MM-yyyy"));
            input.put("reflectionGMTDate", CommonUtility.getGMTTimebyDate(date, "dd-MM-yyyy"));
            input.put("action", "add");
            input.put("recordId", "");
            input.put("activityType", "track_emotion");
            JSONObject jsonObj = new JSONObject();
            input.put("locale", new JSONObject(rc.getStringPref(mContext, "local_json")));
        } catch (Exception e) {
            e.printStackTrace();
        }
        RequestParams params = new RequestParams("https://app.example/" + ApiConst.SAVE_REFLECTIONS_NEW, input, 1, "jsonobj");
        RequestData requestData = new RequestData(mContext);
        // Results arrive through IServiceResponse; each branch logs an interaction event with the
        // same emotion, child and comment values, differing only in success or failure.
        requestData.getData(params, new IServiceResponse() {
            @Override
            public void onProgress(float progress) {
            }

            @Override
            public void onFailed(Object error) {
                try {
                    JetAnalyticsModel jetAnalyticsModel = new JetAnalyticsModel("interaction");
                    jetAnalyticsModel.setParam4(THIS_SCREEN_NAME);
                    jetAnalyticsModel.setParam3(String.valueOf(storeId));
                    jetAnalyticsModel.setParam5("failure");
                    jetAnalyticsModel.setParam6(String.valueOf(reflectionListModel.getData().get(selectedEmotion).getId()));
                    jetAnalyticsModel.setParam7(String.valueOf(childreflections.get(position).getId()));
                    jetAnalyticsModel.setParam8(selectedReflection);
                    JetAnalyticsUtility.setAnalyticsParams(getActivity(), jetAnalyticsModel, false);
                }catch (Exception e){
                    e.printStackTrace();
                }
            }

            @Override
            public void onSuccess(Object object) {
                // The body is parsed into BaseRequestModel and only an inner code of 200 counts as
                // success; any other code lands in the else branch.
                BaseRequestModel requestModel = gson.fromJson(object.toString(), BaseRequestModel.class);
                if (requestModel.getCode() == 200) {
                    try {
                    // The host is cast to EmotionalTrackerActivity; if that cast or any step here
                    // throws, the outer catch logs it and the caller callback below is skipped.
                    if (((EmotionalTrackerActivity) getActivity()).feed != null) {
                        EmotionStats emotionStats = new EmotionStats();
                        emotionStats.setId(reflectionListModel.getData().get(selectedEmotion).getId());
                        emotionStats.setCardTitle(reflectionListModel.getData().get(selectedEmotion).getCardTitle());
                        emotionStats.setName(reflectionListModel.getData().get(selectedEmotion).getName());
                        ((EmotionalTrackerActivity) getActivity()).feed.setEmotionStats(emotionStats);
                    }
                    try {
                        JetAnalyticsModel jetAnalyticsModel = new JetAnalyticsModel("interaction");
                        jetAnalyticsModel.setParam4(THIS_SCREEN_NAME);
                        jetAnalyticsModel.setParam3(String.valueOf(storeId));
                        jetAnalyticsModel.setParam5("success");
                        jetAnalyticsModel.setParam6(String.valueOf(reflectionListModel.getData().get(selectedEmotion).getId()));
                        jetAnalyticsModel.setParam7(String.valueOf(childreflections.get(position).getId()));
                        jetAnalyticsModel.setParam8(selectedReflection);
                        JetAnalyticsUtility.setAnalyticsParams(getActivity(), jetAnalyticsModel, false);
                    }catch (Exception e){
                        e.printStackTrace();
                    }
                    // Calls the caller's listener directly, without the delayed dismiss that
                    // onAddButtonListener in this class performs.
                    setAddEmotion.onAddButtonListener();
                    }catch (Exception e){
                        e.printStackTrace();
                    }
                } else {
                    try {
                    JetAnalyticsModel jetAnalyticsModel = new JetAnalyticsModel("interaction");
                    jetAnalyticsModel.setParam4(THIS_SCREEN_NAME);
                    jetAnalyticsModel.setParam3(String.valueOf(storeId));
                    jetAnalyticsModel.setParam5("failure");
                    jetAnalyticsModel.setParam6(String.valueOf(reflectionListModel.getData().get(selectedEmotion).getId()));
                    jetAnalyticsModel.setParam7(String.valueOf(childreflections.get(position).getId()));
                    jetAnalyticsModel.setParam8(selectedReflection);
                    JetAnalyticsUtility.setAnalyticsParams(getActivity(), jetAnalyticsModel, false);
                    // Concatenating with an empty string means a null server message is shown as
                    // the text "null" rather than throwing.
                    Toast.makeText(mContext, requestModel.getMessage() + "", Toast.LENGTH_LONG).show();
                }catch (Exception e){
                    e.printStackTrace();
                }
                }
            }
        });
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.activity_reflection_because, container, false);

        gson = new Gson();

        // userCode is read once here and reused in every addReflection request.
        userCode = ReturningClass.getStringPref(mContext, "userCode");

        btAdd = view.findViewById(R.id.btAdd);
        btAdd.setOnClickListener(this);

        btEnter = view.findViewById(R.id.btEnter);
        btEnter.setOnClickListener(this);

        llBackButton = view.findViewById(R.id.llBackButton);
        llBackButton.setOnClickListener(this);

        tagFlowLayout = view.findViewById(R.id.tagFlowLayout);

        tvTitleText = view.findViewById(R.id.tvTitleText);

        ivEmotionMascot = view.findViewById(R.id.ivEmotionMascot);

        try {
            // childreflections is assigned inside the chain, so if get(position) throws after it,
            // the list is kept while questionsList becomes empty and no tags appear.
            questionsList = (childreflections = reflectionListModel.getData().get(selectedEmotion).getChildreflections()).get(position).getReflectionQuestions();
        }catch (Exception e){
            e.printStackTrace();
            questionsList = new ArrayList<>();
        }

        // The title and add-reflection dialog exist only when the child list resolved; the Add
        // button relies on both.
        if (childreflections != null) {
            tvTitleText.setText(childreflections.get(position).getName() + "?");
            dialogAddReflection = new DialogAddReflection(mContext, storeId, childreflections.get(position).getName(), this);
        }

        setData();

        return view;
    }


    @Override
    public void onClick(View v) {
        // Add clears the current choice, opens the free-text dialog, redraws the tags so no
        // highlight stays, and greys out Enter.
        if (v.getId() == R.id.btAdd) {
            selectedReflection = "";
            showAddReflectionDialog(childreflections.get(position).getName());
            tagFlowLayout.onChanged();
            btEnter.setBackground(getResources().getDrawable(R.drawable.button_round_corner));
            btEnter.setTextColor(Color.GRAY);
        } else if (v.getId() == R.id.btEnter) {
            // Enter submits only when a tag or typed text is present.
            if(!selectedReflection.isEmpty()){
                addReflection();
            }else{
                Toast.makeText(getActivity(),"Invalid Request",Toast.LENGTH_SHORT).show();
            }
        } else if (v.getId() == R.id.llBackButton) {
            dismiss();
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // Stretches the dialog window to the full screen; this has to wait until onStart, when the
        // dialog's window exists.
        getDialog().getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
    }

    @Override
    public void onTextAddListener(String comments) {
        selectedReflection = comments;
        addReflection();
    }

    public void showAddReflectionDialog(String title) {
        // Reuses the dialog built in onCreateView and shows it through the activity's fragment
        // manager.
        dialogAddReflection.setStyle(DialogFragment.STYLE_NORMAL, R.style.DialogNoActionBar);
        dialogAddReflection.show(getActivity().getSupportFragmentManager(), "Add Emotions");
    }

    /**
     * Implemented by whoever opens this screen to learn that a reflection was saved.
     */
    public interface SetAddEmotion {
        void onAddButtonListener();
    }

    @Override
    public void onAddButtonListener() {
        // Close this dialog shortly after the reflection was added, then notify the caller
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                dismiss();
                setAddEmotion.onAddButtonListener();
            }
        },1000);
    }

    @Override
    public void onResume() {
        super.onResume();
        try {
            JetAnalyticsModel jetAnalyticsModel = new JetAnalyticsModel("Page Visit");
            jetAnalyticsModel.setParam4(THIS_SCREEN_NAME);
            jetAnalyticsModel.setParam3(String.valueOf(storeId));
            jetAnalyticsModel.setParam5("Start");
            JetAnalyticsUtility.setAnalyticsParams(getActivity(), jetAnalyticsModel, false);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        try {
            JetAnalyticsModel jetAnalyticsModel = new JetAnalyticsModel("Page Visit");
            jetAnalyticsModel.setParam4(THIS_SCREEN_NAME);
            jetAnalyticsModel.setParam3(String.valueOf(storeId));
            jetAnalyticsModel.setParam5("Exit");
            JetAnalyticsUtility.setAnalyticsParams(getActivity(), jetAnalyticsModel, false);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
