/*
 * Declares one callback that receives the new window focus state as a boolean.
 */
package in.weldalix.thinkrightme.Interfaces;

public interface OnWindowFocusChangeListener {
     void onWIndowFocusChanged(boolean hasFocus);
}
