/*
 * Carries a greeting card list response that Gson fills from JSON and that can also pass between
 * Android components as a Parcelable. The top level holds code, status, message and helper text
 * plus a list of Data cards, and each Data may hold a Metadata object with text styling values.
 * Each class writes its fields to a Parcel in a fixed order, and its Parcel constructor reads them
 * back in that same order, so a field added on one side must go in at the same position on the
 * other. The nested Creator objects are what the platform uses to rebuild instances from a Parcel.
 */
package in.weldalix.thinkrightme.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class GreetingCardListModel implements Parcelable {

    /**
     * The top-level fields are final: either constructor sets them once and there are no setters,
     * unlike the fields of Data and Metadata.
     */
    @SerializedName("code")
    private final int code;

    @SerializedName("status")
    private final String status;

    @SerializedName("message")
    private final String message;


    @SerializedName("greetingHelperText")
    private final String greetingHelperText;

    @SerializedName("data")
    private final List<Data> data;

    public GreetingCardListModel(int code, String status, String message, String greetingHelperText, List<Data> data) {
        this.code = code;
        this.status = status;
        this.message = message;
        this.greetingHelperText = greetingHelperText;
        this.data = data;
    }


    @Override
    public int describeContents() {
        // Returning 0 tells the platform the object holds no file descriptors; all three classes
        // return the same.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order is code, status, message, greetingHelperText, data, matching the reads
        // in GreetingCardListModel(Parcel).
        dest.writeInt(code);
        dest.writeString(status);
        dest.writeString(message);
        dest.writeString(greetingHelperText);
        // writeList records each Data with its class name, which is why the reading side passes
        // Data's class loader. A null list is written as a negative length and is read back as an
        // empty list, not null.
        dest.writeList(data);
    }

    public GreetingCardListModel(Parcel in) {
        this.code = in.readInt();
        this.status = in.readString();
        this.message = in.readString();
        this.greetingHelperText = in.readString();
        // readList appends into an existing list, so a fresh ArrayList is created first; after a
        // round trip, data is never null even if it was null when written.
        this.data = new ArrayList<>();
        in.readList(this.data, Data.class.getClassLoader());


    }


    /**
     * The platform and Parcel.readParcelable use this to rebuild an instance; newArray only
     * allocates an array of nulls.
     */
    public static final Creator<GreetingCardListModel> CREATOR = new Creator<GreetingCardListModel>() {
        @Override
        public GreetingCardListModel createFromParcel(Parcel source) {
            return new GreetingCardListModel(source);
        }

        @Override
        public GreetingCardListModel[] newArray(int size) {
            return new GreetingCardListModel[size];
        }
    };

    public int getCode() {
        return code;
    }


    public List<Data> getData() {
        return data;
    }

    public String getGreetingHelperText() {
        return greetingHelperText;
    }

    public String getMessage() {
        return message;
    }

    public String getStatus() {
        return status;
    }

    /**
     * One greeting card. Unlike the top level, its fields can be changed through setters, so a
     * card inside the list can be edited in place.
     */
    public static class Data implements Parcelable {

        @SerializedName("id")
        private int id;

        @SerializedName("media_url")
        private String mediaUrl;

        @SerializedName("title")
        private String title;

        @SerializedName("metadata")
        private Metadata metadata;

        @SerializedName("thumbnail_media_url")
        private String thumbnail_media_url;

        /**
         * thumbnail_media_url is not a constructor parameter. It gets a value only from Gson,
         * from Data(Parcel) or from setThumbnail_media_url.
         */
        public Data(int id, String mediaUrl, String title, Metadata metadata) {
            this.id = id;
            this.mediaUrl = mediaUrl;
            this.title = title;
            this.metadata = metadata;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // The order is id, mediaUrl, title, metadata, thumbnail_media_url, and Data(Parcel)
            // reads in the same order. writeParcelable writes a class name before the contents,
            // and a null metadata is read back as null.
            dest.writeInt(id);
            dest.writeString(mediaUrl);
            dest.writeString(title);
            dest.writeParcelable(metadata, flags);
            dest.writeString(thumbnail_media_url);

        }


        public Data(Parcel in) {
            this.id = in.readInt();
            this.mediaUrl = in.readString();
            this.title = in.readString();
            // Metadata's class loader resolves the class name that writeParcelable recorded, and
            // Metadata.CREATOR then rebuilds the object.
            this.metadata = in.readParcelable(Metadata.class.getClassLoader());
            this.thumbnail_media_url = in.readString();


        }


        /**
         * Data objects in the top-level list are written through writeValue, which records the
         * class name; when the list is read back, this CREATOR is found by that name.
         */
        public static final Creator<Data> CREATOR = new Creator<Data>() {
            @Override
            public Data createFromParcel(Parcel source) {
                return new Data(source);
            }

            @Override
            public Data[] newArray(int size) {
                return new Data[size];
            }
        };

        public int getId() {
            return id;
        }

        public String getMediaUrl() {
            return mediaUrl;
        }


        public Metadata getMetadata() {
            return metadata;
        }

        public String getThumbnail_media_url() {
            return thumbnail_media_url;
        }


        public String getTitle() {
            return title;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setMediaUrl(String mediaUrl) {
            this.mediaUrl = mediaUrl;
        }

        public void setMetadata(Metadata metadata) {
            this.metadata = metadata;
        }

        public void setThumbnail_media_url(String thumbnail_media_url) {
            this.thumbnail_media_url = thumbnail_media_url;
        }


        public void setTitle(String title) {
            this.title = title;
        }

        /**
         * Text styling for a card; both int fields read 0 when their JSON keys are absent.
         */
        public static class Metadata implements Parcelable {

            @SerializedName("default_message")
            private String defaultMessage;

            @SerializedName("text_size")
            private int textSize;

            @SerializedName("textcolor_hex")
            private String textcolorHex;

            @SerializedName("textcolor_rgb")
            private String textcolorRgb;

            @SerializedName("max_size")
            private int maxsize;

            /**
             * The constructor parameter order (textSize, maxsize, textcolorHex, textcolorRgb)
             * differs from the parcel order, which puts maxsize last, so changes to either must
             * not assume the two line up.
             */
            public Metadata(String defaultMessage, int textSize, int maxsize, String textcolorHex, String textcolorRgb) {
                this.defaultMessage = defaultMessage;
                this.textSize = textSize;
                this.maxsize = maxsize;
                this.textcolorHex = textcolorHex;
                this.textcolorRgb = textcolorRgb;
            }

            @Override
            public int describeContents() {
                return 0;
            }

            @Override
            public void writeToParcel(Parcel dest, int flags) {
                // The order is defaultMessage, textSize, textcolorHex, textcolorRgb, maxsize, and
                // Metadata(Parcel) reads the same sequence; swapping the two ints here would
                // silently exchange textSize and maxsize on the reading side.
                dest.writeString(defaultMessage);
                dest.writeInt(textSize);
                dest.writeString(textcolorHex);
                dest.writeString(textcolorRgb);
                dest.writeInt(maxsize);

            }


            public Metadata(Parcel in) {
                this.defaultMessage = in.readString();
                this.textSize = in.readInt();
                this.textcolorHex = in.readString();
                this.textcolorRgb = in.readString();
                this.maxsize = in.readInt();

            }


            public static final Creator<Metadata> CREATOR = new Creator<Metadata>() {
                @Override
                public Metadata createFromParcel(Parcel source) {
                    return new Metadata(source);
                }

                @Override
                public Metadata[] newArray(int size) {
                    return new Metadata[size];
                }
            };

            public String getDefaultMessage() {
                return defaultMessage;
            }

            public int getMaxsize() {
                return maxsize;
            }

            public int getTextSize() {
                return textSize;
            }

            public String getTextcolorHex() {
                return textcolorHex;
            }

            public String getTextcolorRgb() {
                return textcolorRgb;
            }

            public void setDefaultMessage(String defaultMessage) {
                this.defaultMessage = defaultMessage;
            }

            public void setMaxsize(int maxsize) {
                this.maxsize = maxsize;
            }

            public void setTextSize(int textSize) {
                this.textSize = textSize;
            }

            public void setTextcolorHex(String textcolorHex) {
                this.textcolorHex = textcolorHex;
            }

            public void setTextcolorRgb(String textcolorRgb) {
                this.textcolorRgb = textcolorRgb;
            }
        }
    }

}
