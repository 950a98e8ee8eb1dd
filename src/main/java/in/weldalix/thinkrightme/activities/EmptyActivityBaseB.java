/*
 * Empty abstract base class with no members or behavior.
 */
package in.weldalix.thinkrightme.activities;

public abstract class EmptyActivityBaseB {}
