/*
 * Mirrors the nested JSON of a video list (data, items, snippet, thumbnails, medium) so that Gson
 * can map each level onto a nested class. A medium thumbnail URL is reached by chaining
 * getSnippet, getThumbnails, getMedium and getUrl.
 */
package in.weldalix.thinkrightme.models;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * A list of YouTube videos in the YouTube API's item shape (snippet: title, description,
 * thumbnails).
 */
public class YouTubeListModel {
    @SerializedName("data")
    private Data data;

    public static class Data {
        @SerializedName("items")
        private List<Items> items;

        public static class Items {
            @SerializedName("snippet")
            private Snippet snippet;

            public Snippet getSnippet() {
                return snippet;
            }

            public static class Snippet {
                @SerializedName("title")
                private String title;
                @SerializedName("description")
                private String description;
                @SerializedName("thumbnails")
                private Thumbnails thumbnails;

                public String getTitle() {
                    return title;
                }

                public String getDescription() {
                    return description;
                }

                public Thumbnails getThumbnails() {
                    return thumbnails;
                }

                public static class Thumbnails {
                    /**
                     * Only the medium size is mapped; Gson ignores other thumbnail sizes in the
                     * JSON.
                     */
                    @SerializedName("medium")
                    private Thumbnail medium;

                    public Thumbnail getMedium() {
                        return medium;
                    }

                    /**
                     * Any level can be null when its key is missing, so a caller chaining down to
                     * getUrl must check each step.
                     */
                    public static class Thumbnail {
                        @SerializedName("url")
                        private String url;

                        public String getUrl() {
                            return url;
                        }
                    }
                }
            }
        }
    }
}
