/*
 * Shows one chosen day's guided journal answers in a paged list, with the user's selected
 * questions in a second list above it. onCreateView reads the day from the arguments and loads
 * page 1 through getGuidedQuesAns. A bottom-scroll listener then asks for the page the server
 * reports as next and appends it to the shared questionAnswerModel. The fragment's own
 * EngagementViewModel either redraws the question list or reloads from page 1. Deletes post a
 * refresh to other screens' static view models, and setFavData tells DayWiseJournalFragment
 * whether favourite marking applies. Static accessors at the end let anonymous callbacks reach
 * private state through GuidedFragment.this.
 */
package in.weldalix.thinkrightme.fragments.tabjournal;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.google.gson.Gson;
import com.mitaria.encryptor.JetEncryptor;

import in.weldalix.thinkrightme.Interfaces.INormalGuidedListItemClick;
import in.weldalix.thinkrightme.R;
import in.weldalix.thinkrightme.activities.tabjournal.ActivityJournalFavoriteList;
import in.weldalix.thinkrightme.activities.tabjournal.ActivitySelectedQuestions;
import in.weldalix.thinkrightme.activities.tabjournal.JournalEntriesActivity;
import in.weldalix.thinkrightme.activities.tabjournal.SearchJournalActivity;
import in.weldalix.thinkrightme.activities.tabjournal.SubmitAnswerActivity;
import in.weldalix.thinkrightme.adapter.journal.GuidedDefaultQuestionListAdapter;
import in.weldalix.thinkrightme.adapter.journal.GuidedQuesAnsAdapter;
import in.weldalix.thinkrightme.livedatamodels.EngagementViewModel;
import in.weldalix.thinkrightme.models.BaseRequestModel;
import in.weldalix.thinkrightme.models.JetAnalyticsModel;
import in.weldalix.thinkrightme.models.LiveEngagementModel;
import in.weldalix.thinkrightme.models.beans.AppStringsModel;
import in.weldalix.thinkrightme.models.journal.GuidedQuestionList;
import in.weldalix.thinkrightme.models.journal.QuestionAnswerModel;
import in.weldalix.thinkrightme.utils.ApiConst;
import in.weldalix.thinkrightme.utils.CommonUtility;
import in.weldalix.thinkrightme.utils.JetAnalyticsUtility;
import in.weldalix.thinkrightme.utils.ReturningClass;
import in.weldalix.thinkrightme.webcallinglib.IServiceResponse;
import in.weldalix.thinkrightme.webcallinglib.RequestData;
import in.weldalix.thinkrightme.webcallinglib.RequestParams;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

/**
 * Implements OnClickListener so the single add-question button can route through onClick.
 */
public class GuidedFragment extends Fragment implements View.OnClickListener {

    /**
     * Root inflated in onCreateView; initi looks up every child view from it, so it must be set
     * first.
     */
    private View view;
    private TextView tv_add_selected_question;
    /**
     * Host activity captured once in onCreateView and used for preferences, connectivity checks,
     * toasts, dialogs and intents.
     */
    private FragmentActivity mContext;
    private RecyclerView rvQuesList, rvQuesAnsList;
    private int tabPosition = 0;
    private ViewPager view_pager;
    /**
     * The selected day as yyyy-MM-dd, sent as the "date" field of every list request.
     */
    private String date;
    private GuidedQuestionList guidedQuestionList;
    private AppStringsModel stringsModel;
    GuidedDefaultQuestionListAdapter guidedDefaultQuestionListAdapter;
    private GuidedQuesAnsAdapter guidedQuesAnsAdapter;
    /**
     * Day in milliseconds from the "selected_date" argument, forwarded unchanged to the activities
     * this screen opens.
     */
    private long selectedDate;
    /**
     * Adapter position of the entry last opened for editing, written by onEditClick.
     */
    private int currentPosition;
    /**
     * Null until page 1 succeeds. Page 1 replaces it, later pages are appended to its content list
     * and update its next value, and the answers adapter is built on that same list.
     */
    QuestionAnswerModel questionAnswerModel;
    private Gson gson;
    /**
     * Sent as param4 of the delete and edit analytics events.
     */
    private String THIS_SCREEN_NAME="SCR_JournalDetail";
    /**
     * Last page number requested. It starts at 1, is set to the server's next value on bottom
     * scroll, and is reset to 1 by an observer reload.
     */
    private int page = 1;

