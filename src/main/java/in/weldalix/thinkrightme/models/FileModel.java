/*
 * Holds the metadata and the download and playback state of one media file as a mutable bean that
 * can be passed between Android components through a Parcel. Instances are filled by the long
 * constructor, by setters, or by the Parcel constructor. The Parcel constructor reads fields back
 * in exactly the sequence writeToParcel writes them, and that sequence differs from both the field
 * declarations and the constructor's argument order. compareTo orders instances by the integer
 * status alone, so sorting a list of these groups them by ascending status.
 */
package in.weldalix.thinkrightme.models;

import android.os.Parcel;
import android.os.Parcelable;

public class FileModel implements Parcelable, Comparable<FileModel> {

    /**
     * Android calls this through the Parcelable contract to rebuild instances. Each instance goes
     * through the Parcel constructor, so it depends on that constructor's read order.
     */
    public static final Creator<FileModel> CREATOR = new Creator<FileModel>() {
        @Override
        public FileModel createFromParcel(Parcel in) {
            return new FileModel(in);
        }

        @Override
        public FileModel[] newArray(int size) {
            // Returns an array of the requested length whose slots are all null, for the framework
            // to fill.
            return new FileModel[size];
        }
    };
    //TODO: always put new added parameters in Parcelable Creator
    private String id;
    private String downloadId;
    private String title;
    private String filePath;
    private String duration;
    private String totalDuration;
    private String fileSize;
    private String folderName;
    private String fileName;
    private String contentDetails;
    private String fileDownloadUrl;
    private String fileCategory;
    private int type;
    private String courseName;
    private String journeyName;
    private int sortPosition;
    private String authorName;
    private String description;
    private int progress;
    private int status;
    /**
     * Kept as an int rather than a boolean and parcelled with writeInt, so any integer value
     * survives a round trip unchanged.
     */
    private int isPlaying;
    /**
     * No parameter of the full constructor sets this, so it stays 0 unless setMusicSeekDuration is
     * called or it is read from a Parcel.
     */
    private int musicSeekDuration;
    /**
     * Parcelled as a single byte, with true written as 1 and false as 0.
     */
    private boolean isPaused;
    private long createdTime;


    /**
     * Leaves every String null, every int and createdTime 0, and isPaused false, so callers fill
     * fields through setters.
     */
    public FileModel() {
    }

    /**
     * Stores each argument as given, with no validation. Here status comes between isPlaying and
     * duration, unlike in the Parcel order, so positional calls must follow this signature and not
     * writeToParcel.
     */
    public FileModel(String id, String downloadId, String title, String filePath,
                     int progress, int isPlaying, int status, String duration, String totalDuration, String fileSize, boolean isPaused,
                     String folderName, String fileName, String contentDetails, String fileDownloadUrl, int type,
                     String fileCategory, String courseName, int sortPosition, String journeyName, String authorName, long createdTime, String description) {
        this.id = id;
        this.downloadId = downloadId;
        this.title = title;
        this.filePath = filePath;
        this.progress = progress;
        this.isPlaying = isPlaying;
        this.status = status;
        this.duration = duration;
        this.totalDuration = totalDuration;
        this.fileSize = fileSize;
        this.isPaused = isPaused;
        this.folderName = folderName;
        this.fileName = fileName;
        this.contentDetails = contentDetails;
        this.fileDownloadUrl = fileDownloadUrl;
        this.type = type;
        this.fileCategory = fileCategory;
        this.courseName = courseName;
        this.sortPosition = sortPosition;
        this.journeyName = journeyName;
        this.authorName = authorName;
        this.createdTime = createdTime;
        this.description = description;

    }

    @Override
    public int compareTo(FileModel p) {
        // Compares status only and returns -1, 0 or 1. For example, status 2 against 5 gives -1,
        // and 5 against 5 gives 0 even when the ids differ, so a TreeSet using this ordering keeps
        // just one of two models with equal status. A null argument throws NullPointerException.
        return status == p.getStatus() ? 0 : status > p.getStatus() ? 1 : -1;
    }

    /**
     * Each read consumes the next value in the stream, so this sequence must match writeToParcel
     * line for line. Swapping or skipping one read shifts every later field and mixes up their
     * types.
     */
    public FileModel(Parcel in) {
        id = in.readString();
        downloadId = in.readString();
        title = in.readString();
        filePath = in.readString();
        progress = in.readInt();
        isPlaying = in.readInt();
        duration = in.readString();
        totalDuration = in.readString();
        fileSize = in.readString();
        // Any nonzero byte reads as true, matching the 1 or 0 written for isPaused.
        isPaused = in.readByte() != 0;
        folderName = in.readString();
        fileName = in.readString();
        contentDetails = in.readString();
        fileDownloadUrl = in.readString();
        status = in.readInt();
        type = in.readInt();
        fileCategory = in.readString();
        // musicSeekDuration sits between fileCategory and courseName in the stream, even though it
        // is declared among the last fields.
        musicSeekDuration = in.readInt();
        courseName = in.readString();
        journeyName = in.readString();
        sortPosition = in.readInt();
        authorName = in.readString();
        createdTime = in.readLong();
        description = in.readString();

    }

