/*
 * Shows one home-tab section: a horizontal strip of greeting cards loaded from the server, under a
 * title and optional subtitle taken from the "main_page" argument. onCreateView reads the stored
 * app strings, binds the header, wires "view all" to the greeting list screen, then starts the
 * request. On a reply whose code is 200 the parsed model is kept in greetingCardListModel and
 * handed to the inner adapter. The adapter reports taps back through
 * AdapterInterface.onItemClicked, which opens the card editor when the storage check passes and
 * otherwise runs the permission flow. Each navigation is followed by an analytics event whose
 * failures are only logged.
 */
package in.weldalix.thinkrightme.fragments.tabhome;

import android.Manifest;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;

import in.weldalix.thinkrightme.Interfaces.AdapterInterface;
import in.weldalix.thinkrightme.R;
import in.weldalix.thinkrightme.activities.greetings.GreetingCardEditorActivity;
import in.weldalix.thinkrightme.activities.greetings.GreetingListActivity;
import in.weldalix.thinkrightme.models.GreetingCardListModel;
import in.weldalix.thinkrightme.models.JetAnalyticsModel;
import in.weldalix.thinkrightme.models.beans.AppStringsModel;
import in.weldalix.thinkrightme.models.beans.Main;
import in.weldalix.thinkrightme.utils.ApiConst;
import in.weldalix.thinkrightme.utils.CenterLayoutManager;
import in.weldalix.thinkrightme.utils.CommonUtility;
import in.weldalix.thinkrightme.utils.JetAnalyticsUtility;
import in.weldalix.thinkrightme.utils.Log;
import in.weldalix.thinkrightme.utils.ReturningClass;
import in.weldalix.thinkrightme.webcallinglib.IServiceResponse;
import in.weldalix.thinkrightme.webcallinglib.RequestData;
import in.weldalix.thinkrightme.webcallinglib.RequestParams;

import java.util.List;

import org.json.JSONObject;

public class SpreadJoyThisDiwaliFragment extends Fragment implements AdapterInterface {

    private RecyclerView rvSpreedJoyThisDiwali;
    private Gson gson = new Gson();
    /**
     * Assigned only inside the request's success callback; onItemClicked reads it, which works
     * because cards can only be tapped once the adapter built from this model is attached.
     */
    private GreetingCardListModel greetingCardListModel;
    private SpreedJoyThisDiwaliAdapter spreedJoyThisDiwaliAdapter;
    /**
     * Sent as param4 in both analytics events from this screen.
     */
    private static final String THIS_SCREEN_NAME = "SCR_Home";
    private Main main;
    private AppStringsModel stringsModel;
    private Context mContext;

    private TextView txt_title, txt_subTitle, tv_view_all;

    /**
     * The bundle must carry a "main_page" Parcelable, because onCreateView reads it and
     * dereferences it without a null check.
     */
    public static SpreadJoyThisDiwaliFragment getInstance(Bundle bundle) {
        SpreadJoyThisDiwaliFragment fragment = new SpreadJoyThisDiwaliFragment();
        fragment.setArguments(bundle);
        return fragment;

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.fragment_spread_joy_this_diwali, container, false);

        mContext = getActivity();
        // Parsed from the "app_strings" preference; only its view-all label is used below.
        stringsModel = gson.fromJson(ReturningClass.getStringPref(mContext, "app_strings"), AppStringsModel.class);

