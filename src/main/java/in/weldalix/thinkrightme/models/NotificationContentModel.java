/*
 * Envelope that Gson fills from a notification content response: a code, status and message plus a
 * nested Data object. Data carries store ids, package, community service and UGC details, a list
 * of content items and a next value. Both classes implement Serializable, so an instance can go
 * through Java serialization. That succeeds only if every non-null object they reference is
 * Serializable too.
 */
package in.weldalix.thinkrightme.models;

import com.google.gson.annotations.SerializedName;

import in.weldalix.thinkrightme.models.portlets.CommunityServiceDetails;
import in.weldalix.thinkrightme.models.portlets.ContentDataPortletDetails;
import in.weldalix.thinkrightme.models.portlets.PackageInformationBean;
import in.weldalix.thinkrightme.models.portlets.UgcInformation;

import java.io.Serializable;
import java.util.List;

public class NotificationContentModel implements Serializable {

    @SerializedName("code")
    private final int code;
    @SerializedName("status")
    private final String status;
    @SerializedName("message")
    private final String message;
    @SerializedName("data")
    private final Data data;

    public NotificationContentModel(int code, String status, String message, Data data) {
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
     * Only package_info has a setter; packageInformation and contentData are non-final but have no
     * setter either, and the rest are final, so after construction only package_info can be
     * changed through a method.
     */
    public static class Data implements Serializable {

        @SerializedName("super_store_id")
        private final int superStoreId;
        @SerializedName("store_id")
        private final int storeId;
        @SerializedName("package_information")
        private PackageInformationBean packageInformation;
        @SerializedName("community_service_id")
        private final String communityServiceId;
        @SerializedName("community_service_details")
        private final CommunityServiceDetails communityServiceDetails;
        @SerializedName("content_count")
        private final int contentCount;
        @SerializedName("content_data")
        private List<ContentDataPortletDetails> contentData;
        @SerializedName("ugc_information")
        private final UgcInformation ugcInformation;
        /**
         * Kept as the raw string from the JSON; nothing here parses it.
         */
        @SerializedName("next")
        private final String next;
        /**
         * Filled from the package_info key, a different key from package_information above, so the
         * two getters can return different objects, or one of them can be null.
         */
        @SerializedName("package_info")
        private PackageInformationBean package_info;

        /**
         * Does not take package_info, so an instance built here has package_info null until
         * setPackage_info is called; Gson-filled instances get it from the JSON when that key is
         * present.
         */
        public Data(int superStoreId, int storeId, PackageInformationBean packageInformation, String communityServiceId, CommunityServiceDetails communityServiceDetails, int contentCount, List<ContentDataPortletDetails> contentData, UgcInformation ugcInformation, String next) {
            this.superStoreId = superStoreId;
            this.storeId = storeId;
            this.packageInformation = packageInformation;
            this.communityServiceId = communityServiceId;
            this.communityServiceDetails = communityServiceDetails;
            this.contentCount = contentCount;
            this.contentData = contentData;
            this.ugcInformation = ugcInformation;
            this.next = next;
        }

        public CommunityServiceDetails getCommunityServiceDetails() {
            return communityServiceDetails;
        }

        public String getCommunityServiceId() {
            return communityServiceId;
        }

        public int getContentCount() {
            return contentCount;
        }

        /**
         * Returns the stored list itself, so changes a caller makes to it show up in this object.
         */
        public List<ContentDataPortletDetails> getContentData() {
            return contentData;
        }

        public String getNext() {
            return next;
        }

        public PackageInformationBean getPackageInformation() {
            return packageInformation;
        }

        public PackageInformationBean getPackage_info() {
            return package_info;
        }

        public int getStoreId() {
            return storeId;
        }

        public int getSuperStoreId() {
            return superStoreId;
        }

        public UgcInformation getUgcInformation() {
            return ugcInformation;
        }

        public void setPackage_info(PackageInformationBean package_info) {
            this.package_info = package_info;
        }
    }

}
