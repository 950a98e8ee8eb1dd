/*
 * Declares one callback with no arguments that closes a dialog.
 */
package in.weldalix.thinkrightme.Interfaces;

public interface iCalmDownHandler {

    void onCloseDialog();
}
