/*
 * Adds a callback for cached data to the basic request callbacks.
 */
package com.mitaria.ganeshpokale.webcallinglib;

public interface IServiceResponseGlobal extends IServiceResponse {

    void onOfflineData(Object response);

}
