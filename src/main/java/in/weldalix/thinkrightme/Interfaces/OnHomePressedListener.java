/*
 * Declares callbacks for a short press and for a long press of home.
 */
package in.weldalix.thinkrightme.Interfaces;

public interface OnHomePressedListener {
    public void onHomePressed();
    public void onHomeLongPressed();
}
