/*
 * Fetches the current user's emotion reflections for today and lists them in a RecyclerView in
 * time order. onCreate sets up the list and reads the user code, then LoadEmotionalJourney builds
 * the request body and sends it through RequestData. The success callback parses the response with
 * Gson, sorts the reflections and installs a new UserEmotionsAdapter. Request and parse errors
 * appear as long toasts, and item and popup clicks do nothing.
 */
package in.weldalix.thinkrightme.activities;

import android.os.Bundle;
import android.widget.Toast;

import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;

import in.weldalix.thinkrightme.R;
import in.weldalix.thinkrightme.adapter.UserEmotionsAdapter;
import in.weldalix.thinkrightme.models.Reflections;
import in.weldalix.thinkrightme.models.UserEmotionsModel;
import in.weldalix.thinkrightme.utils.ApiConst;
import in.weldalix.thinkrightme.utils.CommonUtility;
import in.weldalix.thinkrightme.utils.ReturningClass;
import in.weldalix.thinkrightme.webcallinglib.IServiceResponse;
import in.weldalix.thinkrightme.webcallinglib.RequestData;
import in.weldalix.thinkrightme.webcallinglib.RequestParams;

import java.text.SimpleDateFormat;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;

import org.json.JSONObject;

public class EmotionalJourneyActivity extends BaseAppCompatActivity implements UserEmotionsAdapter.ItemListener {
    /**
     * Read from the userCode preference in onCreate before LoadEmotionalJourney runs, since the
     * request body uses it.
     */
    String userCode;
    private RecyclerView mFeedRecyclerView;
    private UserEmotionsModel userEmotions;
    private UserEmotionsAdapter mAdapter;

    /**
     * The body holds superStoreId, a fixed storeId of 254, the user code, today's date and the
     * saved locale. If a step throws, the error is printed and the request is still sent with the
     * fields added so far.
     */
    private void LoadEmotionalJourney() {
        JSONObject deleteJson = new JSONObject();
        try {
            int superStoreId = 0;
            try {
                // If reading the preference throws, superStoreId stays 0.
                superStoreId = ReturningClass.getIntPref(this, "superstore_id");
            } catch (Exception ignored) {
                ignored.printStackTrace();
            }
            deleteJson.put("superStoreId", superStoreId);
            deleteJson.put("storeId", 254);
            deleteJson.put("userCode", this.userCode);
            // dd-MM-yyyy with Locale.US gives ASCII digits on any device; the 5th day of the 3rd
            // month formats as "05-03-" followed by the four-digit year.
            String Date = new SimpleDateFormat("dd-MM-yyyy", Locale.US).format(new java.util.Date());
            deleteJson.put("reflectionDate", Date);
            JSONObject json1 = new JSONObject();
            // The locale is stored as a JSON string under local_json. If it is missing or
            // malformed, the constructor throws and locale is left out of the body.
            final JSONObject deleteJsonLocale = new JSONObject(ReturningClass.getStringPref(EmotionalJourneyActivity.this, "local_json"));
            deleteJson.put("locale", deleteJsonLocale);
        } catch (Exception e) {
            e.printStackTrace();
        }

        String url = "https://api.example/" + ApiConst.GET_USER_EMOTIONS;

        RequestParams requestParams = new RequestParams(url, deleteJson, 1, "jsonobj");
        RequestData requestData = new RequestData();
        requestData.getData(requestParams, new IServiceResponse() {
            @Override
            public void onFailed(Object response) {

                Toast.makeText(EmotionalJourneyActivity.this, "Error: GET_COMMENTS " + response.toString(), Toast.LENGTH_LONG).show();
            }

            @Override
            public void onSuccess(Object response) {
                try {
                    Gson gson = new Gson();
                    // Kept in the field as well as used below.
                    userEmotions = gson.fromJson(response.toString(), UserEmotionsModel.class);
                    List<Reflections> reflections = userEmotions.getData().getReflections();
                    // Sorts in place by the values CommonUtility.getDateTimeREF returns for each
                    // reflection time, earliest first. If one of them is null the comparison
                    // throws, and the catch shows the error toast.
                    Collections.sort(reflections, new Comparator<Reflections>() {
                        @Override
                        public int compare(Reflections o1, Reflections o2) {
                            return CommonUtility.getDateTimeREF(o1.getReflectionTime()).compareTo(CommonUtility.getDateTimeREF(o2.getReflectionTime()));

                        }
                    });
                    // A new adapter is built on each successful load, with false as its second
                    // argument.
                    mAdapter = new UserEmotionsAdapter(EmotionalJourneyActivity.this, false, reflections, EmotionalJourneyActivity.this);
                    mFeedRecyclerView.setAdapter(mAdapter);
                } catch (Exception e) {
                    e.printStackTrace();
                    Toast.makeText(EmotionalJourneyActivity.this, "Error: GET_USER_EMOTIONS " + e.getMessage(), Toast.LENGTH_LONG).show();
                }
            }

            @Override
            public void onProgress(float progress) {

            }
        });
    }

    @Override
    public void onCreate(Bundle icicle) {
        super.onCreate(icicle);
        setContentView(R.layout.activity_emotional_journey);
        mFeedRecyclerView = (RecyclerView) findViewById(R.id.emjourney_recycler_view);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getApplicationContext(), LinearLayoutManager.VERTICAL, false);
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        mFeedRecyclerView.setLayoutManager(layoutManager);
        mFeedRecyclerView.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));
        userCode = ReturningClass.getStringPref(this, "userCode");
        LoadEmotionalJourney();
    }

    @Override
    public void onItemClick(Reflections item, int type) {

    }

    @Override
    public void onPopUpClick(String typeIntent, String message, String actionMessage, String actionText, String imgUrl) {

    }
}
