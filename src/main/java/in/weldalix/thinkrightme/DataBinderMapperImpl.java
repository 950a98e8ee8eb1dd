/*
 * Maps layout ids and view tags to the ViewDataBinding classes of the 93 layouts listed here.
 * getDataBinder turns a layoutId into a local number from 1 to 93 through
 * INTERNAL_LAYOUT_ID_LOOKUP, switches on it, and builds the matching binding only when the view's
 * tag equals that layout's "layout/<name>_0" string. getLayoutId goes the other way, from such a
 * tag to the layout id, through InnerLayoutIdLookup, and convertBrIdToString reads names from
 * InnerBrLookup. The tables are filled once by static initializers and only read afterwards, so a
 * new layout needs a constant, a put, a switch case and a tag entry together.
 */
package in.weldalix.thinkrightme;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import in.weldalix.thinkrightme.databinding.ActivityAltraFocusPaymentBindingImpl;
import in.weldalix.thinkrightme.databinding.ActivityArticlesDetailsBindingImpl;
import in.weldalix.thinkrightme.databinding.ActivityArticlesListingBindingImpl;
import in.weldalix.thinkrightme.databinding.ActivityAudioPlayerBindingImpl;
import in.weldalix.thinkrightme.databinding.ActivityBanUserBindingImpl;
import in.weldalix.thinkrightme.databinding.ActivityBenefitsOfYogaBindingImpl;
import in.weldalix.thinkrightme.databinding.ActivityChantEditPresetBindingImpl;
import in.weldalix.thinkrightme.databinding.ActivityConsentBindingImpl;
import in.weldalix.thinkrightme.databinding.ActivityContentDetailsBindingImpl;
import in.weldalix.thinkrightme.databinding.ActivityCorporatePlanBindingImpl;
import in.weldalix.thinkrightme.databinding.ActivityCorporateVoucherListBindingImpl;
import in.weldalix.thinkrightme.databinding.ActivityEditPresetBindingImpl;
import in.weldalix.thinkrightme.databinding.ActivityEditProfileBindingImpl;
import in.weldalix.thinkrightme.databinding.ActivityEditQuestionsBindingImpl;
import in.weldalix.thinkrightme.databinding.ActivityKidsSectionListBindingImpl;
import in.weldalix.thinkrightme.databinding.ActivityLoginVs2BindingImpl;
import in.weldalix.thinkrightme.databinding.ActivityMasterDetailsVs2BindingImpl;
import in.weldalix.thinkrightme.databinding.ActivityMeditationReminderVs2BindingImpl;
import in.weldalix.thinkrightme.databinding.ActivityMeditationStatusBindingImpl;
import in.weldalix.thinkrightme.databinding.ActivityMiniBreakListBindingImpl;
import in.weldalix.thinkrightme.databinding.ActivityMorningZenListBindingImpl;
import in.weldalix.thinkrightme.databinding.ActivityMyQuestionsListBindingImpl;
import in.weldalix.thinkrightme.databinding.ActivityNewAffirmationListBindingImpl;
import in.weldalix.thinkrightme.databinding.ActivityNewExoplayerBindingImpl;
import in.weldalix.thinkrightme.databinding.ActivityNewVerticalVideoBindingImpl;
import in.weldalix.thinkrightme.databinding.ActivityNewYogaDetailsBindingImpl;
import in.weldalix.thinkrightme.databinding.ActivityOfflineVerticalVideoBindingImpl;
import in.weldalix.thinkrightme.databinding.ActivityOneTimeOfferBindingImpl;
import in.weldalix.thinkrightme.databinding.ActivityPersonaliseAffirmationCategoryListBindingImpl;
import in.weldalix.thinkrightme.databinding.ActivityPersonalisedBindingImpl;
import in.weldalix.thinkrightme.databinding.ActivityPersonalizeDailyJourneySettingBindingImpl;
import in.weldalix.thinkrightme.databinding.ActivityPortletContentTabListBindingImpl;
import in.weldalix.thinkrightme.databinding.ActivityPortletContentTabListKotlinBindingImpl;
import in.weldalix.thinkrightme.databinding.ActivityPremiumSubscriptionBindingImpl;
import in.weldalix.thinkrightme.databinding.ActivityProfileEditBindingImpl;
import in.weldalix.thinkrightme.databinding.ActivityProfileViewBindingImpl;
import in.weldalix.thinkrightme.databinding.ActivityQuestionnairBindingImpl;
import in.weldalix.thinkrightme.databinding.ActivityRedeemVoucherBindingImpl;
import in.weldalix.thinkrightme.databinding.ActivitySearchJournalBindingImpl;
import in.weldalix.thinkrightme.databinding.ActivitySearchMeditationBindingImpl;
import in.weldalix.thinkrightme.databinding.ActivitySocialLoginBindingImpl;
import in.weldalix.thinkrightme.databinding.ActivitySubscribePlanLayoutBindingImpl;
import in.weldalix.thinkrightme.databinding.ActivityUserPreferencesBindingImpl;
import in.weldalix.thinkrightme.databinding.ActivityVerifyEmailOtpBindingImpl;
import in.weldalix.thinkrightme.databinding.ActivityVerifyMobileEmailBindingImpl;
import in.weldalix.thinkrightme.databinding.ActivityViewAllProgramsBindingImpl;
import in.weldalix.thinkrightme.databinding.ActivityVoucherReportBindingImpl;
import in.weldalix.thinkrightme.databinding.ActivityYogaDetailsBindingImpl;
import in.weldalix.thinkrightme.databinding.ArticlesFragmentBindingImpl;
import in.weldalix.thinkrightme.databinding.CategoryListBindingImpl;
import in.weldalix.thinkrightme.databinding.CorporateAffirmationLayoutBindingImpl;
import in.weldalix.thinkrightme.databinding.CorporatePlanListItemBindingImpl;
import in.weldalix.thinkrightme.databinding.CorporateVoucherListItemBindingImpl;
import in.weldalix.thinkrightme.databinding.DailogTagSelectionBindingImpl;
import in.weldalix.thinkrightme.databinding.DialogJournalExportFragmentBindingImpl;
import in.weldalix.thinkrightme.databinding.DialogSetPasswordBindingImpl;
import in.weldalix.thinkrightme.databinding.DialogTimerCongratulationsBindingImpl;
import in.weldalix.thinkrightme.databinding.FavouriteLayoutBindingImpl;
import in.weldalix.thinkrightme.databinding.ForYouLayoutBindingImpl;
import in.weldalix.thinkrightme.databinding.FragmentAchievementsBindingImpl;
import in.weldalix.thinkrightme.databinding.FragmentChantTimerBindingImpl;
import in.weldalix.thinkrightme.databinding.FragmentDayBindingImpl;
import in.weldalix.thinkrightme.databinding.FragmentDownloadedContentBindingImpl;
import in.weldalix.thinkrightme.databinding.FragmentFeedbackBindingImpl;
import in.weldalix.thinkrightme.databinding.FragmentFreePassDialogBindingImpl;
import in.weldalix.thinkrightme.databinding.FragmentMeditationCoursesBindingImpl;
import in.weldalix.thinkrightme.databinding.FragmentMonthBindingImpl;
import in.weldalix.thinkrightme.databinding.FragmentMoreChildBindingImpl;
import in.weldalix.thinkrightme.databinding.FragmentMoreStoreBindingImpl;
import in.weldalix.thinkrightme.databinding.FragmentPresetBindingImpl;
import in.weldalix.thinkrightme.databinding.FragmentTimerBindingImpl;
import in.weldalix.thinkrightme.databinding.FragmentToolsTimersStatsBindingImpl;
import in.weldalix.thinkrightme.databinding.FragmentWeekBindingImpl;
import in.weldalix.thinkrightme.databinding.ItemMiniBreakListAllBindingImpl;
import in.weldalix.thinkrightme.databinding.ItemMiniBreakListBindingImpl;
import in.weldalix.thinkrightme.databinding.ItemMoreChildHorizontalRvBindingImpl;
import in.weldalix.thinkrightme.databinding.ItemMoreChildRvBindingImpl;
import in.weldalix.thinkrightme.databinding.ItemVerticalArticleContentBindingImpl;
import in.weldalix.thinkrightme.databinding.JournalNameDailogBindingImpl;
import in.weldalix.thinkrightme.databinding.LayoutOneTimeOfferBindingImpl;
import in.weldalix.thinkrightme.databinding.LayoutOnetimeOfferLoadingBindingImpl;
import in.weldalix.thinkrightme.databinding.NewSubascriptionActivityBindingImpl;
import in.weldalix.thinkrightme.databinding.NewVericalVideoControlBindingImpl;
import in.weldalix.thinkrightme.databinding.OfflineActivityContentDetailsBindingImpl;
import in.weldalix.thinkrightme.databinding.PreferanceLayoutBindingImpl;
import in.weldalix.thinkrightme.databinding.PremiumProgramLayoutBindingImpl;
import in.weldalix.thinkrightme.databinding.PrimaryBenefitItemBindingImpl;
import in.weldalix.thinkrightme.databinding.ProgramHomeLayoutBindingImpl;
import in.weldalix.thinkrightme.databinding.ProgramStoreLayoutBindingImpl;
import in.weldalix.thinkrightme.databinding.SecondaryBenefitItemBindingImpl;
import in.weldalix.thinkrightme.databinding.SecondaryReviewItemBindingImpl;
import in.weldalix.thinkrightme.databinding.SleepStoreLayoutBindingImpl;
import in.weldalix.thinkrightme.databinding.TestimonialViewItemBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * A layout id missing from INTERNAL_LAYOUT_ID_LOOKUP yields null from both getDataBinder
 * overloads, and an unknown tag yields 0 from getLayoutId, so callers see unknown layouts as
 * absent rather than as errors; only a known layout with a missing or wrong tag throws.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Local numbers start at 1 because SparseIntArray.get returns 0 for a key it does not hold, and
   * getDataBinder reads any result above 0 as a known layout; a constant set to 0 would make its
   * layout look unknown, and getDataBinder would return null for it without checking the tag.
   */
  private static final int LAYOUT_ACTIVITYALTRAFOCUSPAYMENT = 1;

  /**
   * Values must stay unique: they are case labels in the getDataBinder switch, where two equal
   * constants would not compile, and they are the values stored in INTERNAL_LAYOUT_ID_LOOKUP,
   * where a shared value would send two layouts to one case.
   */
  private static final int LAYOUT_ACTIVITYARTICLESDETAILS = 2;

  /**
   * Constant names are the layout names upper-cased with the underscores dropped, so
   * activity_articles_listing gives ACTIVITYARTICLESLISTING; they are private and read only by the
   * static block and the switch below.
   */
  private static final int LAYOUT_ACTIVITYARTICLESLISTING = 3;

  /**
   * The numbers follow the alphabetical order of the layout names, yet no code depends on that
   * order: only uniqueness and being above 0 matter, so a new layout can take the next free
   * number, 94.
   */
  private static final int LAYOUT_ACTIVITYAUDIOPLAYER = 4;

  private static final int LAYOUT_ACTIVITYBANUSER = 5;

  private static final int LAYOUT_ACTIVITYBENEFITSOFYOGA = 6;

  /**
   * Separate from LAYOUT_ACTIVITYEDITPRESET (12); the chant layout has its own tag and binding
   * class even though both layout names end in edit_preset.
   */
  private static final int LAYOUT_ACTIVITYCHANTEDITPRESET = 7;

  private static final int LAYOUT_ACTIVITYCONSENT = 8;

  private static final int LAYOUT_ACTIVITYCONTENTDETAILS = 9;

  private static final int LAYOUT_ACTIVITYCORPORATEPLAN = 10;

  private static final int LAYOUT_ACTIVITYCORPORATEVOUCHERLIST = 11;

  private static final int LAYOUT_ACTIVITYEDITPRESET = 12;

  /**
   * Not the same layout as LAYOUT_ACTIVITYPROFILEEDIT (35): activity_edit_profile and
   * activity_profile_edit use the same words in a different order, and each keeps its own tag,
   * case and binding class.
   */
  private static final int LAYOUT_ACTIVITYEDITPROFILE = 13;

  private static final int LAYOUT_ACTIVITYEDITQUESTIONS = 14;

  private static final int LAYOUT_ACTIVITYKIDSSECTIONLIST = 15;

  /**
   * The vs2 part belongs to the layout name and appears unchanged in the tag
   * "layout/activity_login_vs2_0" that its switch case compares against.
   */
  private static final int LAYOUT_ACTIVITYLOGINVS2 = 16;

  private static final int LAYOUT_ACTIVITYMASTERDETAILSVS2 = 17;

  private static final int LAYOUT_ACTIVITYMEDITATIONREMINDERVS2 = 18;

  private static final int LAYOUT_ACTIVITYMEDITATIONSTATUS = 19;

  private static final int LAYOUT_ACTIVITYMINIBREAKLIST = 20;

  private static final int LAYOUT_ACTIVITYMORNINGZENLIST = 21;

  private static final int LAYOUT_ACTIVITYMYQUESTIONSLIST = 22;

  private static final int LAYOUT_ACTIVITYNEWAFFIRMATIONLIST = 23;

  private static final int LAYOUT_ACTIVITYNEWEXOPLAYER = 24;

  /**
   * LAYOUT_ACTIVITYNEWVERTICALVIDEO (25), LAYOUT_ACTIVITYOFFLINEVERTICALVIDEO (27) and
   * LAYOUT_NEWVERICALVIDEOCONTROL (83) are three different layouts; each switch case compares
   * against its own full tag, so similar names never share a binding.
   */
  private static final int LAYOUT_ACTIVITYNEWVERTICALVIDEO = 25;

  private static final int LAYOUT_ACTIVITYNEWYOGADETAILS = 26;

  private static final int LAYOUT_ACTIVITYOFFLINEVERTICALVIDEO = 27;

  /**
   * activity_one_time_offer (28) and layout_one_time_offer (80) are different layouts; the leading
   * part of the name sets them apart, and each has its own tag and binding class.
   */
  private static final int LAYOUT_ACTIVITYONETIMEOFFER = 28;

  private static final int LAYOUT_ACTIVITYPERSONALISEAFFIRMATIONCATEGORYLIST = 29;

  private static final int LAYOUT_ACTIVITYPERSONALISED = 30;

  private static final int LAYOUT_ACTIVITYPERSONALIZEDAILYJOURNEYSETTING = 31;

  private static final int LAYOUT_ACTIVITYPORTLETCONTENTTABLIST = 32;

  /**
   * Its tag extends the name of LAYOUT_ACTIVITYPORTLETCONTENTTABLIST (32) by _kotlin; because the
   * switch compares whole strings with equals, "layout/activity_portlet_content_tab_list_0" never
   * matches this case and the reverse also holds.
   */
  private static final int LAYOUT_ACTIVITYPORTLETCONTENTTABLISTKOTLIN = 33;

  private static final int LAYOUT_ACTIVITYPREMIUMSUBSCRIPTION = 34;

  private static final int LAYOUT_ACTIVITYPROFILEEDIT = 35;

  private static final int LAYOUT_ACTIVITYPROFILEVIEW = 36;

  private static final int LAYOUT_ACTIVITYQUESTIONNAIR = 37;

  private static final int LAYOUT_ACTIVITYREDEEMVOUCHER = 38;

  private static final int LAYOUT_ACTIVITYSEARCHJOURNAL = 39;

  private static final int LAYOUT_ACTIVITYSEARCHMEDITATION = 40;

  private static final int LAYOUT_ACTIVITYSOCIALLOGIN = 41;

  private static final int LAYOUT_ACTIVITYSUBSCRIBEPLANLAYOUT = 42;

  private static final int LAYOUT_ACTIVITYUSERPREFERENCES = 43;

  private static final int LAYOUT_ACTIVITYVERIFYEMAILOTP = 44;

  private static final int LAYOUT_ACTIVITYVERIFYMOBILEEMAIL = 45;

  private static final int LAYOUT_ACTIVITYVIEWALLPROGRAMS = 46;

  private static final int LAYOUT_ACTIVITYVOUCHERREPORT = 47;

  private static final int LAYOUT_ACTIVITYYOGADETAILS = 48;

  /**
   * First constant whose layout name lacks the activity_ prefix; the numbering carries on unbroken
   * from 48, and the 45 remaining constants run up to 93.
   */
  private static final int LAYOUT_ARTICLESFRAGMENT = 49;

  private static final int LAYOUT_CATEGORYLIST = 50;

  private static final int LAYOUT_CORPORATEAFFIRMATIONLAYOUT = 51;

  private static final int LAYOUT_CORPORATEPLANLISTITEM = 52;

  private static final int LAYOUT_CORPORATEVOUCHERLISTITEM = 53;

  private static final int LAYOUT_DAILOGTAGSELECTION = 54;

  private static final int LAYOUT_DIALOGJOURNALEXPORTFRAGMENT = 55;

  private static final int LAYOUT_DIALOGSETPASSWORD = 56;

  private static final int LAYOUT_DIALOGTIMERCONGRATULATIONS = 57;

  private static final int LAYOUT_FAVOURITELAYOUT = 58;

  private static final int LAYOUT_FORYOULAYOUT = 59;

  private static final int LAYOUT_FRAGMENTACHIEVEMENTS = 60;

  private static final int LAYOUT_FRAGMENTCHANTTIMER = 61;

  private static final int LAYOUT_FRAGMENTDAY = 62;

  private static final int LAYOUT_FRAGMENTDOWNLOADEDCONTENT = 63;

  private static final int LAYOUT_FRAGMENTFEEDBACK = 64;

  private static final int LAYOUT_FRAGMENTFREEPASSDIALOG = 65;

  private static final int LAYOUT_FRAGMENTMEDITATIONCOURSES = 66;

  private static final int LAYOUT_FRAGMENTMONTH = 67;

  private static final int LAYOUT_FRAGMENTMORECHILD = 68;

  private static final int LAYOUT_FRAGMENTMORESTORE = 69;

  private static final int LAYOUT_FRAGMENTPRESET = 70;

  private static final int LAYOUT_FRAGMENTTIMER = 71;

  private static final int LAYOUT_FRAGMENTTOOLSTIMERSSTATS = 72;

  private static final int LAYOUT_FRAGMENTWEEK = 73;

  /**
   * Numbered just before LAYOUT_ITEMMINIBREAKLISTALL (75) because the shorter name sorts first;
   * the two tags differ only by _all before the trailing _0.
   */
  private static final int LAYOUT_ITEMMINIBREAKLIST = 74;

  private static final int LAYOUT_ITEMMINIBREAKLISTALL = 75;

  private static final int LAYOUT_ITEMMORECHILDHORIZONTALRV = 76;

  private static final int LAYOUT_ITEMMORECHILDRV = 77;

  private static final int LAYOUT_ITEMVERTICALARTICLECONTENT = 78;

  private static final int LAYOUT_JOURNALNAMEDAILOG = 79;

  /**
   * Built from layout_one_time_offer, while the next constant comes from
   * layout_onetime_offer_loading; since underscores are dropped from constant names, the tags
   * cannot be rebuilt from these names and must be copied exactly from the layout names.
   */
  private static final int LAYOUT_LAYOUTONETIMEOFFER = 80;

  private static final int LAYOUT_LAYOUTONETIMEOFFERLOADING = 81;

  private static final int LAYOUT_NEWSUBASCRIPTIONACTIVITY = 82;

  private static final int LAYOUT_NEWVERICALVIDEOCONTROL = 83;

  private static final int LAYOUT_OFFLINEACTIVITYCONTENTDETAILS = 84;

  private static final int LAYOUT_PREFERANCELAYOUT = 85;

  private static final int LAYOUT_PREMIUMPROGRAMLAYOUT = 86;

  private static final int LAYOUT_PRIMARYBENEFITITEM = 87;

  private static final int LAYOUT_PROGRAMHOMELAYOUT = 88;

  private static final int LAYOUT_PROGRAMSTORELAYOUT = 89;

  private static final int LAYOUT_SECONDARYBENEFITITEM = 90;

  private static final int LAYOUT_SECONDARYREVIEWITEM = 91;

  private static final int LAYOUT_SLEEPSTORELAYOUT = 92;

  /**
   * Highest local number; it equals the count of constants, of the puts below, of the switch cases
   * and of the tag entries in InnerLayoutIdLookup, so all four lists cover exactly the numbers 1
   * to 93.
   */
  private static final int LAYOUT_TESTIMONIALVIEWITEM = 93;

  /**
   * Keyed by layout id and valued by local number. SparseIntArray keeps keys sorted and finds them
   * by binary search, so a lookup among 93 keys takes at most 7 comparisons; the capacity of 93
   * matches the entry count, so filling it below needs no growth.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(93);

  static {
    // Each put pairs one layout id with its local constant. A layout left out here reads as 0 in
    // getDataBinder, which then returns null without looking at the tag; putting the same layout
    // id twice keeps only the later value, as SparseIntArray.put replaces an existing key.
    INTERNAL_LAYOUT_ID_LOOKUP.put(in.weldalix.thinkrightme.R.layout.activity_altra_focus_payment, LAYOUT_ACTIVITYALTRAFOCUSPAYMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(in.weldalix.thinkrightme.R.layout.activity_articles_details, LAYOUT_ACTIVITYARTICLESDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(in.weldalix.thinkrightme.R.layout.activity_articles_listing, LAYOUT_ACTIVITYARTICLESLISTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(in.weldalix.thinkrightme.R.layout.activity_audio_player, LAYOUT_ACTIVITYAUDIOPLAYER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(in.weldalix.thinkrightme.R.layout.activity_ban_user, LAYOUT_ACTIVITYBANUSER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(in.weldalix.thinkrightme.R.layout.activity_benefits_of_yoga, LAYOUT_ACTIVITYBENEFITSOFYOGA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(in.weldalix.thinkrightme.R.layout.activity_chant_edit_preset, LAYOUT_ACTIVITYCHANTEDITPRESET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(in.weldalix.thinkrightme.R.layout.activity_consent, LAYOUT_ACTIVITYCONSENT);
    // activity_content_details maps to 9 here, while offline_activity_content_details gets 84
    // further down; the two share a suffix but are separate keys leading to separate bindings.
    INTERNAL_LAYOUT_ID_LOOKUP.put(in.weldalix.thinkrightme.R.layout.activity_content_details, LAYOUT_ACTIVITYCONTENTDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(in.weldalix.thinkrightme.R.layout.activity_corporate_plan, LAYOUT_ACTIVITYCORPORATEPLAN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(in.weldalix.thinkrightme.R.layout.activity_corporate_voucher_list, LAYOUT_ACTIVITYCORPORATEVOUCHERLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(in.weldalix.thinkrightme.R.layout.activity_edit_preset, LAYOUT_ACTIVITYEDITPRESET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(in.weldalix.thinkrightme.R.layout.activity_edit_profile, LAYOUT_ACTIVITYEDITPROFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(in.weldalix.thinkrightme.R.layout.activity_edit_questions, LAYOUT_ACTIVITYEDITQUESTIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(in.weldalix.thinkrightme.R.layout.activity_kids_section_list, LAYOUT_ACTIVITYKIDSSECTIONLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(in.weldalix.thinkrightme.R.layout.activity_login_vs2, LAYOUT_ACTIVITYLOGINVS2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(in.weldalix.thinkrightme.R.layout.activity_master_details_vs2, LAYOUT_ACTIVITYMASTERDETAILSVS2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(in.weldalix.thinkrightme.R.layout.activity_meditation_reminder_vs2, LAYOUT_ACTIVITYMEDITATIONREMINDERVS2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(in.weldalix.thinkrightme.R.layout.activity_meditation_status, LAYOUT_ACTIVITYMEDITATIONSTATUS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(in.weldalix.thinkrightme.R.layout.activity_mini_break_list, LAYOUT_ACTIVITYMINIBREAKLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(in.weldalix.thinkrightme.R.layout.activity_morning_zen_list, LAYOUT_ACTIVITYMORNINGZENLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(in.weldalix.thinkrightme.R.layout.activity_my_questions_list, LAYOUT_ACTIVITYMYQUESTIONSLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(in.weldalix.thinkrightme.R.layout.activity_new_affirmation_list, LAYOUT_ACTIVITYNEWAFFIRMATIONLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(in.weldalix.thinkrightme.R.layout.activity_new_exoplayer, LAYOUT_ACTIVITYNEWEXOPLAYER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(in.weldalix.thinkrightme.R.layout.activity_new_vertical_video, LAYOUT_ACTIVITYNEWVERTICALVIDEO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(in.weldalix.thinkrightme.R.layout.activity_new_yoga_details, LAYOUT_ACTIVITYNEWYOGADETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(in.weldalix.thinkrightme.R.layout.activity_offline_vertical_video, LAYOUT_ACTIVITYOFFLINEVERTICALVIDEO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(in.weldalix.thinkrightme.R.layout.activity_one_time_offer, LAYOUT_ACTIVITYONETIMEOFFER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(in.weldalix.thinkrightme.R.layout.activity_personalise_affirmation_category_list, LAYOUT_ACTIVITYPERSONALISEAFFIRMATIONCATEGORYLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(in.weldalix.thinkrightme.R.layout.activity_personalised, LAYOUT_ACTIVITYPERSONALISED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(in.weldalix.thinkrightme.R.layout.activity_personalize_daily_journey_setting, LAYOUT_ACTIVITYPERSONALIZEDAILYJOURNEYSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(in.weldalix.thinkrightme.R.layout.activity_portlet_content_tab_list, LAYOUT_ACTIVITYPORTLETCONTENTTABLIST);
    // The _kotlin variant maps to 33, one above LAYOUT_ACTIVITYPORTLETCONTENTTABLIST, as its own
    // key.
    INTERNAL_LAYOUT_ID_LOOKUP.put(in.weldalix.thinkrightme.R.layout.activity_portlet_content_tab_list_kotlin, LAYOUT_ACTIVITYPORTLETCONTENTTABLISTKOTLIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(in.weldalix.thinkrightme.R.layout.activity_premium_subscription, LAYOUT_ACTIVITYPREMIUMSUBSCRIPTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(in.weldalix.thinkrightme.R.layout.activity_profile_edit, LAYOUT_ACTIVITYPROFILEEDIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(in.weldalix.thinkrightme.R.layout.activity_profile_view, LAYOUT_ACTIVITYPROFILEVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(in.weldalix.thinkrightme.R.layout.activity_questionnair, LAYOUT_ACTIVITYQUESTIONNAIR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(in.weldalix.thinkrightme.R.layout.activity_redeem_voucher, LAYOUT_ACTIVITYREDEEMVOUCHER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(in.weldalix.thinkrightme.R.layout.activity_search_journal, LAYOUT_ACTIVITYSEARCHJOURNAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(in.weldalix.thinkrightme.R.layout.activity_search_meditation, LAYOUT_ACTIVITYSEARCHMEDITATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(in.weldalix.thinkrightme.R.layout.activity_social_login, LAYOUT_ACTIVITYSOCIALLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(in.weldalix.thinkrightme.R.layout.activity_subscribe_plan_layout, LAYOUT_ACTIVITYSUBSCRIBEPLANLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(in.weldalix.thinkrightme.R.layout.activity_user_preferences, LAYOUT_ACTIVITYUSERPREFERENCES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(in.weldalix.thinkrightme.R.layout.activity_verify_email_otp, LAYOUT_ACTIVITYVERIFYEMAILOTP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(in.weldalix.thinkrightme.R.layout.activity_verify_mobile_email, LAYOUT_ACTIVITYVERIFYMOBILEEMAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(in.weldalix.thinkrightme.R.layout.activity_view_all_programs, LAYOUT_ACTIVITYVIEWALLPROGRAMS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(in.weldalix.thinkrightme.R.layout.activity_voucher_report, LAYOUT_ACTIVITYVOUCHERREPORT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(in.weldalix.thinkrightme.R.layout.activity_yoga_details, LAYOUT_ACTIVITYYOGADETAILS);
    // Insertion order here does not matter, since SparseIntArray keeps its keys sorted on each
    // put; the layouts from here on are stored exactly like the activity ones above.
    INTERNAL_LAYOUT_ID_LOOKUP.put(in.weldalix.thinkrightme.R.layout.articles_fragment, LAYOUT_ARTICLESFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(in.weldalix.thinkrightme.R.layout.category_list, LAYOUT_CATEGORYLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(in.weldalix.thinkrightme.R.layout.corporate_affirmation_layout, LAYOUT_CORPORATEAFFIRMATIONLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(in.weldalix.thinkrightme.R.layout.corporate_plan_list_item, LAYOUT_CORPORATEPLANLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(in.weldalix.thinkrightme.R.layout.corporate_voucher_list_item, LAYOUT_CORPORATEVOUCHERLISTITEM);
    // The name dailog_tag_selection recurs verbatim in its switch tag and its InnerLayoutIdLookup
    // key; all three must match character for character for both directions of lookup to work.
    INTERNAL_LAYOUT_ID_LOOKUP.put(in.weldalix.thinkrightme.R.layout.dailog_tag_selection, LAYOUT_DAILOGTAGSELECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(in.weldalix.thinkrightme.R.layout.dialog_journal_export_fragment, LAYOUT_DIALOGJOURNALEXPORTFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(in.weldalix.thinkrightme.R.layout.dialog_set_password, LAYOUT_DIALOGSETPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(in.weldalix.thinkrightme.R.layout.dialog_timer_congratulations, LAYOUT_DIALOGTIMERCONGRATULATIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(in.weldalix.thinkrightme.R.layout.favourite_layout, LAYOUT_FAVOURITELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(in.weldalix.thinkrightme.R.layout.for_you_layout, LAYOUT_FORYOULAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(in.weldalix.thinkrightme.R.layout.fragment_achievements, LAYOUT_FRAGMENTACHIEVEMENTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(in.weldalix.thinkrightme.R.layout.fragment_chant_timer, LAYOUT_FRAGMENTCHANTTIMER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(in.weldalix.thinkrightme.R.layout.fragment_day, LAYOUT_FRAGMENTDAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(in.weldalix.thinkrightme.R.layout.fragment_downloaded_content, LAYOUT_FRAGMENTDOWNLOADEDCONTENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(in.weldalix.thinkrightme.R.layout.fragment_feedback, LAYOUT_FRAGMENTFEEDBACK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(in.weldalix.thinkrightme.R.layout.fragment_free_pass_dialog, LAYOUT_FRAGMENTFREEPASSDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(in.weldalix.thinkrightme.R.layout.fragment_meditation_courses, LAYOUT_FRAGMENTMEDITATIONCOURSES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(in.weldalix.thinkrightme.R.layout.fragment_month, LAYOUT_FRAGMENTMONTH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(in.weldalix.thinkrightme.R.layout.fragment_more_child, LAYOUT_FRAGMENTMORECHILD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(in.weldalix.thinkrightme.R.layout.fragment_more_store, LAYOUT_FRAGMENTMORESTORE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(in.weldalix.thinkrightme.R.layout.fragment_preset, LAYOUT_FRAGMENTPRESET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(in.weldalix.thinkrightme.R.layout.fragment_timer, LAYOUT_FRAGMENTTIMER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(in.weldalix.thinkrightme.R.layout.fragment_tools_timers_stats, LAYOUT_FRAGMENTTOOLSTIMERSSTATS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(in.weldalix.thinkrightme.R.layout.fragment_week, LAYOUT_FRAGMENTWEEK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(in.weldalix.thinkrightme.R.layout.item_mini_break_list, LAYOUT_ITEMMINIBREAKLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(in.weldalix.thinkrightme.R.layout.item_mini_break_list_all, LAYOUT_ITEMMINIBREAKLISTALL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(in.weldalix.thinkrightme.R.layout.item_more_child_horizontal_rv, LAYOUT_ITEMMORECHILDHORIZONTALRV);
    INTERNAL_LAYOUT_ID_LOOKUP.put(in.weldalix.thinkrightme.R.layout.item_more_child_rv, LAYOUT_ITEMMORECHILDRV);
    INTERNAL_LAYOUT_ID_LOOKUP.put(in.weldalix.thinkrightme.R.layout.item_vertical_article_content, LAYOUT_ITEMVERTICALARTICLECONTENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(in.weldalix.thinkrightme.R.layout.journal_name_dailog, LAYOUT_JOURNALNAMEDAILOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(in.weldalix.thinkrightme.R.layout.layout_one_time_offer, LAYOUT_LAYOUTONETIMEOFFER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(in.weldalix.thinkrightme.R.layout.layout_onetime_offer_loading, LAYOUT_LAYOUTONETIMEOFFERLOADING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(in.weldalix.thinkrightme.R.layout.new_subascription_activity, LAYOUT_NEWSUBASCRIPTIONACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(in.weldalix.thinkrightme.R.layout.new_verical_video_control, LAYOUT_NEWVERICALVIDEOCONTROL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(in.weldalix.thinkrightme.R.layout.offline_activity_content_details, LAYOUT_OFFLINEACTIVITYCONTENTDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(in.weldalix.thinkrightme.R.layout.preferance_layout, LAYOUT_PREFERANCELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(in.weldalix.thinkrightme.R.layout.premium_program_layout, LAYOUT_PREMIUMPROGRAMLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(in.weldalix.thinkrightme.R.layout.primary_benefit_item, LAYOUT_PRIMARYBENEFITITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(in.weldalix.thinkrightme.R.layout.program_home_layout, LAYOUT_PROGRAMHOMELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(in.weldalix.thinkrightme.R.layout.program_store_layout, LAYOUT_PROGRAMSTORELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(in.weldalix.thinkrightme.R.layout.secondary_benefit_item, LAYOUT_SECONDARYBENEFITITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(in.weldalix.thinkrightme.R.layout.secondary_review_item, LAYOUT_SECONDARYREVIEWITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(in.weldalix.thinkrightme.R.layout.sleep_store_layout, LAYOUT_SLEEPSTORELAYOUT);
    // Last put; after this block INTERNAL_LAYOUT_ID_LOOKUP holds 93 entries, and nothing in this
    // class writes to it again.
    INTERNAL_LAYOUT_ID_LOOKUP.put(in.weldalix.thinkrightme.R.layout.testimonial_view_item, LAYOUT_TESTIMONIALVIEWITEM);
  }

  /**
   * Builds the binding for a single root view. Example: for layoutId R.layout.activity_consent the
   * table gives 8, case LAYOUT_ACTIVITYCONSENT runs, and a view tagged "layout/activity_consent_0"
   * yields a new ActivityConsentBindingImpl built from component and view. An unknown layoutId
   * returns null, a known one with a null tag throws RuntimeException, and a known one with any
   * other tag throws IllegalArgumentException.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get without a default gives 0 for any layoutId not put above; an unknown id
    // raises no exception here.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Only known layouts touch the view; for an unknown layoutId the method skips to return null
    // without calling view.getTag, so even a null view gets null back. For a known layout, a null
    // view fails at getTag with a NullPointerException.
    if(localizedLayoutId > 0) {
      // The tag is read as a plain Object; nothing assumes it is a String until the equals checks
      // in the cases, which simply compare false for other types.
      final Object tag = view.getTag();
      // A missing tag is reported by a RuntimeException with a fixed message, apart from the
      // IllegalArgumentException thrown below for a tag that is present but does not match; since
      // this runs before the switch, every case can rely on a non-null tag.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Every number from 1 to 93 has exactly one case, and each case either returns or throws, so
      // once this switch is entered the method never falls through to the final return null.
      switch(localizedLayoutId) {
        // Each case has the same shape: compare the expected tag literal to the actual tag, build
        // the binding on a match, otherwise throw. Calling equals on the literal rather than on
        // tag means a non-String tag just compares false.
        case  LAYOUT_ACTIVITYALTRAFOCUSPAYMENT: {
          // The expected tag is "layout/", the layout name and "_0"; it must equal the key for the
          // same layout in InnerLayoutIdLookup so that getLayoutId and this check agree.
          if ("layout/activity_altra_focus_payment_0".equals(tag)) {
            // A new binding object is created on every successful call; nothing is cached, so two
            // calls with the same view give two separate instances.
            return new ActivityAltraFocusPaymentBindingImpl(component, view);
          }
          // The message names the expected layout and appends the received tag; for example, a
          // view tagged "layout/activity_articles_details_0" passed with this layout id throws
          // "The tag for activity_altra_focus_payment is invalid. Received:
          // layout/activity_articles_details_0".
          throw new IllegalArgumentException("The tag for activity_altra_focus_payment is invalid. Received: " + tag);
        }
        // activity_articles_details and activity_articles_listing in the next case are separate
        // numbers, 2 and 3, with separate tags; a view from one passed with the other's layoutId
        // throws here rather than binding the wrong class.
        case  LAYOUT_ACTIVITYARTICLESDETAILS: {
          if ("layout/activity_articles_details_0".equals(tag)) {
            return new ActivityArticlesDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_articles_details is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYARTICLESLISTING: {
          if ("layout/activity_articles_listing_0".equals(tag)) {
            return new ActivityArticlesListingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_articles_listing is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYAUDIOPLAYER: {
          if ("layout/activity_audio_player_0".equals(tag)) {
            return new ActivityAudioPlayerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_audio_player is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYBANUSER: {
          if ("layout/activity_ban_user_0".equals(tag)) {
            return new ActivityBanUserBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_ban_user is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYBENEFITSOFYOGA: {
          if ("layout/activity_benefits_of_yoga_0".equals(tag)) {
            return new ActivityBenefitsOfYogaBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_benefits_of_yoga is invalid. Received: " + tag);
        }
        // The tag check keeps activity_chant_edit_preset and activity_edit_preset apart when a
        // caller passes the wrong layoutId: both names end alike, but the full strings differ, so
        // the mismatch ends in IllegalArgumentException.
        case  LAYOUT_ACTIVITYCHANTEDITPRESET: {
          if ("layout/activity_chant_edit_preset_0".equals(tag)) {
            return new ActivityChantEditPresetBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_chant_edit_preset is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCONSENT: {
          if ("layout/activity_consent_0".equals(tag)) {
            return new ActivityConsentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_consent is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCONTENTDETAILS: {
          if ("layout/activity_content_details_0".equals(tag)) {
            return new ActivityContentDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_content_details is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCORPORATEPLAN: {
          if ("layout/activity_corporate_plan_0".equals(tag)) {
            return new ActivityCorporatePlanBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_corporate_plan is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCORPORATEVOUCHERLIST: {
          if ("layout/activity_corporate_voucher_list_0".equals(tag)) {
            return new ActivityCorporateVoucherListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_corporate_voucher_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYEDITPRESET: {
          if ("layout/activity_edit_preset_0".equals(tag)) {
            return new ActivityEditPresetBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_edit_preset is invalid. Received: " + tag);
        }
        // Compare with the activity_profile_edit case further down: same words, different order,
        // different tag and different binding class, so a swapped layoutId ends in
        // IllegalArgumentException instead of a wrong binding.
        case  LAYOUT_ACTIVITYEDITPROFILE: {
          if ("layout/activity_edit_profile_0".equals(tag)) {
            return new ActivityEditProfileBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_edit_profile is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYEDITQUESTIONS: {
          if ("layout/activity_edit_questions_0".equals(tag)) {
            return new ActivityEditQuestionsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_edit_questions is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYKIDSSECTIONLIST: {
          if ("layout/activity_kids_section_list_0".equals(tag)) {
            return new ActivityKidsSectionListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_kids_section_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLOGINVS2: {
          if ("layout/activity_login_vs2_0".equals(tag)) {
            return new ActivityLoginVs2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_login_vs2 is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMASTERDETAILSVS2: {
          if ("layout/activity_master_details_vs2_0".equals(tag)) {
            return new ActivityMasterDetailsVs2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_master_details_vs2 is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMEDITATIONREMINDERVS2: {
          if ("layout/activity_meditation_reminder_vs2_0".equals(tag)) {
            return new ActivityMeditationReminderVs2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_meditation_reminder_vs2 is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMEDITATIONSTATUS: {
          if ("layout/activity_meditation_status_0".equals(tag)) {
            return new ActivityMeditationStatusBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_meditation_status is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMINIBREAKLIST: {
          if ("layout/activity_mini_break_list_0".equals(tag)) {
            return new ActivityMiniBreakListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_mini_break_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMORNINGZENLIST: {
          if ("layout/activity_morning_zen_list_0".equals(tag)) {
            return new ActivityMorningZenListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_morning_zen_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMYQUESTIONSLIST: {
          if ("layout/activity_my_questions_list_0".equals(tag)) {
            return new ActivityMyQuestionsListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_my_questions_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYNEWAFFIRMATIONLIST: {
          if ("layout/activity_new_affirmation_list_0".equals(tag)) {
            return new ActivityNewAffirmationListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_new_affirmation_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYNEWEXOPLAYER: {
          if ("layout/activity_new_exoplayer_0".equals(tag)) {
            return new ActivityNewExoplayerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_new_exoplayer is invalid. Received: " + tag);
        }
        // Only the exact tag "layout/activity_new_vertical_video_0" passes; the offline variant
        // and new_verical_video_control each have their own case with their own literal.
        case  LAYOUT_ACTIVITYNEWVERTICALVIDEO: {
          if ("layout/activity_new_vertical_video_0".equals(tag)) {
            return new ActivityNewVerticalVideoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_new_vertical_video is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYNEWYOGADETAILS: {
          if ("layout/activity_new_yoga_details_0".equals(tag)) {
            return new ActivityNewYogaDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_new_yoga_details is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYOFFLINEVERTICALVIDEO: {
          if ("layout/activity_offline_vertical_video_0".equals(tag)) {
            return new ActivityOfflineVerticalVideoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_offline_vertical_video is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYONETIMEOFFER: {
          if ("layout/activity_one_time_offer_0".equals(tag)) {
            return new ActivityOneTimeOfferBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_one_time_offer is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPERSONALISEAFFIRMATIONCATEGORYLIST: {
          if ("layout/activity_personalise_affirmation_category_list_0".equals(tag)) {
            return new ActivityPersonaliseAffirmationCategoryListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_personalise_affirmation_category_list is invalid. Received: " + tag);
        }
        // activity_personalised sits between activity_personalise_affirmation_category_list and
        // activity_personalize_daily_journey_setting; the three names differ by one or two
        // letters, so each literal has to be copied exactly into any code that builds these tags.
        case  LAYOUT_ACTIVITYPERSONALISED: {
          if ("layout/activity_personalised_0".equals(tag)) {
            return new ActivityPersonalisedBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_personalised is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPERSONALIZEDAILYJOURNEYSETTING: {
          if ("layout/activity_personalize_daily_journey_setting_0".equals(tag)) {
            return new ActivityPersonalizeDailyJourneySettingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_personalize_daily_journey_setting is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPORTLETCONTENTTABLIST: {
          if ("layout/activity_portlet_content_tab_list_0".equals(tag)) {
            return new ActivityPortletContentTabListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_portlet_content_tab_list is invalid. Received: " + tag);
        }
        // Reached for local number 33 only; the equals check is exact, so a view tagged for the
        // plain portlet layout throws here even though the two tags share everything up to their
        // final part.
        case  LAYOUT_ACTIVITYPORTLETCONTENTTABLISTKOTLIN: {
          if ("layout/activity_portlet_content_tab_list_kotlin_0".equals(tag)) {
            return new ActivityPortletContentTabListKotlinBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_portlet_content_tab_list_kotlin is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPREMIUMSUBSCRIPTION: {
          if ("layout/activity_premium_subscription_0".equals(tag)) {
            return new ActivityPremiumSubscriptionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_premium_subscription is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPROFILEEDIT: {
          if ("layout/activity_profile_edit_0".equals(tag)) {
            return new ActivityProfileEditBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_profile_edit is invalid. Received: " + tag);
        }
        // activity_profile_view follows activity_profile_edit at 36; its tag and
        // ActivityProfileViewBindingImpl are matched on their own, and the shared profile part of
        // the names plays no role in the comparison.
        case  LAYOUT_ACTIVITYPROFILEVIEW: {
          if ("layout/activity_profile_view_0".equals(tag)) {
            return new ActivityProfileViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_profile_view is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYQUESTIONNAIR: {
          if ("layout/activity_questionnair_0".equals(tag)) {
            return new ActivityQuestionnairBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_questionnair is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYREDEEMVOUCHER: {
          if ("layout/activity_redeem_voucher_0".equals(tag)) {
            return new ActivityRedeemVoucherBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_redeem_voucher is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSEARCHJOURNAL: {
          if ("layout/activity_search_journal_0".equals(tag)) {
            return new ActivitySearchJournalBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_search_journal is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSEARCHMEDITATION: {
          if ("layout/activity_search_meditation_0".equals(tag)) {
            return new ActivitySearchMeditationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_search_meditation is invalid. Received: " + tag);
        }
        // activity_social_login and activity_login_vs2 are separate cases with separate bindings;
        // matching is always by the full tag, never by shared words such as login.
        case  LAYOUT_ACTIVITYSOCIALLOGIN: {
          if ("layout/activity_social_login_0".equals(tag)) {
            return new ActivitySocialLoginBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_social_login is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSUBSCRIBEPLANLAYOUT: {
          if ("layout/activity_subscribe_plan_layout_0".equals(tag)) {
            return new ActivitySubscribePlanLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_subscribe_plan_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYUSERPREFERENCES: {
          if ("layout/activity_user_preferences_0".equals(tag)) {
            return new ActivityUserPreferencesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_user_preferences is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYVERIFYEMAILOTP: {
          if ("layout/activity_verify_email_otp_0".equals(tag)) {
            return new ActivityVerifyEmailOtpBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_verify_email_otp is invalid. Received: " + tag);
        }
        // activity_verify_mobile_email and activity_verify_email_otp in the previous case both
        // contain verify and email, but each literal is compared as a whole, so a view from one
        // layout cannot pass the other's check.
        case  LAYOUT_ACTIVITYVERIFYMOBILEEMAIL: {
          if ("layout/activity_verify_mobile_email_0".equals(tag)) {
            return new ActivityVerifyMobileEmailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_verify_mobile_email is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYVIEWALLPROGRAMS: {
          if ("layout/activity_view_all_programs_0".equals(tag)) {
            return new ActivityViewAllProgramsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_view_all_programs is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYVOUCHERREPORT: {
          if ("layout/activity_voucher_report_0".equals(tag)) {
            return new ActivityVoucherReportBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_voucher_report is invalid. Received: " + tag);
        }
        // activity_yoga_details (48) and activity_new_yoga_details (26) lead to different binding
        // classes; the alphabetical numbering is why the new_ variant has the lower number.
        case  LAYOUT_ACTIVITYYOGADETAILS: {
          if ("layout/activity_yoga_details_0".equals(tag)) {
            return new ActivityYogaDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_yoga_details is invalid. Received: " + tag);
        }
        // First case for a layout name without the activity_ prefix; such layouts are checked and
        // built no differently from the activity ones above.
        case  LAYOUT_ARTICLESFRAGMENT: {
          if ("layout/articles_fragment_0".equals(tag)) {
            return new ArticlesFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for articles_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_CATEGORYLIST: {
          if ("layout/category_list_0".equals(tag)) {
            return new CategoryListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for category_list is invalid. Received: " + tag);
        }
        case  LAYOUT_CORPORATEAFFIRMATIONLAYOUT: {
          if ("layout/corporate_affirmation_layout_0".equals(tag)) {
            return new CorporateAffirmationLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for corporate_affirmation_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_CORPORATEPLANLISTITEM: {
          if ("layout/corporate_plan_list_item_0".equals(tag)) {
            return new CorporatePlanListItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for corporate_plan_list_item is invalid. Received: " + tag);
        }
        // corporate_voucher_list_item (53) is not activity_corporate_voucher_list (11); the two
        // tags differ at the start and at the end, and each yields its own binding class.
        case  LAYOUT_CORPORATEVOUCHERLISTITEM: {
          if ("layout/corporate_voucher_list_item_0".equals(tag)) {
            return new CorporateVoucherListItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for corporate_voucher_list_item is invalid. Received: " + tag);
        }
        // The literal "layout/dailog_tag_selection_0" must match the layout name exactly as it is
        // written; a change to only one of its three copies makes getDataBinder throw for this
        // layout or getLayoutId return 0.
        case  LAYOUT_DAILOGTAGSELECTION: {
          if ("layout/dailog_tag_selection_0".equals(tag)) {
            return new DailogTagSelectionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dailog_tag_selection is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGJOURNALEXPORTFRAGMENT: {
          if ("layout/dialog_journal_export_fragment_0".equals(tag)) {
            return new DialogJournalExportFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_journal_export_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGSETPASSWORD: {
          if ("layout/dialog_set_password_0".equals(tag)) {
            return new DialogSetPasswordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_set_password is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGTIMERCONGRATULATIONS: {
          if ("layout/dialog_timer_congratulations_0".equals(tag)) {
            return new DialogTimerCongratulationsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_timer_congratulations is invalid. Received: " + tag);
        }
        case  LAYOUT_FAVOURITELAYOUT: {
          if ("layout/favourite_layout_0".equals(tag)) {
            return new FavouriteLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for favourite_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_FORYOULAYOUT: {
          if ("layout/for_you_layout_0".equals(tag)) {
            return new ForYouLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for for_you_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTACHIEVEMENTS: {
          if ("layout/fragment_achievements_0".equals(tag)) {
            return new FragmentAchievementsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_achievements is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCHANTTIMER: {
          if ("layout/fragment_chant_timer_0".equals(tag)) {
            return new FragmentChantTimerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_chant_timer is invalid. Received: " + tag);
        }
        // fragment_day, fragment_month and fragment_week each have their own case and binding
        // class; the switch does not group them, and their local numbers 62, 67 and 73 are not
        // even adjacent.
        case  LAYOUT_FRAGMENTDAY: {
          if ("layout/fragment_day_0".equals(tag)) {
            return new FragmentDayBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_day is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTDOWNLOADEDCONTENT: {
          if ("layout/fragment_downloaded_content_0".equals(tag)) {
            return new FragmentDownloadedContentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_downloaded_content is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTFEEDBACK: {
          if ("layout/fragment_feedback_0".equals(tag)) {
            return new FragmentFeedbackBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_feedback is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTFREEPASSDIALOG: {
          if ("layout/fragment_free_pass_dialog_0".equals(tag)) {
            return new FragmentFreePassDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_free_pass_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMEDITATIONCOURSES: {
          if ("layout/fragment_meditation_courses_0".equals(tag)) {
            return new FragmentMeditationCoursesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_meditation_courses is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMONTH: {
          if ("layout/fragment_month_0".equals(tag)) {
            return new FragmentMonthBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_month is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMORECHILD: {
          if ("layout/fragment_more_child_0".equals(tag)) {
            return new FragmentMoreChildBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_more_child is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMORESTORE: {
          if ("layout/fragment_more_store_0".equals(tag)) {
            return new FragmentMoreStoreBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_more_store is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPRESET: {
          if ("layout/fragment_preset_0".equals(tag)) {
            return new FragmentPresetBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_preset is invalid. Received: " + tag);
        }
        // fragment_timer, fragment_chant_timer and fragment_tools_timers_stats all contain timer,
        // yet each is a separate case with its own literal and binding; only the full tag decides
        // which one is built.
        case  LAYOUT_FRAGMENTTIMER: {
          if ("layout/fragment_timer_0".equals(tag)) {
            return new FragmentTimerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_timer is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTOOLSTIMERSSTATS: {
          if ("layout/fragment_tools_timers_stats_0".equals(tag)) {
            return new FragmentToolsTimersStatsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_tools_timers_stats is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTWEEK: {
          if ("layout/fragment_week_0".equals(tag)) {
            return new FragmentWeekBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_week is invalid. Received: " + tag);
        }
        // The tag here ends in list_0 while the next case expects list_all_0; an
        // item_mini_break_list_all view passed with this layoutId lands here and throws, naming
        // its own tag in the message.
        case  LAYOUT_ITEMMINIBREAKLIST: {
          if ("layout/item_mini_break_list_0".equals(tag)) {
            return new ItemMiniBreakListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_mini_break_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMINIBREAKLISTALL: {
          if ("layout/item_mini_break_list_all_0".equals(tag)) {
            return new ItemMiniBreakListAllBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_mini_break_list_all is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMORECHILDHORIZONTALRV: {
          if ("layout/item_more_child_horizontal_rv_0".equals(tag)) {
            return new ItemMoreChildHorizontalRvBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_more_child_horizontal_rv is invalid. Received: " + tag);
        }
        // item_more_child_rv and item_more_child_horizontal_rv in the previous case are distinct
        // layouts with distinct bindings; the horizontal_ part is what the equals check tells
        // apart.
        case  LAYOUT_ITEMMORECHILDRV: {
          if ("layout/item_more_child_rv_0".equals(tag)) {
            return new ItemMoreChildRvBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_more_child_rv is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMVERTICALARTICLECONTENT: {
          if ("layout/item_vertical_article_content_0".equals(tag)) {
            return new ItemVerticalArticleContentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_vertical_article_content is invalid. Received: " + tag);
        }
        case  LAYOUT_JOURNALNAMEDAILOG: {
          if ("layout/journal_name_dailog_0".equals(tag)) {
            return new JournalNameDailogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for journal_name_dailog is invalid. Received: " + tag);
        }
        // Expects "layout/layout_one_time_offer_0"; the loading layout in the next case writes
        // onetime without an underscore, so neither tag can be derived from the other.
        case  LAYOUT_LAYOUTONETIMEOFFER: {
          if ("layout/layout_one_time_offer_0".equals(tag)) {
            return new LayoutOneTimeOfferBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_one_time_offer is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTONETIMEOFFERLOADING: {
          if ("layout/layout_onetime_offer_loading_0".equals(tag)) {
            return new LayoutOnetimeOfferLoadingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_onetime_offer_loading is invalid. Received: " + tag);
        }
        // Numbered 82 among the later layouts because its name starts with new_, not activity_;
        // the tag literal keeps the layout name exactly as written.
        case  LAYOUT_NEWSUBASCRIPTIONACTIVITY: {
          if ("layout/new_subascription_activity_0".equals(tag)) {
            return new NewSubascriptionActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for new_subascription_activity is invalid. Received: " + tag);
        }
        // The tag literal repeats new_verical_video_control verbatim; it shares no full tag with
        // the activity_new_vertical_video or activity_offline_vertical_video cases, so none of
        // their views can reach this binding.
        case  LAYOUT_NEWVERICALVIDEOCONTROL: {
          if ("layout/new_verical_video_control_0".equals(tag)) {
            return new NewVericalVideoControlBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for new_verical_video_control is invalid. Received: " + tag);
        }
        // Separate from the activity_content_details case (9); a view tagged for that layout and
        // passed with this layoutId throws, since the literals differ in their leading offline_.
        case  LAYOUT_OFFLINEACTIVITYCONTENTDETAILS: {
          if ("layout/offline_activity_content_details_0".equals(tag)) {
            return new OfflineActivityContentDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for offline_activity_content_details is invalid. Received: " + tag);
        }
        case  LAYOUT_PREFERANCELAYOUT: {
          if ("layout/preferance_layout_0".equals(tag)) {
            return new PreferanceLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for preferance_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_PREMIUMPROGRAMLAYOUT: {
          if ("layout/premium_program_layout_0".equals(tag)) {
            return new PremiumProgramLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for premium_program_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_PRIMARYBENEFITITEM: {
          if ("layout/primary_benefit_item_0".equals(tag)) {
            return new PrimaryBenefitItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for primary_benefit_item is invalid. Received: " + tag);
        }
        case  LAYOUT_PROGRAMHOMELAYOUT: {
          if ("layout/program_home_layout_0".equals(tag)) {
            return new ProgramHomeLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for program_home_layout is invalid. Received: " + tag);
        }
        // program_store_layout, sleep_store_layout and fragment_more_store all name a store, but
        // each has its own case; the switch number, set by the layoutId, picks the case and the
        // tag only confirms it.
        case  LAYOUT_PROGRAMSTORELAYOUT: {
          if ("layout/program_store_layout_0".equals(tag)) {
            return new ProgramStoreLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for program_store_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_SECONDARYBENEFITITEM: {
          if ("layout/secondary_benefit_item_0".equals(tag)) {
            return new SecondaryBenefitItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for secondary_benefit_item is invalid. Received: " + tag);
        }
        case  LAYOUT_SECONDARYREVIEWITEM: {
          if ("layout/secondary_review_item_0".equals(tag)) {
            return new SecondaryReviewItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for secondary_review_item is invalid. Received: " + tag);
        }
        case  LAYOUT_SLEEPSTORELAYOUT: {
          if ("layout/sleep_store_layout_0".equals(tag)) {
            return new SleepStoreLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for sleep_store_layout is invalid. Received: " + tag);
        }
        // Last case, for local number 93; with it every constant from 1 to 93 is covered, which is
        // what guarantees the switch returns or throws for any number the table can produce.
        case  LAYOUT_TESTIMONIALVIEWITEM: {
          if ("layout/testimonial_view_item_0".equals(tag)) {
            return new TestimonialViewItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for testimonial_view_item is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when INTERNAL_LAYOUT_ID_LOOKUP gave 0, that is when layoutId was never put in
    // the table; known layouts always leave through a return or a throw inside the switch.
    return null;
  }

  /**
   * Overload taking an array of views. It returns null on a null or empty array, reads the tag of
   * views[0] only, and, since its switch has no cases, returns null for known layouts once that
   * tag is present.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views,
      int layoutId) {
    // This guard runs before the lookup, so a null or empty array gives null even for a known
    // layoutId, and views[0] below is never read out of bounds.
    if(views == null || views.length == 0) {
      return null;
    }
    // Same table as the single-view overload: 0 means unknown and leads straight to return null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first element's tag is read; the other views are not inspected, and a null first
      // element fails here with a NullPointerException.
      final Object tag = views[0].getTag();
      if(tag == null) {
        // As in the single-view overload, a known layout whose first view has no tag throws rather
        // than returning null.
        throw new RuntimeException("view must have a tag");
      }
      // This switch has no cases, so every known layout that passes the tag check continues to the
      // final return null.
      switch(localizedLayoutId) {
      }
    }
    // Covers unknown layouts and, given the empty switch, known ones too; callers must be ready
    // for null from this overload.
    return null;
  }

  /**
   * Reverse of the tag check in getDataBinder: maps a tag such as "layout/activity_consent_0" to
   * the layout id stored for it, R.layout.activity_consent. The result is 0 for a null tag or a
   * tag not in InnerLayoutIdLookup, the same value INTERNAL_LAYOUT_ID_LOOKUP yields for absent
   * keys.
   */
  @Override
  public int getLayoutId(String tag) {
    // Returning here keeps null out of HashMap.get; the map holds no null key, so the lookup would
    // also end in 0, just later.
    if (tag == null) {
      return 0;
    }
    // The first access to InnerLayoutIdLookup.sKeys runs that nested class's static initializer,
    // so its 93 entries are built at that point and not as part of this class's own static
    // initialization.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The null test comes before unboxing; converting a null Integer to int would throw a
    // NullPointerException, so unknown tags give 0 instead.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Returns the name stored for a Br id, for example 17 gives "viewModel" and 0 gives "_all".
   * There is no fallback: any id outside 0 to 17 returns null, which the caller receives
   * unchanged.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // As with getLayoutId, the first access to InnerBrLookup.sKeys runs its static initializer,
    // which fills all 18 entries before this get runs; SparseArray.get returns null for absent
    // keys.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Returns a fresh one-element list each call, holding a new instance of the mapper from
   * androidx.databinding.library.baseAdapters; that mapper is a separate class that only shares
   * the simple name DataBinderMapperImpl with this one.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Initial capacity 1 matches the single element added below, so the backing array never grows.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // The fully qualified name is required because the simple name DataBinderMapperImpl here would
    // refer to this class itself, and the list would then hold a new instance of this mapper
    // instead.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    // The list is a new ArrayList each time, so a caller may modify it without affecting later
    // calls.
    return result;
  }

  /**
   * Table from Br id to name string, 18 entries with ids 0 to 17 and no gaps; the class is public
   * with a private constructor, so it is reached only through its static sKeys field.
   */
  public static class InnerBrLookup {
    /**
     * Capacity 18 equals the number of puts below; the field has no access modifier, so code in
     * the same package can read it directly.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(18);

    static {
      // Id 0 is stored as "_all"; ids 1 to 17 follow the strings below in alphabetical order, with
      // each id one higher than the last.
      sKeys.put(0, "_all");
      sKeys.put(1, "activity");
      sKeys.put(2, "beanAppConfig");
      sKeys.put(3, "companyText");
      sKeys.put(4, "contentData");
      sKeys.put(5, "corporateViewModel");
      sKeys.put(6, "corporateVoucherBalanceModel");
      // Names with a shared prefix, such as the three corporate entries at 5, 6 and 7, are
      // distinct keys with distinct ids; convertBrIdToString(6) returns
      // "corporateVoucherBalanceModel" and nothing else.
      sKeys.put(7, "corporateVoucherPlanModel");
      sKeys.put(8, "itemModel");
      sKeys.put(9, "listener");
      sKeys.put(10, "miniBreakListItem");
      sKeys.put(11, "model");
      sKeys.put(12, "stringModel");
      sKeys.put(13, "stringsData");
      sKeys.put(14, "subscriptionViewModel");
      sKeys.put(15, "url");
      sKeys.put(16, "userProfileModel");
      // Highest id, 17; convertBrIdToString(18) finds no key and returns null.
      sKeys.put(17, "viewModel");
    }

    /**
     * Private constructor, so the class cannot be instantiated from outside; its static table is
     * its only content.
     */
    private InnerBrLookup() {}
  }

  /**
   * Table from tag string to layout id, the inverse of the tag checks in getDataBinder;
   * getLayoutId is its only reader in this class.
   */
  public static class InnerLayoutIdLookup {
    /**
     * A HashMap of initial capacity 93 gets a table of 128 buckets and, at the default load factor
     * of 0.75, a resize threshold of 96, so the 93 entries below fit without rehashing.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(93);

    static {
      // Each key must equal, character for character, the literal in the matching getDataBinder
      // case; for activity_altra_focus_payment both read "layout/activity_altra_focus_payment_0",
      // so getLayoutId of a tag that passes that check returns the layout id that leads back to
      // the same case.
      sKeys.put("layout/activity_altra_focus_payment_0", in.weldalix.thinkrightme.R.layout.activity_altra_focus_payment);
      sKeys.put("layout/activity_articles_details_0", in.weldalix.thinkrightme.R.layout.activity_articles_details);
      sKeys.put("layout/activity_articles_listing_0", in.weldalix.thinkrightme.R.layout.activity_articles_listing);
      sKeys.put("layout/activity_audio_player_0", in.weldalix.thinkrightme.R.layout.activity_audio_player);
      sKeys.put("layout/activity_ban_user_0", in.weldalix.thinkrightme.R.layout.activity_ban_user);
      sKeys.put("layout/activity_benefits_of_yoga_0", in.weldalix.thinkrightme.R.layout.activity_benefits_of_yoga);
      sKeys.put("layout/activity_chant_edit_preset_0", in.weldalix.thinkrightme.R.layout.activity_chant_edit_preset);
      sKeys.put("layout/activity_consent_0", in.weldalix.thinkrightme.R.layout.activity_consent);
      sKeys.put("layout/activity_content_details_0", in.weldalix.thinkrightme.R.layout.activity_content_details);
      sKeys.put("layout/activity_corporate_plan_0", in.weldalix.thinkrightme.R.layout.activity_corporate_plan);
      sKeys.put("layout/activity_corporate_voucher_list_0", in.weldalix.thinkrightme.R.layout.activity_corporate_voucher_list);
      sKeys.put("layout/activity_edit_preset_0", in.weldalix.thinkrightme.R.layout.activity_edit_preset);
      sKeys.put("layout/activity_edit_profile_0", in.weldalix.thinkrightme.R.layout.activity_edit_profile);
      sKeys.put("layout/activity_edit_questions_0", in.weldalix.thinkrightme.R.layout.activity_edit_questions);
      sKeys.put("layout/activity_kids_section_list_0", in.weldalix.thinkrightme.R.layout.activity_kids_section_list);
      // Keys keep the layout names unchanged, including parts like vs2; the HashMap lookup uses
      // exact string equality, so "layout/activity_login_vs2_0" matches but the same text without
      // the _0 suffix returns 0 from getLayoutId.
      sKeys.put("layout/activity_login_vs2_0", in.weldalix.thinkrightme.R.layout.activity_login_vs2);
      sKeys.put("layout/activity_master_details_vs2_0", in.weldalix.thinkrightme.R.layout.activity_master_details_vs2);
      sKeys.put("layout/activity_meditation_reminder_vs2_0", in.weldalix.thinkrightme.R.layout.activity_meditation_reminder_vs2);
      sKeys.put("layout/activity_meditation_status_0", in.weldalix.thinkrightme.R.layout.activity_meditation_status);
      sKeys.put("layout/activity_mini_break_list_0", in.weldalix.thinkrightme.R.layout.activity_mini_break_list);
      sKeys.put("layout/activity_morning_zen_list_0", in.weldalix.thinkrightme.R.layout.activity_morning_zen_list);
      sKeys.put("layout/activity_my_questions_list_0", in.weldalix.thinkrightme.R.layout.activity_my_questions_list);
      sKeys.put("layout/activity_new_affirmation_list_0", in.weldalix.thinkrightme.R.layout.activity_new_affirmation_list);
      sKeys.put("layout/activity_new_exoplayer_0", in.weldalix.thinkrightme.R.layout.activity_new_exoplayer);
      sKeys.put("layout/activity_new_vertical_video_0", in.weldalix.thinkrightme.R.layout.activity_new_vertical_video);
      sKeys.put("layout/activity_new_yoga_details_0", in.weldalix.thinkrightme.R.layout.activity_new_yoga_details);
      sKeys.put("layout/activity_offline_vertical_video_0", in.weldalix.thinkrightme.R.layout.activity_offline_vertical_video);
      sKeys.put("layout/activity_one_time_offer_0", in.weldalix.thinkrightme.R.layout.activity_one_time_offer);
      sKeys.put("layout/activity_personalise_affirmation_category_list_0", in.weldalix.thinkrightme.R.layout.activity_personalise_affirmation_category_list);
      sKeys.put("layout/activity_personalised_0", in.weldalix.thinkrightme.R.layout.activity_personalised);
      sKeys.put("layout/activity_personalize_daily_journey_setting_0", in.weldalix.thinkrightme.R.layout.activity_personalize_daily_journey_setting);
      sKeys.put("layout/activity_portlet_content_tab_list_0", in.weldalix.thinkrightme.R.layout.activity_portlet_content_tab_list);
      // Both portlet tags are separate keys; HashMap matches whole strings, so the shorter tag
      // never resolves to the _kotlin layout id.
      sKeys.put("layout/activity_portlet_content_tab_list_kotlin_0", in.weldalix.thinkrightme.R.layout.activity_portlet_content_tab_list_kotlin);
      sKeys.put("layout/activity_premium_subscription_0", in.weldalix.thinkrightme.R.layout.activity_premium_subscription);
      sKeys.put("layout/activity_profile_edit_0", in.weldalix.thinkrightme.R.layout.activity_profile_edit);
      sKeys.put("layout/activity_profile_view_0", in.weldalix.thinkrightme.R.layout.activity_profile_view);
      sKeys.put("layout/activity_questionnair_0", in.weldalix.thinkrightme.R.layout.activity_questionnair);
      sKeys.put("layout/activity_redeem_voucher_0", in.weldalix.thinkrightme.R.layout.activity_redeem_voucher);
      sKeys.put("layout/activity_search_journal_0", in.weldalix.thinkrightme.R.layout.activity_search_journal);
      sKeys.put("layout/activity_search_meditation_0", in.weldalix.thinkrightme.R.layout.activity_search_meditation);
      sKeys.put("layout/activity_social_login_0", in.weldalix.thinkrightme.R.layout.activity_social_login);
      sKeys.put("layout/activity_subscribe_plan_layout_0", in.weldalix.thinkrightme.R.layout.activity_subscribe_plan_layout);
      sKeys.put("layout/activity_user_preferences_0", in.weldalix.thinkrightme.R.layout.activity_user_preferences);
      sKeys.put("layout/activity_verify_email_otp_0", in.weldalix.thinkrightme.R.layout.activity_verify_email_otp);
      sKeys.put("layout/activity_verify_mobile_email_0", in.weldalix.thinkrightme.R.layout.activity_verify_mobile_email);
      sKeys.put("layout/activity_view_all_programs_0", in.weldalix.thinkrightme.R.layout.activity_view_all_programs);
      sKeys.put("layout/activity_voucher_report_0", in.weldalix.thinkrightme.R.layout.activity_voucher_report);
      sKeys.put("layout/activity_yoga_details_0", in.weldalix.thinkrightme.R.layout.activity_yoga_details);
      // Entries for layouts without the activity_ prefix follow in the same alphabetical order as
      // the constants; the order of puts does not affect lookups, which hash the whole tag.
      sKeys.put("layout/articles_fragment_0", in.weldalix.thinkrightme.R.layout.articles_fragment);
      sKeys.put("layout/category_list_0", in.weldalix.thinkrightme.R.layout.category_list);
      sKeys.put("layout/corporate_affirmation_layout_0", in.weldalix.thinkrightme.R.layout.corporate_affirmation_layout);
      sKeys.put("layout/corporate_plan_list_item_0", in.weldalix.thinkrightme.R.layout.corporate_plan_list_item);
      sKeys.put("layout/corporate_voucher_list_item_0", in.weldalix.thinkrightme.R.layout.corporate_voucher_list_item);
      // The key repeats the name exactly as in its getDataBinder case; if the two copies drift
      // apart, getLayoutId returns 0 for the very tag that getDataBinder accepts.
      sKeys.put("layout/dailog_tag_selection_0", in.weldalix.thinkrightme.R.layout.dailog_tag_selection);
      sKeys.put("layout/dialog_journal_export_fragment_0", in.weldalix.thinkrightme.R.layout.dialog_journal_export_fragment);
      sKeys.put("layout/dialog_set_password_0", in.weldalix.thinkrightme.R.layout.dialog_set_password);
      sKeys.put("layout/dialog_timer_congratulations_0", in.weldalix.thinkrightme.R.layout.dialog_timer_congratulations);
      sKeys.put("layout/favourite_layout_0", in.weldalix.thinkrightme.R.layout.favourite_layout);
      sKeys.put("layout/for_you_layout_0", in.weldalix.thinkrightme.R.layout.for_you_layout);
      sKeys.put("layout/fragment_achievements_0", in.weldalix.thinkrightme.R.layout.fragment_achievements);
      sKeys.put("layout/fragment_chant_timer_0", in.weldalix.thinkrightme.R.layout.fragment_chant_timer);
      sKeys.put("layout/fragment_day_0", in.weldalix.thinkrightme.R.layout.fragment_day);
      sKeys.put("layout/fragment_downloaded_content_0", in.weldalix.thinkrightme.R.layout.fragment_downloaded_content);
      sKeys.put("layout/fragment_feedback_0", in.weldalix.thinkrightme.R.layout.fragment_feedback);
      sKeys.put("layout/fragment_free_pass_dialog_0", in.weldalix.thinkrightme.R.layout.fragment_free_pass_dialog);
      sKeys.put("layout/fragment_meditation_courses_0", in.weldalix.thinkrightme.R.layout.fragment_meditation_courses);
      sKeys.put("layout/fragment_month_0", in.weldalix.thinkrightme.R.layout.fragment_month);
      sKeys.put("layout/fragment_more_child_0", in.weldalix.thinkrightme.R.layout.fragment_more_child);
      sKeys.put("layout/fragment_more_store_0", in.weldalix.thinkrightme.R.layout.fragment_more_store);
      sKeys.put("layout/fragment_preset_0", in.weldalix.thinkrightme.R.layout.fragment_preset);
      sKeys.put("layout/fragment_timer_0", in.weldalix.thinkrightme.R.layout.fragment_timer);
      sKeys.put("layout/fragment_tools_timers_stats_0", in.weldalix.thinkrightme.R.layout.fragment_tools_timers_stats);
      sKeys.put("layout/fragment_week_0", in.weldalix.thinkrightme.R.layout.fragment_week);
      sKeys.put("layout/item_mini_break_list_0", in.weldalix.thinkrightme.R.layout.item_mini_break_list);
      sKeys.put("layout/item_mini_break_list_all_0", in.weldalix.thinkrightme.R.layout.item_mini_break_list_all);
      sKeys.put("layout/item_more_child_horizontal_rv_0", in.weldalix.thinkrightme.R.layout.item_more_child_horizontal_rv);
      sKeys.put("layout/item_more_child_rv_0", in.weldalix.thinkrightme.R.layout.item_more_child_rv);
      sKeys.put("layout/item_vertical_article_content_0", in.weldalix.thinkrightme.R.layout.item_vertical_article_content);
      sKeys.put("layout/journal_name_dailog_0", in.weldalix.thinkrightme.R.layout.journal_name_dailog);
      // layout_one_time_offer and layout_onetime_offer_loading on the next entry are separate keys
      // with separate layout ids; a tag written with the other underscore pattern finds neither
      // and gives 0.
      sKeys.put("layout/layout_one_time_offer_0", in.weldalix.thinkrightme.R.layout.layout_one_time_offer);
      sKeys.put("layout/layout_onetime_offer_loading_0", in.weldalix.thinkrightme.R.layout.layout_onetime_offer_loading);
      sKeys.put("layout/new_subascription_activity_0", in.weldalix.thinkrightme.R.layout.new_subascription_activity);
      sKeys.put("layout/new_verical_video_control_0", in.weldalix.thinkrightme.R.layout.new_verical_video_control);
      // Keys for offline_activity_content_details and activity_content_details are separate, as in
      // the switch; each returns its own layout id.
      sKeys.put("layout/offline_activity_content_details_0", in.weldalix.thinkrightme.R.layout.offline_activity_content_details);
      sKeys.put("layout/preferance_layout_0", in.weldalix.thinkrightme.R.layout.preferance_layout);
      sKeys.put("layout/premium_program_layout_0", in.weldalix.thinkrightme.R.layout.premium_program_layout);
      sKeys.put("layout/primary_benefit_item_0", in.weldalix.thinkrightme.R.layout.primary_benefit_item);
      sKeys.put("layout/program_home_layout_0", in.weldalix.thinkrightme.R.layout.program_home_layout);
      sKeys.put("layout/program_store_layout_0", in.weldalix.thinkrightme.R.layout.program_store_layout);
      sKeys.put("layout/secondary_benefit_item_0", in.weldalix.thinkrightme.R.layout.secondary_benefit_item);
      sKeys.put("layout/secondary_review_item_0", in.weldalix.thinkrightme.R.layout.secondary_review_item);
      sKeys.put("layout/sleep_store_layout_0", in.weldalix.thinkrightme.R.layout.sleep_store_layout);
      // Last of 93 keys, one per local constant; with this entry the map and
      // INTERNAL_LAYOUT_ID_LOOKUP describe the same set of layouts from opposite directions.
      sKeys.put("layout/testimonial_view_item_0", in.weldalix.thinkrightme.R.layout.testimonial_view_item);
    }

    /**
     * Private constructor, as in InnerBrLookup; the class is used only through sKeys.
     */
    private InnerLayoutIdLookup() {}
  }
}
