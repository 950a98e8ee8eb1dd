/*
 * Lists the user's favourited journal reflections as cards. onBindViewHolder fills each card from
 * its item: the question or diary title, answer, time, optional tag and emotion, and the
 * reformatted date. The heart button opens a confirmation dialog, and on "Yes" markJournalUnfav
 * logs an analytics event and sends an encrypted request with is_favourite 0. When the server
 * reports success, the item is removed from the list passed in by the caller and every row is
 * rebound. If that removal empties the list, iCallback.onFailed("") tells the owner. Tapping a
 * card logs an analytics event and opens AddJournalEntry for that reflection's date.
 */
package in.weldalix.thinkrightme.adapter.journal;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.mitaria.encryptor.JetEncryptor;

import in.weldalix.thinkrightme.Interfaces.iCallback;
import in.weldalix.thinkrightme.R;
import in.weldalix.thinkrightme.activities.tabjournal.AddJournalEntry;
import in.weldalix.thinkrightme.models.JetAnalyticsModel;
import in.weldalix.thinkrightme.models.beans.AppStringsModel;
import in.weldalix.thinkrightme.models.journal.JournalFavoriteListModel;
import in.weldalix.thinkrightme.utils.ApiConst;
import in.weldalix.thinkrightme.utils.CommonUtility;
import in.weldalix.thinkrightme.utils.JetAnalyticsUtility;
import in.weldalix.thinkrightme.utils.ReturningClass;
import in.weldalix.thinkrightme.webcallinglib.IServiceResponse;
import in.weldalix.thinkrightme.webcallinglib.RequestData;
import in.weldalix.thinkrightme.webcallinglib.RequestParams;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

import org.json.JSONObject;

