/*
 * Parses a JSON response whose data object maps hundreds of text keys to strings, binding each key
 * to a Java field through Gson's @SerializedName annotation. The outer AppStringsModel holds the
 * envelope: a numeric code, the nested data object, a message and a status. The inner Data class
 * holds the text entries. Callers first call getData() and then read a text either through a
 * getter or, for public fields, through the field itself. No parsing, validation or lookup happens
 * here. Each value is whatever the JSON held, or whatever the field held before parsing when its
 * key is absent. Four getters replace null with a fallback, and a subset of fields can be
 * overwritten later through setters. Any such change is visible to every holder of the same Data
 * instance.
 */
package in.weldalix.thinkrightme.models.beans;

import com.google.gson.annotations.SerializedName;

/**
 * Response envelope. Gson fills its four private fields by reflection through the annotations, so
 * no setters are needed. The class offers only getters, so other code cannot change a parsed
 * envelope through its own methods.
 */
public class AppStringsModel {
    /**
     * Primitive int, so it reads 0 when the key is absent and a caller cannot tell a missing code
     * from an explicit 0. A fractional JSON number such as 1.5 cannot be stored in an int and
     * fails the whole parse instead of being rounded.
     */
    @SerializedName("code")
    private int code;
    /**
     * Holds every text entry. It stays null when the response has no data key or carries data:
     * null, so code reading texts through getData() must check for null before dereferencing.
     */
    @SerializedName("data")
    private Data data;
    /**
     * Free text from the response. Gson also accepts a JSON number or boolean for a String field
     * and stores its text form, so a numeric message arrives as its digits rather than failing the
     * parse.
     */
    @SerializedName("message")
    private String message;
    /**
     * Kept as text rather than an enum, so any decision based on it is a string comparison made by
     * the caller. An unexpected value passes through unchanged instead of being rejected during
     * parsing.
     */
    @SerializedName("status")
    private String status;

    /**
     * Plain read of the parsed int. A caller that tests for a particular success code must also
     * allow for 0, which is what an absent key leaves behind.
     */
    public int getCode() {
        return code;
    }

    /**
     * Hands back the very Data instance this model holds, not a copy. Any setter called on the
     * result changes the text seen by every other reader of this model.
     */
    public Data getData() {
        return data;
    }

    public String getMessage() {
        return message;
    }

    public String getStatus() {
        return status;
    }

