/*
 * Creates CorporateViewModel for ViewModelProvider, with a new Repository built from the
 * application context each time; the result is cast unchanged to the requested type.
 */
package `in`.weldalix.thinkrightme.viewModel

import android.app.Application

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import `in`.weldalix.thinkrightme.data.Repository

class CorporateViewModelFactory(application: Application) :
    ViewModelProvider.Factory {
    private val mApplication: Application = application

    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        val repository = Repository(mApplication.applicationContext)
        return CorporateViewModel(mApplication, repository) as T
    }
}
