/*
 * Declares one callback that reports a height value together with the position it belongs to.
 */
package in.weldalix.thinkrightme.Interfaces;

public interface DynamicHeight {
    void HeightChange(int height ,int position);
}
