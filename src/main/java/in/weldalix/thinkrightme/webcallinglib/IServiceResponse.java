package in.weldalix.thinkrightme.webcallinglib;

/**
 * This is a callback which is used to interact with views from the Web calling class
 */
public interface IServiceResponse {


    /**
     * With offline support, the cached copy can arrive here before the network result.
     */
    void onSuccess(Object resultObject);

    void onProgress(float progress);

    /**
     * This Send the Failed object to the parent caller
     *
     * @param resultObject
     */
    void onFailed(Object resultObject);
}
