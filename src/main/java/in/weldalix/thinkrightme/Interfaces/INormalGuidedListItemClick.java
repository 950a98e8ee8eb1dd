/*
 * Declares click, edit and delete callbacks that take an Object and a position, plus a no-argument
 * callback for the empty view.
 */
package in.weldalix.thinkrightme.Interfaces;

public interface INormalGuidedListItemClick {
    void onItemClick(Object object, int pos);
    void onEditClick(Object object,int pos);
    void onDeleteClick(Object object,int pos);
    void onEmptyViewClick();
}
