/*
 * Shows article cards in a RecyclerView and lets a subscriber mark or unmark each one as a
 * favourite. Binding fills the thumbnail, title, tag, description and heart icon for items of type
 * "news", then wires the heart button and the card. A heart tap flips the shared is_favourite flag
 * and calls setFavUnfavContent, which posts a JSON request. On a 200 reply it updates the icon and
 * the item's engagement, then pushes a LiveEngagementModel into the mModel holders that several
 * screens expose, so those screens see the change too. Removing a favourite needs the user to
 * confirm first.
 */
package `in`.weldalix.thinkrightme.adapter.articles_adapter

import android.annotation.SuppressLint
import android.app.AlertDialog
import android.content.Context
import android.content.DialogInterface
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageButton
import android.widget.TextView
import android.widget.Toast
import androidx.cardview.widget.CardView
import androidx.recyclerview.widget.RecyclerView
import com.facebook.drawee.view.SimpleDraweeView
import com.google.gson.Gson
import `in`.weldalix.thinkrightme.Interfaces.AdapterInterface
import `in`.weldalix.thinkrightme.R
import `in`.weldalix.thinkrightme.activities.articles.ArticlesDetailsActivity
import `in`.weldalix.thinkrightme.activities.articles.ArticlesListingActivity
import `in`.weldalix.thinkrightme.activities.tabmeditation.FavouriteDetailsActivity
import `in`.weldalix.thinkrightme.fragments.articles.ArticlesFragment
import `in`.weldalix.thinkrightme.models.BaseRequestModel
import `in`.weldalix.thinkrightme.models.JetAnalyticsModel
import `in`.weldalix.thinkrightme.models.LiveEngagementModel
import `in`.weldalix.thinkrightme.models.NewsArticlesEntity
import `in`.weldalix.thinkrightme.models.beans.AppStringsModel
import `in`.weldalix.thinkrightme.models.portlets.ContentDataPortletDetails
import `in`.weldalix.thinkrightme.utils.ApiConst
import `in`.weldalix.thinkrightme.utils.CommonUtility
import `in`.weldalix.thinkrightme.utils.JetAnalyticsUtility
import `in`.weldalix.thinkrightme.utils.Log
import `in`.weldalix.thinkrightme.utils.ReturningClass
import `in`.weldalix.thinkrightme.webcallinglib.IServiceResponse
import `in`.weldalix.thinkrightme.webcallinglib.RequestData
import `in`.weldalix.thinkrightme.webcallinglib.RequestParams
import org.json.JSONObject

/**
 * contentDetails must not be null, because newData copies it with a non-null assertion at
 * construction; card taps are reported to adapterInterface by position.
 */
