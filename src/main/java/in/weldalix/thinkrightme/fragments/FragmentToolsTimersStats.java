/*
 * Shows the signed-in user's usage totals in six text views on a data-bound layout. onCreateView
 * reads the stored app strings and user code, binds the strings model, finds the views and then
 * starts the request. The request body combines the stored user code, superstore id, locale JSON
 * and today's date. The success callback parses the reply into an AchievementNewModel and writes
 * each total into its view, so the fields set in onCreateView must exist before the request goes
 * out.
 */
package in.weldalix.thinkrightme.fragments;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.google.gson.Gson;

import in.weldalix.thinkrightme.R;
import in.weldalix.thinkrightme.databinding.FragmentToolsTimersStatsBinding;
import in.weldalix.thinkrightme.models.AchievementNewModel;
import in.weldalix.thinkrightme.models.beans.AppStringsModel;
import in.weldalix.thinkrightme.utils.ApiConst;
import in.weldalix.thinkrightme.utils.ReturningClass;
import in.weldalix.thinkrightme.utils.TimeUtility;
import in.weldalix.thinkrightme.webcallinglib.IServiceResponse;
import in.weldalix.thinkrightme.webcallinglib.RequestData;
import in.weldalix.thinkrightme.webcallinglib.RequestParams;

import org.json.JSONObject;

public class FragmentToolsTimersStats extends Fragment {

    /**
     * Passed to setTag, so the outgoing request carries this class's simple name.
     */
    private String TAG = FragmentToolsTimersStats.class.getSimpleName();
    private Context mContext;
    private AchievementNewModel achievementNewModel;
    private Gson gson;
    private AppStringsModel stringsModel;
    private String userCode;
    /**
     * These stay null until onCreateView finds them, and only the success callback writes to them.
     */
    private TextView tvDaysVisited, tvTotalSessions, tvTotalMinute, tvJapaSessions, tvDaysJapa, tvJapaMinute;

    /**
     * @return instance of this class
     */
    public static FragmentToolsTimersStats getInstance() {
        // Sets no arguments, because every input comes from stored preferences.
        return new FragmentToolsTimersStats();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        FragmentToolsTimersStatsBinding binding = DataBindingUtil.inflate(inflater, R.layout.fragment_tools_timers_stats, container, false);
        View view = binding.getRoot();

        // The success callback reuses this instance, so it must be created before
        // getUserAchievements runs.
        gson = new Gson();
        mContext = getActivity();
        stringsModel = gson.fromJson(ReturningClass.getStringPref(mContext, "app_strings"), AppStringsModel.class);
        binding.setStringModel(stringsModel);
        userCode = ReturningClass.getStringPref(getActivity(), "userCode");

        tvDaysVisited = view.findViewById(R.id.tvDaysVisited);
        tvTotalSessions = view.findViewById(R.id.tvTotalSessions);
        tvTotalMinute = view.findViewById(R.id.tvTotalMinute);
        tvJapaSessions = view.findViewById(R.id.tvJapaSessions);
        tvDaysJapa = view.findViewById(R.id.tvDaysJapa);
        tvJapaMinute = view.findViewById(R.id.tvJapaMinute);

        // Called after the views are found because the asynchronous callback writes straight into
        // them.
        getUserAchievements();

        return view;
    }

    /**
     * To get user achievements
     */
    private void getUserAchievements() {
        JSONObject hyperLocality = new JSONObject();
        // A single try covers every put, so if "local_json" is not valid JSON the userCode and
        // superStoreId entries stay in the body but systemDate and locale are skipped, and the
        // request is still sent.
        try {
            hyperLocality.put("userCode", userCode);
            hyperLocality.put("superStoreId", ReturningClass.getIntPref(getActivity(), "superstore_id"));
            JSONObject jsonObject = new JSONObject(ReturningClass.getStringPref(getActivity(), "local_json"));
            hyperLocality.put("systemDate", TimeUtility.getTodaysDate());
            hyperLocality.put("locale", jsonObject);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // The endpoint is the achievements constant appended to the base address, and the partly
        // or fully built JSON object is the body.
        RequestParams requestParams = new RequestParams("https://app.example/" + ApiConst.GET_USER_ACHIEVEMENTS_V2, hyperLocality, 1, "jsonobj");
        requestParams.setTag(TAG);
        RequestData requestData = new RequestData(getActivity());
        requestData.getData(requestParams, new IServiceResponse() {
            @Override
            public void onSuccess(Object response) {
                try {
                    // The outer catch silently drops any parse error; the inner one only prints
                    // trace failures from a missing data object or from setText.
                    achievementNewModel = gson.fromJson(response.toString(), AchievementNewModel.class);
                    try {
                        tvDaysVisited.setText(achievementNewModel.getData().getTotalDayVisit());
                        tvTotalMinute.setText(achievementNewModel.getData().getTotalMinutes());
                        tvTotalSessions.setText(achievementNewModel.getData().getTotalSessions());
                        tvJapaSessions.setText(achievementNewModel.getData().getTotalJapaSessions());
                        tvDaysJapa.setText(achievementNewModel.getData().getTotalDayJapa());
                        tvJapaMinute.setText(achievementNewModel.getData().getTotalJapaMinutes());
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } catch (Exception ignored) {
                }
            }

            // Failure and progress leave the views with whatever text the layout gave them.
            @Override
            public void onFailed(Object error) {

            }

            @Override
            public void onProgress(float progress) {

            }
        });
    }
}
