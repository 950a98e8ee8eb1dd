/*
 * Holds a local file's path and URL together with playback values: an isPlaying int, a current
 * position, a progress int and two duration strings. It travels between components as a
 * Parcelable. The parcel order is pathName, fileUrl, isPlaying, totalDuration, currentPosition,
 * songProgress, duration. That differs from the declaration order, so a new field must be placed
 * the same way in both the Parcel constructor and writeToParcel.
 */
package in.weldalix.thinkrightme.models;

import android.os.Parcel;
import android.os.Parcelable;

public class OfflineFileModel implements Parcelable {
    /**
     * Every field except duration is package-private, so code in this package can read or change
     * it without going through the accessors.
     */
    String pathName, fileUrl;
    /**
     * Exposed as getCompleteDuration and setCompleteDuration, and kept separate from
     * totalDuration.
     */
    private String duration;
    int isPlaying, songProgress;
   /**
    * Exposed under the names getMusicSeekDuration and setMusicSeekDuration.
    */
   int currentPosition;
    String totalDuration;

    /**
     * Leaves the strings null and the ints zero until setters run.
     */
    public OfflineFileModel() {
    }

    public OfflineFileModel(Parcel in) {
        pathName = in.readString();
        fileUrl = in.readString();
        isPlaying = in.readInt();
        totalDuration = in.readString();
        currentPosition = in.readInt();
        songProgress = in.readInt();
        duration = in.readString();
    }

    public static final Creator<OfflineFileModel> CREATOR = new Creator<OfflineFileModel>() {
        @Override
        public OfflineFileModel createFromParcel(Parcel in) {
            return new OfflineFileModel(in);
        }

        @Override
        public OfflineFileModel[] newArray(int size) {
            return new OfflineFileModel[size];
        }
    };

    public String getCompleteDuration() {
        return duration;
    }

    public String getFileUrl() {
        return fileUrl;
    }

    public int getIsPlaying() {
        return isPlaying;
    }

    public int getMusicSeekDuration() {
        return currentPosition;
    }

    public String getPathName() {
        return pathName;
    }

    public int getSongProgress() {
        return songProgress;
    }

    public String getTotalDuration() {
        return totalDuration;
    }

    public void setCompleteDuration(String duration) {
        this.duration = duration;
    }

    public void setFileUrl(String fileUrl) {
        this.fileUrl = fileUrl;
    }

    public void setIsPlaying(int isPlaying) {
        this.isPlaying = isPlaying;
    }

    public void setMusicSeekDuration(int currentPosition) {
        this.currentPosition = currentPosition;
    }

    public void setPathName(String pathName) {
        this.pathName = pathName;
    }

    public void setSongProgress(int songProgress) {
        this.songProgress = songProgress;
    }

    public void setTotalDuration(String totalDuration) {
        this.totalDuration = totalDuration;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Keep this sequence in step with the Parcel constructor.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(pathName);
        dest.writeString(fileUrl);
        dest.writeInt(isPlaying);
        dest.writeString(totalDuration);
        dest.writeInt(currentPosition);
        dest.writeInt(songProgress);
        dest.writeString(duration);
    }
}
