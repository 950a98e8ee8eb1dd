/*
 * Shows a paged list of the user's free-form journal entries for one day and lets the user add,
 * edit or delete them. onCreateView reads the date argument, builds the views and asks for page 1.
 * A scroll listener then asks for the next page the server reports. A page-1 response replaces the
 * list, and later pages are appended to it. Two fields hold the shared state: questionAnswerModel,
 * which holds every loaded entry, and page, which is the last page asked for. Results reach other
 * screens through their static view models, and posting any value to this fragment's own mModel
 * reloads it from page 1.
 */
package in.weldalix.thinkrightme.fragments.tabjournal;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListPopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.DefaultRetryPolicy;
import com.google.gson.Gson;
import com.mitaria.encryptor.JetEncryptor;

import in.weldalix.thinkrightme.Interfaces.INormalGuidedListItemClick;
import in.weldalix.thinkrightme.R;
import in.weldalix.thinkrightme.activities.SubmitNormalEntry;
import in.weldalix.thinkrightme.activities.tabjournal.ActivityJournalFavoriteList;
import in.weldalix.thinkrightme.activities.tabjournal.JournalEntriesActivity;
import in.weldalix.thinkrightme.activities.tabjournal.SearchJournalActivity;
import in.weldalix.thinkrightme.adapter.NormalQuesAnsAdapter;
import in.weldalix.thinkrightme.adapter.journal.GuidedDefaultQuestionListAdapter;
import in.weldalix.thinkrightme.adapter.journal.PopupAdapter;
import in.weldalix.thinkrightme.livedatamodels.EngagementViewModel;
import in.weldalix.thinkrightme.models.BaseRequestModel;
import in.weldalix.thinkrightme.models.JetAnalyticsModel;
import in.weldalix.thinkrightme.models.LiveEngagementModel;
import in.weldalix.thinkrightme.models.beans.AppStringsModel;
import in.weldalix.thinkrightme.models.journal.NormalJournalModel;
import in.weldalix.thinkrightme.utils.ApiConst;
import in.weldalix.thinkrightme.utils.CommonUtility;
import in.weldalix.thinkrightme.utils.JetAnalyticsUtility;
import in.weldalix.thinkrightme.utils.ReturningClass;
import in.weldalix.thinkrightme.webcallinglib.IServiceResponse;
import in.weldalix.thinkrightme.webcallinglib.RequestData;
import in.weldalix.thinkrightme.webcallinglib.RequestParams;

import java.text.SimpleDateFormat;

import org.json.JSONObject;

