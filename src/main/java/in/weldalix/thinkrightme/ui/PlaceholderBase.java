/*
 * Declares an empty abstract class with no fields, constructors or methods.
 */
package in.weldalix.thinkrightme.ui;

public abstract class PlaceholderBase {
}
