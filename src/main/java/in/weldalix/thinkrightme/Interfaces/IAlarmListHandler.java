/*
 * Declares toggle, remove and edit callbacks for an alarm list, each identified by position.
 */
package in.weldalix.thinkrightme.Interfaces;

public interface IAlarmListHandler {

    void onToggleCheck(int pos);
    void onRemove(int pos);
    void onEdit(int pos);
}
