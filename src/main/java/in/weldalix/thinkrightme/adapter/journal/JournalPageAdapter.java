/*
 * Binds journal cover pages into RecyclerView rows, one row per JournalCoverpage, showing name,
 * year, cover image, tag line and a localized "tap to open" label. The row layout has two detail
 * panels, and the constructor's isJournalAccessed flag picks which one is visible on every row.
 * The localized labels come from an AppStringsModel that the constructor parses once from a stored
 * JSON preference. Tapping a row's calendar area takes a bitmap snapshot of the rendered cover and
 * hands it, with the row position, to the JouranlListInterface callback.
 */
package in.weldalix.thinkrightme.adapter.journal;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;

import in.weldalix.thinkrightme.Interfaces.JouranlListInterface;
import in.weldalix.thinkrightme.R;
import in.weldalix.thinkrightme.activities.greetings.GreetingCardEditorActivity;
import in.weldalix.thinkrightme.models.beans.AppStringsModel;
import in.weldalix.thinkrightme.models.journal.JournalHomeModel;
import in.weldalix.thinkrightme.utils.CommonUtility;
import in.weldalix.thinkrightme.utils.JournalUtility;
import in.weldalix.thinkrightme.utils.ReturningClass;

import java.util.List;

public class JournalPageAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context mContext;
    private List<JournalHomeModel.JournalCoverpage> journalCoverpageList;
    private JouranlListInterface adapterInterface;
    /**
     * Checked against 1 on every bind: 1 shows rlDetail2 and hides rlDetail1, and any other value
     * does the reverse.
     */
    private Integer isJournalAccessed;
    private final LayoutInflater inflater;
    private final AppStringsModel stringsModel;

    public JournalPageAdapter(Context mContext, List<JournalHomeModel.JournalCoverpage> journalCoverpageList, Integer isJournalAccessed, JouranlListInterface listInterface) {
        this.mContext = mContext;
        this.journalCoverpageList = journalCoverpageList;
        this.adapterInterface = listInterface;
        this.isJournalAccessed=isJournalAccessed;
        this.inflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Parsed once here rather than per bind; onBindViewHolder then reads
        // getData().getTapToOpen() from this model for both labels of every row.
        stringsModel = new Gson().fromJson(ReturningClass.getStringPref(mContext, "app_strings"), AppStringsModel.class);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.item_journal_page, null);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder only ever creates this adapter's ViewHolder.
        ViewHolder viewHolder = (ViewHolder) holder;
        viewHolder.tvJournalName.setText(journalCoverpageList.get(position).getName());
        viewHolder.tvJournalName2.setText(journalCoverpageList.get(position).getName());
        viewHolder.txtTapOpen.setText(stringsModel.getData().getTapToOpen());
        viewHolder.txtTapOpen1.setText(stringsModel.getData().getTapToOpen());

        CommonUtility.LoadImage(mContext, journalCoverpageList.get(position).getImageUrl(), viewHolder.img_journal_cover, R.drawable.placeholder, false);
        // A non-empty tag line is wrapped in curly quotes, with a bold opening quote, through
        // Html.fromHtml. An empty one clears the text so a recycled row does not keep the previous
        // cover's tag line.
        if (!journalCoverpageList.get(position).getTagLine().isEmpty()) {
            viewHolder.tvTagLine.setText(Html.fromHtml("<font><b>\u201c</b></font>"+journalCoverpageList.get(position).getTagLine()+"<font>\u201d</font>"));
        } else {
            viewHolder.tvTagLine.setText("");
        }
        // Only the last cover gets the month image from JournalUtility.currentMonthImage(); with
        // 12 covers that is position 11, and positions 0 to 10 get ic_selected_month. The else
        // branch resets recycled rows.
        if (position == journalCoverpageList.size()-1)
        {
            viewHolder.img_selected_month.setImageResource(JournalUtility.currentMonthImage());
        }
        else
        {
            viewHolder.img_selected_month.setImageResource(R.drawable.ic_selected_month);
        }
        // String.valueOf is needed because setText with an int would be taken as a string resource
        // id rather than the year.
        viewHolder.tvYear.setText(String.valueOf(journalCoverpageList.get(position).getYear()));
        viewHolder.tvYear2.setText(String.valueOf(journalCoverpageList.get(position).getYear()));
        // The listener is attached on every bind, so it replaces the one from the view's previous
        // binding together with its captured position.
        viewHolder.rlCalendarView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Builds the drawing cache of the cover frame and copies it with createBitmap. The
                // copy is then passed through GreetingCardEditorActivity.drawableToBitmap before
                // being handed to the callback with this row's position.
                viewHolder.lyt_journal.buildDrawingCache();
                Bitmap bitmap = Bitmap.createBitmap(viewHolder.lyt_journal.getDrawingCache());
                Bitmap journalCover=GreetingCardEditorActivity.drawableToBitmap(new BitmapDrawable(bitmap));

                adapterInterface.onItemClicked(position,journalCover);

            }
        });
        if (isJournalAccessed==1)
        {
            viewHolder.rlDetail1.setVisibility(View.GONE);
            viewHolder.rlDetail2.setVisibility(View.VISIBLE);
        }
        else
        {
            viewHolder.rlDetail1.setVisibility(View.VISIBLE);
            viewHolder.rlDetail2.setVisibility(View.GONE);

        }

    }

  private void animation(RelativeLayout rl)
  {

      Animation zoomIn = AnimationUtils.loadAnimation(mContext, R.anim.zoom_in);

      zoomIn.setAnimationListener(new Animation.AnimationListener() {
          @Override
          public void onAnimationStart(Animation animation) {

          }

          @Override
          public void onAnimationEnd(Animation animation) {

          }

          @Override
          public void onAnimationRepeat(Animation animation) {

          }
      });

      rl.startAnimation(zoomIn);
  }

    private Bitmap getBitmapFromView(FrameLayout view) {
        try {
            mContext.getResources().getDisplayMetrics();
            view.measure(View.MeasureSpec.makeMeasureSpec(view.getMeasuredWidth(), View.MeasureSpec.AT_MOST),
                    View.MeasureSpec.makeMeasureSpec(view.getMeasuredHeight(), View.MeasureSpec.AT_MOST));
            view.layout(0, 0, view.getMeasuredWidth(), view.getMeasuredHeight());
            Bitmap bitmap = Bitmap.createBitmap(view.getMeasuredWidth(), view.getMeasuredHeight(),
                    Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(bitmap);
            view.draw(canvas);


            return bitmap;
        } catch (Exception ex) {

            return null;
        }
    }

    @Override
    public int getItemCount() {
        return journalCoverpageList.size();
    }

    /**
     * Holds the views of item_journal_page, looked up once per inflated row. Name, year and tap
     * label each exist twice, one copy in each detail panel, and onBindViewHolder fills both
     * copies before hiding one panel.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        private ImageView img_journal_cover;
        private ImageView img_selected_month;
        TextView tvTagLine, tvJournalName,tvJournalName2,tvYear,tvYear2,txtTapOpen,txtTapOpen1;
        RelativeLayout rlCalendarView,rlDetail1,rlDetail2;
        private FrameLayout lyt_journal;


        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            tvTagLine = itemView.findViewById(R.id.tvTagLine);
            tvJournalName = itemView.findViewById(R.id.tvJournalName);
            tvJournalName2 = itemView.findViewById(R.id.tvJournalName2);
            img_journal_cover = itemView.findViewById(R.id.img_journal_cover);
            img_selected_month = itemView.findViewById(R.id.img_selected_month);
            rlCalendarView = itemView.findViewById(R.id.rlCalendarView);
            lyt_journal  = itemView.findViewById(R.id.lyt_journal);
            tvYear = itemView.findViewById(R.id.tvYear);
            tvYear2 = itemView.findViewById(R.id.tvYear2);
            rlDetail2 = itemView.findViewById(R.id.rlDetail2);
            rlDetail1 = itemView.findViewById(R.id.rlDetail1);
            txtTapOpen = itemView.findViewById(R.id.txtTapOpen);
            txtTapOpen1 = itemView.findViewById(R.id.txtTapOpen1);


        }
    }
}
