/*
 * Holds the server endpoint addresses the app uses, as static String fields on one class with no
 * methods. Three values are absolute https URLs. Three are controller prefixes ending in a slash,
 * and a handful are bare endpoint names. The rest are relative paths: a v3 or v4 folder, a
 * controller, and an endpoint name that usually ends in a numbered suffix such as _1_0. Fields
 * marked final are compile-time constants that javac copies into every class that reads them. The
 * non-final ones are looked up at runtime and can be reassigned by any code.
 */
package in.weldalix.thinkrightme.utils;

/**
 * No constructor is declared, so Java supplies a public no-argument one, but instances carry no
 * state; every value is reached through the class name.
 */
public class ApiConst {

    /**
     * An absolute https prefix rather than a relative path, unlike nearly every other entry.
     */
    public static final String API_DEEP_LINK_DOMAIN_URI_PREFIX =
            "https://app.example";
    /**
     * A complete request URL for the Firebase Dynamic Links shortLinks endpoint, with its key
     * query parameter written into the string itself.
     */
    public static final String API_DEEP_LINK_SHORT_URL_API =
            "https://firebasedynamiclinks.googleapis.com/v1/shortLinks?key=YOUR_API_KEY";

    /**
     * The string ends at the api_token= query parameter with nothing after it, so any token
     * appended to it becomes that parameter's value.
     */
    public static final String API_TINY_URL =
            "https://api.tinyurl.com/create?api_token=";

    /**
     * Declared final, so its text is inlined at compile time into any class that reads it.
     */
    public static final String POST_FEEDBACK_API =
            "v3/feedback/postFeedback_1_0";

    //Configuration

    public static String API_CONFIG = "v4/app/start_4_0";
    public static String API_APP_UPDATE = "v3/app/updateApp";
    public static String API_GET_STATE = "v3/profile/getStatesList_1_0";
    /**
     * Begins with a leading slash, unlike most paths here, so the exact string must be kept as it
     * is if the joining code depends on its form.
     */
    public static String API_APP_COUNTRY_LIST = "/v4/app/countryList_4_0";
    public static String GET_LANGUAGES = "v3/app/getLanguages_1_0";

    // Login

    public static String API_CUSTOM_LOGIN = "sign_in_new_app";
    /**
     * Casing of the controller folder differs between entries (v4/Login here, v3/login on the next
     * line). Copy each value exactly rather than normalising it.
     */
    public static String API_REGISTER = "v4/Login/register_4_1";
    public static String API_USER_STATUS = "v3/login/logAndGetUserStatus_1_1";
    /**
     * This value and the next hold only an endpoint name, with no version folder or controller,
     * unlike the full paths around them.
     */
    public static String API_TRUECALLER_LOGIN = "trueCaller_1_1";
    public static String API_CUSTOM_LOGIN_VERIFYOTP = "verifyOtp_1_1";
    /**
     * Two resend-OTP endpoints exist side by side: this v3 login one and the v4 Login one on the
     * next line. They are distinct strings and distinct server routes.
     */
    public static String API_RESEND_OTP = "v3/login/requestOtpAgainNewApp";
    public static String API_RESEND_ME_OTP = "v4/Login/reSendOtp_4_0";
    public static String API_VERIFY_LOGIN_OTP = "v4/Login/verifyOtp_4_1";
    public static String API_PIN = "v3/ssl/getKey_1_0";
    public static String API_SEND_EMAIL_OTP = "v3/user/sendEmailOtp_1_0";
    public static String API_VERIFY_EMAIL_OTP = "v3/user/verifyEmailOtp_1_0";
    public static String API_API_PROFILE_SEND_OTP = "v4/Login/sendOtpEmail";
    public static String API_API_PROFILE_MOBILE_SEND_OTP = "v4/Login/sendOtpMobile";
    /**
     * Final, unlike its non-final neighbours, so it cannot be reassigned at runtime.
     */
    public static final String GET_REGISTER_DEVICE = "v3/login/registerDeviceId_1_0";

    /**
     * This and the next two fields hold only a version folder and controller ending in a slash.
     * Appending an endpoint name gives a full path, e.g. "v3/inApp/" + "getStatus_1_2" yields
     * "v3/inApp/getStatus_1_2".
     */
    public static String SUBSCRIPTION_CONTROLLER = "v3/inApp/";
     public static String STORE_CONTROLLER = "v3/store/";
     public static String API_LOGIN_PATH = "v3/login/";

