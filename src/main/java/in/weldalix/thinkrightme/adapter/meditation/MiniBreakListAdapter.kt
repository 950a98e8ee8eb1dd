/*
 * Binds a list of content items into cards for a RecyclerView, using one of two row layouts that
 * the constructor flag picks for the whole list. The two overloaded initView methods do the work
 * for each layout. Each one fills in titles, lock or play state, a media-type icon, a thumbnail
 * and a favourite icon. Each one also wires up click handlers for opening an item, sharing a link
 * and toggling favourites. A successful favourite toggle writes the new engagement back into the
 * shared item and rebinds every row, so the icon follows the updated data.
 */
package `in`.weldalix.thinkrightme.adapter.meditation

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import `in`.weldalix.thinkrightme.Interfaces.AdapterInterface
import `in`.weldalix.thinkrightme.Interfaces.iResult
import `in`.weldalix.thinkrightme.R
import `in`.weldalix.thinkrightme.databinding.ItemMiniBreakListAllBinding
import `in`.weldalix.thinkrightme.databinding.ItemMiniBreakListBinding
import `in`.weldalix.thinkrightme.models.JetAnalyticsModel
import `in`.weldalix.thinkrightme.models.beans.AppStringsModel
import `in`.weldalix.thinkrightme.models.portlets.ContentDataPortletDetails
import `in`.weldalix.thinkrightme.utils.CommonUtility
import `in`.weldalix.thinkrightme.utils.JetAnalyticsUtility
import `in`.weldalix.thinkrightme.utils.ReturningClass

/**
 * isFromListAll is read in both onCreateViewHolder and onBindViewHolder, so it must not change
 * while holders exist; a holder made for one layout would otherwise be cast to the other holder
 * type and throw.
 */
