package in.weldalix.thinkrightme.webcallinglib;

/**
 * This will return all the callbacks for the service and offline Store
 */
public interface IServiceResponseGlobal extends IServiceResponse {

    /**
     * Adds a callback for data served from the offline store.
     */
    void onOfflineData(Object resultObject);

}