   //Content URL


    public static String PAGE_PORTLETS = "v3/portlet/getPagePortlets_1_0";
    public static String PAGE_PORTLETS_DETAILS = "v3/portlet/getPortletDetails_1_0";
    public static String DATE_WISE_PORTLET_CONTENT = "v3/portlet/getDateWisePortletsContents_1_0";
    public static String GET_LIBRARY_DETAILS = "v3/portlet/getPortletDataWithVideoStats_1_0";
    public static String CONTENT_DETAILS = "v3/content/get_1_0";
    public static String API_GET_GET_KIDS_WEEKLY_CONTENT = "v3/content/getKidsWeeklyContent_1_0";
    /**
     * Holds exactly the same path as API_FAVOURITES_UNFAVOURITES_ARTICLES further down, so
     * changing one does not change the other.
     */
    public static String SET_FAV_UNFAV_CONTENT = "v3/favourites/favouriteUnFavouriteMark_1_2";
    /**
     * Like SAVE_USER_DOWNLOADS two lines down, this path starts with a slash, unlike most entries.
     */
    public static String GET_NOTIFICATION_DETAILS = "/v3/notificationDetails/getNotificationdetails_1_0";
    public static String GREETINGS_LIST = "v3/Greetings/list_1_0";
    public static String SAVE_USER_DOWNLOADS = "/v3/userDownloads/saveContentInfo";
    public static String API_DELETE_USER_QUESTION = "v3/reflection/deleteQuestion_3_1";
    public static final String AFFIRMATION_VIEW_API = "v3/affirmation/affirmationView_1_0";
    public static String API_GET_TESTIMONIAL = "v4/Testimonial/get_1_0";

    //Global Search Api
    public static String API_GLOBAL_SEARCH = "v3/searchContent/globalSearch_1_0";
    public static String API_GLOBAL_SEARCH_KEYWORDS = "v3/searchContent/getSearchKeywords_1_0";


    /**
     * Get and save for the same v4 controller are kept as a pair; they differ only in the endpoint
     * name.
     */
    public static String API_GET_USER_DAILY_JOURNEY_SETTING = "v4/ConfigureDailyJourney/get_4_0";
    public static String API_SAVE_USER_DAILY_JOURNEY_SETTING = "v4/ConfigureDailyJourney/save_4_0";
    public static String API_GET_USER_ULTRA_FOCUS_PKG_LIST = "v3/user/program";
    /**
     * Begins with a leading slash, unlike most neighbouring paths.
     */
    public static String GET_SUBSCRIPTION_BENEFITS = "/v3/inApp/subscriptionBenefites_1_2";
    public static String API_SAVE_CORPORATE_DATA = "v3/corporateUser/save_1_0";
    public static String API_VERIFY_ULTRA_TRANSACTION = "v3/program/purchase";
    public static String API_VOUCHER_CODE_LIST = "v3/corporateVoucher/transactionVoucherData_1_1";
    public static String API_CORPORATE_VOUCHER_BALANCE = "v3/corporateVoucher/userPassbookData_1_0";
    public static String API_CORPORATE_VOUCHER_PLAN = "v3/corporateVoucher/getVoucherPlans_1_0";
    /**
     * This path and API_GUIDED_JOURNAL_LIST end in a bare endpoint name with no numbered version
     * suffix.
     */
    public static String API_NORMAL_ENTRIES_LIST = "v3/reflection/getSpecificDateNormalJournalEntries";

    public static String API_GUIDED_JOURNAL_LIST = "v3/reflection/getSpecificDateGuidedJournalEntries";
    public static String GET_USER_TRACKER_DATA = "v3/reflection/getTrackerData_1_0";


