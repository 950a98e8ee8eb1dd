/*
 * Shows, as a full-screen dialog, the answers returned by the frequent-answers endpoint for one
 * user, one reflection parent and one date range. These values arrive through the constructor and
 * live only in fields, which is why a system-recreated instance is dismissed in onCreate.
 * onCreateView wires the views, schedules a delayed dim backdrop and starts the request. The
 * response is parsed with Gson and either fills the list through the inner adapter or shows the
 * no-data panel. The back control fades the backdrop and closes the dialog shortly after, and the
 * adapter tints every row by the emotion button index.
 */
package in.weldalix.thinkrightme.activities.dialogs;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import com.google.gson.Gson;

import in.weldalix.thinkrightme.R;
import in.weldalix.thinkrightme.models.FrequentAnswers;
import in.weldalix.thinkrightme.utils.ApiConst;
import in.weldalix.thinkrightme.utils.ReturningClass;
import in.weldalix.thinkrightme.webcallinglib.IServiceResponse;
import in.weldalix.thinkrightme.webcallinglib.RequestData;
import in.weldalix.thinkrightme.webcallinglib.RequestParams;

import java.util.ArrayList;

import org.json.JSONObject;

@SuppressLint("ValidFragment")
public class DialogTopReflections extends DialogFragment implements View.OnClickListener {

    private LinearLayout llBackButton, llNoDataAvailable, llParentView;
    private ImageView animation_view_splash;
    private TextView tvSubEmotion;
    private ListView lvTopReflections;
    private Context mContext;
    private String userCode, startDate, endDate, subEmotion;
    /**
     * selectedButton picks the row tint in the adapter; values 0 to 4 map to a color, and any
     * other value keeps the layout's own color.
     */
    private int selectedButton, parentId;
    private Gson gson;

    public DialogTopReflections() {
    }

