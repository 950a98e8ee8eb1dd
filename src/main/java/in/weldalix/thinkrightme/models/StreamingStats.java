/*
 * Holds streaming statistics (consumed time, total time and a consumption status code), readable
 * from JSON through Gson and passable between components as a Parcelable.
 */
package in.weldalix.thinkrightme.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class StreamingStats implements Parcelable {

    public static final Creator<StreamingStats> CREATOR = new Creator<StreamingStats>() {
        @Override
        public StreamingStats createFromParcel(Parcel source) {
            return new StreamingStats(source);
        }

        @Override
        public StreamingStats[] newArray(int i) {
            return new StreamingStats[i];
        }
    };
    /**
     * The two times are boxed Long so they can be absent; consumptionStatus is a primitive and
     * defaults to 0.
     */
    @SerializedName("consumed_time")
    private Long consumedTime;
    @SerializedName("total_time")
    private Long totalTime;
    @SerializedName("consumption_status")
    private int consumptionStatus;

    public StreamingStats(Long consumedTime, Long totalTime, int consumptionStatus) {
        this.consumedTime = consumedTime;
        this.totalTime = totalTime;
        this.consumptionStatus = consumptionStatus;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeValue records a type tag before each Long, so a null time is written as null and
        // readValue in the Parcel constructor returns null; plain writeLong could not carry null.
        dest.writeValue(this.consumedTime);
        dest.writeValue(this.totalTime);
        dest.writeInt(this.consumptionStatus);
    }

    public StreamingStats() {
    }

    public StreamingStats(Parcel source) {
        // Must read in the write order: consumedTime, then totalTime, then the int status.
        this.consumedTime = (Long) source.readValue(Long.class.getClassLoader());
        this.totalTime = (Long) source.readValue(Long.class.getClassLoader());
        this.consumptionStatus = source.readInt();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public Long getConsumedTime() {
        return consumedTime;
    }

    public int getConsumptionStatus() {
        return consumptionStatus;
    }

    public Long getTotalTime() {
        return totalTime;
    }

    public void setConsumedTime(Long consumedTime) {
        this.consumedTime = consumedTime;
    }

    public void setConsumptionStatus(int consumptionStatus) {
        this.consumptionStatus = consumptionStatus;
    }

    public void setTotalTime(Long totalTime) {
        this.totalTime = totalTime;
    }
}
