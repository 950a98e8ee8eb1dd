/*
 * Sends a user's like or share of one piece of content to the backend as a multipart request and
 * reacts to the reply. Both methods read the user code from preferences, build a string map of
 * request fields, pass it through CommonUtility.getLocalMap, and submit it through RequestData
 * with a 10-second Volley retry policy. Nothing is sent when CommonUtility.isConnected is false.
 * After a successful like, ContentLike builds a LiveEngagementModel and writes it into the static
 * mModel of each listed screen class that has one set, so those screens share the new counts.
 * After a successful share, ContentGlobalShare hands a deep link to
 * CommonUtility.shareDeeplimkUrl.
 */
package in.weldalix.thinkrightme.utils;

import android.content.Context;
import android.widget.Toast;

import androidx.fragment.app.FragmentActivity;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.NetworkResponse;
import com.android.volley.toolbox.HttpHeaderParser;
import com.google.gson.Gson;

import in.weldalix.thinkrightme.activities.ContentDetailsActivity;
import in.weldalix.thinkrightme.activities.dashboard.MainLandingActivity;
import in.weldalix.thinkrightme.activities.splashandlogin.ActivityContentDetails;
import in.weldalix.thinkrightme.activities.tabmeditation.FavouriteDetailsActivity;
import in.weldalix.thinkrightme.activities.tabmeditation.MeditationCoursesDetailActivityVS2;
import in.weldalix.thinkrightme.activities.tabyoga.YogaCoursesDetails;
import in.weldalix.thinkrightme.fragments.articles.ArticlesFragment;
import in.weldalix.thinkrightme.fragments.tabhome.HappyContentFragment;
import in.weldalix.thinkrightme.fragments.tabmore.FragmentArticles_Layout;
import in.weldalix.thinkrightme.livedatamodels.EngagementViewModel;
import in.weldalix.thinkrightme.models.BaseRequestModel;
import in.weldalix.thinkrightme.models.LiveEngagementModel;
import in.weldalix.thinkrightme.models.portlets.ContentDataPortletDetails;
import in.weldalix.thinkrightme.models.portlets.Engagement;
import in.weldalix.thinkrightme.premiumFeature.PremiumProgramDetails;
import in.weldalix.thinkrightme.webcallinglib.IServiceResponse;
import in.weldalix.thinkrightme.webcallinglib.RequestData;
import in.weldalix.thinkrightme.webcallinglib.RequestParams;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * Has no fields, so the only shared state it touches is the static mModel references held by the
 * screen classes.
 */
public class EngagementUtils {

