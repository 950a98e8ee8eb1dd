/*
 * Mutable holder that carries a live engagement record (id, Engagement, EmotionStats,
 * StreamingStats and a subscription flag) together with a set of Boolean flags, two int values,
 * journal content items, a reflactionDate string and a StoreBean. Every member is read and written
 * through plain getters and setters. Nothing here computes or validates: callers set what they
 * need, and later callers read it back. The two constructors differ in which state they fill: the
 * five-argument one sets the engagement data, and the no-argument one sets only the flags.
 */
package in.weldalix.thinkrightme.models;

import in.weldalix.thinkrightme.models.beans.StoreBean;
import in.weldalix.thinkrightme.models.journal.NormalJournalModel;
import in.weldalix.thinkrightme.models.journal.QuestionAnswerModel;
import in.weldalix.thinkrightme.models.portlets.ContentDataPortletDetails;
import in.weldalix.thinkrightme.models.portlets.Engagement;

public class LiveEngagementModel {

    private String id;
    private Engagement engagement;
    private EmotionStats emotionStats;
    private StreamingStats streamingStats;
    /**
     * Boxed Booleans, so each can hold null. All but subscribed start as false here; subscribed
     * has no initializer and stays null until a constructor or setSubscribed assigns it. The
     * Boolean setters accept null, so a getter can return null even for the flags initialised to
     * false.
     */
    private Boolean subscribed,network=false,updateJourney=false,isJournalFill=false,
            updatePersonalisePage=false,canUpdateUI=false, isFromEdit=false, isFromMobileChange=false,isFromEmailChange=false,isFromEmailVerify=false,isFromMobileVerify=false,
    canMarkFavUnFavNormal=false,canMarkFavUnFavGuided=false, isFromParentFragment=false,isRepeate=false;
    /**
     * Primitive ints default to 0 and neither constructor touches them, so callers read 0 until
     * the setters run.
     */
    private int journalFavUnfav,isFromGuidedOrNormal;
    private ContentDataPortletDetails contentDataPortletDetails;
    private QuestionAnswerModel.ContentDatum questionModelContentData;
    private NormalJournalModel.ContentDatum normalJournalContentData;
    private String reflactionDate;
    /**
     * Package-private, unlike the other fields, so classes in this package can read or write it
     * directly as well as through getStoreData and setStoreData.
     */
    StoreBean storeData;



    /**
     * Sets only the engagement data and subscribed; the other flags keep their field initialisers
     * (false), the ints stay 0 and the content and date fields stay null. Passing null for
     * subscribed leaves it null.
     */
    public LiveEngagementModel(String id, Engagement engagement, EmotionStats emotionStats, StreamingStats streamingStats, Boolean subscribed ) {
        this.id = id;
        this.engagement = engagement;
        this.emotionStats = emotionStats;
        this.streamingStats = streamingStats;
        this.subscribed = subscribed;
        this.storeData=storeData;
    }

    /**
     * Unboxes network, which cannot fail: network starts false and is only reassigned through
     * setNetwork, which takes a primitive.
     */
    public boolean getNetwork() {
        return network;
    }

    /**
     * Unboxes subscribed into a primitive, so it throws NullPointerException when subscribed is
     * null, for example after the five-argument constructor was given null and setSubscribed has
     * not been called since.
     */
    public boolean getSubscribed(){
        return subscribed;
    }

    public void setNetwork(boolean network) {
        this.network = network;
    }

    /**
     * Takes a primitive, so after this call subscribed is never null and getSubscribed cannot
     * throw.
     */
    public void setSubscribed( boolean isSubscribed) {
        this.subscribed = isSubscribed;
    }

    /**
     * Sets every Boolean flag to false, including subscribed, so each Boolean getter returns false
     * rather than null on a fresh instance; id, engagement, the stats, the content data, the date
     * and storeData stay null.
     */
    public LiveEngagementModel(){
        subscribed=false;
        network=false;
        updateJourney=false;
        isJournalFill=false;
        updatePersonalisePage=false;
        canUpdateUI=false;
        isFromEdit=false;
        isFromMobileChange=false;
        isFromEmailChange=false;
        isFromEmailVerify=false;
        isFromMobileVerify=false;
        canMarkFavUnFavNormal=false;
        canMarkFavUnFavGuided=false;
        isFromParentFragment=false;
        isRepeate=false;
    }