    /**
     * A bare endpoint name with no folder or controller, like API_CUSTOM_LOGIN and
     * API_TRUECALLER_LOGIN.
     */
    public static String API_GET_MORE_GROUP = "getMoreGroup_3_3";
    public static String API_JOURNAL_COVER_IMAGES = "v3/reflection/getJournalCoverPageImages_3_1";
    public static String API_EDIT_JOURNAL = "v3/reflection/editJournalCoverPage_3_1";
    public static String API_JOURNAL_FAV = "v3/reflection/setFavouriteJournal_3_1";
    public static String API_JOURNAL_DELETE = "v3/reflection/deleteJournalEntry_3_1";
    public static String API_JOURNAL_EXPORT = "v3/reflection/addJournalExportEntry_3_1";
    public static String API_JOURNAL_ENTRIES = "v3/reflection/getJournalEntriesDateWise_3_1";
    public static String USER_FREQUENT_ANSWERS = "v3/reflection/userFrequentAnswers_1_0";
    public static String API_REFLECTION_MASTER_DATA = "v3/reflection/getReflectionMasterData_3_1";
    public static String SAVE_REFLECTIONS_NEW = "v3/reflection/saveUserReflection_1_0";

    public static String FREE_PASS_DATE_WISE_PORTLET_CONTENT = "v3/portlet/getFreePassDayWiseJourney_1_0";
    public static final String USER_FREE_PASS = "v3/userPreferences/getUserFreePass_1_0";
    public static final String USER_PROFILE_STATUS = "v3/UserAccount/userProfileStatus_1_0";

    public static String SAVE_USER_PREFERENCE = "v3/UserPreferences/saveUserPreferences_1_3";
    public static String API_GET_PREFERENCE = "v3/UserPreferences/getPreferencesList_1_2";
    public static String API_GET_PROFILE_DETAILS = "v3/profile/getUserProfileDetails_1_0";
    public static String API_API_VERIFY_PROFILE_MOBILE_EMAIL = "v3/Profile/verifyOtp_3_0";
    public static String API_CUSTOM_UPDATE_PROFILE = "v3/profile/updateProfile_1_2";
    public static String API_LOG_DEVICE_TOKEN = "v3/App/logTempDeviceDetails";

    /**
     * The value's suffix is _1_1 although the field name ends in 1_0. The string, not the name,
     * decides which endpoint is requested.
     */
    public static String API_GET_RECOMMANDED_CONTENTS_1_0 = "v3/meditations/getRecommandedContents_1_1";
    public static String ALL_PORTLET_DATA_MEDITATION = "v3/meditations/getAllPortletData_1_0";
    public static String GET_POPULAR_CONTENT_MEDITATION = "v3/meditations/getPopularContents_1_0";
    public static String GET_SEARCH_KEYWORD_ALL = "v3/meditations/getMeditationSearchKeywords_1_1";
    public static String GET_SEARCH_CONTENT = "v3/searchMeditation/get_meditations_1_0";
    public static String UPDATE_MEDITATION_JAPA_TIME = "v3/meditations/updateJapaTime_1_0";

    public static String GET_MY_COMMENTS = "v3/askComments/userComments_1_0";
    public static String GET_CATEGORY_COMMENTS = "v3/askComments/getCategoryComments_1_0";

    /**
     * Same string as SET_FAV_UNFAV_CONTENT above; both names resolve to one server route.
     */
    public static String API_FAVOURITES_UNFAVOURITES_ARTICLES = "v3/favourites/favouriteUnFavouriteMark_1_2";
    public static String SET_FAV_UNFAV_PORTLET = "v3/favourites/favouriteUnFavouriteMarkPortlet_1_0";

    public static String GET_ACHIEVEMENT_VIDEO_STATS = "v3/acheivement/getVideoViewStats_1_0";

    public static String API_GET_MY_DAILY_JOURNEY = "v3/userPersonalisation/get_daily_journey_1_0";

    public static String API_TODAYS_SUGGESTION = "v3/userPersonalisation/get_todays_suggestion_1_0";

    public static String API_GET_ALTRAFOCUS_PLAN = "v3/program/get";

    /**
     * This field points at suffix _1_1, while GET_USER_ACHIEVEMENTS_V2 on the next line points at
     * _1_0. Choose by the value, not the name.
     */
    public static String GET_USER_ACHIEVEMENTS_NEW = "v3/acheivement/getUserAcheivements_1_1";
    public static String GET_USER_ACHIEVEMENTS_V2 = "v3/acheivement/getUserAcheivements_1_0";