    /**
     * Records a like or unlike of content id on the page given by portlet_type; like 0 means not
     * liked and any other value means liked. isRepeat is only copied into the model that goes to
     * the screens. If dataPortletDetails has no engagement object, the outer catch in onSuccess
     * drops the reply and no screen is updated.
     */
    public static void ContentLike(FragmentActivity context, int superstore_id, int user_id, String type,String id, int portlet_type,int like,ContentDataPortletDetails dataPortletDetails,boolean isRepeat){
        String customerCodeId = ReturningClass.getStringPref(context, "userCode");
        int superStoreId = ReturningClass.getIntPref(context, "superstore_id");

        // When offline the method ends without a request, a toast or a callback.
        if (CommonUtility.isConnected(context)) {
            Map<String, String> requestMap = new HashMap<>();
            // If a put or getLocalMap throws, the catch keeps the entries already in the map and
            // the request is still sent with them.
            try {
                requestMap.put("superStoreId", String.valueOf(superStoreId));
                requestMap.put("userCode", customerCodeId);
                requestMap.put("pageId", String.valueOf(portlet_type));
                requestMap.put("storeId", String.valueOf(user_id));
                requestMap.put("contentType", type);
                requestMap.put("InreplyContentId",id);
                requestMap.put("engagementType","like");
                requestMap.put("IsModerated", "0");
                requestMap.put("HasAttachment", "0");
                requestMap.put("contentId", id);
                requestMap.put("IsLike", String.valueOf(like));

                // The map is replaced by whatever getLocalMap returns, so any keys it adds or
                // removes are what the server receives.
                requestMap = CommonUtility.getLocalMap(context, requestMap);
            } catch (Exception e) {
                e.printStackTrace();
            }

            // An empty file list, so the multipart request carries only form fields.
            ArrayList files = new ArrayList<>();
            Log.e("222222", requestMap.toString());

            RequestParams requestParams = new RequestParams("https://api.example/" + ApiConst.API_CUSTOM_CONTENT_LIKE_COMMENT, requestMap, files, "muiltipart");
            // Volley policy: 10000 ms initial timeout, with the library's default retry count and
            // backoff multiplier.
            requestParams.setDefaultRetryPolicy(new DefaultRetryPolicy(10000, DefaultRetryPolicy.DEFAULT_MAX_RETRIES,
                    DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));

            RequestData requestData = new RequestData(context);
            IServiceResponse iCallback = new IServiceResponse() {
                @Override
                public void onSuccess(Object response) {
                    NetworkResponse networkResponse = (NetworkResponse) response;
                    try {
                        // Decodes the body with the charset named in the response headers before
                        // Gson maps it to BaseRequestModel.
                        String responseString = new String(networkResponse.data, HttpHeaderParser.parseCharset(networkResponse.headers));
                        Gson gson = new Gson();
                        BaseRequestModel baseRequestModel = gson.fromJson(responseString, BaseRequestModel.class);

                        // Updates the caller's own object in place, so the item it came from shows
                        // the server's like count even when no screen model is set.
                        dataPortletDetails.getEngagement().setLikeCount(baseRequestModel.getData().getLike());
                     LiveEngagementModel model = new LiveEngagementModel();
                     model.setId(dataPortletDetails.getId());
                     model.setRepeate(isRepeat);

                        Engagement engagement = new Engagement();
                        // Normalises the flag: like = 0 gives isLiked 0, while like = 1 or like =
                        // 5 both give 1.
                        if (like==0){
                            engagement.setIsLiked(0);
                        }else{
                            engagement.setIsLiked(1);
                        }
                        // Only the like count is read from the reply, so the comment count is
                        // carried over from the local details.
                        engagement.setCommentCount(dataPortletDetails.getEngagement().getCommentCount());
                        engagement.setLikeCount(baseRequestModel.getData().getLike());
                        model.setEngagement(engagement);

                        // Push the updated engagement to every screen that is currently observing it
                        try {
                            // Screens whose static mModel is null are skipped. If one setValue
                            // throws, the inner catch stops the screens later in this order from
                            // being updated, but onSuccess still ends normally.
                            if (HappyContentFragment.mModel!=null) {
                                HappyContentFragment.mModel.getUpdatedEngagement().setValue(model);
                            }
                            if (FragmentArticles_Layout.mModel!=null) {
                                FragmentArticles_Layout.mModel.getUpdatedEngagement().setValue(model);
                            }
                            if (ActivityContentDetails.mModel!=null) {
                                ActivityContentDetails.mModel.getUpdatedEngagement().setValue(model);
                            }
                            if (YogaCoursesDetails.mModel!=null) {
                                YogaCoursesDetails.mModel.getUpdatedEngagement().setValue(model);
                            }
                            if (MeditationCoursesDetailActivityVS2.mModel!=null) {
                                MeditationCoursesDetailActivityVS2.mModel.getUpdatedEngagement().setValue(model);
                            }
                            if (ContentDetailsActivity.mModel!=null) {
                                ContentDetailsActivity.mModel.getUpdatedEngagement().setValue(model);
                            }
                            if (FavouriteDetailsActivity.mModel!=null) {
                                FavouriteDetailsActivity.mModel.getUpdatedEngagement().setValue(model);
                            }
                            if (MainLandingActivity.mModel!=null) {
                                MainLandingActivity.mModel.getUpdatedEngagement().setValue(model);
                            }
                            if (ArticlesFragment.mModel!=null) {
                                ArticlesFragment.mModel.getUpdatedEngagement().setValue(model);
                            }
                            if (PremiumProgramDetails.mModel!=null) {
                                PremiumProgramDetails.mModel.getUpdatedEngagement().setValue(model);
                            }
                        }catch (Exception e){
                            e.printStackTrace();
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void onFailed(Object error) {
                    // A failure only shows a long toast with the error's text; the caller's
                    // details and the screen models stay unchanged.
                    Toast.makeText(context, "Error: " + error.toString(), Toast.LENGTH_LONG).show();
                }

                @Override
                public void onProgress(float progress) {

                }
            };
            // All handling of the result happens in iCallback.
            requestData.getData(requestParams, iCallback);
        }

    }

    /**
     * Records an engagement of type engagementtype for content id and, when the server accepts a
     * share, starts a share of a deep link with appShareText. Unlike ContentLike, superStoreId
     * comes from the superstore_id argument, and topic, service_id and packageid are sent as well.
     * portletId is used only in the deep link.
     */
    public static void ContentGlobalShare(Context context, int superstore_id, int storeId, String type, String id, String extraInfo, String engagementtype, String topic, String service_id, int pageId, int packageid,String appShareText,int portletId ) {
        String customerCodeId = ReturningClass.getStringPref(context, "userCode");

        if (CommonUtility.isConnected(context)) {
            Map<String, String> requestMap = new HashMap<>();
            try {
                requestMap.put("superStoreId", String.valueOf(superstore_id));
                requestMap.put("userCode", customerCodeId);
                requestMap.put("storeId", String.valueOf(storeId));
                requestMap.put("contentType", type);
                requestMap.put("InreplyContentId", id);
                requestMap.put("feedType", "custom");
                requestMap.put("engagementType",engagementtype);
                requestMap.put("service_id", service_id);
                requestMap.put("IsModerated", "0");
                requestMap.put("MqttTopic", topic);
                requestMap.put("HasAttachment", "0");
                requestMap.put("contentId", id);
                requestMap.put("pageId", String.valueOf(pageId));
                requestMap.put("packageId", String.valueOf(packageid));

                requestMap = CommonUtility.getLocalMap(context, requestMap);
            } catch (Exception e) {
                e.printStackTrace();
            }

            ArrayList files = new ArrayList<>();

            RequestParams requestParams = new RequestParams("https://api.example/" + ApiConst.API_CUSTOM_CONTENT_GLOBAL_SHARE, requestMap, files, "muiltipart");
            requestParams.setDefaultRetryPolicy(new DefaultRetryPolicy(10000, DefaultRetryPolicy.DEFAULT_MAX_RETRIES,
                    DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));

            RequestData requestData = new RequestData();
            IServiceResponse iCallback = new IServiceResponse() {
                @Override
                public void onSuccess(Object response) {
                    NetworkResponse networkResponse = (NetworkResponse) response;
                    try {
                        String responseString = new String(networkResponse.data, HttpHeaderParser.parseCharset(networkResponse.headers));
                        Gson gson = new Gson();

                        // Only the types share and global-share build the deep link; any other
                        // type just records the engagement and leaves the body unread. A null
                        // engagementtype throws here, and the catch below swallows it.
                        if (engagementtype.equals("share") || engagementtype.equals("global-share"))
                        {
                            // The link repeats the request's ids as query parameters and always
                            // sets layout to Happy_Content_Layout. For example, storeId 7 and
                            // pageId 2 produce storeID=7&pageID=2.
                            String url_share = "https://www.app.example/getAppSubscription.php?superStoreID="+superstore_id+"&storeID="+storeId+"&pageID="+pageId+"&portletID="+portletId+"&packageID="+packageid+"&contentID="+id+"&contentType="+type+"&layout=Happy_Content_Layout";
                            CommonUtility.shareDeeplimkUrl(context, url_share, appShareText);}

                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void onFailed(Object error) {
                    // A failed request shows the error toast, and no share is started.
                    Toast.makeText(context, "Error: " + error.toString(), Toast.LENGTH_LONG).show();
                }

                @Override
                public void onProgress(float progress) {

                }
            };
            requestData.getData(requestParams, iCallback);
        }

    }
}
