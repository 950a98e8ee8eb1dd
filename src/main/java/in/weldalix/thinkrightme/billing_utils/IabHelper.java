/*
 * Declares an empty public class with no fields, constructors or methods.
 */
package in.weldalix.thinkrightme.billing_utils;

public class IabHelper {
}
