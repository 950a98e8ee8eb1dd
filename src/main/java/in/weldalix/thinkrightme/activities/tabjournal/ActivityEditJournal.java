/*
 * Lets the user change a journal cover: pick a year, pick a cover image, rename the journal, then
 * save. onCreate reads the year entries passed in the intent and shows the first one after
 * reversal. getCoverImage then fetches the cover images into a list that the adapter shares. The
 * year popup, the adapter click and the name dialog each overwrite the shared fields year,
 * image_url, name and tagLine. saveJournal sends those fields to the server and closes the screen
 * on code 200. The anonymous callbacks reach these private fields through the static accessors at
 * the end of the class.
 */
package in.weldalix.thinkrightme.activities.tabjournal;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ListPopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.google.gson.Gson;
import com.mitaria.encryptor.JetEncryptor;

import in.weldalix.thinkrightme.Interfaces.AdapterInterface;
import in.weldalix.thinkrightme.Interfaces.iCallback;
import in.weldalix.thinkrightme.R;
import in.weldalix.thinkrightme.activities.BaseAppCompatActivity;
import in.weldalix.thinkrightme.adapter.journal.JournalCoverImageAdapter;
import in.weldalix.thinkrightme.adapter.journal.PopupAdapter;
import in.weldalix.thinkrightme.fragments.tabjournal.JournalNameDailog;
import in.weldalix.thinkrightme.fragments.tabjournal.JournalStoreLayout;
import in.weldalix.thinkrightme.models.BaseRequestModel;
import in.weldalix.thinkrightme.models.JetAnalyticsModel;
import in.weldalix.thinkrightme.models.LiveEngagementModel;
import in.weldalix.thinkrightme.models.beans.AppStringsModel;
import in.weldalix.thinkrightme.models.journal.CoverImageModel;
import in.weldalix.thinkrightme.models.journal.JournalHomeModel;
import in.weldalix.thinkrightme.utils.ApiConst;
import in.weldalix.thinkrightme.utils.CenterTitleToolbar;
import in.weldalix.thinkrightme.utils.CommonUtility;
import in.weldalix.thinkrightme.utils.JetAnalyticsUtility;
import in.weldalix.thinkrightme.utils.Log;
import in.weldalix.thinkrightme.utils.ReturningClass;
import in.weldalix.thinkrightme.webcallinglib.IServiceResponse;
import in.weldalix.thinkrightme.webcallinglib.RequestData;
import in.weldalix.thinkrightme.webcallinglib.RequestParams;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.json.JSONObject;

/**
 * Handles clicks for both the edit-name icon and the save button through onClick; the spinner and
 * arrow use their own listeners.
 */
public class ActivityEditJournal extends BaseAppCompatActivity implements View.OnClickListener {

    private RecyclerView recyclerView_journal_cover;
    ImageView img_journal_cover;
    private CenterTitleToolbar toolbar;
    private AppStringsModel stringsModel;
    ImageView img_edit_journal;
    /**
     * Holds the cover currently chosen. If it is still empty when the cover list arrives, the
     * first image in that list is used.
     */
    private String image_url ="";
    TextView txt_journal_name;
    private Button btn_save;
    /**
     * The adapter is given this exact list, so items added to it later appear after
     * notifyDataSetChanged without a new adapter.
     */
    private ArrayList<CoverImageModel.Data> arrayListImage;
    private JournalCoverImageAdapter journalCoverImageAdapter;
    private String name ="";
    private String year;
    private String tagLine ="";
    ImageView img_selected_month;
    /**
     * Reversed in onCreate. Popup position i, yearList index i and this list's index i all refer
     * to the same entry.
     */
    private List<JournalHomeModel.JournalCoverpage> journalCoverpage;
    Context mContext;
    private ListPopupWindow albumPopup;
    private Gson gson;
    /**
     * Built from journalCoverpage in the same order and used only for the popup's labels.
     */
    ArrayList<Integer> yearList;
    private TextView spinner;
    /**
     * Sent as the screen name in the page-visit events and in the save analytics event.
     */
    private static final String THIS_SCREEN_NAME = "SCR_EditJournal";

