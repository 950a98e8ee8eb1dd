/*
 * Declares one callback that reports a clicked item by its integer position.
 */
package in.weldalix.thinkrightme.Interfaces;

public interface AdapterInterface {
    void onItemClicked(int position);
}
