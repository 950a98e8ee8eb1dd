/*
 * Plain data holder for a subscription status reply: a code, a message and a status, plus a list
 * of Data entries. Each entry describes one plan or package with its ids, name, price, currency,
 * duration, subscription status and validity strings. Fields are public and also have getters and
 * setters, so values can be read or changed either way, and nothing validates or converts them.
 * Unlike the other models it is not Parcelable and carries no serialization annotations.
 */
package in.weldalix.thinkrightme.models.beans;

import java.util.List;

public class SubStatusBean {

    /**
     * Fields left unset keep Java defaults: 0 for code and null for message, status and data.
     * Callers must handle a null data list.
     */
    public int code;
    public String message;
    public String status;

    public List<Data> data;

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

    public void setCode(int code) {
        this.code = code;
    }

    public void setData(List<Data> data) {
        this.data = data;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    /**
     * One subscription entry. Its field names use snake_case, so any mapping by field name keys on
     * them exactly as spelled. Ints default to 0, plan_value to 0.0 and strings to null.
     */
    public static class Data {


        public String benefits;
        public String channel_tag;
        public String currency;
        public String event_id;
        public int package_id;
        public int parent_package_id;
        /**
         * plan_duration and plan_duration_type are stored separately. No code here combines or
         * checks them.
         */
        public int plan_duration;
        public String plan_duration_type;
        public int plan_id;
        public String plan_name;
        /**
         * plan_value is a double, so amounts are held in binary floating point, and currency is a
         * separate string. Callers that format prices must handle rounding themselves.
         */
        public double plan_value;
        public String subscription_status;
        /**
         * valid_from and valid_till are kept as strings. No date parsing or range check happens
         * here, so any comparison is left to callers.
         */
        public String valid_from;
        public String valid_till;

        public String getBenefits() {
            return benefits;
        }

        public String getChannel_tag() {
            return channel_tag;
        }

        public String getCurrency() {
            return currency;
        }

        public String getEvent_id() {
            return event_id;
        }

        public int getPackage_id() {
            return package_id;
        }

        public int getParent_package_id() {
            return parent_package_id;
        }

        public int getPlan_duration() {
            return plan_duration;
        }

        public String getPlan_duration_type() {
            return plan_duration_type;
        }

        public int getPlan_id() {
            return plan_id;
        }

        public String getPlan_name() {
            return plan_name;
        }

        public double getPlan_value() {
            return plan_value;
        }

        public String getSubscription_status() {
            return subscription_status;
        }

        public String getValid_from() {
            return valid_from;
        }

        public String getValid_till() {
            return valid_till;
        }

        public void setBenefits(String benefits) {
            this.benefits = benefits;
        }

        public void setChannel_tag(String channel_tag) {
            this.channel_tag = channel_tag;
        }

        public void setCurrency(String currency) {
            this.currency = currency;
        }

        public void setEvent_id(String event_id) {
            this.event_id = event_id;
        }

        public void setPackage_id(int package_id) {
            this.package_id = package_id;
        }

        public void setParent_package_id(int parent_package_id) {
            this.parent_package_id = parent_package_id;
        }

        public void setPlan_duration(int plan_duration) {
            this.plan_duration = plan_duration;
        }

        public void setPlan_duration_type(String plan_duration_type) {
            this.plan_duration_type = plan_duration_type;
        }

        public void setPlan_id(int plan_id) {
            this.plan_id = plan_id;
        }

        public void setPlan_name(String plan_name) {
            this.plan_name = plan_name;
        }

        public void setPlan_value(double plan_value) {
            this.plan_value = plan_value;
        }

        public void setSubscription_status(String subscription_status) {
            this.subscription_status = subscription_status;
        }

        public void setValid_from(String valid_from) {
            this.valid_from = valid_from;
        }

        public void setValid_till(String valid_till) {
            this.valid_till = valid_till;
        }
    }
}