    /**
     * Shares the v3/program controller with API_VERIFY_ULTRA_TRANSACTION but targets a separate
     * purchase_CCA route.
     */
    public static String API_CCA_ULTRA_TRANSACTION = "v3/program/purchase_CCA";

    public static String API_USER_DAILY_JOURNEY = "v4/UserDailyJournery/get_4_0";
    public static String API_USER_DAILY_JOURNEY_CATEGORY_DETAILS = "v4/UserDailyJourney/getCategoryDetails";
    public static String API_USER_DAILY_JOURNEY_SESSION = "v4/UserDailyJourney/get_session_1_0";
    public static String API_SAVE_SESSION = "v4/UserDailyJourney/save_session";
    public static String API_FAILURE_ULTRA_TRANSACTION = "v3/program/failure_1_0";
    /**
     * This and the next two fields share one v4 payment-services controller folder, covering
     * failure, initiation and verification.
     */
    public static String RAZOR_PAY_FAILURE_TRANSACTION = "v4/RazorpayServices/razorpayFailure";
    public static String RAZOR_PAY_INITIATE_SUBCRIPTION = "v4/RazorpayServices/razorpayPaymentInitiate";
    public static String RAZOR_PAY_VERIFY_TRANSACTION = "v4/RazorpayServices/razorpayTransactionVerify";


    public static String API_GET_TIMEZONE_TOPIC = "v3/app/getTimezoneTopic_1_1";
    public static String GET_USER_BASE = "v3/user/getUserBase_4_0";
    public static String API_GET_USER_UNLOCK_PKG_LIST = "v3/inApp/getUserUnlockPackageList";


    public static String API_GET_STORE = "v4/store/get_4_0";
    public static String API_GET_USER_AFFIRMATION = "v3/userAffirmation/get_1_0";
    public static String API_SAVE_USER_AFFIRMATION = "v3/userAffirmation/save_1_0";

    /**
     * The get/save question pair carries no numbered suffix on its endpoint names.
     */
    public static String API_QUESTION_GET = "v3/questions/get";
    public static String API_SAVE_ANSWER = "v3/questions/save";


    public static String GET_JOURNAL_HOME_DATA = "v3/reflection/getUserJournalHome_3_1";
    /**
     * A bare endpoint name with no version folder, like the subscription names further down.
     */
    public static String GET_USER_SUBSCRIBED_BY_COUPON = "userSubscribeByCoupan_1_2";
    public static String GET_JOURNAL_SEARCH_LIST = "v3/reflection/searchJournalEntries_3_1";
    public static String GET_FAVOURITE_LIST = "v3/reflection/getFavouriteJournal_3_1";
    public static String GET_COMMENTS = "v3/comment/comments_1_0";
    public static final String LOAD_COMMENT_REPLIES = "v3/fanwall/getTopicCommentReplies_1_0";
    public static final String REAFFIRM_CONTENT_DETAILS =
            "v3/portlet/getReaffirmContentDetails_1_0";
    /**
     * This field and GET_USER_EMOTION_DATA share a path and differ only in the suffix (_1_0 versus
     * _1_1), making them separate routes.
     */
    public static String GET_USER_EMOTIONS = "v3/reflection/getUserImotions_1_0";
    public static String GET_USER_EMOTION_DATA = "v3/reflection/getUserImotions_1_1";
    public static String API_CUSTOM_CONTENT_LIKE_COMMENT = "v3/customContent/likeShareComment_1_1";

    public static String API_CUSTOM_CONTENT_GLOBAL_SHARE = "v3/customContent/globalShare_1_1";
    public static String API_SAVE_USER_QUESTION = "v3/reflection/editQuestion_3_1";
    public static String API_REFLECTION_SAVE = "v3/reflection/saveUserReflectionNew_3_1";
    public static String API_GUIDED_QUESTION_LIST = "v3/reflection/getUserAndDefaultQuestionList_3_1";
    public static final String REMOVE_COMMENT =
            "v3/home/deleteComment_1_0";
    public static final String REPORT_COMMENT = "v3/home/reportAbuse_1_0";

    public static String SAVE_USER_PREF_QUESTIONS = "v3/reflection/saveUserQuestionPreferences_3_1";

