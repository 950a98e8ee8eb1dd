/*
 * Routes a daily-journey item to the right screen, and fetches journey content when a popup
 * notification needs it. getDailyJourneyContent shows progress, builds a JSON request from stored
 * preferences, the notification's session ID and today's date, and posts it. On a 200 response it
 * calls redirections for each category whose name matches the notification, ignoring case.
 * redirections chooses the destination from the category name first and the content type second,
 * and sends users who are not subscribers to the subscription screen for premium items. Every exit
 * path of the request hides the progress indicator.
 */
package `in`.weldalix.thinkrightme.utils

import android.content.Context
import android.content.Intent

import com.google.gson.Gson

import `in`.weldalix.thinkrightme.activities.PersonaliseAffirmationCategoryListActivity
import `in`.weldalix.thinkrightme.activities.dashboard.MainLandingActivity
import `in`.weldalix.thinkrightme.activities.tabhome.NewVerticalVideoActivity
import `in`.weldalix.thinkrightme.models.JourneyContentModel
import `in`.weldalix.thinkrightme.models.NotificationDataModel
import `in`.weldalix.thinkrightme.models.UserDailyJourneyModel
import `in`.weldalix.thinkrightme.webcallinglib.IServiceResponse
import `in`.weldalix.thinkrightme.webcallinglib.RequestData
import `in`.weldalix.thinkrightme.webcallinglib.RequestParams

import org.json.JSONObject

object DailyJourneyRedirection {
    /**
     * The checks are ordered, and the first match wins. A "personalizedAffirmation" item with a
     * null imageUrl falls through to the content-type checks, and a "journal" category opens the
     * journal whatever its content type.
     */
    internal fun redirections(mContext: Context?, content: UserDailyJourneyModel.CategoryDetail) {
        if (content.categoryName.equals("personalizedAffirmation", true)
            && content.data.imageUrl != null) {
            // Any status other than 2 from isValidSubscriber opens the subscription screen instead
            // of the content.
            if (CommonUtility.isValidSubscriber(mContext) != 2) {
                CommonUtility.openSubscription(mContext, "")
            } else {
                val intent = Intent(mContext, PersonaliseAffirmationCategoryListActivity::class.java)
                intent.putExtra("content_id", "")
                mContext?.startActivity(intent)
            }
        }
        else if (content.categoryName.equals("journal", true)) {
            CommonUtility.openJournal(mContext, 0)
        }
        else if (content.data.contentType.equals("news", true)) {
            if (CommonUtility.isValidSubscriber(mContext) != 2) {
                CommonUtility.openSubscription(mContext, "")
            } else {
                CommonUtility.MusicPlayerStop(mContext)
                // This is the same call as the fallback branch, except the sixth argument is true
                // and the content title is passed instead of an empty string.
                AppBasedUtility.openPlayer(mContext, null, content.data,
                    "", false, true, content.data.contentTitle, false, false,
                    content.isPreferenceBase == 1, false)
            }
        }
        else if (content.data.contentType.equals("video", true)) {
            // videos with this label open in the vertical player
            if (content.data.metadata.label!=null
                && content.data.metadata.label.equals("bkshivani", true)) {
                val intent = Intent(mContext, NewVerticalVideoActivity::class.java)
                // The first media entry's HLS stream URL is passed to the vertical player,
                // together with the whole content object.
                intent.putExtra("url", content.data.entities.video.mediaUrl[0].streamingUrl.hls)
                intent.putExtra("content_data", content.data)
                mContext?.startActivity(intent)
            } else {
                AppBasedUtility.openVideoPlayer(mContext, content.data)
            }
        }
        else {
            // Any other content type stops music playback and opens the general player.
            CommonUtility.MusicPlayerStop(mContext)
            AppBasedUtility.openPlayer(mContext, null, content.data,
                "", false, false, "", false, false, content.isPreferenceBase == 1, false)
        }
    }


    /**
     * Function use for get journey content in case of Poup Notification
     */
    fun getDailyJourneyContent(mContext: MainLandingActivity, notificationDataModel: NotificationDataModel) {
        // Progress is shown first, and every return below calls hideProgress so the indicator is
        // not left on screen.
        mContext.showProgress()
        val userReqJson = JSONObject()
        try {
            userReqJson.put("userCode", ReturningClass.getStringPref(mContext, "userCode"))
            userReqJson.put("sessionId",notificationDataModel.sessionID)
            userReqJson.put("superStoreId", ReturningClass.getIntPref(mContext, "superstore_id"))
            userReqJson.put("systemDate", TimeUtility.getTodaysDate())
            var localJsonSelected = JSONObject()
            localJsonSelected =
                JSONObject(ReturningClass.getStringPref(mContext, "local_json"))
            userReqJson.put("locale", localJsonSelected)
        } catch (e: java.lang.Exception) {
            Log.printStackTrace(e)
            mContext.hideProgress()
            return
        }
        val params = RequestParams("https://api.example/" + ApiConst.API_USER_DAILY_JOURNEY_CATEGORY_DETAILS, userReqJson, 1, "jsonobj")
        RequestData().getData(params, object : IServiceResponse {
            override fun onProgress(progress: Float) {
            }

            override fun onSuccess(data: Any) {
                try {
                    val response = Gson().fromJson(data.toString(), JourneyContentModel::class.java)
                    // A missing or non-200 code ends the flow without redirecting.
                    if (response.code == null || response.code != 200) {
                        mContext.hideProgress()
                        return
                    }
                    if(response.data.categoryDetails!=null && response.data.categoryDetails.size > 0){
                        // Every matching entry triggers redirections, so two matching categories
                        // would start two screens.
                        for(i in 0 until response.data.categoryDetails.size){
                            if(response.data.categoryDetails[i].categoryName.equals(notificationDataModel.categoryName, true)){
                                redirections(mContext,response.data.categoryDetails[i])
                            }
                        }
                    }
                    mContext.hideProgress()
                } catch (e: java.lang.Exception) {
                    Log.printStackTrace(e)
                    mContext.hideProgress()
                }
            }

            // A failed request only hides the progress indicator.
            override fun onFailed(errordata: Any) {
                mContext.hideProgress()
            }
        })
    }

}
