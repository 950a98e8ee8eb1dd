/*
 * Declares one callback that reports an item by its integer index.
 */
package in.weldalix.thinkrightme.Interfaces;

public interface ItemDismiss {
    void onItemClick(int index);
}
