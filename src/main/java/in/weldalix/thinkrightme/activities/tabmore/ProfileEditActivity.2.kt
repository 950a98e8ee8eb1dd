package `in`.weldalix.thinkrightme.activities.tabmore

import android.annotation.SuppressLint

import `in`.weldalix.thinkrightme.livedatamodels.EngagementViewModel

/**
 * Top-level property, so one value is shared across the whole process.
 */
@SuppressLint("StaticFieldLeak")
var verifyModel: EngagementViewModel? = null