    /**
     * Creates yearList at construction, so onCreate can add to it straight away.
     */
    public ActivityEditJournal() {
        yearList = new ArrayList<>();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_edit_journal);
        mContext = ActivityEditJournal.this;
        gson = new Gson();
        arrayListImage = new ArrayList<>();
        Intent intent = getIntent();
        // Requires the extra "journal_data" to hold at least one entry, because index 0 is read
        // below.
        journalCoverpage = intent.getParcelableArrayListExtra("journal_data");
        // Reverses the list in place. After this, index 0 is the entry shown by default, and popup
        // positions follow this order.
        Collections.reverse(journalCoverpage);
        for (JournalHomeModel.JournalCoverpage coverpage : journalCoverpage){
            yearList.add(coverpage.getYear());
        }
        // The default year, cover, name and tag line all come from entry 0. For example, if the
        // intent held [2022, 2023], the screen starts on 2023.
        year = String.valueOf(journalCoverpage.get(0).getYear());
        image_url = journalCoverpage.get(0).getImageUrl();
        name = journalCoverpage.get(0).getName();
        // tagLine comes from the same default entry as name and image_url.
        tagLine = journalCoverpage.get(0).getTagLine();

        // Must run after gson is created and name is set, because initi parses the app strings
        // with gson and puts name into the label. It also finds btn_save and img_edit_journal,
        // which are used on the next lines.
        initi();
        // Runs asynchronously; the cover list and the adapter fill in once the response arrives.
        getCoverImage();
        img_edit_journal.setOnClickListener(this);
        btn_save.setOnClickListener(this);


