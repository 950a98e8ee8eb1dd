/*
 * Supplies CorporateNotificationModel to ViewModelProvider. Each create call builds a new
 * Repository from the application context, and the result is cast to the requested type.
 */
package `in`.weldalix.thinkrightme.viewModel

import android.app.Application

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import `in`.weldalix.thinkrightme.data.Repository

class CorporateNotificationModelFactory (application: Application) :
    ViewModelProvider.Factory {
    private val mApplication: Application = application

    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        val repository = Repository(mApplication.applicationContext)
        return CorporateNotificationModel(mApplication, repository) as T
    }
}
