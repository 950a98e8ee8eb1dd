/*
 * Declares an empty abstract base class with no fields or methods.
 */
package in.weldalix.thinkrightme.activities.dashboard;

public abstract class BaseDashboardScreen {
}
