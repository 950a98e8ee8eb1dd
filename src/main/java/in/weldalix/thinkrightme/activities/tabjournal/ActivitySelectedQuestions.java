/*
 * Shows the questions saved under the "selected_question" preference as a list and hands the
 * tapped one to SubmitAnswerActivity. onCreate parses the localized strings and the saved question
 * set from preferences with Gson, then binds a SelectedQuestionsAdapter with this activity as its
 * item listener. onItemClick reads the same list by position, forwards the question id, text,
 * user-question flag and the incoming selected_date, and closes this screen so that going back
 * skips it.
 */
package in.weldalix.thinkrightme.activities.tabjournal;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;

import in.weldalix.thinkrightme.Interfaces.ItemListListener;
import in.weldalix.thinkrightme.R;
import in.weldalix.thinkrightme.activities.BaseAppCompatActivity;
import in.weldalix.thinkrightme.adapter.journal.SelectedQuestionsAdapter;
import in.weldalix.thinkrightme.models.beans.AppStringsModel;
import in.weldalix.thinkrightme.models.journal.GuidedQuestionList;
import in.weldalix.thinkrightme.utils.ReturningClass;

public class ActivitySelectedQuestions extends BaseAppCompatActivity
        implements View.OnClickListener, ItemListListener {

    private RecyclerView rvSelectedQus;
    private ImageButton ibtClose;
    private Context mContext;
    private Gson gson;
    private TextView tvPageTitle;
    private AppStringsModel stringsModel;
    private GuidedQuestionList.Data guidedQuestion;
    private long selected_date;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_selected_questions);
        mContext = this;

        gson = new Gson();
        stringsModel = gson.fromJson(ReturningClass.getStringPref(mContext, "app_strings"), AppStringsModel.class);
        // getExtras() is not null-checked, so the launching Intent must carry extras; a missing
        // "selected_date" key gives 0, which is forwarded unchanged.
        selected_date = getIntent().getExtras().getLong("selected_date", 0);

        rvSelectedQus = findViewById(R.id.rvSelectedQus);
        tvPageTitle = findViewById(R.id.tvPageTitle);
        tvPageTitle.setText(stringsModel.getData().getChooseFromSelected());
        ibtClose = findViewById(R.id.ibtClose);
        ibtClose.setOnClickListener(this);

        guidedQuestion = gson.fromJson(ReturningClass.getStringPref(mContext, "selected_question"), GuidedQuestionList.Data.class);

        // When the preference is absent or parses to null, no adapter is set, the list stays empty
        // and onItemClick cannot be reached.
        if (guidedQuestion != null) {
            SelectedQuestionsAdapter selectedQuestionsAdapter = new SelectedQuestionsAdapter(mContext, guidedQuestion.getSelectedQues(), this);
            rvSelectedQus.setAdapter(selectedQuestionsAdapter);
        }
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.ibtClose) {
            finish();
        }
    }

    @Override
    public void onItemClick(Object object, int pos) {
        Intent intent = new Intent(mContext, SubmitAnswerActivity.class);
        // pos indexes the same list handed to the adapter, so the adapter's positions must match
        // this list's order.
        intent.putExtra("ques_id", guidedQuestion.getSelectedQues().get(pos).getId());
        intent.putExtra("ques_name", guidedQuestion.getSelectedQues().get(pos).getQuestion());
        intent.putExtra("is_user_question", guidedQuestion.getSelectedQues().get(pos).getIsUserQuestion());
        intent.putExtra("selected_date", selected_date);
        startActivity(intent);
        finish();
    }
}
