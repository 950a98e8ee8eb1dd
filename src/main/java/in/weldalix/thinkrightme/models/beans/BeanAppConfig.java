/*
 * Models the app-configuration response that Gson fills from JSON: a top-level envelope with a
 * code, a status, a message and one Data block. Data gathers every setting as fields. Some are
 * plain strings and ints, and some are nested types declared below, each mapped to its JSON key by
 * @SerializedName. Most fields are final and are set either by Gson or by the long constructors. A
 * smaller group of non-final fields can also be changed later through setters, so code holding one
 * Data instance sees those changes. Nothing here validates or derives values: each getter returns
 * the stored field as is.
 */
package in.weldalix.thinkrightme.models.beans;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import in.weldalix.thinkrightme.models.ThemeTimeSlots;

import java.util.List;

/**
 * Silences warnings for members no code in the project references, which is common for a bean
 * whose fields are mostly read by Gson through reflection.
 */
@SuppressWarnings("unused")
public class BeanAppConfig {

    @SerializedName("code")
    private final int code;

    /**
     * Holds the whole settings payload; null if the response has no "data" key or it is JSON null,
     * so callers should check before calling getters on it.
     */
    @SerializedName("data")
    private final Data data;

    @SerializedName("message")
    private final String message;

    @SerializedName("status")
    private final String status;

    /**
     * Gson sets the final fields by reflection, so this constructor matters only to code that
     * builds an envelope directly, for example in tests or when caching a response.
     */
    public BeanAppConfig(int code, String status, String message, Data data) {
        this.code = code;
        this.status = status;
        this.message = message;
        this.data = data;
    }

    public int getCode() {
        return code;
    }

    public Data getData() {
        return data;
    }

    public String getMessage() {
        return message;
    }

    public String getStatus() {
        return status;
    }

    /**
     * Holds the settings payload that nearly every screen reads. Field order has no effect on
     * parsing: Gson matches fields by key, not by position. Nested static classes can be created
     * without a Data instance. The non-static ones (FreePassUserOffers,
     * UserBasedNotificationTopics, YoutubeDetail, VersionTwoParams) each need an enclosing Data
     * when created with new.
     */
    public static class Data {

        /**
         * A primitive int, so a key missing from the payload leaves 0 rather than null; code
         * comparing against store ids should treat 0 as absent.
         */
        @SerializedName("superStoreId")
        private final int superStoreId;
        @SerializedName("chunkInfo")
        private final ChunkInfo chunkInfo;
        @SerializedName("cdnUrl")
        private final String cdnUrl;
        @SerializedName("app_subscription_pkg_id")
        private final String appSubscriptionPkgId;
        @SerializedName("support_email")
        private final String supportEmail;
        /**
         * A list of strings kept exactly as sent; an absent key gives null, not an empty list, so
         * iterate only after a null check.
         */
        @SerializedName("blockApps")
        private final List<String> blockApps;
        @SerializedName("helpUrls")
        private final HelpUrls helpUrls;
        @SerializedName("facebookApp")
        private final FacebookApp facebookApp;
        @SerializedName("twitterApp")
        private final TwitterApp twitterApp;
        @SerializedName("googleApp")
        private final GoogleApp googleApp;
        /**
         * Kept in payload order; the sequence value on each tab is not applied here, so any
         * ordering by it must be done by the caller.
         */
        @SerializedName("dashboardTabs")
        private final List<DashboardTabs> dashboardTabs;
        @SerializedName("loginMethods")
        private final List<LoginMethod> loginMethods;
        @SerializedName("feedback")
        private final List<Feedback> feedback;
        @SerializedName("splashPoweredBy")
        private final String splashPoweredBy;
        @SerializedName("appShareUrl")
        private final String appShareUrl;
        @SerializedName("appShareText")
        private final String appShareText;
        @SerializedName("feelingText")
        private final String feelingText;
        @SerializedName("becauseText")
        private final String becauseText;
        @SerializedName("freeSubMessage")
        private final String freeSubMessage;
        @SerializedName("freeSubExpMessage")
        private final String freeSubExpMessage;
        @SerializedName("introVideoUrl")
        private final String introVideoUrl;
        /**
         * Key spelled with a capital A, as the payload sends it; the lower-case field name has no
         * effect on parsing.
         */
        @SerializedName("AlarmMessages")
        private final List<String> alarmMessages;
        /**
         * The JSON key UpdateCheckForVersion is stored under the shorter field name version, and
         * getVersion() is how callers reach it.
         */
        @SerializedName("UpdateCheckForVersion")
        private final Version version;
        @SerializedName("mqttDetail")
        private final MqttDetail mqttDetail;
        @SerializedName("analyticsDetail")
        private final AnalyticsDetail analyticsDetail;
        @SerializedName("IAPData")
        private final IapData iapData;
        @SerializedName("maintenanceSettings")
        private final MaintenanceSettings maintenanceSettings;
        @SerializedName("menuSettings")
        private final MenuSettings menuSettings;
        @SerializedName("searchPages")
        private final List<SearchPages> searchPages;
        @SerializedName("filters")
        private final List<String> filters;
        @SerializedName("themeTimeSlots")
        private final ThemeTimeSlots themeTimeSlots;
        /**
         * Stored as an int flag rather than a boolean, so callers compare it with a number; a
         * missing key reads as 0.
         */
        @SerializedName("voucherActive")
        private final int voucherActive;
        /**
         * The key string keeps the payload's spelling (notfication), and the getter name follows
         * it, so both must stay in step with the server key.
         */
        @SerializedName("notficationTopicNames")
        private final List<String> notficationTopicNames;
        @SerializedName("enableChannelTags")
        private final List<String> enableChannelTags;
        @SerializedName("customAppAssets")
        private final CustomAppAssets customAppAssets;


