/*
 * Declares dismiss and update callbacks for a dialog, both carrying an untyped Object.
 */
package in.weldalix.thinkrightme.Interfaces;

public interface IDialogHandler {

    void onDialogDismiss(Object data);
    void onUpdate(Object data);
}
