/*
 * Declares callbacks for home-screen requests. One takes a request id, URL and title, and an
 * overload adds a sub-section id. Another takes a bottom-bar string, and the last passes a
 * NotificationDataModel item with a flag for dismissing the sheet.
 */
package in.weldalix.thinkrightme.Interfaces;

import in.weldalix.thinkrightme.models.NotificationDataModel;

public interface OnHomeInteractionListener {

    void onHomeInteraction(int requestId, String url, String title);

    void onHomeInteraction(int requestId, String url, String title, String subSecId);

    void onHomeInteractionBottomBar(String string);

    void onHomeInteractionWithContent(int requestId, String url, NotificationDataModel item, boolean dismissSheet);
}
