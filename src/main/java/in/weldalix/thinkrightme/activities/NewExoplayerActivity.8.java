package in.weldalix.thinkrightme.activities;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import com.google.android.exoplayer2.Player;
import in.weldalix.thinkrightme.databinding.ActivityNewExoplayerBinding;
import in.weldalix.thinkrightme.models.JetAnalyticsModel;
import in.weldalix.thinkrightme.models.beans.AppStringsModel;
import in.weldalix.thinkrightme.utils.AppBasedUtility;
import in.weldalix.thinkrightme.utils.CommonUtility;
import in.weldalix.thinkrightme.utils.JetAnalyticsUtility;
import in.weldalix.thinkrightme.utils.ReturningClass;

public class NewExoplayerActivity extends BaseAppCompatActivity implements Player.Listener, View.OnClickListener {
    private Context mContext;
    private ActivityNewExoplayerBinding binding;
    private TextView tvTriviaTextCenter;
    private LinearLayout llButtonControl;
    private String mWarmupTime ;
    private String mSilenceTime ;
    private AppStringsModel stringsModel;
    /**
     * These hold the pending selection as a string of seconds ("0", "3", "10", "30" or "60").
     * Until Apply they can differ from the stored mWarmupTime and mSilenceTime.
     */
    String warmUptime="";
    String silenceTime="";



