/*
 * Shows one mantra's image and its meaning text, read from a parcelable extra under
 * "content_data". The image always comes from the first news article's thumbnail. The text uses
 * the third article's paragraph if it has one, then the second's, then the first's. A close button
 * finishes the screen.
 */
package in.weldalix.thinkrightme.activities;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import in.weldalix.thinkrightme.R;
import in.weldalix.thinkrightme.models.portlets.ContentDataPortletDetails;
import in.weldalix.thinkrightme.utils.CommonUtility;

public class MantraMeaningActivity extends BaseAppCompatActivity {

    private Context mContext;
    private ContentDataPortletDetails contentData;
    private ImageView ivMantra;
    private TextView tvMantraDetail;
    private ImageButton ibtNavigationBack;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mantra_meaning);
        mContext = MantraMeaningActivity.this;
        // getExtras() must be non-null here. If the parcelable itself is missing, contentData is
        // null and the image and text views stay empty.
        contentData = getIntent().getExtras().getParcelable("content_data");
        ivMantra = findViewById(R.id.ivMantra);
        tvMantraDetail = findViewById(R.id.tvMantraDetail);
        ibtNavigationBack = findViewById(R.id.ibtNavigationBack);
        ibtNavigationBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        if (contentData != null) {
            // Outside the try, so the article list must hold at least one item; an empty list
            // throws IndexOutOfBoundsException here and the screen fails to open.
            CommonUtility.LoadImage(mContext, contentData.getEntities().getNewsArticles().get(0).getMediaThumbUrl(),
                    ivMantra, R.drawable.placeholder, false);
            try {
                // With fewer than three articles, get(2) throws and control jumps to the catch
                // block. With three or more, a null third article or paragraph falls through to
                // the second, then to the first.
                if (contentData.getEntities().getNewsArticles().get(2) != null && contentData.getEntities().getNewsArticles().get(2).getParagraph() != null) {
                    tvMantraDetail.setText(contentData.getEntities().getNewsArticles().get(2).getParagraph());
                } else {
                    if (contentData.getEntities().getNewsArticles().get(1) != null && contentData.getEntities().getNewsArticles().get(1).getParagraph() != null) {
                        tvMantraDetail.setText(contentData.getEntities().getNewsArticles().get(1).getParagraph());
                    } else if (contentData.getEntities().getNewsArticles().get(0) != null) {
                        tvMantraDetail.setText(contentData.getEntities().getNewsArticles().get(0).getParagraph());
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
                // The size check keeps get(1) from throwing again. For example, a list of two
                // articles shows the second's paragraph and a list of one shows the first's.
                if (contentData.getEntities().getNewsArticles().size() > 1 && contentData.getEntities().getNewsArticles().get(1) != null) {
                    tvMantraDetail.setText(contentData.getEntities().getNewsArticles().get(1).getParagraph());
                } else if (contentData.getEntities().getNewsArticles().get(0) != null) {
                    tvMantraDetail.setText(contentData.getEntities().getNewsArticles().get(0).getParagraph());
                }
            }
        }
    }
}