        /**
         * Public and non-final, so it can be read or written directly as well as through the
         * getter and setter further down; both paths touch the same field.
         */
        @SerializedName("isContentUnlockFreePassUser")
        public int isContentUnlockFreePassUser;


        /**
         * The JSON key is plural (freePassUserOffers) while the field is singular; one object is
         * parsed, not a list.
         */
        @SerializedName("freePassUserOffers")
        public FreePassUserOffers freePassUserOffer;

        /**
         * This and the following non-final fields are absent from the constructor's parameters, so
         * an object built with that constructor starts with null or 0 here until Gson or a setter
         * fills them.
         */
        @SerializedName("journeyLiveV3")
        private String journeyLiveV3;

        @SerializedName("trackerLiveDate")
        private String trackerLiveDate;
        @SerializedName("emotionTrackerNotification")
        private EmotionTrackerNotification emotionTrackerNotification;
        /**
         * Int flags read from JSON; an absent key leaves 0, the same value an explicit 0 in the
         * payload would give, so the two cases cannot be told apart here.
         */
        @SerializedName("isLibraryFree")
        private int isLibraryFree;
        @SerializedName("isJourneyFree")
        private int isJourneyFree;

        @SerializedName("introVideoLink")
        private String introVideoLink;

        /**
         * Kept as one raw string; no splitting or parsing of its contents happens in this class.
         */
        @SerializedName("singular_additional_params")
        private String singular_additional_params;

        @SerializedName("versionTwoParams")
        private VersionTwoParams versionTwoParams;



        @SerializedName("youtubeDetail")
        private YoutubeDetail youtubeDetail;

        /**
         * Public field of an inner class type holding the topic names for user-state
         * notifications; null if the payload omits the key.
         */
        @SerializedName("userBasedNotificationTopics")
        public UserBasedNotificationTopics userBasedNotificationTopics;

        /**
         * The JSON key is greetings; each element is a Greeting, declared as an inner class of the
         * outer envelope rather than of Data.
         */
        @SerializedName("greetings")
        private final List<Greeting> greetingList;

        /**
         * Boxed Integer elements, so a JSON null inside the array becomes a null element, and
         * unboxing it would throw NullPointerException.
         */
        @SerializedName("newStoreIds")
        private List<Integer> newStoreIds;

        /**
         * This and the int fields below it are reached only through getters. None appears in the
         * constructor, so only Gson sets them, and each reads 0 when its key is missing.
         */
        @SerializedName("isAppCaptchaEnabled")
        private int isAppCaptchaEnabled;

        /**
         * Paired with ContentPreviewTime below: both carry an int value and a separate
         * durationType string that gives the unit, and neither converts between units.
         */
        @SerializedName("oneTimeOfferDisplayDuration")
        private final OneTimeOfferDisplayDuration oneTimeOfferDisplayDuration;

        @SerializedName("askLocationPermission")
        private int askLocationPermission;

        @SerializedName("contentPreviewTime")
        private final ContentPreviewTime contentPreviewTime;

        @SerializedName("showIntroVideo")
        private int showIntroVideo;

        @SerializedName("isEnabledSubPageInLaunchFlow")
        private int isEnabledSubPageInLaunchFlow;

        @SerializedName("shouldDisablePushNotification")
        private int shouldDisablePushNotification;


        @SerializedName("isDownloadAndFavAllowedInDailyJourney")
        private int isDownloadAndFavAllowedInDailyJourney;

        @SerializedName("isTestimonialSectionEnable")
        private int isTestimonialSectionEnable;

