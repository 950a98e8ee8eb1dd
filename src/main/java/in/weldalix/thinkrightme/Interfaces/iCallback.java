/*
 * Declares success and failure callbacks, carrying an untyped Object as the result or the error.
 */
package in.weldalix.thinkrightme.Interfaces;

public interface iCallback {
    void onSuccess(Object result);
    void onFailed(Object error);
}
