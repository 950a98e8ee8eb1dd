/*
 * Shows an article as a RecyclerView of pieces, each drawn with one of three layouts picked from
 * which of its title and paragraph are set. getItemViewType makes the choice: title only gives a
 * bold title, paragraph only gives body text, and both or neither give a spacer.
 * onCreateViewHolder inflates the layout for that type, and onBindViewHolder works out the type
 * again and fills the single text view that layout holds; spacer rows receive no data.
 */
package in.weldalix.thinkrightme.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import in.weldalix.thinkrightme.R;
import in.weldalix.thinkrightme.models.NewsArticlesEntity;

import java.util.List;

/**
 * This class is representing the class to show news article data
 */

public class NewsArticleAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * View-type codes returned by getItemViewType and matched in onCreateViewHolder and
     * onBindViewHolder.
     */
    private static final int LAYOUT_DEFAULT_SPACE = 0;
    private static final int LAYOUT_TEXT_BOLD = 1;
    private static final int LAYOUT_TEXT_CONTENT = 2;
    private List<NewsArticlesEntity> mDataNewsArticlesEntities;
    private Context mContext;
    private LayoutInflater mLayoutInflater;
    private String scrLayoutDetailName;
    private int storeId = 0;

    public NewsArticleAdapter(Context context, List<NewsArticlesEntity> mData, String scrLayoutDetailName, int storeId) {
        mContext = context;
        this.mDataNewsArticlesEntities = mData;
        this.scrLayoutDetailName = scrLayoutDetailName;
        mLayoutInflater = LayoutInflater.from(mContext);
        this.storeId = storeId;
    }

    private NewsArticlesEntity getItem(int position) {
        return mDataNewsArticlesEntities.get(position);
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so the adapter can be built before data exists.
        return mDataNewsArticlesEntities == null ? 0 : mDataNewsArticlesEntities.size();
    }

    @Override
    public int getItemViewType(int position) {
        NewsArticlesEntity newsArticlesEntity = mDataNewsArticlesEntities.get(position);
        // A title "Intro" with a null paragraph gives 1 (bold); a null title with text gives 2; an
        // item with both set, or neither, gives 0 and is shown only as space.
        if (newsArticlesEntity.getTitleText() != null && newsArticlesEntity.getParagraph() == null) {
            return LAYOUT_TEXT_BOLD;
        } else if (newsArticlesEntity.getTitleText() == null && newsArticlesEntity.getParagraph() != null) {
            return LAYOUT_TEXT_CONTENT;
        } else {
            return LAYOUT_DEFAULT_SPACE;
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The type is recomputed from the same entity, so it matches the layout the holder was
        // created with.
        int currentLayout = getItemViewType(position);
        NewsArticleViewHolder newsArticleViewHolder = (NewsArticleViewHolder) holder;
        final NewsArticlesEntity newsArticlesEntity = getItem(position);

        // There is no case for the spacer type, so those rows bind nothing.
        switch (currentLayout) {
            case LAYOUT_TEXT_BOLD:
                // The exception is printed instead of crashing the list if setting the text fails.
                try {
                    newsArticleViewHolder.mTextBoldTitle.setText(newsArticlesEntity.getTitleText());
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            case LAYOUT_TEXT_CONTENT:
                try {
                    newsArticleViewHolder.mTextContent.setText(newsArticlesEntity.getParagraph());
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == LAYOUT_TEXT_BOLD) {
            // Inflating against the parent without attaching applies its layout params while
            // leaving attachment to RecyclerView.
            View view = mLayoutInflater.inflate(R.layout.newsarticle_text_bold, parent, false);
            return new NewsArticleViewHolder(view);
        } else if (viewType == LAYOUT_TEXT_CONTENT) {
            View view = mLayoutInflater.inflate(R.layout.newsarticle_text_content, parent, false);
            return new NewsArticleViewHolder(view);
        } else {
            View view = mLayoutInflater.inflate(R.layout.newsarticle_default_space, parent, false);
            return new NewsArticleViewHolder(view);
        }
    }

    /**
     * This class is view holder class which initializes all UI fields
     */
    public class NewsArticleViewHolder extends RecyclerView.ViewHolder {

        TextView mTextBoldTitle;
        TextView mTextContent;

        /**
         * Both lookups run for every layout; findViewById returns null for the id the inflated
         * layout lacks, so only the field matching the view type is usable.
         */
        public NewsArticleViewHolder(View view) {
            super(view);
            mTextBoldTitle = view.findViewById(R.id.text_title);
            mTextContent  = view.findViewById(R.id.text_content);
        }
    }
}
