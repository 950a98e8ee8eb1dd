/*
 * Supplies MainViewModel instances to the lifecycle library, each built with the application and
 * its own Repository.
 */
package `in`.weldalix.thinkrightme.viewModel

import android.app.Application

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import `in`.weldalix.thinkrightme.data.Repository

class MainViewModelFactory(private val mApplication: Application) : ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        val appContext = mApplication.applicationContext
        // A new Repository is made from the application context on every create call.
        val repository = Repository(appContext)
        return MainViewModel(mApplication,repository) as T
    }
}
