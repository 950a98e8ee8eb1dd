/*
 * Pairs a single store entry from StoreBean with a flag marking whether it is a notification store
 * type; it can be built complete, or empty and then filled through the setters.
 */
package in.weldalix.thinkrightme.models;

import in.weldalix.thinkrightme.models.beans.StoreBean;

public class StoreTypeModel {

    Boolean isNotificationStoreType;

    StoreBean.Data.Groups.SubGroups.Stores store;

    public StoreTypeModel(Boolean isNotificationStoreType, StoreBean.Data.Groups.SubGroups.Stores store) {
        this.isNotificationStoreType = isNotificationStoreType;
        this.store = store;
    }

    /**
     * Leaves both fields null, including the Boolean flag, so unboxing getNotificationStoreType
     * before it is set throws.
     */
    public StoreTypeModel() {
    }

    public Boolean getNotificationStoreType() {
        return isNotificationStoreType;
    }

    public StoreBean.Data.Groups.SubGroups.Stores getStore() {
        return store;
    }

    public void setNotificationStoreType(Boolean notificationStoreType) {
        isNotificationStoreType = notificationStoreType;
    }

    public void setStore(StoreBean.Data.Groups.SubGroups.Stores store) {
        this.store = store;
    }
}
