package `in`.weldalix.thinkrightme.viewModel

import android.app.Application
import android.os.Handler
import android.os.Looper

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.viewpager2.widget.ViewPager2

import com.google.gson.JsonObject
import com.google.gson.JsonParser

import `in`.weldalix.thinkrightme.data.Repository
import `in`.weldalix.thinkrightme.data.adapter.PrimaryBenefitAdapter
import `in`.weldalix.thinkrightme.data.adapter.SecondaryBenefitAdapter
import `in`.weldalix.thinkrightme.data.adapter.SecondaryReviewAdapter
import `in`.weldalix.thinkrightme.data.adapter.SubscriptionGuidAdapter
import `in`.weldalix.thinkrightme.data.adapter.TestimoniaAdapter
import `in`.weldalix.thinkrightme.data.model.DataGuide
import `in`.weldalix.thinkrightme.data.model.ReviewDetailsModel
import `in`.weldalix.thinkrightme.data.model.SubscriptionBenefitModel
import `in`.weldalix.thinkrightme.data.model.SubscriptionGuideModel
import `in`.weldalix.thinkrightme.utils.ReturningClass

import java.util.ArrayList
import java.util.Timer
import java.util.TimerTask

import me.relex.circleindicator.CircleIndicator3

import org.json.JSONObject

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Holds the subscription screen's three API results as LiveData and owns the adapters the screen
 * binds to, so both live as long as this ViewModel.
 */
class SubscriptionViewModel(mApplication: Application, private val repository: Repository) : ViewModel() {

    private val mApplication = mApplication
    private val _reviewDetailsResponseData: MutableLiveData<ReviewDetailsModel> = MutableLiveData()
    val reviewDetailsResponseData: MutableLiveData<ReviewDetailsModel>
        get() = _reviewDetailsResponseData

    private val _benefitResponseData: MutableLiveData<SubscriptionBenefitModel> = MutableLiveData()
    val benefitResponseData: MutableLiveData<SubscriptionBenefitModel>
        get() = _benefitResponseData

    private val _guidResponseData: MutableLiveData<SubscriptionGuideModel> = MutableLiveData()
    val guidResponseData: MutableLiveData<SubscriptionGuideModel>
        get() = _guidResponseData

    private val bestReviewListAdapter = TestimoniaAdapter()
    private val secodaryReviewAdapter = SecondaryReviewAdapter()
    private val primaryBenefitAdapter = PrimaryBenefitAdapter()
    private val secondaryBenefitAdapter = SecondaryBenefitAdapter()
    private val subscriptionGuidAdapter = SubscriptionGuidAdapter()
    private val autoScrollTimers = HashMap<Int, Timer>()


    /**
     * All three requests are enqueued once per instance, at creation; they run independently and
     * their results can arrive in any order.
     */
    init {
        //api call to fetch the review details
        makeApiCall()
        // api call to fetch the benefit details of the subscription
        benefitApiCall()
        //api call to fetch the subscription guide details
        subscriptionGuidApiCall()
    }

    private fun benefitApiCall() {
        val jsonObject = JSONObject()
        //pass superstore id in the request body
        jsonObject.put("superStoreId", ReturningClass.getIntPref(mApplication, "superstore_id"))
        //pass user code in the request body
        jsonObject.put("userCode", ReturningClass.getStringPref(mApplication, "userCode"))
        //pass local json data in the request body
        val keyModel = ReturningClass.getStringPref(mApplication, "local_json")
        // JSONObject throws JSONException if the stored locale preference is not valid JSON text,
        // and creating the ViewModel then fails.
        val locale = JSONObject(keyModel)
        jsonObject.put("locale", locale)
        val jsonParser = JsonParser()
        val gsonObject: JsonObject = jsonParser.parse(jsonObject.toString()) as JsonObject
        // calling the api with retrofit get benefit details method
        // A client that can't be built (no pinned key stored) is a failed request.
        val getBenefitDetails = try {
            repository.getBenefitDetails(gsonObject)
        } catch (e: Exception) {
            _benefitResponseData.value = null
            return
        }
        getBenefitDetails.enqueue(object : Callback<SubscriptionBenefitModel> {
            override fun onFailure(call: Call<SubscriptionBenefitModel>, t: Throwable) {
                // Null tells observers the call failed, so observers must accept null values.
                _benefitResponseData.value = null
            }

            override fun onResponse(
                call: Call<SubscriptionBenefitModel>, response: Response<SubscriptionBenefitModel>
            ) {
                //returning null in case the response is unsuccessful
                if (!response.isSuccessful) {
                    // Setting value rather than posting it requires this callback to run on the
                    // main thread.
                    _benefitResponseData.value = null
                } else {
                    //setting the response to mutable live data object
                    _benefitResponseData.value = response.body()
                }
            }

        })
    }

