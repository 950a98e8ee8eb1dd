/*
 * Models a JSON response, read by Gson through the @SerializedName keys, that carries a status
 * code, status text and message plus a list of named groups. Each group holds a sequence number, a
 * column count and a list of Main page entries. The outer object and each group implement
 * Parcelable, writing and reading their fields in one fixed order so they can travel in a Parcel
 * or Bundle. Groups compare by group_sequence, so sorting a group list puts them in ascending
 * sequence order.
 */
package in.weldalix.thinkrightme.moresection.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import in.weldalix.thinkrightme.models.beans.Main;

import java.util.List;

public class MoreGroup implements Parcelable {

    @SerializedName("code")
    private int code;
    @SerializedName("status")
    private String status;
    @SerializedName("message")
    private String message;
    @SerializedName("data")
    private Data data;

    /**
     * Reads fields in exactly the order writeToParcel writes them: int, string, string, then the
     * parcelable. Changing one order without the other shifts every later field.
     */
    public MoreGroup(Parcel in) {
        code = in.readInt();
        status = in.readString();
        message = in.readString();
        // Data's class loader lets readParcelable find the Data CREATOR when the object is
        // rebuilt.
        data = in.readParcelable(Data.class.getClassLoader());
    }


    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(code);
        dest.writeString(status);
        dest.writeString(message);
        dest.writeParcelable(data, flags);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Android looks up this static CREATOR field by name when it rebuilds a MoreGroup from a
     * Parcel, so it must keep this name and stay public static final.
     */
    public static final Creator<MoreGroup> CREATOR = new Creator<MoreGroup>() {
        @Override
        public MoreGroup createFromParcel(Parcel in) {
            return new MoreGroup(in);
        }

        @Override
        public MoreGroup[] newArray(int size) {
            return new MoreGroup[size];
        }
    };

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
     * Wraps the moreSectionGroup array of the response. getMoreGroups returns the parsed list, or
     * null when the key is absent from the JSON, since Gson leaves missing fields unset.
     */
    public static class Data implements Parcelable {

        @SerializedName("moreSectionGroup")
        private List<MoreSectionGroups> moreSectionGroups;

        public Data(Parcel in) {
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

        public List<MoreSectionGroups> getMoreGroups() {
            return moreSectionGroups;
        }

        public void setMoreGroups(List<MoreSectionGroups> moreSectionGroups) {
            this.moreSectionGroups = moreSectionGroups;
        }


        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {

        }

        /**
         * One group of the more section: a display name, a sort position, a column count and the
         * pages it lists.
         */
        public static class MoreSectionGroups implements Parcelable, Comparable<MoreSectionGroups>
        {

            @SerializedName("group_name")
            private String groupName;
            @SerializedName("group_sequence")
            private int groupSequence;

            public int getGroupColumn() {
                return groupColumn;
            }

            public void setGroupColumn(int groupColumn) {
                this.groupColumn = groupColumn;
            }

            @SerializedName("group_column")
            private int groupColumn;
            @SerializedName("page_details")
            private List<Main> pageDetails;

            /**
             * Mirrors writeToParcel field for field: name, sequence, column, then the typed list
             * rebuilt with Main.CREATOR.
             */
            public MoreSectionGroups(Parcel in) {
                groupName = in.readString();
                groupSequence = in.readInt();
                groupColumn = in.readInt();
                // When writeTypedList was given a null list, createTypedArrayList returns null, so
                // a missing pageDetails stays null rather than becoming empty.
                pageDetails=in.createTypedArrayList(Main.CREATOR);
            }

            @Override
            public void writeToParcel(Parcel dest, int flags) {
                dest.writeString(groupName);
                dest.writeInt(groupSequence);
                dest.writeInt(groupColumn);
                dest.writeTypedList(pageDetails);
            }

            /**
             * Orders groups by groupSequence, ascending. For sequences 3 and 5, the group with 3
             * returns -1 against the one with 5, so a sort such as Collections.sort puts 3 first.
             * Equal sequences return 0 and keep their relative order under a stable sort. The code
             * compares rather than subtracts, so extreme int values cannot overflow the result.
             */
            @Override
            public int compareTo(MoreSectionGroups o) {
                if (groupSequence == o.getGroupSequence()) {
                    return 0;
                } else if (groupSequence > o.getGroupSequence()) {
                    return 1;
                } else {
                    return -1;
                }
            }

            @Override
            public int describeContents() {
                return 0;
            }

            public static final Creator<MoreSectionGroups> CREATOR = new Creator<MoreSectionGroups>() {
                @Override
                public MoreSectionGroups createFromParcel(Parcel in) {
                    return new MoreSectionGroups(in);
                }

                @Override
                public MoreSectionGroups[] newArray(int size) {
                    return new MoreSectionGroups[size];
                }
            };

            /**
             * Never returns null: a missing group_name yields an empty string, so callers can put
             * it into text without a null check.
             */
            public String getGroupName() {
                return groupName != null ? groupName : "";
            }

            public int getGroupSequence() {
                return groupSequence;
            }

            public void setGroupName(String groupName) {
                this.groupName = groupName;
            }

            public void setGroupSequence(int groupSequence) {
                this.groupSequence = groupSequence;
            }

            public List<Main> getPageDetails() {
                return pageDetails;
            }

            public void setPageDetails(List<Main> pageDetails) {
                this.pageDetails = pageDetails;
            }

        }
    }
}
