/*
 * Carries one content item through the app: Gson maps the JSON keys onto its fields, and the
 * Parcel methods copy it between Android components. A few setters update the title, type,
 * favourite flag, engagement and stats objects, and the four local values in memory. The nested
 * classes mirror the nested JSON objects and are all Parcelable, so writeToParcel walks the whole
 * tree and each Parcel constructor rebuilds its part in the same order. The four local fields
 * carry no @SerializedName. The Parcel keeps them, and Gson, which by default includes any
 * non-transient field, writes and reads them under their Java names when the item is stored as
 * JSON.
 */
package in.weldalix.thinkrightme.models.portlets;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import in.weldalix.thinkrightme.models.EmotionStats;
import in.weldalix.thinkrightme.models.NewsArticlesEntity;
import in.weldalix.thinkrightme.models.StreamingStats;

import java.util.List;

/**
 * One content item (audio, video, news/article, affirmation ...) as listed under content_data by
 * the portlet and content APIs. Gson fills it from snake_case keys; it travels between screens as a
 * Parcelable and is stored as JSON for downloads.
 */
public class ContentDataPortletDetails implements Parcelable {
    /**
     * The item id is a String, while the store, page, portlet and package ids below are primitive
     * ints that Gson leaves at 0 when their keys are missing.
     */
    @SerializedName("id")
    private String id;
    @SerializedName("super_store_id")
    private int superStoreId;
    @SerializedName("store_id")
    private int storeId;
    @SerializedName("page_id")
    private int pageId;
    @SerializedName("portlet_id")
    private int portletId;
    /**
     * Keeps the JSON key's snake_case spelling as its Java name, so its accessor is
     * getPackage_id().
     */
    @SerializedName("package_id")
    private int package_id;
    @SerializedName("portlet_title")
    private String portletTitle;
    @SerializedName("content_title")
    private String contentTitle;
    @SerializedName("content_description")
    private String contentDescription;
    /**
     * Kept as the raw content_type string; nothing in this class checks it against a fixed set of
     * values.
     */
    @SerializedName("content_type")
    private String contentType;
    /**
     * Seconds since the epoch; callers multiply by 1000. Null when not sent.
     */
    @SerializedName("publish_time")
    private Long publishTime;
    /**
     * Held as the string the server sends. Nothing here parses it, and it is separate from the
     * numeric liveTime below.
     */
    @SerializedName("schedule_date")
    private String scheduleDate;
    /**
     * When a scheduled item opens, in seconds since the epoch.
     */
    @SerializedName("live_time")
    private long liveTime;
    /**
     * Main image link as a string; more artwork can also arrive under content_supporting_media.
     */
    @SerializedName("image_url")
    private String imageUrl;
    @SerializedName("news_source_title")
    private String newsSourceTitle;
    /**
     * Topic id string carried as is; null when absent.
     */
    @SerializedName("mqtt_topic_id")
    private String mqttTopicId;
    /**
     * Favourite flag as an int. setIs_favourite changes it in memory, and the new value goes into
     * later Parcel writes and Gson output.
     */
    @SerializedName("is_favourite")
    private int is_favourite;
    @SerializedName("metadata")
    private Metadata metadata;
    @SerializedName("entities")
    private Entities entities;
    /**
     * Engagement, streaming_stats and emotion_stats have setters, so these three nested objects
     * can be replaced after parsing; the other nested objects keep what Gson or the Parcel set.
     */
    @SerializedName("engagement")
    private Engagement engagement;
    @SerializedName("streaming_stats")
    private StreamingStats streamingStats;
    @SerializedName("emotion_stats")
    private EmotionStats emotionStats;
    @SerializedName("package_information")
    private PackageInformationBean packageInformation;
    /**
     * Reuses the nested MapPortletData type of ContentPortletData instead of declaring its own, as
     * portlet_supporting_media reuses its PortletSupportingMedia.
     */
    @SerializedName("map_portlet_data")
    private ContentPortletData.MapPortletData map_portlet_data;
    @SerializedName("portlet_supporting_media")
    private ContentPortletData.PortletSupportingMedia portlet_supporting_media;
    @SerializedName("content_supporting_media")
    private ContentSupportingMedia contentSupportingMedia;
    /**
     * Keyed by the all-lower-case achievementstats, which the class name copies.
     */
    @SerializedName("achievementstats")
    private Achievementstats achievementstats;
    /**
     * Local list state, not sent by the server: 1 while this item is the one playing.
     */
    private int isPlaying;
    /**
     * Local playback progress shown in track lists.
     */
    private int songProgress;
    /**
     * Local flag: 1 once the item has been saved for offline use.
     */
    private int downloaded;
    /**
     * Local: where playback of this item stopped, in milliseconds.
     */
    private int musicSeekDuration;

