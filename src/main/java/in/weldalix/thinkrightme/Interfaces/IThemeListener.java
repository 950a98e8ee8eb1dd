/*
 * Declares play and download callbacks that take a ContentDataPortletDetails item, and a set
 * callback that takes a position and a content id string.
 */
package in.weldalix.thinkrightme.Interfaces;

import in.weldalix.thinkrightme.models.portlets.ContentDataPortletDetails;

public interface IThemeListener {
    void onPlayClick(ContentDataPortletDetails contentDataPortlet);
    void onDownloadClick(ContentDataPortletDetails contentDataPortlet);
    void onSetClick(int position, String contentId);
}
