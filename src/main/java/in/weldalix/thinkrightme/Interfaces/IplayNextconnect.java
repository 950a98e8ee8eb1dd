/*
 * Declares no methods, so implementing it adds no members to a class.
 */
package in.weldalix.thinkrightme.Interfaces;

public interface IplayNextconnect {
}
