/*
 * Immutable response model for a reflection list with three levels of nesting: the envelope holds
 * code, status, message and a list of Data, each Data holds a list of Childreflections, and each
 * of those holds a list of ReflectionQuestions. Gson fills the fields from JSON through the
 * @SerializedName keys, and every level also implements Parcelable so the whole tree can be passed
 * inside a Bundle or Intent. At each level the Parcel constructor reads fields in exactly the
 * order writeToParcel writes them, and nested lists go through writeList and readList with the
 * element class's loader.
 */
package in.weldalix.thinkrightme.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class ReflectionListModel implements Parcelable {

    /**
     * The Android framework calls this to rebuild instances; it delegates to the private Parcel
     * constructor.
     */
    public static final Creator<ReflectionListModel> CREATOR = new Creator<ReflectionListModel>() {
        @Override
        public ReflectionListModel createFromParcel(Parcel source) {
            return new ReflectionListModel(source);
        }

        @Override
        public ReflectionListModel[] newArray(int size) {
            return new ReflectionListModel[size];
        }
    };
    @SerializedName("code")
    private final int code;
    @SerializedName("status")
    private final String status;
    @SerializedName("message")
    private final String message;
    @SerializedName("data")
    private final List<Data> data;

    /**
     * Keeps the given list reference with no copy or null check, so a caller still holding that
     * list sees any later changes to it.
     */
    public ReflectionListModel(int code, String status, String message, List<Data> data) {
        this.code = code;
        this.status = status;
        this.message = message;
        this.data = data;
    }

    /**
     * The order must match writeToParcel: int code, status, message, then the list. Changing one
     * side without the other shifts every later read.
     */
    private ReflectionListModel(Parcel in) {
        this.code = in.readInt();
        this.status = in.readString();
        this.message = in.readString();
        // readList appends into an existing list, so a fresh one is created first; a list written
        // as null comes back as an empty list, not null.
        this.data = new ArrayList<>();
        in.readList(this.data, Data.class.getClassLoader());
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.code);
        dest.writeString(this.status);
        dest.writeString(this.message);
        // writeList stores each element with writeValue, which for a Parcelable records its class
        // name so readList can recreate each Data through its CREATOR.
        dest.writeList(this.data);
    }

    public int getCode() {
        return code;
    }

    public String getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    /**
     * Returns the internal list itself, so a caller's changes alter this model.
     */
    public List<Data> getData() {
        return data;
    }

    /**
     * One top-level reflection group. Its only constructor takes a Parcel, so instances come
     * either from Gson or from unparceling.
     */
    public static class Data implements Parcelable {

        public static final Creator<Data> CREATOR = new Creator<Data>() {
            @Override
            public Data createFromParcel(Parcel source) {
                return new Data(source);
            }

            @Override
            public Data[] newArray(int i) {
                return new Data[i];
            }
        };
        @SerializedName("id")
        private final int id;
        @SerializedName("name")
        private final String name;
        @SerializedName("card_title")
        private final String cardTitle;
        @SerializedName("parent_id")
        private final int parentId;
        /**
         * reflectionScore is a String while the ids and status are ints, so callers must parse it
         * if they need a number.
         */
        @SerializedName("reflection_score")
        private final String reflectionScore;
        @SerializedName("status")
        private final int status;
        @SerializedName("created_at")
        private final String createdAt;
        @SerializedName("childreflections")
        private final List<Childreflections> childreflections;

        /**
         * Public so CREATOR can call it. The read order must stay identical to writeToParcel
         * below, and a child list written as null comes back empty.
         */
        public Data(Parcel source) {
            this.id = source.readInt();
            this.name = source.readString();
            this.cardTitle = source.readString();
            this.parentId = source.readInt();
            this.reflectionScore = source.readString();
            this.status = source.readInt();
            this.createdAt = source.readString();
            this.childreflections = new ArrayList<>();
            source.readList(this.childreflections, Childreflections.class.getClassLoader());
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeInt(this.id);
            dest.writeString(this.name);
            dest.writeString(this.cardTitle);
            dest.writeInt(this.parentId);
            dest.writeString(this.reflectionScore);
            dest.writeInt(this.status);
            dest.writeString(this.createdAt);
            dest.writeList(this.childreflections);
        }

        public String getCardTitle() {
            return cardTitle;
        }

        public List<Childreflections> getChildreflections() {
            return childreflections;
        }

        public String getCreatedAt() {
            return createdAt;
        }

        public int getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public int getParentId() {
            return parentId;
        }

        public String getReflectionScore() {
            return reflectionScore;
        }

        public int getStatus() {
            return status;
        }

        /**
         * A child reflection under a Data entry, carrying its question mappings and a selection
         * flag.
         */
        public static class Childreflections implements Parcelable {

            public static final Creator<Childreflections> CREATOR = new Creator<Childreflections>() {
                @Override
                public Childreflections createFromParcel(Parcel source) {
                    return new Childreflections(source);
                }

                @Override
                public Childreflections[] newArray(int i) {
                    return new Childreflections[i];
                }
            };
            @SerializedName("id")
            private final int id;
            @SerializedName("name")
            private final String name;
            @SerializedName("parent_id")
            private final int parentId;
            @SerializedName("reflection_score")
            private final String reflectionScore;
            @SerializedName("status")
            private final int status;
            @SerializedName("created_at")
            private final String createdAt;
            @SerializedName("reflection_questions_mapping")
            private final List<ReflectionQuestions> reflectionQuestions;
            /**
             * The only mutable state in the tree, and it is not parceled: writeToParcel skips it,
             * so an instance rebuilt from a Parcel starts at false whatever it held before.
             */
            public Boolean isChecked = false;

            /**
             * Read order is id, name, parentId, score, status, createdAt, then questions; any
             * change here must be mirrored in writeToParcel.
             */
            public Childreflections(Parcel source) {
                this.id = source.readInt();
                this.name = source.readString();
                this.parentId = source.readInt();
                this.reflectionScore = source.readString();
                this.status = source.readInt();
                this.createdAt = source.readString();
                this.reflectionQuestions = new ArrayList<>();
                source.readList(this.reflectionQuestions, ReflectionQuestions.class.getClassLoader());
            }

            @Override
            public int describeContents() {
                return 0;
            }

            @Override
            public void writeToParcel(Parcel dest, int flags) {
                dest.writeInt(this.id);
                dest.writeString(this.name);
                dest.writeInt(this.parentId);
                dest.writeString(this.reflectionScore);
                dest.writeInt(this.status);
                dest.writeString(this.createdAt);
                dest.writeList(this.reflectionQuestions);
            }

            /**
             * Returns the Boolean object, which setChecked can set to null; unboxing a null result
             * throws.
             */
            public Boolean getChecked() {
                return isChecked;
            }

            public void setChecked(Boolean checked) {
                isChecked = checked;
            }

            public String getCreatedAt() {
                return createdAt;
            }

            public int getId() {
                return id;
            }

            public String getName() {
                return name;
            }

            public int getParentId() {
                return parentId;
            }

            public List<ReflectionQuestions> getReflectionQuestions() {
                return reflectionQuestions;
            }

            public String getReflectionScore() {
                return reflectionScore;
            }

            public int getStatus() {
                return status;
            }

            /**
             * Leaf of the tree: one question text tied to a reflection id and a language id, with
             * no nested list.
             */
            public static class ReflectionQuestions implements Parcelable {

                public static final Creator<ReflectionQuestions> CREATOR = new Creator<ReflectionQuestions>() {
                    @Override
                    public ReflectionQuestions createFromParcel(Parcel source) {
                        return new ReflectionQuestions(source);
                    }

                    @Override
                    public ReflectionQuestions[] newArray(int i) {
                        return new ReflectionQuestions[i];
                    }
                };
                @SerializedName("id")
                private final int id;
                @SerializedName("description_text")
                private final String descriptionText;
                @SerializedName("language_id")
                private final int languageID;
                @SerializedName("reflection_id")
                private final int reflectionID;
                @SerializedName("created_at")
                private final String createdAt;

                /**
                 * Mirrors writeToParcel below. languageID and reflectionID are both ints read one
                 * after the other, so swapping them on either side would silently exchange the
                 * values with no error.
                 */
                public ReflectionQuestions(Parcel source) {
                    this.id = source.readInt();
                    this.descriptionText = source.readString();
                    this.languageID = source.readInt();
                    this.reflectionID = source.readInt();
                    this.createdAt = source.readString();
                }

                @Override
                public int describeContents() {
                    return 0;
                }

                @Override
                public void writeToParcel(Parcel dest, int flags) {
                    dest.writeInt(this.id);
                    dest.writeString(this.descriptionText);
                    dest.writeInt(this.languageID);
                    dest.writeInt(this.reflectionID);
                    dest.writeString(this.createdAt);
                }

                public String getCreatedAt() {
                    return createdAt;
                }

                public String getDescriptionText() {
                    return descriptionText;
                }

                public int getId() {
                    return id;
                }

                public int getLanguageID() {
                    return languageID;
                }

                public int getReflectionID() {
                    return reflectionID;
                }
            }
        }
    }
}
