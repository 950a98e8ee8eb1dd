/*
 * Holds one nullable EngagementViewModel reference at top level, shared across this package's
 * code.
 */
@file:JvmName("CorporatePlanActivityKt")

package `in`.weldalix.thinkrightme.corporate

import android.annotation.SuppressLint

import `in`.weldalix.thinkrightme.livedatamodels.EngagementViewModel

@SuppressLint("StaticFieldLeak")
var emailVerifyModel: EngagementViewModel? = null