    public class Data {
        /**
         * The first seven fields have names that start with an upper-case letter, unlike the rest.
         * Gson binds them by the annotation, so the Java spelling never reaches the JSON. Their
         * getters keep that capitalisation after get, as getSecsText and getSendBtnTitle show.
         */
        @SerializedName("BKShivani")
        public String BKShivani;
        /**
         * Public and upper-case. Its setter, setJournal_History, assigns without this. because its
         * parameter is named journalHistory, so nothing shadows the field.
         */
        @SerializedName("Journal_History")
        public String Journal_History;
        /**
         * Public field reached through getMyPageNotificationBanner. No setter exists, so outside
         * parsing the only way to change it is a direct assignment to the field.
         */
        @SerializedName("My_Page_Notification_Banner")
        public String MyPageNotificationBanner;
        /**
         * Written by setProfile_Name_Default. That setter takes a parameter called
         * profileNameDefault and assigns to the bare field name, which works because the two names
         * differ.
         */
        @SerializedName("Profile_Name_Default")
        public String Profile_Name_Default;
        @SerializedName("Secs_Text")
        public String SecsText;
        @SerializedName("Send_Btn_Title")
        public String SendBtnTitle;
        /**
         * Binds a different key from the lower-case warningPreviewTitle further down. The two are
         * read by separate getters and neither ever falls back to the other when null.
         */
        @SerializedName("Warning_Preview_Title_Video")
        public String WarningPreviewTitleVideo;
        /**
         * From here the fields run in roughly alphabetical order of their JSON keys. Gson ignores
         * declaration order, so a new entry can go anywhere; keeping key order only makes a key
         * easier to find when checking for duplicates.
         */
        @SerializedName("About_Text")
        public String aboutText;
        @SerializedName("About_Voucher")
        public String aboutVoucher;
        @SerializedName("Achievement_Analysis_Desc")
        public String achievementAnalysisDesc;
        @SerializedName("Achievement_Chant_Stats")
        public String achievementChantStats;
        @SerializedName("Achievement_Meditation_Stats")
        public String achievementMeditationStats;
        @SerializedName("Achievement_Tab")
        public String achievementTab;
        @SerializedName("Achievement_Till_Date")
        public String achievementTillDate;
        /**
         * Private with a getter and no setter, so after parsing its value can only be read, never
         * replaced, through this class's methods.
         */
        @SerializedName("Activate_Button_Title")
        private String activateButtonTitle;
        /**
         * The key spells Trial while the field spells Trail. Only the annotation string matters
         * for binding, so the field can be renamed freely but the key must match the server
         * exactly.
         */
        @SerializedName("Activate_Trial")
        public String activateTrail;
        @SerializedName("Activity_Complete")
        public String activityComplete;
        @SerializedName("Activity_Pending")
        public String activityPending;
        @SerializedName("Activity_Zero")
        public String activityZero;
        @SerializedName("Add_Button_Title")
        public String addButtonTitle;
        @SerializedName("Add_Comment")
        public String addComment;
        /**
         * The field name and its key share no words. The value comes from the key
         * Answer_Selected_Question, and getAddQuestion is the only way to read it because the
         * field is private.
         */
        @SerializedName("Answer_Selected_Question")
        private String addQuestion;
        @SerializedName("Add_Reminder")
        public String addReminder;
        /**
         * Keys are matched character for character. This key and the next must stay spelled
         * Affiramtion exactly as written for their values to bind; otherwise both fields keep
         * their prior null.
         */
        @SerializedName("Affiramtion_List_Subtitle")
        public String affiramtionListSubtitle;
        @SerializedName("Affiramtion_List_Title")
        public String affiramtionListTitle;
        @SerializedName("Affirmation_Player_Title")
        public String affirmationPlayerTitle;
        @SerializedName("Agree_Terms_Text")
        public String agreeTermsText;
        @SerializedName("Alarm_Already_Set")
        public String alarmAlreadySet;
        @SerializedName("Already_Shared")
        public String alreadyShared;
        @SerializedName("App_Share_Text")
        public String appShareText;
        @SerializedName("Apply_Button_Title")
        public String applyButtonTitle;
        @SerializedName("ApplyCode_Button_Title")
        public String applyCodeButtonTitle;
        @SerializedName("Asanas_Text")
        public String asanasText;
        @SerializedName("Ask_For_Reminder")
        public String askForReminder;
        /**
         * These three private entries have getters only. Each is independent, so a response that
         * supplies one or two of the keys leaves the others null.
         */
        @SerializedName("Ask_Security_Desc")
        private String askSecurityDesc;
        @SerializedName("Ask_Security_Subtitle")
        private String askSecuritySubTitle;
        @SerializedName("Ask_Security_Title")
        private String askSecurityTitle;
        @SerializedName("Audio_Confirmation_Chant")
        public String audioConfirmationChant;
        /**
         * Public, while the two authentication fields below are private, so access differs within
         * one group. This field can be read or assigned directly; the other two only through
         * getAuthenticationFailed and getAuthenticationFailedMsg.
         */
        @SerializedName("Authentication_Failed_Msg_Desc")
        public String authenticationDsc;
        @SerializedName("Authentication_Failed")
        private String authenticationFailed;
        @SerializedName("Authentication_Failed_Msg")
        private String authenticationFailedMsg;
        /**
         * The plain key and the _Android key bind two separate fields with separate getters.
         * Neither substitutes for the other when one key is absent.
         */
        @SerializedName("Badges_Intro_Title")
        public String badgesIntroTitle;
        @SerializedName("Badges_Intro_Title_Android")
        public String badgesIntroTitleAndroid;
        @SerializedName("Balance_Title")
        public String balanceTitle;
        @SerializedName("Ban_Status")
        public String banStatus;
        @SerializedName("Begin_Button_Title")
        public String beginButtonTitle;
        @SerializedName("Block_Status")
        public String blockStatus;
        @SerializedName("Blocked_Message")
        public String blockedMessage;
        /**
         * Three separate fields rather than an array, each bound to its own numbered key. Adding a
         * fourth means a new annotated field and a new getter, and code that loops over them has
         * to name each one.
         */
        @SerializedName("Bodhi_Intro_Subtitle_1")
        public String bodhiIntroSubtitle1;
        @SerializedName("Bodhi_Intro_Subtitle_2")
        public String bodhiIntroSubtitle2;
        @SerializedName("Bodhi_Intro_Subtitle_3")
        public String bodhiIntroSubtitle3;
        @SerializedName("Bodhi_Intro_Title")
        public String bodhiIntroTitle;
        @SerializedName("Breath_Local_Notification")
        public String breathLocalNotification;
        @SerializedName("Breath_Status")
        public String breathStatus;
        @SerializedName("Breath_Status_Today")
        public String breathStatusToday;
        @SerializedName("Buy_Btn_Title")
        public String buyBtnTitle;
        /**
         * No method in this class returns this public field. Outside Gson it is read or written
         * only through the field itself.
         */
        @SerializedName("Buy_Now_Title")
        public String buyNowTitle;
        @SerializedName("Buy_Program_At")
        public String buyProgramAt;
        @SerializedName("Buy_Program_Title")
        public String buyProgramTitle;
        /**
         * The key starts with Buyt, and the field and getter copy that spelling. Binding depends
         * only on the annotation string, which must match the server's key.
         */
        @SerializedName("Buyt_Program_Button_Title")
        public String buytProgramButtonTitle;
        @SerializedName("By_Master")
        public String byMaster;
        @SerializedName("By_Text")
        public String byText;
        /**
         * The field name starts with one lower-case letter followed by an upper-case one, so its
         * getter keeps the lower-case c as getcAQuestion. The same form appears for the dJ, eU,
         * gDPR, oK, oTP, pD and vPN fields. Those getters are grouped at the end because a
         * lower-case letter after get sorts after every upper-case one.
         */
        @SerializedName("CA_Question")
        public String cAQuestion;
        @SerializedName("Cancel_Button_Title")
        public String cancelButtonTitle;
        @SerializedName("Change_Button_Title")
        public String changeButtonTitle;
        @SerializedName("Change_Date_Time")
        public String changeDateTime;
        @SerializedName("Change_Method")
        public String changeMethod;
        /**
         * Private and read only through getChangeQuestion. The journal-related key
         * Journal_Change_Question further down binds a separate field, journalChangeQuestion.
         */
        @SerializedName("Change_Question")
        private String changeQuestion;
        /**
         * This key has a lower-case c in count, unlike most keys here. Gson compares keys
         * case-sensitively, so Chant_Count would not bind.
         */
        @SerializedName("Chant_count")
        public String chantCount;
        @SerializedName("Chant_Eng")
        public String chantEng;
        @SerializedName("Chant_Heal_Body")
        public String chantHealBody;
        /**
         * One of the public fields that also has a setter, setChantNowButtonTitle. The text can be
         * replaced after parsing, either through that method or by a direct assignment.
         */
        @SerializedName("ChantNow_Button_Title")
        public String chantNowButtonTitle;
        @SerializedName("Chant_Sanskrit")
        public String chantSanskrit;
        @SerializedName("Chant_Silence")
        public String chantSilence;
        @SerializedName("Chant_Status")
        public String chantStatus;
        @SerializedName("Chant_Status_Today")
        public String chantStatusToday;
        @SerializedName("Chapter_Text")
        public String chapterText;
        @SerializedName("Chart_Day")
        public String chartDay;
        @SerializedName("Chart_Week")
        public String chartWeek;
        @SerializedName("Check_Rewards")
        public String checkRewards;
        /**
         * Bound to the key Checklist_Daily_Journey_Not_Available, and read by two getters:
         * getChecklistDailyJourney and getChecklist_Daily_Journey_Not_Available. Because both read
         * this one field, a direct assignment to it shows up through both.
         */
        @SerializedName("Checklist_Daily_Journey_Not_Available")
        public String checklistDailyJourney;
        /**
         * Private, getter-only fields. The choose entries start here and run to chooseTag, with
         * the public chooseNotificationTitle sitting between them.
         */
        @SerializedName("Choose_Format")
        private String chooseFormat;
        @SerializedName("Choose_From_Selected")
        private String chooseFromSelected;
        @SerializedName("Choose_Notification_Title")
        public String chooseNotificationTitle;
        @SerializedName("Choose_Tag")
        private String chooseTag;
        @SerializedName("Community_Word")
        public String communityWord;
        /**
         * The key uses a lower-case p in plans, so an upper-case spelling sent by the server would
         * leave the field null.
         */
        @SerializedName("Compare_plans")
        public String comparePlans;
        /**
         * The key ends in Tile, and the field and getConfirmButtonTile keep that spelling.
         * Changing the annotation to Title would read a different key.
         */
        @SerializedName("Confirm_Button_Tile")
        public String confirmButtonTile;
        @SerializedName("Congratulations_Text")
        public String congratulationsText;
        @SerializedName("Content_Delete_Warning_Affiramtion")
        public String contentDeleteWarningAffiramtion;
        @SerializedName("Content_Preparing")
        public String contentPreparing;
        /**
         * In several of the continue keys the field drops a word from the key; here
         * Continue_Tool_Breathing binds to continueBreathing. When searching for a key, go by the
         * annotation, not the field name.
         */
        @SerializedName("Continue_Tool_Breathing")
        public String continueBreathing;
        @SerializedName("Continue_Button_Title")
        public String continueButtonTitle;
        @SerializedName("Continue_Tool_Chanting")
        public String continueChanting;
        @SerializedName("Continue_Daily_Journey")
        public String continueDailyJourney;
        @SerializedName("Continue_Email")
        public String continueEmail;
        @SerializedName("Continue_FB")
        public String continueFB;
        @SerializedName("Continue_Google")
        public String continueGoogle;
        @SerializedName("Continue_Insta")
        public String continueInsta;
        @SerializedName("Continue_Tool_Meditating")
        public String continueMeditating;
        @SerializedName("Continue_Mobile")
        public String continueMobile;
        @SerializedName("Continue_Trucaller")
        public String continueTrucaller;
        @SerializedName("Corporate_Form_Change_Email")
        public String corporateFormChangeEmail;
        @SerializedName("Corporate_Form_Custom_Pkg")
        public String corporateFormCustomPkg;
        @SerializedName("Corporate_Form_Custom_Submit_Message")
        public String corporateFormCustomSubmitMessage;
        @SerializedName("Corporate_Form_Name_PlaceHolder")
        public String corporateFormNamePlaceHolder;
        @SerializedName("Corporate_Form_Org_PlaceHolder")
        public String corporateFormOrgPlaceHolder;
        @SerializedName("Corporate_Form_Verify_Email")
        public String corporateFormVerifyEmail;
        @SerializedName("Corporate_History_Title")
        public String corporateHistoryTitle;
        @SerializedName("Corporate_Plan_Description")
        public String corporatePlanDescription;
        @SerializedName("Corporate_Plan_Title")
        public String corporatePlanTitle;
        @SerializedName("Corporate_Profile_Text")
        public String corporateProfileText;
        /**
         * Private with getter getCounterText only, so it holds its parsed value for the life of
         * the object.
         */
        @SerializedName("Counter_Text")
        private String counterText;
        @SerializedName("Country_Serach_Title")
        public String countrySerachTitle;
        /**
         * The key is Course_Details_Activity_Image, while the field and getCourseDeatilsImage use
         * a different spelling and leave out Activity. The value is a plain string like every
         * other entry.
         */
        @SerializedName("Course_Details_Activity_Image")
        public String courseDeatilsImage;
        /**
         * Has a setter, setCourseGenericDesc, so the parsed text can be replaced later. Unlike the
         * initialised fields at the end of the class, it starts as null if the key is absent.
         */
        @SerializedName("Course_Generic_Desc")
        public String courseGenericDesc;
        @SerializedName("Courses_Title")
        public String coursesTitle;
        /**
         * Its getter, getdJSectionEmptyWarning, and its setter, setdJSectionEmptyWarning, both
         * keep the lower-case d after get and set.
         */
        @SerializedName("DJ_Section_Empty_Warning")
        public String dJSectionEmptyWarning;
        @SerializedName("Daily_Journey")
        public String dailyJourney;
        /**
         * Public field with the setter setDailyJourneyAuthor; assignments through either path are
         * equivalent.
         */
        @SerializedName("Daily_Journey_Author")
        public String dailyJourneyAuthor;
        @SerializedName("Daily_Journey_Activity_Image")
        public String dailyJourneyImage;
        @SerializedName("Date_Time_Error")
        public String dateTimeError;
        @SerializedName("Day_By_Day_Not_Seen")
        public String dayBydayNotSeen;
        @SerializedName("Day_Left")
        public String dayLeft;
        @SerializedName("Days_Left")
        public String daysLeft;
        @SerializedName("Days_Visited")
        public String daysVisited;
        /**
         * Private with getter getDefaultQuestions only. It is a single string, not a list of
         * questions, so any splitting into parts is left to the caller.
         */
        @SerializedName("Default_Questions")
        private String defaultQuestions;
        /**
         * The key carries an _Android suffix that the field and getter names leave out.
         */
        @SerializedName("Default_Warmup_Android")
        public String defaultWarmup;
        /**
         * The key is spelled Discard, while the field and getDescardBtnTitle use Descard. Binding
         * follows the annotation.
         */
        @SerializedName("Discard_Btn_Title")
        public String descardBtnTitle;
        @SerializedName("Done_Button_Title")
        public String doneButtonTitle;
        @SerializedName("Download_Button_Title")
        public String downloadButtonTitle;
        @SerializedName("Download_Complete_Toast")
        public String downloadCompleteToast;
        @SerializedName("Download_Course_Msg")
        public String downloadCourseMsg;
        /**
         * Public with the setter setDownloadDefaultText.
         */
        @SerializedName("Download_Default_Text")
        public String downloadDefaultText;
        /**
         * The key includes Consent, which the field name leaves out. getDownloadHistoryMSg keeps
         * the field's mixed-case MSg spelling.
         */
        @SerializedName("Download_History_Consent_Msg")
        public String downloadHistoryMSg;
        @SerializedName("Download_Info_Jounrey")
        public String downloadInfoJounrey;
        @SerializedName("Download_Info_Meditation")
        public String downloadInfoMeditation;
        /**
         * Three download-limit texts for course, journey and meditation, each a separate String
         * bound to its own key. Any numeric limit inside them stays text.
         */
        @SerializedName("Download_Limit_Course")
        public String downloadLimitCourse;
        @SerializedName("Download_Limit_Journey")
        public String downloadLimitJourney;
        @SerializedName("Download_Limit_Meditation")
        public String downloadLimitMeditation;
        @SerializedName("Download_Now_Btn_Title")
        public String downloadNowBtnTitle;
        @SerializedName("Download_Remove_Warning")
        public String downloadRemoveWarning;
        /**
         * Sections 1 to 4 bind keys Downloads_Section_1 to 4 into fields named downloadSection1 to
         * 4. Sections 5 to 7 further down use the plural downloadsSection form and start with an
         * empty-string initializer, so the getter names differ between the two ranges.
         */
        @SerializedName("Downloads_Section_1")
        public String downloadSection1;
        @SerializedName("Downloads_Section_2")
        public String downloadSection2;
        @SerializedName("Downloads_Section_3")
        public String downloadSection3;
        @SerializedName("Downloads_Section_4")
        public String downloadSection4;
        @SerializedName("Downloaded_Btn_Title")
        public String downloadedBtnTitle;
        @SerializedName("Downloading_In_Progress")
        public String downloadingInProgress;
        @SerializedName("Downloads_Title")
        public String downloadsTitle;
        @SerializedName("Duration_Text")
        public String durationText;
        /**
         * Read through geteUQuestion, which keeps the lower-case e after get. The CA_Question key
         * earlier binds a separate field, cAQuestion.
         */
        @SerializedName("EU_Question")
        public String eUQuestion;
        @SerializedName("Edit_Button_Title")
        public String editButtonTitle;
        /**
         * Five private journal-editing fields in a row, each with a getter and no setter.
         */
        @SerializedName("Edit_Journal")
        private String editJournal;
        @SerializedName("Edit_Journal_Entry")
        private String editJournalEntry;
        @SerializedName("Edit_Journal_Popup_Desc")
        private String editJournalPopupDesc;
        @SerializedName("Edit_Journal_Popup_Title")
        private String editJournalPopupTitle;
        @SerializedName("Edit_Journal_Title")
        private String editJournalTitle;
        @SerializedName("Edit_Profile")
        public String editProfile;
        /**
         * No method here returns this public field. getEditProfile reads the separate editProfile
         * field above it, not this one.
         */
        @SerializedName("Edit_Profile_Button")
        public String editProfileButton;
        @SerializedName("Edit_Questions")
        private String editQuestions;
        /**
         * Read or written only as a public field; no accessor in this class refers to it.
         */
        @SerializedName("Email_Address")
        public String emailAddress;
        @SerializedName("Email_ID_Warning")
        public String emailIDWarning;
        @SerializedName("Email_Login_Placeholder")
        public String emailLoginPlaceholder;
        /**
         * Another public field that no method here returns. The key spells Madatory, which the
         * field copies.
         */
        @SerializedName("Email_Verification_Madatory")
        public String emailVerificationMadatory;
        /**
         * Six numbered fields rather than a collection. Code that needs them in order must name
         * each one, and a seventh emotion would need a new annotated field and getter.
         */
        @SerializedName("Emotion1_Title")
        public String emotion1Title;
        @SerializedName("Emotion2_Title")
        public String emotion2Title;
        @SerializedName("Emotion3_Title")
        public String emotion3Title;
        @SerializedName("Emotion4_Title")
        public String emotion4Title;
        @SerializedName("Emotion5_Title")
        public String emotion5Title;
        @SerializedName("Emotion6_Title")
        public String emotion6Title;
        @SerializedName("Emotion_Reason_Title")
        public String emotionReasonTitle;
        @SerializedName("Emotion_Tab")
        public String emotionTab;
        @SerializedName("Emotion_View_Title_1")
        public String emotionViewTitle1;
        @SerializedName("Emotion_View_Title_2")
        public String emotionViewTitle2;
        @SerializedName("Emotional_Text")
        public String emotionalText;
        @SerializedName("End_Date_Program")
        public String endDateProgram;
        @SerializedName("Enter_Button_Title")
        public String enterButtonTitle;
        @SerializedName("Enter_Captcha")
        public String enterCaptcha;
        /**
         * A private field that still has a setter, setEnterDiaryPlaceholder. So unlike most
         * private entries here, it can be replaced after parsing.
         */
        @SerializedName("Enter_Diary_Placeholder")
        private String enterDiaryPlaceholder;
        @SerializedName("Enter_Mobile_Login")
        public String enterMobileLogin;
        @SerializedName("Enter_Name_Here")
        public String enterNameHere;
        @SerializedName("Evening_Meditation")
        public String eveningMeditation;
        @SerializedName("Exit_App")
        public String exitApp;
        @SerializedName("Exit_Button_Title")
        public String exitButtonTitle;
        /**
         * The key reads Expiry_On while the field is named expireOn. getExpireOn follows the
         * field.
         */
        @SerializedName("Expiry_On")
        public String expireOn;
        @SerializedName("Explore_Free_Trail")
        public String exploreFreeTrail;
        @SerializedName("Explore_Master_Meditation_Yoga_Text")
        public String exploreMasterMeditationYogaText;
        @SerializedName("Explore_Master_Text")
        public String exploreMasterText;
        @SerializedName("Explore_Master_Yoga_Text")
        public String exploreMasterYogaText;
        /**
         * The underscore in the field name carries into its getter, getExplore_text.
         */
        @SerializedName("Explore_Text")
        public String explore_text;
        @SerializedName("Export_Journal_Desc")
        public String exportJournalDesc;
        @SerializedName("Export_Journal_Profile_Error")
        public String exportJournalProfileError;
        @SerializedName("Export_Journal_Sub_Desc")
        public String exportJournalSubDesc;
        @SerializedName("Export_Journal_Title")
        public String exportJournalTitle;
        @SerializedName("Fav_Banner_Text")
        public String favBannerText;
        /**
         * Private, with both getFavNoDataWarningJournal and setFavNoDataWarningJournal.
         */
        @SerializedName("Fav_No_Data_Warning_Journal")
        private String favNoDataWarningJournal;
        @SerializedName("Feeling_Subtitle")
        public String feelingSubtitle;
        @SerializedName("Feeling_Title")
        public String feelingTitle;
        @SerializedName("Finish_Early")
        public String finishEarly;
        @SerializedName("Floating_Intro_Action")
        public String floatingIntroAction;
        @SerializedName("Floating_Intro_Subtitle")
        public String floatingIntroSubtitle;
        @SerializedName("Floating_Intro_Title")
        public String floatingIntroTitle;
        /**
         * Bound to the key For_Text despite the Android suffix in the field name. No method here
         * returns it, so it is accessed as a public field.
         */
        @SerializedName("For_Text")
        public String forTextAndroid;
        @SerializedName("For_You")
        public String forYou;
        /**
         * Three numbered banner texts, each with a getter and a setter. The supporting text and
         * the sub-title entries near them also have setters.
         */
        @SerializedName("FreePass_Banner_Day1")
        public String freePassBannerDay1;
        @SerializedName("FreePass_Banner_Day2")
        public String freePassBannerDay2;
        @SerializedName("FreePass_Banner_Day3")
        public String freePassBannerDay3;
        @SerializedName("FreePass_Banner_Supporting_Text")
        public String freePassBannerSupportingText;
        /**
         * This key uses Freepass with a lower-case p. This field, freePassEndsToday and the two
         * popup-title fields are public with no accessor in this class.
         */
        @SerializedName("Freepass_Days_Limit_Text")
        public String freePassDaysLimitText;
        @SerializedName("FreePass_Ends_Today")
        public String freePassEndsToday;
        @SerializedName("Free_Pass_Msg")
        public String freePassMsg;
        @SerializedName("Freepass_Popup_Main_Title")
        public String freePassPopupMainTitle;
        @SerializedName("Freepass_Popup_Title")
        public String freePassPopupTitle;
        @SerializedName("Free_Trail_Period")
        public String freeTrailPeriod;
        @SerializedName("Freepass_Banner_SubTitle")
        public String freepassBannerSubTitle;
        @SerializedName("From_Text")
        public String fromText;
        /**
         * Private and getter-only.
         */
        @SerializedName("Future_Date_Clicked")
        private String futureDateClicked;
        /**
         * Read through getgDPRSubtitle, getgDPRTermsText and getgDPRTitle, which keep the
         * lower-case g after get.
         */
        @SerializedName("GDPR_Subtitle")
        public String gDPRSubtitle;
        @SerializedName("GDPR_Terms_Text")
        public String gDPRTermsText;
        @SerializedName("GDPR_Title")
        public String gDPRTitle;
        @SerializedName("Generic_Login_Success")
        public String genericLoginSuccess;
        @SerializedName("Generic_Status_Today")
        public String genericStatusToday;
        @SerializedName("Get_OTP_Button_Title")
        public String getOTPButtonTitle;
        @SerializedName("GetStarted_Button_Title")
        public String getStartedButtonTitle;
        @SerializedName("Gift_Now")
        public String giftNow;
        @SerializedName("Gift_Text")
        public String giftText;
        /**
         * The key shares no words with the field name giftTitle. Look up the annotation when
         * tracing where the value comes from.
         */
        @SerializedName("Gift_ThinkRight")
        public String giftTitle;
        @SerializedName("Gift_Voucher_Msg_1")
        public String giftVoucherMsg1;
        @SerializedName("Gift_Voucher_Msg_2")
        public String giftVoucherMsg2;
        @SerializedName("Go_Back")
        public String goBack;
        @SerializedName("Go_To_Download_Msg")
        public String goToDownloadMsg;
        @SerializedName("Go_To_Download_Title")
        public String goToDownloadTitle;
        @SerializedName("Go_To_Settings")
        public String goToSettings;
        @SerializedName("Grace_Msg")
        public String graceMsg;
        @SerializedName("Grace_Renew_Now")
        public String graceRenewNow;
        @SerializedName("Grace_Title")
        public String graceTitle;
        @SerializedName("Greeting_Share_Confirm_Msg")
        public String greetingShareConfmMsg;
        @SerializedName("Health_Sync_Title")
        public String healthSyncTitle;
        @SerializedName("Health_Syncing")
        public String healthSyncing;
        /**
         * Private, read through getHelpButtonTitle.
         */
        @SerializedName("Help_Button_Title")
        private String helpButtonTitle;
        @SerializedName("Help_Voucher")
        public String helpVoucher;
        @SerializedName("Hold_Drag_1")
        public String holdDrag1;
        @SerializedName("Hold_Drag_2")
        public String holdDrag2;
        @SerializedName("How_Use_Breath")
        public String howUseBreath;
        @SerializedName("How_Use_Chant")
        public String howUseChant;
        @SerializedName("How_Use_Meditation_Timer")
        public String howUseMeditationTimer;
        /**
         * Private. The key How_Use is shorter than the field name howtoUse, and getHowtoUse
         * follows the field.
         */
        @SerializedName("How_Use")
        private String howtoUse;
        @SerializedName("Ideal_mindful_plan")
        public String idealMindFulPlan;
        /**
         * The key contains Consent, which the field name leaves out.
         */
        @SerializedName("Inactive_Account_Consent_Msg")
        public String inactiveAccountMsg;
        @SerializedName("Insights_Screen_Title")
        public String insightsScreenTitle;
        @SerializedName("Intro_Offer_Animation_Part_1")
        public String introOfferAnimationPart1;
        @SerializedName("Intro_Offer_Animation_Part_2")
        public String introOfferAnimationPart2;
        @SerializedName("Intro_Scr_Button_Title")
        public String introScrButtonTitle;
        @SerializedName("Invoice_Btn_Title")
        public String invoiceBtnTitle;
        @SerializedName("Invoice_Profile_Error")
        public String invoiceProfileError;
        @SerializedName("Itunes_Error_Title")
        public String itunesErrorTitle;
        @SerializedName("Join_Us_At")
        public String joinUsAt;
        /**
         * The key for this field and the one for journalAddReminderInfo1 below both start with
         * Jornal. The field names use two different spellings, jounral and journal, so search by
         * key rather than by field name.
         */
        @SerializedName("Jornal_Add_Reminder_Info_2")
        public String jounralAddReminderInfo2;
        /**
         * Start of a long run of private journal entries, nearly all read only through their
         * getters. These fields can be changed only by Gson or by reflection, except where a
         * setter exists.
         */
        @SerializedName("Journal_Add_Question")
        private String journalAddQuestion;
        @SerializedName("Jornal_Add_Reminder_Info_1")
        public String journalAddReminderInfo1;
        @SerializedName("Journal_Add_Tag")
        private String journalAddTag;
        @SerializedName("Journal_Change_Question")
        private String journalChangeQuestion;
        @SerializedName("Journal_Entries")
        public String journalEntries;
        @SerializedName("Journal_Entry_Success")
        private String journalEntrySuccess;
        @SerializedName("Journal_Home")
        private String journalHome;
        /**
         * The key ends in Week_View_Title, while the field is named journalHomeTitle.
         * getJournalHome reads the separate journalHome field.
         */
        @SerializedName("Journal_Home_Week_View_Title")
        private String journalHomeTitle;
        @SerializedName("Journal_Intro_Title")
        public String journalIntroTitle;
        @SerializedName("Journal_Local_Notification_Msg")
        private String journalLocalNotificationMsg;
        @SerializedName("Journal_Local_Notification_Title")
        private String journalLocalNotificationTitle;
        @SerializedName("Journal_Master_Question_List")
        private String journalMasterQuestionList;
        @SerializedName("Journal_My_Fav")
        private String journalMyFav;
        /**
         * The key starts with No_Data, while the field and getJournalNoFav reorder the words.
         */
        @SerializedName("No_Data_Journal_Fav")
        private String journalNoFav;
        @SerializedName("Journal_Read_More")
        private String journalReadMore;
        @SerializedName("Journal_Reminder_Activity_Image")
        public String journalReminderImage;
        @SerializedName("Journal_Search_Placeholder")
        private String journalSearchPlaceholder;
        @SerializedName("Journal_Walkthrough_1_Desc")
        private String journalWalkthroughDesc1;
        @SerializedName("Journal_Walkthrough_2_Desc")
        private String journalWalkthroughDesc2;
        @SerializedName("Journal_Walkthrough_3_Desc")
        private String journalWalkthroughDesc3;
        /**
         * Only the first walkthrough step has a title key; the three description fields above have
         * no matching numbered titles. The field and getter spell Walkthrought.
         */
        @SerializedName("Journal_Walkthrough_1_Title")
        private String journalWalkthroughtTitle;
        @SerializedName("Journey_Of")
        public String journeyOf;
        @SerializedName("Journey_Setting_Title")
        public String journeySettingTitle;
        @SerializedName("Journey_Today_Title")
        public String journeyTodayTitle;
        @SerializedName("Keep_Btn_Title")
        public String keepBtnTitle;
        @SerializedName("Key_EU")
        public String keyEU;
        @SerializedName("Know_Master")
        public String knowMaster;
        @SerializedName("Know_More")
        public String knowMore;
        @SerializedName("Language_Select")
        public String languageSelect;
        @SerializedName("Learn_About_Meditation")
        public String learnAboutMeditation;
        /**
         * Private, getter-only, and separate from the public learnAboutMeditation field above it.
         */
        @SerializedName("Learn_About_Meditation_Warning")
        private String learnAboutMeditationWarning;
        /**
         * Public field, but getLikeButtonTitle returns "Like" in place of null. A direct read of
         * the field gets no such fallback and may be null.
         */
        @SerializedName("Like_Button_Title")
        public String likeButtonTitle;
        @SerializedName("Liked_Button_Title")
        public String likedButtonTitle;
        /**
         * The key is Capital_Live while the field is simply live.
         */
        @SerializedName("Capital_Live")
        public String live;
        @SerializedName("Live_End_Msg")
        public String liveEndMSg;
        @SerializedName("Live_Now")
        public String liveNow;
        @SerializedName("Login_Get_Started")
        public String loginGetStarted;
        @SerializedName("Login_Instruction")
        public String loginInstruction;
        @SerializedName("Login_Placeholder")
        public String loginPlaceholder;
        @SerializedName("Login_Subtitle")
        public String loginSubtitle;
        @SerializedName("Login_Title")
        public String loginTitle;
        @SerializedName("Logout_Warning")
        public String logoutWarning;
        @SerializedName("Maintenance_Title")
        public String maintenanceTitle;
        /**
         * The key says Selection while the field and getMasterSectionTitle say Section.
         */
        @SerializedName("Master_Selection_Title")
        public String masterSectionTitle;
        /**
         * This field and masterSegment2 are public, but their getters turn null into the empty
         * string. Reading the field directly skips that.
         */
        @SerializedName("Master_Segment_1")
        public String masterSegment1;
        @SerializedName("Master_Segment_2")
        public String masterSegment2;
        @SerializedName("Masters_Tab_Title")
        public String mastersTabTitle;
        /**
         * Kept as text like every entry here. Gson turns a JSON number such as 60 into "60", so a
         * caller that needs a number must parse it, and that fails on non-numeric text.
         */
        @SerializedName("Max_Value_Meditation")
        public String maxValueMeditation;
        @SerializedName("Medi_Status_Today")
        public String mediStatusToday;
        @SerializedName("Meditate_Button_Title")
        public String meditateButtonTitle;
        @SerializedName("Meditate_Complete_Success")
        public String meditateCompleteSuccess;
        @SerializedName("Meditate_Silence")
        public String meditateSilence;
        @SerializedName("Meditate_Tab_Title")
        public String meditateTabTitle;
        @SerializedName("Meditation_benefits")
        public String meditationBenefits;
        @SerializedName("Meditation_Cograts_Generic_Quote")
        public String meditationCogratsGenericQuote;
        @SerializedName("Meditations_For_You")
        public String meditationForYou;
        @SerializedName("Meditation_Generic_Desc")
        public String meditationGenericDesc;
        /**
         * The key spells Mediation, and the field abbreviates to LocalNoti. Binding follows the
         * annotation alone.
         */
        @SerializedName("Mediation_Local_Notification_Msg")
        public String meditationLocalNoti;
        @SerializedName("Meditation_Status")
        public String meditationStatus;
        @SerializedName("Meditation_Yoga_Courses_Title")
        public String meditationYogaCoursesTitle;
        /**
         * The key By_Master_Meditation_Yoga binds here; the sibling key By_Master_Yoga binds
         * yogaby near the end of the field list. Both fields have setters.
         */
        @SerializedName("By_Master_Meditation_Yoga")
        public String meditationandYogaby;
        @SerializedName("Meditations_Category_Cell_Title")
        public String meditationsCategoryCellTitle;
        @SerializedName("MidBreak_Local_Notification_Title")
        public String midBreakLocalNotificationTitle;
        @SerializedName("MidBreak_Local_Notification_Desc")
        public String midBreakLocalNotification_Desc;
        /**
         * The two private parts have separate keys and getters. Any joining of part 1 and part 2
         * around a count happens in the caller.
         */
        @SerializedName("Minimum_Chracter_Warning_Part_1")
        private String minCharWarning1;
        @SerializedName("Minimum_Chracter_Warning_Part_2")
        private String minCharWarning2;
        @SerializedName("Min_Text")
        public String minText;
        @SerializedName("Min_Value_Meditation")
        public String minValueMeditation;
        @SerializedName("Mins_Text")
        public String minsText;
        @SerializedName("Mobile_Number_Warning")
        public String mobileNumberWarning;
        @SerializedName("More_Info")
        public String moreInfo;
        /**
         * The key spells Meditaiton, so the server must send that exact spelling.
         */
        @SerializedName("Morning_Meditaiton")
        public String morningMeditation;
        @SerializedName("Morning_Zen_Identifier")
        public String morningZenIdentifier;
        @SerializedName("MorningZen_Local_Notification_Desc")
        public String morningZenLocalNotificationDesc;
        @SerializedName("MorningZen_Local_Notification_Title")
        public String morningZenLocalNotificationTitle;
        @SerializedName("Move_To_Stats")
        public String moveToStats;
        @SerializedName("Multiple_Answers_Select")
        public String multipleAnswersSelect;
        /**
         * Private, getter-only. It is separate from the journalMyFav field bound to
         * Journal_My_Fav.
         */
        @SerializedName("My_Fav_Entries")
        private String myFavEntries;
        @SerializedName("My_Focus_Areas")
        public String myFocusAreas;
        @SerializedName("My_Page_Affirm_Title")
        public String myPageAffirmTitle;
        @SerializedName("My_Page_Home_Banner")
        public String myPageHomeBanner;
        @SerializedName("My_Page_Home_Banner_Unsub")
        public String myPageHomeBannerUnsub;
        @SerializedName("My_Page_Journey_Title")
        public String myPageJourneyTitle;
        @SerializedName("My_Page_MorningZen_Time_Check")
        public String myPageMorningZenTimeCheck;
        @SerializedName("My_Page_Pickmeup_Time_Check")
        public String myPagePickmeupTimeCheck;
        @SerializedName("My_Page_SleepRetreat_Time_Check")
        public String myPageSleepRetreatTimeCheck;
        @SerializedName("My_Page_Suggested_Title")
        public String myPageSuggestedTitle;
        @SerializedName("My_Stats")
        public String myStats;
        /**
         * Public with no method here returning it. The same holds for orgEmptyError further down.
         */
        @SerializedName("Name_Empty_Error")
        public String nameEmptyError;
        @SerializedName("Name_Preset")
        public String namePreset;
        @SerializedName("Nav_Title_Pick_Affirmation")
        public String navTitlePickAffirmation;
        @SerializedName("New_Master")
        public String newMaster;
        @SerializedName("New_Popup_Button_Title")
        public String newPopupButtonTitle;
        @SerializedName("New_Popup_Desc")
        public String newPopupDesc;
        @SerializedName("New_Popup_Title")
        public String newPopupTitle;
        @SerializedName("New_Subscription_Screen_Title")
        public String newSubscriptionScreenTitle;
        @SerializedName("New_Tag")
        public String newTag;
        @SerializedName("New_Tag_Hindi")
        public String newTagHindi;
        @SerializedName("New_Tag_Master")
        public String newTagMaster;
        @SerializedName("New_Tag_Meditation")
        public String newTagMeditation;
        @SerializedName("News_Not_Available")
        public String newsNotAvailable;
        @SerializedName("Next_Button_Title")
        public String nextButtonTitle;
        @SerializedName("No_Button_Title")
        public String noButtonTitle;
        @SerializedName("No_Comments")
        public String noComments;
        @SerializedName("No_Data")
        public String noData;
        @SerializedName("No_Data_Title")
        public String noDataTitle;
        @SerializedName("No_Data_Tracker")
        public String noDataTracker;
        @SerializedName("No_Downloads_Yet")
        public String noDownloadsYet;
        @SerializedName("No_Fav_Article")
        public String noFavArticle;
        @SerializedName("No_Fav_Course")
        public String noFavCourse;
        @SerializedName("No_Fav_Journey")
        public String noFavJourney;
        @SerializedName("No_Fav_Meditation")
        public String noFavMeditation;
        @SerializedName("No_Fav_Mini_Break")
        public String noFavMiniBreak;
        @SerializedName("No_Fav_Music")
        public String noFavMusic;
        @SerializedName("No_Fav_Yet")
        public String noFavYet;
        @SerializedName("No_Fav_Yoga")
        public String noFavYoga;
        @SerializedName("No_Matching_Emotion")
        public String noMatchingEmotion;
        @SerializedName("No_Net_On_Install")
        public String noNetOnInstall;
        @SerializedName("No_Offer_Description")
        public String noOfferDesc;
        @SerializedName("No_Offer_Title")
        public String noOfferTitle;
        @SerializedName("No_Result_Found")
        public String noResultFound;
        @SerializedName("No_Thanks_Buttron_Title")
        public String noThanksButtronTitle;
        @SerializedName("Not_Now_Button_Title")
        public String notNowButtonTitle;
        @SerializedName("Not_Selected")
        public String notSelected;
        /**
         * Declared as String, so the value must arrive as a JSON string. If the key held a nested
         * object or array, Gson would reject the whole response rather than keep the raw text. Any
         * further decoding of the string's contents is left to the caller.
         */
        @SerializedName("Notification_Json")
        public String notificationJson;
        @SerializedName("Notification_Pref_Saved")
        public String notificationPrefSaved;
        @SerializedName("Number_Invalid")
        public String numberInvalid;
        @SerializedName("OK_Button_Title")
        public String oKButtonTitle;
        @SerializedName("OTP_Wrong")
        public String oTPWrong;
        @SerializedName("Of_Text")
        public String ofText;
        @SerializedName("Offer_Details_Screen")
        public String offerDetailsScreen;
        /**
         * This count and offerUsedText below are public with no accessor in this class. Despite
         * its name, the count is held as text.
         */
        @SerializedName("Offer_Used_Count")
        public String offerUsedCount;
        @SerializedName("Offer_Used_Text")
        public String offerUsedText;
        @SerializedName("Offers_Screen_Title")
        public String offersScreenTitle;
        @SerializedName("Offline_Messages")
        public String offlineMessages;
        @SerializedName("Onboarding_Get_Started")
        public String onboardingGetStarted;
        @SerializedName("Onboarding_Welcome")
        public String onboardingWelcome;
        @SerializedName("Onboarding_Welcome_Description")
        public String onboardingWelcomeDescription;
        @SerializedName("One_By_One_Not_Seen")
        public String oneByOneNotSeen;
        /**
         * oneTimeOffer and the two screen fields for benefits and title are public with no
         * getters. The other one-time-offer fields have getters.
         */
        @SerializedName("One_Time_Offer")
        public String oneTimeOffer;
        @SerializedName("One_Time_Offer_No_Title")
        public String oneTimeOfferNoTitle;
        @SerializedName("One_Time_Offer_Screen_Benefits")
        public String oneTimeOfferScreenBenefits;
        @SerializedName("One_Time_Offer_Screen_Title")
        public String oneTimeOfferScreenTitle;
        @SerializedName("One_Time_Offer_Warning_Desc")
        public String oneTimeOfferWarningDesc;
        @SerializedName("One_Time_Offer_Warning_Title")
        public String oneTimeOfferWarningTitle;
        @SerializedName("One_Time_Offer_Yes_Title")
        public String oneTimeOfferYesTitle;
        /**
         * No method in this class reads this public field.
         */
        @SerializedName("Only_Cap_Text")
        public String onlyCapText;
        @SerializedName("Open_Settings")
        public String openSettings;
        @SerializedName("Org_Empty_Error")
        public String orgEmptyError;
        @SerializedName("Other_Emotion_PlaceHolder")
        public String otherEmotionPlaceHolder;
        @SerializedName("Other_Emotion_Title")
        public String otherEmotionTitle;
        @SerializedName("Other_Reason_Limit")
        public String otherReasonLimit;
        @SerializedName("Other_Reason_PlaceHolder")
        public String otherReasonPlaceHolder;
        /**
         * The pD group: two descriptions, five numbered params and a screen title, all separate
         * strings. Their getters start with getpD because the field names begin with a single
         * lower-case p.
         */
        @SerializedName("PD_Desc_Content")
        public String pDDescContent;
        @SerializedName("PD_Desc_Profile")
        public String pDDescProfile;
        @SerializedName("PD_Param1")
        public String pDParam1;
        @SerializedName("PD_Param2")
        public String pDParam2;
        @SerializedName("PD_Param3")
        public String pDParam3;
        @SerializedName("PD_Param4")
        public String pDParam4;
        @SerializedName("PD_Param5")
        public String pDParam5;
        @SerializedName("PD_Screen_Title")
        public String pDScreenTitle;
        @SerializedName("Parent_Feeling_Text")
        public String parentFeelingText;
        /**
         * This key and the next are entirely lower-case, unlike their neighbours. Gson matches
         * case-sensitively, so the server must use exactly these spellings.
         */
        @SerializedName("pay_via_google_play_store")
        public String payViaGoogle;
        @SerializedName("pay_via_other_payment_options")
        public String payViaOther;
        @SerializedName("Payment_Failed_Msg")
        public String paymentFailedMsg;
        @SerializedName("Payment_Failed_Title")
        public String paymentFailedTitle;
        @SerializedName("Personalisation_Selection_Warning")
        public String personalisationSelectionWarning;
        @SerializedName("Pick_Affrimation_Image")
        public String pickAffrimationImage;
        @SerializedName("Picked_For_You")
        public String pickedForYou;
        /**
         * Differs from placeholderFullName below only in the case of one H, and the two bind
         * different keys. getPlaceHolderFullName and getPlaceholderFullName therefore return
         * different fields; picking the wrong one silently reads the other key.
         */
        @SerializedName("PlaceHolder_FullName")
        public String placeHolderFullName;
        /**
         * Private with getter getPlaceholderDiary. It is separate from enterDiaryPlaceholder,
         * which binds Enter_Diary_Placeholder.
         */
        @SerializedName("Placeholder_Diary")
        private String placeholderDiary;
        @SerializedName("PlaceHolder_Email")
        public String placeholderEmail;
        @SerializedName("Placeholder_Full_Name")
        public String placeholderFullName;
        @SerializedName("PlaceHolder_Gender")
        public String placeholderGender;
        @SerializedName("PlaceHolder_State")
        public String placeholderState;
        @SerializedName("PlaceHolder_State_Search")
        public String placeholderStateSearch;
        @SerializedName("Plan_Ready_Text_Unsub")
        public String planReadyTextUnsub;
        @SerializedName("Plan_Ready_Text_Upgrade")
        public String planReadyTextUpgrade;
        /**
         * The three plans-section fields are public with no accessor here.
         */
        @SerializedName("Plans_Section_Normal_Subtitle")
        public String plansSectionNormalSubtitle;
        @SerializedName("Plans_Section_Subtitle")
        public String plansSectionSubtitle;
        @SerializedName("Plans_Section_Title")
        public String plansSectionTitle;
        @SerializedName("Play_Text")
        public String playText;
        /**
         * Both player-setting fields spell Settting with three t's, and so do their getters.
         */
        @SerializedName("Player_Settting_Apply")
        public String playerSetttingApply;
        @SerializedName("Player_Settting_Subtitle")
        public String playerSetttingSubtitle;
        /**
         * The two popular fields are public and no method here returns them.
         */
        @SerializedName("Popular_Packages")
        public String popularPackages;
        @SerializedName("Popular_Text")
        public String popularText;
        @SerializedName("Pref_Begin_Title")
        public String prefBeginTitle;
        @SerializedName("Pref_Nav_Title")
        public String prefNavTitle;
        @SerializedName("Pref_Title")
        public String prefTitle;
        @SerializedName("Preferences_Change_Messages")
        public String preferencesChangeMessages;
        @SerializedName("Preferences_Confirmation_Message")
        public String preferencesConfirmationMessage;
        @SerializedName("Preferences_Popup_No")
        public String preferencesPopupNo;
        @SerializedName("Preferences_Popup_Yes")
        public String preferencesPopupYes;
        @SerializedName("Preferences_Question")
        public String preferencesQuestion;
        @SerializedName("Preferences_Question_Desc")
        public String preferencesQuestionDesc;
        /**
         * No getter here. getPreferencesQuestionDesc reads the field above, not this one.
         */
        @SerializedName("Preferences_Question_Desc_Inside")
        public String preferencesQuestionDescInside;
        @SerializedName("Premium_Buy_Program_At_Existing")
        public String premiumBuyProgramAtExisting;
        @SerializedName("Premium_Buy_Program_At_New")
        public String premiumBuyProgramAtNew;
        @SerializedName("Preset_Delete")
        public String presetDelete;
        /**
         * Private and getter-only, unlike most neighbouring preset fields, which are public.
         */
        @SerializedName("Preset_Empty_Warning")
        private String presetEmptyWarning;
        /**
         * A limit held as text. Turning it into a number is the caller's job, and that step fails
         * on non-numeric content.
         */
        @SerializedName("Preset_Limit")
        public String presetLimit;
        @SerializedName("Preset_Name_Exists")
        public String presetNameExists;
        @SerializedName("Preset_Name_Limit")
        public String presetNameLimit;
        @SerializedName("Preset_Not_Available_1")
        public String presetNotAvailable1;
        @SerializedName("Preset_Not_Available_2")
        public String presetNotAvailable2;
        @SerializedName("Prev_Journey_Title")
        public String prevJourneyTitle;
        @SerializedName("Preview_Offer_Subtitle")
        public String previewOfferSubtitle;
        @SerializedName("Preview_Offer_Title")
        public String previewOfferTitle;
        @SerializedName("Proceed_Btn_Title")
        public String proceedBtnTitle;
        @SerializedName("Proceed_Confirmation_Text")
        public String proceedConfirmationText;
        @SerializedName("Proceed_Subscription")
        public String proceedSubscription;
        @SerializedName("Proceed_Voucher_Buy")
        public String proceedVoucherBuy;
        /**
         * Five public profile fields with no accessor in this class. Only the two profile warning
         * fields below them have getters.
         */
        @SerializedName("Profile_Email")
        public String profileEmail;
        @SerializedName("Profile_Full_Name")
        public String profileFullName;
        @SerializedName("Profile_Gender")
        public String profileGender;
        @SerializedName("Profile_Mobile")
        public String profileMobile;
        @SerializedName("Profile_State")
        public String profileState;
        @SerializedName("Profile_Warning_Email")
        public String profileWarningEmail;
        @SerializedName("Profile_Warning_Mobile")
        public String profileWarningMobile;
        @SerializedName("Program_Base_Title")
        public String programBaseTitle;
        @SerializedName("Program_Details")
        public String programDetails;
        @SerializedName("Program_Focus_Title")
        public String programFocusTitle;
        @SerializedName("Program_Premium_Title")
        public String programPremiumTitle;
        @SerializedName("Program_Price")
        public String programPrice;
        @SerializedName("Program_Subscribe_Now")
        public String programSubscribeNow;
        @SerializedName("Program_Upgrade_Now")
        public String programUpgradeNow;
        @SerializedName("Proxy_Detected")
        public String proxyDetected;
        @SerializedName("Purchase_Error_Failed_1")
        public String purchaseErrorFailed1;
        @SerializedName("Purchase_Error_Failed_2")
        public String purchaseErrorFailed2;
        @SerializedName("Purchase_Validity")
        public String purchaseValidity;
        /**
         * Private; the key spells Queation, and the field keeps that spelling. It has a setter,
         * setQueationSelectionGuide, so its text can be replaced after parsing.
         */
        @SerializedName("Queation_Selection_Guide")
        private String queationSelectionGuide;
        @SerializedName("Question_Add_Limit_Reached")
        private String questionAddLimitReached;
        @SerializedName("Question_Already_Available")
        private String questionAlreadyAvailable;
        @SerializedName("Question_Char_Limit")
        private String questionCharLimit;
        /**
         * Public, while the question fields just above are private. The two public question fields
         * are reached directly or through their getters.
         */
        @SerializedName("Question_List_Saving_Warning")
        public String questionListSavingWarning;
        @SerializedName("Question_Selection_Empty")
        public String questionSelectionEmpty;
        @SerializedName("Razor_Pay_Color")
        public String razorPayColor;
        @SerializedName("Razor_Pay_Description")
        public String razorPayDescription;
        @SerializedName("Razor_Pay_Image")
        public String razorPayImage;
        @SerializedName("Razor_Pay_Name")
        public String razorPayName;
        @SerializedName("Read_More")
        public String readMore;
        @SerializedName("Reaffirm_Local_Notification_Msg")
        public String reaffirmLocalNotiMsg;
        @SerializedName("Reaffirm_Local_Notification_Title")
        public String reaffirmLocalNotiTitle;
        @SerializedName("Reconnect_Button_Title")
        public String reconnectButtonTitle;
        /**
         * Most of the redeem fields are public with no method returning them. Only redeemBy,
         * redeemVoucherSuccess and redeemedText have getters.
         */
        @SerializedName("Redeem_Banner_Image")
        public String redeemBannerImage;
        @SerializedName("Redeem_By")
        public String redeemBy;
        @SerializedName("Redeem_Code_Placeholder")
        public String redeemCodePlaceholder;
        @SerializedName("Redeem_Voucher_Btn_Title")
        public String redeemVoucherBtnTitle;
        @SerializedName("Redeem_Voucher_Empty")
        public String redeemVoucherEmpty;
        @SerializedName("Redeem_Voucher_Scr_Title")
        public String redeemVoucherScrTitle;
        @SerializedName("Redeem_Voucher_Success")
        public String redeemVoucherSuccess;
        @SerializedName("Redeem_Voucher_TandC_Text")
        public String redeemVoucherTandCText;
        @SerializedName("Redeem_Voucher_Title")
        public String redeemVoucherTitle;
        @SerializedName("Redeemed_Text")
        public String redeemedText;
        @SerializedName("Reminder_Breath_Timer")
        public String reminderBreathTimer;
        @SerializedName("Reminder_Chant_Counter")
        public String reminderChantCounter;
        @SerializedName("Reminder_Checklist_Msg_1")
        public String reminderCheckListMsg1;
        @SerializedName("Reminder_Checklist_Msg_2")
        public String reminderCheckListMsg2;
        /**
         * Private, getter-only reminder entry; the other reminder fields nearby are public.
         */
        @SerializedName("Reminder_Journal")
        private String reminderJournal;
        /**
         * The key has a lower-case l in limit. The value stays a String, so a numeric limit must
         * be parsed by the caller.
         */
        @SerializedName("Reminder_limit")
        public String reminderLimit;
        /**
         * A single string. If it lists several identifiers, splitting them is left to the caller.
         */
        @SerializedName("Reminder_List_Identifiers")
        public String reminderListIdentifiers;
        @SerializedName("Reminder_Meditation")
        public String reminderMeditation;
        @SerializedName("Reminder_Meditation_Timer")
        public String reminderMeditationTimer;
        @SerializedName("Reminder_MidBreak")
        public String reminderMidBreak;
        @SerializedName("Reminder_MorningZen")
        public String reminderMorningZen;
        @SerializedName("Reminder_Repeating_Thoughts")
        public String reminderRepeatingThoughts;
        @SerializedName("Reminder_Set_Part1")
        public String reminderSetPart1;
        @SerializedName("Reminder_Set_Part2")
        public String reminderSetPart2;
        @SerializedName("Reminder_Set_Warning")
        public String reminderSetWarning;
        @SerializedName("Reminder_SleepRetreat")
        public String reminderSleepRetreat;
        @SerializedName("Reminder_Title")
        public String reminderTitle;
        @SerializedName("Reminder_Tracker")
        public String reminderTracker;
        @SerializedName("Reminder_Yoga")
        public String reminderYoga;
        @SerializedName("Remove_Button_Title")
        public String removeButtonTitle;
        /**
         * This field and removeJournalEntry and removeQuestionWarning are private and getter-only.
         * removePresetWarning and removeReminderWarning are public.
         */
        @SerializedName("Remove_Entry_Warning")
        private String removeEntryWarning;
        @SerializedName("Remove_Journal_Entry")
        private String removeJournalEntry;
        @SerializedName("Remove_Preset_Warning")
        public String removePresetWarning;
        @SerializedName("Remove_Question_Warning")
        private String removeQuestionWarning;
        @SerializedName("Remove_Reminder_Warning")
        public String removeReminderWarning;
        @SerializedName("Repeat_Button_Title")
        public String repeatButtonTitle;
        @SerializedName("Report_Button_Title")
        public String reportButtonTitle;
        @SerializedName("Report_Popup_Title")
        public String reportPopupTitle;
        @SerializedName("Resend_Button_Title")
        public String resendButtonTitle;
        @SerializedName("Reset_Button_Title")
        public String resetButtonTitle;
        @SerializedName("ReShare_Btn_Title")
        public String reshareBtnTitle;
        @SerializedName("Restore_Message")
        public String restoreMessage;
        /**
         * Result_Title and Results_Title bind two separate fields, each with its own getter. A
         * missing plural key does not fall back to the singular.
         */
        @SerializedName("Result_Title")
        public String resultTitle;
        @SerializedName("Results_Title")
        public String resultsTitle;
        @SerializedName("Retry_Button_Title_Caps")
        public String retryButtonTitleCaps;
        @SerializedName("Rooted_Error")
        public String rootedError;
        @SerializedName("Rounds_Count")
        public String roundsCount;
        @SerializedName("Save_As_Preset")
        public String saveAsPreset;
        @SerializedName("Save_Button_Title")
        public String saveButtonTitle;
        @SerializedName("Save_Confirmation_Preset")
        public String saveConfirmationPreset;
        /**
         * Private, with a setter, setSaveEntryPrompt, so the parsed prompt can be replaced.
         */
        @SerializedName("Save_Entry_Prompt")
        private String saveEntryPrompt;
        @SerializedName("Save_Notification_Settings")
        public String saveNotificationSettings;
        @SerializedName("Save_Preset")
        public String savePreset;
        /**
         * Private and getter-only, unlike its public neighbours savePreset and saveAsPreset.
         */
        @SerializedName("Saved_Preset")
        private String savedPreset;
        @SerializedName("Score_Text")
        public String scoreText;
        @SerializedName("Screen_Record_Disabled")
        public String screenRecordDisabled;
        @SerializedName("Search_Title")
        public String searchTitle;
        /**
         * Both see fields are private and reached only through getSeeLess and getSeeMore.
         */
        @SerializedName("See_Less")
        private String seeLess;
        @SerializedName("See_More")
        private String seeMore;
        @SerializedName("Select_Affirmation")
        public String selectAffirmation;
        @SerializedName("Select_Background_Sound")
        public String selectBackgroundSound;
        @SerializedName("Select_Bead_Count")
        public String selectBeadCount;
        @SerializedName("Select_Breath")
        public String selectBreath;
        @SerializedName("Select_Focus_Area")
        public String selectFocusArea;
        @SerializedName("Select_Mantra")
        public String selectMantra;
        @SerializedName("Select_Meditation_Time")
        public String selectMeditationTime;
        @SerializedName("Select_Option")
        public String selectOption;
        /**
         * Public with no accessor here; the nearby selectOption field has a getter.
         */
        @SerializedName("Select_Plan")
        public String selectPlan;
        @SerializedName("Send_Gifts")
        public String sendGifts;
        /**
         * The key is plural, Send_Vouchers, while the field is singular. getSendVoucher follows
         * the field.
         */
        @SerializedName("Send_Vouchers")
        public String sendVoucher;
        @SerializedName("Send_Voucher_Confirmation")
        public String sendVoucherConfirmation;
        @SerializedName("Session_Title")
        public String sessionTitle;
        @SerializedName("Set_Affirmation")
        public String setAffirmation;
        @SerializedName("Set_My_Affirmation")
        public String setMyAffirmation;
        @SerializedName("Set_Reminder")
        public String setReminder;
        @SerializedName("Set_Reminder_Confirm")
        public String setReminderConfirm;
        @SerializedName("Set_Reminder_For")
        public String setReminderFor;
        /**
         * Private and getter-only.
         */
        @SerializedName("Set_Reminder_Journal_Title")
        private String setReminderJournalTitle;
        @SerializedName("Share_Button_Title")
        public String shareButtonTitle;
        @SerializedName("Share_Button_Title_Capital")
        public String shareButtonTitleCapital;
        @SerializedName("Share_Exp_Community")
        public String shareExpCommunity;
        /**
         * The three share-greeting fields use irregular names, shareGreetingWithBVoucher,
         * shareGreetingd and shareGreetingonly. Their getters copy those names exactly, so look
         * them up by key.
         */
        @SerializedName("Share_Greeting_With_Voucher")
        public String shareGreetingWithBVoucher;
        @SerializedName("Share_Greeting")
        public String shareGreetingd;
        @SerializedName("Share_Greeting_Only")
        public String shareGreetingonly;
        @SerializedName("Share_Text_My_Page")
        public String shareTextMyPage;
        @SerializedName("Share_Via")
        public String shareVia;
        @SerializedName("Share_Voucher")
        public String shareVoucher;
        /**
         * Held as text even though its name reads like a flag. A JSON true is stored as the string
         * "true", so any test on it is a text comparison, and its setter also takes a String.
         */
        @SerializedName("Should_Show_Course_Titles")
        public String shouldShowCourseTitles;
        @SerializedName("Silence_After_Text")
        public String silenceAfterText;
        @SerializedName("Silence_Meditation")
        public String silenceMeditation;
        @SerializedName("Single_Answer_Select")
        public String singleAnswerSelect;
        @SerializedName("Skip_Warmup")
        public String skipWarmup;
        @SerializedName("Sleep_Retreat_Identifier")
        public String sleepRetreatIdentifier;
        @SerializedName("SleepRetreat_Local_Notification_Desc")
        public String sleepRetreatLocalNotificationDesc;
        @SerializedName("SleepRetreat_Local_Notification_Title")
        public String sleepRetreatLocalNotificationTitle;
        @SerializedName("Sleep_Store_Desc")
        public String sleepStoreDesc;
        @SerializedName("Sleep_Store_Title")
        public String sleepStoreTitle;
        @SerializedName("Slow_Internet_Message")
        public String slowInternetMessage;
        @SerializedName("Somthing_Wrong_Retry")
        public String somthingWrongRetry;
        @SerializedName("Special_Price")
        public String specialPrice;
        @SerializedName("Splash_Title")
        public String splashTitle;
        @SerializedName("Start_Again_Button_Title")
        public String startAgainButtonTitle;
        @SerializedName("Start_Again_Msg")
        public String startAgainMsg;
        @SerializedName("Start_Button_Title")
        public String startButtonTitle;
        @SerializedName("Start_Date_Program")
        public String startDateProgram;
        @SerializedName("Start_Free_Trail")
        public String startFreeTrail;
        @SerializedName("Stats_Insights")
        public String statsInsights;
        @SerializedName("Stats_Min")
        public String statsMin;
        @SerializedName("Status_Complete")
        public String statusComplete;
        @SerializedName("Status_Incomplete")
        public String statusIncomplete;
        @SerializedName("Storage_Permission")
        public String storagePermission;
        @SerializedName("Sub_Details_HTML")
        public String subDetailsHTML;
        /**
         * The field and getSubDetilsNotAvailable spell Detils, while the key spells Details.
         */
        @SerializedName("Sub_Details_Not_Available")
        public String subDetilsNotAvailable;
        @SerializedName("Sub_Popup_Msg_Generic")
        public String subPopupMsgGeneric;
        @SerializedName("Sub_Popup_Msg_Path_Flow")
        public String subPopupMsgPathFlow;
        @SerializedName("Sub_Popup_Msg_Questions_Flow")
        public String subPopupMsgQuestionsFlow;
        @SerializedName("Sub_Video")
        public String subVideo;
        @SerializedName("Sub_Video_Text")
        public String subVideoText;
        @SerializedName("Submit_Btn_Title")
        public String submitBtnTitle;
        @SerializedName("Subscribe_Medi")
        public String subscribeMedi;
        @SerializedName("Subscribe_Now_Button")
        public String subscribeNowButton;
        @SerializedName("Subscribe_Prompt_Download")
        public String subscribePromptDownload;
        @SerializedName("Subscribe_Prompt_Generic")
        public String subscribePromptGeneric;
        /**
         * The field and getter spell Promt, while the key spells Prompt.
         */
        @SerializedName("Subscribe_Prompt_Fav")
        public String subscribePromtFav;
        @SerializedName("Subscription_Done")
        public String subscriptionDone;
        @SerializedName("Subscription_Gifting_Text")
        public String subscriptionGiftingText;
        @SerializedName("Subscription_On")
        public String subscriptionOn;
        /**
         * Public with no method returning it.
         */
        @SerializedName("Subscription_Page_Subtitle")
        public String subscriptionPageSubtitle;
        @SerializedName("Subscription_Screen_Title")
        public String subscriptionScreenTitle;
        @SerializedName("Subscription_Terms_Text")
        public String subscriptionTermsText;
        @SerializedName("Subscription_Title")
        public String subscriptionTitle;
        @SerializedName("Subscription_Title_Corporate")
        public String subscriptionTitleCorporate;
        @SerializedName("Suggested_Meditation")
        public String suggestedMeditation;
        @SerializedName("Suggested_Music")
        public String suggestedMusic;
        @SerializedName("Suggested_Yoga")
        public String suggestedYoga;
        @SerializedName("Suggestions_Subtitle")
        public String suggestionsSubtitle;
        @SerializedName("Suggestions_Subtitle1")
        public String suggestionsSubtitle1;
        @SerializedName("Suggestions_Title")
        public String suggestionsTitle;
        @SerializedName("Support_Contact_Msg")
        public String supportContactMSg;
        @SerializedName("Surprise_Text")
        public String surpriseText;
        @SerializedName("Tags_Title")
        public String tagsTitle;
        @SerializedName("Tap_Day")
        public String tapDay;
        @SerializedName("Tap_To_Add")
        public String tapToAdd;
        @SerializedName("Tap_To_Chant")
        public String tapToChant;
        @SerializedName("Tap_To_Edit")
        public String tapToEdit;
        @SerializedName("Tap_To_Open")
        public String tapToOpen;
        @SerializedName("Text_Access_Needed_Camera_Message")
        public String textAccessCameraMsg;
        @SerializedName("Text_Access_Needed_Camera_Title")
        public String textAccessCameraTitle;
        @SerializedName("Text_Access_Needed_Photo_Message")
        public String textAccessPhotoMsg;
        @SerializedName("Text_Access_Needed_Photo_Title")
        public String textAccessPhotoTitle;
        @SerializedName("Text_Ago")
        public String textAgo;
        @SerializedName("Text_Camera")
        public String textCamera;
        @SerializedName("Text_Count")
        public String textCount;
        @SerializedName("Text_Day")
        public String textDay;
        @SerializedName("Text_Days")
        public String textDays;
        @SerializedName("Text_Deactivate_Account")
        public String textDeactivateAccount;
        @SerializedName("Text_Deactivate_Confirmation")
        public String textDeactivateConfirmation;
        /**
         * Private, getter-only diary text; a separate field from the tutorialDiary entry further
         * down.
         */
        @SerializedName("Text_Diary")
        private String textDiary;
        @SerializedName("Text_Dont_Allow")
        public String textDontAllow;
        @SerializedName("Text_Empty_Comment")
        public String textEmptyComment;
        @SerializedName("Text_Empty_Email")
        public String textEmptyEmail;
        @SerializedName("Text_Empty_Gender")
        public String textEmptyGender;
        @SerializedName("Text_Empty_Name")
        public String textEmptyName;
        @SerializedName("Text_Error_Email")
        public String textErrorEmail;
        /**
         * The field and getter spell Subjet, while the key spells Subject.
         */
        @SerializedName("Text_Feedback_Subject_Limit")
        public String textFeedbackSubjetLimit;
        @SerializedName("Text_Female")
        public String textFemale;
        @SerializedName("Text_From")
        public String textFrom;
        @SerializedName("Text_Gallery")
        public String textGallery;
        /**
         * Private and getter-only.
         */
        @SerializedName("Text_Guided_Journal")
        private String textGuidedJournal;
        @SerializedName("Text_Hour")
        public String textHour;
        @SerializedName("Text_Hours")
        public String textHours;
        @SerializedName("Text_Just_Now")
        public String textJustNow;
        @SerializedName("Text_Male")
        public String textMale;
        @SerializedName("Text_Minute")
        public String textMinute;
        @SerializedName("Text_Minutes")
        public String textMinutes;
        @SerializedName("Text_Month")
        public String textMonth;
        @SerializedName("Text_Other_Gender")
        public String textOtherGender;
        @SerializedName("Text_Profile_Incomplete")
        public String textProfileIncomplete;
        @SerializedName("Text_RemovePicture")
        public String textRemovePicture;
        @SerializedName("Text_Select_Feedback")
        public String textSelectFeedBack;
        @SerializedName("Text_Select_Type")
        public String textSelectType;
        @SerializedName("Text_Settings")
        public String textSettings;
        @SerializedName("Text_Step")
        public String textStep;
        @SerializedName("Text_Subject_Max_Limit")
        public String textSubjectMaxLimit;
        @SerializedName("Text_Time")
        public String textTime;
        @SerializedName("Text_Today")
        public String textToday;
        @SerializedName("Text_Version")
        public String textVersion;
        @SerializedName("Text_Vouchers")
        public String textVouchers;
        @SerializedName("Text_Week")
        public String textWeek;
        @SerializedName("Thanks_After_Corporate_Gifting")
        public String thanksAfterCorporateGifting;
        @SerializedName("Thanks_After_Gifting")
        public String thanksAfterGifting;
        @SerializedName("Thanks_Text")
        public String thanksText;
        @SerializedName("Till_Date")
        public String tillDate;
        @SerializedName("Time_For_Me")
        public String timeForMe;
        /**
         * Only the text is kept. If it is used as a date pattern, its validity is checked only
         * when a caller builds a formatter from it.
         */
        @SerializedName("Time_Format")
        public String timeFormat;
        @SerializedName("Time_To_Breath")
        public String timeToBreath;
        @SerializedName("Time_To_Chant")
        public String timeToChant;
        @SerializedName("Time_To_Meditate")
        public String timeToMeditate;
        @SerializedName("Timer_Text")
        public String timerText;
        @SerializedName("Tiny_Api_Token")
        public String tinyApiToken;
        @SerializedName("Tiny_Share_Message")
        public String tinyShareMessage;
        @SerializedName("Tiny_Share_Message_Article")
        public String tinyShareMessageArticle;
        @SerializedName("Tiny_Share_Message_Audio")
        public String tinyShareMessageAudio;
        @SerializedName("Tiny_Share_Message_Video")
        public String tinyShareMessageVideo;
        @SerializedName("Title_Preset")
        public String titlePreset;
        @SerializedName("Together_Peoper_Meditate")
        public String togetherPeoperMeditate;
        @SerializedName("Toggle_Personalisation_Msg")
        public String togglePersonalisationMsg;
        @SerializedName("Topic_Not_Available")
        public String topicNotAvailable;
        @SerializedName("Total_Minutes")
        public String totalMinutes;
        @SerializedName("Total_Sessions")
        public String totalSessions;
        @SerializedName("Total_Time")
        public String totalTime;
        @SerializedName("Tracker_Analysis_Days")
        public String trackerAnalysisDays;
        @SerializedName("Tracker_Analysis_Week")
        public String trackerAnalysisWeek;
        @SerializedName("Tracker_Begin")
        public String trackerBegin;
        @SerializedName("Tracker_Checklist_Msg")
        public String trackerCheckListMsg;
        @SerializedName("Tracker_Checklist_Daily_Journey_Complete")
        public String trackerChecklistComplete;
        @SerializedName("Tracker_Checklist_Daily_Journey_Pending")
        public String trackerChecklistPending;
        @SerializedName("Tracker_Period_Day")
        public String trackerPeriodDay;
        @SerializedName("Tracker_Period_Month")
        public String trackerPeriodMonth;
        @SerializedName("Tracker_Period_Week")
        public String trackerPeriodWeek;
        @SerializedName("Tracker_Popup_Desc")
        public String trackerPopupDesc;
        @SerializedName("Tracker_Text")
        public String trackerText;
        @SerializedName("Trivia_Category")
        public String triviaCategory;
        @SerializedName("Trivia_Today")
        public String triviaToday;
        @SerializedName("Try_Trail_Desc")
        public String tryTrailDesc;
        @SerializedName("Try_Trail_Title")
        public String tryTrailTitle;
        /**
         * The tutorial fields from here to tutorialTag are private. tutorialParentEmotion is the
         * only one of them with a setter.
         */
        @SerializedName("Tutorial_Diary")
        private String tutorialDiary;
        @SerializedName("Tutorial_Guided")
        private String tutorialGuided;
        @SerializedName("Tutorial_My_Question")
        private String tutorialMyQuestion;
        @SerializedName("Tutorial_Parent_Emotion")
        private String tutorialParentEmotion;
        @SerializedName("Tutorial_Tag")
        private String tutorialTag;
        @SerializedName("Underline_Personal_Data")
        public String underlinePersonalData;
        @SerializedName("Underline_Privacy")
        public String underlinePrivacy;
        @SerializedName("Underline_Terms")
        public String underlineTerms;
        @SerializedName("Unfav_Warning")
        public String unfavWarning;
        @SerializedName("Unfav_Warning_Journal")
        public String unfavWarningJournal;
        @SerializedName("Unfav_Warning_Portlet")
        public String unfavWarningPortlet;
        @SerializedName("Unlock_Mindfulness")
        public String unlockMindfulness;
        @SerializedName("Unwanted_Apps")
        public String unwantedApps;
        @SerializedName("Upcoming_Badges")
        public String upcomingBadges;
        @SerializedName("Update_Button_Title")
        public String updateButtonTitle;
        /**
         * Private with a setter, setUserDefinedQuestionLimit. Like other limits here it is a
         * string, not a number.
         */
        @SerializedName("User_Defined_Question_Limit")
        private String userDefinedQuestionLimit;
        @SerializedName("User_Questions")
        private String userQuestions;
        @SerializedName("VPN_Desc")
        public String vPNDesc;
        @SerializedName("VPN_Title")
        public String vPNTitle;
        @SerializedName("Verification_Done")
        public String verificationDone;
        @SerializedName("Verification_Done_Description")
        public String verificationDoneDescription;
        @SerializedName("Verification_Done_Subtitle")
        public String verificationDoneSubtitle;
        @SerializedName("Verification_Done_Title")
        public String verificationDoneTitle;
        @SerializedName("Verification_Subtitle")
        public String verificationSubtitle;
        @SerializedName("Verification_Title")
        public String verificationTitle;
        @SerializedName("Verify_Button_Title")
        public String verifyButtonTitle;
        @SerializedName("Verify_Done")
        public String verifyDone;
        @SerializedName("View_All")
        public String viewAll;
        @SerializedName("View_Comments")
        public String viewComments;
        /**
         * Private and getter-only.
         */
        @SerializedName("View_History")
        private String viewHistory;
        @SerializedName("View_Mantra_Meaning")
        public String viewMantraMeaning;
        @SerializedName("View_More")
        public String viewMore;
        @SerializedName("Voucher_Balance")
        public String voucherBalance;
        @SerializedName("Voucher_Desc")
        public String voucherDesc;
        @SerializedName("Voucher_Know_More")
        public String voucherKnowMore;
        @SerializedName("Voucher_Know_More_2")
        public String voucherKnowMore2;
        @SerializedName("Voucher_Purchase_Success")
        public String voucherPurchaseSuccess;
        @SerializedName("Voucher_Share_Message_1")
        public String voucherShareMessage1;
        @SerializedName("Voucher_Share_Message_2")
        public String voucherShareMessage2;
        @SerializedName("Voucher_Text")
        public String voucherText;
        @SerializedName("Voucher_Valid_User")
        public String voucherValidUser;
        @SerializedName("Walkthrough_Desc_1")
        public String walkthroughDesc1;
        @SerializedName("Walkthrough_Desc_2")
        public String walkthroughDesc2;
        @SerializedName("Walkthrough_Desc_3")
        public String walkthroughDesc3;
        @SerializedName("Walkthrough_Image_1")
        public String walkthroughImage1;
        @SerializedName("Walkthrough_Image_2")
        public String walkthroughImage2;
        @SerializedName("Walkthrough_Image_3")
        public String walkthroughImage3;
        @SerializedName("Warm_Time")
        public String warmTime;
        @SerializedName("Warmup_Bell")
        public String warmupBell;
        @SerializedName("Warmup_Ended")
        public String warmupEnded;
        @SerializedName("Warmup_Second_Stage")
        public String warmupSecondStage;
        @SerializedName("Warmup_Started")
        public String warmupStarted;
        @SerializedName("Warning_Affirmation_Selection")
        public String warningAffirmationSelection;
        @SerializedName("Warning_Download_Desc_1")
        public String warningDownloadDesc1;
        @SerializedName("Warning_Download_Desc_2")
        public String warningDownloadDesc2;
        @SerializedName("Warning_Download_Title")
        public String warningDownloadTitle;
        @SerializedName("Warning_Fav_Desc_1")
        public String warningFavDesc1;
        @SerializedName("Warning_Fav_Desc_2")
        public String warningFavDesc2;
        @SerializedName("Warning_Fav_Title")
        public String warningFavTitle;
        @SerializedName("Warning_Focus_Selection")
        public String warningFocusSelection;
        @SerializedName("Warning_Personalised_Desc_1")
        public String warningPersonalisedDesc1;
        @SerializedName("Warning_Personalised_Title")
        public String warningPersonalisedTitle;
        @SerializedName("Warning_Pref_Desc_1")
        public String warningPrefDesc1;
        /**
         * Unlike its neighbours, this key is written in camel case with an underscore. Gson
         * matches it literally, so a Warning_Pref_Desc_2 key from the server would not bind.
         */
        @SerializedName("warningPrefDesc_2")
        public String warningPrefDesc_2;
        /**
         * The field mixes camel case and an underscore, and getWarningPref_Title copies that form.
         */
        @SerializedName("Warning_Pref_Title")
        public String warningPref_Title;
        @SerializedName("Warning_Preview_Desc_1")
        public String warningPreviewDesc1;
        @SerializedName("Warning_Preview_Desc_2")
        public String warningPreviewDesc2;
        @SerializedName("Warning_Preview_Title")
        public String warningPreviewTitle;
        /**
         * Private and getter-only.
         */
        @SerializedName("Week_Of")
        private String weekOf;
        @SerializedName("Welcom_My_Page")
        public String welcomMyPage;
        @SerializedName("Welcome_Lang")
        public String welcomeLang;
        @SerializedName("Whatsapp_Consent_Text")
        public String whatsappConsentText;
        @SerializedName("Why_Subscribe")
        public String whySubscribe;
        @SerializedName("With_Text")
        public String withText;
        /**
         * Private, with both a getter and setWriteJournalValidation.
         */
        @SerializedName("Write_Journal_Validation")
        private String writeJournalValidation;
        @SerializedName("Wrong_OTP")
        public String wrongOTP;
        @SerializedName("Yes_Button_Title")
        public String yesButtonTitle;
        @SerializedName("Yes_Continue_Button_Title")
        public String yesContinueButtonTitle;
        @SerializedName("Yoga_Courses_Title")
        public String yogaCoursesTitle;
        @SerializedName("Yoga_Local_Notification_Desc")
        public String yogaLocalNotificationDesc;
        @SerializedName("Yoga_Local_Notification_Title")
        public String yogaLocalNotificationTitle;
        /**
         * The field and its getter spell Walkthorugh, while the key spells Walkthrough.
         */
        @SerializedName("Yoga_Walkthrough_2")
        public String yogaWalkthorugh2;
        @SerializedName("Yoga_Walkthrough_1_Title")
        public String yogaWalkthrough1Title;
        @SerializedName("Yoga_Walkthrough_1_Desc")
        public String yogaWalthrough1Desc;
        /**
         * The key By_Master_Yoga binds here; setYogaby can overwrite the value later.
         */
        @SerializedName("By_Master_Yoga")
        public String yogaby;
        @SerializedName("Your_Vouchers")
        public String yourVouchers;
        /**
         * From here to the end of the field list, every field starts with an empty string instead
         * of null. That value holds only until something assigns the field. A present key
         * overwrites it with the parsed text, and an explicit JSON null stores null, so getters
         * such as getDownloadInfoYoga can still return null.
         */
        @SerializedName("Download_Info_Yoga")
        public String downloadInfoYoga = "";
        @SerializedName("Completed_Text")
        public String completedText = "";
        @SerializedName("Seesions_Title_Text")
        public String seesionsTitleText = "";
        @SerializedName("Back_Button_Title")
        public String backButtonTitle = "";
        @SerializedName("Morning_Zen_Congrats")
        public String morningZenCongrats = "";
        /**
         * These three initialised fields are private, and each has a matching getter and setter
         * with underscore names, such as getCharacter_limit and setCharacter_limit.
         */
        @SerializedName("Char_Limit")
        private String character_limit = "";
        @SerializedName("My_Journal")
        private String my_journal = "";
        @SerializedName("Enter_Journal_Name")
        private String enter_journal_name = "";
        @SerializedName("Skip_Button_Title")
        public String skip_Button_Title = "";
        @SerializedName("Storage_Info_Title")
        public String storageInfoTitle = "";
        @SerializedName("Pref_Checkmark_Title")
        public String prefCheckmarkTitle = "";
        @SerializedName("Download_Options")
        public String downloadOptions = "";
        @SerializedName("Low_Memory_Warning")
        public String lowMemoryWarning = "";
        @SerializedName("Download_Queued")
        public String downloadQueued = "";
        @SerializedName("Resume_Download")
        public String resumeDownload = "";
        @SerializedName("Download_Ongoing")
        public String downloadOngoing = "";
        /**
         * Sections 5 and 6 use the plural downloadsSection naming. Only section 5 has a setter.
         */
        @SerializedName("Downloads_Section_5")
        public String downloadsSection5 = "";
        @SerializedName("Downloads_Section_6")
        public String downloadsSection6 = "";
        /**
         * The upper-case D makes this the only downloads section field with a capital initial;
         * getDownloadsSection7 reads it. No setter exists for it.
         */
        @SerializedName("Downloads_Section_7")
        public String DownloadsSection7 = "";
        @SerializedName("Low_Storage")
        public String lowStorage = "";
        @SerializedName("Buy_Voucher_Subtitle")
        public String buyVoucherSubtitle = "";
        @SerializedName("Download_Memory_Android_Generic")
        public String downloadMemoryAndroidGeneric = "";
        @SerializedName("Resume_Download_Memory_Message")
        public String resumeDownloadMemoryMessage = "";
        @SerializedName("Resume_Instruction")
        public String resumeInstruction = "";
        @SerializedName("Tutorial_Entry_Time")
        public String tutorialEntryTime = "";
        @SerializedName("Content_Added_Queue")
        public String contentAddedQueue = "";
        @SerializedName("Chromecast_Connecting")
        public String chromecastConnecting = "";
        @SerializedName("Chromecast_Connected")
        public String chromecastConnected = "";
        @SerializedName("Saved_URL_Not_Availble")
        public String savedURLNotAvailble = "";
        /**
         * Upper-case field name. Its setter assigns the bare name from a parameter called
         * unsubDownloadNotAvailble, which differs in case, so nothing shadows the field.
         */
        @SerializedName("Unsub_Download_Not_Availble")
        public String UnsubDownloadNotAvailble = "";
        @SerializedName("Chromecast_Stop_Tools")
        public String chromecastStopTools = "";
        @SerializedName("Export_Journal")
        public String exportJournal = "";
        /**
         * Global search segments 1 to 4 use globalSearchSegment_N naming, while segment 5 below
         * uses global_Search_Segment_5. All five have both a getter and a setter.
         */
        @SerializedName("Global_Search_Segment_1")
        public String globalSearchSegment_1 = "";
        @SerializedName("Global_Search_Segment_2")
        public String globalSearchSegment_2 = "";
        @SerializedName("Global_Search_Segment_3")
        public String globalSearchSegment_3 = "";
        @SerializedName("InApp_Review_Trigger")
        public String inAppReviewTrigger = "";
        @SerializedName("Thanks_After_Program_Purchase")
        public String thanksAfterProgramPurchase = "";
        @SerializedName("Congratulations_Text_Program")
        public String congratulationsTextProgram = "";
        @SerializedName("Global_Search_Segment_4")
        public String globalSearchSegment_4 = "";
        /**
         * Its getter and setter keep the underscore form, getGlobal_Search_Segment_5 and
         * setGlobal_Search_Segment_5, so code that builds method names from segments 1 to 4 will
         * not find this one.
         */
        @SerializedName("Global_Search_Segment_5")
        public String global_Search_Segment_5 = "";
        /**
         * Last initialised field. It has both getActivateJournalPwd and setActivateJournalPwd.
         */
        @SerializedName("Activate_Journal_Pwd")
        public String activateJournalPwd = "";

