/*
 * Wraps a server response listing purchase transactions: code, status, message and a list of Data
 * entries. Each entry holds a transaction id, amount, purchase time, unit type, plan details,
 * transaction status and a local isSelected flag. The wrapper parcels itself the same way as other
 * list responses: three header values, then writeList or readList over the entries. Only
 * isSelected and transactionStatus can be changed after construction; the other Data fields change
 * only through Gson or a constructor.
 */
package in.weldalix.thinkrightme.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class PayItInvoiceListModel implements Parcelable {
    @SerializedName("code")
    private final int code;

    @SerializedName("status")
    private final String status;
    @SerializedName("message")
    private final String message;
    /**
     * Unlike the header fields this is not final, but the class never reassigns it after
     * construction.
     */
    @SerializedName("data")
    private List<Data> data;

    public PayItInvoiceListModel(int code, String status, String message, List<Data> data) {
        this.code = code;
        this.status = status;
        this.message = message;
        this.data = data;
    }

    /**
     * Field order here must match writeToParcel: code, status, message, then the list.
     */
    public PayItInvoiceListModel(Parcel in) {
        code = in.readInt();
        status = in.readString();
        message = in.readString();
        data = new ArrayList<>();
        in.readList(data, Data.class.getClassLoader());
    }

    public static final Creator<PayItInvoiceListModel> CREATOR = new Creator<PayItInvoiceListModel>() {
        @Override
        public PayItInvoiceListModel createFromParcel(Parcel in) {
            return new PayItInvoiceListModel(in);
        }

        @Override
        public PayItInvoiceListModel[] newArray(int size) {
            return new PayItInvoiceListModel[size];
        }
    };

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

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(code);
        dest.writeString(status);
        dest.writeString(message);
        dest.writeList(data);
    }

    public static class Data implements Parcelable {
        @SerializedName("transactionId")
        private String transactionId;
        @SerializedName("transaction_amount")
        private String transactionAmount;
        @SerializedName("purchase_time")
        private String purchaseTime;
        @SerializedName("unit_type")
        private String unitType;
        @SerializedName("planId")
        private int planId;

        @SerializedName("planName")
        private String planName;
        @SerializedName("planDuration")
        private int planDuration;
        @SerializedName("planDurationType")
        private String planDurationType;
        @SerializedName("planType")
        private String planType;
        @SerializedName("transactionStatus")
        private String transactionStatus;

        /**
         * Has no SerializedName, so Gson matches it under the field name "isSelected". Data has no
         * no-argument constructor, so an instance Gson creates skips this initializer and holds
         * null unless the JSON supplies the key.
         */
        private Boolean isSelected = false;

        /**
         * Takes transactionStatus as its second argument. The parcel format puts that field last,
         * so argument order and wire order differ.
         */
        public Data(String transactionId, String transactionStatus, String transactionAmount, String purchaseTime, String unitType, int planId, String planName, int planDuration, String planDurationType, String planType, Boolean isSelected) {
            this.transactionId = transactionId;
            this.transactionStatus = transactionStatus;
            this.transactionAmount = transactionAmount;
            this.purchaseTime = purchaseTime;
            this.unitType = unitType;
            this.planId = planId;
            this.planName = planName;
            this.planDuration = planDuration;
            this.planDurationType = planDurationType;
            this.planType = planType;
            this.isSelected = isSelected;
        }

        public Data(Parcel in) {
            transactionId = in.readString();
            transactionAmount = in.readString();
            purchaseTime = in.readString();
            unitType = in.readString();
            planId = in.readInt();
            planName = in.readString();
            planDuration = in.readInt();
            planDurationType = in.readString();
            planType = in.readString();
            // readValue, paired with writeValue, keeps a null isSelected as null instead of
            // failing on a primitive read.
            isSelected = (Boolean) in.readValue(Boolean.class.getClassLoader());
            // Read last to match writeToParcel, although the field is declared earlier.
            transactionStatus = in.readString();
        }

        public static final Creator<Data> CREATOR = new Creator<Data>() {
            @Override
            public Data createFromParcel(Parcel in) {
                return new Data(in);
            }

            @Override
            public Data[] newArray(int size) {
                return new Data[size];
            }
        };

        public int getPlanDuration() {
            return planDuration;
        }

        public String getPlanDurationType() {
            return planDurationType;
        }

        public int getPlanId() {
            return planId;
        }

        public String getPlanName() {
            return planName;
        }

        public String getPlanType() {
            return planType;
        }

        public String getPurchaseTime() {
            return purchaseTime;
        }

        public Boolean getSelected() {
            return isSelected;
        }

        public String getTransactionAmount() {
            return transactionAmount;
        }

        public String getTransactionId() {
            return transactionId;
        }

        public String getTransactionStatus() {
            return transactionStatus;
        }

        public String getUnitType() {
            return unitType;
        }

        /**
         * Stores the Boolean as given, including null, which writeValue can still parcel.
         */
        public void setSelected(Boolean selected) {
            isSelected = selected;
        }

        public void setTransactionStatus(String transactionStatus) {
            this.transactionStatus = transactionStatus;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(transactionId);
            dest.writeString(transactionAmount);
            dest.writeString(purchaseTime);
            dest.writeString(unitType);
            dest.writeInt(planId);
            dest.writeString(planName);
            dest.writeInt(planDuration);
            dest.writeString(planDurationType);
            dest.writeString(planType);
            // writeValue writes a type tag before the value, which readValue needs in order to
            // rebuild the Boolean or null.
            dest.writeValue(isSelected);
            dest.writeString(transactionStatus);
        }
    }
}
