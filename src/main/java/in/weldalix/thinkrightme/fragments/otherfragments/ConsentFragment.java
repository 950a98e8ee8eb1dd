/*
 * Shows the consent screen by reading the app config and app strings, stored as JSON preferences,
 * then tailoring the residency question to the device time zone and building the consent text with
 * three tappable phrases. The terms and privacy phrases open CommonWebViewActivity with URLs from
 * the config, but only when CommonUtility reports a connection. The personal-data phrase opens a
 * dialog that lists five data items through the nested PItem and ListAdapter. Toggling the radio
 * button saves eu_resident as 1 or 0. onCreateView must fill mContext, beanAppConfig and
 * stringsModel before setDefaultInitilizationGDPR runs, because every later step reads them.
 */
package in.weldalix.thinkrightme.fragments.otherfragments;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Spannable;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.google.gson.Gson;

import in.weldalix.thinkrightme.R;
import in.weldalix.thinkrightme.activities.otheractivity.CommonWebViewActivity;
import in.weldalix.thinkrightme.databinding.ActivityConsentBinding;
import in.weldalix.thinkrightme.models.beans.AppStringsModel;
import in.weldalix.thinkrightme.models.beans.BeanAppConfig;
import in.weldalix.thinkrightme.utils.ApplicationConstants;
import in.weldalix.thinkrightme.utils.CommonUtility;
import in.weldalix.thinkrightme.utils.ReturningClass;
import in.weldalix.thinkrightme.utils.TimeUtility;

import java.util.ArrayList;
import java.util.List;

public class ConsentFragment extends Fragment {
    private Button mBtnAgree;

    /**
     * Parsed from the app_config preference in onCreateView and read only when the terms or
     * privacy phrase is tapped.
     */
    private BeanAppConfig beanAppConfig;
    private Context mContext;
    private TextView mTxtPrivacyConsent, tvResident;
    private Gson gson;
    private TextView tvEUText;
    private RadioButton radio_eu_user;
    /**
     * Parsed from the app_strings preference and supplies every label and question. If the
     * preference is absent, Gson yields null, and each later getData() call throws into its
     * method's catch block.
     */
    private AppStringsModel stringsModel;

    public ConsentFragment() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // Inflated through data binding so that the layout can read the strings model set below.
        ActivityConsentBinding binding = DataBindingUtil.inflate(inflater, R.layout.activity_consent, container, false);
        View view = binding.getRoot();

        super.onCreate(savedInstanceState);
        mBtnAgree = view.findViewById(R.id.btnEUResident);
        mTxtPrivacyConsent = view.findViewById(R.id.txt_privacy_consent);
        tvResident = view.findViewById(R.id.tvResident);
        tvEUText = view.findViewById(R.id.tvEUText);
        radio_eu_user = view.findViewById(R.id.radio_eu_user);
        gson = new Gson();

