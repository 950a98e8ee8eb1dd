/*
 * Declares one result callback that passes a ContentDataPortletDetails item and a boxed Boolean
 * liked flag.
 */
package in.weldalix.thinkrightme.Interfaces;

import in.weldalix.thinkrightme.models.portlets.ContentDataPortletDetails;

public interface iResult {
    void onResult(ContentDataPortletDetails contentDataPortlet, Boolean liked);
}
