/*
 * Declares an empty abstract class with no fields or methods.
 */
package in.weldalix.thinkrightme.adapter;

public abstract class AdapterBase {
}