        /**
         * The getters run alphabetically by method name. Every one returns its field unchanged,
         * except the four for the like, liked and two master-segment texts, which replace null.
         */
        public String getAboutText() {
            return aboutText;
        }

        public String getAboutVoucher() {
            return aboutVoucher;
        }

        public String getAchievementAnalysisDesc() {
            return achievementAnalysisDesc;
        }

        public String getAchievementChantStats() {
            return achievementChantStats;
        }

        public String getAchievementMeditationStats() {
            return achievementMeditationStats;
        }

        public String getAchievementTab() {
            return achievementTab;
        }

        public String getAchievementTillDate() {
            return achievementTillDate;
        }

        /**
         * The only way to read the private field outside reflection; nothing in this class writes
         * it after parsing.
         */
        public String getActivateButtonTitle() {
            return activateButtonTitle;
        }

        public String getActivateJournalPwd() {
            return activateJournalPwd;
        }

        public String getActivateTrail() {
            return activateTrail;
        }

        public String getActivityComplete() {
            return activityComplete;
        }

        public String getActivityPending() {
            return activityPending;
        }

        public String getActivityZero() {
            return activityZero;
        }

        public String getAddButtonTitle() {
            return addButtonTitle;
        }

        public String getAddComment() {
            return addComment;
        }

