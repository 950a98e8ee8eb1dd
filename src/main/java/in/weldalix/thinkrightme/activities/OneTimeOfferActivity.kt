package `in`.weldalix.thinkrightme.activities

import android.annotation.SuppressLint

import `in`.weldalix.thinkrightme.livedatamodels.EngagementViewModel

/**
 * File-level holder shared across this package, with the StaticFieldLeak lint warning suppressed.
 */
@SuppressLint("StaticFieldLeak")
var mOneTimeOfferModel: EngagementViewModel? = null
