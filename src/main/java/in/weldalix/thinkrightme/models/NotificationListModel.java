/*
 * Wraps a server response that lists notification messages: a numeric code, status and message
 * text, and a list of Data entries. Each entry holds an id, week day, message text, integer flags,
 * sequence order, language, store and timestamps. SerializedName ties each field to its JSON key.
 * Both the wrapper and Data are Parcelable. The wrapper writes code, status and message, then the
 * list through writeList, and rebuilds the list with readList using Data's class loader. All
 * fields are final, so an instance never changes after it is built.
 */
package in.weldalix.thinkrightme.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class NotificationListModel implements Parcelable {
    @SerializedName("code")
    private final int code;

    @SerializedName("status")
    private final String status;
    @SerializedName("message")
    private final String message;
    @SerializedName("data")
    private final List<Data> data;

    public NotificationListModel(int code, String status, String message, List<Data> data) {
        this.code = code;
        this.status = status;
        this.message = message;
        this.data = data;
    }

    /**
     * Reads back code, status and message in the same order writeToParcel wrote them, then the
     * list.
     */
    public NotificationListModel(Parcel in) {
        code = in.readInt();
        status = in.readString();
        message = in.readString();
        // A new ArrayList is created for readList to append into, so the unparcelled model holds
        // its own list instance.
        data = new ArrayList<>();
        // Data's class loader lets the Parcel find Data.CREATOR for each element.
        in.readList(data, Data.class.getClassLoader());
    }

    public static final Creator<NotificationListModel> CREATOR = new Creator<NotificationListModel>() {
        @Override
        public NotificationListModel createFromParcel(Parcel in) {
            return new NotificationListModel(in);
        }

        @Override
        public NotificationListModel[] newArray(int size) {
            return new NotificationListModel[size];
        }
    };

    public int getCode() {
        return code;
    }

    /**
     * Returns the stored list itself, so a caller that adds or removes entries changes this model.
     */
    public List<Data> getData() {
        return data;
    }

    public String getMessage() {
        return message;
    }

    public String getStatus() {
        return status;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(code);
        dest.writeString(status);
        dest.writeString(message);
        // writeList writes the element count and then each Data through its own writeToParcel.
        dest.writeList(data);
    }

    /**
     * One notification message. Its int fields (allowRedirection, iscancelable, seqOrder,
     * languageId, storeid) are carried exactly as received; nothing in this class sorts entries or
     * reads meaning into them.
     */
    public static class Data implements Parcelable {
        @SerializedName("id")
        private final int id;
        @SerializedName("week_day")
        private final String weekDay;
        @SerializedName("message_text")
        private final String messageText;
        @SerializedName("allow_redirection")
        private final int allowRedirection;
        @SerializedName("is_cancelable")
        private final int iscancelable;
        @SerializedName("seq_order")
        private final int seqOrder;

        @SerializedName("language_id")
        private final int languageId;
        @SerializedName("created_at")
        private final String createdAt;
        @SerializedName("modified_at")
        private final String modifiedAt;

        @SerializedName("store_id")
        private final int storeid;

        /**
         * The parameter is_cancelable is stored in the field iscancelable. Arguments are taken in
         * declaration order.
         */
        public Data(int id, String weekDay, String messageText, int allowRedirection, int is_cancelable, int seqOrder, int languageId, String createdAt, String modifiedAt, int storeid) {
            this.id = id;
            this.weekDay = weekDay;
            this.messageText = messageText;
            this.allowRedirection = allowRedirection;
            this.iscancelable = is_cancelable;
            this.seqOrder = seqOrder;
            this.languageId = languageId;
            this.createdAt = createdAt;
            this.modifiedAt = modifiedAt;
            this.storeid = storeid;
        }

        /**
         * Mirrors writeToParcel: id, two strings, four ints, two timestamp strings, then storeid.
         */
        public Data(Parcel in) {
            id = in.readInt();
            weekDay = in.readString();
            messageText = in.readString();
            allowRedirection = in.readInt();
            iscancelable = in.readInt();
            seqOrder = in.readInt();
            languageId = in.readInt();
            createdAt = in.readString();
            modifiedAt = in.readString();
            storeid = in.readInt();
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

        public int getAllowRedirection() {
            return allowRedirection;
        }

        public String getCreatedAt() {
            return createdAt;
        }

        public int getId() {
            return id;
        }

        public int getIscancelable() {
            return iscancelable;
        }

        public int getLanguageId() {
            return languageId;
        }

        public String getMessageText() {
            return messageText;
        }

        public String getModifiedAt() {
            return modifiedAt;
        }

        public int getSeqOrder() {
            return seqOrder;
        }

        public int getStoreid() {
            return storeid;
        }

        public String getWeekDay() {
            return weekDay;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // This order is the wire format for one entry and must match the Parcel constructor
            // field for field.
            dest.writeInt(id);
            dest.writeString(weekDay);
            dest.writeString(messageText);
            dest.writeInt(allowRedirection);
            dest.writeInt(iscancelable);
            dest.writeInt(seqOrder);
            dest.writeInt(languageId);
            dest.writeString(createdAt);
            dest.writeString(modifiedAt);
            dest.writeInt(storeid);
        }
    }
}
