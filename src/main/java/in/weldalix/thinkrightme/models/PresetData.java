/*
 * Mutable holder for a preset's settings: a name, chant settings (audio, mantra, count, remaining
 * count), meditation settings (type and several times) and media references, all kept as plain
 * strings. It is built empty through the no-argument constructor, filled field by field through
 * the setters, then read back through the matching getters. Nothing here validates, converts or
 * links the values, so any field not yet set reads as null.
 */
package in.weldalix.thinkrightme.models;

public class PresetData {

    /**
     * Every field is a String, including counts and durations such as chantCount, remainingCount
     * and the time fields, so callers that need numbers must parse them and handle null or
     * non-numeric text themselves.
     */
    private String chantAudio;
    private String chantCount;
    private String chantMantra;
    private String contentId;
    private String mediaImage;
    private String mediaUrl;
    /**
     * meditationTime, meditationTotalTime and totalTime are separate strings with no relation
     * enforced here; setting one does not change the others.
     */
    private String meditationTime;
    private String meditationTotalTime;
    private String meditationType;
    private String presetName;
    /**
     * Stored apart from chantCount; nothing here derives one from the other or keeps them
     * consistent, so whoever updates chant progress must set this value as well.
     */
    private String remainingCount;
    private String silenceTime;
    private String totalTime;
    private String warmUpTime;

    /**
     * Leaves every field null; this is the only constructor, so every value has to come through
     * the setters below.
     */
    public PresetData() {
    }

    public String getChantAudio() {
        return chantAudio;
    }

    public String getChantCount() {
        return chantCount;
    }

    public String getChantMantra() {
        return chantMantra;
    }

    public String getContentId() {
        return contentId;
    }

    public String getMediaImage() {
        return mediaImage;
    }

    public String getMediaUrl() {
        return mediaUrl;
    }

    public String getMeditationTime() {
        return meditationTime;
    }

    public String getMeditationTotalTime() {
        return meditationTotalTime;
    }

    public String getMeditationType() {
        return meditationType;
    }

    public String getPresetName() {
        return presetName;
    }

    public String getRemainingCount() {
        return remainingCount;
    }

    public String getSilenceTime() {
        return silenceTime;
    }

    public String getTotalTime() {
        return totalTime;
    }

    public String getWarmUpTime() {
        return warmUpTime;
    }

    public void setChantAudio(String chantAudio) {
        this.chantAudio = chantAudio;
    }

    public void setChantCount(String chantCount) {
        this.chantCount = chantCount;
    }

    public void setChantMantra(String chantMantra) {
        this.chantMantra = chantMantra;
    }

    public void setContentId(String contentId) {
        this.contentId = contentId;
    }

    public void setMediaImage(String mediaImage) {
        this.mediaImage = mediaImage;
    }

    public void setMediaUrl(String mediaUrl) {
        this.mediaUrl = mediaUrl;
    }

    public void setMeditationTime(String meditationTime) {
        this.meditationTime = meditationTime;
    }

    public void setMeditationTotalTime(String meditationTotalTime) {
        this.meditationTotalTime = meditationTotalTime;
    }

    public void setMeditationType(String meditationType) {
        this.meditationType = meditationType;
    }

    public void setPresetName(String presetName) {
        this.presetName = presetName;
    }

    public void setRemainingCount(String remainingCount) {
        this.remainingCount = remainingCount;
    }

    public void setSilenceTime(String silenceTime) {
        this.silenceTime = silenceTime;
    }

    public void setTotalTime(String totalTime) {
        this.totalTime = totalTime;
    }

    public void setWarmUpTime(String warmUpTime) {
        this.warmUpTime = warmUpTime;
    }
}