        /**
         * Takes 44 arguments and assigns each to the field of the same meaning; order matters
         * because many are same-typed Strings or Lists, and swapping two compiles silently. Fields
         * not listed, for example isLibraryFree, journeyLiveV3, introVideoLink, newStoreIds and
         * the int flags, stay null or 0. Gson does not call this constructor.
         */
        public Data(int superStoreId, ChunkInfo chunkInfo, String cdnUrl, String appSubscriptionPkgId, String supportEmail, List<String> blockApps, HelpUrls helpUrls, FacebookApp facebookApp, TwitterApp twitterApp,
                    GoogleApp googleApp, List<DashboardTabs> dashboardTabs, List<LoginMethod> loginMethods, List<Feedback> feedback, String splashPoweredBy, String appShareUrl, String appShareText,
                    String feelingText, String becauseText, String freeSubMessage, String freeSubExpMessage, String introVideoUrl, List<String> alarmMessages, Version version, MqttDetail mqttDetail,
                    AnalyticsDetail analyticsDetail, IapData iapData, MaintenanceSettings maintenanceSettings, MenuSettings menuSettings, List<SearchPages> searchPages, List<String> filters,
                    ThemeTimeSlots themeTimeSlots, int voucherActive, List<String> notficationTopicNames, List<String> enableChannelTags, CustomAppAssets customAppAssets, String trackerLiveDate,
                    EmotionTrackerNotification emotionTrackerNotification, String singular_additional_params, VersionTwoParams versionTwoParams,
                    YoutubeDetail youtubeDetail, UserBasedNotificationTopics userBasedNotificationTopics,
                    List<Greeting> greetingList, OneTimeOfferDisplayDuration oneTimeOfferDisplayDuration, ContentPreviewTime contentPreviewTime
                    ) {
            this.superStoreId = superStoreId;
            this.chunkInfo = chunkInfo;
            this.cdnUrl = cdnUrl;
            this.appSubscriptionPkgId = appSubscriptionPkgId;
            this.supportEmail = supportEmail;
            this.blockApps = blockApps;
            this.helpUrls = helpUrls;
            this.facebookApp = facebookApp;
            this.twitterApp = twitterApp;
            this.googleApp = googleApp;
            this.dashboardTabs = dashboardTabs;
            this.loginMethods = loginMethods;
            this.feedback = feedback;
            this.splashPoweredBy = splashPoweredBy;
            this.appShareUrl = appShareUrl;
            this.appShareText = appShareText;
            this.feelingText = feelingText;
            this.becauseText = becauseText;
            this.freeSubMessage = freeSubMessage;
            this.freeSubExpMessage = freeSubExpMessage;
            this.introVideoUrl = introVideoUrl;
            this.alarmMessages = alarmMessages;
            this.version = version;
            this.mqttDetail = mqttDetail;
            this.analyticsDetail = analyticsDetail;
            this.iapData = iapData;
            this.maintenanceSettings = maintenanceSettings;
            this.menuSettings = menuSettings;
            this.searchPages = searchPages;
            this.filters = filters;
            this.themeTimeSlots = themeTimeSlots;
            this.voucherActive = voucherActive;
            this.notficationTopicNames = notficationTopicNames;
            this.enableChannelTags = enableChannelTags;
            this.customAppAssets = customAppAssets;
            this.trackerLiveDate = trackerLiveDate;
            // Assigned here although the field also has a setter, so a later
            // setEmotionTrackerNotification call overwrites this value on the same instance.
            this.emotionTrackerNotification=emotionTrackerNotification;
            this.singular_additional_params = singular_additional_params;
            this.versionTwoParams = versionTwoParams;
            this.youtubeDetail = youtubeDetail;
            this.userBasedNotificationTopics = userBasedNotificationTopics;
            this.greetingList = greetingList;
            this.oneTimeOfferDisplayDuration = oneTimeOfferDisplayDuration;
            this.contentPreviewTime = contentPreviewTime;
        }

        /**
         * Getters in this class return the stored reference itself, so a list obtained here is the
         * same object Data holds, and changes made through it are seen by every later reader.
         */
        public List<String> getAlarmMessages() {
            return alarmMessages;
        }

        public AnalyticsDetail getAnalyticsDetail() {
            return analyticsDetail;
        }

        public String getAppShareText() {
            return appShareText;
        }

        public String getAppShareUrl() {
            return appShareUrl;
        }

        public String getAppSubscriptionPkgId() {
            return appSubscriptionPkgId;
        }

        /**
         * One-line getters like this one behave the same as the multi-line ones; layout differs
         * only in style.
         */
        public int getAskLocationPermission() { return askLocationPermission; }

        public String getBecauseText() {
            return becauseText;
        }

        public List<String> getBlockApps() {
            return blockApps;
        }

        public String getCdnUrl() {
            return cdnUrl;
        }

        public ChunkInfo getChunkInfo() {
            return chunkInfo;
        }

        public ContentPreviewTime getContentPreviewTime() {
            return contentPreviewTime;
        }

        public CustomAppAssets getCustomAppAssets() {
            return customAppAssets;
        }

        public List<DashboardTabs> getDashboardTabs() {
            return dashboardTabs;
        }

        public EmotionTrackerNotification getEmotionTrackerNotification() {
            return emotionTrackerNotification;
        }

        public List<String> getEnableChannelTags() {
            return enableChannelTags;
        }

        public FacebookApp getFacebookApp() {
            return facebookApp;
        }

        public List<Feedback> getFeedback() {
            return feedback;
        }

        public String getFeelingText() {
            return feelingText;
        }

        public List<String> getFilters() {
            return filters;
        }

        /**
         * Returns the same object as the public field freePassUserOffer; code may reach it either
         * way.
         */
        public FreePassUserOffers getFreePassUserOffer() {
            return freePassUserOffer;
        }

        public String getFreeSubExpMessage() {
            return freeSubExpMessage;
        }

        public String getFreeSubMessage() {
            return freeSubMessage;
        }

        public GoogleApp getGoogleApp() {
            return googleApp;
        }

        /**
         * Returns the list read from key greetings, or null when the payload lacks it.
         */
        public List<Greeting> getGreetingList() { return greetingList; }

        public HelpUrls getHelpUrls() {
            return helpUrls;
        }

        public IapData getIapData() {
            return iapData;
        }

        public String getIntroVideoLink() {
            return introVideoLink;
        }

        public String getIntroVideoUrl() {
            return introVideoUrl;
        }

        public int getIsAppCaptchaEnabled() { return isAppCaptchaEnabled; }

        public int getIsContentUnlockFreePassUser() {
            return isContentUnlockFreePassUser;
        }

        public int getIsDownloadAndFavAllowedInDailyJourney() { return isDownloadAndFavAllowedInDailyJourney; }

        public int getIsEnabledSubPageInLaunchFlow() { return isEnabledSubPageInLaunchFlow; }

        public int getIsJourneyFree() {
            return isJourneyFree;
        }

        public int getIsLibraryFree() {
            return isLibraryFree;
        }

        public int getIsTestimonialSectionEnable() {
            return isTestimonialSectionEnable;
        }

        public String getJourneyLiveV3() {
            return journeyLiveV3;
        }

        public List<LoginMethod> getLoginMethods() {
            return loginMethods;
        }

        public MaintenanceSettings getMaintenanceSettings() {
            return maintenanceSettings;
        }

