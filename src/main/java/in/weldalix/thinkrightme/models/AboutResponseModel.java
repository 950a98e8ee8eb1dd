/*
 * Describes a Gson-mapped response that carries a code, status and message plus a list of Data
 * entries. Each Data entry holds an id, a sequence number, a title, a list of image strings and a
 * list of PortletText items. The outer fields and the Data fields are final and are set only
 * through their constructors, or by reflection as Gson does. PortletText instead exposes setters
 * for each of its three strings.
 */
package in.weldalix.thinkrightme.models;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class AboutResponseModel {

    /**
     * Each SerializedName gives the JSON key that Gson reads from and writes to, so the Java name
     * can differ from it, as with portlet_id mapping to portletId.
     */
    @SerializedName("code")
    private final int code;
    @SerializedName("data")
    private final List<Data> data;
    @SerializedName("message")
    private final String message;
    @SerializedName("status")
    private final String status;

    public AboutResponseModel(int code, String status, String message, List<Data> data) {
        this.code = code;
        this.status = status;
        this.message = message;
        this.data = data;
    }

    public int getCode() {
        return code;
    }

    public List<Data> getData() {
        return data;
    }

    public String getMessage() {
        return message;
    }

    public String getStatus() {
        return status;
    }

    /**
     * One element of the data array; its values come only from the constructor or from Gson,
     * because it has no setters.
     */
    public static class Data {

        @SerializedName("portlet_id")
        private final int portletId;
        /**
         * Images arrive as a list of plain strings, and the getter returns that same list rather
         * than a copy.
         */
        @SerializedName("portlet_image")
        private final List<String> portletImage;
        @SerializedName("portlet_sequence")
        private final int portletSequence;
        @SerializedName("portlet_text")
        private final List<PortletText> portletText;
        @SerializedName("portlet_title")
        private final String portletTitle;

        public Data(int portletId, int portletSequence, String portletTitle, List<String> portletImage, List<PortletText> portletText) {
            this.portletId = portletId;
            this.portletSequence = portletSequence;
            this.portletTitle = portletTitle;
            this.portletImage = portletImage;
            this.portletText = portletText;
        }

        public int getPortletId() {
            return portletId;
        }

        public List<String> getPortletImage() {
            return portletImage;
        }

        public int getPortletSequence() {
            return portletSequence;
        }

        public List<PortletText> getPortletText() {
            return portletText;
        }

        public String getPortletTitle() {
            return portletTitle;
        }

        /**
         * A static nested class, so Gson can create it without an enclosing Data instance and
         * fills its fields directly.
         */
        public static class PortletText {

            /**
             * These keys are upper case, unlike the snake_case keys elsewhere, so the annotation
             * text must stay exactly as written even if the field is renamed.
             */
            @SerializedName("FACEBOOK")
            private String faceBook;
            @SerializedName("portlet_info")
            private String portletInfo;
            @SerializedName("TWITTER")
            private String twitter;

            public String getFaceBook() {
                return faceBook;
            }

            public String getPortletInfo() {
                return portletInfo;
            }

            public String getTwitter() {
                return twitter;
            }

            public void setFaceBook(String faceBook) {
                this.faceBook = faceBook;
            }

            public void setPortletInfo(String portletInfo) {
                this.portletInfo = portletInfo;
            }

            public void setTwitter(String twitter) {
                this.twitter = twitter;
            }
        }
    }
}
