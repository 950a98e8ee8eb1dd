/*
 * Models a response envelope holding a numeric code, a status, a message and a Data payload. The
 * payload carries keyword lists per portlet and for the store level, mapped from JSON by Gson
 * through the @SerializedName keys. Every class here is Parcelable, and each writeToParcel is
 * mirrored by a Parcel constructor that reads the same items in the same order. Boxed and object
 * fields go through writeValue and readValue, which tag each value with its type and so carry
 * nulls across a parcel. Lists go through writeList and readList. No-argument constructors plus
 * setters let objects be filled in after creation.
 */
package in.weldalix.thinkrightme.models.beans;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class SearchKeywords implements Parcelable {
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

    public SearchKeywords(Parcel in) {
        // readValue returns Object, which is why each result is cast. The order code, status,
        // message, data must match writeToParcel exactly.
        code = (Integer) in.readValue(Integer.class.getClassLoader());
        status = (String) in.readValue(String.class.getClassLoader());
        message = (String) in.readValue(String.class.getClassLoader());
        // writeValue stores Data as a Parcelable with its class name, so reading it back needs
        // Data's class loader to find Data.CREATOR. A null data field comes back as null.
        data = (Data) in.readValue(Data.class.getClassLoader());
    }

    public SearchKeywords() {
    }

    public static final Creator<SearchKeywords> CREATOR = new Creator<SearchKeywords>() {
        @Override
        public SearchKeywords createFromParcel(Parcel in) {
            return new SearchKeywords(in);
        }

        @Override
        public SearchKeywords[] newArray(int size) {
            return new SearchKeywords[size];
        }
    };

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

    public Data getData() {
        return data;
    }

    public void setData(Data data) {
        this.data = data;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(this.code);
        dest.writeValue(this.status);
        dest.writeValue(this.message);
        dest.writeValue(this.data);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Payload with two keyword lists. Both stay null until JSON, a setter or the Parcel
     * constructor fills them.
     */
    public static class Data implements Parcelable {

        @SerializedName("portlet_level_search_keywords")
        @Expose
        private List<PortletLevelSearchKeyword> portletLevelSearchKeywords = null;
        @SerializedName("store_level_search_keywords")
        @Expose
        private List<String> storeLevelSearchKeywords = null;

        public Data(Parcel in) {
            // readList appends into an existing list, so a fresh ArrayList is made first. A list
            // written as null comes back as an empty list rather than null.
            this.portletLevelSearchKeywords = new ArrayList<>();
            in.readList(this.portletLevelSearchKeywords, PortletLevelSearchKeyword.class.getClassLoader());
            this.storeLevelSearchKeywords = new ArrayList<>();
            // Store-level keywords are read second, matching their place after the portlet list in
            // writeToParcel.
            in.readList(this.storeLevelSearchKeywords, String.class.getClassLoader());
        }

        public Data() {
        }

        public static final Creator<Data> CREATOR = new Creator<Data>() {
            @Override
            public Data createFromParcel(Parcel in) {
                return new Data(in);
            }

            @Override
            public Data[] newArray(int size) {
                return new Data[size];
            }
        };

        public List<PortletLevelSearchKeyword> getPortletLevelSearchKeywords() {
            return portletLevelSearchKeywords;
        }

        public void setPortletLevelSearchKeywords(List<PortletLevelSearchKeyword> portletLevelSearchKeywords) {
            this.portletLevelSearchKeywords = portletLevelSearchKeywords;
        }

        public List<String> getStoreLevelSearchKeywords() {
            return storeLevelSearchKeywords;
        }

        public void setStoreLevelSearchKeywords(List<String> storeLevelSearchKeywords) {
            this.storeLevelSearchKeywords = storeLevelSearchKeywords;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // Each element is written with its own type tag. PortletLevelSearchKeyword elements
            // are written as Parcelables with their class name, which the portlet class loader in
            // Data(Parcel) resolves.
            dest.writeList(this.portletLevelSearchKeywords);
            dest.writeList(this.storeLevelSearchKeywords);
        }

        @Override
        public int describeContents() {
            return 0;
        }

    }

    /**
     * Keywords attached to one portlet id. The id is a boxed Integer, so it may be null, and
     * writeValue and readValue keep that null across a parcel.
     */
    public static class PortletLevelSearchKeyword implements Parcelable {

        @SerializedName("portlet_id")
        @Expose
        private Integer portletId;
        @SerializedName("search_keywords")
        @Expose
        private List<String> searchKeywords = null;

        public PortletLevelSearchKeyword(Parcel in) {
            portletId = (Integer) in.readValue(Integer.class.getClassLoader());
            this.searchKeywords = new ArrayList<>();
            // Follows the write order: the id first, then the keyword list rebuilt into a new
            // ArrayList.
            in.readList(this.searchKeywords, String.class.getClassLoader());
        }

        public PortletLevelSearchKeyword() {
        }

        public static final Creator<PortletLevelSearchKeyword> CREATOR = new Creator<PortletLevelSearchKeyword>() {
            @Override
            public PortletLevelSearchKeyword createFromParcel(Parcel in) {
                return new PortletLevelSearchKeyword(in);
            }

            @Override
            public PortletLevelSearchKeyword[] newArray(int size) {
                return new PortletLevelSearchKeyword[size];
            }
        };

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
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeValue(this.portletId);
            dest.writeList(this.searchKeywords);
        }

        @Override
        public int describeContents() {
            return 0;
        }
    }
}
