/*
 * Holds a JSON response parsed with Gson: a top-level code, status and message, plus a Data object
 * that groups four lists and two int counters. Each @SerializedName string names the JSON key its
 * field is read from, so Java field names can change without touching the wire format.
 * CommunityServiceDetails and PackageInformation are the element types of two of the lists; the
 * other two element types come from the portlets package. Values come from the constructors or
 * from Gson, and the only mutator is Data.setNext, so everything else keeps the value it was built
 * or parsed with.
 */
package in.weldalix.thinkrightme.models;

import com.google.gson.annotations.SerializedName;

import in.weldalix.thinkrightme.models.portlets.ContentDataPortletDetails;
import in.weldalix.thinkrightme.models.portlets.UgcInformation;

import java.util.List;

public class GlobalSocialModel {

    /**
     * A JSON key missing from the response leaves this int at 0 and the reference fields below at
     * null, so callers cannot tell a missing code from a code of 0.
     */
    @SerializedName("code")
    private int code;
    @SerializedName("status")
    private String status;
    @SerializedName("message")
    private String message;
    /**
     * The whole nested payload; it is null when the response has no data key, so getData callers
     * need a null check before reading any list.
     */
    @SerializedName("data")
    private GlobalSocialModel.Data data;

    public GlobalSocialModel(int code, String status, String message, Data data) {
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

    /**
     * Groups the lists found under the data key. The getters return the stored List objects
     * themselves, so a caller that adds to or removes from one changes this Data as well.
     */
    public static class Data {

        /**
         * next is the only Data field with a setter; every other field keeps its parsed or
         * constructed value.
         */
        @SerializedName("next")
        private int next;
        @SerializedName("community_service_details")
        private List<GlobalSocialModel.Data.CommunityServiceDetails> communityServiceDetails;

        @SerializedName("package_information")
        private List<PackageInformation> packageInformation;

        @SerializedName("ugc_information")
        private List<UgcInformation> ugcInformation;

        @SerializedName("content_count")
        private int contentCount;
        @SerializedName("content_data")
        private List<ContentDataPortletDetails> contentData;

        /**
         * The parameters come in a different order from the field declarations, with
         * packageInformation first and next last, so positional calls must follow this signature
         * rather than the field list.
         */
        public Data(List<PackageInformation> packageInformation, List<CommunityServiceDetails> communityServiceDetails, List<UgcInformation> ugcInformation, int contentCount, List<ContentDataPortletDetails> contentData, int next) {
            this.packageInformation = packageInformation;
            this.communityServiceDetails = communityServiceDetails;
            this.ugcInformation = ugcInformation;
            this.contentCount = contentCount;
            this.contentData = contentData;
            this.next = next;
        }

        public List<CommunityServiceDetails> getCommunityServiceDetails() {
            return communityServiceDetails;
        }

        public int getContentCount() {
            return contentCount;
        }

        public List<ContentDataPortletDetails> getContentData() {
            return contentData;
        }

        public int getNext() {
            return next;
        }

        public List<PackageInformation> getPackageInformation() {
            return packageInformation;
        }

        public List<UgcInformation> getUgcInformation() {
            return ugcInformation;
        }

        public void setNext(int next) {
            this.next = next;
        }

        /**
         * One element of community_service_details, fixed after construction; portletId is an int,
         * while communityServiceId is held as a String.
         */
        public static class CommunityServiceDetails {

            @SerializedName("service_type")
            private String serviceType;

            @SerializedName("service_for")
            private String serviceFor;

            @SerializedName("post_by")
            private String postBy;

            @SerializedName("tags_allowed")
            private String tagsAllowed;

            @SerializedName("community_service_id")
            private String communityServiceId;

            @SerializedName("portlet_id")
            private int portletId;

            public CommunityServiceDetails(String serviceType, String serviceFor, String postBy, String tagsAllowed, String communityServiceId, int portletId) {
                this.serviceType = serviceType;
                this.serviceFor = serviceFor;
                this.postBy = postBy;
                this.tagsAllowed = tagsAllowed;
                this.communityServiceId = communityServiceId;
                this.portletId = portletId;
            }

            public String getCommunityServiceId() {
                return communityServiceId;
            }

            public int getPortletId() {
                return portletId;
            }

            public String getPostBy() {
                return postBy;
            }

            public String getServiceFor() {
                return serviceFor;
            }

            public String getServiceType() {
                return serviceType;
            }

            public String getTagsAllowed() {
                return tagsAllowed;
            }
        }

        /**
         * One element of package_information, fixed after construction; isPaid is stored as an int
         * rather than a boolean, so callers compare it as a number.
         */
        public static class PackageInformation {

            @SerializedName("portlet_id")
            private int portletId;

            @SerializedName("package_id")
            private int packageId;

            @SerializedName("parent_package_id")
            private int parentPackageId;

            @SerializedName("plan_type")
            private String planType;

            @SerializedName("is_paid")
            private int isPaid;

            @SerializedName("child_package_name")
            private String childPackageName;

            /**
             * Gson matches the annotation string, not the field name, so renaming the Java field
             * leaves parsing unchanged, while editing the string changes which JSON key is read.
             */
            @SerializedName("portlet_suporting_text")
            private String portletSuportingText;

            public PackageInformation(int portletId, int packageId, int parentPackageId, String planType, int isPaid, String childPackageName, String portletSuportingText) {
                this.portletId = portletId;
                this.packageId = packageId;
                this.parentPackageId = parentPackageId;
                this.planType = planType;
                this.isPaid = isPaid;
                this.childPackageName = childPackageName;
                this.portletSuportingText = portletSuportingText;
            }

            public String getChildPackageName() {
                return childPackageName;
            }

            public int getIsPaid() {
                return isPaid;
            }

            public int getPackageId() {
                return packageId;
            }

            public int getParentPackageId() {
                return parentPackageId;
            }

            public String getPlanType() {
                return planType;
            }

            public int getPortletId() {
                return portletId;
            }

            public String getPortletSuportingText() {
                return portletSuportingText;
            }
        }
    }
}
