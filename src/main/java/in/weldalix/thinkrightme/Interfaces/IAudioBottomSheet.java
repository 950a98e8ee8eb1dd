/*
 * Declares drag and delete callbacks that pass the whole ContentDataPortletDetails list plus the
 * affected position within it.
 */
package in.weldalix.thinkrightme.Interfaces;

import in.weldalix.thinkrightme.models.portlets.ContentDataPortletDetails;

import java.util.List;

public interface IAudioBottomSheet {

    void onDrag(List<ContentDataPortletDetails> list,int pos);
    void onDelete(List<ContentDataPortletDetails> list,int pos);
}
