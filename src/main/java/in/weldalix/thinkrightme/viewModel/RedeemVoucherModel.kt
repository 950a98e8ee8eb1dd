/*
 * Holds the application and a Repository, and builds a testimonial request from stored
 * preferences: the superstore id and the saved locale JSON. It converts that body to a Gson object
 * and queues it as an asynchronous call.
 */
package `in`.weldalix.thinkrightme.viewModel

import android.app.Application

import androidx.lifecycle.ViewModel

import com.google.gson.JsonObject
import com.google.gson.JsonParser

import `in`.weldalix.thinkrightme.data.Repository
import `in`.weldalix.thinkrightme.data.model.TestimonialModel
import `in`.weldalix.thinkrightme.utils.ReturningClass

import org.json.JSONObject

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class RedeemVoucherModel(mApplication: Application, private val repository: Repository) : ViewModel() {
    private val mApplication = mApplication

    private fun makeApiCall() {
        val jsonObject = JSONObject()
        //pass superstore id in the request
        jsonObject.put("superStoreId", ReturningClass.getIntPref(mApplication, "superstore_id"))
        //pass local json data in the input json
        val keyModel = ReturningClass.getStringPref(mApplication, "local_json")
        // JSONObject throws JSONException if the stored locale text is not a JSON object, and that
        // leaves the method before any request is made.
        val locale = JSONObject(keyModel)
        jsonObject.put("locale", locale)
        val jsonParser = JsonParser()
        // The org.json body is written out and parsed again because the repository takes a Gson
        // JsonObject. The cast holds since the text is always an object.
        val gsonObject: JsonObject = jsonParser.parse(jsonObject.toString()) as JsonObject
        val getTestimonial = repository.getTestimonial(gsonObject)
        getTestimonial.enqueue(object : Callback<TestimonialModel> {
            override fun onFailure(call: Call<TestimonialModel>, t: Throwable) {

            }

            override fun onResponse(
                call: Call<TestimonialModel>,
                response: Response<TestimonialModel>
            ) {

            }

        })
    }

}
