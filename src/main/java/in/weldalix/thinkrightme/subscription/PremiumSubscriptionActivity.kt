package `in`.weldalix.thinkrightme.subscription

import android.annotation.SuppressLint

import `in`.weldalix.thinkrightme.livedatamodels.EngagementViewModel

/**
 * This is top-level, so it can outlive any activity, and the lint warning for that is suppressed.
 */
@SuppressLint("StaticFieldLeak")
var mSubscriptionModel: EngagementViewModel? = null
