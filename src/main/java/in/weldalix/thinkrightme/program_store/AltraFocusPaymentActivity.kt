package `in`.weldalix.thinkrightme.program_store

import android.annotation.SuppressLint

import `in`.weldalix.thinkrightme.livedatamodels.EngagementViewModel

/**
 * A file-level nullable holder that stays null until assigned, so readers must check it.
 */
@SuppressLint("StaticFieldLeak")
var paymentModel: EngagementViewModel? = null
