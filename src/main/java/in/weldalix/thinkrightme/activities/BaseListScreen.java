/*
 * Declares an empty abstract base class with no fields or methods.
 */
package in.weldalix.thinkrightme.activities;

public abstract class BaseListScreen {
}
