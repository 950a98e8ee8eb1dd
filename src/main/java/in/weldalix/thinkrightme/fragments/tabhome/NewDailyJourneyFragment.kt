package `in`.weldalix.thinkrightme.fragments.tabhome

import android.annotation.SuppressLint

import `in`.weldalix.thinkrightme.livedatamodels.EngagementViewModel

/**
 * File-level holder shared across callers; it stays null until something assigns a model.
 */
@SuppressLint("StaticFieldLeak")
var mJourneyModel: EngagementViewModel? = null
