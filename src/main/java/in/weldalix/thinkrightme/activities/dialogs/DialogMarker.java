/*
 * Declares an empty abstract class that defines no fields or behavior.
 */
package in.weldalix.thinkrightme.activities.dialogs;

public abstract class DialogMarker {
}
