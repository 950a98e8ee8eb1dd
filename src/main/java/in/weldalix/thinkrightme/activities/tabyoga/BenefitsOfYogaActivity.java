/*
 * Shows one yoga info page passed in as a Main parcel under "main_page". The page's display name
 * goes in the toolbar, its child page description is rendered as HTML in a WebView, and its page
 * icon is shown as an image. When the page also carries a child page image URL, a play icon is
 * shown over the image, and tapping the image opens ExoVideoActivity with that URL and the same
 * Main. All setup runs once in onCreate, and the two static accessors let the anonymous click
 * listener read the activity's context and page.
 */
package in.weldalix.thinkrightme.activities.tabyoga;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Base64;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.facebook.drawee.view.SimpleDraweeView;

import in.weldalix.thinkrightme.R;
import in.weldalix.thinkrightme.activities.tabhome.ExoVideoActivity;
import in.weldalix.thinkrightme.models.beans.Main;

public class BenefitsOfYogaActivity extends AppCompatActivity {


    private SimpleDraweeView imgContent;
    private Context mContext;
    private Main mainPage;
    private ImageView ibtNavigationBack;
    private TextView tvToolbarTitle;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_benefits_of_yoga);

        mContext = this;
        imgContent = findViewById(R.id.imgContent);
        tvToolbarTitle = findViewById(R.id.tvToolbarTitle);
        ibtNavigationBack = findViewById(R.id.ibtNavigationBack);
        ibtNavigationBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // The launching intent must carry extras. A null page leaves the toolbar title and the
        // content views as the layout defines them.
        mainPage = getIntent().getExtras().getParcelable("main_page");
        if (mainPage != null) {
            tvToolbarTitle.setText(mainPage.getPageDisplayName());

            // The WebView is set up only for a non-empty description, so an empty description
            // leaves it blank.
            if (mainPage.getTabDetails().getChildPageDesc() != null && !mainPage.getTabDetails().getChildPageDesc().isEmpty()) {
                WebView browser = (WebView) findViewById(R.id.webviewBenefitsOfYoga);
                WebSettings webSettings = browser.getSettings();
                webSettings.setJavaScriptEnabled(true);
                // The HTML description is passed to the WebView as base64 data
                byte[] data = mainPage.getTabDetails().getChildPageDesc().getBytes();
                String base64 = Base64.encodeToString(data, Base64.NO_PADDING);
                browser.loadData(base64, "text/html", "base64");
            }

            // Without a page icon the whole video block is hidden and no click listener is
            // attached, so a child page URL is never offered, even if one is present.
            if (mainPage.getTabDetails().getPageIcon() != null && !mainPage.getTabDetails().getPageIcon().isEmpty()) {
                Uri uri = Uri.parse(mainPage.getTabDetails().getPageIcon());
                imgContent.setImageURI(uri);
                // The play icon shows only when tapping leads somewhere, which is when a child
                // page URL exists.
                if (mainPage.getTabDetails().getChildPageImageUrl() != null && !mainPage.getTabDetails().getChildPageImageUrl().isEmpty()) {
                    findViewById(R.id.ic_play_image).setVisibility(View.VISIBLE);
                } else {
                    findViewById(R.id.ic_play_image).setVisibility(View.GONE);
                }

                imgContent.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The URL is checked again at tap time, and a tap with an empty URL does
                        // nothing.
                        if (getMainPage(BenefitsOfYogaActivity.this).getTabDetails().getChildPageImageUrl() != null && !getMainPage(BenefitsOfYogaActivity.this).getTabDetails().getChildPageImageUrl().isEmpty()) {
                            Intent intent = new Intent(getContext(BenefitsOfYogaActivity.this), ExoVideoActivity.class);
                            intent.putExtra("url", getMainPage(BenefitsOfYogaActivity.this).getTabDetails().getChildPageImageUrl());
                            intent.putExtra("main_page", getMainPage(BenefitsOfYogaActivity.this));
                            startActivity(intent);
                        }

                    }
                });


            } else {
                findViewById(R.id.lyt_video).setVisibility(View.GONE);
                findViewById(R.id.ic_play_image).setVisibility(View.GONE);
            }

        }


    }

    public static Context getContext(BenefitsOfYogaActivity benefitsOfYogaActivity) {
        return benefitsOfYogaActivity.mContext;
    }

    public static Main getMainPage(BenefitsOfYogaActivity benefitsOfYogaActivity) {
        return benefitsOfYogaActivity.mainPage;
    }
}
