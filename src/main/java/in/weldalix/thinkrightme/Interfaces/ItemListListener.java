/*
 * Declares one click callback that passes an untyped Object and its position.
 */
package in.weldalix.thinkrightme.Interfaces;

public interface ItemListListener {
    void onItemClick(Object object, int position);
}