    /**
     * No-argument constructor for Gson, which creates the object and then sets fields by
     * reflection. Every int starts at 0 and every reference at null.
     */
    public ContentDataPortletDetails() {
    }

    /**
     * Rebuilds an item by reading 31 values in exactly the order writeToParcel writes them: 17
     * scalar fields, 10 nested objects, then the four local ints. A read added, dropped or moved
     * out of step shifts every later value; for example, reading songProgress before isPlaying
     * would give each the other's value.
     */
    public ContentDataPortletDetails(Parcel in) {
        id = in.readString();
        superStoreId = in.readInt();
        storeId = in.readInt();
        pageId = in.readInt();
        portletId = in.readInt();
        package_id = in.readInt();
        portletTitle = in.readString();
        contentTitle = in.readString();
        contentDescription = in.readString();
        contentType = in.readString();
        // readValue returns the boxed Long or the null that writeValue stored, which readLong
        // could not express. A publish_time the server left out comes back as null, not 0.
        publishTime = (Long) in.readValue(Long.class.getClassLoader());
        scheduleDate = in.readString();
        // liveTime is a primitive long, so a missing live_time becomes 0 and travels through the
        // Parcel as 0.
        liveTime = in.readLong();
        imageUrl = in.readString();
        newsSourceTitle = in.readString();
        mqttTopicId = in.readString();
        is_favourite = in.readInt();
        // Each nested type must be Parcelable and is located through its own class loader. A null
        // written by writeParcelable reads back as null without calling that type's CREATOR.
        metadata = in.readParcelable(Metadata.class.getClassLoader());
        entities = in.readParcelable(Entities.class.getClassLoader());
        engagement = in.readParcelable(Engagement.class.getClassLoader());
        streamingStats = in.readParcelable(StreamingStats.class.getClassLoader());
        emotionStats = in.readParcelable(EmotionStats.class.getClassLoader());
        packageInformation = in.readParcelable(PackageInformationBean.class.getClassLoader());
        map_portlet_data = in.readParcelable(ContentPortletData.MapPortletData.class.getClassLoader());
        portlet_supporting_media = in.readParcelable(ContentPortletData.PortletSupportingMedia.class.getClassLoader());
        contentSupportingMedia = in.readParcelable(ContentSupportingMedia.class.getClassLoader());
        achievementstats = in.readParcelable(Achievementstats.class.getClassLoader());
        // The local fields are carried too, so a copy handed to another screen keeps its playing,
        // progress, download and seek values.
        isPlaying = in.readInt();
        songProgress = in.readInt();
        downloaded = in.readInt();
        musicSeekDuration = in.readInt();
    }

    /**
     * Android reads an item through this field, found by the exact name CREATOR, including when
     * items come from a typed list or array.
     */
    public static final Creator<ContentDataPortletDetails> CREATOR = new Creator<ContentDataPortletDetails>() {
        @Override
        public ContentDataPortletDetails createFromParcel(Parcel in) {
            return new ContentDataPortletDetails(in);
        }

        @Override
        public ContentDataPortletDetails[] newArray(int size) {
            return new ContentDataPortletDetails[size];
        }
    };

    public String getId() {
        return id;
    }

    public int getSuperStoreId() {
        return superStoreId;
    }

    public int getStoreId() {
        return storeId;
    }

    public int getPageId() {
        return pageId;
    }

    public int getPortletId() {
        return portletId;
    }

    public int getPackage_id() {
        return package_id;
    }

    public String getPortletTitle() {
        return portletTitle;
    }

    public String getContentTitle() {
        return contentTitle;
    }

    public String getContentDescription() {
        return contentDescription;
    }