        /**
         * Reads the value from the key Answer_Selected_Question, despite the getter's name.
         */
        public String getAddQuestion() {
            return addQuestion;
        }

        public String getAddReminder() {
            return addReminder;
        }

        public String getAffiramtionListSubtitle() {
            return affiramtionListSubtitle;
        }

        public String getAffiramtionListTitle() {
            return affiramtionListTitle;
        }

        public String getAffirmationPlayerTitle() {
            return affirmationPlayerTitle;
        }

        public String getAgreeTermsText() {
            return agreeTermsText;
        }

        public String getAlarmAlreadySet() {
            return alarmAlreadySet;
        }

        public String getAlreadyShared() {
            return alreadyShared;
        }

        public String getAppShareText() {
            return appShareText;
        }

        public String getApplyButtonTitle() {
            return applyButtonTitle;
        }

        public String getApplyCodeButtonTitle() {
            return applyCodeButtonTitle;
        }

        public String getAsanasText() {
            return asanasText;
        }

        public String getAskForReminder() {
            return askForReminder;
        }

        public String getAskSecurityDesc() {
            return askSecurityDesc;
        }

        public String getAskSecuritySubTitle() {
            return askSecuritySubTitle;
        }

        public String getAskSecurityTitle() {
            return askSecurityTitle;
        }

