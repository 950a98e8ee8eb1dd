/*
 * Callback contract that hands an implementer an updated list of CheckListModel entries.
 */
package in.weldalix.thinkrightme.Interfaces.socialEngagement;

import in.weldalix.thinkrightme.models.CheckListModel;

import java.util.List;

public interface IAlarmOptions {
    void onUpdatedList(List<CheckListModel> selectedCheckList);
}