    //method to make the review details api call
    private fun makeApiCall() {
        val jsonObject = JSONObject()
        //pass superstore id in the request body
        jsonObject.put("superStoreId", ReturningClass.getIntPref(mApplication, "superstore_id"))
        //pass user code in the request body
        jsonObject.put("userCode", ReturningClass.getStringPref(mApplication, "userCode"))
        //pass local json data in the request
        val keyModel = ReturningClass.getStringPref(mApplication, "local_json")
        val locale = JSONObject(keyModel)
        jsonObject.put("locale", locale)
        val jsonParser = JsonParser()
        val gsonObject: JsonObject = jsonParser.parse(jsonObject.toString()) as JsonObject
        // calling the api with retrofit get review details method
        val getReviewDetails = try {
            repository.getReviewDetails(gsonObject)
        } catch (e: Exception) {
            _reviewDetailsResponseData.value = null
            return
        }
        getReviewDetails.enqueue(object : Callback<ReviewDetailsModel> {
            override fun onFailure(call: Call<ReviewDetailsModel>, t: Throwable) {

                // Null tells observers the review request failed; they must handle it as well as a
                // populated model.
                _reviewDetailsResponseData.value = null

            }

            override fun onResponse(
                call: Call<ReviewDetailsModel>, response: Response<ReviewDetailsModel>
            ) {
                //returning null in case the response is unsuccessful
                if (!response.isSuccessful) {
                    _reviewDetailsResponseData.value = null
                } else {
                    //setting the response to mutable live data object
                    _reviewDetailsResponseData.value = response.body()
                }
            }

        })
    }

    // api call to fetch the subscription guide details
    private fun subscriptionGuidApiCall() {
        val jsonObject = JSONObject()
        //pass superstore id in the request body
        jsonObject.put("superStoreId", ReturningClass.getIntPref(mApplication, "superstore_id"))
        //pass user code in the request body
        jsonObject.put("userCode", ReturningClass.getStringPref(mApplication, "userCode"))
        //pass local json data in the request body
        val keyModel = ReturningClass.getStringPref(mApplication, "local_json")
        val locale = JSONObject(keyModel)
        jsonObject.put("locale", locale)
        val jsonParser = JsonParser()
        val gsonObject: JsonObject = jsonParser.parse(jsonObject.toString()) as JsonObject
        // calling the api with retrofit api method
        val getSubscriptionGuid = try {
            repository.getSubscriptionGuid(gsonObject)
        } catch (e: Exception) {
            _guidResponseData.value = null
            return
        }
        getSubscriptionGuid.enqueue(object : Callback<SubscriptionGuideModel> {
            override fun onFailure(call: Call<SubscriptionGuideModel>, t: Throwable) {

                _guidResponseData.value = null
            }

            override fun onResponse(
                call: Call<SubscriptionGuideModel>, response: Response<SubscriptionGuideModel>
            ) {
                //returning null in case the response is unsuccessful
                if (!response.isSuccessful) {
                    // Same null-on-failure rule as the other two requests, covering both HTTP
                    // errors and transport failures.
                    _guidResponseData.value = null
                } else {
                    //setting the response to mutable live data object
                    _guidResponseData.value = response.body()
                }
            }

        })
    }