        public MenuSettings getMenuSettings() {
            return menuSettings;
        }

        public MqttDetail getMqttDetail() {
            return mqttDetail;
        }

        /**
         * May be null even when other settings are present, since the constructor does not set it
         * and only Gson fills it.
         */
        public List<Integer> getNewStoreIds() { return newStoreIds; }

        public List<String> getNotficationTopicNames() {
            return notficationTopicNames;
        }

        public OneTimeOfferDisplayDuration getOneTimeOfferDisplayDuration() { return oneTimeOfferDisplayDuration; }

        public List<SearchPages> getSearchPages() {
            return searchPages;
        }

        /**
         * An int flag with no interpretation here; callers decide what nonzero means.
         */
        public int getShouldDisablePushNotification() {
            return shouldDisablePushNotification;
        }

        public int getShowIntroVideo() { return showIntroVideo; }

        public String getSingular_additional_params() { return singular_additional_params; }

        public String getSplashPoweredBy() {
            return splashPoweredBy;
        }

        public int getSuperStoreId() {
            return superStoreId;
        }

        public String getSupportEmail() {
            return supportEmail;
        }

        public ThemeTimeSlots getThemeTimeSlots() {
            return themeTimeSlots;
        }

        public String getTrackerLiveDate() {
            return trackerLiveDate;
        }

        public TwitterApp getTwitterApp() {
            return twitterApp;
        }

        public UserBasedNotificationTopics getUserBasedNotificationTopics() { return userBasedNotificationTopics; }

        public Version getVersion() {
            return version;
        }

        public VersionTwoParams getVersionTwoParams() {
            return versionTwoParams;
        }

        public int getVoucherActive() {
            return voucherActive;
        }

        public YoutubeDetail getYoutubeDetail() {
            return youtubeDetail;
        }

        /**
         * Setters exist only for the non-final fields. They mutate this shared Data instance in
         * place, with no copy and no notification, so every holder of the reference sees the new
         * value immediately.
         */
        public void setEmotionTrackerNotification(EmotionTrackerNotification emotionTrackerNotification) {
            this.emotionTrackerNotification = emotionTrackerNotification;

        }

        public void setFreePassUserOffer(FreePassUserOffers freePassUserOffer) {
            this.freePassUserOffer = freePassUserOffer;
        }

        /**
         * Writes the same public field that code may also assign directly.
         */
        public void setIsContentUnlockFreePassUser(int isContentUnlockFreePassUser) {
            this.isContentUnlockFreePassUser = isContentUnlockFreePassUser;
        }

        public void setIsJourneyFree(int isJourneyFree) {
            this.isJourneyFree = isJourneyFree;
        }

        public void setJourneyLiveV3(String journeyLiveV3) {
            this.journeyLiveV3 = journeyLiveV3;
        }

        /**
         * Stores the string unchanged; no format check is made.
         */
        public void setSingular_additional_params(String singular_additional_params) { this.singular_additional_params = singular_additional_params; }

        public void setTrackerLiveDate(String trackerLiveDate) {
            this.trackerLiveDate = trackerLiveDate;
        }

        public void setVersionTwoParams(VersionTwoParams versionTwoParams) {
            this.versionTwoParams = versionTwoParams;
        }

        public void setYoutubeDetail(YoutubeDetail youtubeDetail) {
            this.youtubeDetail = youtubeDetail;
        }

        /**
         * Wraps one string read from key aboutStore; the object exists only if the payload's
         * chunkInfo key is present.
         */
        public static class ChunkInfo {
            @SerializedName("aboutStore")
            private final String aboutStore;

            public ChunkInfo(String aboutStore) {
                this.aboutStore = aboutStore;
            }

            public String getAboutStore() {
                return aboutStore;
            }
        }

        /**
         * Groups three strings read from keys session_api, event_api and analytics_authorization.
         * They are stored and returned unchanged, and how they are used lies outside this class.
         */
        public static class AnalyticsDetail {
            @SerializedName("session_api")
            private final String sessionApi;
            @SerializedName("event_api")
            private final String eventApi;
            @SerializedName("analytics_authorization")
            private final String analyticsAuthorization;

            public AnalyticsDetail(String sessionApi,
                                   String eventApi,
                                   String analyticsAuthorization) {
                this.sessionApi = sessionApi;
                this.eventApi = eventApi;
                this.analyticsAuthorization = analyticsAuthorization;
            }

            public String getAnalyticsAuthorization() {
                return analyticsAuthorization;
            }

            public String getEventApi() {
                return eventApi;
            }

            public String getSessionApi() {
                return sessionApi;
            }
        }

        /**
         * One dashboard tab entry. The ints tabId, sequence, parentId, isWebview and showAds read
         * 0 when their keys are missing, so a tab with parentId 0 cannot be told apart from one
         * whose parent_id was absent.
         */
        public static class DashboardTabs {

            @SerializedName("tab_id")
            private final int tabId;
            @SerializedName("tab")
            private final String tab;
            @SerializedName("display_name")
            private final String displayName;
            @SerializedName("sequence")
            private final int sequence;
            @SerializedName("parent_id")
            private final int parentId;
            @SerializedName("is_webview")
            private final int isWebview;
            @SerializedName("show_ads")
            private final int showAds;
            /**
             * Because the element type is Object, Gson fills this with its generic forms: maps for
             * JSON objects, Double for numbers, plus String, Boolean or List. For example,
             * [{"a":1}] becomes one map whose "a" holds 1.0, so callers must cast and handle
             * Double.
             */
            @SerializedName("sub_tabs")
            private final List<Object> subTabs;