    /**
     * Static so other screens can post engagement updates here; each onCreateView replaces it with
     * a view model scoped to the new fragment instance.
     */
    public static EngagementViewModel mModel;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.guided_fragment, container, false);
        mContext = getActivity();
        gson = new Gson();
        // Must be parsed before initi, which sets the button text from it.
        stringsModel = gson.fromJson(ReturningClass.getStringPref(mContext, "app_strings"), AppStringsModel.class);
        // If the key is absent getLong returns 0, so the list is requested for the day holding
        // time 0.
        selectedDate = getArguments().getLong("selected_date");
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");
        // DateFormat.format(Object) takes the boxed long as milliseconds and formats it in the
        // device time zone.
        date = simpleDateFormat.format(selectedDate);
        // Views must be bound before the first request, whose callback shows, hides and fills
        // them.
        initi();
        getGuidedQuesAns(page);

        rvQuesAnsList.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);

                // canScrollVertically(1) is false once the list cannot move further down. The
                // check runs on every scroll state change, so one bottom reach can fire it more
                // than once.
                if (!recyclerView.canScrollVertically(1)) {
                    try {
                        // A next of 0 means no further pages. Comparing against page keeps a page
                        // from being requested twice: after page 1 with next 2, page becomes 2,
                        // and a second bottom event before the reply sees next == page and sends
                        // nothing. A null model throws here and is only logged.
                        if (questionAnswerModel.getData().getNext() != 0 && page!= questionAnswerModel.getData().getNext()) {
                            page = questionAnswerModel.getData().getNext();
                            getGuidedQuesAns(page);
                        }
                    }catch (Exception e){
                        e.printStackTrace();
                    }
                }
            }
        });

        // ViewModelProviders.of(this) scopes the view model to this fragment, not to the host
        // activity.
        mModel = ViewModelProviders.of(this).get(EngagementViewModel.class);
        // Create the observer which updates the UI.
        final Observer<LiveEngagementModel> updatedEngagementObserver = new Observer<LiveEngagementModel>() {
            @Override
            public void onChanged(@Nullable final LiveEngagementModel updatedEngagementModel) {
                // A canUpdateUI value of true only redraws the question list: the full list when
                // there are no entries, otherwise just the first question. A value of false
                // reloads entries from page 1, which replaces the model and the adapter.
                if (updatedEngagementModel.getCanUpdateUI()){
                    if (questionAnswerModel==null){
                        setAllSelectedQues(true);
                    }else if (questionAnswerModel.getData() != null && questionAnswerModel.getData().getContentData() != null && questionAnswerModel.getData().getContentData().size() == 0){
                        setAllSelectedQues(true);
                    }else {
                        setAllSelectedQues(false);
                    }
                }else {
                    page = 1;
                    getGuidedQuesAns(page);
                }

            }
        };
        // The observer is bound to the fragment view's lifecycle, not the host activity's.
        mModel.getUpdatedEngagement().observe(getViewLifecycleOwner(), updatedEngagementObserver);

        return view;
    }

    /**
     * Sends a delete for one entry. If building or encrypting the payload throws, it returns
     * without sending anything. On code 200 it removes the entry from the shared list and
     * refreshes the adapter. When the list becomes empty it also shows every selected question and
     * turns off favourite marking. It then tells other journal screens to refresh.
     */
    private void deleteJournal(QuestionAnswerModel.ContentDatum contentDatum) {
        JSONObject hashMap = new JSONObject();
        try {
            hashMap.put("user_code", ReturningClass.getStringPref(mContext, "userCode"));
            hashMap.put("superStoreId", ReturningClass.getIntPref(mContext, "superstore_id"));
            hashMap.put("id", contentDatum.getId());
            hashMap.put("noSecure", 0);
            JSONObject json_local = new JSONObject();
            // The locale object comes from the "local_json" preference, so bad JSON there aborts
            // the delete.
            json_local = new JSONObject(ReturningClass.getStringPref(mContext, "local_json"));
            hashMap.put("locale", json_local);


            // The encryptor's output replaces the whole payload and must itself be JSON text,
            // because it is parsed back into a JSONObject.
            String newhashMap = JetEncryptor.getInstance().processData(mContext, hashMap.toString());
            hashMap = new JSONObject(newhashMap);

        } catch (Exception e) {
            e.printStackTrace();
            return;
        }
        RequestParams param = new RequestParams("https://app.example/" + ApiConst.API_JOURNAL_DELETE, hashMap, Request.Method.POST, "jsonobj");
        RequestData requestData = new RequestData();
        requestData.getData(param, new IServiceResponse() {
            @Override
            public void onSuccess(Object response) {
                try {
                    BaseRequestModel baseRequestModel = gson.fromJson(response.toString(), BaseRequestModel.class);
                    if (baseRequestModel.getCode() == 200) {
                        Toast.makeText(getHostActivity(GuidedFragment.this), baseRequestModel.getMessage(), Toast.LENGTH_SHORT).show();
                        // Removal matches against the list the adapter displays; the datum came
                        // from that adapter, so it is an element of this list.
                        questionAnswerModel.getData().getContentData().remove(contentDatum);
                        // A full refresh is used because the removed position is not passed in.
                        getGuidedQuesAnsAdapter(GuidedFragment.this).notifyDataSetChanged();
                        if (questionAnswerModel.getData().getContentData().size() == 0) {

                            // With no entries left, the full set of selected questions is shown
                            // again and favourite marking is turned off.
                            setAllSelectedQues(true);
                            setFavData(false);
                        }
                        // The same model instance, with canUpdateUI set, is posted to each of the
                        // four static view models that is non-null.
                        LiveEngagementModel engagementModel = new LiveEngagementModel();
                        engagementModel.setCanUpdateUI(true);
                        if (JournalStoreLayout.mModel != null) {
                            JournalStoreLayout.mModel.getUpdatedEngagement().setValue(engagementModel);
                        }

                        if (JournalEntriesActivity.mModel != null) {
                            JournalEntriesActivity.mModel.getUpdatedEngagement().setValue(engagementModel);
                        }

                        if (ActivityJournalFavoriteList.mModel != null) {
                            ActivityJournalFavoriteList.mModel.getUpdatedEngagement().setValue(engagementModel);
                        }

                        if (SearchJournalActivity.mModel != null) {
                            SearchJournalActivity.mModel.getUpdatedEngagement().setValue(engagementModel);
                        }
                    } else {
                        // Any non-200 code shows the server message in a dialog and leaves the
                        // list unchanged.
                        CommonUtility.showErrorDialog(getHostActivity(GuidedFragment.this), baseRequestModel.getMessage(), "OK", null);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailed(Object response) {
            }

            @Override
            public void onProgress(float progressValue) {

            }
        });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_add_selected_question:
                selectedQuesIntent();
                break;
        }
    }

    /**
     * Relies on view and stringsModel already being set by onCreateView.
     */
    private void initi() {
        tv_add_selected_question = view.findViewById(R.id.tv_add_selected_question);
        tv_add_selected_question.setOnClickListener(this);
        rvQuesList = view.findViewById(R.id.rvQuesList);
        rvQuesAnsList = view.findViewById(R.id.rvQuesAnsList);
        tv_add_selected_question.setText(stringsModel.getData().getAddQuestion());
    }

    /**
     * Opens the question-selection screen for the same day.
     */
    private void selectedQuesIntent() {
        Intent intent = new Intent(mContext, ActivitySelectedQuestions.class);
        intent.putExtra("selected_date", selectedDate);
        startActivity(intent);
    }

    /**
     * Requests one page of entries for date. When offline it only shows a toast and leaves page as
     * the caller set it.
     */
    private void getGuidedQuesAns(int pageNo) {
        if (CommonUtility.isConnected(mContext)) {
            JSONObject hashMap = new JSONObject();
            try {
                hashMap.put("page", pageNo);
                hashMap.put("date", date);
                hashMap.put("userCode", ReturningClass.getStringPref(mContext, "userCode"));
                hashMap.put("noSecure", 0);
                JSONObject json_local = new JSONObject();
                json_local = new JSONObject(ReturningClass.getStringPref(mContext, "local_json"));
                hashMap.put("locale", json_local);

                // Same encryption step as in deleteJournal. A failure here is only logged, and the
                // request is still sent with hashMap as far as it got.
                String newhashMap = JetEncryptor.getInstance().processData(mContext, hashMap.toString());
                hashMap = new JSONObject(newhashMap);

            } catch (Exception e) {
                e.printStackTrace();
            }

            RequestParams param = new RequestParams("https://app.example/" + ApiConst.API_GUIDED_JOURNAL_LIST, hashMap, Request.Method.POST, "jsonobj");
            // 30000 ms timeout with one retry, using Volley's default backoff multiplier.
            param.setDefaultRetryPolicy(new DefaultRetryPolicy(30000, 1, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
            RequestData requestData = new RequestData();
            requestData.getData(param, new IServiceResponse() {
                @Override
                public void onSuccess(Object response) {
                    try {
                        QuestionAnswerModel answerModel = gson.fromJson(response.toString(), QuestionAnswerModel.class);
                        if (answerModel.getCode() == 200) {
                            // Page 1 replaces the model and builds a new adapter. Any later page
                            // is appended to the existing list.
                            if (pageNo == 1){
                                questionAnswerModel = answerModel;
                                // An empty first page hides the answer list and shows all selected
                                // questions in its place.
                                if (questionAnswerModel.getCode() == 200 && questionAnswerModel.getData().getContentData().size() > 0) {
                                    rvQuesAnsList.setVisibility(View.VISIBLE);
                                    // With entries present only the first selected question is
                                    // shown, and favourite marking is enabled.
                                    setAllSelectedQues(false);
                                    setFavData(true);
                                    setAdapter();
                                } else {
                                    rvQuesAnsList.setVisibility(View.GONE);
                                    setAllSelectedQues(true);
                                    setFavData(false);
                                }
                            }else {
                                // The old size is where the new rows start. For example, 10
                                // entries plus a page of 10 gives notifyItemRangeInserted(10, 10)
                                // and a scroll to row 10, the first new item.
                                int count =  questionAnswerModel.getData().getContentData().size();
                                questionAnswerModel.getData().getContentData().addAll(answerModel.getData().getContentData());
                                try {
                                    // If this throws, next keeps its old value, which equals page,
                                    // so the scroll check sends no further requests.
                                    questionAnswerModel.getData().setNext(answerModel.getData().getNext());
                                }catch (Exception e){

                                }
                                getGuidedQuesAnsAdapter(GuidedFragment.this).notifyItemRangeInserted(count,answerModel.getData().getContentData().size());
                                getQuesAnsRecyclerView(GuidedFragment.this).scrollToPosition(count);

                            }
                        } else {
                            // A non-200 code, on any page, shows all selected questions and turns
                            // off favourite marking.
                            setAllSelectedQues(true);
                            setFavData(false);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void onFailed(Object response) {
                    // A failed later page may be asked for again on the next bottom scroll.
                    if (pageNo > 1 && page == pageNo) {
                        // For example, if page 3 fails, page drops to 2 while next is still 3, so
                        // the scroll check passes again. The page == pageNo test leaves page alone
                        // if it has already moved on.
                        page = pageNo - 1;
                    }
                }

                @Override
                public void onProgress(float progressValue) {

                }
            });
        } else {
            Toast.makeText(mContext, stringsModel.getData().getSlowInternetMessage(), Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * The adapter is given questionAnswerModel's content list itself, so later addAll and remove
     * calls on it appear after the matching notify call.
     */
    private void setAdapter() {

        guidedQuesAnsAdapter = new GuidedQuesAnsAdapter(getActivity(), questionAnswerModel.getData().getContentData(), new INormalGuidedListItemClick() {
            @Override
            public void onItemClick(Object item, int pos) {

            }

            @Override
            public void onDeleteClick(Object item, int pos) {
                // The confirmation dialog is not cancelable, so only the Yes and No buttons close
                // it.
                AlertDialog.Builder builder1 = new AlertDialog.Builder(getHostActivity(GuidedFragment.this));
                builder1.setMessage(getStringsModel(GuidedFragment.this).getData().getRemoveEntryWarning()).setCancelable(false)
                        .setPositiveButton(getHostActivity(GuidedFragment.this).getString(R.string.btn_yes), new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int id) {
                                // The answers adapter passes ContentDatum items, so this cast
                                // holds for its callbacks.
                                QuestionAnswerModel.ContentDatum contentDatum = (QuestionAnswerModel.ContentDatum) item;
                                // The delete request is sent before analytics are logged, and an
                                // analytics exception is caught without affecting the delete.
                                deleteEntry(GuidedFragment.this, contentDatum);

                                try {
                                    JetAnalyticsModel analyticsModel = new JetAnalyticsModel("Interaction");
                                    analyticsModel.setParam1(String.valueOf(contentDatum.getId()));
                                    analyticsModel.setParam2("isGuided");
                                    analyticsModel.setParam4(getScreenName(GuidedFragment.this));
                                    analyticsModel.setParam5("Delete Entry");
                                    analyticsModel.setParam11(ReturningClass.getStringPref(getHostActivity(GuidedFragment.this), "userCode"));
                                    analyticsModel.setParam12(ReturningClass.getStringPref(getHostActivity(GuidedFragment.this), "topic") + "");
                                    analyticsModel.setMoenageTrackEvent("On Delete entry click");
                                    JetAnalyticsUtility.setAnalyticsParams(getHostActivity(GuidedFragment.this), analyticsModel, false);
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }
                        })
                        .setNegativeButton(getHostActivity(GuidedFragment.this).getString(R.string.btn_no), new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int id) {

                            }
                        });
                final AlertDialog alert11 = builder1.create();
                // The buttons are recoloured in onShow because AlertDialog.getButton returns them
                // only once the dialog has been shown.
                alert11.setOnShowListener(new DialogInterface.OnShowListener() {
                    @Override
                    public void onShow(DialogInterface dialog) {
                        alert11.getButton(AlertDialog.BUTTON_NEGATIVE)
                                .setTextColor(getHostActivity(GuidedFragment.this).getResources().getColor(R.color.colorAccent));
                        alert11.getButton(AlertDialog.BUTTON_POSITIVE)
                                .setTextColor(getHostActivity(GuidedFragment.this).getResources().getColor(R.color.colorAccent));
                    }
                });
                alert11.show();
            }

            @Override
            public void onEditClick(Object item, int pos) {
                // Remembers which row was opened for editing.
                setCurrentPosition(GuidedFragment.this,pos);
                QuestionAnswerModel.ContentDatum contentDatum = (QuestionAnswerModel.ContentDatum) item;
                try {
                    JetAnalyticsModel analyticsModel = new JetAnalyticsModel("Interaction");
                    analyticsModel.setParam1(String.valueOf(contentDatum.getId()));
                    analyticsModel.setParam2("isGuided");
                    analyticsModel.setParam4(getScreenName(GuidedFragment.this));
                    analyticsModel.setParam5("Edit Entry");
                    analyticsModel.setParam11(ReturningClass.getStringPref(getHostActivity(GuidedFragment.this), "userCode"));
                    analyticsModel.setParam12(ReturningClass.getStringPref(getHostActivity(GuidedFragment.this), "topic") + "");
                    analyticsModel.setMoenageTrackEvent("On Edit entry click");
                    JetAnalyticsUtility.setAnalyticsParams(getHostActivity(GuidedFragment.this), analyticsModel, false);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // Opens the answer screen with the existing entry, so it edits the entry rather
                // than creating a new one. The putExtra call compiles only because ContentDatum is
                // Serializable or Parcelable.
                Intent intent = new Intent(getHostActivity(GuidedFragment.this), SubmitAnswerActivity.class);
                intent.putExtra("guided_ques_ans_model", contentDatum);
                intent.putExtra("selected_date", getSelectedDate(GuidedFragment.this));
                startActivity(intent);
            }

            @Override
            public void onEmptyViewClick() {

            }


        });
        rvQuesAnsList.setAdapter(guidedQuesAnsAdapter);


    }


    /**
     * Builds the selected-question list from the "selected_question" preference JSON. True shows
     * every saved question. False shows only a one-element subList view of the first, so 5 saved
     * questions display as 1.
     */
    private void setAllSelectedQues(boolean isFromObserver) {
        GuidedQuestionList.Data data = gson.fromJson(ReturningClass.getStringPref(mContext, "selected_question"), GuidedQuestionList.Data.class);

        List<GuidedQuestionList.SelectedQues> questionAnswerModelList = new ArrayList();

        if (isFromObserver)
            questionAnswerModelList = data.getSelectedQues();
        else
            questionAnswerModelList = data.getSelectedQues().subList(0, 1);


        guidedDefaultQuestionListAdapter = new GuidedDefaultQuestionListAdapter(mContext, questionAnswerModelList, new INormalGuidedListItemClick() {
            @Override
            public void onItemClick(Object item, int pos) {
                // Tapping a question opens the answer screen for a new answer, passing the
                // question id, text, user-question flag and day.
                GuidedQuestionList.SelectedQues selectedQues = (GuidedQuestionList.SelectedQues) item;
                Intent intent = new Intent(getHostActivity(GuidedFragment.this), SubmitAnswerActivity.class);
                intent.putExtra("ques_id", selectedQues.getId());
                intent.putExtra("ques_name", selectedQues.getQuestion());
                intent.putExtra("is_user_question", selectedQues.getIsUserQuestion());
                intent.putExtra("selected_date", getSelectedDate(GuidedFragment.this));
                startActivity(intent);
            }

            @Override
            public void onEditClick(Object item, int pos) {
                // Editing from the question list reopens the question-selection screen rather than
                // editing in place.
                startSelectedQuesIntent(GuidedFragment.this);
            }

            @Override
            public void onDeleteClick(Object item, int pos) {

            }

            @Override
            public void onEmptyViewClick() {

            }


        });
        rvQuesList.setAdapter(guidedDefaultQuestionListAdapter);
    }

    /**
     * Tells DayWiseJournalFragment the favourite state and whether guided favourite marking is
     * allowed, tagging the source as 2. questionAnswerModel is read before the try block, so it
     * must already be set.
     */
    private void setFavData(boolean isFromObserver) {
        LiveEngagementModel engagementModel = new LiveEngagementModel();
        engagementModel.setJournalFavUnfav(questionAnswerModel.getIsFavourite());
        engagementModel.setFromParentFragment(false);
        engagementModel.setCanMarkFavUnFavGuided(isFromObserver);
        engagementModel.setIsFromGuidedOrNormal(2);
        try {
            if (DayWiseJournalFragment.mModel != null) {
                DayWiseJournalFragment.mModel.getUpdatedEngagement().setValue(engagementModel);
            }
        }catch (Exception e){
            e.printStackTrace();
        }

    }

    /**
     * These static helpers take the fragment explicitly. The anonymous listeners and callbacks
     * above call them with GuidedFragment.this.
     */
    public static GuidedQuesAnsAdapter getGuidedQuesAnsAdapter(GuidedFragment guidedFragment){
        return guidedFragment.guidedQuesAnsAdapter;
    }

    /**
     * Read and write access to the paging counter that the scroll check and onFailed rely on.
     */
    public static int getPage(GuidedFragment guidedFragment){
      return  guidedFragment.page;
    }

    public static void setPage(GuidedFragment  guidedFragment , int val){
        guidedFragment.page = val;
    }

    public static Gson getGson(GuidedFragment guidedFragment){
        return guidedFragment.gson;
    }

    public static void setCurrentPosition(GuidedFragment  guidedFragment , int val){
        guidedFragment.currentPosition = val;
    }

    /**
     * Day in milliseconds, passed into every SubmitAnswerActivity intent.
     */
    public static long getSelectedDate(GuidedFragment guidedFragment){
        return guidedFragment.selectedDate;
    }

    public static FragmentActivity getHostActivity(GuidedFragment guidedFragment){
        return guidedFragment.mContext;
    }

    public static RecyclerView getQuesAnsRecyclerView(GuidedFragment guidedFragment){
        return guidedFragment.rvQuesAnsList;
    }

    /**
     * Routes through deleteJournal, so it requires questionAnswerModel to be loaded.
     */
    public static void deleteEntry(GuidedFragment guidedFragment, QuestionAnswerModel.ContentDatum contentDatum){
        guidedFragment.deleteJournal(contentDatum);
    }

    /**
     * Same paging rules as getGuidedQuesAns: page 1 replaces the model, and any other number
     * appends.
     */
    public static void fetchGuidedQuesAns(GuidedFragment guidedFragment, int pageNo){
        guidedFragment.getGuidedQuesAns(pageNo);
    }

    public static String getScreenName(GuidedFragment guidedFragment){
        return guidedFragment.THIS_SCREEN_NAME;
    }

    public static AppStringsModel getStringsModel(GuidedFragment guidedFragment){
        return guidedFragment.stringsModel;
    }

    public static void startSelectedQuesIntent(GuidedFragment guidedFragment){
        guidedFragment.selectedQuesIntent();
    }

    /**
     * Rebuilds the answers adapter on the current questionAnswerModel list.
     */
    public static void applyQuesAnsAdapter(GuidedFragment guidedFragment){
        guidedFragment.setAdapter();
    }

    /**
     * Passes the flag through unchanged: true shows all saved questions, false only the first.
     */
    public static void applyAllSelectedQues(GuidedFragment guidedFragment,boolean isFromObserver){
        guidedFragment.setAllSelectedQues(isFromObserver);
    }

    /**
     * Posts the favourite state to the day-wise journal screen, with the flag controlling whether
     * marking is allowed.
     */
    public static void applyFavData(GuidedFragment guidedFragment,boolean isFromObserver){
        guidedFragment.setFavData(isFromObserver);
    }
}
