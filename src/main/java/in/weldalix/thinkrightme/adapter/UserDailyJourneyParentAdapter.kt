/*
 * Shows a list of daily journey sessions as expandable rows, each with a title, a plus/minus icon
 * and, when expanded, a nested list of content items or an empty message. Expansion comes from
 * each session's isExpanded flag. Nothing here changes that flag; taps on the icon or title only
 * report the row position through adapterInterface.onItemClicked. Taps on a nested content item go
 * through the UserJourneyContentAdapter callback into redirections, which opens the matching
 * screen or player and then logs an analytics event.
 */
package `in`.weldalix.thinkrightme.adapter

import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import `in`.weldalix.thinkrightme.Interfaces.AdapterInterface
import `in`.weldalix.thinkrightme.R
import `in`.weldalix.thinkrightme.activities.PersonaliseAffirmationCategoryListActivity
import `in`.weldalix.thinkrightme.activities.tabhome.NewVerticalVideoActivity
import `in`.weldalix.thinkrightme.databinding.ItemDailyJourneyParentBinding
import `in`.weldalix.thinkrightme.models.JetAnalyticsModel
import `in`.weldalix.thinkrightme.models.UserDailyJourneyModel
import `in`.weldalix.thinkrightme.models.beans.AppStringsModel
import `in`.weldalix.thinkrightme.models.beans.Main
import `in`.weldalix.thinkrightme.models.portlets.ContentDataPortletDetails
import `in`.weldalix.thinkrightme.utils.AppBasedUtility
import `in`.weldalix.thinkrightme.utils.CommonUtility
import `in`.weldalix.thinkrightme.utils.JetAnalyticsUtility
import `in`.weldalix.thinkrightme.utils.TimeUtility

class UserDailyJourneyParentAdapter(var mainPage: Main?,private var mContext: Context?, var stringsModel: AppStringsModel, private val sessionList: List<UserDailyJourneyModel.Session>, var adapterInterface : AdapterInterface) :RecyclerView.Adapter<UserDailyJourneyParentAdapter.UserDailyJourneyViewHolder>() {
    /**
     * Holds the most recently inflated row binding; each holder keeps its own binding, and bind
     * always uses the holder's copy.
     */
    private lateinit var binding : ItemDailyJourneyParentBinding
    override fun getItemCount(): Int =sessionList.size

    override fun onBindViewHolder(holder: UserDailyJourneyViewHolder, position: Int) {

        // The full list size is passed along so the holder can tell whether it is the last row.
        holder.bind(sessionList[position], adapterInterface, position, sessionList.size,mContext,stringsModel,mainPage)
    }

    class UserDailyJourneyViewHolder(val binding: ItemDailyJourneyParentBinding) : RecyclerView.ViewHolder(binding.root) {

