/*
 * Models a parsed JSON response holding a voucher balance and its transaction history: the outer
 * object carries code, status, message and data, Data holds the balance, a benifits text and a
 * list of PassbookHistory entries, and each entry records one transaction with its user, currency,
 * credit or debit marker, amount, counts and several timestamps. All fields are final with getters
 * only, and Gson binds each from the key named in its @SerializedName.
 */
package in.weldalix.thinkrightme.models.vouchers;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class VoucherPassbookModel {

    @SerializedName("code")
    private final int code;
    @SerializedName("status")
    private final String status;
    @SerializedName("message")
    private final String message;
    @SerializedName("data")
    private final Data data;

    public VoucherPassbookModel(int code, String status, String message, Data data) {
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
         * Entries keep the JSON array order; nothing here sorts them by date.
         */
        @SerializedName("passbook_history")
        private final List<PassbookHistory> passbookHistory;
        /**
         * Read as sent rather than computed from passbookHistory, so a balance of 3 can sit beside
         * any set of entries.
         */
        @SerializedName("voucher_balance")
        private final int voucherBalance;
        /**
         * The key is "benifits" exactly, and the field and getter use the same spelling; changing
         * the annotation's string would leave this null after parsing.
         */
        @SerializedName("benifits")
        private final String benifits;

        public Data(List<PassbookHistory> passbookHistory, int voucherBalance, String benifits) {
            this.passbookHistory = passbookHistory;
            this.voucherBalance = voucherBalance;
            this.benifits = benifits;
        }

        public String getBenifits() {
            return benifits;
        }

        public List<PassbookHistory> getPassbookHistory() {
            return passbookHistory;
        }

        public int getVoucherBalance() {
            return voucherBalance;
        }


        public static class PassbookHistory {
            /**
             * Integer id of the entry, separate from the string transactionId.
             */
            @SerializedName("id")
            private final int id;
            @SerializedName("user_code")
            private final String userCode;
            @SerializedName("super_store_id")
            private final int superStoreId;
            @SerializedName("currency")
            private final String currency;
            /**
             * Stored as the raw string; this class does not restrict it to particular values, so
             * callers branching on it must handle anything else that arrives.
             */
            @SerializedName("credit_debit")
            private final String creditDebit;
            @SerializedName("remark")
            private final String remark;
            @SerializedName("passbook_text")
            private final String passbookText;
            /**
             * Held as an int from shared_voucher_status, with no meaning attached to its values
             * here.
             */
            @SerializedName("shared_voucher_status")
            private final int sharedVoucherStatus;
            @SerializedName("transaction_id")
            private final String transactionId;
            /**
             * A String, so "49.00" stays text while the voucher counts below are ints; any
             * arithmetic needs parsing first.
             */
            @SerializedName("transaction_amount")
            private final String transactionAmount;
            /**
             * purchase_time, event_utc_date, event_date and updated_at are all kept as unparsed
             * strings, so date handling and its format belong to the caller.
             */
            @SerializedName("purchase_time")
            private final String purchaseTime;
            @SerializedName("event_utc_date")
            private final String eventUtcDate;
            @SerializedName("event_date")
            private final String eventDate;
            @SerializedName("updated_at")
            private final String updatedAt;
            /**
             * This per-entry status is separate from the outer response's status field of the same
             * name.
             */
            @SerializedName("status")
            private final String status;
            /**
             * Purchase and consumed counts are separate ints from the JSON; nothing here derives
             * one from the other or checks that consumed stays at or below purchased.
             */
            @SerializedName("voucher_purchase_count")
            private final int voucherPurchaseCount;
            @SerializedName("voucher_consumed_count")
            private final int voucherConsumedCount;


            public PassbookHistory(int id, String userCode, int superStoreId, String currency, String creditDebit, String remark, String passbookText, int sharedVoucherStatus, String transactionId, String transactionAmount, String purchaseTime, String eventUtcDate, String eventDate, String updatedAt, String status, int voucherPurchaseCount, int voucherConsumedCount) {
                this.id = id;
                this.userCode = userCode;
                this.superStoreId = superStoreId;
                this.currency = currency;
                this.creditDebit = creditDebit;
                this.remark = remark;
                this.passbookText = passbookText;
                this.sharedVoucherStatus = sharedVoucherStatus;
                this.transactionId = transactionId;
                this.transactionAmount = transactionAmount;
                this.purchaseTime = purchaseTime;
                this.eventUtcDate = eventUtcDate;
                this.eventDate = eventDate;
                this.updatedAt = updatedAt;
                this.status = status;
                this.voucherPurchaseCount = voucherPurchaseCount;
                this.voucherConsumedCount = voucherConsumedCount;
            }

            public String getCreditDebit() {
                return creditDebit;
            }

            public String getCurrency() {
                return currency;
            }

            public String getEventDate() {
                return eventDate;
            }

            public String getEventUtcDate() {
                return eventUtcDate;
            }

            public int getId() {
                return id;
            }

            public String getPassbookText() {
                return passbookText;
            }

            public String getPurchaseTime() {
                return purchaseTime;
            }

            public String getRemark() {
                return remark;
            }

            public int getSharedVoucherStatus() {
                return sharedVoucherStatus;
            }

            public String getStatus() {
                return status;
            }

            public int getSuperStoreId() {
                return superStoreId;
            }

            public String getTransactionAmount() {
                return transactionAmount;
            }

            public String getTransactionId() {
                return transactionId;
            }

            public String getUpdatedAt() {
                return updatedAt;
            }

            public String getUserCode() {
                return userCode;
            }

            public int getVoucherConsumedCount() {
                return voucherConsumedCount;
            }

            public int getVoucherPurchaseCount() {
                return voucherPurchaseCount;
            }
        }
    }
}
