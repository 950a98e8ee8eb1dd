/*
 * Declares a callback with two outcomes: success delivers a JSON string, and failure carries no
 * data at all.
 */
package in.weldalix.thinkrightme.Interfaces;

public interface AsyncListner {
    void asyncSuccess(String json_data);

    void asyncFailure();
}
