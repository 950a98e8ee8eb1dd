/*
 * Callback contract for request outcomes and upload or download progress, handed to
 * RequestData.getData.
 */
package com.mitaria.ganeshpokale.webcallinglib;

public interface IServiceResponse {

    void onSuccess(Object response);

    void onFailed(Object response);

    void onProgress(float percent);

}
