/*
 * Holds a parsed JSON response made of code, status, message and a data object; Data carries store
 * and page ids, a portlet count and a list of PortletData, and each PortletData holds one
 * portlet's id, sequence, title, type, url and content count. Gson binds each field to the
 * snake_case key in its @SerializedName, so "portlet_data" fills portletData. The classes have no
 * logic beyond constructors and getters, and the only setter is setSelected on PortletData.
 */
package in.weldalix.thinkrightme.models.portlets;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class SoialLinksModel {

    @SerializedName("code")
    private int code;
    @SerializedName("status")
    private String status;
    @SerializedName("message")
    private String message;
    /**
     * When Gson parses into these classes, a key missing from the JSON leaves its field at the
     * Java default (0, false or null), so data can be null and a caller should check it before
     * going on to getData().getPortletData().
     */
    @SerializedName("data")
    private Data data;

    public SoialLinksModel(int code, String status, String message, Data data) {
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
        @SerializedName("super_store_id")
        private int superStoreId;
        @SerializedName("store_id")
        private int storeId;
        @SerializedName("page_id")
        private int pageId;
        /**
         * Stored as sent, with nothing here tying it to the size of portletData: a list of 3
         * entries beside a count of 5 is kept as is.
         */
        @SerializedName("portlet_count")
        private int portletCount;
        @SerializedName("portlet_data")
        private List<PortletData> portletData;

        public Data(int superStoreId, int storeId, int pageId, int portletCount, List<PortletData> portletData) {
            this.superStoreId = superStoreId;
            this.storeId = storeId;
            this.pageId = pageId;
            this.portletCount = portletCount;
            this.portletData = portletData;
        }

        public int getPageId() {
            return pageId;
        }

        public int getPortletCount() {
            return portletCount;
        }

        public List<PortletData> getPortletData() {
            return portletData;
        }

        public int getStoreId() {
            return storeId;
        }

        public int getSuperStoreId() {
            return superStoreId;
        }


        public static class PortletData {
            @SerializedName("portlet_id")
            private int portletId;
            @SerializedName("portlet_sequence")
            private int portletSequence;
            @SerializedName("portlet_title")
            private String portletTitle;
            @SerializedName("portlet_type")
            private String portletType;
            @SerializedName("portlet_url")
            private String portletUrl;
            @SerializedName("portlet_content_count")
            private int portletContentCount;
            private boolean isSelected;

            public PortletData(int portletId, int portletSequence, String portletTitle, String portletType, String portletUrl, int portletContentCount, boolean isSelected) {
                this.portletId = portletId;
                this.portletSequence = portletSequence;
                this.portletTitle = portletTitle;
                this.portletType = portletType;
                this.portletUrl = portletUrl;
                this.portletContentCount = portletContentCount;
                this.isSelected = isSelected;
            }

            public int getPortletContentCount() {
                return portletContentCount;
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

            public boolean isSelected() {
                return isSelected;
            }

            /**
             * Changes only this PortletData, so marking one portlet selected leaves every other
             * entry's flag as it was; a caller wanting a single selection must clear the rest
             * itself.
             */
            public void setSelected(boolean selected) {
                isSelected = selected;
            }
        }
    }
}