            /**
             * Eight arguments, three of them adjacent ints after displayName; passing them out of
             * order compiles and silently swaps values.
             */
            public DashboardTabs(int tabId, String tab, String displayName, int sequence, int parentId, int isWebview, int showAds, List<Object> subTabs) {
                this.tabId = tabId;
                this.tab = tab;
                this.displayName = displayName;
                this.sequence = sequence;
                this.parentId = parentId;
                this.isWebview = isWebview;
                this.showAds = showAds;
                this.subTabs = subTabs;
            }

            public String getDisplayName() {
                return displayName;
            }

            public int getIsWebview() {
                return isWebview;
            }

            public int getParentId() {
                return parentId;
            }

            public int getSequence() {
                return sequence;
            }

            public int getShowAds() {
                return showAds;
            }

            public List<Object> getSubTabs() {
                return subTabs;
            }

            public String getTab() {
                return tab;
            }

            public int getTabId() {
                return tabId;
            }
        }

        /**
         * A pairing of an int id with a topic string read from keys id and topic; the id reads 0
         * when missing.
         */
        public static class Feedback {

            @SerializedName("id")
            private final int id;
            @SerializedName("topic")
            private final String topic;

            public Feedback(int id, String topic) {
                this.id = id;
                this.topic = topic;
            }

            public int getId() {
                return id;
            }

            public String getTopic() {
                return topic;
            }
        }

        /**
         * Holds two strings read from keys AppId and Secret, stored as sent.
         */
        public static class FacebookApp {

            @SerializedName("AppId")
            private final String appId;
            @SerializedName("Secret")
            private final String secret;

            public FacebookApp(String appId, String secret) {
                this.appId = appId;
                this.secret = secret;
            }

            public String getAppId() {
                return appId;
            }

            public String getSecret() {
                return secret;
            }
        }

        /**
         * Holds three strings read from keys Token, Secret and Key; the key "Secret" here is
         * separate from the same-named key in sibling types because each belongs to its own JSON
         * object.
         */
        public static class GoogleApp {
            @SerializedName("Token")
            private final String token;
            @SerializedName("Secret")
            private final String secret;
            @SerializedName("Key")
            private final String key;

            public GoogleApp(String token, String secret, String key) {
                this.token = token;
                this.secret = secret;
                this.key = key;
            }

            public String getKey() {
                return key;
            }

            public String getSecret() {
                return secret;
            }

            public String getToken() {
                return token;
            }
        }

        /**
         * Collects the URL strings sent under helpUrls; none is parsed or checked for form here.
         */
        public static class HelpUrls {

            @SerializedName("about_url")
            private final String aboutUrl;
            @SerializedName("privacy_url")
            private final String privacyUrl;
            @SerializedName("faq_url")
            private final String faqUrl;

            @SerializedName("journal_faq")
            private final String journal_faq;

            @SerializedName("terms_url")
            private final String termsUrl;
            @SerializedName("app_share_url")
            private final String app_share_url;

            @SerializedName("local_points_terms_url")
            private final String localPointsTermsUrl;

            @SerializedName("refer_and_earn_know_more_url")
            private final String referAndEarnKnowMoreUrl;

            /**
             * Reads key voucher_no_more into a field named voucherknowmore; the getter uses the
             * field's name, not the key's.
             */
            @SerializedName("voucher_no_more")
            private final String voucherknowmore;

            /**
             * Unlike the other URL fields this key has a base_url suffix, so it is stored as
             * given, with no path joined onto it here.
             */
            @SerializedName("master_info_base_url")
            private final String masterinfobaseurl;


            /**
             * Ten String arguments in a row; their order must follow this list exactly, because
             * misplaced arguments compile without error.
             */
            public HelpUrls(String aboutUrl, String privacyUrl, String faqUrl,String journal_faq, String termsUrl, String app_share_url, String localPointsTermsUrl, String referAndEarnKnowMoreUrl, String voucherknowmore, String masterinfobaseurl) {
                this.aboutUrl = aboutUrl;
                this.privacyUrl = privacyUrl;
                this.faqUrl = faqUrl;
                this.journal_faq = journal_faq;
                this.termsUrl = termsUrl;
                this.app_share_url=app_share_url;
                this.localPointsTermsUrl = localPointsTermsUrl;
                this.referAndEarnKnowMoreUrl = referAndEarnKnowMoreUrl;
                this.voucherknowmore = voucherknowmore;
                this.masterinfobaseurl = masterinfobaseurl;

            }

            public String getAboutUrl() {
                return aboutUrl;
            }

            public String getApp_share_url() { return app_share_url; }

            public String getFaqUrl() {
                return faqUrl;
            }

            public String getJournal_faq() {
                return journal_faq;
            }

            public String getLocalPointsTermsUrl() {
                return localPointsTermsUrl;
            }

            public String getMasterinfobaseurl() {
                return masterinfobaseurl;
            }

            public String getPrivacyUrl() {
                return privacyUrl;
            }

            public String getReferAndEarnKnowMoreUrl() {
                return referAndEarnKnowMoreUrl;
            }

            public String getTermsUrl() {
                return termsUrl;
            }

            public String getVoucherknowmore() {
                return voucherknowmore;
            }
        }

        /**
         * Wraps one string from key public_key; it is returned unchanged, and any decoding happens
         * outside this class.
         */
        public static class IapData {
            @SerializedName("public_key")
            private final String publicKey;

            public IapData(String publicKey) {
                this.publicKey = publicKey;
            }

            public String getPublicKey() {
                return publicKey;
            }
        }