class ArticlesListingAdapter  (private val context: Context, var contentDetails: List<ContentDataPortletDetails>?, var stringsModel: AppStringsModel,
                               var isFromListAll: Boolean, var packgeId: Int, var storeId: Int, private val gson: Gson, var adapterInterface: AdapterInterface
) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>()
{

    /**
     * newData is the list the adapter reads from. updateData swaps it out, but contentDetails
     * keeps pointing at the first list.
     */
    private var newData: List<ContentDataPortletDetails> = contentDetails!!
    /**
     * Holds the target state of the last heart tap, 1 to add and 0 to remove. One value is shared
     * by every row, and setFavUnfavContent reads it both for the request body and to pick the
     * confirm branch, so it must be set just before that call.
     */
    private var is_favourite=0

    /**
     * Looks up each child view once by id. The fields are later dereferenced with !!, so
     * item_vertical_article_content must contain every one of these ids, or binding throws.
     */
    class ArticleDetails(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var cardView: CardView? = null
        var simpleDraweeView: SimpleDraweeView? = null
        var btnFav: ImageButton? = null
        var tvContentTitle: TextView? = null
        var tvContentDescription: TextView? = null
        var tvTagName: TextView? = null
        init {
            cardView = itemView.findViewById(R.id.libraryItemCard)
            simpleDraweeView = itemView.findViewById(R.id.img_thumb)
            btnFav = itemView.findViewById(R.id.ibtFavourite)
            tvContentTitle = itemView.findViewById(R.id.tvContentTitle)
            tvContentDescription = itemView.findViewById(R.id.tvContentDescription)
            tvTagName = itemView.findViewById(R.id.tvSingerName)
        }
    }

    override fun getItemCount(): Int {
        return newData.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Stops RecyclerView from reusing this holder, so the icon state and click listeners set
        // below stay tied to the item they were bound for.
        holder.setIsRecyclable(false)
            holder as ArticleDetails
                // Binding indexes newData with the adapter position.
                val currentPosition = newData[position]
                holder.tvContentTitle!!.setText(currentPosition.contentTitle)
                // The match ignores case, so "News" and "NEWS" both count. For any other type,
                // only the title and the listeners are set, and the other views keep their layout
                // defaults.
                if (currentPosition.contentType.equals("news", true)) {
                    CommonUtility.LoadImage(
                        context,
                        (currentPosition.entities.newsArticles.get(0) as NewsArticlesEntity).mediaThumbUrl,
                        holder.simpleDraweeView,
                        R.drawable.placeholder, false
                    )

                    holder.btnFav!!.visibility = View.VISIBLE
                    // The tag label shows only the first search keyword, and only when metadata
                    // and its keyword list are both present.
                    if (currentPosition.metadata != null && currentPosition.metadata.searchKeywords != null) {
                        holder.tvTagName!!.setText(currentPosition.metadata.searchKeywords.get(0));
                    }
                    holder.tvContentDescription!!.setText(currentPosition.contentDescription)
                    // An isFavourite of 0 shows the outline icon; any other value shows the filled
                    // one.
                    if (currentPosition.engagement.isFavourite == 0) {
                        holder.btnFav!!.setBackgroundResource(R.drawable.ic_meditation_detail_fav)
                    } else {
                        holder.btnFav!!.setBackgroundResource(R.drawable.ic_fav)
                    }

                }
                holder.btnFav!!.setOnClickListener {
                    // Only a return value of 2 lets the toggle go ahead; every other value opens
                    // the subscription screen instead.
                    if (CommonUtility.isValidSubscriber(context) != 2) {

                        CommonUtility.openSubscription(context, "")
                    } else {
                        // Computes the opposite of the item's current state, for example 0 gives 1
                        // (add). The item's own engagement is not changed here; it changes only
                        // after the server replies 200.
                        is_favourite = if (currentPosition.engagement.isFavourite == 0) {
                            1
                        } else {
                            0
                        }
                        setFavUnfavContent(holder, currentPosition)
                        try {

                            // The analytics event is built as soon as the button is tapped. It is
                            // logged before the server replies and, for a removal, before the user
                            // answers the confirm dialog.
                            val monModel = JetAnalyticsModel("Interaction")

                            monModel.param2 ="${currentPosition.id}"
                            monModel.param3 = "${storeId}"
                            monModel.param4 ="SCR_Article_Home"
                            // Maps is_favourite 1 to "Favourite" and 0 to "UnFavourite".
                            monModel.param5 = "${if (is_favourite==1) "Favourite" else "UnFavourite"}"
                            monModel.param7 = "${currentPosition.portletTitle}"
                            monModel.param8 = "${currentPosition.portletTitle}"
                            monModel.param11 = "${ReturningClass.getStringPref(context, "userCode")}"
                            monModel.param12 = "${ReturningClass.getStringPref(context, "topic")}"
                            monModel.moenageTrackEvent = "On Favourite Button Click"

                            JetAnalyticsUtility.setAnalyticsParams(context,monModel, false)


                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }
                }
                holder.cardView!!.setOnClickListener {
                    // The click passes on the position captured at bind time, not one looked up at
                    // click time.
                    Log.d("CurrentPosition", Gson().toJson(currentPosition))

                        adapterInterface.onItemClicked(position)
                }
    }

    /**
     * Builds the favourite request for one item and sends it, asking for confirmation first when
     * is_favourite is 0. On success it updates the holder's icon and the item's engagement, and
     * passes the change to the other screens' models.
     */
    private fun setFavUnfavContent(holder: ArticleDetails, currentPosition: ContentDataPortletDetails ) {
        var getLocalJson: JSONObject? = null
        val mParams = JSONObject()

        try {
            mParams.put("userCode", ReturningClass.getStringPref(context, "userCode"))
            mParams.put("superStoreId", ReturningClass.getIntPref(context, "superstore_id"))
            mParams.put("storeId", currentPosition.storeId)
            mParams.put("markFavourite", is_favourite)
            mParams.put("contentId", currentPosition.id)
            mParams.put("pageId", currentPosition.pageId)
            mParams.put("portletId", currentPosition.portletId)
            mParams.put("favouriteContentType", "article")
            getLocalJson = JSONObject()


            // Reads the locale from the stored "local_json" string. If that string is not valid
            // JSON, the constructor throws, and the catch below ends the method without sending
            // anything.
            getLocalJson = JSONObject(
                ReturningClass.getStringPref(
                    context,
                    "local_json"
                )
            )
            mParams.put("locale", getLocalJson)
            mParams.put("contentType", currentPosition.contentType)
            mParams.put("packageId", currentPosition.package_id)
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
            return
        }
        val url = ApiConst.SET_FAV_UNFAV_CONTENT
        val jsonReq = RequestParams(
            "https://app.example/" + url, mParams, 1, "jsonobj"
        )
        // A removal (0) sends the request only if the user taps "Yes"; tapping No closes the
        // dialog and changes nothing.
        if (is_favourite == 0) {
            val builder = AlertDialog.Builder(context)
            builder.setMessage(R.string.remove_fav_alert).setCancelable(false)
                .setPositiveButton("Yes") {di, i->

                    RequestData().getData(
                        jsonReq,
                        object : IServiceResponse {
                            override fun onProgress(progress: Float) {
                            }
                            override fun onSuccess(response: Any) {
                                try {
                                    val baseRequestModel = gson.fromJson(
                                        response.toString(),
                                        BaseRequestModel::class.java
                                    )
                                    // Only code 200 changes state. Code 601 only shows the server
                                    // message, and any other code is ignored.
                                    if (baseRequestModel.code == 200) {
                                        holder.btnFav!!.setBackgroundResource(R.drawable.ic_meditation_detail_fav)
                                        currentPosition.engagement.isFavourite = 0

                                        Toast.makeText(context, baseRequestModel.message, Toast.LENGTH_SHORT).show()

                                        // Carries the item id and its updated engagement to each
                                        // screen's updated-engagement LiveData. Here,
                                        // ArticlesFragment's model is used without a null check;
                                        // if it throws, the catch below skips only this remaining
                                        // update.
                                        val liveEngagementModel = LiveEngagementModel()
                                        liveEngagementModel.id=currentPosition.getId()
                                        liveEngagementModel.engagement=currentPosition.engagement
                                        try {
                                            if (ArticlesDetailsActivity.mModel != null) {
                                                ArticlesDetailsActivity.Companion.mModel!!.getUpdatedEngagement().setValue(
                                                    liveEngagementModel
                                                )
                                            }

                                            if (ArticlesListingActivity.mModel != null) {
                                                ArticlesListingActivity.Companion.mModel!!.getUpdatedEngagement().setValue(
                                                    liveEngagementModel
                                                )

                                            }
                                            if ( FavouriteDetailsActivity.mModel != null) {
                                                FavouriteDetailsActivity.mModel.getUpdatedEngagement().setValue(
                                                    liveEngagementModel
                                                )
                                            }

                                            ArticlesFragment.Companion.mModel.getUpdatedEngagement().setValue(
                                                liveEngagementModel
                                            )


                                        } catch (ex: Exception) {
                                            ex.printStackTrace()
                                        }
                                    } else if (baseRequestModel.code == 601) {
                                        Toast.makeText(
                                            context,
                                            baseRequestModel.message,
                                            Toast.LENGTH_SHORT
                                        ).show()
                                    }
                                } catch (e: Exception) {
                                    e.printStackTrace()
                                }
                            }

                            // A network failure leaves the icon and the item's engagement as they
                            // were before the tap.
                            override fun onFailed(response: Any) {
                            }
                        }
                    )
    }
                .setNegativeButton(
                    context.getString(R.string.btn_no)
                ) { dialog, which -> }
            val alertDialog = builder.create()
            // Buttons can only be fetched once the dialog is shown, so the colorAccent tint is
            // applied from the show listener.
            alertDialog.setOnShowListener {
                alertDialog.getButton(DialogInterface.BUTTON_NEGATIVE).setTextColor(context.getResources().getColor(R.color.colorAccent))
                alertDialog.getButton(DialogInterface.BUTTON_POSITIVE).setTextColor(context.getResources().getColor(R.color.colorAccent))
            }
            alertDialog.show()
        }


        else {
            // An add (1) sends the request at once, with no confirmation.
            RequestData().getData(
                jsonReq,
                object : IServiceResponse {
                    override fun onProgress(progress: Float) {
                    }
                    override fun onSuccess(response: Any) {
                        try {
                            val baseRequestModel = gson.fromJson(
                                response.toString(),
                                BaseRequestModel::class.java
                            )
                            // In this branch the screens are updated before the toast.
                            // ArticlesListingActivity's model is updated last and without a null
                            // check, so an exception there cannot skip the other screens.
                            if (baseRequestModel.code == 200) {
                                holder.btnFav!!.setBackgroundResource(R.drawable.ic_fav)
                                currentPosition.engagement.isFavourite = 1

                                val liveEngagementModel = LiveEngagementModel()
                                liveEngagementModel.id=currentPosition.getId()
                                liveEngagementModel.engagement=currentPosition.engagement
                                try {
                                    if (ArticlesDetailsActivity.mModel != null) {
                                        ArticlesDetailsActivity.Companion.mModel!!.getUpdatedEngagement().setValue(
                                            liveEngagementModel
                                        )
                                    }


                                    if ( FavouriteDetailsActivity.mModel != null) {
                                        FavouriteDetailsActivity.mModel.getUpdatedEngagement().setValue(
                                            liveEngagementModel
                                        )
                                    }



                                    ArticlesFragment.Companion.mModel.getUpdatedEngagement().setValue(
                                        liveEngagementModel
                                    )



                                    ArticlesListingActivity.Companion.mModel!!.getUpdatedEngagement().setValue(
                                        liveEngagementModel
                                    )



                                } catch (ex: Exception) {
                                    ex.printStackTrace()
                                }
                                Toast.makeText(context, baseRequestModel.message, Toast.LENGTH_SHORT).show()
                            } else if (baseRequestModel.code == 601) {
                                Toast.makeText(
                                    context,
                                    baseRequestModel.message,
                                    Toast.LENGTH_SHORT
                                ).show()
                            }
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }

                    // As in the removal branch, a failure leaves the button and the data
                    // untouched.
                    override fun onFailed(response: Any) {
                    }
                }
            )
        }
    }

    /**
     * Replaces the bound list and redraws every row. Because holders are not recyclable, each
     * visible row is rebuilt from scratch.
     */
    @SuppressLint("NotifyDataSetChanged")
    fun updateData(contentData: List<ContentDataPortletDetails>) {
        newData = contentData
        notifyDataSetChanged()
    }

    /**
     * Every view type is inflated from the same article layout.
     */
    override fun onCreateViewHolder (parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder
    {
        return ArticleDetails(LayoutInflater.from(parent.context).inflate(R.layout.item_vertical_article_content, parent, false))
    }
}
