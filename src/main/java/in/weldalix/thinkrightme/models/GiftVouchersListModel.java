/*
 * Maps a JSON response about gift vouchers onto immutable objects: a top-level code, status text
 * and message, plus a list of voucher entries in Data. The @SerializedName keys tie each field to
 * its JSON key, including snake_case keys that become camelCase fields. Every field is final and
 * only getters are exposed, so values are set only through the constructors or by the JSON
 * library.
 */
package in.weldalix.thinkrightme.models;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class GiftVouchersListModel {

    @SerializedName("code")
    private final int code;

    @SerializedName("status")
    private final String status;

    @SerializedName("message")
    private final String message;

    /**
     * Each element is one Data entry, and getData returns this same list reference rather than a
     * copy.
     */
    @SerializedName("data")
    private final List<Data> data;

    public GiftVouchersListModel(int code, String status, String message, List<Data> data) {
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
     * One voucher record whose fields mirror the JSON keys one to one, with no parsing or
     * conversion.
     */
    public static class Data {

        @SerializedName("id")
        private final int id;

        @SerializedName("voucher_id")
        private final int voucherId;

        @SerializedName("voucher_code")
        private final String voucherCode;

        @SerializedName("super_store_id")
        private final int superStoreId;

        @SerializedName("user_code")
        private final String userCode;

        @SerializedName("transaction_type")
        private final String transactionType;

        @SerializedName("transaction_id")
        private final String transactionId;

        /**
         * Unlike the top-level status, which is text, this per-voucher status is an int.
         */
        @SerializedName("status")
        private final int status;

        /**
         * Timestamps are kept as the raw strings from the JSON, and nothing here parses them into
         * dates.
         */
        @SerializedName("created_at")
        private final String createdAt;

        @SerializedName("modified_at")
        private final String modifiedAt;

        /**
         * Flags such as isConsumable and isAlreadyShared are Strings, so callers compare text
         * rather than test a boolean.
         */
        @SerializedName("isConsumable")
        private final String isConsumable;

        @SerializedName("shareUrl")
        private final String shareUrl;

        /**
         * This field keeps the snake_case name of its JSON key, so its getter is
         * getShare_voucher_code.
         */
        @SerializedName("share_voucher_code")
        private final String share_voucher_code;

        @SerializedName("mobile")
        private final String mobile;

        @SerializedName("isAlreadyShared")
        private final String isAlreadyShared;

        /**
         * Stores all fifteen values as given, without checks.
         */
        public Data(int id, int voucherId, String voucherCode, int superStoreId,
                    String userCode, String transactionType, String transactionId, int status,
                    String createdAt, String modifiedAt, String isConsumable, String shareUrl, String share_voucher_code,
                    String mobile, String isAlreadyShared) {
            this.id = id;
            this.voucherId = voucherId;
            this.voucherCode = voucherCode;
            this.superStoreId = superStoreId;
            this.userCode = userCode;
            this.transactionType = transactionType;
            this.transactionId = transactionId;
            this.status = status;
            this.createdAt = createdAt;
            this.modifiedAt = modifiedAt;
            this.isConsumable = isConsumable;
            this.shareUrl = shareUrl;
            this.share_voucher_code = share_voucher_code;
            this.mobile = mobile;
            this.isAlreadyShared = isAlreadyShared;
        }

        public String getCreatedAt() {
            return createdAt;
        }

        public int getId() {
            return id;
        }

        public String getIsAlreadyShared() {
            return isAlreadyShared;
        }

        public String getIsConsumable() {
            return isConsumable;
        }

        public String getMobile() {
            return mobile;
        }

        public String getModifiedAt() {
            return modifiedAt;
        }

        public String getShareUrl() {
            return shareUrl;
        }

        public String getShare_voucher_code() {
            return share_voucher_code;
        }

        public int getStatus() {
            return status;
        }

        public int getSuperStoreId() {
            return superStoreId;
        }

        public String getTransactionId() {
            return transactionId;
        }

        public String getTransactionType() {
            return transactionType;
        }

        public String getUserCode() {
            return userCode;
        }

        public String getVoucherCode() {
            return voucherCode;
        }

        public int getVoucherId() {
            return voucherId;
        }
    }

}