        public String getAudioConfirmationChant() {
            return audioConfirmationChant;
        }

        public String getAuthenticationDsc() {
            return authenticationDsc;
        }

        public String getAuthenticationFailed() {
            return authenticationFailed;
        }

        public String getAuthenticationFailedMsg() {
            return authenticationFailedMsg;
        }

        public String getBKShivani() {
            return BKShivani;
        }

        public String getBackButtonTitle() {
            return backButtonTitle;
        }

        public String getBadgesIntroTitle() {
            return badgesIntroTitle;
        }

        public String getBadgesIntroTitleAndroid() {
            return badgesIntroTitleAndroid;
        }

        public String getBalanceTitle() {
            return balanceTitle;
        }

        public String getBanStatus() {
            return banStatus;
        }

        public String getBeginButtonTitle() {
            return beginButtonTitle;
        }

        public String getBlockStatus() {
            return blockStatus;
        }

        public String getBlockedMessage() {
            return blockedMessage;
        }

        public String getBodhiIntroSubtitle1() {
            return bodhiIntroSubtitle1;
        }

        public String getBodhiIntroSubtitle2() {
            return bodhiIntroSubtitle2;
        }

        public String getBodhiIntroSubtitle3() {
            return bodhiIntroSubtitle3;
        }

        public String getBodhiIntroTitle() {
            return bodhiIntroTitle;
        }

        public String getBreathLocalNotification() {
            return breathLocalNotification;
        }

        public String getBreathStatus() {
            return breathStatus;
        }

        public String getBreathStatusToday() {
            return breathStatusToday;
        }

        public String getBuyBtnTitle() {
            return buyBtnTitle;
        }

        public String getBuyProgramAt() {
            return buyProgramAt;
        }

        public String getBuyProgramTitle() {
            return buyProgramTitle;
        }

        public String getBuyVoucherSubtitle() {
            return buyVoucherSubtitle;
        }

        public String getBuytProgramButtonTitle() {
            return buytProgramButtonTitle;
        }

        public String getByMaster() {
            return byMaster;
        }

        public String getByText() {
            return byText;
        }

        public String getCancelButtonTitle() {
            return cancelButtonTitle;
        }

        public String getChangeButtonTitle() {
            return changeButtonTitle;
        }

        public String getChangeDateTime() {
            return changeDateTime;
        }

        public String getChangeMethod() {
            return changeMethod;
        }

        public String getChangeQuestion() {
            return changeQuestion;
        }

        public String getChantCount() {
            return chantCount;
        }

        public String getChantEng() {
            return chantEng;
        }

        public String getChantHealBody() {
            return chantHealBody;
        }

        public String getChantNowButtonTitle() {
            return chantNowButtonTitle;
        }

        public String getChantSanskrit() {
            return chantSanskrit;
        }

        public String getChantSilence() {
            return chantSilence;
        }

        public String getChantStatus() {
            return chantStatus;
        }

        public String getChantStatusToday() {
            return chantStatusToday;
        }

        public String getChapterText() {
            return chapterText;
        }

        /**
         * Reads the private field that starts as the empty string. The result is null only if
         * parsing stored an explicit JSON null or setCharacter_limit was passed null.
         */
        public String getCharacter_limit() {
            return character_limit;
        }

        public String getChartDay() {
            return chartDay;
        }

        public String getChartWeek() {
            return chartWeek;
        }

        public String getCheckRewards() {
            return checkRewards;
        }

        /**
         * Reads the same field as getChecklist_Daily_Journey_Not_Available just below. Either
         * getter gives the same result.
         */
        public String getChecklistDailyJourney() {
            return checklistDailyJourney;
        }

        /**
         * A second name for the value behind getChecklistDailyJourney; both return the field bound
         * to Checklist_Daily_Journey_Not_Available.
         */
        public String getChecklist_Daily_Journey_Not_Available() {
            return checklistDailyJourney;
        }

        public String getChooseFormat() {
            return chooseFormat;
        }

        public String getChooseFromSelected() {
            return chooseFromSelected;
        }

        public String getChooseNotificationTitle() {
            return chooseNotificationTitle;
        }

        public String getChooseTag() {
            return chooseTag;
        }

        public String getChromecastConnected() {
            return chromecastConnected;
        }

        public String getChromecastConnecting() {
            return chromecastConnecting;
        }

        public String getChromecastStopTools() {
            return chromecastStopTools;
        }

        public String getCommunityWord() {
            return communityWord;
        }

        public String getComparePlans() {
            return comparePlans;
        }

        public String getCompletedText() {
            return completedText;
        }

        public String getConfirmButtonTile() {
            return confirmButtonTile;
        }

        public String getCongratulationsText() {
            return congratulationsText;
        }

        public String getCongratulationsTextProgram() {
            return congratulationsTextProgram;
        }

        public String getContentAddedQueue() {
            return contentAddedQueue;
        }

        public String getContentDeleteWarningAffiramtion() {
            return contentDeleteWarningAffiramtion;
        }

        public String getContentPreparing() {
            return contentPreparing;
        }

        public String getContinueBreathing() {
            return continueBreathing;
        }

        public String getContinueButtonTitle() {
            return continueButtonTitle;
        }

        public String getContinueChanting() {
            return continueChanting;
        }

        public String getContinueEmail() {
            return continueEmail;
        }

        public String getContinueFB() {
            return continueFB;
        }

        public String getContinueGoogle() {
            return continueGoogle;
        }

        public String getContinueInsta() {
            return continueInsta;
        }

        public String getContinueMeditating() {
            return continueMeditating;
        }

        public String getContinueMobile() {
            return continueMobile;
        }

        public String getContinueTrucaller() {
            return continueTrucaller;
        }

        public String getCorporateFormChangeEmail() {
            return corporateFormChangeEmail;
        }

        public String getCorporateFormCustomPkg() {
            return corporateFormCustomPkg;
        }

        public String getCorporateFormNamePlaceHolder() {
            return corporateFormNamePlaceHolder;
        }

        public String getCorporateFormOrgPlaceHolder() {
            return corporateFormOrgPlaceHolder;
        }

        public String getCorporateFormVerifyEmail() {
            return corporateFormVerifyEmail;
        }

        public String getCorporateHistoryTitle() {
            return corporateHistoryTitle;
        }

        public String getCorporatePlanDescription() {
            return corporatePlanDescription;
        }

        public String getCorporatePlanTitle() {
            return corporatePlanTitle;
        }

        public String getCorporateProfileText() {
            return corporateProfileText;
        }

        public String getCounterText() {
            return counterText;
        }

        public String getCountrySerachTitle() {
            return countrySerachTitle;
        }

        public String getCourseDeatilsImage() {
            return courseDeatilsImage;
        }

        public String getCourseGenericDesc() {
            return courseGenericDesc;
        }

        public String getCoursesTitle() {
            return coursesTitle;
        }

        public String getDailyJourney() {
            return dailyJourney;
        }

        public String getDailyJourneyAuthor() {
            return dailyJourneyAuthor;
        }

        public String getDailyJourneyImage() {
            return dailyJourneyImage;
        }

        public String getDateTimeError() {
            return dateTimeError;
        }

        public String getDayBydayNotSeen() {
            return dayBydayNotSeen;
        }

        public String getDayLeft() {
            return dayLeft;
        }

        public String getDaysLeft() {
            return daysLeft;
        }

        public String getDaysVisited() {
            return daysVisited;
        }

        public String getDefaultQuestions() {
            return defaultQuestions;
        }

        public String getDefaultWarmup() {
            return defaultWarmup;
        }

        public String getDescardBtnTitle() {
            return descardBtnTitle;
        }

        public String getDoneButtonTitle() {
            return doneButtonTitle;
        }

        public String getDownloadButtonTitle() {
            return downloadButtonTitle;
        }

        public String getDownloadCompleteToast() {
            return downloadCompleteToast;
        }

        public String getDownloadCourseMsg() {
            return downloadCourseMsg;
        }

        public String getDownloadDefaultText() {
            return downloadDefaultText;
        }

        public String getDownloadHistoryMSg() {
            return downloadHistoryMSg;
        }

        public String getDownloadInfoJounrey() {
            return downloadInfoJounrey;
        }

        public String getDownloadInfoMeditation() {
            return downloadInfoMeditation;
        }

        public String getDownloadInfoYoga() {
            return downloadInfoYoga;
        }

        public String getDownloadLimitCourse() {
            return downloadLimitCourse;
        }

        public String getDownloadLimitJourney() {
            return downloadLimitJourney;
        }

        public String getDownloadLimitMeditation() {
            return downloadLimitMeditation;
        }

        public String getDownloadMemoryAndroidGeneric() {
            return downloadMemoryAndroidGeneric;
        }

        public String getDownloadNowBtnTitle() {
            return downloadNowBtnTitle;
        }

        public String getDownloadOngoing() {
            return downloadOngoing;
        }

        public String getDownloadOptions() {
            return downloadOptions;
        }

        public String getDownloadQueued() {
            return downloadQueued;
        }

        public String getDownloadRemoveWarning() {
            return downloadRemoveWarning;
        }

        /**
         * Sections 1 to 4 are read by getDownloadSectionN, while sections 5 to 7 use
         * getDownloadsSectionN. The plural form covers only the later three.
         */
        public String getDownloadSection1() {
            return downloadSection1;
        }

        public String getDownloadSection2() {
            return downloadSection2;
        }

        public String getDownloadSection3() {
            return downloadSection3;
        }

        public String getDownloadSection4() {
            return downloadSection4;
        }

        public String getDownloadedBtnTitle() {
            return downloadedBtnTitle;
        }

        public String getDownloadingInProgress() {
            return downloadingInProgress;
        }

        public String getDownloadsSection5() {
            return downloadsSection5;
        }

        public String getDownloadsSection6() {
            return downloadsSection6;
        }

        /**
         * Reads the upper-case DownloadsSection7 field, so the getter name follows the usual
         * pattern even though the field's does not.
         */
        public String getDownloadsSection7() {
            return DownloadsSection7;
        }

        public String getDownloadsTitle() {
            return downloadsTitle;
        }

        public String getDurationText() {
            return durationText;
        }

        public String getEditButtonTitle() {
            return editButtonTitle;
        }

        public String getEditJournal() {
            return editJournal;
        }

        public String getEditJournalEntry() {
            return editJournalEntry;
        }

        public String getEditJournalPopupDesc() {
            return editJournalPopupDesc;
        }

        public String getEditJournalPopupTitle() {
            return editJournalPopupTitle;
        }

        public String getEditJournalTitle() {
            return editJournalTitle;
        }

        public String getEditProfile() {
            return editProfile;
        }

        public String getEditQuestions() {
            return editQuestions;
        }

        public String getEmailIDWarning() {
            return emailIDWarning;
        }

        public String getEmailLoginPlaceholder() {
            return emailLoginPlaceholder;
        }

        public String getEmotion1Title() {
            return emotion1Title;
        }

        public String getEmotion2Title() {
            return emotion2Title;
        }

        public String getEmotion3Title() {
            return emotion3Title;
        }

        public String getEmotion4Title() {
            return emotion4Title;
        }

        public String getEmotion5Title() {
            return emotion5Title;
        }

        public String getEmotion6Title() {
            return emotion6Title;
        }

        public String getEmotionReasonTitle() {
            return emotionReasonTitle;
        }

        public String getEmotionTab() {
            return emotionTab;
        }

        public String getEmotionViewTitle1() {
            return emotionViewTitle1;
        }

        public String getEmotionViewTitle2() {
            return emotionViewTitle2;
        }

        public String getEmotionalText() {
            return emotionalText;
        }

        public String getEndDateProgram() {
            return endDateProgram;
        }

        public String getEnterButtonTitle() {
            return enterButtonTitle;
        }

        public String getEnterCaptcha() {
            return enterCaptcha;
        }

        public String getEnterDiaryPlaceholder() {
            return enterDiaryPlaceholder;
        }

        public String getEnterMobileLogin() {
            return enterMobileLogin;
        }

        public String getEnterNameHere() {
            return enterNameHere;
        }

        public String getEnter_journal_name() {
            return enter_journal_name;
        }

        public String getEveningMeditation() {
            return eveningMeditation;
        }

        public String getExitApp() {
            return exitApp;
        }

        public String getExitButtonTitle() {
            return exitButtonTitle;
        }

        public String getExpireOn() {
            return expireOn;
        }

        public String getExploreFreeTrail() {
            return exploreFreeTrail;
        }

        public String getExploreMasterMeditationYogaText() {
            return exploreMasterMeditationYogaText;
        }

