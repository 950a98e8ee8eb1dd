/*
 * Shows the detail screen for one article bundle passed in through intent extras: a header built
 * from the first news article (thumbnail, tag, date) and a vertical list of the remaining
 * articles. Tapping the header, when the first article is audio or video, or tapping a non-image
 * list row opens ExoVideoActivity through playAudioVideo with that article's index in the full
 * newsArticles list. The favourite button flips is_favourite and calls setFavUnfavContent, which
 * posts to the backend and, on code 200, pushes a LiveEngagementModel into this and other screens'
 * static EngagementViewModel holders; the observer registered in onCreate then redraws the icon.
 * Share builds a deep-link URL, and favourite, share and playback each log an analytics event,
 * while onStart and onDestroy log the page visit start and exit.
 */
package `in`.weldalix.thinkrightme.activities.articles

import android.annotation.SuppressLint
import android.app.AlertDialog
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.GradientDrawable
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.view.Window
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.airbnb.lottie.LottieAnimationView
import com.bumptech.glide.Glide
import com.google.gson.Gson

import `in`.weldalix.thinkrightme.R
import `in`.weldalix.thinkrightme.Interfaces.AdapterInterface
import `in`.weldalix.thinkrightme.activities.tabhome.ExoVideoActivity
import `in`.weldalix.thinkrightme.activities.tabmeditation.FavouriteDetailsActivity
import `in`.weldalix.thinkrightme.adapter.articles_adapter.ArticlesDetailAdapter
import `in`.weldalix.thinkrightme.databinding.ActivityArticlesDetailsBinding
import `in`.weldalix.thinkrightme.fragments.articles.ArticlesFragment
import `in`.weldalix.thinkrightme.livedatamodels.EngagementViewModel
import `in`.weldalix.thinkrightme.models.BaseRequestModel
import `in`.weldalix.thinkrightme.models.JetAnalyticsModel
import `in`.weldalix.thinkrightme.models.LiveEngagementModel
import `in`.weldalix.thinkrightme.models.NewsArticlesEntity
import `in`.weldalix.thinkrightme.models.beans.AppStringsModel
import `in`.weldalix.thinkrightme.models.beans.Main
import `in`.weldalix.thinkrightme.models.portlets.ContentDataPortletDetails
import `in`.weldalix.thinkrightme.utils.ApiConst
import `in`.weldalix.thinkrightme.utils.ApplicationConstants
import `in`.weldalix.thinkrightme.utils.CommonUtility
import `in`.weldalix.thinkrightme.utils.JetAnalyticsUtility
import `in`.weldalix.thinkrightme.utils.ReturningClass
import `in`.weldalix.thinkrightme.utils.SpaceBottomDecorator
import `in`.weldalix.thinkrightme.webcallinglib.IServiceResponse
import `in`.weldalix.thinkrightme.webcallinglib.RequestData
import `in`.weldalix.thinkrightme.webcallinglib.RequestParams

import java.util.ArrayList

import org.json.JSONObject

/**
 * All inputs are read from intent extras in onCreate, and almost every handler dereferences
 * contentDetails with !!, so the activity expects a non-null "content_data" parcelable.
 */
class ArticlesDetailsActivity : AppCompatActivity() {

    private var actualHeight = 0
    private var actualWidth = 0

    var gson: Gson? = null
    /**
     * Starts as the "packageID" extra; the share handler replaces it with the content's own
     * package id whenever packageInformation is present, so the extra only serves as a fallback.
     */
    var packageId = 0
    private var storeId: Int? = 0
    private var superStoreId: Int? = 0
    /**
     * Holds the requested state, not the current one: it is set to the opposite of
     * engagement.isFavourite just before setFavUnfavContent reads it, with 1 meaning add and 0
     * meaning remove.
     */
    private var is_favourite = 0

    private var dialog_progress: Dialog? = null
    private var animation_view_progress: LottieAnimationView? = null

    private var context: Context? = null

    private lateinit var mNewsArticleAdapter: ArticlesDetailAdapter
    var contentDetails: ContentDataPortletDetails? = null
    /**
     * Passed to the list adapter with !!, so the "selected_layout_name" extra must be present.
     */
    private var scrLayoutDetailName: String? = ""

    /**
     * True only when the first article's mediaType is "video" or "audio"; it decides whether the
     * header image gets a click listener.
     */
    private var mainArticleAudioVideoFlag: Boolean = false
    private var stringsModel: AppStringsModel? = null
    private var mainPage: Main? = null