        // The hosting activity serves as the context for preferences, the dialog, intents and the
        // connectivity check, and the radio listener reads it back through getFragmentContext.
        mContext = getActivity();
        beanAppConfig = gson.fromJson(ReturningClass.getStringPref(getActivity(), "app_config"), BeanAppConfig.class);
        stringsModel = gson.fromJson(ReturningClass.getStringPref(mContext, "app_strings"),
                AppStringsModel.class);
        binding.setStringModel(stringsModel);
        // Runs only after stringsModel is parsed, since every branch inside reads labels from it.
        setDefaultInitilizationGDPR();
        radio_eu_user.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                // b is the new checked state, stored as 1 when checked and 0 when cleared.
                if (b) {
                    ReturningClass.setIntPref(getFragmentContext(ConsentFragment.this), "eu_resident", 1);

                } else {
                    ReturningClass.setIntPref(getFragmentContext(ConsentFragment.this), "eu_resident", 0);
                }

            }
        });

        return view;
    }

    /**
     * Picks the residency question from the time-zone id, then builds the clickable consent text.
     * Any exception is printed and leaves the views as inflated.
     */
    private void setDefaultInitilizationGDPR() {
        try {
            String localTimeZone = TimeUtility.getCurrentTimeZoneId();
            // A zone id such as "Europe/Berlin" shows the EU note and the EU question.
            // "America/Los_Angeles" hides the EU note and shows the California question. Any other
            // zone hides both views.
            if (localTimeZone.contains("Europe")) {
                tvEUText.setVisibility(View.VISIBLE);
                tvEUText.setText(stringsModel.getData().getKeyEU());
                tvResident.setText(stringsModel.getData().geteUQuestion());
            } else if (localTimeZone.contains("America/Los_Angeles")) {
                tvEUText.setVisibility(View.GONE);
                tvResident.setText(stringsModel.getData().getcAQuestion());
            } else {
                tvResident.setVisibility(View.GONE);
                tvEUText.setVisibility(View.GONE);
            }
            // Strips literal <u> and </u> tags so the span offsets are measured on the text
            // actually shown. For example, "<u>Terms</u> apply" becomes "Terms apply", with Terms
            // at 0 to 5.
            String tmcpptext = stringsModel.getData().getgDPRTermsText().replaceAll("<u>", "").replaceAll("</u>", "");
            spannablePrivacyPersonaldataClickListener(mContext, tmcpptext);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The dialog ignores back presses and outside touches, so the OK view is the only way to close
     * it.
     */
    private void showPopUpPersonalData() {
        try {
            Dialog dialog_gdpr = new Dialog(mContext);
            dialog_gdpr.setCancelable(false);
            dialog_gdpr.setCanceledOnTouchOutside(false);
            dialog_gdpr.setContentView(R.layout.dialog_gdpr_personal);
            TextView txtOk = dialog_gdpr.findViewById(R.id.btn_ok);
            ListView list = dialog_gdpr.findViewById(R.id.list_checklist);

            // A raw ArrayList handed to the adapter as List<PItem>. Its five rows take titles from
            // the strings model and fixed English subtitles, the last one naming content rather
            // than profile use.
            ArrayList pItemList = new ArrayList();
            pItemList.add(new PItem(stringsModel.getData().getpDParam1(), "We will be collecting this data for creating/managing your profile"));
            pItemList.add(new PItem(stringsModel.getData().getpDParam2(), "We will be collecting this data for creating/managing your profile"));
            pItemList.add(new PItem(stringsModel.getData().getpDParam3(), "We will be collecting this data for creating/managing your profile"));
            pItemList.add(new PItem(stringsModel.getData().getpDParam4(), "We will be collecting this data for creating/managing your profile"));
            pItemList.add(new PItem(stringsModel.getData().getpDParam5(), "We will be collecting this data for serving you better content"));
            ListAdapter adapter = new ListAdapter(mContext, R.layout.item_gdpr_personal_data, pItemList);
            list.setAdapter(adapter);
            txtOk.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    dialog_gdpr.dismiss();
                }
            });
            dialog_gdpr.show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public class PItem {
        String title, subtitle;

        public PItem(String title, String subtitle) {
            this.title = title;
            this.subtitle = subtitle;
        }

        public String getSubtitle() {
            return subtitle;
        }

        public String getTitle() {
            return title;
        }

        public void setSubtitle(String subtitle) {
            this.subtitle = subtitle;
        }

        public void setTitle(String title) {
            this.title = title;
        }
    }

    /**
     * Binds each PItem to a row of the given layout, filling tv_title and tv_message.
     */
    public class ListAdapter extends ArrayAdapter<PItem> {
        private Context mContext;
        private int resourceLayout;


        public ListAdapter(Context context, int resource, List<PItem> items) {
            super(context, resource, items);
            this.resourceLayout = resource;
            this.mContext = context;

        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {

            View v = convertView;
            TextView tvTitle, tvMsg;

            // Recycled rows arrive in convertView, and a new row is inflated only when there is
            // none to reuse.
            if (v == null) {
                LayoutInflater vi = LayoutInflater.from(mContext);
                v = vi.inflate(resourceLayout, null);
            }

            PItem p = getItem(position);

            // A null item leaves a recycled row showing its previous text.
            if (p != null) {

                tvTitle = (TextView) v.findViewById(R.id.tv_title);
                tvMsg = (TextView) v.findViewById(R.id.tv_message);
                tvTitle.setText(p.getTitle());
                tvMsg.setText(p.getSubtitle());
            }

            return v;

        }
    }


    /**
     * Finds the terms, privacy and personal-data phrases inside text and attaches a ClickableSpan
     * to each, then shows the result as a tappable TextView.
     */
    private void spannablePrivacyPersonaldataClickListener(Context context, String text) {
        try {
            String underlinePersonalData = stringsModel.getData().getUnderlinePersonalData();
            String underlinePrivacy = stringsModel.getData().getUnderlinePrivacy();
            String underlineTerms = stringsModel.getData().getUnderlineTerms();

            // Each bound is computed in its own guard because indexOf(null) throws. A null phrase
            // therefore leaves both bounds at 0 and gives an empty span. For example, text "Read
            // Terms" with phrase "Terms" gives start 5 and end 10.
            int startTerm = 0;
            try {
                startTerm = text.indexOf(underlineTerms);
            } catch (Exception e) {
            }
            int endTerm = 0;
            try {
                endTerm = text.indexOf(underlineTerms) + underlineTerms.length();
            } catch (Exception e) {
            }

            int startPrivacy = 0;
            try {
                startPrivacy = text.indexOf(underlinePrivacy);
            } catch (Exception e) {
            }
            int endPrivacy = 0;
            try {
                endPrivacy = text.indexOf(underlinePrivacy) + underlinePrivacy.length();
            } catch (Exception e) {
            }

            int startPersData = 0;
            try {
                startPersData = text.indexOf(underlinePersonalData);
            } catch (Exception e) {
            }
            int endPersData = 0;
            try {
                endPersData = text.indexOf(underlinePersonalData) + underlinePersonalData.length();
            } catch (Exception e) {
            }

            // If a phrase is absent, indexOf returns -1. setSpan below then rejects the negative
            // start, and the outer catch shows the plain text instead.
            Spannable s = Spannable.Factory.getInstance().newSpannable(text);
            s.setSpan(new ClickableSpan() {
                @Override
                public void onClick(View widget) {
                    // When offline, a tap on the link does nothing.
                    if (CommonUtility.isConnected(context)) {
                        Intent webIntent = new Intent(context, CommonWebViewActivity.class);
                        // The URL is looked up at tap time, and the tapped phrase becomes the web
                        // screen's toolbar title.
                        webIntent.putExtra("weburl", getBeanAppConfig(ConsentFragment.this).getData().getHelpUrls().getTermsUrl());
                        webIntent.putExtra(ApplicationConstants.TOOLBAR_TITLE, underlineTerms);
                        startActivity(webIntent);
                    }

                }
            }, startTerm, endTerm, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

            s.setSpan(new ClickableSpan() {
                public void onClick(View widget) {
                    openPersonalDataPopUp(ConsentFragment.this);

                }
            }, startPersData, endPersData, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

            s.setSpan(new ClickableSpan() {
                @Override
                public void onClick(View widget) {
                    if (CommonUtility.isConnected(context)) {
                        Intent webIntent = new Intent(context, CommonWebViewActivity.class);
                        webIntent.putExtra("weburl", getBeanAppConfig(ConsentFragment.this).getData().getHelpUrls().getPrivacyUrl());
                        webIntent.putExtra(ApplicationConstants.TOOLBAR_TITLE, underlinePrivacy);
                        startActivity(webIntent);
                    }
                }
            }, startPrivacy, endPrivacy, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

            mTxtPrivacyConsent.setText(s);
            // Without LinkMovementMethod the TextView would not pass taps to the ClickableSpans.
            mTxtPrivacyConsent.setMovementMethod(LinkMovementMethod.getInstance());
        } catch (Exception e) {
            // Falls back to the unlinked text whenever building the spans fails.
            mTxtPrivacyConsent.setText(text);
            e.printStackTrace();
        }
    }

    /**
     * Static accessors let the anonymous listeners reach this instance's private state by passing
     * ConsentFragment.this.
     */
    public static Context getFragmentContext(ConsentFragment consentFragment) {
        return consentFragment.mContext;
    }

    public static BeanAppConfig getBeanAppConfig(ConsentFragment consentFragment) {
        return consentFragment.beanAppConfig;
    }

    public static void openPersonalDataPopUp(ConsentFragment consentFragment) {
        consentFragment.showPopUpPersonalData();
    }
}
