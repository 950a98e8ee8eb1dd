/*
 * Holds four media references, a video and an image for before and after subscription, fixed at
 * construction since every field is final and none has a setter.
 */
package in.weldalix.thinkrightme.models.beans;

import com.google.gson.annotations.SerializedName;

public class CustomAppAssets {

    @SerializedName("before_subscription_video")
    private final String beforeSubscriptionVideo;
    @SerializedName("before_subscription_image")
    private final String beforeSubscriptionImage;
    @SerializedName("after_subscription_video")
    private final String afterSubscriptionVideo;
    @SerializedName("after_subscription_image")
    private final String afterSubscriptionImage;

    public CustomAppAssets(String beforeSubscriptionVideo, String beforeSubscriptionImage, String afterSubscriptionVideo, String afterSubscriptionImage) {
        this.beforeSubscriptionVideo = beforeSubscriptionVideo;
        this.beforeSubscriptionImage = beforeSubscriptionImage;
        this.afterSubscriptionVideo = afterSubscriptionVideo;
        this.afterSubscriptionImage = afterSubscriptionImage;
    }

    public String getAfterSubscriptionImage() {
        return afterSubscriptionImage;
    }

    public String getAfterSubscriptionVideo() {
        return afterSubscriptionVideo;
    }

    public String getBeforeSubscriptionImage() {
        return beforeSubscriptionImage;
    }

    public String getBeforeSubscriptionVideo() {
        return beforeSubscriptionVideo;
    }
}
