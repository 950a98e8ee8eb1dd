/*
 * Models a search response: a code, status and message, and a Data payload. The payload holds
 * per-category lists of result strings, meditation portlets with their search keywords, and
 * trending search tags. Gson fills the fields through the @SerializedName keys marked @Expose, and
 * every class is Parcelable, so the whole tree can be passed between Android components. Top-level
 * values go through writeValue and readValue, which tag each value with its type and so carry
 * nulls and nested Parcelables. Lists go through writeList and readArrayList, and their elements
 * are rebuilt by each nested class's CREATOR.
 */
package in.weldalix.thinkrightme.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class GlobalSearchModel implements Parcelable {
    /**
     * readValue and readArrayList locate a class's static CREATOR field by reflection to rebuild
     * instances written by writeValue or writeList. Each nested class here therefore declares its
     * own CREATOR.
     */
    public static final Parcelable.Creator<GlobalSearchModel> CREATOR = new Parcelable.Creator<GlobalSearchModel>() {
        @Override
        public GlobalSearchModel createFromParcel(Parcel source) {
            return new GlobalSearchModel(source);
        }

        @Override
        public GlobalSearchModel[] newArray(int size) {
            return new GlobalSearchModel[size];
        }
    };
    @SerializedName("code")
    @Expose
    private Integer code;
    @SerializedName("status")
    @Expose
    private String status;
    @SerializedName("message")
    @Expose
    private String message;
    @SerializedName("data")
    @Expose
    private Data data;

    public GlobalSearchModel(Parcel in) {
        // readValue returns whatever writeValue wrote, including null. The casts hold only while
        // this read order matches writeToParcel.
        this.code = (Integer) in.readValue(Integer.class.getClassLoader());
        this.status = (String) in.readValue(String.class.getClassLoader());
        this.message = (String) in.readValue(String.class.getClassLoader());
        // Passing Data's class loader lets readValue resolve the Data class and its CREATOR when
        // the parcel is unmarshalled.
        this.data = (Data) in.readValue(Data.class.getClassLoader());
    }

    public GlobalSearchModel() {
    }

    public Integer getCode() {
        return code;
    }

    public void setCode(Integer code) {
        this.code = code;
    }

    public Data getData() {
        return data;
    }

    public void setData(Data data) {
        this.data = data;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeValue writes a type tag before each value, so code, status and message may be null
        // and data is written as a nested Parcelable.
        dest.writeValue(this.code);
        dest.writeValue(this.status);
        dest.writeValue(this.message);
        dest.writeValue(this.data);
    }

    /**
     * Holds the grouped results, with each list mapped from one JSON array. meditationPortlet and
     * trendingTags contain Parcelable elements, and the other four lists contain Strings.
     */
    public static class Data implements Parcelable {
        public static final Parcelable.Creator<Data> CREATOR = new Parcelable.Creator<Data>() {
            @Override
            public Data createFromParcel(Parcel source) {
                return new Data(source);
            }

            @Override
            public Data[] newArray(int size) {
                return new Data[size];
            }
        };
        @SerializedName("meditation_portlet")
        @Expose
        private List<MeditationPortlet> meditationPortlet = null;
        @SerializedName("meditation")
        @Expose
        private List<String> meditation = null;
        @SerializedName("sound")
        @Expose
        private List<String> sound = null;
        @SerializedName("yoga")
        @Expose
        private List<String> yoga = null;
        @SerializedName("all")
        @Expose
        private List<String> all = null;
        @SerializedName("trending_tags")
        @Expose
        private List<TrendingTag> trendingTags = null;

        @SuppressWarnings("unchecked")
        public Data(Parcel in) {
            // readArrayList yields null for lists written as null
            meditationPortlet = in.readArrayList(MeditationPortlet.class.getClassLoader());
            // These reads must follow the writeList order in writeToParcel. Otherwise a list of
            // portlets or tags would land in a String list field, and the unchecked assignment
            // would not catch it.
            meditation = in.readArrayList(String.class.getClassLoader());
            sound = in.readArrayList(String.class.getClassLoader());
            yoga = in.readArrayList(String.class.getClassLoader());
            all = in.readArrayList(String.class.getClassLoader());
            // TrendingTag elements are restored through TrendingTag.CREATOR, which is found via
            // this class loader.
            trendingTags = in.readArrayList(TrendingTag.class.getClassLoader());
        }

        public Data() {
        }

        public List<String> getAll() {
            return all;
        }

        public void setAll(List<String> all) {
            this.all = all;
        }

        public List<String> getMeditation() {
            return meditation;
        }

        public void setMeditation(List<String> meditation) {
            this.meditation = meditation;
        }

        public List<MeditationPortlet> getMeditationPortlet() {
            return meditationPortlet;
        }

        public void setMeditationPortlet(List<MeditationPortlet> meditationPortlet) {
            this.meditationPortlet = meditationPortlet;
        }

        public List<String> getSound() {
            return sound;
        }

        public void setSound(List<String> sound) {
            this.sound = sound;
        }

        public List<TrendingTag> getTrendingTags() {
            return trendingTags;
        }

        public void setTrendingTags(List<TrendingTag> trendingTags) {
            this.trendingTags = trendingTags;
        }

        public List<String> getYoga() {
            return yoga;
        }

        public void setYoga(List<String> yoga) {
            this.yoga = yoga;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // writeList writes each element with writeValue, so MeditationPortlet and TrendingTag
            // elements are stored with their class names, and a null list is written as a marker
            // that reads back as null.
            dest.writeList(this.meditationPortlet);
            dest.writeList(this.meditation);
            dest.writeList(this.sound);
            dest.writeList(this.yoga);
            dest.writeList(this.all);
            dest.writeList(this.trendingTags);
        }
    }

    /**
     * One trending search term with its count, plus an isSelected flag that is neither annotated
     * for JSON nor parcelled.
     */
    public static class TrendingTag implements Parcelable {
        public static final Parcelable.Creator<TrendingTag> CREATOR = new Parcelable.Creator<TrendingTag>() {
            @Override
            public TrendingTag createFromParcel(Parcel source) {
                return new TrendingTag(source);
            }

            @Override
            public TrendingTag[] newArray(int size) {
                return new TrendingTag[size];
            }
        };
        @SerializedName("search_count")
        @Expose
        private Integer searchCount;
        @SerializedName("search_term")
        @Expose
        private String searchTerm;

        public boolean isSelected() {
            return isSelected;
        }

        public void setSelected(boolean selected) {
            isSelected = selected;
        }

        /**
         * writeToParcel does not write this flag, so a parcelled tag comes back with isSelected
         * false whatever it held before.
         */
        private boolean isSelected = false;

        public TrendingTag(Parcel in) {
            this.searchCount = (Integer) in.readValue(Integer.class.getClassLoader());
            // searchTerm is read after searchCount, mirroring writeToParcel, and either may come
            // back null.
            this.searchTerm = (String) in.readValue(String.class.getClassLoader());
        }

        public TrendingTag() {
        }

        public Integer getSearchCount() {
            return searchCount;
        }

        public void setSearchCount(Integer searchCount) {
            this.searchCount = searchCount;
        }

        public String getSearchTerm() {
            return searchTerm;
        }

        public void setSearchTerm(String searchTerm) {
            this.searchTerm = searchTerm;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeValue(this.searchCount);
            dest.writeValue(this.searchTerm);
        }
    }

    /**
     * A portlet id paired with its list of search keywords.
     */
    public static class MeditationPortlet implements Parcelable {
        public static final Parcelable.Creator<MeditationPortlet> CREATOR = new Parcelable.Creator<MeditationPortlet>() {
            @Override
            public MeditationPortlet createFromParcel(Parcel source) {
                return new MeditationPortlet(source);
            }

            @Override
            public MeditationPortlet[] newArray(int size) {
                return new MeditationPortlet[size];
            }
        };
        @SerializedName("portlet_id")
        @Expose
        private Integer portletId;
        @SerializedName("search_keywords")
        @Expose
        private List<String> searchKeywords = null;

        @SuppressWarnings("unchecked")
        public MeditationPortlet(Parcel in) {
            this.portletId = (Integer) in.readValue(Integer.class.getClassLoader());
            // Returns null if searchKeywords was null when written, since writeList and
            // readArrayList keep a null list null.
            searchKeywords = in.readArrayList(String.class.getClassLoader());
        }

        public MeditationPortlet() {
        }

        public Integer getPortletId() {
            return portletId;
        }

        public void setPortletId(Integer portletId) {
            this.portletId = portletId;
        }

        public List<String> getSearchKeywords() {
            return searchKeywords;
        }

        public void setSearchKeywords(List<String> searchKeywords) {
            this.searchKeywords = searchKeywords;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeValue(this.portletId);
            // portletId goes first through writeValue, so a null id survives. The keyword list
            // follows and must be read second.
            dest.writeList(this.searchKeywords);
        }
    }
}
