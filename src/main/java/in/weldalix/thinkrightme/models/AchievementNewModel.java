/*
 * Maps an achievement response through Gson: a code, status and message wrap a Data object that
 * carries visit, session and minute totals as strings, plus a list of Acheivement records. Numeric
 * values use boxed Integer, so a key missing from the JSON leaves null, and unboxing that null
 * into an int throws NullPointerException. Data and Acheivement are inner classes, each bound to
 * its enclosing instance. The outer fields are read-only. Data and Acheivement carry setters, but
 * the three japa totals in Data have none.
 */
package in.weldalix.thinkrightme.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class AchievementNewModel {

    /**
     * SerializedName fixes the JSON key. Expose marks the field for a Gson built to exclude fields
     * without that annotation, and it has no effect on a default Gson.
     */
    @SerializedName("code")
    @Expose
    private Integer code;
    @SerializedName("data")
    @Expose
    private Data data;
    @SerializedName("message")
    @Expose
    private String message;
    @SerializedName("status")
    @Expose
    private String status;

    /**
     * Returns null, not zero, when the response carried no code.
     */
    public Integer getCode() {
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

    public class Data {

        /**
         * The explicit null is the same as the default; a response without this key leaves the
         * list null, so check it before iterating.
         */
        @SerializedName("acheivements")
        @Expose
        private List<Acheivement> acheivements = null;
        /**
         * The totals arrive as strings, so any sum or comparison needs parsing first.
         */
        @SerializedName("total_day_visit")
        @Expose
        private String totalDayVisit;
        @SerializedName("total_minutes")
        @Expose
        private String totalMinutes;
        @SerializedName("total_sessions")
        @Expose
        private String totalSessions;

        /**
         * These three japa fields have SerializedName but no Expose, so a Gson configured to
         * require Expose skips them and they stay null; they also have no setters.
         */
        @SerializedName("total_day_japa")
        private String totalDayJapa;

        @SerializedName("total_japa_sessions")
        private String totalJapaSessions;

        @SerializedName("total_japa_minutes")
        private String totalJapaMinutes;

        public List<Acheivement> getAcheivements() {
            return acheivements;
        }

        public String getTotalDayJapa() {
            return totalDayJapa;
        }

        public String getTotalDayVisit() {
            return totalDayVisit;
        }

        public String getTotalJapaMinutes() {
            return totalJapaMinutes;
        }

        public String getTotalJapaSessions() {
            return totalJapaSessions;
        }

        public String getTotalMinutes() {
            return totalMinutes;
        }

        public String getTotalSessions() {
            return totalSessions;
        }

        /**
         * Replaces the list reference; the getter hands out that same list, so changes made
         * through it show up in this object.
         */
        public void setAcheivements(List<Acheivement> acheivements) {
            this.acheivements = acheivements;
        }

        public void setTotalDayVisit(String totalDayVisit) {
            this.totalDayVisit = totalDayVisit;
        }

        public void setTotalMinutes(String totalMinutes) {
            this.totalMinutes = totalMinutes;
        }

        public void setTotalSessions(String totalSessions) {
            this.totalSessions = totalSessions;
        }

        /**
         * Declared inside the inner Data class, so an instance is bound to a Data object, which in
         * turn is bound to an AchievementNewModel.
         */
        public class Acheivement {

            /**
             * Stored as an Integer here, whereas AchievementModel stores the end value as a String
             * and the start value as an int.
             */
            @SerializedName("acheivement_end_value")
            @Expose
            private Integer acheivementEndValue;
            @SerializedName("acheivement_level")
            @Expose
            private Integer acheivementLevel;
            @SerializedName("acheivement_start_value")
            @Expose
            private Integer acheivementStartValue;
            /**
             * The version is text, while the level and the start and end values are numbers.
             */
            @SerializedName("acheivement_version")
            @Expose
            private String acheivementVersion;
            @SerializedName("after_acheivement_desc")
            @Expose
            private String afterAcheivementDesc;
            @SerializedName("before_acheivement_desc")
            @Expose
            private String beforeAcheivementDesc;
            /**
             * The annotation text must match the response key exactly as it is spelled, so it
             * stays compeltion_status.
             */
            @SerializedName("compeltion_status")
            @Expose
            private String compeltionStatus;
            @SerializedName("completion_date")
            @Expose
            private String completionDate;
            @SerializedName("created_at")
            @Expose
            private String createdAt;
            @SerializedName("id")
            @Expose
            private Integer id;
            @SerializedName("meditation_banner")
            @Expose
            private String meditationBanner;
            @SerializedName("meditation_logo")
            @Expose
            private String meditationLogo;
            @SerializedName("modified_at")
            @Expose
            private String modifiedAt;
            @SerializedName("name")
            @Expose
            private String name;
            @SerializedName("status")
            @Expose
            private Integer status;
            /**
             * The meditation time is an Integer here but a String in AchievementModel, so moving
             * values between the two needs a conversion.
             */
            @SerializedName("user_meditation_time")
            @Expose
            private Integer userMeditationTime;
            /**
             * It has no annotations, so Gson fills it only when it is not restricted to Expose
             * fields and the JSON has an isChecked key; otherwise it stays null until setChecked
             * is called.
             */
            private Boolean isChecked;

            public Integer getAcheivementEndValue() {
                return acheivementEndValue;
            }

            public Integer getAcheivementLevel() {
                return acheivementLevel;
            }

            public Integer getAcheivementStartValue() {
                return acheivementStartValue;
            }

            public String getAcheivementVersion() {
                return acheivementVersion;
            }

            public String getAfterAcheivementDesc() {
                return afterAcheivementDesc;
            }

            public String getBeforeAcheivementDesc() {
                return beforeAcheivementDesc;
            }

            /**
             * Returns the boxed value, which may be null, and unboxing it directly in a condition
             * then throws NullPointerException.
             */
            public Boolean getChecked() {
                return isChecked;
            }

            public String getCompeltionStatus() {
                return compeltionStatus;
            }

            public String getCompletionDate() {
                return completionDate;
            }

            public String getCreatedAt() {
                return createdAt;
            }

            public Integer getId() {
                return id;
            }

            public String getMeditationBanner() {
                return meditationBanner;
            }

            public String getMeditationLogo() {
                return meditationLogo;
            }

            public String getModifiedAt() {
                return modifiedAt;
            }

            public String getName() {
                return name;
            }

            /**
             * A numeric status kept apart from the text compeltionStatus.
             */
            public Integer getStatus() {
                return status;
            }

            public Integer getUserMeditationTime() {
                return userMeditationTime;
            }

            public void setAcheivementEndValue(Integer acheivementEndValue) {
                this.acheivementEndValue = acheivementEndValue;
            }

            public void setAcheivementLevel(Integer acheivementLevel) {
                this.acheivementLevel = acheivementLevel;
            }

            public void setAcheivementStartValue(Integer acheivementStartValue) {
                this.acheivementStartValue = acheivementStartValue;
            }

            public void setAcheivementVersion(String acheivementVersion) {
                this.acheivementVersion = acheivementVersion;
            }

            public void setAfterAcheivementDesc(String afterAcheivementDesc) {
                this.afterAcheivementDesc = afterAcheivementDesc;
            }

            public void setBeforeAcheivementDesc(String beforeAcheivementDesc) {
                this.beforeAcheivementDesc = beforeAcheivementDesc;
            }

            public void setChecked(Boolean checked) {
                isChecked = checked;
            }

            public void setCompeltionStatus(String compeltionStatus) {
                this.compeltionStatus = compeltionStatus;
            }

            public void setCompletionDate(String completionDate) {
                this.completionDate = completionDate;
            }

            public void setCreatedAt(String createdAt) {
                this.createdAt = createdAt;
            }

            public void setId(Integer id) {
                this.id = id;
            }

            public void setMeditationBanner(String meditationBanner) {
                this.meditationBanner = meditationBanner;
            }

            public void setMeditationLogo(String meditationLogo) {
                this.meditationLogo = meditationLogo;
            }

            public void setModifiedAt(String modifiedAt) {
                this.modifiedAt = modifiedAt;
            }

            public void setName(String name) {
                this.name = name;
            }

            public void setStatus(Integer status) {
                this.status = status;
            }

            public void setUserMeditationTime(Integer userMeditationTime) {
                this.userMeditationTime = userMeditationTime;
            }

        }
    }
}
