package `in`.weldalix.thinkrightme.data.model

/**
 * The subscription details sent with a company (key "subscriptionDetails" of Data). No field of it
 * is read yet.
 */
class SubscriptionDetails
