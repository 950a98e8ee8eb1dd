/*
 * Declares drag and delete callbacks that pass the whole ArrayList of OfflineFileModel items plus
 * the affected position within it.
 */
package in.weldalix.thinkrightme.Interfaces;

import in.weldalix.thinkrightme.models.OfflineFileModel;

import java.util.ArrayList;

public interface IOfflineAudioBottomSheet {

    void onDrag(ArrayList<OfflineFileModel> list, int pos);
    void onDelete(ArrayList<OfflineFileModel> list, int pos);
}
