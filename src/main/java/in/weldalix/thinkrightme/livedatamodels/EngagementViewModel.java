/*
 * Holds two separate LiveData holders of LiveEngagementModel inside a ViewModel. Each holder is
 * created only when its getter is first called, and every later call returns that same instance.
 */
package in.weldalix.thinkrightme.livedatamodels;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import in.weldalix.thinkrightme.models.LiveEngagementModel;

public class EngagementViewModel extends ViewModel {
    private MutableLiveData<LiveEngagementModel> mUpdatedEngagement;
    private MutableLiveData<LiveEngagementModel> mDataMqtt;

    public MutableLiveData<LiveEngagementModel> getUpdatedEngagement() {
        // Because the holder is created only once, every caller of this getter observes and posts
        // to the same object, which the other getter never shares.
        if (mUpdatedEngagement == null) {
            mUpdatedEngagement = new MutableLiveData<LiveEngagementModel>();
        }
        return mUpdatedEngagement;

    }

    public MutableLiveData<LiveEngagementModel> getUpdatedMqttEngagement() {
        if (mDataMqtt == null) {
            mDataMqtt = new MutableLiveData<LiveEngagementModel>();
        }
        return mDataMqtt;

    }

}
