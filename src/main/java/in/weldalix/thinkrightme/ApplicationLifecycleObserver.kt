/*
 * Holds a Context and receives lifecycle events through DefaultLifecycleObserver's empty default
 * callbacks.
 */
package `in`.weldalix.thinkrightme

import android.content.Context

import androidx.lifecycle.DefaultLifecycleObserver

class ApplicationLifecycleObserver(private val context: Context) : DefaultLifecycleObserver{


}
