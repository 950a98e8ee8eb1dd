/*
 * Declares a parent-item click identified by position, and a child-item click identified by
 * position plus a second integer.
 */
package in.weldalix.thinkrightme.Interfaces;

public interface iSubScriptionHandler {
    void onParentItemClick(int pos);
    void onChildItemClicked(int pos ,int i);
}
