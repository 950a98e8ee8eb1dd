/*
 * Declares one callback that hands over a full list of CheckListModel items when a check changes.
 */
package in.weldalix.thinkrightme.Interfaces;

import in.weldalix.thinkrightme.models.CheckListModel;

import java.util.List;

public interface IAlarmListener {

    void onCheckChanged(List<CheckListModel> checkList);
}
