/*
 * Declares click and delete callbacks, each passing an untyped Object and its position.
 */
package in.weldalix.thinkrightme.Interfaces;

public interface ItemRemoveListListener {
    void onItemClick(Object object,int pos);
    void onDelete(Object object,int pos);
}