    /**
     * Three v4 paths: one for home-page affirmation details and two under a MorningZen controller,
     * for a single item and a library list.
     */
    public static String GET_HOME_AFFIRMATION = "v4/HomePageAffirmation/getAffirmationDetails";
    public static String MORNING_ZEN = "v4/MorningZen/getMorningZen";
    public static String MORNING_ZEN_LIST = "v4/MorningZen/getMorningZenLibrary";
    public static String UPDATE_MEDITATION_VIDEO_TIME = "v3/acheivement/updateMeditationTime_1_3";
    public static final String ASK_FREE_SUBSCRIPTION =
            "v3/AskFreeSubscription/askFreeSubscription_1_0";

    public static String GET_FAV_CONTENT = "v4/NewFavourites/getLatestFavouriteContents";
    public static final String FREE_SUBS_ACTIVATE =
            "v3/anonymousSubscription/enableFreeSubPlan_1_0";

    /**
     * Of this subscription group, only this value and VERIFY_TRANSACTION_V_4 are full paths.
     * INITIATE_SUBCRIPTION, NEW_INITIATE_SUBCRIPTION, GET_SUBSCRIPTION_STATUS, VERIFY_TRANSACTION
     * and VERIFY_CORPORATE_TRANSACTION hold bare endpoint names.
     */
    public static String GET_SUBSCRIPTION_PLAN = "v4/inApp/plans_4_2";
    public static String INITIATE_SUBCRIPTION = "subscribe_1_6";
    public static String NEW_INITIATE_SUBCRIPTION = "subscribe_1_7";
    public static String GET_SUBSCRIPTION_STATUS = "getStatus_1_2";
    public static String GET_OFFER_DATA = "v3/subscriptionOffers/getOffersData_1_1";
    public static String VERIFY_TRANSACTION = "verifyTransaction_1_3";
    public static String VERIFY_TRANSACTION_V_4 = "v4/inApp/verifyTransaction_4_0";
    public static String VERIFY_CORPORATE_TRANSACTION = "verifyCorporateVoucherTransaction_1_0";
    public static final String GET_USER_OFFERS = "v3/renewalOffer/getuserOfferDetails_1_0";
    public static final String REFLECTION_LIST_API =
            "v3/reflection/getReflectionList_1_1";
    public static String GET_VOUCHER_PLAN = "v3/voucher/getVoucherPlans_1_3";
    public static String GET_FAVOURITE_PORTLET_LIST =
            "v3/favourites/getFavouritePortletList_1_0";
    public static String GET_FAVOURITE_CONTENT_LIST =
            "v3/favourites/getFavouriteContentList_1_2";
    public static String GET_APP_STRING = "v3/KeyValueStrings/getKeyValueStrings_1_0";
    public static String GET_GST_INVOICE = "v3/InvoiceGenerate/createGstInvoice_1_1";
    public static final String ACCEPT_REJECT_FREE_SUBSCRIPTION = "v3/AskFreeSubscription/AcceptRejectFreeSubscription_1_0";
    /**
     * Another bare endpoint name with no folder, as is GET_SUBSCRIPTION_FAILURE below.
     */
    public static String GET_NON_RENEWABLE_PLANS = "nonRenewalplans_1_1";
    public static String VOUCHER_URL_LIST = "v3/voucher/transactionVoucherData_1_1";
    public static String VOUCHER_PASSBOOK = "v3/voucher/userPassbookData_1_0";
    public static String REDEEM_VOUCHER = "v3/Voucher/redeemVoucherCodeForUser_1_0";
    public static String RESHARE_VOUCHER = "v3/voucher/voucherReShare_1_0";
    public static String VOUCHER_URL_LIST_GREETING = "v3/voucher/greetingsVoucherData_1_0";
    public static String VOUCHER_SHARE = "v3/voucher/voucherAppShare_1_0";
    public static String API_CORPORATE_VOUCHER_SHARE = "v3/corporateVoucher/voucherAppShare_1_0";
    public static String GET_SUBSCRIPTION_FAILURE = "failure_1_0";
    /**
     * Starts with a leading slash and reuses the same v3/inApp controller that
     * SUBSCRIPTION_CONTROLLER names without one.
     */
    public static String GET_ONE_TIME_OFFER = "/v3/inApp/getOfferPlan_1_0";

}