        public String getExploreMasterText() {
            return exploreMasterText;
        }

        public String getExploreMasterYogaText() {
            return exploreMasterYogaText;
        }

        /**
         * The getter keeps the field's underscore, getExplore_text, rather than a camel-case form.
         */
        public String getExplore_text() {
            return explore_text;
        }

        public String getExportJournal() {
            return exportJournal;
        }

        public String getExportJournalDesc() {
            return exportJournalDesc;
        }

        public String getExportJournalProfileError() {
            return exportJournalProfileError;
        }

        public String getExportJournalSubDesc() {
            return exportJournalSubDesc;
        }

        public String getExportJournalTitle() {
            return exportJournalTitle;
        }

        public String getFavNoDataWarningJournal() {
            return favNoDataWarningJournal;
        }

        public String getFeelingSubtitle() {
            return feelingSubtitle;
        }

        public String getFeelingTitle() {
            return feelingTitle;
        }

        public String getFinishEarly() {
            return finishEarly;
        }

        public String getFloatingIntroAction() {
            return floatingIntroAction;
        }

        public String getFloatingIntroSubtitle() {
            return floatingIntroSubtitle;
        }

        public String getFloatingIntroTitle() {
            return floatingIntroTitle;
        }

        public String getForYou() {
            return forYou;
        }

        public String getFreePassBannerDay1() {
            return freePassBannerDay1;
        }

        public String getFreePassBannerDay2() {
            return freePassBannerDay2;
        }

        public String getFreePassBannerDay3() {
            return freePassBannerDay3;
        }

        public String getFreePassBannerSupportingText() {
            return freePassBannerSupportingText;
        }

        public String getFreePassMsg() {
            return freePassMsg;
        }

        public String getFreeTrailPeriod() {
            return freeTrailPeriod;
        }

        public String getFreepassBannerSubTitle() {
            return freepassBannerSubTitle;
        }

        public String getFromText() {
            return fromText;
        }

        public String getFutureDateClicked() {
            return futureDateClicked;
        }

        public String getGenericLoginSuccess() {
            return genericLoginSuccess;
        }

        public String getGenericStatusToday() {
            return genericStatusToday;
        }

        public String getGetOTPButtonTitle() {
            return getOTPButtonTitle;
        }

        public String getGetStartedButtonTitle() {
            return getStartedButtonTitle;
        }

        public String getGiftNow() {
            return giftNow;
        }

        public String getGiftText() {
            return giftText;
        }

        public String getGiftTitle() {
            return giftTitle;
        }

        public String getGiftVoucherMsg1() {
            return giftVoucherMsg1;
        }

        public String getGiftVoucherMsg2() {
            return giftVoucherMsg2;
        }

        public String getGlobalSearchSegment_1() {
            return globalSearchSegment_1;
        }

        public String getGlobalSearchSegment_2() {
            return globalSearchSegment_2;
        }

        public String getGlobalSearchSegment_3() {
            return globalSearchSegment_3;
        }

        public String getGlobalSearchSegment_4() {
            return globalSearchSegment_4;
        }

        public String getGlobal_Search_Segment_5() {
            return global_Search_Segment_5;
        }

        public String getGoBack() {
            return goBack;
        }

        public String getGoToDownloadMsg() {
            return goToDownloadMsg;
        }

        public String getGoToDownloadTitle() {
            return goToDownloadTitle;
        }

        public String getGoToSettings() {
            return goToSettings;
        }

        public String getGraceMsg() {
            return graceMsg;
        }

        public String getGraceRenewNow() {
            return graceRenewNow;
        }

        public String getGraceTitle() {
            return graceTitle;
        }

        public String getGreetingShareConfmMsg() {
            return greetingShareConfmMsg;
        }

        public String getHealthSyncTitle() {
            return healthSyncTitle;
        }

        public String getHealthSyncing() {
            return healthSyncing;
        }

        public String getHelpButtonTitle() {
            return helpButtonTitle;
        }

        public String getHelpVoucher() {
            return helpVoucher;
        }

        public String getHoldDrag1() {
            return holdDrag1;
        }

        public String getHoldDrag2() {
            return holdDrag2;
        }

        public String getHowUseBreath() {
            return howUseBreath;
        }

        public String getHowUseChant() {
            return howUseChant;
        }

        public String getHowUseMeditationTimer() {
            return howUseMeditationTimer;
        }

        public String getHowtoUse() {
            return howtoUse;
        }

        public String getIdealMindFulPlan() {
            return idealMindFulPlan;
        }

        public String getInAppReviewTrigger() {
            return inAppReviewTrigger;
        }

        public String getInactiveAccountMsg() {
            return inactiveAccountMsg;
        }

        public String getInsightsScreenTitle() {
            return insightsScreenTitle;
        }

        public String getIntroOfferAnimationPart1() {
            return introOfferAnimationPart1;
        }

        public String getIntroOfferAnimationPart2() {
            return introOfferAnimationPart2;
        }

        public String getIntroScrButtonTitle() {
            return introScrButtonTitle;
        }

        public String getInvoiceBtnTitle() {
            return invoiceBtnTitle;
        }

        public String getInvoiceProfileError() {
            return invoiceProfileError;
        }

        public String getItunesErrorTitle() {
            return itunesErrorTitle;
        }

        public String getJoinUsAt() {
            return joinUsAt;
        }

        public String getJounralAddReminderInfo2() {
            return jounralAddReminderInfo2;
        }

        public String getJournalAddQuestion() {
            return journalAddQuestion;
        }

        public String getJournalAddReminderInfo1() {
            return journalAddReminderInfo1;
        }

        public String getJournalAddTag() {
            return journalAddTag;
        }

        public String getJournalChangeQuestion() {
            return journalChangeQuestion;
        }

        public String getJournalEntries() {
            return journalEntries;
        }

        public String getJournalEntrySuccess() {
            return journalEntrySuccess;
        }

        public String getJournalHome() {
            return journalHome;
        }

        public String getJournalHomeTitle() {
            return journalHomeTitle;
        }

        public String getJournalIntroTitle() {
            return journalIntroTitle;
        }

        public String getJournalLocalNotificationMsg() {
            return journalLocalNotificationMsg;
        }

        public String getJournalLocalNotificationTitle() {
            return journalLocalNotificationTitle;
        }

        public String getJournalMasterQuestionList() {
            return journalMasterQuestionList;
        }

        public String getJournalMyFav() {
            return journalMyFav;
        }

        public String getJournalNoFav() {
            return journalNoFav;
        }

        public String getJournalReadMore() {
            return journalReadMore;
        }

        public String getJournalReminderImage() {
            return journalReminderImage;
        }

        public String getJournalSearchPlaceholder() {
            return journalSearchPlaceholder;
        }

        public String getJournalWalkthroughDesc1() {
            return journalWalkthroughDesc1;
        }

        public String getJournalWalkthroughDesc2() {
            return journalWalkthroughDesc2;
        }

        public String getJournalWalkthroughDesc3() {
            return journalWalkthroughDesc3;
        }

        public String getJournalWalkthroughtTitle() {
            return journalWalkthroughtTitle;
        }

        /**
         * Returns the upper-case public field; setJournal_History is its only writer other than
         * Gson and direct assignment.
         */
        public String getJournal_History() {
            return Journal_History;
        }

        public String getJourneyOf() {
            return journeyOf;
        }

        public String getJourneySettingTitle() {
            return journeySettingTitle;
        }

        public String getJourneyTodayTitle() {
            return journeyTodayTitle;
        }

        public String getKeepBtnTitle() {
            return keepBtnTitle;
        }

        public String getKeyEU() {
            return keyEU;
        }

        public String getKnowMaster() {
            return knowMaster;
        }

        public String getKnowMore() {
            return knowMore;
        }

        public String getLanguageSelect() {
            return languageSelect;
        }

        public String getLearnAboutMeditation() {
            return learnAboutMeditation;
        }

        public String getLearnAboutMeditationWarning() {
            return learnAboutMeditationWarning;
        }

        /**
         * Copies the field into a local before testing it, so the null check and the value
         * returned come from the same read.
         */
        public String getLikeButtonTitle() {
            String likeButtonTitle = this.likeButtonTitle;
            // Only null is replaced. With {"Like_Button_Title":null} or no such key, the result is
            // "Like". With {"Like_Button_Title":""}, the empty string is returned unchanged.
            return likeButtonTitle == null ? "Like" : likeButtonTitle;
        }

        /**
         * Same pattern as getLikeButtonTitle: one read into a local, then a null check.
         */
        public String getLikedButtonTitle() {
            String likedButtonTitle = this.likedButtonTitle;
            // A null field yields "Unlike". Any non-null text from the JSON, including "", is
            // returned as parsed.
            return likedButtonTitle == null ? "Unlike" : likedButtonTitle;
        }

        public String getLive() {
            return live;
        }

        public String getLiveEndMSg() {
            return liveEndMSg;
        }

        public String getLiveNow() {
            return liveNow;
        }

        public String getLoginGetStarted() {
            return loginGetStarted;
        }

        public String getLoginInstruction() {
            return loginInstruction;
        }

        public String getLoginPlaceholder() {
            return loginPlaceholder;
        }

        public String getLoginSubtitle() {
            return loginSubtitle;
        }

        public String getLoginTitle() {
            return loginTitle;
        }

        public String getLogoutWarning() {
            return logoutWarning;
        }

        public String getLowMemoryWarning() {
            return lowMemoryWarning;
        }

        public String getLowStorage() {
            return lowStorage;
        }

        public String getMaintenanceTitle() {
            return maintenanceTitle;
        }

        public String getMasterSectionTitle() {
            return masterSectionTitle;
        }

        /**
         * The local copy makes the null test and the value returned use the same read of the
         * field.
         */
        public String getMasterSegment1() {
            String masterSegment1 = this.masterSegment1;
            // Null becomes "", so callers can concatenate or call length() without a check. For
            // example, an absent Master_Segment_1 key gives "", and a value "X" gives "X".
            return masterSegment1 == null ? "" : masterSegment1;
        }

        /**
         * Mirrors getMasterSegment1 for the second segment field.
         */
        public String getMasterSegment2() {
            String masterSegment2 = this.masterSegment2;
            // As with segment 1, only null is mapped to ""; non-null text passes through
            // unchanged.
            return masterSegment2 == null ? "" : masterSegment2;
        }

        public String getMastersTabTitle() {
            return mastersTabTitle;
        }

        public String getMaxValueMeditation() {
            return maxValueMeditation;
        }

        public String getMediStatusToday() {
            return mediStatusToday;
        }

        public String getMeditateButtonTitle() {
            return meditateButtonTitle;
        }

        public String getMeditateCompleteSuccess() {
            return meditateCompleteSuccess;
        }

        public String getMeditateSilence() {
            return meditateSilence;
        }

        public String getMeditateTabTitle() {
            return meditateTabTitle;
        }

        public String getMeditationBenefits() {
            return meditationBenefits;
        }

        public String getMeditationCogratsGenericQuote() {
            return meditationCogratsGenericQuote;
        }

        public String getMeditationForYou() {
            return meditationForYou;
        }

        public String getMeditationGenericDesc() {
            return meditationGenericDesc;
        }

        public String getMeditationLocalNoti() {
            return meditationLocalNoti;
        }

        public String getMeditationStatus() {
            return meditationStatus;
        }

        public String getMeditationYogaCoursesTitle() {
            return meditationYogaCoursesTitle;
        }

        public String getMeditationandYogaby() {
            return meditationandYogaby;
        }

        public String getMeditationsCategoryCellTitle() {
            return meditationsCategoryCellTitle;
        }

        public String getMidBreakLocalNotificationTitle() {
            return midBreakLocalNotificationTitle;
        }

        public String getMidBreakLocalNotification_Desc() {
            return midBreakLocalNotification_Desc;
        }

        public String getMinCharWarning1() {
            return minCharWarning1;
        }

        public String getMinCharWarning2() {
            return minCharWarning2;
        }

        public String getMinText() {
            return minText;
        }

        public String getMinValueMeditation() {
            return minValueMeditation;
        }

        public String getMinsText() {
            return minsText;
        }

        public String getMobileNumberWarning() {
            return mobileNumberWarning;
        }

        public String getMoreInfo() {
            return moreInfo;
        }

        public String getMorningMeditation() {
            return morningMeditation;
        }

        public String getMorningZenCongrats() {
            return morningZenCongrats;
        }

        public String getMorningZenIdentifier() {
            return morningZenIdentifier;
        }

        public String getMorningZenLocalNotificationDesc() {
            return morningZenLocalNotificationDesc;
        }

        public String getMorningZenLocalNotificationTitle() {
            return morningZenLocalNotificationTitle;
        }

        public String getMoveToStats() {
            return moveToStats;
        }

        public String getMultipleAnswersSelect() {
            return multipleAnswersSelect;
        }

        public String getMyFavEntries() {
            return myFavEntries;
        }

        public String getMyFocusAreas() {
            return myFocusAreas;
        }

        public String getMyPageAffirmTitle() {
            return myPageAffirmTitle;
        }

        public String getMyPageHomeBanner() {
            return myPageHomeBanner;
        }

        public String getMyPageHomeBannerUnsub() {
            return myPageHomeBannerUnsub;
        }

        public String getMyPageJourneyTitle() {
            return myPageJourneyTitle;
        }

        public String getMyPageMorningZenTimeCheck() {
            return myPageMorningZenTimeCheck;
        }

        /**
         * Reads the upper-case public field bound to My_Page_Notification_Banner.
         */
        public String getMyPageNotificationBanner() {
            return MyPageNotificationBanner;
        }

        public String getMyPagePickmeupTimeCheck() {
            return myPagePickmeupTimeCheck;
        }

        public String getMyPageSleepRetreatTimeCheck() {
            return myPageSleepRetreatTimeCheck;
        }

        public String getMyPageSuggestedTitle() {
            return myPageSuggestedTitle;
        }

        public String getMyStats() {
            return myStats;
        }

        public String getMy_journal() {
            return my_journal;
        }

        public String getNamePreset() {
            return namePreset;
        }

        public String getNavTitlePickAffirmation() {
            return navTitlePickAffirmation;
        }

        public String getNewMaster() {
            return newMaster;
        }

        public String getNewPopupButtonTitle() {
            return newPopupButtonTitle;
        }

        public String getNewPopupDesc() {
            return newPopupDesc;
        }

        public String getNewPopupTitle() {
            return newPopupTitle;
        }

        public String getNewSubscriptionScreenTitle() {
            return newSubscriptionScreenTitle;
        }

        public String getNewTag() {
            return newTag;
        }

        public String getNewTagHindi() {
            return newTagHindi;
        }

        public String getNewTagMaster() {
            return newTagMaster;
        }

        public String getNewTagMeditation() {
            return newTagMeditation;
        }

        public String getNewsNotAvailable() {
            return newsNotAvailable;
        }

        public String getNextButtonTitle() {
            return nextButtonTitle;
        }

        public String getNoButtonTitle() {
            return noButtonTitle;
        }

        public String getNoComments() {
            return noComments;
        }

        public String getNoData() {
            return noData;
        }

        public String getNoDataTitle() {
            return noDataTitle;
        }

        public String getNoDataTracker() {
            return noDataTracker;
        }

        public String getNoDownloadsYet() {
            return noDownloadsYet;
        }

        public String getNoFavArticle() {
            return noFavArticle;
        }

        public String getNoFavCourse() {
            return noFavCourse;
        }

        public String getNoFavJourney() {
            return noFavJourney;
        }

        public String getNoFavMeditation() {
            return noFavMeditation;
        }

        public String getNoFavMiniBreak() {
            return noFavMiniBreak;
        }

        public String getNoFavMusic() {
            return noFavMusic;
        }

        public String getNoFavYet() {
            return noFavYet;
        }

        public String getNoFavYoga() {
            return noFavYoga;
        }

        public String getNoMatchingEmotion() {
            return noMatchingEmotion;
        }

        public String getNoNetOnInstall() {
            return noNetOnInstall;
        }

        public String getNoOfferDesc() {
            return noOfferDesc;
        }

        public String getNoOfferTitle() {
            return noOfferTitle;
        }

        public String getNoResultFound() {
            return noResultFound;
        }

        public String getNoThanksButtronTitle() {
            return noThanksButtronTitle;
        }

        public String getNotNowButtonTitle() {
            return notNowButtonTitle;
        }

        public String getNotificationJson() {
            return notificationJson;
        }

        public String getNotificationPrefSaved() {
            return notificationPrefSaved;
        }

        public String getNumberInvalid() {
            return numberInvalid;
        }

        public String getOfText() {
            return ofText;
        }

        public String getOfferDetailsScreen() {
            return offerDetailsScreen;
        }

        public String getOffersScreenTitle() {
            return offersScreenTitle;
        }

        public String getOfflineMessages() {
            return offlineMessages;
        }

        public String getOnboardingGetStarted() {
            return onboardingGetStarted;
        }

        public String getOnboardingWelcome() {
            return onboardingWelcome;
        }

        public String getOnboardingWelcomeDescription() {
            return onboardingWelcomeDescription;
        }

        public String getOneByOneNotSeen() {
            return oneByOneNotSeen;
        }

        public String getOneTimeOfferNoTitle() {
            return oneTimeOfferNoTitle;
        }

        public String getOneTimeOfferWarningDesc() {
            return oneTimeOfferWarningDesc;
        }

        public String getOneTimeOfferWarningTitle() {
            return oneTimeOfferWarningTitle;
        }

        public String getOneTimeOfferYesTitle() {
            return oneTimeOfferYesTitle;
        }

        public String getOpenSettings() {
            return openSettings;
        }

        public String getOtherEmotionPlaceHolder() {
            return otherEmotionPlaceHolder;
        }

        public String getOtherEmotionTitle() {
            return otherEmotionTitle;
        }

        public String getOtherReasonLimit() {
            return otherReasonLimit;
        }

        public String getOtherReasonPlaceHolder() {
            return otherReasonPlaceHolder;
        }

        public String getParentFeelingText() {
            return parentFeelingText;
        }

        public String getPayViaGoogle() {
            return payViaGoogle;
        }

        public String getPayViaOther() {
            return payViaOther;
        }

        public String getPaymentFailedMsg() {
            return paymentFailedMsg;
        }

        public String getPaymentFailedTitle() {
            return paymentFailedTitle;
        }

        public String getPersonalisationSelectionWarning() {
            return personalisationSelectionWarning;
        }

        public String getPickAffrimationImage() {
            return pickAffrimationImage;
        }

        public String getPickedForYou() {
            return pickedForYou;
        }

        /**
         * Reads the field bound to PlaceHolder_FullName. getPlaceholderFullName, differing only in
         * the case of H, reads the key Placeholder_Full_Name instead.
         */
        public String getPlaceHolderFullName() {
            return placeHolderFullName;
        }

        public String getPlaceholderDiary() {
            return placeholderDiary;
        }

        public String getPlaceholderEmail() {
            return placeholderEmail;
        }

        /**
         * Reads the field bound to Placeholder_Full_Name, not the PlaceHolder_FullName key behind
         * getPlaceHolderFullName.
         */
        public String getPlaceholderFullName() {
            return placeholderFullName;
        }

        public String getPlaceholderGender() {
            return placeholderGender;
        }

        public String getPlaceholderState() {
            return placeholderState;
        }

        public String getPlaceholderStateSearch() {
            return placeholderStateSearch;
        }

        public String getPlanReadyTextUnsub() {
            return planReadyTextUnsub;
        }

        public String getPlanReadyTextUpgrade() {
            return planReadyTextUpgrade;
        }

        public String getPlayText() {
            return playText;
        }

        public String getPlayerSetttingApply() {
            return playerSetttingApply;
        }

        public String getPlayerSetttingSubtitle() {
            return playerSetttingSubtitle;
        }

        public String getPrefBeginTitle() {
            return prefBeginTitle;
        }

        public String getPrefCheckmarkTitle() {
            return prefCheckmarkTitle;
        }

        public String getPrefNavTitle() {
            return prefNavTitle;
        }

        public String getPrefTitle() {
            return prefTitle;
        }

        public String getPreferencesChangeMessages() {
            return preferencesChangeMessages;
        }

        public String getPreferencesConfirmationMessage() {
            return preferencesConfirmationMessage;
        }

        public String getPreferencesPopupNo() {
            return preferencesPopupNo;
        }