    public String getContentType() {
        return contentType;
    }

    /**
     * Boxed and possibly null, and unboxing null into a long throws NullPointerException. Check
     * for null before the times-1000 step; for example, 1700 seconds gives 1,700,000 milliseconds.
     */
    public Long getPublishTime() {
        return publishTime;
    }

    public String getScheduleDate() {
        return scheduleDate;
    }

    /**
     * Returns 0 when live_time was missing, which cannot be told apart from a live_time sent as 0.
     */
    public long getLiveTime() {
        return liveTime;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public String getNewsSourceTitle() {
        return newsSourceTitle;
    }

    public String getMqttTopicId() {
        return mqttTopicId;
    }

    public int getIs_favourite() {
        return is_favourite;
    }

    public Metadata getMetadata() {
        return metadata;
    }

    public Entities getEntities() {
        return entities;
    }

    public Engagement getEngagement() {
        return engagement;
    }

    /**
     * May be null when streaming_stats was absent or was set to null through setStreamingStats.
     */
    public StreamingStats getStreamingStats() {
        return streamingStats;
    }

    public EmotionStats getEmotionStats() {
        return emotionStats;
    }

    public PackageInformationBean getPackageInformation() {
        return packageInformation;
    }

    public ContentPortletData.MapPortletData getMap_portlet_data() {
        return map_portlet_data;
    }

    public ContentPortletData.PortletSupportingMedia getPortlet_supporting_media() {
        return portlet_supporting_media;
    }

    public ContentSupportingMedia getContentSupportingMedia() {
        return contentSupportingMedia;
    }

    public Achievementstats getAchievementstats() {
        return achievementstats;
    }

    public int getIsPlaying() {
        return isPlaying;
    }

    public int getSongProgress() {
        return songProgress;
    }

    /**
     * Returns the local download flag, 1 once saved per the field note. Both the Parcel and Gson
     * keep it across copies.
     */
    public int getDownloaded() {
        return downloaded;
    }

    /**
     * This and the setters below change only this object in memory. A change appears in later
     * writeToParcel calls and in any JSON that Gson builds from the object.
     */
    public void setContentTitle(String contentTitle) {
        this.contentTitle = contentTitle;
    }

    public void setContentType(String contentType) {
        this.contentType = contentType;
    }

    public void setIs_favourite(int is_favourite) {
        this.is_favourite = is_favourite;
    }

    /**
     * Stores the given object by reference, not a copy, so later changes to it show through this
     * item.
     */
    public void setEngagement(Engagement engagement) {
        this.engagement = engagement;
    }

    public void setStreamingStats(StreamingStats streamingStats) {
        this.streamingStats = streamingStats;
    }

    public void setEmotionStats(EmotionStats emotionStats) {
        this.emotionStats = emotionStats;
    }

    public void setIsPlaying(int isPlaying) {
        this.isPlaying = isPlaying;
    }

    /**
     * The value is kept as given, with no range applied here, and is carried through the Parcel.
     */
    public void setSongProgress(int songProgress) {
        this.songProgress = songProgress;
    }

    public void setDownloaded(int downloaded) {
        this.downloaded = downloaded;
    }

    /**
     * Expects milliseconds, per the field note; the value is written as the last of the 31 Parcel
     * values.
     */
    public void setMusicSeekDuration(int musicSeekDuration) {
        this.musicSeekDuration = musicSeekDuration;
    }

    /**
     * Returns 0 because this class writes no file descriptor of its own.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The order here is the contract with the Parcel constructor. flags goes to every nested
     * writeParcelable so nested objects see the same options.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeInt(superStoreId);
        dest.writeInt(storeId);
        dest.writeInt(pageId);
        dest.writeInt(portletId);
        dest.writeInt(package_id);
        dest.writeString(portletTitle);
        dest.writeString(contentTitle);
        dest.writeString(contentDescription);
        dest.writeString(contentType);
        // writeValue stores a type tag with the value, so a null publishTime is written as null,
        // whereas writeLong(publishTime) would throw while unboxing.
        dest.writeValue(publishTime);
        dest.writeString(scheduleDate);
        dest.writeLong(liveTime);
        dest.writeString(imageUrl);
        dest.writeString(newsSourceTitle);
        dest.writeString(mqttTopicId);
        dest.writeInt(is_favourite);
        dest.writeParcelable(metadata, flags);
        dest.writeParcelable(entities, flags);
        dest.writeParcelable(engagement, flags);
        dest.writeParcelable(streamingStats, flags);
        dest.writeParcelable(emotionStats, flags);
        dest.writeParcelable(packageInformation, flags);
        dest.writeParcelable(map_portlet_data, flags);
        dest.writeParcelable(portlet_supporting_media, flags);
        dest.writeParcelable(contentSupportingMedia, flags);
        dest.writeParcelable(achievementstats, flags);
        // The four local ints go last and are read in the same order at the end of the
        // constructor.
        dest.writeInt(isPlaying);
        dest.writeInt(songProgress);
        dest.writeInt(downloaded);
        dest.writeInt(musicSeekDuration);
    }

    /**
     * The media of an item. Which part is filled depends on content_type: audio and video carry url
     * lists and thumbnails, news items carry their articles.
     */
    public static class Entities implements Parcelable {
        @SerializedName("audio")
        private Audio audio;
        @SerializedName("video")
        private Video video;
        @SerializedName("image")
        private Image image;
        /**
         * Articles for news items, filled from news_articles with NewsArticlesEntity elements;
         * null when the key is absent.
         */
        @SerializedName("news_articles")
        private List<NewsArticlesEntity> newsArticles;

        public Entities() {
        }

        /**
         * Reads audio, video, image, then the article list, as writeToParcel writes them. The list
         * needs NewsArticlesEntity.CREATOR, so that type must stay Parcelable.
         */
        public Entities(Parcel in) {
            audio = in.readParcelable(Audio.class.getClassLoader());
            video = in.readParcelable(Video.class.getClassLoader());
            image = in.readParcelable(Image.class.getClassLoader());
            newsArticles = in.createTypedArrayList(NewsArticlesEntity.CREATOR);
        }

        public static final Creator<Entities> CREATOR = new Creator<Entities>() {
            @Override
            public Entities createFromParcel(Parcel in) {
                return new Entities(in);
            }

            @Override
            public Entities[] newArray(int size) {
                return new Entities[size];
            }
        };

        public Audio getAudio() {
            return audio;
        }

        public Video getVideo() {
            return video;
        }

        public Image getImage() {
            return image;
        }

        public List<NewsArticlesEntity> getNewsArticles() {
            return newsArticles;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeParcelable(audio, flags);
            dest.writeParcelable(video, flags);
            dest.writeParcelable(image, flags);
            // writeTypedList writes -1 for a null list, and createTypedArrayList turns that back
            // into null, so a missing article list stays missing.
            dest.writeTypedList(newsArticles);
        }

        /**
         * Audio media. Inside this class, MediaUrl means Audio.MediaUrl, which holds just a url;
         * thumbnails are plain string links.
         */
        public static class Audio implements Parcelable {
            @SerializedName("media_url")
            private List<MediaUrl> mediaUrl;
            @SerializedName("thumb_image")
            private List<String> thumbImage;

            public Audio() {
            }

            public Audio(Parcel in) {
                // createStringArrayList is the reader for writeStringList, and the two lists are
                // read in the order they are written.
                mediaUrl = in.createTypedArrayList(MediaUrl.CREATOR);
                thumbImage = in.createStringArrayList();
            }

            public static final Creator<Audio> CREATOR = new Creator<Audio>() {
                @Override
                public Audio createFromParcel(Parcel in) {
                    return new Audio(in);
                }

                @Override
                public Audio[] newArray(int size) {
                    return new Audio[size];
                }
            };

            public List<MediaUrl> getMediaUrl() {
                return mediaUrl;
            }

            public List<String> getThumbImage() {
                return thumbImage;
            }

            @Override
            public int describeContents() {
                return 0;
            }

            @Override
            public void writeToParcel(Parcel dest, int flags) {
                dest.writeTypedList(mediaUrl);
                dest.writeStringList(thumbImage);
            }

            /**
             * Shares its name with Video.MediaUrl and Image.MediaUrl but is a distinct class, so
             * code outside Audio must name it through Audio.
             */
            public static class MediaUrl implements Parcelable {
                @SerializedName("url")
                private String url;

                public MediaUrl() {
                }

                public MediaUrl(Parcel in) {
                    url = in.readString();
                }

                public static final Creator<MediaUrl> CREATOR = new Creator<MediaUrl>() {
                    @Override
                    public MediaUrl createFromParcel(Parcel in) {
                        return new MediaUrl(in);
                    }

                    @Override
                    public MediaUrl[] newArray(int size) {
                        return new MediaUrl[size];
                    }
                };

                public String getUrl() {
                    return url;
                }

                @Override
                public int describeContents() {
                    return 0;
                }

                @Override
                public void writeToParcel(Parcel dest, int flags) {
                    dest.writeString(url);
                }
            }
        }

        /**
         * Video media under the same media_url and thumb_image keys as Audio. Here MediaUrl
         * resolves to Video.MediaUrl, which also carries streaming, download and size data.
         */
        public static class Video implements Parcelable {
            @SerializedName("media_url")
            private List<MediaUrl> mediaUrl;
            @SerializedName("thumb_image")
            private List<String> thumbImage;

            public Video() {
            }

            public Video(Parcel in) {
                mediaUrl = in.createTypedArrayList(MediaUrl.CREATOR);
                thumbImage = in.createStringArrayList();
            }

            public static final Creator<Video> CREATOR = new Creator<Video>() {
                @Override
                public Video createFromParcel(Parcel in) {
                    return new Video(in);
                }

                @Override
                public Video[] newArray(int size) {
                    return new Video[size];
                }
            };

            public List<MediaUrl> getMediaUrl() {
                return mediaUrl;
            }

            public List<String> getThumbImage() {
                return thumbImage;
            }

            @Override
            public int describeContents() {
                return 0;
            }

            @Override
            public void writeToParcel(Parcel dest, int flags) {
                dest.writeTypedList(mediaUrl);
                // thumbImage goes after the url list, the order the constructor reads it in.
                dest.writeStringList(thumbImage);
            }

            public static class MediaUrl implements Parcelable {
                @SerializedName("url")
                private String url;
                @SerializedName("streaming_url")
                private StreamingUrl streamingUrl;
                @SerializedName("downloading_url")
                private List<DownloadingUrl> downloadingUrl;
                /**
                 * File_sizes resolves to the class of that name declared directly in
                 * ContentDataPortletDetails, not to one nested in Video.
                 */
                @SerializedName("file_sizes")
                private File_sizes file_sizes;

                public MediaUrl() {
                }

                /**
                 * Reads url, streamingUrl, the downloadingUrl list and file_sizes in
                 * writeToParcel's order. The nested objects and the list come back null when they
                 * were written as null.
                 */
                public MediaUrl(Parcel in) {
                    url = in.readString();
                    streamingUrl = in.readParcelable(StreamingUrl.class.getClassLoader());
                    downloadingUrl = in.createTypedArrayList(DownloadingUrl.CREATOR);
                    file_sizes = in.readParcelable(File_sizes.class.getClassLoader());
                }

                public static final Creator<MediaUrl> CREATOR = new Creator<MediaUrl>() {
                    @Override
                    public MediaUrl createFromParcel(Parcel in) {
                        return new MediaUrl(in);
                    }

                    @Override
                    public MediaUrl[] newArray(int size) {
                        return new MediaUrl[size];
                    }
                };

                public String getUrl() {
                    return url;
                }

                public StreamingUrl getStreamingUrl() {
                    return streamingUrl;
                }

                /**
                 * Returns the rendition list, or null when downloading_url was absent; an empty
                 * JSON array gives an empty list instead.
                 */
                public List<DownloadingUrl> getDownloadingUrl() {
                    return downloadingUrl;
                }

                public File_sizes getFile_sizes() {
                    return file_sizes;
                }

                @Override
                public int describeContents() {
                    return 0;
                }

                @Override
                public void writeToParcel(Parcel dest, int flags) {
                    dest.writeString(url);
                    dest.writeParcelable(streamingUrl, flags);
                    dest.writeTypedList(downloadingUrl);
                    dest.writeParcelable(file_sizes, flags);
                }

                /**
                 * Wraps the single hls link. The streamingUrl field holding it is null when
                 * streaming_url is absent.
                 */
                public static class StreamingUrl implements Parcelable {
                    @SerializedName("hls")
                    private String hls;

                    public StreamingUrl() {
                    }

                    public StreamingUrl(Parcel in) {
                        hls = in.readString();
                    }

                    public static final Creator<StreamingUrl> CREATOR = new Creator<StreamingUrl>() {
                        @Override
                        public StreamingUrl createFromParcel(Parcel in) {
                            return new StreamingUrl(in);
                        }

                        @Override
                        public StreamingUrl[] newArray(int size) {
                            return new StreamingUrl[size];
                        }
                    };

                    public String getHls() {
                        return hls;
                    }

                    @Override
                    public int describeContents() {
                        return 0;
                    }

                    @Override
                    public void writeToParcel(Parcel dest, int flags) {
                        dest.writeString(hls);
                    }
                }

                /**
                 * One downloadable rendition; resolution reads like "360p", "720p" or "source".
                 */
                public static class DownloadingUrl implements Parcelable {
                    @SerializedName("url")
                    private String url;
                    /**
                     * Kept as the string sent. The same labels are the keys of File_sizes; for
                     * example, "720p" there maps to p720.
                     */
                    @SerializedName("resolution")
                    private String resolution;

                    public DownloadingUrl() {
                    }

                    /**
                     * Reads url, then resolution, matching writeToParcel.
                     */
                    public DownloadingUrl(Parcel in) {
                        url = in.readString();
                        resolution = in.readString();
                    }

                    public static final Creator<DownloadingUrl> CREATOR = new Creator<DownloadingUrl>() {
                        @Override
                        public DownloadingUrl createFromParcel(Parcel in) {
                            return new DownloadingUrl(in);
                        }

                        @Override
                        public DownloadingUrl[] newArray(int size) {
                            return new DownloadingUrl[size];
                        }
                    };

                    public String getUrl() {
                        return url;
                    }

                    public String getResolution() {
                        return resolution;
                    }

                    @Override
                    public int describeContents() {
                        return 0;
                    }

                    @Override
                    public void writeToParcel(Parcel dest, int flags) {
                        dest.writeString(url);
                        dest.writeString(resolution);
                    }
                }
            }
        }

        /**
         * Image media with a url list and thumbnail strings. Its MediaUrl is Image.MediaUrl, a
         * url-only class like Audio's.
         */
        public static class Image implements Parcelable {
            @SerializedName("media_url")
            private List<MediaUrl> mediaUrl;
            @SerializedName("thumb_image")
            private List<String> thumbImage;

            public Image() {
            }

            public Image(Parcel in) {
                mediaUrl = in.createTypedArrayList(MediaUrl.CREATOR);
                thumbImage = in.createStringArrayList();
            }

            public static final Creator<Image> CREATOR = new Creator<Image>() {
                @Override
                public Image createFromParcel(Parcel in) {
                    return new Image(in);
                }

                @Override
                public Image[] newArray(int size) {
                    return new Image[size];
                }
            };

            public List<MediaUrl> getMediaUrl() {
                return mediaUrl;
            }

            public List<String> getThumbImage() {
                return thumbImage;
            }

            @Override
            public int describeContents() {
                return 0;
            }

            @Override
            public void writeToParcel(Parcel dest, int flags) {
                dest.writeTypedList(mediaUrl);
                dest.writeStringList(thumbImage);
            }

            public static class MediaUrl implements Parcelable {
                @SerializedName("url")
                private String url;

                public MediaUrl() {
                }

                public MediaUrl(Parcel in) {
                    url = in.readString();
                }

                public static final Creator<MediaUrl> CREATOR = new Creator<MediaUrl>() {
                    @Override
                    public MediaUrl createFromParcel(Parcel in) {
                        return new MediaUrl(in);
                    }

                    @Override
                    public MediaUrl[] newArray(int size) {
                        return new MediaUrl[size];
                    }
                };

                public String getUrl() {
                    return url;
                }

                @Override
                public int describeContents() {
                    return 0;
                }

                @Override
                public void writeToParcel(Parcel dest, int flags) {
                    dest.writeString(url);
                }
            }
        }
    }

    /**
     * Sizes of one video in each quality, kept as the strings the server sends. Keys such as
     * "1080p" start with a digit, so the fields carry a p prefix.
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
         * Reads the five sizes in declared order, 1080p first, then 360p, 480p, 720p and source,
         * exactly as writeToParcel writes them. The order is not sorted by quality, so a new size
         * must go at the same spot in both.
         */
        public File_sizes(Parcel in) {
            p1080 = in.readString();
            p360 = in.readString();
            p480 = in.readString();
            p720 = in.readString();
            source = in.readString();
        }

        public static final Creator<File_sizes> CREATOR = new Creator<File_sizes>() {
            @Override
            public File_sizes createFromParcel(Parcel in) {
                return new File_sizes(in);
            }

            @Override
            public File_sizes[] newArray(int size) {
                return new File_sizes[size];
            }
        };

        /**
         * Returns the size string as sent; nothing here converts it to a number or a unit.
         */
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

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(p1080);
            dest.writeString(p360);
            dest.writeString(p480);
            dest.writeString(p720);
            dest.writeString(source);
        }
    }

    /**
     * Extra artwork for an item, from content_supporting_media. The Image inside it is
     * ContentSupportingMedia.Image, with image_1 and image_2, not Entities.Image.
     */
    public static class ContentSupportingMedia implements Parcelable {
        @SerializedName("image")
        private Image image;

        public ContentSupportingMedia() {
        }

        public ContentSupportingMedia(Parcel in) {
            // readParcelable returns null when a null image was written, so a missing image stays
            // null.
            image = in.readParcelable(Image.class.getClassLoader());
        }

        public static final Creator<ContentSupportingMedia> CREATOR = new Creator<ContentSupportingMedia>() {
            @Override
            public ContentSupportingMedia createFromParcel(Parcel in) {
                return new ContentSupportingMedia(in);
            }

            @Override
            public ContentSupportingMedia[] newArray(int size) {
                return new ContentSupportingMedia[size];
            }
        };

        public Image getImage() {
            return image;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeParcelable(image, flags);
        }

        /**
         * Two image strings as sent, with no list and no thumbnails.
         */
        public static class Image implements Parcelable {
            @SerializedName("image_1")
            private String image1;
            @SerializedName("image_2")
            private String image2;

            public Image() {
            }

            /**
             * Reads image1 before image2, matching writeToParcel.
             */
            public Image(Parcel in) {
                image1 = in.readString();
                image2 = in.readString();
            }

            public static final Creator<Image> CREATOR = new Creator<Image>() {
                @Override
                public Image createFromParcel(Parcel in) {
                    return new Image(in);
                }

                @Override
                public Image[] newArray(int size) {
                    return new Image[size];
                }
            };

            public String getImage1() {
                return image1;
            }

            public String getImage2() {
                return image2;
            }

            @Override
            public int describeContents() {
                return 0;
            }

            @Override
            public void writeToParcel(Parcel dest, int flags) {
                dest.writeString(image1);
                dest.writeString(image2);
            }
        }
    }

    /**
     * How many videos a library item holds and how many of them the user has watched.
     */
    public static class Achievementstats implements Parcelable {
        /**
         * Total video count of the item. Together with userviewcount it gives progress: 10 and 4
         * mean 4 of 10 watched, though nothing here computes that ratio.
         */
        @SerializedName("videocount")
        private int videocount;
        @SerializedName("userviewcount")
        private int userviewcount;

        public Achievementstats() {
        }

        /**
         * Reads videocount before userviewcount. Swapping the two reads would swap the total and
         * watched counts without any error.
         */
        public Achievementstats(Parcel in) {
            videocount = in.readInt();
            userviewcount = in.readInt();
        }

        public static final Creator<Achievementstats> CREATOR = new Creator<Achievementstats>() {
            @Override
            public Achievementstats createFromParcel(Parcel in) {
                return new Achievementstats(in);
            }

            @Override
            public Achievementstats[] newArray(int size) {
                return new Achievementstats[size];
            }
        };

        public int getVideocount() {
            return videocount;
        }

        public int getUserviewcount() {
            return userviewcount;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeInt(videocount);
            dest.writeInt(userviewcount);
        }
    }
}
