package `in`.weldalix.thinkrightme.fragments.tabhome

import android.annotation.SuppressLint
import `in`.weldalix.thinkrightme.livedatamodels.EngagementViewModel

/**
 * Top-level property shared process-wide; it stays null until something assigns it.
 */
@SuppressLint("StaticFieldLeak")
var mPrefModel: EngagementViewModel? = null
