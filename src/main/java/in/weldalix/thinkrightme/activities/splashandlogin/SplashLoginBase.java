/*
 * Empty abstract class; it declares no fields, methods or constructors.
 */
package in.weldalix.thinkrightme.activities.splashandlogin;

public abstract class SplashLoginBase {
}
