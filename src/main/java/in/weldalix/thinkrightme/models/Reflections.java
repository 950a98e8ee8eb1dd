/*
 * Mutable record of one reflection entry: ids for the user, store and reflection, date and time
 * strings, a comment, the referenced reflection's name and titles, free text and a minutes value.
 * Gson maps the JSON keys given in @SerializedName, while timeInMinute has no annotation and so
 * matches only a JSON key with its own field name. The no-argument constructor plus setters let
 * code build an entry by hand, and Parcelable support copies all seventeen fields through a
 * Parcel.
 */
package in.weldalix.thinkrightme.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class Reflections implements Parcelable {

    /**
     * Framework hook that rebuilds an entry through the public Parcel constructor.
     */
    public static final Creator<Reflections> CREATOR = new Creator<Reflections>() {
        @Override
        public Reflections createFromParcel(Parcel source) {
            return new Reflections(source);
        }

        @Override
        public Reflections[] newArray(int i) {
            return new Reflections[i];
        }
    };

    @SerializedName("id")
    private int id;
    @SerializedName("user_code")
    private String userCode;
    @SerializedName("super_store_id")
    private int superStoreId;
    @SerializedName("reflection_id")
    private int reflectionId;
    @SerializedName("reflection_parent_id")
    private int reflectionParentId;
    /**
     * Date and time are kept as separate strings with no format enforced here; any parsing is left
     * to callers.
     */
    @SerializedName("reflection_date")
    private String reflectionDate;
    @SerializedName("reflection_time")
    private String reflectionTime;
    @SerializedName("comment")
    private String comment;
    @SerializedName("created_at")
    private String createdAt;
    @SerializedName("modified_at")
    private String modifiedAt;
    @SerializedName("ref_id")
    private int refId;
    @SerializedName("ref_name")
    private String refName;
    @SerializedName("ref_card_title")
    private String refCardTitle;
    @SerializedName("ref_parent_id")
    private int refParentId;
    @SerializedName("reflection_title")
    private String reflectionTitle;
    @SerializedName("reflection_other_text")
    private String otherText;
    /**
     * Filled by setTimeInMinute or from a Parcel; Gson fills it only from a key literally named
     * timeInMinute.
     */
    private int timeInMinute;

    /**
     * Leaves the ints at 0 and the strings null until the setters run; Gson can also use this
     * constructor when building from JSON.
     */
    public Reflections() {
    }

    /**
     * A Parcel stores values without names, so the Parcel constructor must read these ints and
     * strings in exactly this order.
     */
    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeInt(id);
        parcel.writeString(userCode);
        parcel.writeInt(superStoreId);
        parcel.writeInt(reflectionId);
        parcel.writeInt(reflectionParentId);
        parcel.writeString(reflectionDate);
        parcel.writeString(reflectionTime);
        parcel.writeString(comment);
        parcel.writeString(createdAt);
        parcel.writeString(modifiedAt);
        parcel.writeInt(refId);
        parcel.writeString(refName);
        parcel.writeString(refCardTitle);
        parcel.writeInt(refParentId);
        parcel.writeString(reflectionTitle);
        parcel.writeString(otherText);
        parcel.writeInt(timeInMinute);

    }

    /**
     * Every read follows the write order above; reading refName before refId, for example, would
     * misread both and every field after them.
     */
    public Reflections(Parcel source) {
        id = source.readInt();
        userCode = source.readString();
        superStoreId = source.readInt();
        reflectionId = source.readInt();
        reflectionParentId = source.readInt();
        reflectionDate = source.readString();
        reflectionTime = source.readString();
        comment = source.readString();
        createdAt = source.readString();
        modifiedAt = source.readString();
        refId = source.readInt();
        refName = source.readString();
        refCardTitle = source.readString();
        refParentId = source.readInt();
        reflectionTitle = source.readString();
        otherText = source.readString();
        timeInMinute = source.readInt();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public String getComment() {
        return comment;
    }

    public String getCreatedAt() {
        return createdAt;
    }

    public int getId() {
        return id;
    }

    public String getModifiedAt() {
        return modifiedAt;
    }

    public String getOtherText() {
        return otherText;
    }

    public String getRefCardTitle() {
        return refCardTitle;
    }

    public int getRefId() {
        return refId;
    }

    public String getRefName() {
        return refName;
    }

    public int getRefParentId() {
        return refParentId;
    }

    public String getReflectionDate() {
        return reflectionDate;
    }

    public int getReflectionId() {
        return reflectionId;
    }

    public int getReflectionParentId() {
        return reflectionParentId;
    }

    public String getReflectionTime() {
        return reflectionTime;
    }

    public String getReflectionTitle() {
        return reflectionTitle;
    }

    public int getSuperStoreId() {
        return superStoreId;
    }

    public int getTimeInMinute() {
        return timeInMinute;
    }

    public String getUserCode() {
        return userCode;
    }

    /**
     * The setters change the object in place without checks, so null strings and any int value are
     * accepted.
     */
    public void setComment(String comment) {
        this.comment = comment;
    }

    public void setCreatedAt(String createdAt) {
        this.createdAt = createdAt;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setModifiedAt(String modifiedAt) {
        this.modifiedAt = modifiedAt;
    }

    public void setRefCardTitle(String refCardTitle) {
        this.refCardTitle = refCardTitle;
    }

    public void setRefId(int refId) {
        this.refId = refId;
    }

    public void setRefName(String refName) {
        this.refName = refName;
    }

    public void setRefParentId(int refParentId) {
        this.refParentId = refParentId;
    }

    public void setReflectionDate(String reflectionDate) {
        this.reflectionDate = reflectionDate;
    }

    public void setReflectionId(int reflectionId) {
        this.reflectionId = reflectionId;
    }

    public void setReflectionParentId(int reflectionParentId) {
        this.reflectionParentId = reflectionParentId;
    }

    public void setReflectionTime(String reflectionTime) {
        this.reflectionTime = reflectionTime;
    }

    public void setReflectionTitle(String reflectionTitle) {
        this.reflectionTitle = reflectionTitle;
    }

    public void setSuperStoreId(int superStoreId) {
        this.superStoreId = superStoreId;
    }

    public void setTimeInMinute(int timeInMinute) {
        this.timeInMinute = timeInMinute;
    }

    public void setUserCode(String userCode) {
        this.userCode = userCode;
    }
}
