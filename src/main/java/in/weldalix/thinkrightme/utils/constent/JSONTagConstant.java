/*
 * Collects JSON key names as interface constants so every caller uses the same spelling for each
 * key.
 */
package in.weldalix.thinkrightme.utils.constent;

public interface JSONTagConstant {
    String PAGE_ID = "pageId";
    String SUPER_STORE_ID = "superStoreId";
    String PAGE = "page";
    String LOCALE = "locale";
    String USER_CODE = "userCode";
    String PORTLET_ID = "portletId";
    String PORTLET_ARRAY_LIST = "portletId";
    String PARENT_PORTLEST_LIST = "parentPreferenceList";
    String STORE_ID = "storeId";
}
