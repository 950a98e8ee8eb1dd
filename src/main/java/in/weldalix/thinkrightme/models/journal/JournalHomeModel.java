/*
 * Holds the parsed journal home reply: a list of yearly cover pages and the current week's
 * entries. The week is nested as CurrentWeekJournal, then Datum, then a MonthDatum per date, then
 * Entry. Only JournalCoverpage is Parcelable, so the covers can be put into an Intent or Bundle
 * while the week data stays in memory. The emotion and tag classes are local to this model and are
 * distinct from those of the other journal models.
 */
package in.weldalix.thinkrightme.models.journal;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Journal home: the yearly covers and the entries of the current week.
 */
public class JournalHomeModel {
    @SerializedName("code")
    private int code;
    @SerializedName("data")
    private Data data;

    public int getCode() {
        return code;
    }

    public Data getData() {
        return data;
    }

    /**
     * isJournalAccessed is a boxed Integer, so a missing key gives null rather than 0. Compare it
     * with equals, or unbox it only after a null check.
     */
    public static class Data {
        /**
         * 1 once the user has opened the journal.
         */
        @SerializedName("is_journal_accessed")
        private Integer isJournalAccessed;
        @SerializedName("journal_coverpage")
        private List<JournalCoverpage> journalCoverpage;
        @SerializedName("current_week_journal")
        private CurrentWeekJournal currentWeekJournal;

        public Integer getIsJournalAccessed() {
            return isJournalAccessed;
        }

        public List<JournalCoverpage> getJournalCoverpage() {
            return journalCoverpage;
        }

        public CurrentWeekJournal getCurrentWeekJournal() {
            return currentWeekJournal;
        }
    }

    /**
     * The cover of one year's journal; passed as a Parcelable list to the cover editor.
     */
    public static class JournalCoverpage implements Parcelable {
        @SerializedName("year")
        private int year;
        @SerializedName("name")
        private String name;
        @SerializedName("image_url")
        private String imageUrl;
        @SerializedName("tag_line")
        private String tagLine;

        /**
         * A no-arg constructor for building a cover in code; Gson also uses a no-arg constructor
         * when one is present.
         */
        public JournalCoverpage() {
        }

        /**
         * Reads the fields in exactly the order writeToParcel writes them: year, name, imageUrl,
         * tagLine. Changing one order without the other shifts every later value.
         */
        public JournalCoverpage(Parcel in) {
            year = in.readInt();
            name = in.readString();
            imageUrl = in.readString();
            tagLine = in.readString();
        }

        /**
         * Android looks up this static field, named CREATOR, to rebuild covers from a Parcel and
         * to size the arrays for a parcelled list.
         */
        public static final Creator<JournalCoverpage> CREATOR = new Creator<JournalCoverpage>() {
            @Override
            public JournalCoverpage createFromParcel(Parcel in) {
                return new JournalCoverpage(in);
            }

            @Override
            public JournalCoverpage[] newArray(int size) {
                return new JournalCoverpage[size];
            }
        };

        public int getYear() {
            return year;
        }

        public String getName() {
            return name;
        }

        public String getImageUrl() {
            return imageUrl;
        }

        public String getTagLine() {
            return tagLine;
        }

        @Override
        public int describeContents() {
            // Returning 0 means the parcel holds no file descriptors.
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // The write order must match the Parcel constructor. readString returns null for a
            // string written as null, so null names survive the round trip.
            dest.writeInt(year);
            dest.writeString(name);
            dest.writeString(imageUrl);
            dest.writeString(tagLine);
        }
    }

    public static class CurrentWeekJournal {
        /**
         * A second data key inside the outer data. It is a list of Datum, each holding month_data.
         */
        @SerializedName("data")
        private List<Datum> data;

        public List<Datum> getData() {
            return data;
        }
    }

    public static class Datum {
        @SerializedName("month_data")
        private List<MonthDatum> monthData;

        public List<MonthDatum> getMonthData() {
            return monthData;
        }
    }

    public static class MonthDatum {
        /**
         * yyyy-MM-dd
         */
        @SerializedName("date")
        private String date;
        /**
         * The entries of one day; null when the key is absent.
         */
        @SerializedName("entries")
        private List<Entry> entries;

        public String getDate() {
            return date;
        }

        public List<Entry> getEntries() {
            return entries;
        }

        public static class Entry {
            @SerializedName("is_diary")
            private int isDiary;
            @SerializedName("emotion_details")
            private EmotionDetails emotionDetails;
            @SerializedName("tag_details")
            private TagDetails tagDetails;

            public int getIsDiary() {
                return isDiary;
            }

            public EmotionDetails getEmotionDetails() {
                return emotionDetails;
            }

            public TagDetails getTagDetails() {
                return tagDetails;
            }
        }
    }

    public static class EmotionDetails {
        @SerializedName("icon_url")
        private String iconUrl;

        public String getIconUrl() {
            return iconUrl;
        }
    }

    public static class TagDetails {
        /**
         * Parsed by Gson but not exposed by any getter.
         */
        @SerializedName("id")
        private int id;
        @SerializedName("name")
        private String name;
    }
}