        public String getPreferencesPopupYes() {
            return preferencesPopupYes;
        }

        public String getPreferencesQuestion() {
            return preferencesQuestion;
        }

        public String getPreferencesQuestionDesc() {
            return preferencesQuestionDesc;
        }

        public String getPremiumBuyProgramAtExisting() {
            return premiumBuyProgramAtExisting;
        }

        public String getPremiumBuyProgramAtNew() {
            return premiumBuyProgramAtNew;
        }

        public String getPresetDelete() {
            return presetDelete;
        }

        public String getPresetEmptyWarning() {
            return presetEmptyWarning;
        }

        public String getPresetLimit() {
            return presetLimit;
        }

        public String getPresetNameExists() {
            return presetNameExists;
        }

        public String getPresetNameLimit() {
            return presetNameLimit;
        }

        public String getPresetNotAvailable1() {
            return presetNotAvailable1;
        }

        public String getPresetNotAvailable2() {
            return presetNotAvailable2;
        }

        public String getPrevJourneyTitle() {
            return prevJourneyTitle;
        }

        public String getPreviewOfferSubtitle() {
            return previewOfferSubtitle;
        }

        public String getPreviewOfferTitle() {
            return previewOfferTitle;
        }

        public String getProceedBtnTitle() {
            return proceedBtnTitle;
        }

        public String getProceedConfirmationText() {
            return proceedConfirmationText;
        }

        public String getProceedSubscription() {
            return proceedSubscription;
        }

        public String getProceedVoucherBuy() {
            return proceedVoucherBuy;
        }

        public String getProfileWarningEmail() {
            return profileWarningEmail;
        }

        public String getProfileWarningMobile() {
            return profileWarningMobile;
        }

        /**
         * Reads the upper-case field that setProfile_Name_Default can overwrite.
         */
        public String getProfile_Name_Default() {
            return Profile_Name_Default;
        }

        public String getProgramBaseTitle() {
            return programBaseTitle;
        }

        public String getProgramDetails() {
            return programDetails;
        }

        public String getProgramFocusTitle() {
            return programFocusTitle;
        }

        public String getProgramPremiumTitle() {
            return programPremiumTitle;
        }

        public String getProgramPrice() {
            return programPrice;
        }

        public String getProgramSubscribeNow() {
            return programSubscribeNow;
        }

        public String getProgramUpgradeNow() {
            return programUpgradeNow;
        }

        public String getProxyDetected() {
            return proxyDetected;
        }

        public String getPurchaseErrorFailed1() {
            return purchaseErrorFailed1;
        }

        public String getPurchaseErrorFailed2() {
            return purchaseErrorFailed2;
        }

        public String getPurchaseValidity() {
            return purchaseValidity;
        }

        public String getQueationSelectionGuide() {
            return queationSelectionGuide;
        }

        public String getQuestionAddLimitReached() {
            return questionAddLimitReached;
        }

        public String getQuestionAlreadyAvailable() {
            return questionAlreadyAvailable;
        }

        public String getQuestionCharLimit() {
            return questionCharLimit;
        }

        public String getQuestionListSavingWarning() {
            return questionListSavingWarning;
        }

        public String getQuestionSelectionEmpty() {
            return questionSelectionEmpty;
        }

        public String getReadMore() {
            return readMore;
        }

        public String getReaffirmLocalNotiMsg() {
            return reaffirmLocalNotiMsg;
        }

        public String getReaffirmLocalNotiTitle() {
            return reaffirmLocalNotiTitle;
        }

        public String getReconnectButtonTitle() {
            return reconnectButtonTitle;
        }

        public String getRedeemBy() {
            return redeemBy;
        }

        public String getRedeemVoucherSuccess() {
            return redeemVoucherSuccess;
        }

        public String getRedeemedText() {
            return redeemedText;
        }

        public String getReminderBreathTimer() {
            return reminderBreathTimer;
        }

        public String getReminderChantCounter() {
            return reminderChantCounter;
        }

        public String getReminderCheckListMsg1() {
            return reminderCheckListMsg1;
        }

        public String getReminderCheckListMsg2() {
            return reminderCheckListMsg2;
        }

        public String getReminderJournal() {
            return reminderJournal;
        }

        public String getReminderLimit() {
            return reminderLimit;
        }

        public String getReminderListIdentifiers() {
            return reminderListIdentifiers;
        }

        public String getReminderMeditation() {
            return reminderMeditation;
        }

        public String getReminderMeditationTimer() {
            return reminderMeditationTimer;
        }

        public String getReminderMidBreak() {
            return reminderMidBreak;
        }

        public String getReminderMorningZen() {
            return reminderMorningZen;
        }

        public String getReminderRepeatingThoughts() {
            return reminderRepeatingThoughts;
        }

        public String getReminderSetPart1() {
            return reminderSetPart1;
        }

        public String getReminderSetPart2() {
            return reminderSetPart2;
        }

        public String getReminderSetWarning() {
            return reminderSetWarning;
        }

        public String getReminderSleepRetreat() {
            return reminderSleepRetreat;
        }

        public String getReminderTitle() {
            return reminderTitle;
        }

        public String getReminderTracker() {
            return reminderTracker;
        }

        public String getReminderYoga() {
            return reminderYoga;
        }

        public String getRemoveButtonTitle() {
            return removeButtonTitle;
        }

        public String getRemoveEntryWarning() {
            return removeEntryWarning;
        }

        public String getRemoveJournalEntry() {
            return removeJournalEntry;
        }

        public String getRemovePresetWarning() {
            return removePresetWarning;
        }

        public String getRemoveQuestionWarning() {
            return removeQuestionWarning;
        }

        public String getRemoveReminderWarning() {
            return removeReminderWarning;
        }

        public String getRepeatButtonTitle() {
            return repeatButtonTitle;
        }

        public String getReportButtonTitle() {
            return reportButtonTitle;
        }

        public String getReportPopupTitle() {
            return reportPopupTitle;
        }

        public String getResendButtonTitle() {
            return resendButtonTitle;
        }

        public String getResetButtonTitle() {
            return resetButtonTitle;
        }

        public String getReshareBtnTitle() {
            return reshareBtnTitle;
        }

        public String getRestoreMessage() {
            return restoreMessage;
        }

        public String getResultTitle() {
            return resultTitle;
        }

        public String getResultsTitle() {
            return resultsTitle;
        }

        public String getResumeDownload() {
            return resumeDownload;
        }

        public String getResumeDownloadMemoryMessage() {
            return resumeDownloadMemoryMessage;
        }

        public String getResumeInstruction() {
            return resumeInstruction;
        }

        public String getRetryButtonTitleCaps() {
            return retryButtonTitleCaps;
        }

        public String getRootedError() {
            return rootedError;
        }

        public String getRoundsCount() {
            return roundsCount;
        }

        public String getSaveAsPreset() {
            return saveAsPreset;
        }

        public String getSaveButtonTitle() {
            return saveButtonTitle;
        }

        public String getSaveConfirmationPreset() {
            return saveConfirmationPreset;
        }

        public String getSaveEntryPrompt() {
            return saveEntryPrompt;
        }

        public String getSaveNotificationSettings() {
            return saveNotificationSettings;
        }

        public String getSavePreset() {
            return savePreset;
        }

        public String getSavedPreset() {
            return savedPreset;
        }

        public String getSavedURLNotAvailble() {
            return savedURLNotAvailble;
        }

        public String getScoreText() {
            return scoreText;
        }

        public String getScreenRecordDisabled() {
            return screenRecordDisabled;
        }

        public String getSearchTitle() {
            return searchTitle;
        }

        public String getSecsText() {
            return SecsText;
        }

        public String getSeeLess() {
            return seeLess;
        }

        public String getSeeMore() {
            return seeMore;
        }

        public String getSeesionsTitleText() {
            return seesionsTitleText;
        }

        public String getSelectAffirmation() {
            return selectAffirmation;
        }

        public String getSelectBackgroundSound() {
            return selectBackgroundSound;
        }

        public String getSelectBeadCount() {
            return selectBeadCount;
        }

        public String getSelectBreath() {
            return selectBreath;
        }

        public String getSelectFocusArea() {
            return selectFocusArea;
        }

        public String getSelectMantra() {
            return selectMantra;
        }

        public String getSelectMeditationTime() {
            return selectMeditationTime;
        }

        public String getSelectOption() {
            return selectOption;
        }

        public String getSendBtnTitle() {
            return SendBtnTitle;
        }

        public String getSendGifts() {
            return sendGifts;
        }

        public String getSendVoucher() {
            return sendVoucher;
        }

        public String getSendVoucherConfirmation() {
            return sendVoucherConfirmation;
        }

        public String getSessionTitle() {
            return sessionTitle;
        }

        public String getSetAffirmation() {
            return setAffirmation;
        }

        public String getSetMyAffirmation() {
            return setMyAffirmation;
        }

        public String getSetReminder() {
            return setReminder;
        }

        public String getSetReminderConfirm() {
            return setReminderConfirm;
        }

        public String getSetReminderFor() {
            return setReminderFor;
        }

        public String getSetReminderJournalTitle() {
            return setReminderJournalTitle;
        }

        public String getShareButtonTitle() {
            return shareButtonTitle;
        }

        public String getShareButtonTitleCapital() {
            return shareButtonTitleCapital;
        }

        public String getShareExpCommunity() {
            return shareExpCommunity;
        }

        public String getShareGreetingWithBVoucher() {
            return shareGreetingWithBVoucher;
        }

        public String getShareGreetingd() {
            return shareGreetingd;
        }

        public String getShareGreetingonly() {
            return shareGreetingonly;
        }

        public String getShareTextMyPage() {
            return shareTextMyPage;
        }

        public String getShareVia() {
            return shareVia;
        }

        public String getShareVoucher() {
            return shareVoucher;
        }

        /**
         * Returns raw text, so a caller that treats it as a flag must compare strings. A value of
         * "True" would not equal "true".
         */
        public String getShouldShowCourseTitles() {
            return shouldShowCourseTitles;
        }

        public String getSilenceAfterText() {
            return silenceAfterText;
        }

        public String getSilenceMeditation() {
            return silenceMeditation;
        }

        public String getSingleAnswerSelect() {
            return singleAnswerSelect;
        }

        public String getSkipWarmup() {
            return skipWarmup;
        }

        public String getSkip_Button_Title() {
            return skip_Button_Title;
        }

        public String getSleepRetreatIdentifier() {
            return sleepRetreatIdentifier;
        }

        public String getSleepRetreatLocalNotificationDesc() {
            return sleepRetreatLocalNotificationDesc;
        }

        public String getSleepRetreatLocalNotificationTitle() {
            return sleepRetreatLocalNotificationTitle;
        }

        public String getSlowInternetMessage() {
            return slowInternetMessage;
        }

        public String getSomthingWrongRetry() {
            return somthingWrongRetry;
        }

        public String getSpecialPrice() {
            return specialPrice;
        }

        public String getSplashTitle() {
            return splashTitle;
        }

        public String getStartAgainButtonTitle() {
            return startAgainButtonTitle;
        }

        public String getStartAgainMsg() {
            return startAgainMsg;
        }

        public String getStartButtonTitle() {
            return startButtonTitle;
        }

        public String getStartDateProgram() {
            return startDateProgram;
        }

        public String getStartFreeTrail() {
            return startFreeTrail;
        }

        public String getStatsInsights() {
            return statsInsights;
        }

        public String getStatsMin() {
            return statsMin;
        }

        public String getStatusComplete() {
            return statusComplete;
        }

        public String getStatusIncomplete() {
            return statusIncomplete;
        }

        public String getStorageInfoTitle() {
            return storageInfoTitle;
        }

        public String getStoragePermission() {
            return storagePermission;
        }

        public String getSubDetailsHTML() {
            return subDetailsHTML;
        }

        public String getSubDetilsNotAvailable() {
            return subDetilsNotAvailable;
        }

        public String getSubPopupMsgGeneric() {
            return subPopupMsgGeneric;
        }

        public String getSubPopupMsgPathFlow() {
            return subPopupMsgPathFlow;
        }

        public String getSubPopupMsgQuestionsFlow() {
            return subPopupMsgQuestionsFlow;
        }

        public String getSubVideo() {
            return subVideo;
        }

        public String getSubVideoText() {
            return subVideoText;
        }

        public String getSubmitBtnTitle() {
            return submitBtnTitle;
        }

        public String getSubscribeMedi() {
            return subscribeMedi;
        }

        public String getSubscribeNowButton() {
            return subscribeNowButton;
        }

        public String getSubscribePromptDownload() {
            return subscribePromptDownload;
        }

        public String getSubscribePromptGeneric() {
            return subscribePromptGeneric;
        }

        public String getSubscribePromtFav() {
            return subscribePromtFav;
        }

        public String getSubscriptionDone() {
            return subscriptionDone;
        }

        public String getSubscriptionGiftingText() {
            return subscriptionGiftingText;
        }

        public String getSubscriptionOn() {
            return subscriptionOn;
        }

        public String getSubscriptionScreenTitle() {
            return subscriptionScreenTitle;
        }

        public String getSubscriptionTermsText() {
            return subscriptionTermsText;
        }

        public String getSubscriptionTitle() {
            return subscriptionTitle;
        }

        public String getSubscriptionTitleCorporate() {
            return subscriptionTitleCorporate;
        }

        public String getSuggestedMeditation() {
            return suggestedMeditation;
        }

        public String getSuggestedMusic() {
            return suggestedMusic;
        }

        public String getSuggestedYoga() {
            return suggestedYoga;
        }

        public String getSuggestionsSubtitle() {
            return suggestionsSubtitle;
        }

        public String getSuggestionsSubtitle1() {
            return suggestionsSubtitle1;
        }

        public String getSuggestionsTitle() {
            return suggestionsTitle;
        }

        public String getSupportContactMSg() {
            return supportContactMSg;
        }

        public String getSurpriseText() {
            return surpriseText;
        }

        public String getTagsTitle() {
            return tagsTitle;
        }

        public String getTapDay() {
            return tapDay;
        }

        public String getTapToAdd() {
            return tapToAdd;
        }

        public String getTapToChant() {
            return tapToChant;
        }

        public String getTapToEdit() {
            return tapToEdit;
        }

        public String getTapToOpen() {
            return tapToOpen;
        }

        public String getTextAccessCameraMsg() {
            return textAccessCameraMsg;
        }

        public String getTextAccessCameraTitle() {
            return textAccessCameraTitle;
        }

        public String getTextAccessPhotoMsg() {
            return textAccessPhotoMsg;
        }

        public String getTextAccessPhotoTitle() {
            return textAccessPhotoTitle;
        }

        public String getTextAgo() {
            return textAgo;
        }

        public String getTextCamera() {
            return textCamera;
        }

        public String getTextCount() {
            return textCount;
        }

        public String getTextDay() {
            return textDay;
        }

        public String getTextDays() {
            return textDays;
        }

        public String getTextDeactivateAccount() {
            return textDeactivateAccount;
        }

        public String getTextDeactivateConfirmation() {
            return textDeactivateConfirmation;
        }

        public String getTextDiary() {
            return textDiary;
        }

        public String getTextDontAllow() {
            return textDontAllow;
        }

        public String getTextEmptyComment() {
            return textEmptyComment;
        }

        public String getTextEmptyEmail() {
            return textEmptyEmail;
        }

        public String getTextEmptyGender() {
            return textEmptyGender;
        }

        public String getTextEmptyName() {
            return textEmptyName;
        }

        public String getTextErrorEmail() {
            return textErrorEmail;
        }

        public String getTextFeedbackSubjetLimit() {
            return textFeedbackSubjetLimit;
        }

        public String getTextFemale() {
            return textFemale;
        }

        public String getTextFrom() {
            return textFrom;
        }

        public String getTextGallery() {
            return textGallery;
        }

        public String getTextGuidedJournal() {
            return textGuidedJournal;
        }

        public String getTextHour() {
            return textHour;
        }

        public String getTextHours() {
            return textHours;
        }

        public String getTextJustNow() {
            return textJustNow;
        }

        public String getTextMale() {
            return textMale;
        }

        public String getTextMinute() {
            return textMinute;
        }

        public String getTextMinutes() {
            return textMinutes;
        }

        public String getTextMonth() {
            return textMonth;
        }

        public String getTextOtherGender() {
            return textOtherGender;
        }

        public String getTextProfileIncomplete() {
            return textProfileIncomplete;
        }

        public String getTextRemovePicture() {
            return textRemovePicture;
        }

        public String getTextSelectFeedBack() {
            return textSelectFeedBack;
        }

        public String getTextSelectType() {
            return textSelectType;
        }

        public String getTextSettings() {
            return textSettings;
        }

        public String getTextStep() {
            return textStep;
        }

        public String getTextSubjectMaxLimit() {
            return textSubjectMaxLimit;
        }

        public String getTextTime() {
            return textTime;
        }

        public String getTextToday() {
            return textToday;
        }

        public String getTextVersion() {
            return textVersion;
        }

        public String getTextVouchers() {
            return textVouchers;
        }

        public String getTextWeek() {
            return textWeek;
        }

        public String getThanksAfterCorporateGifting() {
            return thanksAfterCorporateGifting;
        }

        public String getThanksAfterGifting() {
            return thanksAfterGifting;
        }

        public String getThanksAfterProgramPurchase() {
            return thanksAfterProgramPurchase;
        }

        public String getThanksText() {
            return thanksText;
        }

        public String getTillDate() {
            return tillDate;
        }

        public String getTimeForMe() {
            return timeForMe;
        }

        public String getTimeFormat() {
            return timeFormat;
        }

        public String getTimeToBreath() {
            return timeToBreath;
        }

        public String getTimeToChant() {
            return timeToChant;
        }

        public String getTimeToMeditate() {
            return timeToMeditate;
        }

        public String getTimerText() {
            return timerText;
        }

        public String getTinyApiToken() {
            return tinyApiToken;
        }

        public String getTinyShareMessage() {
            return tinyShareMessage;
        }

        public String getTinyShareMessageArticle() {
            return tinyShareMessageArticle;
        }

        public String getTinyShareMessageAudio() {
            return tinyShareMessageAudio;
        }

        public String getTinyShareMessageVideo() {
            return tinyShareMessageVideo;
        }

        public String getTitlePreset() {
            return titlePreset;
        }

        public String getTogetherPeoperMeditate() {
            return togetherPeoperMeditate;
        }

        public String getTogglePersonalisationMsg() {
            return togglePersonalisationMsg;
        }

        public String getTopicNotAvailable() {
            return topicNotAvailable;
        }

        public String getTotalMinutes() {
            return totalMinutes;
        }

        public String getTotalSessions() {
            return totalSessions;
        }

        public String getTotalTime() {
            return totalTime;
        }

        public String getTrackerAnalysisDays() {
            return trackerAnalysisDays;
        }

        public String getTrackerAnalysisWeek() {
            return trackerAnalysisWeek;
        }

        public String getTrackerBegin() {
            return trackerBegin;
        }

        public String getTrackerCheckListMsg() {
            return trackerCheckListMsg;
        }

        public String getTrackerChecklistComplete() {
            return trackerChecklistComplete;
        }

        public String getTrackerChecklistPending() {
            return trackerChecklistPending;
        }

        public String getTrackerPeriodDay() {
            return trackerPeriodDay;
        }

        public String getTrackerPeriodMonth() {
            return trackerPeriodMonth;
        }

        public String getTrackerPeriodWeek() {
            return trackerPeriodWeek;
        }

        public String getTrackerPopupDesc() {
            return trackerPopupDesc;
        }

        public String getTrackerText() {
            return trackerText;
        }

        public String getTriviaCategory() {
            return triviaCategory;
        }

        public String getTriviaToday() {
            return triviaToday;
        }

        public String getTryTrailDesc() {
            return tryTrailDesc;
        }

        public String getTryTrailTitle() {
            return tryTrailTitle;
        }

        public String getTutorialDiary() {
            return tutorialDiary;
        }

        public String getTutorialEntryTime() {
            return tutorialEntryTime;
        }

        public String getTutorialGuided() {
            return tutorialGuided;
        }

        public String getTutorialMyQuestion() {
            return tutorialMyQuestion;
        }

        public String getTutorialParentEmotion() {
            return tutorialParentEmotion;
        }

        public String getTutorialTag() {
            return tutorialTag;
        }