        /**
         * Pairs an int id with a type string. No field of Data or of the envelope uses this type;
         * the login list uses LoginMethod instead.
         */
        public static class LoginTypes {
            @SerializedName("id")
            private final int id;
            @SerializedName("type")
            private final String type;

            public LoginTypes(int id, String type) {
                this.id = id;
                this.type = type;
            }

            public int getId() {
                return id;
            }

            public String getType() {
                return type;
            }
        }

        /**
         * The flag is an int read from MaintenanceFlag, with 0 when missing; the message string is
         * returned as sent.
         */
        public static class MaintenanceSettings {

            @SerializedName("MaintenanceFlag")
            private final int maintenanceFlag;
            @SerializedName("MaintenanceMessage")
            private final String maintenanceMessage;

            public MaintenanceSettings(int maintenanceFlag, String maintenanceMessage) {
                this.maintenanceFlag = maintenanceFlag;
                this.maintenanceMessage = maintenanceMessage;
            }

            public int getMaintenanceFlag() {
                return maintenanceFlag;
            }

            public String getMaintenanceMessage() {
                return maintenanceMessage;
            }
        }

        /**
         * Holds group-id strings for several menu areas, kept as strings even when they hold
         * digits, so callers that need numbers must parse them.
         */
        public static class MenuSettings {
            @SerializedName("bottom_sub_group_id")
            private final String bottomSubGroupId;
            @SerializedName("top_sub_group_id")
            private final String topSubGroupId;
            @SerializedName("bottom_bar_sub_group_id_v2")
            private final String bottom_bar_sub_group_id_v2;

            @SerializedName("bottom_bar_sub_group_id_v3")
            private final String bottom_bar_sub_group_id_v3;

            @SerializedName("more_section_sub_group_id_v2")
            private final String more_section_sub_group_id_v2;

            @SerializedName("master_section_sub_group_id_v2")
            private final String master_section_sub_group_id_v2;


            /**
             * Unlike its siblings it is not final; Gson fills it from key home_sub_group_id_v3.
             */
            @SerializedName("home_sub_group_id_v3")
            private String home_sub_group_id_v3;

            /**
             * Takes the six final group ids in the order listed.
             */
            public MenuSettings(String bottomSubGroupId, String topSubGroupId, String bottom_bar_sub_group_id_v2, String bottom_bar_sub_group_id_v3, String more_section_sub_group_id_v2, String master_section_sub_group_id_v2) {
                this.bottomSubGroupId = bottomSubGroupId;
                this.topSubGroupId = topSubGroupId;
                this.bottom_bar_sub_group_id_v2 = bottom_bar_sub_group_id_v2;
                this.bottom_bar_sub_group_id_v3 = bottom_bar_sub_group_id_v3;
                this.more_section_sub_group_id_v2 = more_section_sub_group_id_v2;
                this.master_section_sub_group_id_v2 = master_section_sub_group_id_v2;
                home_sub_group_id_v3 = home_sub_group_id_v3;
            }

            public String getBottomSubGroupId() {
                return bottomSubGroupId;
            }

            public String getBottom_bar_sub_group_id_v2() {
                return bottom_bar_sub_group_id_v2;
            }

            public String getBottom_bar_sub_group_id_v3() { return bottom_bar_sub_group_id_v3; }

            public String getHome_sub_group_id_v3() { return home_sub_group_id_v3; }

            public String getMaster_section_sub_group_id_v2() { return master_section_sub_group_id_v2; }

            public String getMore_section_sub_group_id_v2() { return more_section_sub_group_id_v2; }

            public String getTopSubGroupId() {
                return topSubGroupId;
            }
        }

        /**
         * Groups fourteen connection and certificate strings read from the mqttDetail object. Each
         * is stored and returned exactly as received.
         */
        public static class MqttDetail {

            @SerializedName("publishing_topic_name")
            private final String publishingTopicName;
            @SerializedName("aws_end_point")
            private final String awsEndPoint;
            @SerializedName("aws_region")
            private final String awsRegion;
            @SerializedName("aws_iot_policy_name")
            private final String awsIotPolicyName;
            /**
             * A string credential kept in memory in this object for as long as the configuration
             * is held.
             */
            @SerializedName("keystore_certificate_password")
            private final String keystoreCertificatePassword;
            @SerializedName("certificate_id")
            private final String certificateId;
            @SerializedName("cognito_pool_id")
            private final String cognitoPoolId;
            @SerializedName("certificate_version")
            private final String certificateVersion;
            @SerializedName("certificate_path")
            private final String certificatePath;
            @SerializedName("certificate_signing_request_organization")
            private final String certificateSigningRequestOrganization;
            @SerializedName("certificate_signing_request_organizational_unit")
            private final String certificateSigningRequestOrganizationalUnit;
            @SerializedName("certificate_common_name")
            private final String certificateCommonName;
            @SerializedName("certificate_country_name")
            private final String certificateCountryName;
            @SerializedName("global_topic_name")
            private final String globalTopicName;