    private val THIS_SCREEN_NAME = "SCR_Article_Details"
    /**
     * Keeps the Start event to one per instance, because onStart runs again each time the screen
     * returns to the foreground.
     */
    private var pageVisitStarted = false

    companion object {
        /**
         * Reassigned to the newest instance's ViewModel in each onCreate; setFavUnfavContent posts
         * to it along with the holders of other screens.
         */
        var mModel: EngagementViewModel? = null

    }

    private lateinit var binding: ActivityArticlesDetailsBinding

    @SuppressLint("ResourceAsColor")
    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_articles_details)
        context = this
        gson = Gson()

        // The parsed strings are used later for the share message text.
        stringsModel = gson!!.fromJson(ReturningClass.getStringPref(context, "app_strings"), AppStringsModel::class.java)
        // intent.extras!! throws if the activity is started without extras.
        scrLayoutDetailName = intent.extras!!.getString("selected_layout_name")
        title = intent.extras!!.getString(ApplicationConstants.TOOLBAR_TITLE)
        storeId = intent.extras!!.getInt("store_id")

        contentDetails = intent.extras!!.getParcelable("content_data")
        mainPage = intent.extras!!.getParcelable("main_page")
        // Unlike the other ids, this one comes from preferences, not from the intent.
        superStoreId = ReturningClass.getIntPref(context, "superstore_id")
        packageId = intent.extras!!.getInt("packageID")


        binding.tvTitle.text = contentDetails!!.contentTitle

        // The tag shows only when searchKeywords exists, is non-empty and its first entry is
        // non-null; otherwise both the tag and its separator view are hidden.
        if (contentDetails!!.metadata.searchKeywords != null && contentDetails!!.metadata.searchKeywords.isNotEmpty() && contentDetails!!.metadata.searchKeywords[0] != null) {
            binding.tvTag.text = contentDetails!!.metadata.searchKeywords[0]
        } else {
            binding.tvTag.visibility = View.GONE
            binding.view.visibility = View.GONE
        }
        binding.tvDate.text = CommonUtility.parseDate(contentDetails!!.publishTime)


        binding.ibtNavigationBack.setOnClickListener { finish() }
        val layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
        binding.newsarticleRecycler.layoutManager = layoutManager
        val spaceBottom = ApplicationConstants.RECYCLER_VIEW_DECORATOR
        binding.newsarticleRecycler.addItemDecoration(SpaceBottomDecorator(spaceBottom))
        // Only isFavourite == 1 shows the filled icon; every other value shows the unfavourite
        // icon.
        if (contentDetails!!.engagement.isFavourite == 1) {
            binding.ibtFavourite.setImageResource(R.drawable.ic_fav)
        } else {
            binding.ibtFavourite.setImageResource(R.drawable.ic_meditation_detail_fav)
        }



        // Scoped to this activity, so the observer below lives and dies with this screen.
        mModel = ViewModelProviders.of(this).get(EngagementViewModel::class.java)
        // Create the observer which updates the UI.
        val engagementObserver = Observer { liveEngagementModel: LiveEngagementModel ->
            if (contentDetails!!.id == liveEngagementModel.id) {
                // Updates for other content ids are dropped by the id check above; a matching
                // update with an engagement replaces the local one, so the next toggle starts from
                // the new state and the icon is redrawn.
                if (liveEngagementModel.engagement != null) {
                    this.contentDetails!!.engagement = liveEngagementModel.engagement
                    if (contentDetails!!.engagement.isFavourite == 1) {
                        binding.ibtFavourite.setImageResource(R.drawable.ic_fav)
                    } else {
                        binding.ibtFavourite.setImageResource(R.drawable.ic_meditation_detail_fav)
                    }
                }
            }
        }
        // Observing with this activity as owner delivers updates only while it is started, and it
        // also receives the value this screen posts to itself after a successful toggle.
        mModel!!.updatedEngagement.observe(this, engagementObserver)



        // chips warpper background Setting
        val shape = binding.tvTag.background as GradientDrawable
        // The cast above requires tvTag's background to be a GradientDrawable; recolouring it
        // tints the chip shape in place.
        shape.setColor(resources.getColor(R.color.foundation_blue_blue_light))

        //Date background Setting
        val shape_date = binding.tvDate.background as GradientDrawable
        shape_date.setColor(Color.WHITE)

        try {
            // If there are no articles, or the first is null, the exception is caught. The header
            // then has no image, and mainArticleAudioVideoFlag stays false.
            val firstImage = Uri.parse(contentDetails!!.entities.newsArticles[0].mediaThumbUrl)

            if (context != null) {
                Glide.with(context!!)
                        .load(firstImage)
                        .into(binding.ivPortletImage)

                // For example mediaType "audio" shows the play icon and sets the flag; "image"
                // hides it and leaves the flag false.
                if (contentDetails!!.entities.newsArticles[0].mediaType == "video" ||
                        contentDetails!!.entities.newsArticles[0].mediaType == "audio") {
                    binding.ivPlayImage.visibility = View.VISIBLE
                    mainArticleAudioVideoFlag = true
                } else {
                    // INVISIBLE rather than GONE keeps the play icon's space in the layout.
                    binding.ivPlayImage.visibility = View.INVISIBLE
                    mainArticleAudioVideoFlag = false
                }
            }

        } catch (e: Exception) {
            e.printStackTrace()
        }

        // The header always maps to index 0 of newsArticles, the same article whose thumbnail it
        // shows.
        if (mainArticleAudioVideoFlag) {
            binding.ivPortletImage.setOnClickListener { view -> playAudioVideo(0) }
        }

        try {

            val listedArticles = ArrayList<NewsArticlesEntity>()

            // Starts at 1 because the first article is shown in the header; with 4 articles the
            // list gets indices 1, 2 and 3, and with 0 or 1 article it stays empty.
            for (i in 1 until contentDetails!!.entities.newsArticles.size) {
                if (contentDetails!!.entities.newsArticles.size > 0) {
                    listedArticles.add(contentDetails!!.entities.newsArticles[i])
                }
            }

            mNewsArticleAdapter = ArticlesDetailAdapter(context,
                    listedArticles,
                    scrLayoutDetailName!!,
                    storeId!!,
                    AdapterInterface { position ->
                        if (listedArticles[position].mediaType != "image")
                            // List positions are one behind newsArticles, so tapping row 1 plays
                            // newsArticles[2]; any mediaType other than "image", null included,
                            // starts playback.
                            playAudioVideo(position + 1)
                    })
            binding.newsarticleRecycler.adapter = mNewsArticleAdapter
        } catch (e: Exception) {
            e.printStackTrace()
        }

        // Only a subscription status of 2 may toggle favourites; any other value opens the
        // subscription screen instead.
        binding.ibtFavourite.setOnClickListener { view ->
            if (CommonUtility.isValidSubscriber(context) == 2) {
                // Example: isFavourite 0 requests 1 (add); 1 or any other value requests 0
                // (remove).
                is_favourite = if (contentDetails!!.engagement.isFavourite == 0) 1 else 0
                // The request is started before analytics, so param5 records the requested state
                // whether or not the server accepts it.
                setFavUnfavContent()

                // Event Analytics
                try {
                    val analytics_model = JetAnalyticsModel("Interaction")
                    analytics_model.param2 = "" + contentDetails!!.id
                    // mainPage!! throws if the "main_page" extra was missing; the catch then drops
                    // only this event, after the request has already started.
                    analytics_model.param3 = mainPage!!.storeId.toString()
                    analytics_model.param4 = THIS_SCREEN_NAME
                    analytics_model.param5 = if (is_favourite == 1) "Favourite" else "UnFavourite"
                    analytics_model.param6 = "" + mainPage!!.pageDisplayName
                    analytics_model.param7 = "" + contentDetails!!.portletTitle
                    analytics_model.param8 = "" + contentDetails!!.contentTitle
                    analytics_model.param9 = "" + contentDetails!!.contentType

                    analytics_model.param11 = "" + ReturningClass.getStringPref(applicationContext, "userCode")
                    analytics_model.param12 = "" + ReturningClass.getStringPref(applicationContext, "topic")
                    analytics_model.moenageTrackEvent = "On Favourite Button Click"

                    JetAnalyticsUtility.setAnalyticsParams(applicationContext, analytics_model, false)

                } catch (e: Exception) {
                    e.printStackTrace()
                }
                // Event Analytics End
            } else {
                CommonUtility.openSubscription(context, "")
            }
        }

        binding.ibtShare.setOnClickListener { view ->
            packageId = if (contentDetails!!.packageInformation != null) contentDetails!!.packageInformation!!.packageId else packageId
            // Ids are concatenated into the query string as they are, with the fixed layout name
            // Article_Layout at the end.
            val webUrl =
                "https://share.example/getAppSubscription.php?superStoreID=" + contentDetails!!.superStoreId +
                        "&storeID=" + contentDetails!!.storeId +
                        "&pageID=" + contentDetails!!.pageId +
                        "&portletID=" + contentDetails!!.portletId +
                        "&packageID=" + packageId +
                        "&contentID=" + contentDetails!!.id +
                        "&contentType=" + contentDetails!!.contentType +
                        "&layout=Article_Layout"
            // The message text comes from the app_strings preference parsed in onCreate.
            CommonUtility.shareDeeplimkUrl(
                context,
                webUrl,
                stringsModel!!.data!!.tinyShareMessageArticle
            )

            // Event Analytics
            try {
                val analytics_model = JetAnalyticsModel("Interaction")
                analytics_model.param2 = "" + contentDetails!!.id
                analytics_model.param3 = mainPage!!.storeId.toString()
                analytics_model.param4 = THIS_SCREEN_NAME
                analytics_model.param5 = "Share"
                analytics_model.param6 = "" + mainPage!!.pageDisplayName
                analytics_model.param7 = "" + contentDetails!!.portletTitle
                analytics_model.param8 = "" + contentDetails!!.contentTitle
                analytics_model.param9 = "" + contentDetails!!.contentType

                analytics_model.param11 = "" + ReturningClass.getStringPref(applicationContext, "userCode")
                analytics_model.param12 = "" + ReturningClass.getStringPref(applicationContext, "topic")
                analytics_model.moenageTrackEvent = "On Share Button Click"

                JetAnalyticsUtility.setAnalyticsParams(applicationContext, analytics_model, false)

            } catch (e: Exception) {
                e.printStackTrace()
            }
            // Event Analytics End

        }
    }

    /**
     * postion indexes the full newsArticles list, not the adapter list, so callers pass 0 for the
     * header and row + 1 for list items.
     */
    private fun playAudioVideo(postion: Int) {
        val intent = Intent(context, ExoVideoActivity::class.java)
        intent.putExtra("content_data", contentDetails)
        intent.putExtra("main_page", mainPage)
        intent.putExtra("MEDIA_TYPE", contentDetails!!.entities!!.newsArticles[postion].mediaType)
        intent.putExtra("image_url", contentDetails!!.entities!!.newsArticles[postion].mediaThumbUrl)
        // A contentType equal to "news" in any letter case, with a non-null article mediaUrl,
        // plays that URL; everything else plays the HLS stream at the same index of
        // video.mediaUrl.
        when {
            (contentDetails!!.getContentType().toLowerCase() == "news") && contentDetails!!.entities!!.newsArticles[postion].mediaUrl != null -> intent.putExtra("url", contentDetails!!.entities!!.newsArticles[postion].mediaUrl)
            else -> intent.putExtra("url", (contentDetails!!.entities!!.video.mediaUrl[postion]).streamingUrl.hls)
        }
        // Playback starts before the analytics block, and any exception in that block is silently
        // ignored.
        startActivity(intent)

        // Analytics event
        try {
            val analytics_model = JetAnalyticsModel("Interaction")
            analytics_model.param4 = THIS_SCREEN_NAME
            analytics_model.param5 = "Content"
            analytics_model.param6 = mainPage!!.pageActivityName
            analytics_model.param7 = "" + contentDetails!!.portletTitle
            analytics_model.param8 = "" + contentDetails!!.contentTitle
            analytics_model.param11 = "" + ReturningClass.getStringPref(applicationContext, "userCode")
            analytics_model.param12 = "" + ReturningClass.getStringPref(applicationContext, "topic")
            // Only "audio" logs the audio event; every other type, including "image" and empty,
            // logs the video event.
            if (contentDetails!!.entities!!.newsArticles[postion].mediaType != "" && contentDetails!!.entities!!.newsArticles[postion].mediaType == "audio") {

                analytics_model.moenageTrackEvent = "On Audio Content Click"
            } else {

                analytics_model.moenageTrackEvent = "On Video Content Click"
            }

            JetAnalyticsUtility.setAnalyticsParams(applicationContext, analytics_model, false)

        } catch (e: Exception) {
        }

    }


    /**
     * Builds the request from is_favourite and the content ids; if any JSON step fails it returns
     * before sending anything.
     */
    private fun setFavUnfavContent() {
        val requestBody = JSONObject()
        try {
            requestBody.put("userCode", ReturningClass.getStringPref(context, "userCode"))
            requestBody.put("superStoreId", ReturningClass.getIntPref(context, "superstore_id"))
            requestBody.put("storeId", contentDetails!!.storeId)
            requestBody.put("markFavourite", is_favourite)
            requestBody.put("contentId", contentDetails!!.id)
            requestBody.put("pageId", contentDetails!!.pageId)
            requestBody.put("portletId", contentDetails!!.portletId)
            requestBody.put("favouriteContentType", "article")
            requestBody.put("contentType", contentDetails!!.contentType)
            requestBody.put("packageId", contentDetails!!.package_id)

            // The "local_json" preference must hold a JSON object; if it does not parse, the catch
            // below returns and no request is sent.
            val locale_obj = JSONObject()
            locale_obj.put("locale",
                    JSONObject(
                            ReturningClass.getStringPref(
                                    applicationContext, "local_json")))

            requestBody.put("locale", locale_obj.getJSONObject("locale"))
        } catch (e: Exception) {
            e.printStackTrace()
            return
        }
        // Built once and shared by both the remove and the add branches below.
        val requestParams = RequestParams(
                "https://backend.example/" +
                        ApiConst.SET_FAV_UNFAV_CONTENT, requestBody,
                1, "jsonobj")
        // Removal waits for the user's confirmation; choosing No sends nothing and leaves the icon
        // unchanged.
        if (is_favourite == 0) {
            val builder = AlertDialog.Builder(context!!)
            builder.setMessage(R.string.remove_fav_alert)
                    .setCancelable(false)
                    .setPositiveButton("Yes") { dialog, id ->
                        RequestData().getData(requestParams, object : IServiceResponse {
                            override fun onSuccess(data: Any) {
                                try {
                                    val baseRequestModel = gson!!.fromJson(data.toString(), BaseRequestModel::class.java)
                                    // Only codes 200 and 601 are handled; any other code gives no
                                    // feedback and changes nothing.
                                    when (baseRequestModel.code) {
                                        200 -> {
                                            binding.ibtFavourite.setImageResource(R.drawable.ic_meditation_detail_fav)
                                            contentDetails!!.engagement.isFavourite = 0
                                            Toast.makeText(applicationContext, baseRequestModel.message, Toast.LENGTH_SHORT).show()

                                            val mModelEngagement = LiveEngagementModel()
                                            mModelEngagement.id = contentDetails!!.id
                                            mModelEngagement.engagement = contentDetails!!.engagement
                                            try {
                                                if (mModel != null)
                                                    // LiveData's value setter must run on the main
                                                    // thread, so this relies on onSuccess being called
                                                    // there.
                                                    mModel!!.updatedEngagement.value = mModelEngagement
                                                if (FavouriteDetailsActivity.mModel != null)
                                                    FavouriteDetailsActivity.mModel!!.updatedEngagement.value = mModelEngagement
                                                if (ArticlesListingActivity.mModel != null)
                                                    ArticlesListingActivity.mModel!!.updatedEngagement.value = mModelEngagement

                                                // This holder is updated last and without a null
                                                // check; if it throws, the catch below runs after
                                                // the earlier holders are already updated.
                                                ArticlesFragment.mModel!!.updatedEngagement.value = mModelEngagement
                                            } catch (e: Exception) {
                                                e.printStackTrace()
                                            }

                                        }
                                        // 601 shows the server message but leaves the icon and
                                        // local state as they were.
                                        601 -> Toast.makeText(applicationContext, baseRequestModel.message, Toast.LENGTH_SHORT).show()
                                    }

                                } catch (e: Exception) {
                                    e.printStackTrace()
                                }
                            }

                            // A failed call leaves the icon and isFavourite unchanged and shows
                            // nothing.
                            override fun onFailed(errordata: Any) {
                            }

                            override fun onProgress(progress: Float) {
                            }
                        })
                    }
                    .setNegativeButton(context!!.getString(R.string.btn_no)) { dialog, id -> }
            val alert = builder.create()
            // Button colours are set in the show listener because getButton returns the buttons
            // only once the dialog is shown.
            alert.setOnShowListener { dialog ->
                alert.getButton(AlertDialog.BUTTON_NEGATIVE).setTextColor(context!!.resources.getColor(R.color.colorAccent))
                alert.getButton(AlertDialog.BUTTON_POSITIVE).setTextColor(context!!.resources.getColor(R.color.colorAccent))
            }
            alert.show()
        } else {
            // Adding a favourite needs no confirmation, so the request goes out at once.
            RequestData().getData(requestParams, object : IServiceResponse {
                override fun onSuccess(data: Any) {
                    try {
                        val baseRequestModel = gson!!.fromJson(data.toString(), BaseRequestModel::class.java)
                        when (baseRequestModel.code) {
                            200 -> {
                                binding.ibtFavourite.setImageResource(R.drawable.ic_fav)
                                contentDetails!!.engagement.isFavourite = 1
                                val mModelEngagement = LiveEngagementModel()

                                mModelEngagement.id = contentDetails!!.id
                                mModelEngagement.engagement = contentDetails!!.engagement

                                try {
                                    if (mModel != null)
                                        mModel!!.updatedEngagement.value = mModelEngagement
                                    if (FavouriteDetailsActivity.mModel != null)
                                        FavouriteDetailsActivity.mModel!!.updatedEngagement.value = mModelEngagement
                                    if (ArticlesListingActivity.mModel != null)
                                        ArticlesListingActivity.mModel!!.updatedEngagement.value = mModelEngagement

                                    // Same ordering as the removal path: this unchecked holder
                                    // comes after the null-checked ones.
                                    ArticlesFragment.mModel!!.updatedEngagement.value = mModelEngagement
                                } catch (e: Exception) {
                                    e.printStackTrace()
                                }

                                Toast.makeText(applicationContext, baseRequestModel.message, Toast.LENGTH_SHORT).show()
                            }
                            601 -> Toast.makeText(applicationContext, baseRequestModel.message, Toast.LENGTH_SHORT).show()
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }

                override fun onFailed(errordata: Any) {
                }

                override fun onProgress(progress: Float) {
                }
            })
        }
    }

    /**
     * Builds a full-screen, non-cancelable overlay with a translucent background and starts its
     * Lottie animation as soon as it is created.
     */
    private fun initProgress() {
        dialog_progress = Dialog(applicationContext, android.R.style.Theme_Black_NoTitleBar)
        dialog_progress!!.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog_progress!!.window!!.setBackgroundDrawable(ColorDrawable(resources.getColor(R.color.transblack_light)))
        dialog_progress!!.setCancelable(false)
        dialog_progress!!.setContentView(R.layout.dialog_progress_overlay)
        animation_view_progress = dialog_progress!!.findViewById<View>(R.id.animation_view_progress) as LottieAnimationView
        animation_view_progress!!.playAnimation()
    }

    /**
     * Creates the overlay the first time only, then shows it only if it is not already showing.
     */
    private fun showProgress() {
        if (dialog_progress == null) {
            initProgress()
        }

        try {
            if (!dialog_progress!!.isShowing) {
                try {
                    dialog_progress!!.show()
                } catch (e: Exception) {
                    e.printStackTrace()
                }

            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    /**
     * Cancels the animation whenever the dialog exists, dismisses it only if it is showing, and
     * ignores any exception.
     */
    private fun hideProgress() {
        try {
            if (dialog_progress != null) {
                animation_view_progress!!.cancelAnimation()
                if (dialog_progress!!.isShowing) {
                    dialog_progress!!.dismiss()
                }
            }
        } catch (e: Exception) {
        }

    }


    override fun onStart() {
        super.onStart()
        if (!pageVisitStarted) {
            pageVisitStarted = true
            // Together with the flag, this logs Start once per instance; a recreated activity gets
            // a fresh flag and logs Start again.
            JetAnalyticsUtility.setPageVisitParams(this, THIS_SCREEN_NAME, "Page Visit", "Start")
        }

    }

    override fun onDestroy() {
        super.onDestroy()
        // Logged on every destroy, including recreation after a configuration change, which pairs
        // with the new instance's Start.
        JetAnalyticsUtility.setPageVisitParams(this, THIS_SCREEN_NAME, "Page Visit", "Exit");
    }
}