        /**
         * This will track event when user click on journey content
         * @param content this data have content details
         * @param mContext this is context of application
         */
        private fun onIndividualClickEvent(content: UserDailyJourneyModel.CategoryDetail,mContext: Context?) {
            // Any exception while building or sending the event is printed and swallowed, so a
            // tracking failure never interrupts the click that was already handled.
            try {
                val jetAnalyticsModel = JetAnalyticsModel("Interaction")
                // String concatenation with "" turns a null value into the text "null" rather than
                // failing.
                jetAnalyticsModel.param2 = "" + content.data.id
                jetAnalyticsModel.param3 = "" + content.data.storeId
                jetAnalyticsModel.param4 = "SCR_Home"
                jetAnalyticsModel.param5 = "Content"
                jetAnalyticsModel.param6 = "New_Daily_Journey_Layout"
                jetAnalyticsModel.param7 = "" + content.data.portletTitle
                jetAnalyticsModel.param8 = "" + content.data.contentTitle
                jetAnalyticsModel.param9 = "" + content.displayCategoryName
                jetAnalyticsModel.moenageTrackEvent = "On_Individual_Content_Click"
                JetAnalyticsUtility.setAnalyticsParams(mContext, jetAnalyticsModel,  false)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        /**
         * Redirect on different activities and dialogues
         * @param mContext this is context of application
         * @param content this data have content details
         */
        private fun redirections(mContext: Context?,content: UserDailyJourneyModel.CategoryDetail,mainPage: Main?,stringsModel: AppStringsModel){
            // Category names are checked before contentType. A personalizedAffirmation item with a
            // null imageUrl does not take this branch and falls through to the journal, news,
            // video and default checks.
            if(content.categoryName.equals("personalizedAffirmation",true)&&content.data.imageUrl!=null){
                // Only a return value of 2 opens the category list; any other value shows the
                // unlock dialog instead.
                if(CommonUtility.isValidSubscriber(mContext)!=2){
                    AppBasedUtility.showUnlockContentDialog(mContext,stringsModel,false,6)
                }else {
                    val intent =  Intent(mContext, PersonaliseAffirmationCategoryListActivity::class.java)
                    // The content_id extra is always sent as an empty string from this entry
                    // point.
                    intent.putExtra("content_id",  "")
                    mContext?.startActivity(intent)
                }
            }else if(content.categoryName.equals("journal",true)) {
                CommonUtility.openJournal(mContext, 0)
            }else if(content.data.contentType.equals("news",true)) {
                if (CommonUtility.isValidSubscriber(mContext) != 2) {
                    // News content follows the same subscriber test as above, but a non-2 result
                    // opens the subscription screen rather than a dialog.
                    CommonUtility.openSubscription(mContext, "")
                } else {
                    // Any running music playback is stopped before the player is opened.
                    CommonUtility.MusicPlayerStop(mContext)
                    AppBasedUtility.openPlayer(
                        mContext, mainPage, content.data, "", false,
                        true, content.data.contentTitle,
                        false, false,
                        content.isPreferenceBase==1,
                        false
                    )
                }

            } else if (content.data.contentType.equals("video",true)){
                // A bkshivani label opens the vertical video screen with the HLS streaming URL of
                // the first media entry; every other video goes to the general video player.
                if(content.data.metadata.label!=null&&content.data.metadata.label.equals("bkshivani",true)){
                    val intentObj = Intent(mContext, NewVerticalVideoActivity::class.java)
                    intentObj.putExtra("url",
                        (content.data.entities.video.mediaUrl[0] as ContentDataPortletDetails.Entities.Video.MediaUrl).streamingUrl.hls)
                    intentObj.putExtra("content_data",content.data)
                    mContext?.startActivity(intentObj)
                }else{
                    AppBasedUtility.openVideoPlayer(mContext,content.data,mainPage)
                }
            } else {
                // This is the fallback for any content that matches none of the earlier branches.
                // It uses the same player call as news, but without the content title.
                CommonUtility.MusicPlayerStop(mContext)
                AppBasedUtility.openPlayer(
                    mContext, mainPage, content.data, "", false,
                    false, "", false, false,
                    content.isPreferenceBase==1,
                    false
                )
            }
            // Every branch reaches this call, so the analytics event is logged only after the
            // navigation has started.
            onIndividualClickEvent(content,mContext)
        }

        fun bind(content: UserDailyJourneyModel.Session,
                 adapterInterface: AdapterInterface, position: Int, size: Int, mContext: Context?,stringsModel: AppStringsModel,mainPage: Main?) {
            try {
                binding.txtJourneyTitle.text = content.name
                // An expanded row has three outcomes: with items, the list is shown; with a null
                // list, both the list and the empty message are hidden; with an empty list, only
                // the empty message is shown.
                if (content.isExpanded) {
                    if (content.categoryDetails != null && content.categoryDetails.size > 0) {
                        binding.rvJourneyContent.visibility = View.VISIBLE
                        binding.layoutEmptyItem.visibility = View.GONE
                        // A new nested adapter is built on every bind. The unlock flag and the
                        // open time both come from contentOpenTime converted to Int. The
                        // callback's index i is looked up in the same categoryDetails list.
                        binding.rvJourneyContent.adapter =
                            UserJourneyContentAdapter(content.categoryDetails,mContext,stringsModel,TimeUtility.isJourneyAfterCurrentTime(content.contentOpenTime.toInt()),TimeUtility.openTime(content.contentOpenTime.toInt())) { i ->
                                redirections(mContext,content.categoryDetails[i],mainPage,stringsModel)
                            }
                    } else if (content.categoryDetails == null) {
                        binding.rvJourneyContent.visibility = View.GONE
                        binding.layoutEmptyItem.visibility = View.GONE
                    } else {
                        binding.rvJourneyContent.visibility = View.GONE
                        binding.layoutEmptyItem.visibility = View.VISIBLE
                        binding.tvEmptyTitle.text = stringsModel.data.dJSectionEmptyWarning
                    }

                } else {
                    binding.rvJourneyContent.visibility = View.GONE
                    binding.layoutEmptyItem.visibility = View.GONE
                }

                // The connector view is hidden only on the last row while it is collapsed. For
                // example, with size 5, the row at position 4 hides it when collapsed and shows it
                // when expanded.
                if (position == size - 1 && !content.isExpanded) {
                    binding.userJourneyview1.visibility = View.GONE
                } else {
                    binding.userJourneyview1.visibility = View.VISIBLE
                }
                // Completion (isComplete == 1) or isAllViewd selects a green icon; otherwise the
                // icon is grey. Expanded rows get a minus and collapsed rows a plus. For example,
                // an expanded row with isComplete 0 and isAllViewd false gets the grey minus.
                if (content.userSession != null && content.userSession?.isComplete == 1 && content.isExpanded) {
                    binding.imgPlusMinus.setImageResource(R.drawable.ic_green_minus)
                }else if (content.isExpanded && content.isAllViewd) {
                    binding.imgPlusMinus.setImageResource(R.drawable.ic_green_minus)
                } else if (!content.isExpanded && content.userSession != null && content.userSession?.isComplete == 1) {
                    binding.imgPlusMinus.setImageResource(R.drawable.ic_green_plus)
                }  else if (!content.isExpanded && content.isAllViewd) {
                    binding.imgPlusMinus.setImageResource(R.drawable.ic_green_plus)
                } else if (content.isExpanded && !content.isAllViewd) {
                    binding.imgPlusMinus.setImageResource(R.drawable.ic_grey_minus)
                } else {
                    binding.imgPlusMinus.setImageResource(R.drawable.ic_grey_plus)
                }

                // Both listeners report the position captured at bind time.
                binding.imgPlusMinus.setOnClickListener {
                    adapterInterface.onItemClicked(position)
                }
                binding.txtJourneyTitle.setOnClickListener {
                    adapterInterface.onItemClicked(position)
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }


    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): UserDailyJourneyParentAdapter.UserDailyJourneyViewHolder {
        // The binding is stored in the adapter field and also handed to the new holder, which
        // keeps its own reference.
        this.binding =  ItemDailyJourneyParentBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return UserDailyJourneyViewHolder(binding)
    }

}
