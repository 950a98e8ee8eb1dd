package `in`.weldalix.thinkrightme.fragments.tabhome

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import `in`.weldalix.thinkrightme.activities.PersonaliseAffirmationCategoryListActivity
import `in`.weldalix.thinkrightme.activities.tabhome.NewVerticalVideoActivity
import `in`.weldalix.thinkrightme.livedatamodels.EngagementViewModel
import `in`.weldalix.thinkrightme.models.JetAnalyticsModel
import `in`.weldalix.thinkrightme.models.UserDailyJourneyModel
import `in`.weldalix.thinkrightme.models.beans.AppStringsModel
import `in`.weldalix.thinkrightme.utils.AppBasedUtility
import `in`.weldalix.thinkrightme.utils.CommonUtility
import `in`.weldalix.thinkrightme.utils.JetAnalyticsUtility

@SuppressLint("StaticFieldLeak")
var mAffirmationModel: EngagementViewModel? = null

/**
 * "" + a null value produces the text "null", not an empty field. Failures are only logged, so
 * tracking never interrupts navigation.
 */
private fun onIndividualClickEvent(contentDetail: UserDailyJourneyModel.CategoryDetail, mContext: Context?) {
    try {
        val engagementModel = JetAnalyticsModel("Interaction")
        engagementModel.param2 = "" + contentDetail.data.id
        engagementModel.param3 = "" + contentDetail.data.storeId.toString()
        engagementModel.param4 = "SCR_Home"
        engagementModel.param5 = "Content"
        engagementModel.param6 = "New_Daily_Journey_Layout"
        engagementModel.param7 = "" + contentDetail.data.portletTitle
        engagementModel.param8 = "" + contentDetail.data.contentTitle
            engagementModel.param9 = "" + contentDetail.displayCategoryName
        engagementModel.setMoenageTrackEvent("On_Individual_Content_Click")
        JetAnalyticsUtility.setAnalyticsParams(mContext, engagementModel, false)
    } catch (e: Exception) {
        e.printStackTrace()
    }
}


/**
 * Branches are tested in order: personalized affirmation with an image, then news, then video,
 * then anything else to the player. The click is logged in every case.
 */
internal fun redirections(
    mContext: Context?,
    contentDetail: UserDailyJourneyModel.CategoryDetail,
    stringsModel: AppStringsModel?
) {
    if (contentDetail.categoryName.equals("personalizedAffirmation", ignoreCase = true)
        && contentDetail.data.imageUrl != null
    ) {
        // Only a subscriber status of 2 gets through. Other values get the unlock dialog instead.
        if (CommonUtility.isValidSubscriber(mContext) != 2)
            AppBasedUtility.showUnlockContentDialog(
                mContext,
                stringsModel,
                false,
                6
            )
        else{
            val intent =
                Intent(mContext, PersonaliseAffirmationCategoryListActivity::class.java)
            intent.putExtra("content_id", "")
            mContext?.startActivity(intent)
        }
    }
    else if (contentDetail.data.contentType.equals("news", ignoreCase = true)) {
        // Non-subscribers are sent to the subscription screen instead of the player.
        if (CommonUtility.isValidSubscriber(mContext) != 2) {
            CommonUtility.openSubscription(mContext,"")
        } else {
            // Stops any music already playing before the player opens, so two streams don't play
            // at once.
            CommonUtility.MusicPlayerStop(mContext)
            AppBasedUtility.openPlayer(
                mContext, null,
                contentDetail.data,
                "",
                false,
                true,
                contentDetail.data.contentTitle,
                false,
                false,
                contentDetail.isPreferenceBase == 1,
                false
            )
        }
    }
    else if (contentDetail.data.contentType.equals("video", ignoreCase = true)) {

        // The guest speaker vertical player needs at least one media URL. It plays the HLS stream
        // of the first one.
        if (contentDetail.data.metadata.label != null && contentDetail.data.metadata.label.equals(
                "guestspeaker",
                ignoreCase = true
            )
        ) {
            val intent = Intent(mContext, NewVerticalVideoActivity::class.java)
            intent.putExtra(
                "url",
                contentDetail.data.entities.video.mediaUrl.get(0)
                    .streamingUrl.hls
            )
            intent.putExtra("content_data", contentDetail.data)
            mContext?.startActivity(intent)
        } else {
            AppBasedUtility.openVideoPlayer(mContext, contentDetail.data)
        }
    } else {
        CommonUtility.MusicPlayerStop(mContext)
        AppBasedUtility.openPlayer(
            mContext, null,
            contentDetail.data,
            "",
            false,
            false,
            "",
            false,
            false,
            contentDetail.isPreferenceBase == 1,
            false
        )
    }
    // Logged even when a subscription gate was shown in place of the content.
    onIndividualClickEvent(contentDetail, mContext)
}
