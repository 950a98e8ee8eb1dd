/*
 * Models a journey settings response: code, status and message, plus a list of Datum sessions,
 * each holding a list of DailyJourneyCategory entries. Gson fills it from JSON, and all three
 * classes are also Parcelable, so the tree can pass between Android components. Numbers are boxed
 * Integer values written with writeValue, so a null survives a parcel round trip instead of
 * becoming 0. Each class writes and reads its fields in one matching order, and nested lists are
 * rebuilt through each element class's CREATOR.
 */
package in.weldalix.thinkrightme.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class JourneySettingModel implements Parcelable {

    @SerializedName("code")
    @Expose
    private Integer code;
    @SerializedName("status")
    @Expose
    private String status;
    @SerializedName("message")
    @Expose
    private String message;
    /**
     * data starts null after the no-argument constructor, and setData(null) sets it back to null;
     * the Parcel constructor always replaces it with a list.
     */
    @SerializedName("data")
    @Expose
    private List<Datum> data = null;

    public JourneySettingModel(Parcel in) {
        // readValue reads the type tag that writeValue wrote, so a null code comes back as null
        // and the cast to Integer still succeeds.
        code = (Integer) in.readValue(Integer.class.getClassLoader());
        status = (String) in.readValue(String.class.getClassLoader());
        message = (String) in.readValue(String.class.getClassLoader());
        this.data = new ArrayList<>();
        // Datum's class loader resolves the class names writeList recorded for each element; a
        // list written as null is read back as an empty list.
        in.readList(this.data, Datum.class.getClassLoader());
    }

    /**
     * Leaves every field null, including data, for Gson or the setters to fill.
     */
    public JourneySettingModel() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The order code, status, message, data must match the Parcel constructor.
        dest.writeValue(this.code);
        dest.writeValue(this.status);
        dest.writeValue(this.message);
        dest.writeList(this.data);
    }

    public static final Creator<JourneySettingModel> CREATOR = new Creator<JourneySettingModel>() {
        @Override
        public JourneySettingModel createFromParcel(Parcel in) {
            return new JourneySettingModel(in);
        }

        @Override
        public JourneySettingModel[] newArray(int size) {
            return new JourneySettingModel[size];
        }
    };

    /**
     * Returns a boxed Integer that may be null; unboxing it into an int throws
     * NullPointerException.
     */
    public Integer getCode() {
        return code;
    }

    public void setCode(Integer code) {
        this.code = code;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public List<Datum> getData() {
        return data;
    }

    public void setData(List<Datum> data) {
        this.data = data;
    }

    public static class Datum implements Parcelable {

        @SerializedName("id")
        @Expose
        private Integer id;
        @SerializedName("session_name")
        @Expose
        private String sessionName;

        @SerializedName("display_session_name")
        @Expose
        private String displaySessionName;
        /**
         * Declared as ArrayList rather than List, so setDailyJourneyCategory only accepts an
         * ArrayList.
         */
        @SerializedName("daily_journey_category")
        @Expose
        private ArrayList<DailyJourneyCategory> dailyJourneyCategory;

        /**
         * Mirrors writeToParcel: id, sessionName, displaySessionName, then the category list,
         * which is created empty first because readList only appends.
         */
        public Datum(Parcel in) {
            id = (Integer) in.readValue(Integer.class.getClassLoader());
            sessionName = (String) in.readValue(String.class.getClassLoader());
            displaySessionName = (String) in.readValue(String.class.getClassLoader());
            this.dailyJourneyCategory = new ArrayList<>();
            in.readList(this.dailyJourneyCategory, DailyJourneyCategory.class.getClassLoader());
        }

        public Datum() {
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeValue(this.id);
            dest.writeValue(this.sessionName);
            dest.writeValue(this.displaySessionName);
            dest.writeList(this.dailyJourneyCategory);
        }

        public static final Creator<Datum> CREATOR = new Creator<Datum>() {
            @Override
            public Datum createFromParcel(Parcel in) {
                return new Datum(in);
            }

            @Override
            public Datum[] newArray(int size) {
                return new Datum[size];
            }
        };

        public ArrayList<DailyJourneyCategory> getDailyJourneyCategory() {
            return dailyJourneyCategory;
        }

        public void setDailyJourneyCategory(ArrayList<DailyJourneyCategory> dailyJourneyCategory) {
            this.dailyJourneyCategory = dailyJourneyCategory;
        }

        public String getDisplaySessionName() {
            return displaySessionName;
        }

        public void setDisplaySessionName(String displaySessionName) {
            this.displaySessionName = displaySessionName;
        }

        public Integer getId() {
            return id;
        }

        public void setId(Integer id) {
            this.id = id;
        }

        public String getSessionName() {
            return sessionName;
        }

        public void setSessionName(String sessionName) {
            this.sessionName = sessionName;
        }
    }

    /**
     * Declared at the top level of JourneySettingModel rather than inside Datum; in this file it
     * appears only as the element type of Datum's category list.
     */
    public static class DailyJourneyCategory implements Parcelable {
        @SerializedName("id")
        @Expose
        private Integer id;
        @SerializedName("session_id")
        @Expose
        private Integer sessionId;
        @SerializedName("category_name")
        @Expose
        private String categoryName;
        @SerializedName("sequence")
        @Expose
        private Integer sequence;
        @SerializedName("is_preference_base")
        @Expose
        private Integer isPreferenceBase;

        @SerializedName("display_category_name")
        @Expose
        private String displayCategoryName;

        @SerializedName("status")
        @Expose
        private Integer status;

        /**
         * The parcel order (id, sessionId, categoryName, displayCategoryName, sequence,
         * isPreferenceBase, status) differs from the declaration order, where sequence and
         * isPreferenceBase come before displayCategoryName. writeToParcel follows the parcel
         * order, so edits must follow it rather than the field list.
         */
        public DailyJourneyCategory(Parcel in) {
            id = (Integer) in.readValue(Integer.class.getClassLoader());
            sessionId = (Integer) in.readValue(Integer.class.getClassLoader());
            categoryName = (String) in.readValue(String.class.getClassLoader());
            displayCategoryName = (String) in.readValue(String.class.getClassLoader());
            sequence = (Integer) in.readValue(Integer.class.getClassLoader());
            isPreferenceBase = (Integer) in.readValue(Integer.class.getClassLoader());
            // Several Integer fields sit in a row, so because writeValue stores type tags, a
            // mismatch between write and read order may still yield a value of the right type in
            // the wrong field; keep both methods aligned.
            status = (Integer) in.readValue(Integer.class.getClassLoader());
        }

        public DailyJourneyCategory() {
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeValue(this.id);
            dest.writeValue(this.sessionId);
            dest.writeValue(this.categoryName);
            dest.writeValue(this.displayCategoryName);
            dest.writeValue(this.sequence);
            dest.writeValue(this.isPreferenceBase);
            dest.writeValue(this.status);
        }

        /**
         * When a Datum's category list is read, the platform finds this CREATOR through the class
         * names that writeList stored in the parcel.
         */
        public static final Creator<DailyJourneyCategory> CREATOR = new Creator<DailyJourneyCategory>() {
            @Override
            public DailyJourneyCategory createFromParcel(Parcel in) {
                return new DailyJourneyCategory(in);
            }

            @Override
            public DailyJourneyCategory[] newArray(int size) {
                return new DailyJourneyCategory[size];
            }
        };

        public String getCategoryName() {
            return categoryName;
        }

        public void setCategoryName(String categoryName) {
            this.categoryName = categoryName;
        }

        public String getDisplayCategoryName() {
            return displayCategoryName;
        }

        public void setDisplayCategoryName(String displayCategoryName) {
            this.displayCategoryName = displayCategoryName;
        }

        public Integer getId() {
            return id;
        }

        public void setId(Integer id) {
            this.id = id;
        }

        /**
         * isPreferenceBase is an Integer, not a Boolean, so callers compare numeric values and
         * must allow for null.
         */
        public Integer getIsPreferenceBase() {
            return isPreferenceBase;
        }

        public void setIsPreferenceBase(Integer isPreferenceBase) {
            this.isPreferenceBase = isPreferenceBase;
        }

        public Integer getSequence() {
            return sequence;
        }

        public void setSequence(Integer sequence) {
            this.sequence = sequence;
        }

        public Integer getSessionId() {
            return sessionId;
        }

        public void setSessionId(Integer sessionId) {
            this.sessionId = sessionId;
        }

        public Integer getStatus() {
            return status;
        }

        public void setStatus(Integer status) {
            this.status = status;
        }
    }
}