    // Sets up the warm-up and silence settings panel and its click handlers.
    private void setWarmUpData() {
        // Stored values are read fresh on each call, so reopening the panel starts from the last
        // applied choice rather than from an unapplied tap.
        mWarmupTime           =   ReturningClass.getStringPref(mContext, "pref_warmup_time"  );
        mSilenceTime          =   ReturningClass.getStringPref(mContext, "pref_silence_time"  );
        binding.btnWarmUPApply.setText(stringsModel.getData().getPlayerSetttingApply());
        binding.tvWarmUpTitle.setText(stringsModel.getData().getWarmTime());
        binding.tvSilenceTitle.setText(stringsModel.getData().getSilenceMeditation());
        binding.tvWarmUpSubTitle.setText(stringsModel.getData().getPlayerSetttingSubtitle());
        binding.tvSilenceSubTitle.setText(stringsModel.getData().getPlayerSetttingSubtitle());
        binding.btnWarmUPApply.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The player-side values are set before persisting, so the current session uses
                // the new times immediately.
                setWarmupTime(NewExoplayerActivity.this,warmUptime);
                setSilenceTime(NewExoplayerActivity.this, silenceTime);
                // These writes become mWarmupTime and mSilenceTime the next time setWarmUpData
                // runs, which is how the panel reopens on the applied choice.
                ReturningClass.setStringPref(getContext(NewExoplayerActivity.this), "pref_warmup_time", warmUptime);
                ReturningClass.setStringPref(getContext(NewExoplayerActivity.this), "pref_silence_time", silenceTime);
                getBinding(NewExoplayerActivity.this).llSettingView.setVisibility(View.GONE);
                // The settings are applied and stored before this block, so a failure while
                // building the analytics event cannot undo or skip them.
                try{
                    JetAnalyticsModel jetAnalyticsModel=new JetAnalyticsModel("Interaction");
                    jetAnalyticsModel.setParam2(warmUptime);
                    jetAnalyticsModel.setParam3(silenceTime );
                    jetAnalyticsModel.setParam4("SCR_Audio_Player");
                    jetAnalyticsModel.setParam5("Apply");
                    // The singer list may be missing or empty. In that case param6 is left unset
                    // and only the first singer is ever reported.
                    if (getFeed(NewExoplayerActivity.this).getMetadata()!=null && getFeed(NewExoplayerActivity.this).getMetadata().getSinger()!=null && getFeed(NewExoplayerActivity.this).getMetadata().getSinger().size()>0){
                        jetAnalyticsModel.setParam6(getFeed(NewExoplayerActivity.this).getMetadata().getSinger().get(0)+"");
                    }
                    jetAnalyticsModel.setParam7(getFeed(NewExoplayerActivity.this).getPortletTitle()+"");
                    jetAnalyticsModel.setParam8(getFeed(NewExoplayerActivity.this).getContentTitle()+"");
                    jetAnalyticsModel.setParam9(getAnalyticsParam9(NewExoplayerActivity.this));
                    // If a preference lookup yields null, the + "" concatenation sends the text
                    // "null" rather than a null value.
                    jetAnalyticsModel.setParam11(ReturningClass.getStringPref(getContext(NewExoplayerActivity.this), "userCode")+ "");
                    String intent_interest= ReturningClass.getStringPref(getContext(NewExoplayerActivity.this),"topic");
                    jetAnalyticsModel.setParam12(intent_interest+ "");
                    jetAnalyticsModel.setMoenageTrackEvent("On_Apply_Button_Click");
                    JetAnalyticsUtility.setAnalyticsParams(getContext(NewExoplayerActivity.this),jetAnalyticsModel, false);
                }catch (Exception e){
                    e.printStackTrace();
                }
            }
        });
        binding.ibtsettingClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Closing without applying restores the control bar that the settings panel
                // covers.
                getBinding(NewExoplayerActivity.this).llSettingView.setVisibility(View.GONE);
                getBinding(NewExoplayerActivity.this).llButtonControl.setVisibility(View.VISIBLE);
            }
        });

        binding.ibtSugessionClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getBinding(NewExoplayerActivity.this).llSuggetion.setVisibility(View.GONE);
                getBinding(NewExoplayerActivity.this).llButtonControl.setVisibility(View.VISIBLE);
                getBinding(NewExoplayerActivity.this).ibtClose.setVisibility(View.VISIBLE);
                // The centred trivia text comes back only when a trivia title exists and is not
                // empty.
                if (getTriviaTitle(NewExoplayerActivity.this)!=null && !getTriviaTitle(NewExoplayerActivity.this).isEmpty()) {
                    getBinding(NewExoplayerActivity.this).tvTriviaTextCenter.setVisibility(View.VISIBLE);
                }
            }
        });

        // The empty listener makes the control bar clickable, so taps on it are consumed instead
        // of reaching views underneath.
        binding.llButtonControl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });
        binding.ibtSetting.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // News content opens a separate screen instead of the settings panel, and only
                // when isValidSubscriber returns 2. Any other result shows the unlock dialog.
                if (getFeed(NewExoplayerActivity.this).getContentType().equalsIgnoreCase("news")) {
                    if (CommonUtility.isValidSubscriber(getContext(NewExoplayerActivity.this)) == 2) {
                        // Playback is paused before leaving for the next screen, and only when a
                        // player exists.
                        if (getPlayer(NewExoplayerActivity.this) != null) {
                            getPlayer(NewExoplayerActivity.this).pause();
                        }
                        Intent mIntent=new Intent(getContext(NewExoplayerActivity.this),PersonaliseAffirmationCategoryListActivity.class);
                        mIntent.putExtra("portlet_id",getFeed(NewExoplayerActivity.this).getPortletId());
                        mIntent.putExtra("content_id",getFeed(NewExoplayerActivity.this).getId());
                        mIntent.putExtra("isFromPlayer",true);
                        startActivity(mIntent);
                    } else {
                        AppBasedUtility.showUnlockContentDialog(getContext(NewExoplayerActivity.this), NewExoplayerActivity.getStringsModel(NewExoplayerActivity.this), false, 1);
                    }
                }else {
                    getBinding(NewExoplayerActivity.this).llSettingView.setVisibility(View.VISIBLE);
                    triggerSetWarmUpData(NewExoplayerActivity.this);

                    // The "Popup Visit" event is sent only when the settings panel is actually
                    // shown, never on the news branch.
                    try {
                        JetAnalyticsModel jetAnalyticsModel = new JetAnalyticsModel("Popup Visit");
                        // The values reported here are the pending selections at the time the
                        // panel opens.
                        jetAnalyticsModel.setParam2(warmUptime);
                        jetAnalyticsModel.setParam3(silenceTime);
                        jetAnalyticsModel.setParam4("SCR_Audio_Player");
                        jetAnalyticsModel.setParam5("Popup");
                        if (getFeed(NewExoplayerActivity.this).getMetadata()!=null && getFeed(NewExoplayerActivity.this).getMetadata().getSinger()!=null && getFeed(NewExoplayerActivity.this).getMetadata().getSinger().size()>0){
                            jetAnalyticsModel.setParam6(getFeed(NewExoplayerActivity.this).getMetadata().getSinger().get(0)+"");
                        }
                        jetAnalyticsModel.setParam7(getFeed(NewExoplayerActivity.this).getPortletTitle()+"");
                        jetAnalyticsModel.setParam8(getFeed(NewExoplayerActivity.this).getContentTitle()+"");
                        jetAnalyticsModel.setParam9(getAnalyticsParam9(NewExoplayerActivity.this));
                        jetAnalyticsModel.setParam11(ReturningClass.getStringPref(getContext(NewExoplayerActivity.this), "userCode") + "");
                        String intent_interest = ReturningClass.getStringPref(getContext(NewExoplayerActivity.this), "topic");
                        jetAnalyticsModel.setParam12(intent_interest + "");
                        jetAnalyticsModel.setMoenageTrackEvent("On_WU&ES_Dialog_Shown");
                        JetAnalyticsUtility.setAnalyticsParams(getContext(NewExoplayerActivity.this), jetAnalyticsModel, false);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                // This "Interaction" event is sent on every settings tap, on both the news and the
                // non-news branch.
                try{
                    JetAnalyticsModel jetAnalyticsModel=new JetAnalyticsModel("Interaction");
                    // On the news branch these fields still carry whatever selection was last made
                    // in the panel.
                    jetAnalyticsModel.setParam2(warmUptime);
                    jetAnalyticsModel.setParam3(silenceTime);
                    jetAnalyticsModel.setParam4("SCR_Audio_Player");
                    jetAnalyticsModel.setParam5("Settings");

                    if (getFeed(NewExoplayerActivity.this).getMetadata()!=null && getFeed(NewExoplayerActivity.this).getMetadata().getSinger()!=null && getFeed(NewExoplayerActivity.this).getMetadata().getSinger().size()>0){
                        jetAnalyticsModel.setParam6(getFeed(NewExoplayerActivity.this).getMetadata().getSinger().get(0)+"");
                    }

                    jetAnalyticsModel.setParam7(getFeed(NewExoplayerActivity.this).getPortletTitle()+"");
                    jetAnalyticsModel.setParam8(getFeed(NewExoplayerActivity.this).getContentTitle()+"");
                    jetAnalyticsModel.setParam9(getAnalyticsParam9(NewExoplayerActivity.this));
                    jetAnalyticsModel.setParam11(ReturningClass.getStringPref(getContext(NewExoplayerActivity.this), "userCode")+ "");
                    String intent_interest= ReturningClass.getStringPref(getContext(NewExoplayerActivity.this),"topic");
                    jetAnalyticsModel.setParam12(intent_interest+ "");
                    jetAnalyticsModel.setMoenageTrackEvent("On_Settings_Button_Click");
                    JetAnalyticsUtility.setAnalyticsParams(getContext(NewExoplayerActivity.this),jetAnalyticsModel, false);
                }catch (Exception e){
                    e.printStackTrace();
                }
            }
        });
        // An empty stored value and "3" both select the 3-second default. Any other value outside
        // 0, 10, 30 and 60 matches no branch, so warmUptime keeps whatever it held before and no
        // warm-up option is highlighted.
        if (!mWarmupTime.isEmpty() && !mWarmupTime.equals("3")) {
            if (mWarmupTime.equals("0")) {
                warmUptime="0";
                // The chosen option's view is passed first and the other four follow. Every call
                // here and in the tap handlers keeps that order.
                setWarmUPBackground(binding.tvWarmUp0Sec, binding.tvWarmUp3Sec, binding.tvWarmUp10Sec, binding.tvWarmUp30Sec, binding.tvWarmUp60Sec);
            } else if (mWarmupTime.equals("10")) {
                warmUptime = "10";
                setWarmUPBackground(binding.tvWarmUp10Sec, binding.tvWarmUp3Sec, binding.tvWarmUp0Sec, binding.tvWarmUp30Sec, binding.tvWarmUp60Sec);
            } else if (mWarmupTime.equals("30")) {
                warmUptime = "30";
                setWarmUPBackground(binding.tvWarmUp30Sec, binding.tvWarmUp3Sec, binding.tvWarmUp0Sec, binding.tvWarmUp10Sec, binding.tvWarmUp60Sec);
            } else if (mWarmupTime.equals("60")) {
                warmUptime = "60";
                setWarmUPBackground(binding.tvWarmUp60Sec, binding.tvWarmUp3Sec, binding.tvWarmUp0Sec, binding.tvWarmUp10Sec, binding.tvWarmUp30Sec);
            }
        } else {
            warmUptime = "3";
            setWarmUPBackground(binding.tvWarmUp3Sec, binding.tvWarmUp0Sec, binding.tvWarmUp10Sec, binding.tvWarmUp30Sec, binding.tvWarmUp60Sec);
        }
        // Taps only change the pending value and the highlight. Nothing is written to preferences
        // until Apply, so closing the panel discards the choice.
        binding.tvWarmUp0Sec.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                warmUptime = "0";
                triggerSetWarmUPBackground(NewExoplayerActivity.this, getBinding(NewExoplayerActivity.this).tvWarmUp0Sec, getBinding(NewExoplayerActivity.this).tvWarmUp3Sec, getBinding(NewExoplayerActivity.this).tvWarmUp10Sec, getBinding(NewExoplayerActivity.this).tvWarmUp30Sec, getBinding(NewExoplayerActivity.this).tvWarmUp60Sec);
            }
        });
        binding.tvWarmUp3Sec.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                warmUptime = "3";
                triggerSetWarmUPBackground(NewExoplayerActivity.this, getBinding(NewExoplayerActivity.this).tvWarmUp3Sec, getBinding(NewExoplayerActivity.this).tvWarmUp0Sec, getBinding(NewExoplayerActivity.this).tvWarmUp10Sec, getBinding(NewExoplayerActivity.this).tvWarmUp30Sec, getBinding(NewExoplayerActivity.this).tvWarmUp60Sec);
            }
        });
        binding.tvWarmUp10Sec.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                warmUptime = "10";
                triggerSetWarmUPBackground(NewExoplayerActivity.this, getBinding(NewExoplayerActivity.this).tvWarmUp10Sec, getBinding(NewExoplayerActivity.this).tvWarmUp0Sec, getBinding(NewExoplayerActivity.this).tvWarmUp3Sec, getBinding(NewExoplayerActivity.this).tvWarmUp30Sec, getBinding(NewExoplayerActivity.this).tvWarmUp60Sec);
            }
        });
        binding.tvWarmUp30Sec.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                warmUptime = "30";
                triggerSetWarmUPBackground(NewExoplayerActivity.this, getBinding(NewExoplayerActivity.this).tvWarmUp30Sec, getBinding(NewExoplayerActivity.this).tvWarmUp0Sec, getBinding(NewExoplayerActivity.this).tvWarmUp10Sec, getBinding(NewExoplayerActivity.this).tvWarmUp3Sec, getBinding(NewExoplayerActivity.this).tvWarmUp60Sec);
            }
        });
        binding.tvWarmUp60Sec.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                warmUptime = "60";
                triggerSetWarmUPBackground(NewExoplayerActivity.this, getBinding(NewExoplayerActivity.this).tvWarmUp60Sec, getBinding(NewExoplayerActivity.this).tvWarmUp0Sec, getBinding(NewExoplayerActivity.this).tvWarmUp10Sec, getBinding(NewExoplayerActivity.this).tvWarmUp30Sec, getBinding(NewExoplayerActivity.this).tvWarmUp3Sec);
            }
        });

        // Same rule as warm-up: empty or "3" falls back to 3 seconds, and an unrecognised value
        // leaves silenceTime unchanged with nothing highlighted.
        if (!mSilenceTime.isEmpty() && !mSilenceTime.equals("3")) {
            if (mSilenceTime.equals("0")) {
                silenceTime="0";
                // Silence options reuse the warm-up highlighting routine with the same argument
                // order, chosen view first.
                setWarmUPBackground(binding.tvSilence0Sec, binding.tvSilence3Sec, binding.tvSilence10Sec, binding.tvSilence30Sec, binding.tvSilence60Sec);
            } else if (mSilenceTime.equals("10")) {
                silenceTime="10";
                setWarmUPBackground(binding.tvSilence10Sec, binding.tvSilence0Sec, binding.tvSilence3Sec, binding.tvSilence30Sec, binding.tvSilence60Sec);
            } else if (mSilenceTime.equals("30")) {
                silenceTime="30";
                setWarmUPBackground(binding.tvSilence30Sec, binding.tvSilence0Sec, binding.tvSilence10Sec, binding.tvSilence3Sec, binding.tvSilence60Sec);
            } else if (mSilenceTime.equals("60")) {
                silenceTime="60";
                setWarmUPBackground(binding.tvSilence60Sec, binding.tvSilence0Sec, binding.tvSilence10Sec, binding.tvSilence3Sec, binding.tvSilence30Sec);
            }
        } else {
            silenceTime = "3";
            setWarmUPBackground(binding.tvSilence3Sec, binding.tvSilence0Sec, binding.tvSilence10Sec, binding.tvSilence30Sec, binding.tvSilence60Sec);
        }
        binding.tvSilence0Sec.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                silenceTime = "0";
                triggerSetWarmUPBackground(NewExoplayerActivity.this, getBinding(NewExoplayerActivity.this).tvSilence0Sec, getBinding(NewExoplayerActivity.this).tvSilence3Sec, getBinding(NewExoplayerActivity.this).tvSilence10Sec, getBinding(NewExoplayerActivity.this).tvSilence30Sec, getBinding(NewExoplayerActivity.this).tvSilence60Sec);
            }
        });
        binding.tvSilence3Sec.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                silenceTime = "3";
                triggerSetWarmUPBackground(NewExoplayerActivity.this, getBinding(NewExoplayerActivity.this).tvSilence3Sec, getBinding(NewExoplayerActivity.this).tvSilence0Sec, getBinding(NewExoplayerActivity.this).tvSilence10Sec, getBinding(NewExoplayerActivity.this).tvSilence30Sec, getBinding(NewExoplayerActivity.this).tvSilence60Sec);
            }
        });
        binding.tvSilence10Sec.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                silenceTime = "10";
                triggerSetWarmUPBackground(NewExoplayerActivity.this, getBinding(NewExoplayerActivity.this).tvSilence10Sec, getBinding(NewExoplayerActivity.this).tvSilence0Sec, getBinding(NewExoplayerActivity.this).tvSilence3Sec, getBinding(NewExoplayerActivity.this).tvSilence30Sec, getBinding(NewExoplayerActivity.this).tvSilence60Sec);
            }
        });
        binding.tvSilence30Sec.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                silenceTime = "30";
                triggerSetWarmUPBackground(NewExoplayerActivity.this, getBinding(NewExoplayerActivity.this).tvSilence30Sec, getBinding(NewExoplayerActivity.this).tvSilence0Sec, getBinding(NewExoplayerActivity.this).tvSilence3Sec, getBinding(NewExoplayerActivity.this).tvSilence10Sec, getBinding(NewExoplayerActivity.this).tvSilence60Sec);
            }
        });
        binding.tvSilence60Sec.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                silenceTime = "60";
                triggerSetWarmUPBackground(NewExoplayerActivity.this, getBinding(NewExoplayerActivity.this).tvSilence60Sec, getBinding(NewExoplayerActivity.this).tvSilence0Sec, getBinding(NewExoplayerActivity.this).tvSilence3Sec, getBinding(NewExoplayerActivity.this).tvSilence10Sec, getBinding(NewExoplayerActivity.this).tvSilence30Sec);
            }

        });
    }

}
