/*
 * Media item that Gson fills from JSON and that Android can pass between components as a
 * Parcelable. Each Parcelable here writes its fields in writeToParcel and reads them back in its
 * Parcel constructor in the same order, because a Parcel carries values without names. CREATOR is
 * the entry point Android uses to rebuild instances. The two nested types hold strings under the
 * keys 1080p, 360p, 480p, 720p and source, and they are written into the outer item's parcel as
 * nested Parcelables.
 */
package in.weldalix.thinkrightme.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class NewsArticlesEntity implements Parcelable {

    @SerializedName("index_id")
    private int indexId;
    @SerializedName("item_id")
    private int itemId;
    @SerializedName("media_type")
    private String mediaType;
    @SerializedName("title_text")
    private String titleText;
    @SerializedName("paragraph")
    private String paragraph;
    @SerializedName("media_url")
    private String mediaUrl;
    @SerializedName("media_thumb_url")
    private String mediaThumbUrl;
    @SerializedName("media_duration")
    private int mediaDuration;
    /**
     * Stored as a float, unlike mediaDuration, which is an int; it is parcelled with the matching
     * writeFloat and readFloat.
     */
    @SerializedName("duration")
    private float duration;
    @SerializedName("high_res_media_url")
    private String highResMediaUrl;
    @SerializedName("sequence_no")
    private int sequenceNo;
    @SerializedName("download_url")
    private DownloadUrl downloadUrl;
    @SerializedName("file_sizes")
    private File_sizes file_sizes;

    /**
     * No-argument constructor that Gson can use to create the object before it sets the fields by
     * reflection.
     */
    public NewsArticlesEntity() {
    }

    /**
     * Field order here is the wire format: the Parcel constructor reads the same thirteen values
     * in the same order with matching types. Adding, removing or reordering a field must be done
     * in both places, or every later value is read from the wrong position.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.indexId);
        dest.writeInt(this.itemId);
        dest.writeString(this.mediaType);
        dest.writeString(this.titleText);
        dest.writeString(this.paragraph);
        dest.writeString(this.mediaUrl);
        dest.writeString(this.mediaThumbUrl);
        dest.writeInt(this.mediaDuration);
        dest.writeFloat(this.duration);
        dest.writeString(this.highResMediaUrl);
        dest.writeInt(this.sequenceNo);
        // writeParcelable records the class name before the object, or a null marker when the
        // field is null, so a missing downloadUrl or file_sizes round-trips as null.
        dest.writeParcelable(this.downloadUrl, flags);
        dest.writeParcelable(this.file_sizes, flags);
    }

    /**
     * Rebuilds an item from a parcel positioned at the start of data written by writeToParcel; it
     * is public, and reading from any other position misaligns every field.
     */
    public NewsArticlesEntity(Parcel in) {
        this.indexId = in.readInt();
        this.itemId = in.readInt();
        this.mediaType = in.readString();
        this.titleText = in.readString();
        this.paragraph = in.readString();
        this.mediaUrl = in.readString();
        this.mediaThumbUrl = in.readString();
        this.mediaDuration = in.readInt();
        this.duration = in.readFloat();
        this.highResMediaUrl = in.readString();
        this.sequenceNo = in.readInt();
        // The nested class's class loader is passed so the Parcel can resolve and instantiate the
        // class name that writeParcelable wrote.
        this.downloadUrl = in.readParcelable(DownloadUrl.class.getClassLoader());
        this.file_sizes = in.readParcelable(File_sizes.class.getClassLoader());
    }

    /**
     * Required by Parcelable: Android looks up this static field to turn a parcel back into an
     * item and to allocate typed arrays when reading a parcelled array.
     */
    public static final Creator<NewsArticlesEntity> CREATOR = new Creator<NewsArticlesEntity>() {
        @Override
        public NewsArticlesEntity createFromParcel(Parcel source) {
            return new NewsArticlesEntity(source);
        }

        @Override
        public NewsArticlesEntity[] newArray(int size) {
            return new NewsArticlesEntity[size];
        }
    };

    public DownloadUrl getDownloadUrl() {
        return downloadUrl;
    }

    public float getDuration() {
        return duration;
    }

    public File_sizes getFile_sizes() {
        return file_sizes;
    }

    public String getHighResMediaUrl() {
        return highResMediaUrl;
    }

    public int getIndexId() {
        return indexId;
    }

    public int getItemId() {
        return itemId;
    }

    public int getMediaDuration() {
        return mediaDuration;
    }

    public String getMediaThumbUrl() {
        return mediaThumbUrl;
    }

    public String getMediaType() {
        return mediaType;
    }

    public String getMediaUrl() {
        return mediaUrl;
    }

    public String getParagraph() {
        return paragraph;
    }

    public int getSequenceNo() {
        return sequenceNo;
    }

    public String getTitleText() {
        return titleText;
    }

    public void setDownloadUrl(DownloadUrl downloadUrl) {
        this.downloadUrl = downloadUrl;
    }

    /**
     * Takes an int although the field is a float, so only whole values can be set here; the int
     * widens to float, so 90 is stored as 90.0f. Gson and the Parcel constructor write the field
     * directly and can hold fractions.
     */
    public void setDuration(int duration) {
        this.duration = duration;
    }

    public void setFile_sizes(File_sizes file_sizes) {
        this.file_sizes = file_sizes;
    }

    public void setHighResMediaUrl(String highResMediaUrl) {
        this.highResMediaUrl = highResMediaUrl;
    }

    public void setIndexId(int indexId) {
        this.indexId = indexId;
    }

    public void setItemId(int itemId) {
        this.itemId = itemId;
    }

    public void setMediaDuration(int mediaDuration) {
        this.mediaDuration = mediaDuration;
    }

    public void setMediaThumbUrl(String mediaThumbUrl) {
        this.mediaThumbUrl = mediaThumbUrl;
    }

    public void setMediaType(String mediaType) {
        this.mediaType = mediaType;
    }

    public void setMediaUrl(String mediaUrl) {
        this.mediaUrl = mediaUrl;
    }

    public void setParagraph(String paragraph) {
        this.paragraph = paragraph;
    }

    public void setSequenceNo(int sequenceNo) {
        this.sequenceNo = sequenceNo;
    }

    public void setTitleText(String titleText) {
        this.titleText = titleText;
    }

    /**
     * Returns 0 because nothing written to the parcel is a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }


    /**
     * Holds one string per resolution key from the JSON download_url object; the class gives the
     * strings no format of its own.
     */
    public static class DownloadUrl implements Parcelable {

        @SerializedName("1080p")
        private String p1080;
        @SerializedName("360p")
        private String p360;
        @SerializedName("480p")
        private String p480;
        @SerializedName("720p")
        private String p720;
        @SerializedName("source")
        private String source;


        public DownloadUrl() {
        }

        /**
         * Writes in the order 360p, 480p, 720p, 1080p, source, which differs from the field
         * declaration order; the Parcel constructor reads in that same write order, and only that
         * match matters.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.p360);
            dest.writeString(this.p480);
            dest.writeString(this.p720);
            dest.writeString(this.p1080);
            dest.writeString(this.source);
        }

        public DownloadUrl(Parcel in) {
            this.p360 = in.readString();
            this.p480 = in.readString();
            this.p720 = in.readString();
            this.p1080 = in.readString();
            this.source = in.readString();
        }

        public static final Creator<DownloadUrl> CREATOR = new Creator<DownloadUrl>() {
            @Override
            public DownloadUrl createFromParcel(Parcel source) {
                return new DownloadUrl(source);
            }

            @Override
            public DownloadUrl[] newArray(int size) {
                return new DownloadUrl[size];
            }
        };

        @Override
        public int describeContents() {
            return 0;
        }

        public String getP1080() {
            return p1080;
        }

        public String getP360() {
            return p360;
        }

        public String getP480() {
            return p480;
        }

        public String getP720() {
            return p720;
        }

        public String getSource() {
            return source;
        }

        public void setP1080(String p1080) {
            this.p1080 = p1080;
        }

        public void setP360(String p360) {
            this.p360 = p360;
        }

        public void setP480(String p480) {
            this.p480 = p480;
        }

        public void setP720(String p720) {
            this.p720 = p720;
        }

        public void setSource(String source) {
            this.source = source;
        }
    }

    /**
     * Same five keys and same parcel layout as DownloadUrl, filled from the file_sizes JSON
     * object; the values are kept as strings, not numbers.
     */
    public static class File_sizes implements Parcelable {

        @SerializedName("1080p")
        private String p1080;
        @SerializedName("360p")
        private String p360;
        @SerializedName("480p")
        private String p480;
        @SerializedName("720p")
        private String p720;
        @SerializedName("source")
        private String source;


        public File_sizes() {
        }

        /**
         * Must mirror the read order in File_sizes(Parcel): 360p, 480p, 720p, 1080p, then source.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.p360);
            dest.writeString(this.p480);
            dest.writeString(this.p720);
            dest.writeString(this.p1080);
            dest.writeString(this.source);
        }

        public File_sizes(Parcel in) {
            this.p360 = in.readString();
            this.p480 = in.readString();
            this.p720 = in.readString();
            this.p1080 = in.readString();
            this.source = in.readString();
        }

        public static final Creator<File_sizes> CREATOR = new Creator<File_sizes>() {
            @Override
            public File_sizes createFromParcel(Parcel source) {
                return new File_sizes(source);
            }

            @Override
            public File_sizes[] newArray(int size) {
                return new File_sizes[size];
            }
        };

        @Override
        public int describeContents() {
            return 0;
        }

        public String getP1080() {
            return p1080;
        }

        public String getP360() {
            return p360;
        }

        public String getP480() {
            return p480;
        }

        public String getP720() {
            return p720;
        }

        public String getSource() {
            return source;
        }

        public void setP1080(String p1080) {
            this.p1080 = p1080;
        }

        public void setP360(String p360) {
            this.p360 = p360;
        }

        public void setP480(String p480) {
            this.p480 = p480;
        }

        public void setP720(String p720) {
            this.p720 = p720;
        }

        public void setSource(String source) {
            this.source = source;
        }
    }
}