    public Boolean getCanMarkFavUnFavGuided() {
        return canMarkFavUnFavGuided;
    }
    public Boolean getCanMarkFavUnFavNormal() {
        return canMarkFavUnFavNormal;
    }
    public Boolean getCanUpdateUI() {
        return canUpdateUI;
    }
    public ContentDataPortletDetails getContentDataPortletDetails() {
        return contentDataPortletDetails;
    }
    public EmotionStats getEmotionStats() {
        return emotionStats;
    }
    public Engagement getEngagement() {
        return engagement;
    }
    public Boolean getFromEdit() {
        return isFromEdit;
    }
    public Boolean getFromEmailChange() {
        return isFromEmailChange;
    }
    public Boolean getFromEmailVerify() {
        return isFromEmailVerify;
    }
    public Boolean getFromMobileChange() {
        return isFromMobileChange;
    }
    public Boolean getFromMobileVerify() {
        return isFromMobileVerify;
    }
    public Boolean getFromParentFragment() {
        return isFromParentFragment;
    }
    public String getId() {
        return id;
    }
    /**
     * Returns the raw int as stored; this class gives no meaning to particular values and applies
     * no range check.
     */
    public int getIsFromGuidedOrNormal() {
        return isFromGuidedOrNormal;
    }
    public int getJournalFavUnfav() {
        return journalFavUnfav;
    }
    public Boolean getJournalFill() {
        return isJournalFill;
    }
    public NormalJournalModel.ContentDatum getNormalJournalContentData() {
        return normalJournalContentData;
    }
    public QuestionAnswerModel.ContentDatum getQuestionModelContentData() {
        return questionModelContentData;
    }

    public String getReflactionDate() {
        return reflactionDate;
    }

    public Boolean getRepeate() {
        return isRepeate;
    }
    public StoreBean getStoreData() {
        return storeData;
    }

    public StreamingStats getStreamingStats() {
        return streamingStats;
    }
    public Boolean getUpdateJourney() {
        return updateJourney;
    }
    public Boolean getUpdatePersonalisePage() {
        return updatePersonalisePage;
    }
    public void setCanMarkFavUnFavGuided(Boolean canMarkFavUnFavGuided) {
        this.canMarkFavUnFavGuided = canMarkFavUnFavGuided;
    }
    public void setCanMarkFavUnFavNormal(Boolean canMarkFavUnFavNormal) {
        this.canMarkFavUnFavNormal = canMarkFavUnFavNormal;
    }
    public void setCanUpdateUI(Boolean canUpdateUI) {
        this.canUpdateUI = canUpdateUI;
    }
    public void setContentDataPortletDetails(ContentDataPortletDetails contentDataPortletDetails) {
        this.contentDataPortletDetails = contentDataPortletDetails;
    }
    public void setEmotionStats(EmotionStats emotionStats) {
        this.emotionStats = emotionStats;
    }
    public void setEngagement(Engagement engagement) {
        this.engagement = engagement;
    }
    public void setFromEdit(Boolean fromEdit) {
        isFromEdit = fromEdit;
    }
    public void setFromEmailChange(Boolean fromEmailChange) {
        isFromEmailChange = fromEmailChange;
    }
    public void setFromEmailVerify(Boolean fromEmailVerify) {
        isFromEmailVerify = fromEmailVerify;
    }
    public void setFromMobileChange(Boolean fromMobileChange) {
        isFromMobileChange = fromMobileChange;
    }
    public void setFromMobileVerify(Boolean fromMobileVerify) {
        isFromMobileVerify = fromMobileVerify;
    }
    public void setFromParentFragment(Boolean fromParentFragment) {
        isFromParentFragment = fromParentFragment;
    }
    public void setId(String id) {
        this.id = id;
    }
    public void setIsFromGuidedOrNormal(int isFromGuidedOrNormal) {
        this.isFromGuidedOrNormal = isFromGuidedOrNormal;
    }
    public void setJournalFavUnfav(int journalFavUnfav) {
        this.journalFavUnfav = journalFavUnfav;
    }
    public void setJournalFill(Boolean journalFill) {
        isJournalFill = journalFill;
    }
    public void setNormalJournalContentData(NormalJournalModel.ContentDatum normalJournalContentData) {
        this.normalJournalContentData = normalJournalContentData;
    }
    public void setQuestionModelContentData(QuestionAnswerModel.ContentDatum questionModelContentData) {
        this.questionModelContentData = questionModelContentData;
    }

    public void setReflactionDate(String reflactionDate) {
        this.reflactionDate = reflactionDate;
    }
    public void setRepeate(Boolean repeate) {
        isRepeate = repeate;
    }
    public void setStoreData(StoreBean storeData) {
        this.storeData = storeData;
    }

    public void setStreamingStats(StreamingStats streamingStats) {
        this.streamingStats = streamingStats;
    }
    public void setUpdateJourney(Boolean updateJourney) {
        this.updateJourney = updateJourney;
    }
    public void setUpdatePersonalisePage(Boolean updatePersonalisePage) {
        this.updatePersonalisePage = updatePersonalisePage;
    }
}
