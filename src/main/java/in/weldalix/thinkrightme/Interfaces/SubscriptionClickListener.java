/*
 * Declares one click callback that passes a position and a second index.
 */
package in.weldalix.thinkrightme.Interfaces;

public interface SubscriptionClickListener {

    void onItemClick(int position , int index);
}