        rvSpreedJoyThisDiwali = view.findViewById(R.id.rvSpreedJoyThisDiwali);
        // Horizontal and not reversed, so the first card sits at the left.
        CenterLayoutManager centerLayoutManager = new CenterLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false);
        rvSpreedJoyThisDiwali.setLayoutManager(centerLayoutManager);

        main = getArguments().getParcelable("main_page");
        txt_title = view.findViewById(R.id.txt_title);
        txt_subTitle = view.findViewById(R.id.txt_subTitle);
        tv_view_all = view.findViewById(R.id.tv_view_all);

        txt_title.setText(main.getPageDisplayName());

        // Only the visibility depends on emptiness; the text is still set just below.
        // getContentDesc must be non-null here or isEmpty throws.
        if (main.getTabDetails().getContentDesc().isEmpty()) {
            txt_subTitle.setVisibility(View.GONE);
        } else {
            txt_subTitle.setVisibility(View.VISIBLE);
        }
        tv_view_all.setText(stringsModel.getData().getViewAll());
        txt_subTitle.setText(main.getTabDetails().getContentDesc());

        tv_view_all.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v1) {
                Intent intent = new Intent(mContext, GreetingListActivity.class);
                // The "discription" key is spelled as it stands, so the list screen must read
                // exactly that key.
                intent.putExtra("content_title", main.getPageDisplayName());
                intent.putExtra("discription", main.getTabDetails().getContentDesc());
                startActivity(intent);

                // Logged after startActivity and inside its own try, so a failure in analytics
                // cannot stop the navigation.
                try {
                    JetAnalyticsModel analyticsModel = new JetAnalyticsModel("Interaction");
                    analyticsModel.setParam4(THIS_SCREEN_NAME);
                    analyticsModel.setParam5("Greeting");
                    analyticsModel.setParam11(ReturningClass.getStringPref(mContext, "userCode") + "");
                    analyticsModel.setParam12(ReturningClass.getStringPref(mContext, "topic") + "");
                    analyticsModel.setMoenageTrackEvent("On Greeting Card Click");
                    JetAnalyticsUtility.setAnalyticsParams(mContext, analyticsModel, false);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });

        // getGreetings declares Exception; catching it here means a failed setup leaves the strip
        // empty while the header view is still returned.
        try {
            getGreetings();
        } catch (Exception e) {
            e.printStackTrace();
        }

        return view;
    }

    /**
     * Builds a JSON body from stored preferences and sends it asynchronously; the result arrives
     * later in the callback, not as a return value.
     */
    private void getGreetings() throws Exception {

        JSONObject jsonObject = new JSONObject();
        // If the "local_json" preference fails to parse, the error is only logged and the request
        // still goes out with the keys already put, for example superStoreId without locale.
        try {
            jsonObject.put("superStoreId", ReturningClass.getIntPref(mContext, "superstore_id"));
            jsonObject.put("locale", new JSONObject(ReturningClass.getStringPref(mContext, "local_json")));
        } catch (Exception e) {
            Log.printStackTrace(e);
        }
        final RequestParams reqParams = new RequestParams("https://api.example/" + ApiConst.GREETINGS_LIST, jsonObject,
                1,
                "jsonobj");
        // The callback runs after the request completes, so the adapter is attached some time
        // after onCreateView has returned.
        new RequestData().getData(reqParams, new IServiceResponse() {
            @Override
            public void onSuccess(Object response) {

                // Any reply whose code is not 200, or that parses to null, leaves the list without
                // an adapter and greetingCardListModel holding the parsed value.
                greetingCardListModel = gson.fromJson(response.toString(), GreetingCardListModel.class);

                if (greetingCardListModel != null) {
                    if (greetingCardListModel.getCode() == 200) {
                        try {
                            // The fragment itself is passed as the AdapterInterface, so a card tap
                            // lands in onItemClicked below.
                            spreedJoyThisDiwaliAdapter = new SpreedJoyThisDiwaliAdapter(mContext, greetingCardListModel.getData(),SpreadJoyThisDiwaliFragment.this);
                            rvSpreedJoyThisDiwali.setAdapter(spreedJoyThisDiwaliAdapter);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }

            }

            // Failures and progress are ignored; the strip simply stays empty.
            @Override
            public void onFailed(Object message) {

            }

            @Override
            public void onProgress(float progress) {

            }
        });
    }

    /**
     * Request code passed with the storage permission prompt.
     */
    private static final int MY_PERMISSIONS_STORAGE = 1215;

    /**
     * Lets the direct system prompt be shown at most once per fragment instance; later attempts go
     * to the settings dialog instead.
     */
    private boolean storagePermissionRequested = false;

    /**
     * Asks for WRITE_EXTERNAL_STORAGE, choosing between the system prompt and a dialog that leads
     * to the app's settings screen.
     */
    private void requestPermissions() {
        int mediaReadPermissionsCheck = ContextCompat.checkSelfPermission(getActivity(),
                Manifest.permission.WRITE_EXTERNAL_STORAGE);

        if ((ContextCompat.checkSelfPermission(getActivity(),
                Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_DENIED)) {

            // When no rationale is due and the prompt has not yet been requested from this screen,
            // the system prompt is requested directly. Otherwise the dialog sends the user to
            // the app's settings screen.
            if (!ActivityCompat.shouldShowRequestPermissionRationale(getActivity(), Manifest.permission.WRITE_EXTERNAL_STORAGE) && !storagePermissionRequested) {
                storagePermissionRequested = true;

                ActivityCompat.requestPermissions(getActivity(), new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, MY_PERMISSIONS_STORAGE);
            } else {

                // Only the positive button acts: it opens this package's details page in system
                // settings, where the user can grant the permission by hand.
                DialogInterface.OnClickListener dialogClickListener = (dialog, which) -> {
                    switch (which) {
                        case DialogInterface.BUTTON_POSITIVE:
                            Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                            Uri uri = Uri.fromParts("package", getActivity().getPackageName(), null);
                            intent.setData(uri);
                            startActivity(intent);
                            break;
                    }
                };

                AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
                builder.setMessage(getActivity().getString(R.string.permission_dialog_msg_theme)).setPositiveButton(getString(R.string.btn_ok), dialogClickListener).show();
            }
        } else if (mediaReadPermissionsCheck != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(getActivity(), new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, MY_PERMISSIONS_STORAGE);
        }
    }

    /**
     * On Android Q and later this returns true without any check, so taps go straight to the
     * editor; below Q it is true only when WRITE_EXTERNAL_STORAGE is granted.
     */
    private Boolean checkPermission() {
        boolean result;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            result = true;
        } else {
            int mediaReadPermissionsCheck = ContextCompat.checkSelfPermission(getActivity(),
                    Manifest.permission.WRITE_EXTERNAL_STORAGE);

            result = ((mediaReadPermissionsCheck == PackageManager.PERMISSION_GRANTED));
        }
        return result;
    }

    /**
     * Passes the whole model plus the tapped index so the editor can pick the card itself; tapping
     * the third card sends position 2.
     */
    @Override
    public void onItemClicked(int position) {
        if (checkPermission()) {
            Intent intent = new Intent(mContext, GreetingCardEditorActivity.class);
            intent.putExtra("content_data", greetingCardListModel);
            intent.putExtra("content_position", position);
            intent.putExtra("content_title", main.getPageDisplayName());
            startActivity(intent);

            try {
                JetAnalyticsModel analyticsModel = new JetAnalyticsModel("Interaction");
                analyticsModel.setParam4(THIS_SCREEN_NAME);
                analyticsModel.setParam5("Greeting");
                // Concatenating with "" turns a null default message into the text "null" rather
                // than throwing.
                analyticsModel.setParam9(greetingCardListModel.getData().get(position).getMetadata().getDefaultMessage() + "");
                analyticsModel.setParam11(ReturningClass.getStringPref(mContext, "userCode") + "");
                analyticsModel.setParam12(ReturningClass.getStringPref(mContext, "topic") + "");
                analyticsModel.setMoenageTrackEvent("On Greeting Card Click");
                JetAnalyticsUtility.setAnalyticsParams(mContext, analyticsModel, false);
            } catch (Exception e) {
                e.printStackTrace();
            }

        } else requestPermissions();
    }

    /**
     * Inner (non-static) adapter so it can call getActivity on the enclosing fragment while
     * binding.
     */
    public class SpreedJoyThisDiwaliAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        private Context mContext;
        private LayoutInflater layoutInflater;
        /**
         * Held by reference and read on every call; getItemCount dereferences it, so the list
         * passed in must be non-null.
         */
        private List<GreetingCardListModel.Data> greetingCardListModelList;
        private AdapterInterface adapterInterface;

        public SpreedJoyThisDiwaliAdapter(Context mContext, List<GreetingCardListModel.Data> greetingCardListModelList, AdapterInterface adapterInterface) {
            this.mContext = mContext;
            this.layoutInflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            this.greetingCardListModelList = greetingCardListModelList;
            this.adapterInterface=adapterInterface;
        }

        @Override
        public int getItemCount() {
            return greetingCardListModelList.size();
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            FeedViewHolder feedViewHolder = (FeedViewHolder) holder;
            // Replaces the constructor's context with the fragment's current activity on every
            // bind.
            mContext = getActivity();
            // The title view is hidden on every card; only the image is shown.
            feedViewHolder.txt_title.setVisibility(View.GONE);

            // The thumbnail URL is preferred over the full media URL; when both are null no image
            // is loaded for this holder.
            if (greetingCardListModelList.get(position).getThumbnail_media_url() != null) {
                CommonUtility.LoadImage(mContext, greetingCardListModelList.get(position).getThumbnail_media_url(), feedViewHolder.img_greeting, R.drawable.placeholder, false);
            } else if (greetingCardListModelList.get(position).getMediaUrl() != null) {
                CommonUtility.LoadImage(mContext, greetingCardListModelList.get(position).getMediaUrl(), feedViewHolder.img_greeting, R.drawable.placeholder, false);
            }


            // The listener captures the position given at bind time and forwards it unchanged to
            // onItemClicked.
            feedViewHolder.llMain.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    adapterInterface.onItemClicked(position);
                }
            });
        }

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {

            // Inflated with the parent for layout params but not attached, as RecyclerView
            // attaches it itself.
            View v = layoutInflater.inflate(R.layout.item_spreed_joy_this_diwali, viewGroup, false);
            return new FeedViewHolder(v);
        }

        /**
         * Caches the card's image, title and clickable root so binding does no view lookups.
         */
        public class FeedViewHolder extends RecyclerView.ViewHolder {

            private ImageView img_greeting;
            private TextView txt_title;
            private RelativeLayout llMain;

            public FeedViewHolder(View view) {
                super(view);
                img_greeting = view.findViewById(R.id.img_greeting);
                txt_title = view.findViewById(R.id.txt_title);
                llMain = view.findViewById(R.id.llMain);
            }
        }
    }

}
