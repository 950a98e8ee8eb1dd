/*
 * Holds an achievement response as a plain mutable object: a code, status and message plus a Data
 * object whose list holds Acheivement records. Data and Acheivement are inner, non-static classes,
 * so each instance is tied to an enclosing AchievementModel and cannot be created without one.
 * Every field starts at its Java default, zero for ints and null for the strings and the list,
 * until a setter assigns it.
 */
package in.weldalix.thinkrightme.models;

import java.util.ArrayList;

public class AchievementModel {

    private int code;
    /**
     * Stays null until setData is called, so a caller reading getData().getAcheivements() has to
     * check both levels for null.
     */
    private Data data;

    private String message;
    private String status;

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

    public void setCode(int code) {
        this.code = code;
    }

    public void setData(Data data) {
        this.data = data;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setStatus(String status) {
        this.status = status;
    }

     /**
      * It is declared without static, so building one by hand needs an existing model, as in
      * model.new Data().
      */
     public class Data {
        /**
         * The field is typed as ArrayList rather than List, so the setter accepts only that type,
         * and the getter returns the stored list itself.
         */
        private ArrayList<Acheivement> acheivements;

        public ArrayList<Acheivement> getAcheivements() {
            return acheivements;
        }

        public void setAcheivements(ArrayList<Acheivement> acheivements) {
            this.acheivements = acheivements;
        }
    }
     /**
      * One achievement record. The fields keep snake_case names while the accessors use camel
      * case, except the completion_date pair, which keeps the underscore.
      */
     public class Acheivement {
        /**
         * The end value is stored as a String while the start value is an int, so comparing the
         * two needs a conversion first.
         */
        private String acheivement_end_value;
        private int acheivement_level;
        private int acheivement_start_value;
        private String after_acheivement_desc;
        private String before_acheivement_desc;
        private String compeltion_status;
        private String completion_date;
        private String created_at;
        private int id;
        private String meditation_banner;
        private String meditation_logo;
        private String modified_at;
        private String name;
        /**
         * An int status kept apart from the String compeltion_status; the two exist side by side.
         */
        private int status;
        private String target;
        /**
         * The meditation time is kept as text, so any arithmetic against the start or end values
         * needs parsing, and parsing fails on non-numeric strings.
         */
        private String user_meditation_time;

        public String getAcheivementEndValue() {
            return acheivement_end_value;
        }

        public int getAcheivementLevel() {
            return acheivement_level;
        }

        public int getAcheivementStartValue() {
            return acheivement_start_value;
        }

        public String getAfterAcheivementDesc() {
            return after_acheivement_desc;
        }

        public String getBeforeAcheivementDesc() {
            return before_acheivement_desc;
        }

        public String getCompeltionStatus() {
            return compeltion_status;
        }

        /**
         * This accessor keeps an underscore in its name, unlike the others, so callers must use
         * this exact spelling.
         */
        public String getCompletion_date() {
            return completion_date;
        }

        public String getCreatedAt() {
            return created_at;
        }

        public int getId() {
            return id;
        }

        public String getMeditationBanner() {
            return meditation_banner;
        }

        public String getMeditationLogo() {
            return meditation_logo;
        }

        public String getModifiedAt() {
            return modified_at;
        }

        public String getName() {
            return name;
        }

        public int getStatus() {
            return status;
        }

        public String getTarget() {
            return target;
        }

        public String getUserMeditationTime() {
            return user_meditation_time;
        }

        public void setAcheivementEndValue(String acheivement_end_value) {
            this.acheivement_end_value = acheivement_end_value;
        }

        public void setAcheivementLevel(int acheivement_level) {
            this.acheivement_level = acheivement_level;
        }

        public void setAcheivementStartValue(int acheivement_start_value) {
            this.acheivement_start_value = acheivement_start_value;
        }

        public void setAfterAcheivementDesc(String after_acheivement_desc) {
            this.after_acheivement_desc = after_acheivement_desc;
        }

        public void setBeforeAcheivementDesc(String before_acheivement_desc) {
            this.before_acheivement_desc = before_acheivement_desc;
        }

        public void setCompeltionStatus(String compeltion_status) {
            this.compeltion_status = compeltion_status;
        }

        public void setCompletion_date(String completion_date) {
            this.completion_date = completion_date;
        }

        public void setCreatedAt(String created_at) {
            this.created_at = created_at;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setMeditationBanner(String meditation_banner) {
            this.meditation_banner = meditation_banner;
        }

        public void setMeditationLogo(String meditation_logo) {
            this.meditation_logo = meditation_logo;
        }

        public void setModifiedAt(String modified_at) {
            this.modified_at = modified_at;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public void setTarget(String target) {
            this.target = target;
        }

        public void setUserMeditationTime(String user_meditation_time) {
            this.user_meditation_time = user_meditation_time;
        }
    }

}