        spinner = findViewById(R.id.spinner);
        spinner.setText(year);
        ImageView ivArrow = findViewById(R.id.ivArrow);
        ivArrow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Forwards an arrow tap to the spinner's click listener, so both open the same
                // popup.
                spinner.performClick();
            }
        });
        spinner.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {


                // Rebuilds the labels on every opening, in yearList order, so each label's
                // position matches an index in journalCoverpage.
                String years [] = new String[yearList.size()];
                for (int i=0;i<yearList.size();i++){
                    years[i] = String.valueOf(yearList.get(i));
                }
                PopupAdapter adapter = new PopupAdapter(mContext,years);
                albumPopup = new ListPopupWindow(mContext);
                // Width values are in pixels.
                albumPopup.setWidth(500);
                albumPopup.setContentWidth(500);
                albumPopup.setAdapter(adapter);
                albumPopup.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
                // Anchors the popup to the arrow and aligns it to the end side.
                albumPopup.setAnchorView(ivArrow);
                albumPopup.setModal(true);
                albumPopup.setDropDownGravity(Gravity.END);
                Drawable drawable = ContextCompat.getDrawable(mContext,R.drawable.dialog_bg_20);
                albumPopup.setBackgroundDrawable(drawable);
                albumPopup.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                        // Position i indexes journalCoverpage directly. This relies on the popup
                        // labels being built in the same order as that list.
                        year = String.valueOf(journalCoverpage.get(i).getYear());
                        spinner.setText(year);
                        image_url = journalCoverpage.get(i).getImageUrl();
                        name = journalCoverpage.get(i).getName();
                        tagLine = journalCoverpage.get(i).getTagLine();
                        txt_journal_name.setText(name);
                        CommonUtility.LoadImage(mContext, image_url, img_journal_cover, R.drawable.placeholder, false);
                        if (journalCoverImageAdapter != null) {
                            // Passes the new URL to the adapter so it can reflect the selection;
                            // the check covers a tap that comes before the cover list has arrived.
                            journalCoverImageAdapter.setImage_url(image_url);
                            journalCoverImageAdapter.notifyDataSetChanged();
                        }
                        albumPopup.dismiss();
                    }
                });


                albumPopup.show();
            }
        });
    }

    /**
     * Does nothing when there is no connection, so the cover list and the adapter stay unset.
     */
    private void getCoverImage() {

        if (CommonUtility.isConnected(mContext)) {
            JSONObject postParamsObject = new JSONObject();
            try {
                postParamsObject.put("superStoreId",
                        ReturningClass.getIntPref(mContext, "superstore_id"));
                // If reading or parsing the stored "local_json" throws, the exception is logged
                // and the request is sent with whatever keys were already added.
                postParamsObject.put("noSecure", 0);
                JSONObject json = new JSONObject();
                postParamsObject.put("locale", new JSONObject(ReturningClass.getStringPref(mContext, "local_json")));
            } catch (Exception exp) {
                exp.printStackTrace();
            }
            String url = "https://service.example/" + ApiConst.API_JOURNAL_COVER_IMAGES;
            RequestParams requestParams = new RequestParams(url, postParamsObject, Request.Method.POST, "jsonobj");
            // Uses a 30-second timeout with Volley's default retry count and backoff multiplier.
            requestParams.setOfflinceSupport(true);
            requestParams.setDefaultRetryPolicy(new DefaultRetryPolicy(30000,
                    DefaultRetryPolicy.DEFAULT_MAX_RETRIES, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
            showProgress();

            new RequestData().getData(requestParams, new IServiceResponse() {
                @Override
                public void onSuccess(Object response) {
                    try {
                        CoverImageModel coverImageModel = getGson(ActivityEditJournal.this)
                                .fromJson(response.toString(), CoverImageModel.class);
                        if (coverImageModel.getCode() == 200) {
                            List<CoverImageModel.Data> data = coverImageModel.getData();
                            // Appends to the shared list, so the adapter created below, or the
                            // existing one, sees these items.
                            getArrayListImage(ActivityEditJournal.this).addAll(data);
                            try {
                                // Fall back to the first available cover when none is set yet
                                if (getImageUrl2(ActivityEditJournal.this).isEmpty()){
                                    setImageUrl(ActivityEditJournal.this,((CoverImageModel.Data) getArrayListImage(ActivityEditJournal.this)
                                            .get(0)).getImage_url());
                                }
                                CommonUtility.LoadImage(mContext, getImageUrl2(ActivityEditJournal.this),
                                        img_journal_cover, R.drawable.placeholder, false);
                            }catch (Exception e){

                            }

                            hideProgress();
                        } else if (coverImageModel.getCode() == 645) {
                            hideProgress();
                        } else {
                            hideProgress();
                        }

                        // Runs whatever the response code was. The adapter is created once, with
                        // the current cover URL and the shared list; later calls only refresh it.
                        if(getJournalCoverImageAdapter(ActivityEditJournal.this)==null) {
                            setJournalCoverImageAdapter(ActivityEditJournal.this,new JournalCoverImageAdapter(mContext,getImageUrl2(ActivityEditJournal.this), getArrayListImage(ActivityEditJournal.this), new AdapterInterface() {
                                @Override
                                public void onItemClicked(int position) {
                                    try {
                                        // A tap on a cover stores that image's URL as the one to
                                        // save and shows it in the large preview.
                                        setImageUrl(ActivityEditJournal.this,((CoverImageModel.Data) getArrayListImage(ActivityEditJournal.this).get(position)).getImage_url());
                                        CommonUtility.LoadImage(mContext, getImageUrl2(ActivityEditJournal.this), img_journal_cover, R.drawable.placeholder, false);
                                    }catch (Exception e){}
                                }
                            }));
                            getRecyclerViewJournalCover(ActivityEditJournal.this).setAdapter(getJournalCoverImageAdapter(ActivityEditJournal.this));
                        }else {
                            getJournalCoverImageAdapter(ActivityEditJournal.this).notifyDataSetChanged();
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        hideProgress();
                    }
                }

                @Override
                public void onFailed(Object error) {
                    hideProgress();
                }

                @Override
                public void onProgress(float progress) {
                }
            });
        }
    }

    /**
     * Finds the views, sets the toolbar title from the app strings stored in preferences, and
     * shows the intro popup when the preference flag asks for it.
     */
    private void initi() {
        recyclerView_journal_cover = findViewById(R.id.recyclerView_journal_cover);
        img_journal_cover = findViewById(R.id.img_journal_cover);
        img_edit_journal = findViewById(R.id.img_edit_journal);
        txt_journal_name = findViewById(R.id.txt_journal_name);
        toolbar = findViewById(R.id.toolbar);
        btn_save = findViewById(R.id.btn_save);
        img_selected_month = findViewById(R.id.img_selected_month);
        // Depends on the "app_strings" preference parsing into an object with data, because the
        // title and the intro popup texts read from it.
        stringsModel = gson.fromJson(ReturningClass.getStringPref(mContext, "app_strings"), AppStringsModel.class);
        toolbar.setTitle(stringsModel.getData().getEditJournal());
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        txt_journal_name.setText(name);
        // Shows the intro popup once: the flag is cleared straight after, so later openings skip
        // it until something sets the flag again.
        if (ReturningClass.getBooleanPref(mContext, "is_edit_popup_show")) {
            showIntroPopup();
            ReturningClass.setBooleanPref(mContext, "is_edit_popup_show", false);
        }

    }

    /**
     * Does nothing when there is no connection. Otherwise it logs an analytics event, then posts
     * the current year, name, tag line and cover URL.
     */
    private void saveJournal() {
        if (CommonUtility.isConnected(mContext)) {
            try {
                // Analytics failures are caught here so they never stop the save request below.
                JetAnalyticsModel jetAnalyticsModel = new JetAnalyticsModel("Interaction");
                jetAnalyticsModel.setParam1(year);
                jetAnalyticsModel.setParam2(tagLine);
                jetAnalyticsModel.setParam3(image_url);
                jetAnalyticsModel.setParam4(THIS_SCREEN_NAME);
                jetAnalyticsModel.setParam5("Cover Edit");
                jetAnalyticsModel.setParam11(ReturningClass.getStringPref(mContext, "userCode"));
                jetAnalyticsModel.setParam12(ReturningClass.getStringPref(mContext, "topic")+"");
                jetAnalyticsModel.setMoenageTrackEvent("On Personalise Journal Save click");
                JetAnalyticsUtility.setAnalyticsParams(mContext,jetAnalyticsModel,false);
            }catch (Exception e){
                e.printStackTrace();
            }
            JSONObject param = new JSONObject();
            try {
                param.put("user_code", ReturningClass.getStringPref(mContext, "userCode"));
                param.put("name", name);
                param.put("year", year);
                param.put("tag_line", tagLine);
                param.put("image_url", image_url);
                param.put("noSecure", 0);
                JSONObject json = new JSONObject();
                param.put("locale", new JSONObject(ReturningClass.getStringPref(mContext, "local_json")));
                // Replaces the plain parameters with the object parsed from the output of
                // JetEncryptor.processData. If anything in this block throws, param keeps the keys
                // it held at that point.
                param = new JSONObject(JetEncryptor.getInstance().processData(mContext, param.toString()));

            } catch (Exception exp) {
                exp.printStackTrace();

            }
            String url = "https://service.example/" + ApiConst.API_EDIT_JOURNAL;
            RequestParams requestParams = new RequestParams(url, param, Request.Method.POST, "jsonobj");
            requestParams.setOfflinceSupport(true);
            requestParams.setDefaultRetryPolicy(new DefaultRetryPolicy(30000,
                    DefaultRetryPolicy.DEFAULT_MAX_RETRIES, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
            showProgress();

            new RequestData().getData(requestParams, new IServiceResponse() {
                @Override
                public void onSuccess(Object response) {
                    try {
                        BaseRequestModel baseRequestModel = getGson(ActivityEditJournal.this)
                                .fromJson(response.toString(), BaseRequestModel.class);
                        // On success, signals the journal store screen to refresh (if its shared
                        // model exists), shows the server message, and closes this screen.
                        if (baseRequestModel.getCode() == 200) {
                            LiveEngagementModel liveEngagementModel = new LiveEngagementModel();
                            liveEngagementModel.setCanUpdateUI(true);
                            try {
                                // mModel is static and may not be set, for example if that screen
                                // was never created; the null check and the catch keep the save
                                // flow going either way.
                                if (JournalStoreLayout.mModel != null)
                                    JournalStoreLayout.mModel.getUpdatedEngagement().setValue(liveEngagementModel);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }

                            Toast.makeText(ActivityEditJournal.this, "" + baseRequestModel.getMessage(), Toast.LENGTH_SHORT).show();
                            finish();
                        } else if (baseRequestModel.getCode() == 645) {
                            hideProgress();
                        } else {
                            hideProgress();
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        hideProgress();
                    }
                }

                @Override
                public void onFailed(Object error) {
                    hideProgress();
                }

                @Override
                public void onProgress(float progress) {
                }
            });
        }

    }

    /**
     * Builds a full-screen, non-cancellable dialog with a transparent background, so it closes
     * only through the OK button. Its title and description come from stringsModel, so it must be
     * called after initi has loaded that.
     */
    private void showIntroPopup() {
        Dialog dialog_welcome = new Dialog(mContext);
        dialog_welcome.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog_welcome.setCancelable(false);
        dialog_welcome.setContentView(R.layout.dialog_edit_journal);
        dialog_welcome.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
        dialog_welcome.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));

        Button btn_ok = dialog_welcome.findViewById(R.id.btn_ok);
        TextView tvTitle = dialog_welcome.findViewById(R.id.tvTitle);
        TextView tvSubTitle = dialog_welcome.findViewById(R.id.tvSubTitle);
        tvTitle.setText(stringsModel.getData().getEditJournalPopupTitle());
        tvSubTitle.setText(stringsModel.getData().getEditJournalPopupDesc());
        btn_ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog_welcome.dismiss();
            }
        });
        dialog_welcome.show();

    }

    /**
     * Opens the name dialog with the current name. Its success callback receives the new name.
     */
    private void showJournalNameDialog() {
        JournalNameDailog journalNameDailog = JournalNameDailog.newInstance(name,new iCallback() {
            @Override
            public void onSuccess(Object response) {
                try {
                    // The response is cast to String. A ClassCastException, or any other failure,
                    // is only logged, and the old name is kept.
                    setName(ActivityEditJournal.this, (String) response);
                    txt_journal_name.setText(getName2(ActivityEditJournal.this));
                } catch (Exception e) {
                    Log.d("Login", "postParamsObject" + e.getMessage());
                }


            }

            @Override
            public void onFailed(Object error) {

            }
        });
        journalNameDailog.show(getSupportFragmentManager(), "dialogJournalName");
    }

    @Override
    public void onClick(View view) {

        // Dispatches by view id; other ids are ignored.
        int id = view.getId();
        if (id == R.id.img_edit_journal) {
            showJournalNameDialog();
        } else if (id == R.id.btn_save) {
            saveJournal();
        }

    }

    @Override
    public void onStart() {
        super.onStart();
        try {
            // Logs a "Start" page visit each time the screen becomes visible; onStop logs the
            // matching "Exit".
            JetAnalyticsUtility.setPageVisitParams(ActivityEditJournal.this, THIS_SCREEN_NAME,
                    "Page Visit", "Start");
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        try {

            JetAnalyticsUtility.setPageVisitParams(ActivityEditJournal.this, THIS_SCREEN_NAME,
                    "Page Visit", "Exit");
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    // Static accessors to the activity's private state
    public static RecyclerView getRecyclerViewJournalCover(ActivityEditJournal activity) {
        return activity.recyclerView_journal_cover;
    }

    /**
     * The anonymous callbacks above use these accessors to read and write the fields the save
     * request sends.
     */
    public static String getImageUrl2(ActivityEditJournal activity) {
        return activity.image_url;
    }

    public static void setImageUrl(ActivityEditJournal activity, String image_url) {
        activity.image_url = image_url;
    }

    /**
     * Returns a raw ArrayList, so callers cast elements to CoverImageModel.Data, as onSuccess
     * does.
     */
    public static ArrayList getArrayListImage(ActivityEditJournal activity) {
        return activity.arrayListImage;
    }

    public static JournalCoverImageAdapter getJournalCoverImageAdapter(ActivityEditJournal activity) {
        return activity.journalCoverImageAdapter;
    }

    public static void setJournalCoverImageAdapter(ActivityEditJournal activity, JournalCoverImageAdapter journalCoverImageAdapter) {
        activity.journalCoverImageAdapter = journalCoverImageAdapter;
    }

    public static Gson getGson(ActivityEditJournal activity) {
        return activity.gson;
    }

    public static String getName2(ActivityEditJournal activity) {
        return activity.name;
    }

    public static void setName(ActivityEditJournal activity, String name) {
        activity.name = name;
    }
    public static String getYear2(ActivityEditJournal activity) {
        return activity.year;
    }
    public static void setYear(ActivityEditJournal activity, String year) {
        activity.year = year;
    }
    public static void setTagLine(ActivityEditJournal activity, String tag) {
        activity.tagLine = tag;
    }

    /**
     * Returns the list as reversed in onCreate, so index 0 is the year shown at launch.
     */
    public static List getJournalCoverpage(ActivityEditJournal journalCoverpage) {
        return journalCoverpage.journalCoverpage;
    }

    /**
     * Returns the year label; its click listener builds a new popup each time it runs.
     */
    public static TextView getSpinner(ActivityEditJournal spinner) {
        return spinner.spinner;
    }

    public static ListPopupWindow getAlbumPopup(ActivityEditJournal activity) {
        return activity.albumPopup;
    }

    /**
     * The spinner listener also assigns albumPopup on every opening, so a popup set here is
     * replaced the next time the list is opened.
     */
    public static void setAlbumPopup(ActivityEditJournal activity,ListPopupWindow listPopupWindow) {
        activity.albumPopup = listPopupWindow;
    }
}
