/*
 * Fills a RecyclerView list of daily-journey items, one row per list entry, with a title, category
 * label, thumbnail, type icon, premium badge, progress icon and an optional lock overlay. The
 * adapter keeps the item list plus settings shared by every row (strings, lock flag, open time,
 * click callback) and passes all of them into the view holder's bind for each position. Inside
 * bind, the first matching case picks the row layout: personalized affirmation with an image,
 * journal, news, video, and then everything else. Tapping a row card reports its position to the
 * callback, while the lock overlay takes taps itself.
 */
package `in`.weldalix.thinkrightme.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.net.Uri
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import `in`.weldalix.thinkrightme.Interfaces.AdapterInterface
import `in`.weldalix.thinkrightme.R
import `in`.weldalix.thinkrightme.databinding.ItemDailyJourneyChildBinding
import `in`.weldalix.thinkrightme.models.UserDailyJourneyModel
import `in`.weldalix.thinkrightme.models.beans.AppStringsModel
import `in`.weldalix.thinkrightme.utils.CommonUtility
import `in`.weldalix.thinkrightme.utils.TimeUtility

/**
 * Only the list item and its position differ between rows; the lock flag, open time, strings and
 * callback are the same for every row this adapter binds.
 */
class UserJourneyContentAdapter(
    private val contentList: List<UserDailyJourneyModel.CategoryDetail>,
    private val mContext: Context?,
    private val stringsModel: AppStringsModel,
    private val isJourneyAfterTime: Boolean,
    private val openTime: String,
    var adapterInterface: AdapterInterface,

    ) : RecyclerView.Adapter<UserJourneyContentAdapter.UserDailyJourneyViewHolder>() {

    /**
     * Holds only the most recently inflated binding; each holder keeps its own reference, so
     * nothing reads this field back while binding.
     */
    private lateinit var binding: ItemDailyJourneyChildBinding

    /**
     * The row count is the list size, so an empty list shows no rows.
     */
    override fun getItemCount(): Int {
        return contentList.size
    }

    /**
     * The holder has no link back to the adapter, so every adapter-level value it needs is passed
     * in on each bind, along with the position used by the click callback.
     */
    override fun onBindViewHolder(holder: UserDailyJourneyViewHolder, position: Int) {
        holder.bind(
            contentList[position],
            mContext,
            stringsModel,
            isJourneyAfterTime,
            openTime,
            adapterInterface,
            position
        )

    }

    /**
     * RecyclerView adds the row to its parent itself, so the inflated view is created with the
     * parent only for layout params and is not attached here.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): UserDailyJourneyViewHolder {
        binding = ItemDailyJourneyChildBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return UserDailyJourneyViewHolder(binding)
    }


    class UserDailyJourneyViewHolder(
        val binding: ItemDailyJourneyChildBinding,

        ) : RecyclerView.ViewHolder(binding.root) {

        /**
         * Sets every view the row uses from one item, so a recycled holder shows the new item and
         * not the one it showed before. Branches first decide text, thumbnail and icons by
         * category or content type; the lock overlay and click listeners are then set the same way
         * for all rows.
         */
        @SuppressLint("SetTextI18n")

        fun bind(
            content: UserDailyJourneyModel.CategoryDetail,
            mContext: Context?,
            stringsModel: AppStringsModel,
            isJourneyAfterTime: Boolean,
            openTime: String,
            adapterInterface: AdapterInterface,
            position: Int,
        ) {
            // These are defaults; the affirmation and news branches replace the title with the
            // description, and the journal branch clears the category label.
            binding.tvUserContentTitle.text = content.data.contentTitle
            binding.tvJourneyCategoryName.text = content.displayCategoryName

            // Only the first true case runs. Category checks come before content-type checks, so a
            // journal item goes to the journal branch whatever its content type is.
            when {
                // An affirmation without an image URL does not match here and falls through to the
                // later content-type cases.
                content.categoryName.equals(
                    "personalizedAffirmation",
                    ignoreCase = true
                ) && content.data.imageUrl != null -> {

                    val audioURI: Uri = Uri.parse(content.data.imageUrl)
                    binding.imgUserContentThumb.setImageURI(
                        audioURI

                    )
                    // Affirmation rows hide the type icon and show the description in the title
                    // slot instead of the content title.
                    binding.imgUserContentType.visibility = View.GONE
                    binding.tvUserContentTitle.text = content.data.contentDescription

                    // The premium badge shows for any subscriber result other than 2, whatever the
                    // content is.
                    if (CommonUtility.isValidSubscriber(mContext) != 2) {
                        binding.imgPremium.visibility = View.VISIBLE
                        binding.imgPremium.setImageResource(R.drawable.ic_premium_icon)
                    } else binding.imgPremium.visibility = View.GONE
                    // Progress icon rule, shared with the branches below: viewed shows the viewed
                    // icon; otherwise, when stats exist, a consumed time of exactly 0 hides the
                    // icon and any other value shows the incomplete icon; with no stats the icon
                    // is hidden. For example, consumedTime 0 hides it, 120 shows incomplete.
                    if (content.data.engagement != null && content.data.engagement.isViewed== 1) {
                        binding.imgUserContentStatus.visibility = View.VISIBLE
                        binding.imgUserContentStatus.setImageResource(R.drawable.ic_content_viewed)
                    } else if (content.data.streamingStats != null) {
                        // A null consumed time fails this check, so it also ends up showing the
                        // incomplete icon.
                        if (content.data.streamingStats.consumedTime != null && content.data.streamingStats.consumedTime == 0L) {
                            binding.imgUserContentStatus.visibility = View.GONE
                        } else {
                            binding.imgUserContentStatus.visibility = View.VISIBLE
                            binding.imgUserContentStatus.setImageResource(R.drawable.ic_content_incomplet)
                        }
                    } else {
                        binding.imgUserContentStatus.visibility = View.GONE
                    }
                }

                // Journal rows use the content's image as thumbnail and show the edit-journal icon
                // in the type slot.
                content.categoryName.equals("journal", ignoreCase = true) -> {
                    binding.imgUserContentThumb.setImageURI(
                        Uri.parse(content.data.imageUrl)

                    )
                    // The description goes in the time slot, and the category label is blanked so
                    // only the title and description show.
                    binding.tvUserTime.text = content.data.contentDescription
                    binding.imgUserContentType.visibility = View.VISIBLE
                    binding.tvJourneyCategoryName.text = ""

                    binding.imgUserContentType.setImageResource(R.drawable.ic_new_edit_journal)

                    if (content.data.engagement.isViewed== 1) {
                        binding.imgUserContentStatus.visibility = View.VISIBLE
                        binding.imgUserContentStatus.setImageResource(R.drawable.ic_content_viewed)
                    } else if (content.data.streamingStats != null) {
                        if (content.data.streamingStats.consumedTime != null && content.data.streamingStats.consumedTime == 0L) {
                            binding.imgUserContentStatus.visibility = View.GONE
                        } else {
                            binding.imgUserContentStatus.visibility = View.VISIBLE
                            binding.imgUserContentStatus.setImageResource(R.drawable.ic_content_incomplet)
                        }
                    } else {
                        binding.imgUserContentStatus.visibility = View.GONE
                    }
                }

                // News rows show the description as title and the source name in the time slot.
                content.data.contentType.equals("news", ignoreCase = true) -> {
                    binding.tvUserContentTitle.text = content.data.contentDescription
                    if (content.data.metadata != null && content.data.metadata.newsSourceTitle != null) {
                        if (content.data.metadata.newsSourceTitle.isNotEmpty()) {
                            // The source name is prefixed with a space, so a source "Daily" shows
                            // as " Daily".
                            binding.tvUserTime.text = " ${content.data.metadata.newsSourceTitle}"
                        } else binding.tvUserTime.text == ""
                    } else binding.tvUserTime.text == ""

                    // Reads the thumbnail from index 1 of the news articles, so the list needs at
                    // least two entries.
                    binding.imgUserContentThumb.setImageURI(
                        Uri.parse(content.data.entities.newsArticles[1].mediaThumbUrl)

                    )
                    binding.imgUserContentType.visibility = View.VISIBLE
                    binding.imgUserContentType.setImageResource(R.drawable.ic_new_music)

                    // Same subscriber rule as the affirmation row: every news row can show the
                    // badge.
                    if (CommonUtility.isValidSubscriber(mContext) != 2) {
                        binding.imgPremium.visibility = View.VISIBLE
                        binding.imgPremium.setImageResource(R.drawable.ic_premium_icon)
                    } else binding.imgPremium.visibility = View.GONE

                    if (content.data.engagement != null && content.data.engagement.isViewed== 1) {
                        binding.imgUserContentStatus.visibility = View.VISIBLE
                        binding.imgUserContentStatus.setImageResource(R.drawable.ic_content_viewed)
                    } else if (content.data.streamingStats != null) {
                        if (content.data.streamingStats.consumedTime != null && content.data.streamingStats.consumedTime == 0L) {
                            binding.imgUserContentStatus.visibility = View.GONE
                        } else {
                            binding.imgUserContentStatus.visibility = View.VISIBLE
                            binding.imgUserContentStatus.setImageResource(R.drawable.ic_content_incomplet)
                        }
                    } else {
                        binding.imgUserContentStatus.visibility = View.GONE
                    }
                }

                // Video rows show the duration, a thumbnail, the video type icon and a premium
                // badge unless the content is marked free.
                content.data.contentType.equals("video", ignoreCase = true) -> {
                    // Duration is in seconds. Under 60 it shows as seconds, e.g. 45 gives " 45 "
                    // plus the seconds text. From 60 up, the helper turns it into minutes, and the
                    // plural text is used only when that result is above 1.
                    if (content.data.metadata.duration >= 60) {
                        val min = TimeUtility.secondsToMinuteMorningZen(content.data.metadata.duration)
                        if (min > 1) {
                            binding.tvUserTime.text = " $min ${stringsModel.data.minsText}"
                        } else binding.tvUserTime.text =
                            " $min ${stringsModel.data.minText}"
                    } else binding.tvUserTime.text =
                        " ${content.data.metadata.duration} ${stringsModel.data.secsText}"

                    // The label match ignores case. For a matching label the supporting-media
                    // image is preferred, with the first video thumbnail used when there is no
                    // supporting media.
                    if (content.data.metadata.label!=null && content.data.metadata.label.equals("bkshivani", ignoreCase = true)) {
                        if (content.data.contentSupportingMedia != null) {
                            binding.imgUserContentThumb.setImageURI(
                                Uri.parse(content.data.contentSupportingMedia.image.image1)

                            )
                        } else {
                            binding.imgUserContentThumb.setImageURI(
                                Uri.parse(content.data.entities.video.thumbImage[0])

                            )
                        }
                    } else {
                        binding.imgUserContentThumb.setImageURI(
                            Uri.parse(content.data.entities.video.thumbImage[0])

                        )
                    }

                    binding.imgUserContentType.visibility = View.VISIBLE
                    binding.imgUserContentType.setImageResource(R.drawable.ic_new_video)

                    // A null customone does not equal "free", so such content still goes through
                    // the subscriber check.
                    if (content.data.metadata!=null && !content.data.metadata.customone.equals("free", ignoreCase = true)) {
                        if (CommonUtility.isValidSubscriber(mContext) != 2) {
                            binding.imgPremium.visibility = View.VISIBLE
                            binding.imgPremium.setImageResource(R.drawable.ic_premium_icon)
                        } else binding.imgPremium.visibility = View.GONE
                    } else binding.imgPremium.visibility = View.GONE

                    if (content.data.engagement != null && content.data.engagement.isViewed== 1) {
                        binding.imgUserContentStatus.visibility = View.VISIBLE
                        binding.imgUserContentStatus.setImageResource(R.drawable.ic_content_viewed)
                    } else if (content.data.streamingStats != null) {
                        if (content.data.streamingStats.consumedTime != null && content.data.streamingStats.consumedTime == 0L) {
                            binding.imgUserContentStatus.visibility = View.GONE
                        } else {
                            binding.imgUserContentStatus.visibility = View.VISIBLE
                            binding.imgUserContentStatus.setImageResource(R.drawable.ic_content_incomplet)
                        }
                    } else {
                        binding.imgUserContentStatus.visibility = View.GONE
                    }
                }

                else -> {  // For audio or any other type
                    // Audio and all other types use the same duration format as video.
                    if (content.data.metadata.duration >= 60) {
                        val min = TimeUtility.secondsToMinuteMorningZen(content.data.metadata.duration)
                        if (min > 1) {
                            binding.tvUserTime.text = " $min ${stringsModel.data.minsText}"
                        } else binding.tvUserTime.text =
                            " $min ${stringsModel.data.minText}"
                    } else binding.tvUserTime.text =
                        " ${content.data.metadata.duration} ${stringsModel.data.secsText}"

                   // Same thumbnail choice as video, but falls back to the first audio thumbnail.
                   if (content.data.metadata.label!=null && content.data.metadata.label.equals("bkshivani", ignoreCase = true)) {
                        if (content.data.contentSupportingMedia != null) {
                            binding.imgUserContentThumb.setImageURI(
                                Uri.parse(content.data.contentSupportingMedia.image.image1)

                            )
                        } else {
                            binding.imgUserContentThumb.setImageURI(
                                Uri.parse(content.data.entities.audio.thumbImage[0])

                            )
                        }
                    } else {
                        binding.imgUserContentThumb.setImageURI(
                            Uri.parse(content.data.entities.audio.thumbImage[0])

                        )
                    }

                    // The music icon is used for audio and for any other type that reaches this
                    // branch.
                    binding.imgUserContentType.setImageResource(R.drawable.ic_new_music)

                    // Same free/premium rule as the video branch.
                    if (content.data.metadata!=null && !content.data.metadata.customone.equals("free", ignoreCase = true)) {
                        if (CommonUtility.isValidSubscriber(mContext) != 2) {
                            binding.imgPremium.visibility = View.VISIBLE
                            binding.imgPremium.setImageResource(R.drawable.ic_premium_icon)
                        } else binding.imgPremium.visibility = View.GONE
                    } else binding.imgPremium.visibility = View.GONE

                    if (content.data.engagement != null && content.data.engagement.isViewed== 1) {
                        binding.imgUserContentStatus.visibility = View.VISIBLE
                        binding.imgUserContentStatus.setImageResource(R.drawable.ic_content_viewed)
                    } else if (content.data.streamingStats != null) {
                        if (content.data.streamingStats.consumedTime != null && content.data.streamingStats.consumedTime == 0L) {
                            binding.imgUserContentStatus.visibility = View.GONE
                        } else {
                            binding.imgUserContentStatus.visibility = View.VISIBLE
                            binding.imgUserContentStatus.setImageResource(R.drawable.ic_content_incomplet)
                        }
                    } else {
                        binding.imgUserContentStatus.visibility = View.GONE
                    }
                }
            }

            // Set lock/unlock UI
            if (isJourneyAfterTime) {
                // The overlay text joins the strings' join-us text and the open time with a space,
                // e.g. open time "7:00 AM" gives "<joinUsAt> 7:00 AM".
                binding.frameUserLock.visibility = View.VISIBLE
                binding.tvUserContentPublishTime.text =
                    stringsModel.data.joinUsAt + " " + openTime
            } else {
                binding.frameUserLock.visibility = View.GONE
            }

            // Click listeners
            binding.libraryUserContentItemCard.setOnClickListener {
                // Reports the position given at bind time, not a position looked up at the moment
                // of the tap.
                adapterInterface.onItemClicked(position)
            }
            // Giving the overlay a listener makes it clickable, so a tap on it is handled here and
            // does not reach the views beneath it.
            binding.frameUserLock.setOnClickListener {
                // Consumes clicks on the lock overlay
            }
        }

    }
}
