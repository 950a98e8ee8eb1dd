/*
 * Carries one alarm's settings (ids, time, name, tone, repeat list, vibrate and active flags,
 * timestamp, type and title) and can be passed between Android components as a Parcelable.
 * writeToParcel and the Parcel constructor must handle the fields in exactly the same order and
 * with the same types, because a Parcel is read back in sequence with no field names. CREATOR is
 * the hook Android uses to rebuild instances.
 */
package in.weldalix.thinkrightme.models;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

public class AlarmListModel implements Parcelable {
    /**
     * Set only by setId or when read from a Parcel; the full constructor leaves it at zero.
     */
    int id;
    int AlrmId, ComId;
    String AlarmTime, Name, Tone;
    List<Integer> Repeat;
    /**
     * Stored as ints rather than booleans, so they pass through the Parcel as plain ints.
     */
    int Vibrate, IsActive;
    String TimeStamp;
    String type;
    String alarmTitle;

    public AlarmListModel() {
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        // This order fixes the wire format: id first, then the two other ids, three strings, the
        // repeat list, the two flags and three trailing strings. Any change here must be mirrored
        // in the Parcel constructor.
        parcel.writeInt(id);
        parcel.writeInt(AlrmId);
        parcel.writeInt(ComId);
        parcel.writeString(AlarmTime);
        parcel.writeString(Name);
        parcel.writeString(Tone);
        // writeList accepts a null list, and the reader then ends up with an empty list rather
        // than null.
        parcel.writeList(Repeat);
        parcel.writeInt(Vibrate);
        parcel.writeInt(IsActive);
        parcel.writeString(TimeStamp);
        parcel.writeString(type);
        parcel.writeString(alarmTitle);
    }

    public AlarmListModel(int alrmId, int comId, String alarmTime, String name,
                          String tone, List<Integer> repeat, int vibrate, int isActive, String timeStamp, String type,
                          String alarmTitle) {
        AlrmId = alrmId;
        ComId = comId;
        AlarmTime = alarmTime;
        Name = name;
        Tone = tone;
        Repeat = repeat;
        Vibrate = vibrate;
        IsActive = isActive;
        TimeStamp = timeStamp;
        this.type = type;
        this.alarmTitle = alarmTitle;
    }

    public AlarmListModel(Parcel parcel) {
        id = parcel.readInt();
        AlrmId = parcel.readInt();
        ComId = parcel.readInt();
        AlarmTime = parcel.readString();
        Name = parcel.readString();
        Tone = parcel.readString();
        // A fresh list is needed because readList adds into the list it is given; passing null
        // would fail on the first element.
        Repeat = new ArrayList<>();
        parcel.readList(Repeat, Integer.class.getClassLoader());
        Vibrate = parcel.readInt();
        IsActive = parcel.readInt();
        TimeStamp = parcel.readString();
        type = parcel.readString();
        alarmTitle = parcel.readString();
    }

    @Override
    public int describeContents() {
        // No file descriptors are written, so no special content flags apply.
        return 0;
    }

    public static final Creator<AlarmListModel> CREATOR = new Creator<AlarmListModel>() {
        @Override
        public AlarmListModel createFromParcel(Parcel in) {
            return new AlarmListModel(in);
        }

        @Override
        public AlarmListModel[] newArray(int size) {
            // Returns an array of nulls that Android fills when it unparcels arrays of this type.
            return new AlarmListModel[size];
        }
    };

    public String getAlarmTime() {
        return AlarmTime;
    }

    public String getAlarmTitle() {
        return alarmTitle;
    }

    public int getAlrmId() {
        return AlrmId;
    }

    public int getComId() {
        return ComId;
    }

    public int getId() {
        return id;
    }

    public int getIsActive() {
        return IsActive;
    }

    public String getName() {
        return Name;
    }

    /**
     * Returns the stored list itself, so edits made through it change this alarm.
     */
    public List<Integer> getRepeat() {
        return Repeat;
    }

    public String getTimeStamp() {
        return TimeStamp;
    }

    public String getTone() {
        return Tone;
    }

    public String getType() {
        return type;
    }

    public int getVibrate() {
        return Vibrate;
    }

    public void setAlarmTime(String alarmTime) {
        AlarmTime = alarmTime;
    }

    public void setAlarmTitle(String alarmTitle) {
        this.alarmTitle = alarmTitle;
    }

    public void setAlrmId(int alrmId) {
        AlrmId = alrmId;
    }

    public void setComId(int comId) {
        ComId = comId;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setIsActive(int isActive) {
        IsActive = isActive;
    }

    public void setName(String name) {
        Name = name;
    }

    public void setRepeat(List<Integer> repeat) {
        Repeat = repeat;
    }

    public void setTimeStamp(String timeStamp) {
        TimeStamp = timeStamp;
    }

    public void setTone(String tone) {
        Tone = tone;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setVibrate(int vibrate) {
        Vibrate = vibrate;
    }
}
