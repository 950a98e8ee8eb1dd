/*
 * Entry screen for greeting cards. It reads a parcelled page model and a title from the launching
 * intent, shows the page description and icon from that model, and sets the toolbar title. The
 * personalize button opens GreetingListActivity with the same title, and the history icon opens
 * GreetingCardHistoryActivity. inits must run first, because every later step reads the views and
 * extras it stores.
 */
package in.weldalix.thinkrightme.activities.greetings;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import in.weldalix.thinkrightme.R;
import in.weldalix.thinkrightme.models.beans.Main;
import in.weldalix.thinkrightme.utils.CommonUtility;

public class GreetingCardDashboard extends AppCompatActivity {
    // private final variables
    private final String TAG = GreetingCardDashboard.class.getSimpleName();
    // private variables
    private Context mContext;
    private Button btn_personalize;
    private Main main;
    private ImageView img_page_icon, img_greeting_history;
    private TextView tv_desc;
    private String title;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_greeting_card_dashboard);
        mContext = GreetingCardDashboard.this;

        // Runs before the listeners and the try block below, which all dereference the fields it
        // assigns.
        inits();

        // Apply ToolBar
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        // getSupportActionBar is non-null here because setSupportActionBar has just installed the
        // toolbar.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        // Displaying Title
        getSupportActionBar().setTitle(title);
        // Navigation Button click event
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
                // Called after finish so the closing screen fades out instead of using the default
                // transition.
                overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
            }
        });
        // Personalize button click event
        btn_personalize.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent _intent = new Intent(GreetingCardDashboard.this,GreetingListActivity.class);
                // The list screen shows this title as its header text.
                _intent.putExtra("content_title",title);
                startActivity(_intent);
            }
        });
        // Page History icon click event
        img_greeting_history.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent _intent = new Intent(GreetingCardDashboard.this, GreetingCardHistoryActivity.class);
                startActivity(_intent);
            }
        });

        // If main or its tab details are null, the exception is swallowed and the description and
        // icon keep their layout defaults.
        try {
            //  Display description from api response
            tv_desc.setText(main.getTabDetails().getChildPageDesc());
            //  Display Logo from api response
            CommonUtility.LoadImage(mContext, main.getTabDetails().getChildPageImageUrl(), img_page_icon, R.drawable.placeholder,true);
        } catch (Exception e) {
        }
    }

    private void inits() {
        btn_personalize = findViewById(R.id.btn_personalize);
        img_page_icon = findViewById(R.id.img_page_icon);
        img_greeting_history = findViewById(R.id.img_greeting_history);
        tv_desc = findViewById(R.id.tv_desc);
        // getExtras returns null when the intent has no extras, so a launch without them throws
        // here; the caller must supply main_page and content_title.
        main = getIntent().getExtras().getParcelable("main_page");
        title = getIntent().getExtras().getString("content_title");
    }
}
