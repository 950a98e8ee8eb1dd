/*
 * Declares a file-private callback that takes a PendingIntent and does nothing with it.
 */
package `in`.weldalix.thinkrightme.ui

import android.app.PendingIntent

private val PendingIntentResultCallback = { result: PendingIntent -> }