        public String getUnderlinePersonalData() {
            return underlinePersonalData;
        }

        public String getUnderlinePrivacy() {
            return underlinePrivacy;
        }

        public String getUnderlineTerms() {
            return underlineTerms;
        }

        public String getUnfavWarning() {
            return unfavWarning;
        }

        public String getUnfavWarningJournal() {
            return unfavWarningJournal;
        }

        public String getUnfavWarningPortlet() {
            return unfavWarningPortlet;
        }

        public String getUnlockMindfulness() {
            return unlockMindfulness;
        }

        /**
         * Reads the upper-case field, which starts as the empty string until parsing or
         * setUnsubDownloadNotAvailble replaces it.
         */
        public String getUnsubDownloadNotAvailble() {
            return UnsubDownloadNotAvailble;
        }

        public String getUnwantedApps() {
            return unwantedApps;
        }

        public String getUpcomingBadges() {
            return upcomingBadges;
        }

        public String getUpdateButtonTitle() {
            return updateButtonTitle;
        }

        public String getUserDefinedQuestionLimit() {
            return userDefinedQuestionLimit;
        }

        public String getUserQuestions() {
            return userQuestions;
        }

        public String getVerificationDone() {
            return verificationDone;
        }

        public String getVerificationDoneDescription() {
            return verificationDoneDescription;
        }

        public String getVerificationDoneSubtitle() {
            return verificationDoneSubtitle;
        }

        public String getVerificationDoneTitle() {
            return verificationDoneTitle;
        }

        public String getVerificationSubtitle() {
            return verificationSubtitle;
        }

        public String getVerificationTitle() {
            return verificationTitle;
        }

        public String getVerifyButtonTitle() {
            return verifyButtonTitle;
        }

        public String getViewAll() {
            return viewAll;
        }

        public String getViewComments() {
            return viewComments;
        }

        public String getViewHistory() {
            return viewHistory;
        }

        public String getViewMantraMeaning() {
            return viewMantraMeaning;
        }

        public String getViewMore() {
            return viewMore;
        }

        public String getVoucherBalance() {
            return voucherBalance;
        }

        public String getVoucherDesc() {
            return voucherDesc;
        }

        public String getVoucherKnowMore() {
            return voucherKnowMore;
        }

        public String getVoucherKnowMore2() {
            return voucherKnowMore2;
        }

        public String getVoucherPurchaseSuccess() {
            return voucherPurchaseSuccess;
        }

        public String getVoucherShareMessage1() {
            return voucherShareMessage1;
        }

        public String getVoucherShareMessage2() {
            return voucherShareMessage2;
        }

        public String getVoucherText() {
            return voucherText;
        }

        public String getVoucherValidUser() {
            return voucherValidUser;
        }

        public String getWalkthroughDesc1() {
            return walkthroughDesc1;
        }

        public String getWalkthroughDesc2() {
            return walkthroughDesc2;
        }

        public String getWalkthroughDesc3() {
            return walkthroughDesc3;
        }

        public String getWalkthroughImage1() {
            return walkthroughImage1;
        }

        public String getWalkthroughImage2() {
            return walkthroughImage2;
        }

        public String getWalkthroughImage3() {
            return walkthroughImage3;
        }

        public String getWarmTime() {
            return warmTime;
        }

        public String getWarmupBell() {
            return warmupBell;
        }

        public String getWarmupEnded() {
            return warmupEnded;
        }

        public String getWarmupSecondStage() {
            return warmupSecondStage;
        }

        public String getWarmupStarted() {
            return warmupStarted;
        }

        public String getWarningAffirmationSelection() {
            return warningAffirmationSelection;
        }

        public String getWarningDownloadDesc1() {
            return warningDownloadDesc1;
        }

        public String getWarningDownloadDesc2() {
            return warningDownloadDesc2;
        }

        public String getWarningDownloadTitle() {
            return warningDownloadTitle;
        }

        public String getWarningFavDesc1() {
            return warningFavDesc1;
        }

        public String getWarningFavDesc2() {
            return warningFavDesc2;
        }

        public String getWarningFavTitle() {
            return warningFavTitle;
        }

        public String getWarningFocusSelection() {
            return warningFocusSelection;
        }

        public String getWarningPersonalisedDesc1() {
            return warningPersonalisedDesc1;
        }

        public String getWarningPersonalisedTitle() {
            return warningPersonalisedTitle;
        }

        public String getWarningPrefDesc1() {
            return warningPrefDesc1;
        }

        /**
         * The getter keeps the field's underscore form, matching the camel-case key
         * warningPrefDesc_2.
         */
        public String getWarningPrefDesc_2() {
            return warningPrefDesc_2;
        }

        public String getWarningPref_Title() {
            return warningPref_Title;
        }

        public String getWarningPreviewDesc1() {
            return warningPreviewDesc1;
        }

        public String getWarningPreviewDesc2() {
            return warningPreviewDesc2;
        }

        public String getWarningPreviewTitle() {
            return warningPreviewTitle;
        }

        public String getWarningPreviewTitleVideo() {
            return WarningPreviewTitleVideo;
        }

        public String getWeekOf() {
            return weekOf;
        }

        public String getWelcomMyPage() {
            return welcomMyPage;
        }

        public String getWelcomeLang() {
            return welcomeLang;
        }

        public String getWhySubscribe() {
            return whySubscribe;
        }

        public String getWithText() {
            return withText;
        }

        public String getWriteJournalValidation() {
            return writeJournalValidation;
        }

        public String getWrongOTP() {
            return wrongOTP;
        }

        public String getYesButtonTitle() {
            return yesButtonTitle;
        }

        public String getYesContinueButtonTitle() {
            return yesContinueButtonTitle;
        }

        public String getYogaCoursesTitle() {
            return yogaCoursesTitle;
        }

        public String getYogaLocalNotificationDesc() {
            return yogaLocalNotificationDesc;
        }

        public String getYogaLocalNotificationTitle() {
            return yogaLocalNotificationTitle;
        }

        public String getYogaWalkthorugh2() {
            return yogaWalkthorugh2;
        }

        public String getYogaWalkthrough1Title() {
            return yogaWalkthrough1Title;
        }

        public String getYogaWalthrough1Desc() {
            return yogaWalthrough1Desc;
        }

        public String getYogaby() {
            return yogaby;
        }

        public String getYourVouchers() {
            return yourVouchers;
        }

        /**
         * From here to the end of the getters, each field name begins with a single lower-case
         * letter followed by an upper-case one, and the getters keep that lower-case letter after
         * get. They sort after every other getter for that reason.
         */
        public String getcAQuestion() {
            return cAQuestion;
        }

        public String getdJSectionEmptyWarning() {
            return dJSectionEmptyWarning;
        }

        public String geteUQuestion() {
            return eUQuestion;
        }

        public String getgDPRSubtitle() {
            return gDPRSubtitle;
        }

        public String getgDPRTermsText() {
            return gDPRTermsText;
        }

        public String getgDPRTitle() {
            return gDPRTitle;
        }

        public String getoKButtonTitle() {
            return oKButtonTitle;
        }

        public String getoTPWrong() {
            return oTPWrong;
        }

        public String getpDDescContent() {
            return pDDescContent;
        }

        public String getpDDescProfile() {
            return pDDescProfile;
        }

        public String getpDParam1() {
            return pDParam1;
        }

        public String getpDParam2() {
            return pDParam2;
        }

        public String getpDParam3() {
            return pDParam3;
        }

        public String getpDParam4() {
            return pDParam4;
        }

        public String getpDParam5() {
            return pDParam5;
        }

        public String getpDScreenTitle() {
            return pDScreenTitle;
        }

        public String getvPNDesc() {
            return vPNDesc;
        }

        public String getvPNTitle() {
            return vPNTitle;
        }

        /**
         * Setters exist for only a subset of fields. Each stores its argument directly with no
         * check, so passing null stores null. Because getData() hands out one shared instance, a
         * change here is seen by every reader of the same model.
         */
        public void setActivateJournalPwd(String activateJournalPwd) {
            this.activateJournalPwd = activateJournalPwd;
        }

        public void setApplyCodeButtonTitle(String applyCodeButtonTitle) {
            this.applyCodeButtonTitle = applyCodeButtonTitle;
        }

        public void setBackButtonTitle(String backButtonTitle) {
            this.backButtonTitle = backButtonTitle;
        }

        public void setBuyVoucherSubtitle(String buyVoucherSubtitle) {
            this.buyVoucherSubtitle = buyVoucherSubtitle;
        }

        public void setChantNowButtonTitle(String chantNowButtonTitle) {
            this.chantNowButtonTitle = chantNowButtonTitle;
        }

        /**
         * Writes the private limit field; a null argument replaces its empty-string start value
         * with null.
         */
        public void setCharacter_limit(String character_limit) {
            this.character_limit = character_limit;
        }

        public void setChromecastConnected(String chromecastConnected) {
            this.chromecastConnected = chromecastConnected;
        }

        public void setChromecastConnecting(String chromecastConnecting) {
            this.chromecastConnecting = chromecastConnecting;
        }

        public void setChromecastStopTools(String chromecastStopTools) {
            this.chromecastStopTools = chromecastStopTools;
        }

        public void setCompletedText(String completedText) {
            this.completedText = completedText;
        }

        public void setContentAddedQueue(String contentAddedQueue) {
            this.contentAddedQueue = contentAddedQueue;
        }

        public void setCourseGenericDesc(String courseGenericDesc) {
            this.courseGenericDesc = courseGenericDesc;
        }

        public void setDailyJourneyAuthor(String dailyJourneyAuthor) {
            this.dailyJourneyAuthor = dailyJourneyAuthor;
        }

        public void setDownloadDefaultText(String downloadDefaultText) {
            this.downloadDefaultText = downloadDefaultText;
        }

        public void setDownloadInfoYoga(String downloadInfoYoga) {
            this.downloadInfoYoga = downloadInfoYoga;
        }

        public void setDownloadMemoryAndroidGeneric(String downloadMemoryAndroidGeneric) {
            this.downloadMemoryAndroidGeneric = downloadMemoryAndroidGeneric;
        }

        public void setDownloadOngoing(String downloadOngoing) {
            this.downloadOngoing = downloadOngoing;
        }

        public void setDownloadOptions(String downloadOptions) {
            this.downloadOptions = downloadOptions;
        }

        public void setDownloadQueued(String downloadQueued) {
            this.downloadQueued = downloadQueued;
        }

        /**
         * Only section 5 of the plural downloadsSection fields has a setter; sections 6 and 7 can
         * be changed only by direct assignment to their public fields.
         */
        public void setDownloadsSection5(String downloadsSection5) {
            this.downloadsSection5 = downloadsSection5;
        }

        public void setEnterDiaryPlaceholder(String enterDiaryPlaceholder) {
            this.enterDiaryPlaceholder = enterDiaryPlaceholder;
        }

        public void setEnter_journal_name(String enter_journal_name) {
            this.enter_journal_name = enter_journal_name;
        }

        public void setExploreMasterMeditationYogaText(String exploreMasterMeditationYogaText) {
            this.exploreMasterMeditationYogaText = exploreMasterMeditationYogaText;
        }

        public void setExploreMasterYogaText(String exploreMasterYogaText) {
            this.exploreMasterYogaText = exploreMasterYogaText;
        }

        public void setExportJournal(String exportJournal) {
            this.exportJournal = exportJournal;
        }

        public void setFavNoDataWarningJournal(String favNoDataWarningJournal) {
            this.favNoDataWarningJournal = favNoDataWarningJournal;
        }

        public void setForYou(String forYou) {
            this.forYou = forYou;
        }

        public void setFreePassBannerDay1(String freePassBannerDay1) {
            this.freePassBannerDay1 = freePassBannerDay1;
        }

        public void setFreePassBannerDay2(String freePassBannerDay2) {
            this.freePassBannerDay2 = freePassBannerDay2;
        }

        public void setFreePassBannerDay3(String freePassBannerDay3) {
            this.freePassBannerDay3 = freePassBannerDay3;
        }

        public void setFreePassBannerSupportingText(String freePassBannerSupportingText) {
            this.freePassBannerSupportingText = freePassBannerSupportingText;
        }

        public void setFreepassBannerSubTitle(String freepassBannerSubTitle) {
            this.freepassBannerSubTitle = freepassBannerSubTitle;
        }

        /**
         * The four global search setters for segments 1 to 4 share this naming. Segment 5's setter
         * is setGlobal_Search_Segment_5.
         */
        public void setGlobalSearchSegment_1(String globalSearchSegment_1) {
            this.globalSearchSegment_1 = globalSearchSegment_1;
        }

        public void setGlobalSearchSegment_2(String globalSearchSegment_2) {
            this.globalSearchSegment_2 = globalSearchSegment_2;
        }

        public void setGlobalSearchSegment_3(String globalSearchSegment_3) {
            this.globalSearchSegment_3 = globalSearchSegment_3;
        }

        public void setGlobalSearchSegment_4(String globalSearchSegment_4) {
            this.globalSearchSegment_4 = globalSearchSegment_4;
        }

        public void setGlobal_Search_Segment_5(String global_Search_Segment_5) {
            this.global_Search_Segment_5 = global_Search_Segment_5;
        }

        public void setInAppReviewTrigger(String inAppReviewTrigger) {
            this.inAppReviewTrigger = inAppReviewTrigger;
        }

        public void setInsightsScreenTitle(String insightsScreenTitle) {
            this.insightsScreenTitle = insightsScreenTitle;
        }

        public void setJournalIntroTitle(String journalIntroTitle) {
            this.journalIntroTitle = journalIntroTitle;
        }

        /**
         * Assigns without this. because the parameter journalHistory differs in case from the
         * field Journal_History, so the bare name refers to the field.
         */
        public void setJournal_History(String journalHistory) {
            Journal_History = journalHistory;
        }

        public void setLiveNow(String liveNow) {
            this.liveNow = liveNow;
        }

        public void setLowMemoryWarning(String lowMemoryWarning) {
            this.lowMemoryWarning = lowMemoryWarning;
        }

        public void setLowStorage(String lowStorage) {
            this.lowStorage = lowStorage;
        }

        public void setMeditationYogaCoursesTitle(String meditationYogaCoursesTitle) {
            this.meditationYogaCoursesTitle = meditationYogaCoursesTitle;
        }

        public void setMeditationandYogaby(String meditationandYogaby) {
            this.meditationandYogaby = meditationandYogaby;
        }

        public void setMorningZenCongrats(String morningZenCongrats) {
            this.morningZenCongrats = morningZenCongrats;
        }

        public void setMy_journal(String my_journal) {
            this.my_journal = my_journal;
        }

        public void setNewMaster(String newMaster) {
            this.newMaster = newMaster;
        }

        /**
         * Setters exist for six of the no-favourite texts: article, course, journey, meditation,
         * mini break and music. noFavYet and noFavYoga can be changed only as public fields.
         */
        public void setNoFavArticle(String noFavArticle) {
            this.noFavArticle = noFavArticle;
        }

        public void setNoFavCourse(String noFavCourse) {
            this.noFavCourse = noFavCourse;
        }

        public void setNoFavJourney(String noFavJourney) {
            this.noFavJourney = noFavJourney;
        }

        public void setNoFavMeditation(String noFavMeditation) {
            this.noFavMeditation = noFavMeditation;
        }

        public void setNoFavMiniBreak(String noFavMiniBreak) {
            this.noFavMiniBreak = noFavMiniBreak;
        }

        public void setNoFavMusic(String noFavMusic) {
            this.noFavMusic = noFavMusic;
        }

        public void setNoResultFound(String noResultFound) {
            this.noResultFound = noResultFound;
        }

        public void setPaymentFailedMsg(String paymentFailedMsg) {
            this.paymentFailedMsg = paymentFailedMsg;
        }

        public void setPaymentFailedTitle(String paymentFailedTitle) {
            this.paymentFailedTitle = paymentFailedTitle;
        }

        public void setPlayText(String playText) {
            this.playText = playText;
        }

        public void setPrefCheckmarkTitle(String prefCheckmarkTitle) {
            this.prefCheckmarkTitle = prefCheckmarkTitle;
        }

        public void setProceedVoucherBuy(String proceedVoucherBuy) {
            this.proceedVoucherBuy = proceedVoucherBuy;
        }

        /**
         * The parameter profileNameDefault differs from the field Profile_Name_Default, so the
         * bare assignment targets the field.
         */
        public void setProfile_Name_Default(String profileNameDefault) {
            Profile_Name_Default = profileNameDefault;
        }

        /**
         * One of the few ways to change a private field after parsing; the method name keeps the
         * key's Queation spelling.
         */
        public void setQueationSelectionGuide(String queationSelectionGuide) {
            this.queationSelectionGuide = queationSelectionGuide;
        }

        public void setQuestionAddLimitReached(String questionAddLimitReached) {
            this.questionAddLimitReached = questionAddLimitReached;
        }

        public void setResetButtonTitle(String resetButtonTitle) {
            this.resetButtonTitle = resetButtonTitle;
        }

        public void setResultTitle(String resultTitle) {
            this.resultTitle = resultTitle;
        }

        public void setResumeDownload(String resumeDownload) {
            this.resumeDownload = resumeDownload;
        }

        public void setResumeDownloadMemoryMessage(String resumeDownloadMemoryMessage) {
            this.resumeDownloadMemoryMessage = resumeDownloadMemoryMessage;
        }

        public void setResumeInstruction(String resumeInstruction) {
            this.resumeInstruction = resumeInstruction;
        }

        public void setRetryButtonTitleCaps(String retryButtonTitleCaps) {
            this.retryButtonTitleCaps = retryButtonTitleCaps;
        }

        public void setSaveEntryPrompt(String saveEntryPrompt) {
            this.saveEntryPrompt = saveEntryPrompt;
        }

        public void setSavedURLNotAvailble(String savedURLNotAvailble) {
            this.savedURLNotAvailble = savedURLNotAvailble;
        }

        public void setSeesionsTitleText(String seesionsTitleText) {
            this.seesionsTitleText = seesionsTitleText;
        }

        /**
         * Takes text, not a boolean. Passing "true" or "false" is only meaningful if readers
         * compare with the same spelling.
         */
        public void setShouldShowCourseTitles(String shouldShowCourseTitles) {
            this.shouldShowCourseTitles = shouldShowCourseTitles;
        }

        public void setSkip_Button_Title(String skip_Button_Title) {
            this.skip_Button_Title = skip_Button_Title;
        }

        public void setStorageInfoTitle(String storageInfoTitle) {
            this.storageInfoTitle = storageInfoTitle;
        }

        public void setTapDay(String tapDay) {
            this.tapDay = tapDay;
        }

        public void setTapToOpen(String tapToOpen) {
            this.tapToOpen = tapToOpen;
        }

        public void setTutorialEntryTime(String tutorialEntryTime) {
            this.tutorialEntryTime = tutorialEntryTime;
        }

        /**
         * The only tutorial field with a setter, even though it is private like the others.
         */
        public void setTutorialParentEmotion(String tutorialParentEmotion) {
            this.tutorialParentEmotion = tutorialParentEmotion;
        }

        public void setUnfavWarningJournal(String unfavWarningJournal) {
            this.unfavWarningJournal = unfavWarningJournal;
        }

        /**
         * The parameter starts with a lower-case u and the field with an upper-case U, so the bare
         * name on the left is the field.
         */
        public void setUnsubDownloadNotAvailble(String unsubDownloadNotAvailble) {
            UnsubDownloadNotAvailble = unsubDownloadNotAvailble;
        }

        public void setUserDefinedQuestionLimit(String userDefinedQuestionLimit) {
            this.userDefinedQuestionLimit = userDefinedQuestionLimit;
        }

        public void setWriteJournalValidation(String writeJournalValidation) {
            this.writeJournalValidation = writeJournalValidation;
        }

        public void setYogaCoursesTitle(String yogaCoursesTitle) {
            this.yogaCoursesTitle = yogaCoursesTitle;
        }

        public void setYogaby(String yogaby) {
            this.yogaby = yogaby;
        }

        public void setYourVouchers(String yourVouchers) {
            this.yourVouchers = yourVouchers;
        }

        /**
         * Keeps the lower-case d after set, matching getdJSectionEmptyWarning.
         */
        public void setdJSectionEmptyWarning(String dJSectionEmptyWarning) {
            this.dJSectionEmptyWarning = dJSectionEmptyWarning;
        }
    }
}
