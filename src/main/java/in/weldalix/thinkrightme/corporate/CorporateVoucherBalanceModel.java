/*
 * Holds a voucher balance response as Gson maps it from JSON, and lets it travel between Android
 * components as a Parcel. The outer object keeps the response code, message and status and one
 * Data object. Data keeps the balance and a list of PassbookHistoryItem entries. Each class writes
 * its fields in writeToParcel and reads them back in the same order in its Parcel constructor. The
 * outer class rebuilds Data through Data's CREATOR, and Data rebuilds each entry through
 * PassbookHistoryItem's CREATOR.
 */
package in.weldalix.thinkrightme.corporate;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class CorporateVoucherBalanceModel implements Parcelable {

    @SerializedName("code")
    private int code;

    @SerializedName("data")
    private Data data;

    @SerializedName("message")
    private String message;

    @SerializedName("status")
    private String status;

    /**
     * Reads in exactly the order writeToParcel writes: int, Data, String, String. If one side
     * changes without the other, each later read picks up another field's bytes.
     */
    public CorporateVoucherBalanceModel(Parcel in) {
        code = in.readInt();
        // Uses Data's class loader so the nested class can be resolved while unparceling; a null
        // data is written as null and read back as null.
        data = in.readParcelable(Data.class.getClassLoader());
        message = in.readString();
        status = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(code);
        dest.writeParcelable(data, flags);
        dest.writeString(message);
        dest.writeString(status);
    }

    /**
     * 0 means no field holds a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The framework finds this static field by the name CREATOR to rebuild instances; newArray
     * only allocates an empty array of the given size.
     */
    public static final Creator<CorporateVoucherBalanceModel> CREATOR = new Creator<CorporateVoucherBalanceModel>() {
        @Override
        public CorporateVoucherBalanceModel createFromParcel(Parcel in) {
            return new CorporateVoucherBalanceModel(in);
        }

        @Override
        public CorporateVoucherBalanceModel[] newArray(int size) {
            return new CorporateVoucherBalanceModel[size];
        }
    };

    public int getCode(){
        return code;
    }

    public Data getData(){
        return data;
    }

    public String getMessage(){
        return message;
    }

    public String getStatus(){
        return status;
    }

    /**
     * Payload of the response: the voucher balance as an int and the passbook history list.
     */
    public static class Data implements Parcelable {

        @SerializedName("passbook_history")
        private List<PassbookHistoryItem> passbookHistory;

        @SerializedName("voucher_balance")
        private int voucherBalance;

        public Data(Parcel in) {
            // createTypedArrayList pairs with writeTypedList: it reads the element count, then
            // builds each entry with PassbookHistoryItem.CREATOR; a list written as null comes
            // back as null, not empty.
            passbookHistory = in.createTypedArrayList(PassbookHistoryItem.CREATOR);
            voucherBalance = in.readInt();
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeTypedList(passbookHistory);
            dest.writeInt(voucherBalance);
        }

        @Override
        public int describeContents() {
            return 0;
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

        /**
         * Returns the list itself, so a caller's changes show in this object; it is null when the
         * JSON had no passbook_history key.
         */
        public List<PassbookHistoryItem> getPassbookHistory(){
            return passbookHistory;
        }

        public int getVoucherBalance(){
            return voucherBalance;
        }
    }

    /**
     * One passbook entry. Amounts and dates stay as JSON strings; counts and ids are ints, left at
     * 0 when their key is missing.
     */
    public static class PassbookHistoryItem implements Parcelable {

        /**
         * The three Object fields hold whatever Gson makes of the JSON value: null, a String,
         * Double, Boolean, map or list.
         */
        @SerializedName("mobile")
        private Object mobile;

        @SerializedName("purchase_time")
        private Object purchaseTime;

        @SerializedName("voucher_status")
        private Object voucherStatus;

        @SerializedName("transaction_id")
        private String transactionId;

        @SerializedName("transaction_amount")
        private String transactionAmount;

        @SerializedName("voucher_code")
        private String voucherCode;

        @SerializedName("remark")
        private String remark;

        @SerializedName("event_utc_date")
        private String eventUtcDate;

        @SerializedName("shared_voucher_status")
        private int sharedVoucherStatus;

        @SerializedName("user_code")
        private String userCode;

        @SerializedName("super_store_id")
        private int superStoreId;

        @SerializedName("updated_at")
        private String updatedAt;

        @SerializedName("voucher_purchase_count")
        private int voucherPurchaseCount;

        @SerializedName("event_date")
        private String eventDate;

        @SerializedName("voucher_consumed_count")
        private int voucherConsumedCount;

        @SerializedName("voucher_id")
        private int voucherId;

        @SerializedName("currency")
        private String currency;

        @SerializedName("id")
        private int id;

        @SerializedName("credit_debit")
        private String creditDebit;

        @SerializedName("passbook_text")
        private String passbookText;

        @SerializedName("status")
        private String status;

        /**
         * Reads the eighteen String and int fields in the order writeToParcel writes them; mobile,
         * purchaseTime and voucherStatus are not in the parcel, so a copy rebuilt here has them as
         * null.
         */
        public PassbookHistoryItem(Parcel in) {
            transactionId = in.readString();
            transactionAmount = in.readString();
            voucherCode = in.readString();
            remark = in.readString();
            eventUtcDate = in.readString();
            sharedVoucherStatus = in.readInt();
            userCode = in.readString();
            superStoreId = in.readInt();
            updatedAt = in.readString();
            voucherPurchaseCount = in.readInt();
            eventDate = in.readString();
            voucherConsumedCount = in.readInt();
            voucherId = in.readInt();
            currency = in.readString();
            id = in.readInt();
            creditDebit = in.readString();
            passbookText = in.readString();
            status = in.readString();
        }

        /**
         * This field order is the contract with the constructor above; a new field must go in at
         * the same position in both.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(transactionId);
            dest.writeString(transactionAmount);
            dest.writeString(voucherCode);
            dest.writeString(remark);
            dest.writeString(eventUtcDate);
            dest.writeInt(sharedVoucherStatus);
            dest.writeString(userCode);
            dest.writeInt(superStoreId);
            dest.writeString(updatedAt);
            dest.writeInt(voucherPurchaseCount);
            dest.writeString(eventDate);
            dest.writeInt(voucherConsumedCount);
            dest.writeInt(voucherId);
            dest.writeString(currency);
            dest.writeInt(id);
            dest.writeString(creditDebit);
            dest.writeString(passbookText);
            dest.writeString(status);
        }

        @Override
        public int describeContents() {
            return 0;
        }

        public static final Creator<PassbookHistoryItem> CREATOR = new Creator<PassbookHistoryItem>() {
            @Override
            public PassbookHistoryItem createFromParcel(Parcel in) {
                return new PassbookHistoryItem(in);
            }

            @Override
            public PassbookHistoryItem[] newArray(int size) {
                return new PassbookHistoryItem[size];
            }
        };

        public Object getMobile(){
            return mobile;
        }

        public Object getPurchaseTime(){
            return purchaseTime;
        }

        public Object getVoucherStatus(){
            return voucherStatus;
        }

        public String getTransactionId(){
            return transactionId;
        }

        /**
         * The amount stays as the text from the JSON; a caller that needs a number must parse it.
         */
        public String getTransactionAmount(){
            return transactionAmount;
        }

        public String getVoucherCode(){
            return voucherCode;
        }

        public String getRemark(){
            return remark;
        }

        public String getEventUtcDate(){
            return eventUtcDate;
        }

        public int getSharedVoucherStatus(){
            return sharedVoucherStatus;
        }

        public String getUserCode(){
            return userCode;
        }

        public int getSuperStoreId(){
            return superStoreId;
        }

        public String getUpdatedAt(){
            return updatedAt;
        }

        public int getVoucherPurchaseCount(){
            return voucherPurchaseCount;
        }

        public String getEventDate(){
            return eventDate;
        }

        public int getVoucherConsumedCount(){
            return voucherConsumedCount;
        }

        public int getVoucherId(){
            return voucherId;
        }

        public String getCurrency(){
            return currency;
        }

        public int getId(){
            return id;
        }

        public String getCreditDebit(){
            return creditDebit;
        }

        public String getPassbookText(){
            return passbookText;
        }

        /**
         * Status of this entry alone, separate from the response status on the outer class.
         */
        public String getStatus(){
            return status;
        }
    }
}
