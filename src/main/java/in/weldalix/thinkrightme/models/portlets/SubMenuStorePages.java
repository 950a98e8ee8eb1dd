/*
 * Models a parsed JSON response that describes pages, each with its own portlets: the outer object
 * holds code, status, message and data, Data wraps the "main" array of Main pages, and each Main
 * lists its Portlets. Every field is final with only a getter, so an instance is fixed once built
 * or parsed, though the getters hand back the stored List objects themselves, which can still be
 * changed through them. Callers walk getData().getMain() to reach pages, then getPortlets() on a
 * page.
 */
package in.weldalix.thinkrightme.models.portlets;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class SubMenuStorePages {

    @SerializedName("code")
    private final int code;
    @SerializedName("status")
    private final String status;
    @SerializedName("message")
    private final String message;
    @SerializedName("data")
    private final Data data;

    public SubMenuStorePages(int code, String status, String message, Data data) {
        this.code = code;
        this.status = status;
        this.message = message;
        this.data = data;
    }

    public int getCode() {
        return code;
    }

    public Data getData() {
        return data;
    }

    public String getMessage() {
        return message;
    }

    public String getStatus() {
        return status;
    }

    public static class Data {

        /**
         * The list keeps the JSON array order; nothing here sorts by pageSequence, so pages
         * arriving with sequences 2 then 1 stay in that order unless the caller sorts them.
         */
        @SerializedName("main")
        private final List<Main> main;

        public Data(List<Main> main) {
            this.main = main;
        }

        public List<Main> getMain() {
            return main;
        }


        public static class Main {
            @SerializedName("page_id")
            private final int pageId;
            @SerializedName("page_type")
            private final String pageType;
            @SerializedName("page_display_name")
            private final String pageDisplayName;
            @SerializedName("page_sequence")
            private final int pageSequence;
            @SerializedName("page_activity_name")
            private final String pageActivityName;
            /**
             * Kept as the raw integer from is_ad_on, so callers compare it against a number rather
             * than read a boolean.
             */
            @SerializedName("is_ad_on")
            private final int isAdOn;
            /**
             * Null when the page object has no portlets key, while an empty JSON array gives an
             * empty list.
             */
            @SerializedName("portlets")
            private final List<Portlets> portlets;

            public Main(int pageId, String pageType, String pageDisplayName, int pageSequence, String pageActivityName, int isAdOn, List<Portlets> portlets) {
                this.pageId = pageId;
                this.pageType = pageType;
                this.pageDisplayName = pageDisplayName;
                this.pageSequence = pageSequence;
                this.pageActivityName = pageActivityName;
                this.isAdOn = isAdOn;
                this.portlets = portlets;
            }

            public int getIsAdOn() {
                return isAdOn;
            }

            public String getPageActivityName() {
                return pageActivityName;
            }

            public String getPageDisplayName() {
                return pageDisplayName;
            }

            public int getPageId() {
                return pageId;
            }

            public int getPageSequence() {
                return pageSequence;
            }

            public String getPageType() {
                return pageType;
            }

            public List<Portlets> getPortlets() {
                return portlets;
            }


            /**
             * Has the same id, title, type, url and sequence keys as
             * SoialLinksModel.Data.PortletData but no content count and no selection flag, and
             * nothing in it can be changed after construction.
             */
            public static class Portlets {

                @SerializedName("portlet_id")
                private final int portletId;
                @SerializedName("portlet_title")
                private final String portletTitle;
                @SerializedName("portlet_type")
                private final String portletType;
                @SerializedName("portlet_url")
                private final String portletUrl;
                /**
                 * Stored as sent and, as with pages, not used here to order the portlets list.
                 */
                @SerializedName("portlet_sequence")
                private final int portletSequence;

                public Portlets(int portletId, String portletTitle, String portletType, String portletUrl, int portletSequence) {
                    this.portletId = portletId;
                    this.portletTitle = portletTitle;
                    this.portletType = portletType;
                    this.portletUrl = portletUrl;
                    this.portletSequence = portletSequence;
                }

                public int getPortletId() {
                    return portletId;
                }

                public int getPortletSequence() {
                    return portletSequence;
                }

                public String getPortletTitle() {
                    return portletTitle;
                }

                public String getPortletType() {
                    return portletType;
                }

                public String getPortletUrl() {
                    return portletUrl;
                }
            }
        }
    }
}