public class NormalFragment extends Fragment implements View.OnClickListener {
    private FragmentActivity mContext;
    private RecyclerView rvQuesAnsList;
    private EditText edit_dairy_normal;
    private ImageView img_change_ques;
    private View view;
    private TextView tv_add_selected_question;
    private NormalQuesAnsAdapter normalQuesAnsAdapter;
    /**
     * Selected day in epoch milliseconds, read from the "selected_date" argument and passed on to
     * SubmitNormalEntry.
     */
    private long selectedDate;
    /**
     * Holds every loaded entry. Each page-1 response replaces it, while later pages are appended
     * to its content list and copy their next-page number into it. The scroll listener, the
     * adapter setup and the delete path all read it.
     */
    NormalJournalModel questionAnswerModel;
    private AppStringsModel stringsModel;
    private Gson gson;
    private String date;
    private int tabPosition = 0;
    private String THIS_SCREEN_NAME = "SCR_JournalDetail";
    /**
     * Public and static so other code can post to it; any posted value makes this fragment reload
     * from page 1. It is assigned in onCreateView and points at the latest instance's view model.
     */
    public static EngagementViewModel mModel;
    GuidedDefaultQuestionListAdapter guidedDefaultQuestionListAdapter;
    private int currentPosition;
    /**
     * Last page requested. The scroll listener compares it with the server's next-page number, and
     * onFailed steps it back.
     */
    private int page = 1;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.normal_journal_fragment, container, false);
        mContext = getActivity();
        gson = new Gson();
        stringsModel = gson.fromJson(ReturningClass.getStringPref(mContext, "app_strings"), AppStringsModel.class);
        // getArguments() must not be null here; TabsPagerAdapter sets "selected_date" in epoch
        // millis when it creates this fragment.
        selectedDate = getArguments().getLong("selected_date");
        img_change_ques = view.findViewById(R.id.img_change_ques);
        // The date string sent with each request. It is formatted in the device's default time
        // zone, so the same millis can give a different day in another zone.
        date = new SimpleDateFormat("yyyy-MM-dd").format(selectedDate);
        // initi must run before the first request, because the response callback shows or hides
        // rvQuesAnsList and the diary box. initi also needs stringsModel, loaded above, for the
        // hint.
        initi();
        getGuidedQuesAns(page);

        rvQuesAnsList.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);

                // Load the next page once the list can no longer scroll down
                if (!recyclerView.canScrollVertically(1)) {
                    try {
                        // A next value of 0 means there is no further page. The page check stops
                        // repeated scroll-state events from asking for the same page twice: after
                        // page 1 reports next 2, page becomes 2, and a second settle before the
                        // reply sees page == next and skips. The try also covers reaching the
                        // bottom before any page-1 response has set questionAnswerModel.
                        if (questionAnswerModel.getData().getNext() != 0 && page != questionAnswerModel.getData().getNext()) {
                            page = questionAnswerModel.getData().getNext();
                            getGuidedQuesAns(page);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                }

            }
        });
        // Scoped to this fragment, so each fragment instance gets its own view model; the static
        // field is then overwritten with the newest one.
        mModel = ViewModelProviders.of(this).get(EngagementViewModel.class);
        final Observer<LiveEngagementModel> engagementModelObserver = new Observer<LiveEngagementModel>() {
            @Override
            public void onChanged(@Nullable final LiveEngagementModel model) {
                // The posted value is never read. Any change resets paging and reloads page 1,
                // which replaces the whole list, drops earlier appended pages and rebuilds the
                // adapter.
                page = 1;
                getGuidedQuesAns(page);


            }
        };
        // The observer is tied to this fragment's view lifecycle.
        mModel.getUpdatedEngagement().observe(getViewLifecycleOwner(), engagementModelObserver);
        return view;
    }

    private void initi() {

        rvQuesAnsList = view.findViewById(R.id.rvQuesAnsList);

        edit_dairy_normal = (EditText) view.findViewById(R.id.edit_dairy_normal);
        edit_dairy_normal.setHint(stringsModel.getData().getPlaceholderDiary());

        // Tapping the empty-state box goes through onClick and opens the new-entry screen.
        edit_dairy_normal.setOnClickListener(this);

    }

    /**
     * Requests one page of entries for date and merges it into questionAnswerModel. The parameter
     * page shadows the field: inside the callbacks it is the page this call asked for, while
     * NormalFragment.this.page is whatever has been requested since.
     */
    private void getGuidedQuesAns(int page) {
        // When offline, only a toast is shown and no request is made.
        if (CommonUtility.isConnected(mContext)) {
            JSONObject jsonObject = new JSONObject();
            try {
                jsonObject.put("page", page);
                jsonObject.put("date", date);
                jsonObject.put("userCode", ReturningClass.getStringPref(mContext, "userCode"));
                jsonObject.put("noSecure", 0);
                JSONObject locale = new JSONObject(ReturningClass.getStringPref(mContext, "local_json"));
                jsonObject.put("locale", locale);
                // The plain JSON body is replaced by the output of JetEncryptor's processData,
                // parsed back into a JSONObject.
                jsonObject = new JSONObject(JetEncryptor.getInstance().processData(mContext, jsonObject.toString()));
            } catch (Exception e) {
                e.printStackTrace();
            }

            String url = "https://journal-api.example/" + ApiConst.API_NORMAL_ENTRIES_LIST;
            RequestParams customReq = new RequestParams(url, jsonObject, 1, "jsonobj");
            // Uses a 30-second timeout with Volley's default retry count and backoff multiplier.
            customReq.setDefaultRetryPolicy(new DefaultRetryPolicy(30000, DefaultRetryPolicy.DEFAULT_MAX_RETRIES,
                    DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
            RequestData networkCall = new RequestData();
            networkCall.getData(customReq, new IServiceResponse() {
                @Override
                public void onSuccess(Object response) {
                    try {
                        NormalJournalModel pageModel = gson.fromJson(response.toString(), NormalJournalModel.class);
                        // Here page is the requested page, not the field, so a late page-1 reply
                        // still replaces the list.
                        if (page == 1) {
                            questionAnswerModel = pageModel;
                            // Code 200 with at least one entry shows the list and allows
                            // favouriting the day. Any other reply shows the diary box as the
                            // empty state and turns favouriting off.
                            if (questionAnswerModel != null && questionAnswerModel.getCode() == 200 &&
                                    questionAnswerModel.getData().getContentData().size() > 0) {
                                setFavData(true);
                                setAdapter();


                            } else {
                                edit_dairy_normal.setVisibility(View.VISIBLE);
                                rvQuesAnsList.setVisibility(View.GONE);
                                setFavData(false);
                            }

                        } else {

                            // New items are appended after the existing ones. Example: with 10
                            // loaded and 5 arriving, positions 10 to 14 are announced as inserted
                            // and the list scrolls to item 10, the first new one.
                            int startCount = questionAnswerModel.getData().getContentData().size();
                            questionAnswerModel.getData().getContentData().addAll(pageModel.getData().getContentData());
                            try {
                                // Copying next lets the scroll listener move on to the following
                                // page. A failure here is ignored, so the new items are still
                                // announced.
                                questionAnswerModel.getData().setNext(pageModel.getData().getNext());
                            } catch (Exception ignored) {

                            }
                            normalQuesAnsAdapter.notifyItemRangeInserted(startCount, pageModel.getData().getContentData().size());
                            rvQuesAnsList.scrollToPosition(startCount);
                        }

                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void onFailed(Object response) {
                    // A failed later page may be asked for again on the next bottom scroll.
                    if (page > 1 && NormalFragment.this.page == page) {
                        NormalFragment.this.page = page - 1;
                    }
                }

                @Override
                public void onProgress(float progress) {

                }
            });
        } else {
            Toast.makeText(mContext, stringsModel.getData().getSlowInternetMessage(), Toast.LENGTH_SHORT).show();
        }

    }

    /**
     * Builds a new adapter over the current content list and wires its row callbacks. It is called
     * only for a non-empty page-1 response, so later pages reuse this adapter through
     * notifyItemRangeInserted.
     */
    private void setAdapter() {
        if (questionAnswerModel.getData().getContentData().size() > 0) {
            rvQuesAnsList.setVisibility(View.VISIBLE);
            edit_dairy_normal.setVisibility(View.GONE);

        }
        normalQuesAnsAdapter = new NormalQuesAnsAdapter(getActivity(), questionAnswerModel.getData().getContentData(), new INormalGuidedListItemClick() {


            @Override
            public void onItemClick(Object item, int position) {

            }

            @Override
            public void onDeleteClick(final Object item, int position) {

                // Deletion waits for a Yes in a dialog that back presses and outside taps cannot
                // dismiss.
                final AlertDialog.Builder builder = new AlertDialog.Builder(mContext);
                builder.setMessage(stringsModel.getData().getRemoveEntryWarning())
                        .setCancelable(false)
                        .setPositiveButton(mContext.getString(R.string.btn_yes), new DialogInterface.OnClickListener() {
                            public void onClick(final DialogInterface dialog, final int id) {
                                NormalJournalModel.ContentDatum normalQuestionAnswerModel = (NormalJournalModel.ContentDatum) item;
                                // The delete request starts before analytics, and any analytics
                                // exception is caught, so it cannot block the request.
                                deleteJournal(normalQuestionAnswerModel);

                                try {
                                    JetAnalyticsModel jetAnalyticsModel = new JetAnalyticsModel("Interaction");
                                    jetAnalyticsModel.setParam1(String.valueOf(normalQuestionAnswerModel.getId()));
                                    jetAnalyticsModel.setParam2("isNormal");
                                    jetAnalyticsModel.setParam4(THIS_SCREEN_NAME);
                                    jetAnalyticsModel.setParam5("Delete Entry");
                                    jetAnalyticsModel.setParam11(ReturningClass.getStringPref(mContext, "userCode"));
                                    jetAnalyticsModel.setParam12(ReturningClass.getStringPref(mContext, "topic") + "");
                                    jetAnalyticsModel.setMoenageTrackEvent("On Delete entry click");
                                    JetAnalyticsUtility.setAnalyticsParams(mContext, jetAnalyticsModel, false);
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
                // The colours are set on show because the dialog's buttons exist only once it has
                // been shown.
                alert.setOnShowListener(new DialogInterface.OnShowListener() {
                    @Override
                    public void onShow(final DialogInterface dialog) {
                        alert.getButton(AlertDialog.BUTTON_NEGATIVE).setTextColor(mContext.getResources().getColor(R.color.colorAccent));
                        alert.getButton(AlertDialog.BUTTON_POSITIVE).setTextColor(mContext.getResources().getColor(R.color.colorAccent));
                    }
                });
                alert.show();

            }

            @Override
            public void onEditClick(Object item, int position) {
                currentPosition = position;
                NormalJournalModel.ContentDatum normalQuestionAnswerModel = (NormalJournalModel.ContentDatum) item;
                try {
                    JetAnalyticsModel jetAnalyticsModel = new JetAnalyticsModel("Interaction");
                    jetAnalyticsModel.setParam1(String.valueOf(normalQuestionAnswerModel.getId()));
                    jetAnalyticsModel.setParam2("isNormal");
                    jetAnalyticsModel.setParam4(THIS_SCREEN_NAME);
                    jetAnalyticsModel.setParam5("Edit Entry");
                    jetAnalyticsModel.setParam11(ReturningClass.getStringPref(mContext, "userCode"));
                    jetAnalyticsModel.setParam12(ReturningClass.getStringPref(mContext, "topic") + "");
                    jetAnalyticsModel.setMoenageTrackEvent("On Edit entry click");
                    JetAnalyticsUtility.setAnalyticsParams(mContext, jetAnalyticsModel, false);

                } catch (Exception e) {
                    e.printStackTrace();
                }
                Intent intent = new Intent(mContext, SubmitNormalEntry.class);
                intent.putExtra("selected_date", selectedDate);
                // putExtra with an object needs ContentDatum to be Serializable or Parcelable.
                // SubmitNormalEntry receives the entry to edit together with the same date.
                intent.putExtra("normal_ques_ans_model", normalQuestionAnswerModel);
                startActivity(intent);

            }

            @Override
            public void onEmptyViewClick() {
                // A tap on the adapter's empty view opens the new-entry screen, the same as
                // tapping the diary box.
                submitEntryIntent();
            }
        });
        rvQuesAnsList.setAdapter(normalQuesAnsAdapter);
    }

    /**
     * Sends DayWiseJournalFragment the day's favourite flag, taken from the page-1 model, and
     * whether favouriting is allowed, with isFromGuidedOrNormal set to 1. Nothing is sent when
     * that fragment's mModel is null.
     */
    private void setFavData(boolean canMarkFavunFavDiary) {
        LiveEngagementModel model = new LiveEngagementModel();
        model.setJournalFavUnfav(questionAnswerModel.getIsFavourite());
        model.setFromParentFragment(false);
        model.setCanMarkFavUnFavNormal(canMarkFavunFavDiary);
        model.setIsFromGuidedOrNormal(1);

        try {
            if (DayWiseJournalFragment.mModel != null)
                DayWiseJournalFragment.mModel.getUpdatedEngagement().setValue(model);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Deletes one entry on the server. On code 200 it removes the entry locally and asks other
     * journal screens to refresh. If building the body throws, nothing is sent.
     */
    private void deleteJournal(NormalJournalModel.ContentDatum normalQuestionAnswerModel) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("user_code", ReturningClass.getStringPref(mContext, "userCode"));
            jsonObject.put("superStoreId", ReturningClass.getIntPref(mContext, "superstore_id"));
            jsonObject.put("id", normalQuestionAnswerModel.getId());
            jsonObject.put("noSecure", 0);
            JSONObject locale = new JSONObject(ReturningClass.getStringPref(mContext, "local_json"));
            jsonObject.put("locale", locale);
            jsonObject = new JSONObject(JetEncryptor.getInstance().processData(mContext, jsonObject.toString()));
        } catch (Exception e) {
            e.printStackTrace();
            return;
        }


        String url = "https://journal-api.example/" + ApiConst.API_JOURNAL_DELETE;
        RequestParams customReq = new RequestParams(url, jsonObject, 1, "jsonobj");
        RequestData networkCall = new RequestData();
        networkCall.getData(customReq, new IServiceResponse() {
            @Override
            public void onSuccess(Object response) {
                try {
                    BaseRequestModel baseRequestModel = gson.fromJson(response.toString(), BaseRequestModel.class);
                    if (baseRequestModel.getCode() == 200) {
                        Toast.makeText(mContext, baseRequestModel.getMessage(), Toast.LENGTH_SHORT).show();
                        // List.remove(Object) finds the entry through equals. notifyDataSetChanged
                        // redraws every row because the removed position is not used here.
                        questionAnswerModel.getData().getContentData().remove(normalQuestionAnswerModel);
                        normalQuesAnsAdapter.notifyDataSetChanged();
                        // Deleting the last entry switches back to the empty state and turns
                        // favouriting off.
                        if (questionAnswerModel.getData().getContentData().size() == 0) {
                            setFavData(false);
                            edit_dairy_normal.setVisibility(View.VISIBLE);
                            rvQuesAnsList.setVisibility(View.GONE);
                        }
                        // A single canUpdateUI model goes to each of the four screens whose static
                        // mModel is set, so their lists refresh after the delete.
                        LiveEngagementModel model = new LiveEngagementModel();
                        model.setCanUpdateUI(true);
                        if (JournalStoreLayout.mModel != null) {
                            JournalStoreLayout.mModel.getUpdatedEngagement().setValue(model);
                        }
                        if (JournalEntriesActivity.mModel != null) {
                            JournalEntriesActivity.mModel.getUpdatedEngagement().setValue(model);
                        }
                        if (ActivityJournalFavoriteList.mModel != null) {
                            ActivityJournalFavoriteList.mModel.getUpdatedEngagement().setValue(model);
                        }
                        if (SearchJournalActivity.mModel != null) {
                            SearchJournalActivity.mModel.getUpdatedEngagement().setValue(model);
                        }

                    } else {
                        // A non-200 reply shows the server's message in a dialog; a network
                        // failure in onFailed shows nothing.
                        CommonUtility.showErrorDialog(mContext, baseRequestModel.getMessage(), "OK", null);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailed(Object response) {

            }

            @Override
            public void onProgress(float progress) {

            }
        });
    }

    /**
     * Opens SubmitNormalEntry with only the date and no entry extra, unlike the edit path.
     */
    private void submitEntryIntent() {
        Intent intent = new Intent(mContext, SubmitNormalEntry.class);
        intent.putExtra("selected_date", selectedDate);
        startActivity(intent);
    }

    @Override
    public void onClick(View view) {
        // Handles taps on the diary box and on img_change_ques.
        switch (view.getId()) {
            case R.id.edit_dairy_normal:
                submitEntryIntent();
                break;
            case R.id.img_change_ques:
                ListPopupWindow albumPopup;
                String[] optimizedPlaces = new String[1];
                optimizedPlaces[0] = stringsModel.getData().getChangeQuestion();

                // Adapter of the ListView
                PopupAdapter albumPopupAdapter = new PopupAdapter(mContext, optimizedPlaces);

                // Creating the list popup object configuration
                albumPopup = new ListPopupWindow(mContext);
                // setWidth and setContentWidth take pixels, so the popup's on-screen size varies
                // with screen density.
                albumPopup.setWidth(500);
                albumPopup.setContentWidth(500);
                albumPopup.setAdapter(albumPopupAdapter);
                albumPopup.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
                albumPopup.setAnchorView(img_change_ques);
                // Modal, so the popup takes focus and touch input while open; it is anchored to
                // img_change_ques and aligned to its end edge.
                albumPopup.setModal(true);
                albumPopup.setDropDownGravity(Gravity.END);
                albumPopup.setBackgroundDrawable(ContextCompat.getDrawable(mContext, R.drawable.dialog_bg_20));
                albumPopup.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                        // Choosing the single option only dismisses the popup.
                        albumPopup.dismiss();
                    }
                });
                albumPopup.show();
                break;
        }
    }
}
