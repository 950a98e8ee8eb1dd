/*
 * Declares an empty abstract base type with no members.
 */
package in.weldalix.thinkrightme.services;

public abstract class ServiceBase {
}
