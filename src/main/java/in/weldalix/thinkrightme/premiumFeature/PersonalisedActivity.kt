package `in`.weldalix.thinkrightme.premiumFeature

import android.annotation.SuppressLint

import `in`.weldalix.thinkrightme.livedatamodels.EngagementViewModel

/**
 * Top-level, so one instance is shared by the whole process. It stays null until assigned.
 */
@SuppressLint("StaticFieldLeak")
var mAffirmModel: EngagementViewModel? = null