            /**
             * Fourteen String parameters in a fixed order; each is assigned to the field of the
             * same name, so a mismatch compiles silently.
             */
            public MqttDetail(String publishingTopicName, String awsEndPoint, String awsRegion, String awsIotPolicyName, String keystoreCertificatePassword, String certificateId, String cognitoPoolId, String certificateVersion, String certificatePath, String certificateSigningRequestOrganization, String certificateSigningRequestOrganizationalUnit, String certificateCommonName, String certificateCountryName, String globalTopicName) {
                this.publishingTopicName = publishingTopicName;
                this.awsEndPoint = awsEndPoint;
                this.awsRegion = awsRegion;
                this.awsIotPolicyName = awsIotPolicyName;
                this.keystoreCertificatePassword = keystoreCertificatePassword;
                this.certificateId = certificateId;
                this.cognitoPoolId = cognitoPoolId;
                this.certificateVersion = certificateVersion;
                this.certificatePath = certificatePath;
                this.certificateSigningRequestOrganization = certificateSigningRequestOrganization;
                this.certificateSigningRequestOrganizationalUnit = certificateSigningRequestOrganizationalUnit;
                this.certificateCommonName = certificateCommonName;
                this.certificateCountryName = certificateCountryName;
                this.globalTopicName = globalTopicName;
            }

            public String getAwsEndPoint() {
                return awsEndPoint;
            }

            public String getAwsIotPolicyName() {
                return awsIotPolicyName;
            }

            public String getAwsRegion() {
                return awsRegion;
            }

            public String getCertificateCommonName() {
                return certificateCommonName;
            }

            public String getCertificateCountryName() {
                return certificateCountryName;
            }

            public String getCertificateId() {
                return certificateId;
            }

            public String getCertificatePath() {
                return certificatePath;
            }

            public String getCertificateSigningRequestOrganization() {
                return certificateSigningRequestOrganization;
            }

            public String getCertificateSigningRequestOrganizationalUnit() {
                return certificateSigningRequestOrganizationalUnit;
            }

            public String getCertificateVersion() {
                return certificateVersion;
            }

            public String getCognitoPoolId() {
                return cognitoPoolId;
            }

            public String getGlobalTopicName() {
                return globalTopicName;
            }

            public String getKeystoreCertificatePassword() {
                return keystoreCertificatePassword;
            }

            public String getPublishingTopicName() {
                return publishingTopicName;
            }
        }

        /**
         * Two strings from keys Key and Secret, stored as sent.
         */
        public static class TwitterApp {
            @SerializedName("Key")
            private final String key;
            @SerializedName("Secret")
            private final String secret;

            public TwitterApp(String key, String secret) {
                this.key = key;
                this.secret = secret;
            }

            public String getKey() {
                return key;
            }

            public String getSecret() {
                return secret;
            }
        }

        /**
         * Three strings read from the UpdateCheckForVersion object. forceUpdate is a String rather
         * than a boolean or int, so callers must compare its text.
         */
        public static class Version {
            @SerializedName("android")
            private final String android;
            @SerializedName("force_update")
            private final String forceUpdate;
            @SerializedName("update_text")
            private final String updateText;

            public Version(String android, String forceUpdate, String updateText) {
                this.android = android;
                this.forceUpdate = forceUpdate;
                this.updateText = updateText;
            }

            public String getAndroid() {
                return android;
            }

            public String getForceUpdate() {
                return forceUpdate;
            }

            public String getUpdateText() {
                return updateText;
            }
        }
        /**
         * Links an int store id to a list of page strings; the list is null if the pages key is
         * missing.
         */
        public static class SearchPages {

            @SerializedName("store_id")
            private final int storeId;
            @SerializedName("pages")
            private final List<String> pages;

            public SearchPages(int storeId, List<String> pages) {
                this.storeId = storeId;
                this.pages = pages;
            }

            public List<String> getPages() {
                return pages;
            }

            public int getStoreId() {
                return storeId;
            }
        }

        /**
         * An amount and its unit kept separately, for example value 3 with whatever durationType
         * string the payload gives; nothing here converts the pair into a time span.
         */
        public static class OneTimeOfferDisplayDuration {
            @SerializedName("value")
            private final int value;

            @SerializedName("durationType")
            private final String durationType;

            public OneTimeOfferDisplayDuration(int value, String durationType) {
                this.value = value;
                this.durationType = durationType;
            }

            public String getDurationType() {
                return durationType;
            }

            public int getValue() {
                return value;
            }
        }

        /**
         * Same shape as OneTimeOfferDisplayDuration but a distinct type, so the two cannot be
         * swapped where a parameter expects one of them.
         */
        public static class ContentPreviewTime {
            @SerializedName("value")
            private final int value;

            @SerializedName("durationType")
            private final String durationType;

            public ContentPreviewTime(int value, String durationType) {
                this.value = value;
                this.durationType = durationType;
            }

            public String getDurationType() {
                return durationType;
            }

            public int getValue() {
                return value;
            }

        }

        /**
         * A non-static inner class, so creating one with new needs an enclosing Data instance; its
         * three public strings come from keys Day1, Day2 and Day3 and can be set directly or
         * through setters.
         */
        public class FreePassUserOffers {

            @SerializedName("Day1")
            public String day1;

            @SerializedName("Day2")
            public String day2;

            @SerializedName("Day3")
            public String day3;

            public String getDay1() {
                return day1;
            }

            public String getDay2() {
                return day2;
            }

            public String getDay3() {
                return day3;
            }

            public void setDay1(String day1) {
                this.day1 = day1;
            }

            public void setDay2(String day2) {
                this.day2 = day2;
            }

            public void setDay3(String day3) {
                this.day3 = day3;
            }
        }

        /**
         * Seven public topic strings, each read from its own capitalised key; any topic missing
         * from the payload stays null.
         */
        public class UserBasedNotificationTopics {

            @SerializedName("Free_Pass_Topic")
            public String freePassTopic;

            @SerializedName("Near_Renewal_Topic")
            public String nearRenewalTopic;

            @SerializedName("Not_Login_Topic")
            public String notLoginTopic;