    @SuppressLint("ValidFragment")
    public DialogTopReflections(Context context, String userCode, String startDate, String endDate, int parentId, String subEmotion, int selectedButton) {
        mContext = context;
        this.userCode = userCode;
        this.startDate = startDate;
        this.endDate = endDate;
        this.parentId = parentId;
        this.subEmotion = subEmotion;
        this.selectedButton = selectedButton;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A dialog recreated by the system has lost the emotion it showed, so it is closed.
        if (savedInstanceState != null) {
            dismiss();
        }
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        getDialog().getWindow().getAttributes().windowAnimations = R.style.DialogAnimation;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(getResources().getColor(R.color.transblack)));
        View rootView = inflater.inflate(R.layout.dialog_topreflection_fragment, container, false);
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        getDialog().getWindow().getAttributes().windowAnimations = R.style.DialogAnimation;
        getDialog().setCancelable(true);
        // This later transparent background replaces the translucent black one set at the top of
        // the method, so the layout's own backdrop is what dims the screen.
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        llBackButton = rootView.findViewById(R.id.llBackButton);
        animation_view_splash = rootView.findViewById(R.id.animation_view_splash);
        llNoDataAvailable = rootView.findViewById(R.id.llNoDataAvailable);
        tvSubEmotion = rootView.findViewById(R.id.tvSubEmotion);
        lvTopReflections = rootView.findViewById(R.id.lvTopReflections);
        llParentView = rootView.findViewById(R.id.llParentView);
        llParentView = rootView.findViewById(R.id.llParentView);
        llBackButton.setOnClickListener(this);
        gson = new Gson();
        tvSubEmotion.setText(subEmotion);
        // The dim backdrop is applied 400 ms after the view is built rather than at once. The
        // runnable runs on the thread that created the Handler, here the main thread, and it reads
        // mContext, which only the argument constructor sets.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                llParentView.setBackgroundColor(mContext.getResources().getColor(R.color.semitransparent));
            }
        }, 400);
        // The request is started on each view creation, and its callback updates the views found
        // above.
        getUserAnswers();
        return rootView;
    }

    private void getUserAnswers() {
        JSONObject params = new JSONObject();
        // If any put throws, the remaining fields are skipped, but the request below is still sent
        // with whatever was already added.
        try {
            params.put("userCode", userCode);
            params.put("startDate", startDate);
            params.put("endDate", endDate);
            params.put("reflectionParentId", parentId);
            params.put("superStoreId", ReturningClass.getIntPref(getActivity(), "superstore_id"));
            // locale is sent as a nested JSON object parsed from the stored local_json string, not
            // as plain text.
            params.put("locale", new JSONObject(ReturningClass.getStringPref(getActivity(), "local_json")));
        } catch (Exception e) {
            e.printStackTrace();
        }
        RequestParams reqParams = new RequestParams("https://api.example/" + ApiConst.USER_FREQUENT_ANSWERS, params, 1, "jsonobj");
        RequestData requestData = new RequestData(getActivity());
        requestData.getData(reqParams, new IServiceResponse() {
            @Override
            public void onSuccess(Object result) {
                try {
                    // A body that fails to parse, or a null data list, ends in one of the two
                    // catches and leaves the views as inflated.
                    FrequentAnswers frequentAnswers = gson.fromJson(result.toString(), FrequentAnswers.class);
                    try {
                        // An empty list shows only the no-data panel, while a non-empty one binds
                        // the adapter and shows both the list and the animation view.
                        if (frequentAnswers.getData().isEmpty()) {
                            llNoDataAvailable.setVisibility(View.VISIBLE);
                            lvTopReflections.setVisibility(View.GONE);
                            animation_view_splash.setVisibility(View.GONE);
                        } else {
                            setData(frequentAnswers);
                            llNoDataAvailable.setVisibility(View.GONE);
                            lvTopReflections.setVisibility(View.VISIBLE);
                            animation_view_splash.setVisibility(View.VISIBLE);

                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } catch (Exception ignored) {

                }

            }

            @Override
            public void onFailed(Object error) {

            }

            @Override
            public void onProgress(float progressPercentage) {
            }
        });
    }

    private void setData(FrequentAnswers frequentAnswers) {
        ListViewAdapter adapter = new ListViewAdapter(mContext, frequentAnswers.getData());
        lvTopReflections.setAdapter(adapter);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.llBackButton:
                // The backdrop is cleared first and the dialog is dismissed 200 ms later, so the
                // screen returns to transparent before the dialog closes; the activity window
                // background is made transparent as well.
                getActivity().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                llParentView.setBackgroundColor(getActivity().getResources().getColor(R.color.transparent));
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        dismiss();
                    }
                }, 200);


                break;
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        Window window = getDialog().getWindow();
        window.setLayout(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
    }


    /**
     * A non-static inner class, so rows read the enclosing dialog's selectedButton and resources.
     */
    public class ListViewAdapter extends BaseAdapter {
        private ArrayList<FrequentAnswers.TopAnswers> data;
        private LayoutInflater layoutInflater;
        private Context mContext;

        public ListViewAdapter(Context mContext, ArrayList<FrequentAnswers.TopAnswers> data) {
            this.mContext = mContext;
            this.data = data;
            layoutInflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        }

        @Override
        public int getCount() {
            return this.data.size();
        }

        @Override
        public Object getItem(final int position) {
            return this.data.get(position);
        }

        @Override
        public long getItemId(final int position) {
            // The id is simply the list position.
            return position;
        }

        public class ViewHolder {
            TextView tvAnswer;
            View backgroundView;
        }

        @Override
        public View getView(final int position, View convertView, ViewGroup parent) {
            // Each call inflates a fresh row instead of reusing convertView, and the holder lives
            // only inside this call.
            convertView = layoutInflater.inflate(R.layout.layout_top_answers, null);
            final ViewHolder holder = new ViewHolder();
            holder.tvAnswer = convertView.findViewById(R.id.tvAnswer);
            holder.backgroundView = convertView.findViewById(R.id.backgroundView);
            holder.tvAnswer.setText(data.get(position).getComment());
            // Example: with selectedButton 2, every row gets the sad color; all rows share one
            // tint because it depends on the dialog and not on the position.
            if (selectedButton == 0) {
                holder.backgroundView.setBackgroundColor(getResources().getColor(R.color.happy_color));
            } else if (selectedButton == 1) {
                holder.backgroundView.setBackgroundColor(getResources().getColor(R.color.loving_color));
            } else if (selectedButton == 2) {
                holder.backgroundView.setBackgroundColor(getResources().getColor(R.color.sad_color));
            } else if (selectedButton == 3) {
                holder.backgroundView.setBackgroundColor(getResources().getColor(R.color.disturbed_color));
            } else if (selectedButton == 4) {
                holder.backgroundView.setBackgroundColor(getResources().getColor(R.color.angry_color));
            }

            return convertView;
        }
    }
}
