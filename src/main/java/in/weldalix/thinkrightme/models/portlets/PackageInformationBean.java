/*
 * Carries the package and plan fields that Gson reads from the JSON keys given in @SerializedName,
 * and passes them between Android components as a Parcelable. writeToParcel writes four ints and
 * three strings in a fixed, interleaved order, and the Parcel constructor reads them back in the
 * same sequence. CREATOR exposes that constructor to the framework. Every field has a plain getter
 * and setter, and PortletsDetailsModel.Data parcels this object as one of its nested values.
 */
package in.weldalix.thinkrightme.models.portlets;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

@SuppressWarnings("unused")
public class PackageInformationBean implements Parcelable {

    @SerializedName("portlet_id")
    private int portletId;
    @SerializedName("package_id")
    private int packageId;
    @SerializedName("parent_package_id")
    private int parentPackageId;
    @SerializedName("plan_type")
    private String planType;
    /**
     * Holds the raw integer from "is_paid"; a missing key leaves 0.
     */
    @SerializedName("is_paid")
    private int isPaid;
    @SerializedName("child_package_name")
    private String childPackageName;
    @SerializedName("portlet_suporting_text")
    private String portletSuportingText;

    /**
     * Leaves the ints at 0 and the strings null; Gson can instantiate through this constructor.
     */
    public PackageInformationBean() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The sequence int, int, int, string, int, string, string must stay identical in
     * PackageInformationBean(Parcel), since each value is read by position and a swapped int and
     * string would misread every value after it.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.portletId);
        dest.writeInt(this.packageId);
        dest.writeInt(this.parentPackageId);
        dest.writeString(this.planType);
        dest.writeInt(this.isPaid);
        dest.writeString(this.childPackageName);
        dest.writeString(this.portletSuportingText);
    }

    public PackageInformationBean(Parcel in) {
        this.portletId = in.readInt();
        this.packageId = in.readInt();
        this.parentPackageId = in.readInt();
        this.planType = in.readString();
        this.isPaid = in.readInt();
        this.childPackageName = in.readString();
        this.portletSuportingText = in.readString();
    }

    /**
     * Found by the framework under the name CREATOR; it rebuilds instances through the Parcel
     * constructor.
     */
    public static final Creator<PackageInformationBean> CREATOR = new Creator<PackageInformationBean>() {
        @Override
        public PackageInformationBean createFromParcel(Parcel source) {
            return new PackageInformationBean(source);
        }

        @Override
        public PackageInformationBean[] newArray(int size) {
            return new PackageInformationBean[size];
        }
    };

    public String getChildPackageName() {
        return childPackageName;
    }

    public void setChildPackageName(String childPackageName) {
        this.childPackageName = childPackageName;
    }

    public int getIsPaid() {
        return isPaid;
    }

    public void setIsPaid(int isPaid) {
        this.isPaid = isPaid;
    }

    public int getPackageId() {
        return packageId;
    }

    public void setPackageId(int packageId) {
        this.packageId = packageId;
    }

    public int getParentPackageId() {
        return parentPackageId;
    }

    public void setParentPackageId(int parentPackageId) {
        this.parentPackageId = parentPackageId;
    }

    public String getPlanType() {
        return planType;
    }

    public void setPlanType(String planType) {
        this.planType = planType;
    }

    public int getPortletId() {
        return portletId;
    }

    public void setPortletId(int portletId) {
        this.portletId = portletId;
    }

    public String getPortletSuportingText() {
        return portletSuportingText;
    }

    public void setPortletSuportingText(String portletSuportingText) {
        this.portletSuportingText = portletSuportingText;
    }

}
