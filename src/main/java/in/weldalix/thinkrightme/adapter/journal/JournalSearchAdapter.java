/*
 * Shows journal search results as a list of entries, each with date, time, question or diary
 * title, answer, and optional emotion and tag. Matches of the search term in the question and the
 * answer are bolded and coloured blue. Tapping an entry logs an analytics interaction and opens
 * AddJournalEntry for that entry's date. The adapter reuses the favourite-list row layout and
 * hides its favourite button and "read more" link.
 */
package in.weldalix.thinkrightme.adapter.journal;

import android.content.Context;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.Typeface;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.TextAppearanceSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import in.weldalix.thinkrightme.R;
import in.weldalix.thinkrightme.activities.tabjournal.AddJournalEntry;
import in.weldalix.thinkrightme.models.JetAnalyticsModel;
import in.weldalix.thinkrightme.models.journal.JournalSearchModel;
import in.weldalix.thinkrightme.utils.CommonUtility;
import in.weldalix.thinkrightme.utils.JetAnalyticsUtility;
import in.weldalix.thinkrightme.utils.ReturningClass;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class JournalSearchAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context mContext;
    private List<JournalSearchModel.Data> data;
    private String searchTerms;

    /**
     * Sent as param4 of the analytics event raised when a result is tapped.
     */
    private static final String THIS_SCREEN_NAME = "SCR_JournalSearch";

    public JournalSearchAdapter(Context mContext, List<JournalSearchModel.Data> data, String searchTerms) {
        this.mContext = mContext;
        this.data = data;
        this.searchTerms = searchTerms;
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_journal_favourite, null);
        return new JournalSearchAdapter.FavViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int position) {
        final JournalSearchAdapter.FavViewHolder favViewHolder = (JournalSearchAdapter.FavViewHolder) viewHolder;
        final JournalSearchModel.Data contentData = data.get(position);
        // The reused row layout carries a favourite button, which has no role in search results.
        favViewHolder.ibtFavourite.setVisibility(View.GONE);

        // The reflection date is stored as yyyy-MM-dd and shown as dd MMM yyyy; for example,
        // 2021-03-05 becomes 05 Mar 2021. A ParseException is only logged, and the time is then
        // left unset too, because it is set after the parse.
        try {
            SimpleDateFormat inputFormat = new SimpleDateFormat("yyyy-MM-dd");
            Date date = inputFormat.parse(contentData.getReflectionDate());
            DateFormat outputFormat = new SimpleDateFormat("dd MMM yyyy");
            favViewHolder.tvDate.setText(outputFormat.format(date));
            favViewHolder.tvTime.setText(CommonUtility.parseTimeREF(contentData.getReflectionTime()));
        } catch (ParseException e) {
            e.printStackTrace();
        }

        // Picks the header text in order. A non-diary entry (isDiary 0) with default question
        // details uses that question. A non-diary entry without them uses the user question. Any
        // remaining entry without default details uses the diary title. The rest, diary entries
        // that have default details, use the default question.
        String questionData;
        if (contentData.getIsDiary()==0 && contentData.getDefaultQuestionDetails()!=null) {
            questionData = contentData.getDefaultQuestionDetails().getQuestion();
        } else if (contentData.getIsDiary()==0 && contentData.getUserQuestionDetails()!=null) {
            questionData = contentData.getUserQuestionDetails().getQuestion();
        } else if (contentData.getDefaultQuestionDetails()==null) {
            questionData = contentData.getDiaryTitle();
        } else {
            questionData = contentData.getDefaultQuestionDetails().getQuestion();
        }

        if (searchTerms != null && !searchTerms.isEmpty()) {
            int startIndex = questionData.toLowerCase(Locale.US)
                    .indexOf(searchTerms.toLowerCase(Locale.US));
            int endIndex = startIndex + searchTerms.length();

            if (startIndex != -1) {
                Spannable spannable = new SpannableString(questionData);
                // A single empty state set means the blue colour applies in every view state.
                // Passing -1 as the size keeps the text's own size.
                ColorStateList blueColor = new ColorStateList(new int[][] { new int[] {}},
                        new int[] { Color.BLUE });
                TextAppearanceSpan highlightSpan = new TextAppearanceSpan(null,
                        Typeface.BOLD, -1, blueColor, null);
                spannable.setSpan(highlightSpan, startIndex, endIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                favViewHolder.tvQuestion.setText(spannable);
            } else {
                favViewHolder.tvQuestion.setText(questionData);
            }
        } else {
            favViewHolder.tvQuestion.setText(questionData);
        }

        // Hides the question view when the chosen text came out empty, so the row does not keep a
        // blank line.
        if (favViewHolder.tvQuestion.getText().toString().isEmpty()) {
            favViewHolder.tvQuestion.setVisibility(View.GONE);
        } else {
            favViewHolder.tvQuestion.setVisibility(View.VISIBLE);
        }

        // The emotion and tag blocks are each shown only when their details object is present.
        // Both branches set visibility so that recycled rows are reset.
        if (contentData.getEmotionDetails() != null) {
            favViewHolder.rlEmotionLayout.setVisibility(View.VISIBLE);
            favViewHolder.tvEmotionTitle.setText(contentData.getEmotionDetails().getName());
            CommonUtility.LoadImage(mContext, contentData.getEmotionDetails().getIconUrl(), favViewHolder.ivEmotion, R.drawable.ic_ans_list_tag, false);
        } else {
            favViewHolder.rlEmotionLayout.setVisibility(View.GONE);
        }
        if (contentData.getTagDetails() != null) {
            favViewHolder.rlTagLayout.setVisibility(View.VISIBLE);
            favViewHolder.tvTagTitle.setText(contentData.getTagDetails().getName());
        } else {
            favViewHolder.rlTagLayout.setVisibility(View.GONE);
        }

        favViewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The analytics call is wrapped in its own try, so a failure while logging is only
                // printed and the entry still opens below.
                try {
                    JetAnalyticsModel jetAnalyticsModel = new JetAnalyticsModel("Interaction");
                    jetAnalyticsModel.setParam1(contentData.getReflectionDate());
                    jetAnalyticsModel.setParam4(THIS_SCREEN_NAME);
                    jetAnalyticsModel.setParam5("Diary Open");
                    jetAnalyticsModel.setParam11(ReturningClass.getStringPref(mContext, "userCode"));
                    jetAnalyticsModel.setParam12(""+ReturningClass.getStringPref(mContext, "topic"));
                    jetAnalyticsModel.setMoenageTrackEvent("On Search result click (Journal)");
                    JetAnalyticsUtility.setAnalyticsParams(mContext, jetAnalyticsModel, false);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // AddJournalEntry receives the diary flag and the reflection date as extras, which
                // is all it gets to identify the entry.
                Intent intent = new Intent(mContext, AddJournalEntry.class);
                intent.putExtra("is_diary", contentData.getIsDiary());
                intent.putExtra("selected_date", contentData.getReflectionDate());
                mContext.startActivity(intent);
            }
        });

        String answerData = contentData.getComment();

        // Applies the same first-match highlighting as the question above, this time to the answer
        // text.
        if (searchTerms != null && !searchTerms.isEmpty()) {
            int startIndex = answerData.toLowerCase(Locale.US)
                    .indexOf(searchTerms.toLowerCase(Locale.US));
            int endIndex = startIndex + searchTerms.length();

            if (startIndex != -1) {
                Spannable spannable = new SpannableString(answerData);
                ColorStateList blueColor = new ColorStateList(new int[][] { new int[] {}},
                        new int[] { Color.BLUE });
                TextAppearanceSpan highlightSpan = new TextAppearanceSpan(null,
                        Typeface.BOLD, -1, blueColor, null);
                spannable.setSpan(highlightSpan, startIndex, endIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                favViewHolder.tvAnswer.setText(spannable);
            } else {
                favViewHolder.tvAnswer.setText(answerData);
            }
        } else {
            favViewHolder.tvAnswer.setText(answerData);
        }

        // Hidden on every row, so search results always show without the "read more" link.
        favViewHolder.tvReadMore.setVisibility(View.GONE);
    }

    public class FavViewHolder extends RecyclerView.ViewHolder {
        private TextView tvDate, tvTime, tvQuestion, tvEmotionTitle, tvTagTitle, tvAnswer, tvReadMore;
        private ImageButton ibtFavourite;
        private RelativeLayout rlEmotionLayout, rlTagLayout;
        private ImageView ivEmotion;

        public FavViewHolder(@NonNull View itemView) {
            super(itemView);
            tvDate = itemView.findViewById(R.id.tvDate);
            tvTime = itemView.findViewById(R.id.tvTime);
            tvQuestion = itemView.findViewById(R.id.tvQuestion);
            tvAnswer = itemView.findViewById(R.id.tvAnswer);
            tvEmotionTitle = itemView.findViewById(R.id.tvEmotionTitle);
            tvTagTitle = itemView.findViewById(R.id.tvTagTitle);
            ibtFavourite = itemView.findViewById(R.id.ibtFavourite);
            rlEmotionLayout = itemView.findViewById(R.id.rlEmotionLayout);
            rlTagLayout = itemView.findViewById(R.id.rlTagLayout);
            ivEmotion = itemView.findViewById(R.id.ivEmotion);
            tvReadMore = itemView.findViewById(R.id.tvReadMore);
        }
    }
}
