/*
 * Builds the Retrofit instance for backend calls on an OkHttp client whose TLS trust rests on a
 * pinned key. The pin comes from the "pin_model" preference: its JSON is parsed into a PinModel,
 * and its key is decrypted with a symmetric key that is itself unwrapped with a key derived from
 * CommonUtility.getHashKey, then handed to PubKeyManager. getRetrofitInstance needs that
 * preference already saved, and each call replaces the shared builder field.
 */
package `in`.weldalix.thinkrightme.network

import android.content.Context
import com.google.gson.Gson
import `in`.weldalix.thinkrightme.models.PinModel
import `in`.weldalix.thinkrightme.utils.CommonUtility
import `in`.weldalix.thinkrightme.utils.Encryption
import `in`.weldalix.thinkrightme.utils.Java_AES_Cipher
import `in`.weldalix.thinkrightme.utils.ReturningClass
import `in`.weldalix.thinkrightme.webcallinglib.BackendHost
import `in`.weldalix.thinkrightme.webcallinglib.pinning.PubKeyManager
import java.util.concurrent.TimeUnit
import javax.net.ssl.SSLContext
import javax.net.ssl.TrustManager
import javax.net.ssl.X509TrustManager
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.converter.scalars.ScalarsConverterFactory

class RetrofitClient {

    companion object
    {

        private val publicKey: String = "pubkey_123"

        fun getPublicKey(): String {
            return publicKey
        }

        // Builds a TLS context whose trust manager pins the key stored (encrypted) in the "pin_model" preference
        private fun initSSL(context: Context): SSLContext {

            val sslContext: SSLContext = SSLContext.getInstance("TLSv1.2")
            val trustManagers: Array<TrustManager?>? = arrayOf(pinnedTrustManager(context))
            sslContext.init(null, trustManagers, null)

            return sslContext
        }

        private fun pinnedTrustManager(context: Context): X509TrustManager {

            val strPinDetails: String? = ReturningClass.getStringPref(context, "pin_model")
            // With no saved preference the string is null, Gson returns null, and reading
            // pinModel.key below throws a NullPointerException.
            val pinModel = Gson().fromJson(strPinDetails,PinModel::class.java)
            val symKey = Java_AES_Cipher.decrypt(
                Encryption.getDefault(
                    CommonUtility.getHashKey(context,false), "Salt",
                    ByteArray(16)
                )
                    .decrypt(CommonUtility.getKey()), pinModel.key
            )

            // The cast throws ClassCastException if PubKeyManager is not an X509TrustManager.
            return PubKeyManager(context, symKey) as X509TrustManager
        }


        private lateinit var httpClientBuilder: OkHttpClient.Builder


        fun getRetrofitInstance(applicationContext: Context): Retrofit {
            // Only the read timeout is shortened, to five seconds; connect and write timeouts keep
            // OkHttp's defaults.
            httpClientBuilder = OkHttpClient.Builder()
                .readTimeout(5, TimeUnit.SECONDS)
            val sslContext = initSSL(applicationContext)
            // pinnedTrustManager runs again here, so the preference is read and decrypted twice
            // and OkHttp gets a second PubKeyManager alongside the one inside sslContext.
            httpClientBuilder.sslSocketFactory(
                sslContext.socketFactory,
                pinnedTrustManager(applicationContext)
            )
            // Scalars is registered before Gson, so String and primitive bodies are handled as
            // plain text and every other type falls through to Gson.
            return Retrofit.Builder()
                .baseUrl(BackendHost.resolve("https://api.example/"))
                .addConverterFactory(ScalarsConverterFactory.create())
                .addConverterFactory(GsonConverterFactory.create())
                .client(httpClientBuilder.build()).build()
        }

    }
}
