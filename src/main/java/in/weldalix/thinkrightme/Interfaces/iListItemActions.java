/*
 * Declares one callback that reports an item click by its position.
 */
package in.weldalix.thinkrightme.Interfaces;

public interface iListItemActions {
    void onItemClick(int pos);
}