            @SerializedName("Not_Renewed_Topic")
            public String notRenewedTopic;

            @SerializedName("Renewed_Topic")
            public String renewedTopic;

            @SerializedName("Sub_Topic")
            public String subTopic;

            @SerializedName("Un_Sub_Topic")
            public String unSubTopic;

            public String getFreePassTopic() {
                return freePassTopic;
            }

            public String getNearRenewalTopic() {
                return nearRenewalTopic;
            }

            public String getNotLoginTopic() {
                return notLoginTopic;
            }

            public String getNotRenewedTopic() {
                return notRenewedTopic;
            }

            public String getRenewedTopic() {
                return renewedTopic;
            }

            public String getSubTopic() {
                return subTopic;
            }

            public String getUnSubTopic() {
                return unSubTopic;
            }
        }

        /**
         * A non-static inner class with a single mutable string from key developer_key.
         */
        public class YoutubeDetail {

            @SerializedName("developer_key")
            private String developerkey;

            public String getDeveloperkey() {
                return developerkey;
            }

            public void setDeveloperkey(String developerkey) {
                this.developerkey = developerkey;
            }
        }

        /**
         * Only the live-date string can be set through the constructor. The other four fields have
         * no setters and are filled only by Gson.
         */
        public class VersionTwoParams {

            @SerializedName("version_two_live_date")
            private String version_two_live_date;

            @SerializedName("japa_portlet_id")
            private String japa_portlet_id;

            @SerializedName("invoice_email_id")
            private String invoiceemailid;

            @SerializedName("show_offers_on_payment")
            private String show_offers_on_payment;

            @SerializedName("timer_portlet_id")
            private String timer_portlet_id;

            /**
             * Sets version_two_live_date alone; an object built here returns null from the other
             * four getters.
             */
            public VersionTwoParams(String version_two_live_date) {
                this.version_two_live_date = version_two_live_date;
            }

            public String getInvoiceemailid() {
                return invoiceemailid;
            }

            public String getJapa_portlet_id() {
                return japa_portlet_id;
            }

            public String getShow_offers_on_payment() {
                return show_offers_on_payment;
            }

            public String getTimer_portlet_id() {
                return timer_portlet_id;
            }

            public String getVersion_two_live_date() {
                return version_two_live_date;
            }
        }
    }

    /**
     * A non-static inner class of the envelope, not of Data, so code creating one with new needs
     * an enclosing BeanAppConfig instance.
     */
    public class Greeting {

        /**
         * Boxed Integer, so a missing end_time gives null rather than 0; unboxing it into an int
         * throws NullPointerException.
         */
        @SerializedName("end_time")
        private Integer endTime;

        @SerializedName("greeting_image_url")
        private String greetingImageUrl;

        @SerializedName("greeting_message")
        private String greetingMessage;

        /**
         * Also boxed, with the same null rule; no check here keeps startTime below endTime.
         */
        @SerializedName("start_time")
        private Integer startTime;

        @SerializedName("text_color")
        private String textColor;

        /**
         * backgroundColor, borderColor, backgroundImage and animationName have getters but no
         * setters, so only Gson fills them.
         */
        @SerializedName("background_color")
        private String backgroundColor;

        @SerializedName("border_color")
        private String borderColor;

        @SerializedName("background_image")
        private String backgroundImage;

        @SerializedName("greeting_title")
        private String greetingTitle;

        @SerializedName("animationName")
        private String animationName;

        public String getAnimationName() {
            return animationName;
        }

        public String getBackgroundColor() {
            return backgroundColor;
        }

        public String getBackgroundImage() {
            return backgroundImage;
        }

        public String getBorderColor() {
            return borderColor;
        }

        public Integer getEndTime() {
            return endTime;
        }

        public String getGreetingImageUrl() {
            return greetingImageUrl;
        }

        public String getGreetingMessage() {
            return greetingMessage;
        }

        public String getGreetingTitle() {
            return greetingTitle;
        }

        public Integer getStartTime() {
            return startTime;
        }

        public String getTextColor() {
            return textColor;
        }

        public void setEndTime(Integer endTime) {
            this.endTime = endTime;
        }

        public void setGreetingImageUrl(String greetingImageUrl) {
            this.greetingImageUrl = greetingImageUrl;
        }

        public void setGreetingMessage(String greetingMessage) {
            this.greetingMessage = greetingMessage;
        }

        public void setGreetingTitle(String greetingTitle) {
            this.greetingTitle = greetingTitle;
        }

        public void setStartTime(Integer startTime) {
            this.startTime = startTime;
        }

        public void setTextColor(String textColor) {
            this.textColor = textColor;
        }
    }

    /**
     * One login option from the loginMethods array; isSocialLogin and loginMethodId are boxed
     * Integers, so missing keys read null rather than 0.
     */
    public static class LoginMethod {
        @Expose
        @SerializedName("name")
        private String name;

        @Expose
        @SerializedName("isSocialLogin")
        private Integer isSocialLogin;

        @Expose
        @SerializedName("loginMethodId")
        private Integer loginMethodId;

        public String getName() { return name; }

        public void setName(String name) { this.name = name; }

        public Integer getIsSocialLogin() { return isSocialLogin; }

        public void setIsSocialLogin(Integer isSocialLogin) { this.isSocialLogin = isSocialLogin; }

        public Integer getLoginMethodId() { return loginMethodId; }

        public void setLoginMethodId(Integer loginMethodId) { this.loginMethodId = loginMethodId; }

        /**
         * Always returns 0, whatever the field values.
         */
        public int describeContents() {
            return 0;
        }
    }
}
