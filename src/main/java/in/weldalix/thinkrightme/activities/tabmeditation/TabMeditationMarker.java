/*
 * Empty abstract class with no members or behavior.
 */
package in.weldalix.thinkrightme.activities.tabmeditation;

public abstract class TabMeditationMarker {
}