class MiniBreakListAdapter(
    private val context: Context,
    var contentDetails: List<ContentDataPortletDetails>?,
    var stringsModel: AppStringsModel,
    var isFromListAll: Boolean,
    var packgeId: Int,
    var screenName: String,
    var adapterInterface: AdapterInterface
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * A null list counts as zero rows, so the RecyclerView never asks to bind a position and the
     * holders' non-null assertions are not reached.
     */
    override fun getItemCount(): Int {
        return contentDetails?.size ?: 0
    }

    /**
     * The viewType argument is not used; the cast relies on the same flag that chose the layout
     * when the holder was created.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (isFromListAll){
            (holder as ViewAllViewHolder).bind(position)
        } else {
            (holder as View1ViewHolder).bind(position)
        }
    }

    /**
     * These fields only keep the binding from the most recent inflation; each holder keeps its own
     * binding.
     */
    private lateinit var binding : ItemMiniBreakListBinding
    private lateinit var bindingAll : ItemMiniBreakListAllBinding

    /**
     * Every row gets the same layout, regardless of viewType.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        if (isFromListAll) {
            bindingAll = ItemMiniBreakListAllBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
            )
            return ViewAllViewHolder(bindingAll)
        } else {
            binding = ItemMiniBreakListBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
            )
            return View1ViewHolder(binding)
        }
    }

    /**
     * Passing the all-list binding type makes the call resolve to the initView overload that takes
     * ItemMiniBreakListAllBinding.
     */
    inner class ViewAllViewHolder(val binding: ItemMiniBreakListAllBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(position: Int) {
            val contentDetailsItem = contentDetails!![position]
            initView(binding, contentDetailsItem, position)
        }
    }

    inner class View1ViewHolder(private val binding: ItemMiniBreakListBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(position: Int) {
            val contentDetailsItem = contentDetails!![position]
            initView(binding, contentDetailsItem, position)
        }
    }

    /**
     * Since rows are recycled, every view state is set on both branches. An icon left unset here
     * could keep the value from the item that last used the row.
     */
    private fun initView(itemView: ItemMiniBreakListBinding, feed: ContentDataPortletDetails, position: Int) {
        itemView.tvPortletTitle.text = feed.portletTitle
        itemView.tvContentTitle.text = feed.contentDescription

        // Content is unlocked either globally by the utility flag or for this item alone. For
        // example, a customone of "FREE" matches "free" when case is ignored, so the play icon
        // shows and the lock hides.
        if (CommonUtility.getShowLockUnLock(context) || feed.metadata.customone.equals("free", true)){
            itemView.icLock.visibility = View.GONE
            itemView.icPlay.visibility = View.VISIBLE
        } else {
            itemView.icLock.visibility = View.VISIBLE
            itemView.icPlay.visibility = View.GONE
        }
        // Only "video", in any case, gets the video icon; every other content type, including
        // "news", shows the music icon.
        if (feed.contentType.equals("video", true)){
            itemView.ibtType.setImageResource(R.drawable.ic_minibreak_video)
        } else {
            itemView.ibtType.setImageResource(R.drawable.ic_minibreak_music)
        }

        // When media or image is null, imgThumb is cleared.
        if (feed.contentSupportingMedia != null && feed.contentSupportingMedia.image != null) {
            itemView.imgThumb.setImageURI(feed.contentSupportingMedia.image.image1)
        } else {
            itemView.imgThumb.setImageDrawable(null)
        }

        // A missing engagement is treated the same as not favourited.
        if (feed.engagement != null && feed.engagement.isFavourite == 1)
            itemView.ibtFavourite.setImageResource(R.drawable.ic_fav)
        else
            itemView.ibtFavourite.setImageResource(R.drawable.ic_meditation_detail_fav)

        // The click reports the position captured at bind time. The row is rebound after
        // notifyDataSetChanged, so the listener is replaced along with it.
        itemView.cardMiniBreak.setOnClickListener {
            adapterInterface.onItemClicked(position)
        }

        itemView.ibtShare.setOnClickListener {
            // The item's own package id is used when present; otherwise the adapter-wide packgeId
            // passed to the constructor is used.
            val packageId = feed.packageInformation?.packageId ?: packgeId
            var url = "https://www.meditation-app.example/getAppSubscription.php?superStoreID=" + feed.superStoreId + "&storeID=" + feed.storeId +
                    "&pageID=" + feed.pageId + "&portletID=" + feed.portletId + "&packageID=" + packageId + "&contentID=" + feed.id +
                    "&contentType=" + feed.contentType + "&layout=" + "Mini_Breaks_Layout"

            // The share message text is chosen by content type, with the same case-insensitive
            // "video" test used for the type icon.
            if (feed.contentType.equals("video", true))
                CommonUtility.shareDeeplimkUrl(context, url, stringsModel.data.tinyShareMessageVideo)
            else
                CommonUtility.shareDeeplimkUrl(context, url, stringsModel.data.tinyShareMessageAudio)

            // The analytics call is wrapped so that a failure only prints a stack trace; the share
            // has already started by this point.
            try {
                val model = JetAnalyticsModel("Interaction")
                model.setParam4(screenName)
                model.setParam5("Share")
                model.setParam7(feed.portletTitle)
                model.setParam8(feed.contentTitle)
                model.setParam9("meditations")
                model.setParam11("" + ReturningClass.getStringPref(context, "userCode"))
                model.setParam12("" + ReturningClass.getStringPref(context, "topic"))
                model.setMoenageTrackEvent("On Share Button Click")
                JetAnalyticsUtility.setAnalyticsParams(context, model, false)
            } catch (e: Exception){
                e.printStackTrace()
            }
        }

        itemView.ibtFavourite.setOnClickListener {
            // Users whose subscriber status is anything other than 2 are sent to the subscription
            // screen, and no favourite request is made. Items without engagement data silently do
            // nothing.
            if (CommonUtility.isValidSubscriber(context) != 2) CommonUtility.openSubscription(context, "")
            else if (feed.engagement != null) {
                var contentType = ""
                // The favourite request is filed under "yoga" for "video" or "news" items and
                // under "meditations" for everything else, while the analytics below always report
                // "meditations".
                if (feed.contentType.equals("video", true) || feed.contentType.equals("news", true))
                    contentType = "yoga"
                else
                    contentType = "meditations"

                // The requested value is the opposite of the current one. A current isFavourite of
                // 0 sends "1", and any other value, such as 1, sends "0".
                val favouriteVal: String = if (feed.engagement.isFavourite == 0) "1" else "0"
                CommonUtility.AddRemoveFavourite(context, feed, favouriteVal, contentType, object : iResult {
                    override fun onResult(data: ContentDataPortletDetails, isSuccess: Boolean) {
                        // Only on success is the item mutated in the shared list. A full dataset
                        // refresh then rebinds every row, so this item's favourite icon picks up
                        // the new state.
                        if (isSuccess) {
                            feed.engagement = data.engagement
                            notifyDataSetChanged()
                        }

                        // The event is logged whether or not the request succeeded, and the
                        // Favourite/UnFavourite label is read from the returned data's engagement
                        // rather than from the local item.
                        try {
                            val model = JetAnalyticsModel("Interaction")
                            model.setParam4(screenName)
                            model.setParam5(if (data.engagement.isFavourite == 1) "Favourite" else "UnFavourite")
                            model.setParam6(screenName)
                            model.setParam7(feed.portletTitle)
                            model.setParam8(feed.contentTitle)
                            model.setParam9("meditations")
                            model.setParam11("" + ReturningClass.getStringPref(context, "userCode"))
                            model.setParam12("" + ReturningClass.getStringPref(context, "topic"))
                            model.setMoenageTrackEvent("On Favourite Button Click")
                            JetAnalyticsUtility.setAnalyticsParams(context, model, false)
                        } catch (e: Exception){
                            e.printStackTrace()
                        }
                    }
                })
            }
        }

    }

    /**
     * This overload does the same work as the one above for the all-list layout. Any change to the
     * row logic needs to be made in both places to keep the two layouts in step.
     */
    private fun initView(itemView: ItemMiniBreakListAllBinding, feed: ContentDataPortletDetails, position: Int) {
        itemView.tvPortletTitle.text = feed.portletTitle
        itemView.tvContentTitle.text = feed.contentDescription

        // The lock rule is the same as above: either the global unlock flag or a case-insensitive
        // "free" in customone shows the play icon.
        if (CommonUtility.getShowLockUnLock(context) || feed.metadata.customone.equals("free", true)){
            itemView.icLock.visibility = View.GONE
            itemView.icPlay.visibility = View.VISIBLE
        } else {
            itemView.icLock.visibility = View.VISIBLE
            itemView.icPlay.visibility = View.GONE
        }
        if (feed.contentType.equals("video", true)){
            itemView.ibtType.setImageResource(R.drawable.ic_minibreak_video)
        } else {
            itemView.ibtType.setImageResource(R.drawable.ic_minibreak_music)
        }

        // Clearing the thumbnail explicitly keeps a recycled card from showing the image of the
        // item it showed before.
        if (feed.contentSupportingMedia != null && feed.contentSupportingMedia.image != null) {
            itemView.imgThumb.setImageURI(feed.contentSupportingMedia.image.image1)
        } else {
            itemView.imgThumb.setImageDrawable(null)
        }

        if (feed.engagement != null && feed.engagement.isFavourite == 1)
            itemView.ibtFavourite.setImageResource(R.drawable.ic_fav)
        else
            itemView.ibtFavourite.setImageResource(R.drawable.ic_meditation_detail_fav)

        itemView.cardMiniBreak.setOnClickListener {
            adapterInterface.onItemClicked(position)
        }

        itemView.ibtShare.setOnClickListener {
            // The share link's query carries the store, page, portlet, package and content
            // identifiers along with the content type and a fixed layout name; the package id
            // falls back to the constructor value.
            val packageId = feed.packageInformation?.packageId ?: packgeId
            var url = "https://www.meditation-app.example/getAppSubscription.php?superStoreID=" + feed.superStoreId + "&storeID=" + feed.storeId +
                    "&pageID=" + feed.pageId + "&portletID=" + feed.portletId + "&packageID=" + packageId + "&contentID=" + feed.id +
                    "&contentType=" + feed.contentType + "&layout=" + "Mini_Breaks_Layout"

            if (feed.contentType.equals("video", true))
                CommonUtility.shareDeeplimkUrl(context, url, stringsModel.data.tinyShareMessageVideo)
            else
                CommonUtility.shareDeeplimkUrl(context, url, stringsModel.data.tinyShareMessageAudio)

            try {
                val model = JetAnalyticsModel("Interaction")
                model.setParam4(screenName)
                model.setParam5("Share")
                model.setParam7(feed.portletTitle)
                model.setParam8(feed.contentTitle)
                model.setParam9("meditations")
                model.setParam11("" + ReturningClass.getStringPref(context, "userCode"))
                model.setParam12("" + ReturningClass.getStringPref(context, "topic"))
                model.setMoenageTrackEvent("On Share Button Click")
                JetAnalyticsUtility.setAnalyticsParams(context, model, false)
            } catch (e: Exception){
                e.printStackTrace()
            }
        }

        itemView.ibtFavourite.setOnClickListener {
            // Here too, a subscriber status other than 2 opens the subscription screen instead of
            // toggling.
            if (CommonUtility.isValidSubscriber(context) != 2) CommonUtility.openSubscription(context, "")
            else if (feed.engagement != null) {
                var contentType = ""
                if (feed.contentType.equals("video", true) || feed.contentType.equals("news", true))
                    contentType = "yoga"
                else
                    contentType = "meditations"

                // The toggle is the same as before: 0 becomes "1", and any other current value
                // becomes "0".
                val favouriteVal: String = if (feed.engagement.isFavourite == 0) "1" else "0"
                CommonUtility.AddRemoveFavourite(context, feed, favouriteVal, contentType, object : iResult {
                    override fun onResult(data: ContentDataPortletDetails, isSuccess: Boolean) {
                        // On a successful result, the returned engagement replaces the item's
                        // engagement before every row is rebound.
                        if (isSuccess) {
                            feed.engagement = data.engagement
                            notifyDataSetChanged()
                        }

                        try {
                            val model = JetAnalyticsModel("Interaction")
                            model.setParam4(screenName)
                            model.setParam5(if (data.engagement.isFavourite == 1) "Favourite" else "UnFavourite")
                            model.setParam6(screenName)
                            model.setParam7(feed.portletTitle)
                            model.setParam8(feed.contentTitle)
                            model.setParam9("meditations")
                            model.setParam11("" + ReturningClass.getStringPref(context, "userCode"))
                            model.setParam12("" + ReturningClass.getStringPref(context, "topic"))
                            model.setMoenageTrackEvent("On Favourite Button Click")
                            JetAnalyticsUtility.setAnalyticsParams(context, model, false)
                        } catch (e: Exception){
                            e.printStackTrace()
                        }
                    }
                })
            }
        }

    }
}
