/*
 * Declares one callback that delivers a deep-link response as a raw string.
 */
package in.weldalix.thinkrightme.Interfaces;

public interface IOnDeepLinkListener {

    void onSuccessResponse(String response);
}
