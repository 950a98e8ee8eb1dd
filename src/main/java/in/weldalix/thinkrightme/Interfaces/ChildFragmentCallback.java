/*
 * Declares one callback that reports a selection as a parent index paired with a child index.
 */
package in.weldalix.thinkrightme.Interfaces;

public interface ChildFragmentCallback {
    void onSelected(int parentPos, int childPos);
}