public class JournalFavListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Sent as param4 in both analytics events, the card open and the unfavourite.
     */
    private static final String THIS_SCREEN_NAME = "SCR_JournalFavourites";
    private Context mContext;
    /**
     * Assigned by reference in the constructor, so the removal after a successful unfavourite also
     * changes the caller's list.
     */
    private List<JournalFavoriteListModel.Data.ContentDatum> contentDataList;
    private AppStringsModel stringsModel;
    /**
     * Used only to report that the list became empty after a removal.
     */
    private iCallback iCallback;

    public JournalFavListAdapter(Context mContext,
                                 AppStringsModel stringsModel,
                                 List<JournalFavoriteListModel.Data.ContentDatum> contentData,
                                 iCallback iCallback) {
        this.mContext = mContext;
        this.contentDataList = contentData;
        this.stringsModel = stringsModel;
        this.iCallback = iCallback;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // A null root means no parent layout params are generated, so the layout_* attributes on
        // the item's root in the XML are not applied.
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_journal_favourite, null);
        return new FavViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        final FavViewHolder viewHolder = (FavViewHolder) holder;
        JournalFavoriteListModel.Data.ContentDatum contentDatum = contentDataList.get(position);

        // The listener is reset on every bind and captures this position's contentDatum, so the
        // dialog acts on the item that was bound.
        viewHolder.getIbtFavourite().setOnClickListener(view -> {
            final AlertDialog.Builder builder = new AlertDialog.Builder(mContext);
            // setCancelable(false) means only the two buttons can close the dialog; "No" does
            // nothing beyond closing it.
            builder.setMessage(stringsModel.getData().getUnfavWarning())
                    .setCancelable(false)
                    .setPositiveButton("Yes", new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int id) {
                            markJournalUnfav(contentDatum);
                        }
                    })
                    .setNegativeButton(mContext.getString(R.string.btn_no), new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int id) {}
                    });
            final AlertDialog alert = builder.create();
            // The button colours are set in onShow because the dialog's buttons can be looked up
            // only once it has been shown.
            alert.setOnShowListener(new DialogInterface.OnShowListener() {
                @Override
                public void onShow(DialogInterface dialog) {
                    alert.getButton(AlertDialog.BUTTON_NEGATIVE).setTextColor(mContext.getResources().getColor(R.color.colorAccent));
                    alert.getButton(AlertDialog.BUTTON_POSITIVE).setTextColor(mContext.getResources().getColor(R.color.colorAccent));
                }
            });
            alert.show();
        });

        if (contentDatum.getUserReflection() != null) {
            // When isDiary is 0, the default question wins, then the user question. Otherwise,
            // including isDiary 0 with neither question, the default question is used if present,
            // else the diary title. Example: isDiary 1 with no default question shows
            // getDiaryTitle().
            if (contentDatum.getUserReflection().getIsDiary() == 0 && contentDatum.getUserReflection().getDefaultQuestionDetails() != null) {
                viewHolder.getTvQuestion().setText(contentDatum.getUserReflection().getDefaultQuestionDetails().getQuestion());
            } else if (contentDatum.getUserReflection().getIsDiary() == 0 && contentDatum.getUserReflection().getUserQuestionDetails() != null) {
                viewHolder.getTvQuestion().setText(contentDatum.getUserReflection().getUserQuestionDetails().getQuestion());
            } else {
                if (contentDatum.getUserReflection().getDefaultQuestionDetails() == null) {
                    viewHolder.getTvQuestion().setText(contentDatum.getUserReflection().getDiaryTitle());
                } else {
                    viewHolder.getTvQuestion().setText(contentDatum.getUserReflection().getDefaultQuestionDetails().getQuestion());
                }
            }

            // A null title or question shows as empty text on a TextView, so in that case the
            // question row is hidden rather than left blank.
            if (viewHolder.getTvQuestion().getText().toString().isEmpty())
                viewHolder.getTvQuestion().setVisibility(View.GONE);
            else viewHolder.getTvQuestion().setVisibility(View.VISIBLE);

            // The answer and time are always rewritten, so a recycled card never keeps the
            // previous item's text.
            viewHolder.getTvAnswer().setText(contentDatum.getUserReflection().getComment());
            viewHolder.getTvTime().setText(CommonUtility.parseTimeREF(contentDatum.getUserReflection().getReflectionTime()));

            // The tag and emotion blocks set visibility both ways because holders are recycled
            // between items with and without these details.
            if (contentDatum.getUserReflection().getTagDetails() != null) {
                viewHolder.getTvTagTitle().setText(contentDatum.getUserReflection().getTagDetails().getName());
                viewHolder.getRlTagLayout().setVisibility(View.VISIBLE);
            } else viewHolder.getRlTagLayout().setVisibility(View.GONE);

            if (contentDatum.getUserReflection().getEmotionDetails() != null) {
                viewHolder.getTvEmotionTitle().setText(contentDatum.getUserReflection().getEmotionDetails().getName());
                CommonUtility.LoadImage(mContext, contentDatum.getUserReflection().getEmotionDetails().getIconUrl(), viewHolder.getIvEmotion(), R.drawable.ic_ans_list_tag, false);
                viewHolder.getRlEmotionLayout().setVisibility(View.VISIBLE);
            } else viewHolder.getRlEmotionLayout().setVisibility(View.GONE);

        } else {
            // Without a user reflection, every field and optional block is reset, again because of
            // recycling.
            viewHolder.getTvQuestion().setText("");
            viewHolder.getTvQuestion().setVisibility(View.GONE);
            viewHolder.getTvAnswer().setText("");
            viewHolder.getTvTime().setText("");
            viewHolder.getRlTagLayout().setVisibility(View.GONE);
            viewHolder.getRlEmotionLayout().setVisibility(View.GONE);
        }

        try {
            // Converts "yyyy-MM-dd" to "dd MMM yyyy": "2024-03-05" becomes "05 Mar 2024". If
            // parsing fails, tvDate keeps whatever text the holder had before.
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");
            Date date = simpleDateFormat.parse(contentDatum.getReflectionDate());
            SimpleDateFormat displayFormat = new SimpleDateFormat("dd MMM yyyy");
            viewHolder.getTvDate().setText(displayFormat.format(date));
        } catch (ParseException e) {
            e.printStackTrace();
        }

        viewHolder.getTvReadMore().setText(stringsModel.getData().getJournalReadMore());
        viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Analytics errors are caught so the detail screen still opens.
                try {
                    JetAnalyticsModel analyticsModel = new JetAnalyticsModel("Interaction");
                    analyticsModel.setParam1(contentDatum.getReflectionDate());
                    analyticsModel.setParam4(THIS_SCREEN_NAME);
                    analyticsModel.setParam5("Diary Open");
                    analyticsModel.setParam11(ReturningClass.getStringPref(mContext, "userCode"));
                    analyticsModel.setParam12("" + ReturningClass.getStringPref(mContext, "topic"));
                    analyticsModel.setMoenageTrackEvent("On Read More Click");
                    JetAnalyticsUtility.setAnalyticsParams(mContext, analyticsModel, false);
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
                Intent goDetail = new Intent(mContext, AddJournalEntry.class);
                // is_diary is added only when a user reflection exists, while selected_date is
                // always sent.
                if (contentDatum.getUserReflection() != null)
                    goDetail.putExtra("is_diary", contentDatum.getUserReflection().getIsDiary());
                goDetail.putExtra("selected_date", contentDatum.getReflectionDate());
                mContext.startActivity(goDetail);
            }
        });
    }

    /**
     * Builds and posts the unfavourite request. If anything fails while building the body or
     * encrypting it, the method returns without sending, and the card stays in the list.
     */
    private void markJournalUnfav(JournalFavoriteListModel.Data.ContentDatum contentDatum) {
        JSONObject object = new JSONObject();
        JSONObject objEncryptBody;
        try {
            JetAnalyticsModel analyticsModel = new JetAnalyticsModel("Interaction");
            analyticsModel.setParam1(contentDatum.getReflectionDate());
            analyticsModel.setParam4(THIS_SCREEN_NAME);
            analyticsModel.setParam5("Journal UnFav");
            analyticsModel.setParam11(ReturningClass.getStringPref(mContext, "userCode"));
            analyticsModel.setParam12("" + ReturningClass.getStringPref(mContext, "topic"));
            analyticsModel.setMoenageTrackEvent("On Favourite Button Click");
            JetAnalyticsUtility.setAnalyticsParams(mContext, analyticsModel, false);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        try {
            object.put("user_code", ReturningClass.getStringPref(mContext, "userCode"));
            object.put("reflection_date", contentDatum.getReflectionDate());
            object.put("is_favourite", 0);
            object.put("noSecure", 0);
            JSONObject objLocale = new JSONObject();
            // The stored "local_json" preference must parse as a JSON object; otherwise the catch
            // below returns early.
            objLocale = new JSONObject(ReturningClass.getStringPref(mContext, "local_json"));
            object.put("locale", objLocale);
            // The encryptor's string result is itself parsed as JSON and becomes the request body
            // in place of the plain object.
            String response_wfbt = JetEncryptor.getInstance().processData(mContext, object.toString());
            objEncryptBody = new JSONObject(response_wfbt);

        } catch (Exception ex) {
            ex.printStackTrace();
            return;
        }
        String URL = "https://app.example/" + ApiConst.API_JOURNAL_FAV;
        RequestParams requestParams = new RequestParams(URL, objEncryptBody, 1, "jsonobj");
        RequestData requestData = new RequestData();
        requestData.getData(requestParams, new IServiceResponse() {
            @Override
            public void onSuccess(Object responce) {
                try {
                    // The card is removed by object reference, and notifyDataSetChanged rebinds
                    // every row, so positions shift without per-item notifications.
                    contentDataList.remove(contentDatum);
                    notifyDataSetChanged();
                    // When the last favourite is removed, onFailed("") signals the empty state to
                    // the owner.
                    if (contentDataList == null || contentDataList.isEmpty())
                        iCallback.onFailed("");
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
            }

            @Override
            public void onFailed(Object error) {}

            @Override
            public void onProgress(float progress) {}
        });
    }

    @Override
    public int getItemCount() {
        return contentDataList.size();
    }

    /**
     * Looks up each card's views once per created holder; its getters only return them.
     */
    public class FavViewHolder extends RecyclerView.ViewHolder {
        private TextView tvReadMore;
        private TextView tvTagTitle;
        private RelativeLayout rlTagLayout;
        private RelativeLayout rlEmotionLayout;
        private ImageView ivEmotion;
        private TextView tvEmotionTitle;
        private TextView tvDate;
        private TextView tvAnswer;
        private TextView tvTime;
        private TextView tvQuestion;
        private ImageButton ibtFavourite;

        public FavViewHolder(View itemView) {
            super(itemView);
            tvReadMore = itemView.findViewById(R.id.tvReadMore);
            rlTagLayout = itemView.findViewById(R.id.rlTagLayout);
            rlEmotionLayout = itemView.findViewById(R.id.rlEmotionLayout);
            ivEmotion = itemView.findViewById(R.id.ivEmotion);
            tvTagTitle = itemView.findViewById(R.id.tvTagTitle);
            tvEmotionTitle = itemView.findViewById(R.id.tvEmotionTitle);
            tvDate = itemView.findViewById(R.id.tvDate);
            tvAnswer = itemView.findViewById(R.id.tvAnswer);
            tvTime = itemView.findViewById(R.id.tvTime);
            tvQuestion = itemView.findViewById(R.id.tvQuestion);
            ibtFavourite = itemView.findViewById(R.id.ibtFavourite);
        }

        public TextView getTvReadMore() {
            return tvReadMore;
        }

        public RelativeLayout getRlTagLayout() {
            return rlTagLayout;
        }

        public ImageView getIvEmotion() {
            return ivEmotion;
        }

        public TextView getTvTagTitle() {
            return tvTagTitle;
        }

        public TextView getTvEmotionTitle() {
            return tvEmotionTitle;
        }

        public TextView getTvDate() {
            return tvDate;
        }

        public TextView getTvAnswer() {
            return tvAnswer;
        }

        public RelativeLayout getRlEmotionLayout() {
            return rlEmotionLayout;
        }

        public TextView getTvTime() {
            return tvTime;
        }

        public TextView getTvQuestion() {
            return tvQuestion;
        }

        public ImageButton getIbtFavourite() {
            return ibtFavourite;
        }
    }
}
