/*
 * Declares an empty abstract class with no members or logic.
 */
package in.weldalix.thinkrightme.activities.dialogs.yoga;

public abstract class AdapterMarker {
}
