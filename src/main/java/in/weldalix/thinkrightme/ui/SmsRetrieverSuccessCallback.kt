package `in`.weldalix.thinkrightme.ui

import `in`.weldalix.thinkrightme.utils.Log

//SmsRetriever
private val SmsRetrieverSuccessCallback = { it: Void? ->
    Log.d("SmsBrReceiver onSuccess", "onSuccess")
}
