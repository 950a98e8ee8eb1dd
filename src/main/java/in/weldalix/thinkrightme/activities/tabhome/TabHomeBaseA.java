/*
 * Empty abstract type in the tab home package, declaring no members.
 */
package in.weldalix.thinkrightme.activities.tabhome;

public abstract class TabHomeBaseA  {
}