    public String getAuthorName() {
        return authorName;
    }

    public String getContentDetails() {
        return contentDetails;
    }

    public String getCourseName() {
        return courseName;
    }

    public long getCreatedTime() {
        return createdTime;
    }

    public String getDescription() {
        return description;
    }

    public String getDownloadId() {
        return downloadId;
    }

    public String getDuration() {
        return duration;
    }

    public String getFileCategory() {
        return fileCategory;
    }

    public String getFileDownloadUrl() {
        return fileDownloadUrl;
    }

    public String getFileName() {
        return fileName;
    }

    public String getFilePath() {
        return filePath;
    }

    public String getFileSize() {
        return fileSize;
    }

    public String getFolderName() {
        return folderName;
    }

    public String getId() {
        return id;
    }

    public int getIsPlaying() {
        return isPlaying;
    }

    public String getJourneyName() {
        return journeyName;
    }

    public int getMusicSeekDuration() {
        return musicSeekDuration;
    }

    public int getProgress() {
        return progress;
    }

    public int getSortPosition() {
        return sortPosition;
    }

    public int getStatus() {
        return status;
    }

    public String getTitle() {
        return title;
    }

    public String getTotalDuration() {
        return totalDuration;
    }

    public int getType() {
        return type;
    }

    public boolean isPaused() {
        return isPaused;
    }

    /*      Setters     */

    public void setAuthorName(String authorName) {
        this.authorName = authorName;
    }

    public void setContentDetails(String contentDetails) {
        this.contentDetails = contentDetails;
    }

    public void setCourseName(String courseName) {
        this.courseName = courseName;
    }

    public void setCreatedTime(long createdTime) {
        this.createdTime = createdTime;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setDownloadId(String downloadId) {
        this.downloadId = downloadId;
    }

    public void setDuration(String duration) {
        this.duration = duration;
    }

    public void setFileCategory(String fileCategory) {
        this.fileCategory = fileCategory;
    }

    public void setFileDownloadUrl(String fileDownloadUrl) {
        this.fileDownloadUrl = fileDownloadUrl;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }

    public void setFilePath(String filePath) {
        this.filePath = filePath;
    }

    public void setFileSize(String fileSize) {
        this.fileSize = fileSize;
    }

    public void setFolderName(String folderName) {
        this.folderName = folderName;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setIsPlaying(int isPlaying) {
        this.isPlaying = isPlaying;
    }

    public void setJourneyName(String journeyName) {
        this.journeyName = journeyName;
    }

    public void setMusicSeekDuration(int musicSeekDuration) {
        this.musicSeekDuration = musicSeekDuration;
    }

    public void setPaused(boolean paused) {
        isPaused = paused;
    }

    public void setProgress(int progress) {
        this.progress = progress;
    }

    public void setSortPosition(int sortPosition) {
        this.sortPosition = sortPosition;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setTotalDuration(String totalDuration) {
        this.totalDuration = totalDuration;
    }

    public void setType(int type) {
        this.type = type;
    }

    /**
     * Returns 0 because no field is a file descriptor needing special marshalling.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes the fields in the one order the Parcel constructor reads them. A new field must be
     * written and read at the same position in both methods, not just added to the class.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeString(downloadId);
        dest.writeString(title);
        dest.writeString(filePath);
        dest.writeInt(progress);
        dest.writeInt(isPlaying);
        dest.writeString(duration);
        dest.writeString(totalDuration);
        dest.writeString(fileSize);
        dest.writeByte((byte) (isPaused ? 1 : 0));
        dest.writeString(folderName);
        dest.writeString(fileName);
        dest.writeString(contentDetails);
        dest.writeString(fileDownloadUrl);
        dest.writeInt(status);
        dest.writeInt(type);
        dest.writeString(fileCategory);
        dest.writeInt(musicSeekDuration);
        dest.writeString(courseName);
        dest.writeString(journeyName);
        dest.writeInt(sortPosition);
        dest.writeString(authorName);
        // createdTime is the only long field and needs writeLong and readLong to keep its full
        // width.
        dest.writeLong(createdTime);
        dest.writeString(description);
    }


}
