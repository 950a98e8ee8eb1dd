/*
 * Loads testimonials for a paged carousel and keeps the ViewPager2 adapter, indicator binding and
 * auto-scroll timer alongside them. The request body carries the store id and locale from
 * preferences. The result, or null on failure, is published through LiveData. The UI passes the
 * received strings to the adapter, binds the indicator and starts auto-scroll. The timer is
 * cancelled when the model is cleared.
 */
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
import `in`.weldalix.thinkrightme.data.adapter.TestimoniaAdapter
import `in`.weldalix.thinkrightme.data.model.TestimonialModel
import `in`.weldalix.thinkrightme.utils.ReturningClass

import java.util.Timer
import java.util.TimerTask

import me.relex.circleindicator.CircleIndicator3

import org.json.JSONObject

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class MainViewModel (
    private val mApplication: Application,
    private val repository: Repository
) :
    ViewModel() {
    private val _testimonialResponseData = MutableLiveData<TestimonialModel>()
    val tesimonialResponseData: MutableLiveData<TestimonialModel>
        get() = _testimonialResponseData

    /**
     * The ViewModel owns the adapter, so it survives configuration changes along with its data.
     */
    val testimoniaAdapter = TestimoniaAdapter()

    /**
     * Kept so that a repeated setAutoScroll replaces the previous timer and onCleared can stop it.
     */
    private var autoScrollTimer: Timer? = null

    private fun makeApiCall() {
        val jsonObject = JSONObject()
        jsonObject.put("superStoreId", ReturningClass.getIntPref(mApplication, "superstore_id"))
        jsonObject.put("locale", JSONObject(ReturningClass.getStringPref(mApplication, "local_json")))

        val arg_object: JsonObject =
            JsonParser().parse(jsonObject.toString()) as JsonObject

        // A client that can't be built (no pinned key stored) is a failed request.
        val call = try {
            repository.getTestimonial(arg_object)
        } catch (e: Exception) {
            _testimonialResponseData.value = null
            return
        }
        call.enqueue(object : Callback<TestimonialModel> {
            override fun onFailure(call: Call<TestimonialModel>, t: Throwable) {
                _testimonialResponseData.value = null
            }

            override fun onResponse(
                call: Call<TestimonialModel>,
                response: Response<TestimonialModel>
            ) {
                if (!response.isSuccessful) {
                    _testimonialResponseData.value = null
                } else {
                    _testimonialResponseData.value = response.body()
                }
            }
        })
    }

    fun setAdapterData(data : ArrayList<String>) {
        testimoniaAdapter.setData(data)
        // notifyDataSetChanged re-binds every page after the new data is set.
        testimoniaAdapter.notifyDataSetChanged()
    }

    fun setAutoScroll(viewPagerTwo : ViewPager2,data : ArrayList<String>){
        var currentPage = 0
        val handler = Handler(Looper.getMainLooper())
        // Pages cycle from 0 to size-1 and then wrap. With 3 items the ticks show 0, 1, 2, 0, 1
        // and so on; with no items, page 0 is requested on every tick.
        val update = Runnable {
            if (currentPage == data.size) {
                currentPage = 0
            }
            viewPagerTwo.setCurrentItem(currentPage++, true)
        }
        autoScrollTimer?.cancel()
        val timer = Timer()
        autoScrollTimer = timer
        // The timer thread only posts the runnable, so the page change itself runs on the main
        // looper, as view updates must. The first tick comes after 500 ms, then one every 5000 ms.
        timer.schedule(object : TimerTask() {
            override fun run() {
                handler.post(update)
            }
        }, 500, 5000) /*set the delay time for auto scrolling*/
    }
    fun setIndicator(circleIndicator3 : CircleIndicator3,pager : ViewPager2,item : ArrayList<String>){
        // With one item or none, the indicator is left unbound.
        if (item.size>1){
            circleIndicator3.setViewPager(pager)
        }
    }

    fun getAdapter(): TestimoniaAdapter {
        return testimoniaAdapter
    }

    override fun onCleared() {
        // Stops further ticks, though a tick already posted to the handler can still run once.
        autoScrollTimer?.cancel()
        autoScrollTimer = null
        super.onCleared()
    }

    init {
        makeApiCall()
    }
}