    /**
     * The whole list is replaced and redrawn, with no item-level change animations.
     */
    fun setAdapterData(data: ArrayList<String?>) {
        bestReviewListAdapter.setData(data as ArrayList<String>)
        bestReviewListAdapter.notifyDataSetChanged()
    }

    //method to scroll the view pages after every 5 seconds
    fun setAutoScroll(
        viewPagerTwo: ViewPager2,
        data: ArrayList<String?>
    ) {
        // pageNumber is captured and mutated by the Runnable, so it persists between ticks of this
        // call only.
        var pageNumber = 0;
        val handler = Handler(Looper.getMainLooper())
        val Update = Runnable {
            // Reset happens before the increment, so the index passed is in 0 until size when data
            // is non-empty. With 3 items the pages go 0, 1, 2, 0, 1, ...; with none it keeps
            // passing 0.
            if (pageNumber == data!!.size) {
                pageNumber = 0
            }
            viewPagerTwo.setCurrentItem(
                pageNumber++, true
            )
        }
        // TimerTask runs on the Timer's own thread, so the page change is posted to the main
        // looper, where views may be touched. The first move is after 500 ms, then one every 5000
        // ms.
        val timer = Timer()
        autoScrollTimers.put(viewPagerTwo.id, timer)?.cancel()
        timer.schedule(object : TimerTask() {
            override fun run() {
                handler.post(Update)
            }
        }, 500, 5000)
    }

    // method to set the indicator to the view pager based on the data size
    fun setIndicator(
        circleIndicator3: CircleIndicator3,
        pager: ViewPager2,
        item: ArrayList<String?>
    ) {
        // With one item or none, no indicator is bound to the pager.
        if (item!!.size > 1) {
            circleIndicator3.setViewPager(pager)
        }

    }

    //method to set the data to the primary adapter
    fun setPrimaryAdapterData(data: ArrayList<String?>) {
        // Replaces the primary benefit list and redraws it in full.
        primaryBenefitAdapter.setData(data as ArrayList<String>)
        primaryBenefitAdapter.notifyDataSetChanged()
    }

    //method to set the data to the secondary review adapter
    fun setSecodaryReviewAdapterData(data: ArrayList<String?>) {
        secodaryReviewAdapter.setData(data as ArrayList<String>)
        secodaryReviewAdapter.notifyDataSetChanged()
    }

    // method to set the data to the secondary benefit adapter
    fun setSecondaryBenefitAdapterData(data: ArrayList<String?>) {
        secondaryBenefitAdapter.setData(data as ArrayList<String>)
        secondaryBenefitAdapter.notifyDataSetChanged()
    }

    // method to set the data to the subscription guide adapter
    fun setSubscriptionGuidAdapterData(data: ArrayList<DataGuide?>) {
        subscriptionGuidAdapter.setData(data as ArrayList<DataGuide>)
        subscriptionGuidAdapter.notifyDataSetChanged()
    }

    /**
     * The same adapter instance is returned on every call, so a recreated view can rebind to it
     * and keep its data.
     */
    fun getAdapter(): TestimoniaAdapter {
        return bestReviewListAdapter
    }

    fun getPrimaryBenefitAdapter(): PrimaryBenefitAdapter {
        return primaryBenefitAdapter
    }

    fun getSecodaryReviewAdapter(): SecondaryReviewAdapter {
        return secodaryReviewAdapter
    }

    fun getSecondaryBenefitAdapter(): SecondaryBenefitAdapter {
        return secondaryBenefitAdapter
    }

    fun getSubscriptionGuidAdapter(): SubscriptionGuidAdapter {
        return subscriptionGuidAdapter
    }

    override fun onCleared() {
        autoScrollTimers.values.forEach { it.cancel() }
        autoScrollTimers.clear()
        super.onCleared()
    }
}
