/*
 * Turns a portlet's list of content items into horizontal kids cards in a RecyclerView, each
 * showing a title, a thumbnail, a duration, a singer or news source, a "new" tag and a favourite
 * toggle. The four-argument constructor stores the model and the callback, and loads the app
 * strings from a stored preference with Gson. onCreateViewHolder inflates one layout into a
 * ContentDetails holder that caches its views, and onBindViewHolder fills that holder by branching
 * on the item's content type. Card taps pass the bound position to the AdapterInterface. Favourite
 * taps run a subscriber check, then call CommonUtility.AddRemoveFavourite, whose callback writes
 * the returned item back into the shared model list and redraws every row.
 */
package `in`.weldalix.thinkrightme.adapter.kids_adapter

import android.content.Context
import android.net.Uri
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.TextView

import androidx.cardview.widget.CardView
import androidx.recyclerview.widget.RecyclerView

import com.facebook.drawee.view.SimpleDraweeView
import com.google.gson.Gson

import `in`.weldalix.thinkrightme.Interfaces.AdapterInterface
import `in`.weldalix.thinkrightme.R
import `in`.weldalix.thinkrightme.models.beans.AppStringsModel
import `in`.weldalix.thinkrightme.models.portlets.PortletsDetailsModel
import `in`.weldalix.thinkrightme.utils.AppBasedUtility
import `in`.weldalix.thinkrightme.utils.CommonUtility
import `in`.weldalix.thinkrightme.utils.Log
import `in`.weldalix.thinkrightme.utils.ReturningClass
import `in`.weldalix.thinkrightme.utils.TimeUtility

class KidsContentListAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private var mContext: Context? = null
    /**
     * getItemCount and onBindViewHolder both dereference this with !!, so an adapter built with
     * the empty constructor cannot report a size.
     */
    private var portletsDetails: PortletsDetailsModel? = null
    private val layoutInflater: LayoutInflater? = null
    private val actualHeight = 0
    private val actualWidth = 0
    private var isSearch = false
    private var adapterInterface: AdapterInterface? = null
    /**
     * Supplies the newTag and newTagHindi labels and is passed to the unlock dialog; it must parse
     * to a non-null model before any "new" tag is bound.
     */
    private var stringsModel: AppStringsModel? = null

    constructor() {
    }

    constructor(
        mContext: Context,
        portletsDetails: PortletsDetailsModel,
        isSearch: Boolean,
        adapterInterface: AdapterInterface
    ) {
        this.portletsDetails = portletsDetails
        this.mContext = mContext
        this.isSearch = isSearch
        this.adapterInterface = adapterInterface
        // Parsed once here, so later changes to the "app_strings" preference are not seen by this
        // adapter instance.
        stringsModel = Gson().fromJson(ReturningClass.getStringPref(mContext, "app_strings"),
            AppStringsModel::class.java)
    }

    override fun getItemCount(): Int {
        // The favourite callback replaces entries in place and never adds or removes any, so the
        // count stays the same across toggles.
        return portletsDetails!!.data.contentData.size
    }

    override fun onBindViewHolder(vholder: RecyclerView.ViewHolder, position: Int) {
        // Safe only because onCreateViewHolder returns ContentDetails for every view type.
        val holder = vholder as ContentDetails
        // Any exception in binding is printed and swallowed, so a row can keep whatever fields
        // were already set before the failing step.
        try {
            val feed = portletsDetails!!.data.contentData[position]
            holder.tvContentTitle!!.setText(feed.contentTitle)
            // The position is captured when the row is bound, and the callback receives that index
            // rather than a live adapter position.
            holder.libraryItemCard!!.setOnClickListener { adapterInterface!!.onItemClicked(position) }
            holder.ibtFavourite!!.setOnClickListener {
                // Items without engagement data ignore favourite taps entirely.
                if (feed.engagement != null) {
                    // Only a subscriber status of exactly 2 may toggle favourites; any other value
                    // opens the unlock dialog instead.
                    if (CommonUtility.isValidSubscriber(mContext) != 2) {
                        AppBasedUtility.showUnlockContentDialog(mContext,
                            stringsModel,
                            true,
                            2)
                    } else {
                        // Only "video" maps to "yoga"; news, audio and every other type are sent
                        // as "meditations".
                        val contentType =
                            if (feed.contentType == "video") "yoga" else "meditations"
                        // Sends the opposite state: isFavourite 0 sends "1" to add, and any other
                        // value, for example 1, sends "0" to remove.
                        val likeDislike =
                            if (feed.engagement.isFavourite == 0) "1" else "0"
                        CommonUtility.AddRemoveFavourite(mContext,
                            feed,
                            likeDislike,
                            contentType) { feed, aBoolean ->
                            if (aBoolean) {
                                // On success the returned item replaces the stored one, and the
                                // full redraw rebinds the icon from its new engagement value.
                                portletsDetails!!.data.contentData[position] = feed
                                notifyDataSetChanged()
                            }
                        }
                    }
                }
            }
            // A missing engagement is treated as not favourite.
            if ((feed.engagement?.isFavourite ?: 0) == 0) {
                holder.ibtFavourite!!.setBackgroundResource(R.drawable.ic_meditation_detail_fav)
            } else {
                holder.ibtFavourite!!.setBackgroundResource(R.drawable.ic_fav)
            }
            if (feed.contentType.equals("news", ignoreCase = true)) {
                // publishTime goes through toLong, so a value that cannot be converted throws and
                // is caught by the handler below.
                if (CommonUtility.isNewContennt(feed.publishTime.toLong())) {
                    holder.tvNewTag!!.setText(stringsModel!!.data.newTag)
                    holder.tvNewTag!!.visibility = View.VISIBLE
                } else {
                    holder.tvNewTag!!.visibility = View.INVISIBLE
                }

                // News takes its duration and thumbnail from the first news article only; an empty
                // article list throws and ends the bind.
                val newsArticlesEntity = feed.entities.newsArticles[0]
                holder.tvTime!!.setText(TimeUtility.secondsToMinute(newsArticlesEntity.duration.toInt()))
                // News rows reuse the singer field to show the news source title.
                holder. tvSingerName!!.setText(feed.metadata.newsSourceTitle)
                holder.img_thumb!!.setImageURI(Uri.parse(newsArticlesEntity.mediaThumbUrl))
            } else if (feed.contentType.equals("video", ignoreCase = true)) {
                // This only presets the text; the checks below decide the final label and the
                // visibility.
                holder.tvNewTag!!.setText(stringsModel!!.data.newTag)
                // The empty text in the fallbacks matters because recycled holders would otherwise
                // keep a previous row's singer.
                if (feed.metadata.singer != null && !feed.metadata.singer.isEmpty()) {
                    if (feed.metadata.singer[0] != null) {
                        holder.tvSingerName!!.setText(feed.metadata.singer[0].toString())
                    } else {
                        holder.tvSingerName!!.text = ""
                    }
                } else {
                    holder.tvSingerName!!.text = ""
                }
                holder.tvTime!!.setText(TimeUtility.secondsToMinute(feed.metadata.duration))
                // Uses the first thumbnail of the video entity; an empty list throws and is
                // caught.
                holder.img_thumb!!.setImageURI(Uri.parse(feed.entities.video.thumbImage[0]))
                // Content tagged with the Hindi "new" label shows that label instead of the regular one
                if (feed.metadata != null && feed.metadata.customtwo != null
                    && feed.metadata.customtwo.equals(stringsModel!!.data.newTagHindi, ignoreCase = true)) {
                    holder.tvNewTag!!.setText(stringsModel!!.data.newTagHindi)
                    holder.tvNewTag!!.setVisibility(View.VISIBLE)
                } else if (CommonUtility.isNewContennt(feed.publishTime.toLong())) {
                    holder.tvNewTag!!.setText(stringsModel!!.data.newTag)
                    holder.tvNewTag!!.setVisibility(View.VISIBLE)
                } else {
                    // INVISIBLE, not GONE, keeps the tag's space so the card layout does not shift
                    // between rows.
                    holder.tvNewTag!!.setVisibility(View.INVISIBLE)
                }
            } else {
                // Every type other than news and video is bound as audio, reading its thumbnail
                // from the audio entity.
                holder.tvNewTag!!.setText(stringsModel!!.data.newTag)
                if (feed.metadata.singer != null && !feed.metadata.singer.isEmpty()) {
                    if (feed.metadata.singer[0] != null) {
                        holder.tvSingerName!!.setText(feed.metadata.singer[0].toString())
                    } else {
                        holder.tvSingerName!!.text = ""
                    }
                } else {
                    holder.tvSingerName!!.text = ""
                }
                holder.tvTime!!.setText(TimeUtility.secondsToMinute(feed.metadata.duration))
                holder.img_thumb!!.setImageURI(Uri.parse(feed.entities.audio.thumbImage[0]))
                // Content tagged with the Hindi "new" label shows that label instead of the regular one
                if (feed.metadata != null && feed.metadata.customtwo != null
                    && feed.metadata.customtwo.equals(stringsModel!!.data.newTagHindi, ignoreCase = true)) {
                    holder.tvNewTag!!.setText(stringsModel!!.data.newTagHindi)
                    holder.tvNewTag!!.setVisibility(View.VISIBLE)
                } else if (CommonUtility.isNewContennt(feed.publishTime.toLong())) {
                    holder.tvNewTag!!.setText(stringsModel!!.data.newTag)
                    holder.tvNewTag!!.setVisibility(View.VISIBLE)
                } else {
                    holder.tvNewTag!!.setVisibility(View.INVISIBLE)
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view: View = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_horizontal_kids_content, parent, false)
        // Logged at error level on each holder creation, which shows how often rows are being
        // inflated rather than recycled.
        Log.e(
            KidsContentListAdapter::class.java.simpleName.toString() + "",
            "onCreateViewHolder_called"
        )
        return ContentDetails(view)
    }

    /**
     * Looks up each child view once per inflated row, so rebinding a recycled holder needs no
     * further searches; the fields are nullable because findViewById may find no match in the
     * layout.
     */
    class ContentDetails(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var libraryItemCard: CardView?
        var img_thumb: SimpleDraweeView?
        var ibtFavourite: ImageButton?
        var tvContentTitle: TextView?
        var tvSingerName: TextView?
        var tvTime: TextView?
        var tvNewTag: TextView?
        var ic_lock: ImageView?

        init {
            libraryItemCard = itemView.findViewById(R.id.libraryItemCard)
            img_thumb = itemView.findViewById(R.id.img_thumb)
            ibtFavourite = itemView.findViewById(R.id.ibtFavourite)
            tvContentTitle = itemView.findViewById(R.id.tvContentTitle)
            tvSingerName = itemView.findViewById(R.id.tvSingerName)
            tvTime = itemView.findViewById(R.id.tvTime)
            tvNewTag = itemView.findViewById(R.id.tvNewTag)
            ic_lock = itemView.findViewById(R.id.ic_lock)
        }
    }

}
