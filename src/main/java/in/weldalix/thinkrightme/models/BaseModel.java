/*
 * Empty abstract base type declaring no fields, methods or constructors of its own.
 */
package in.weldalix.thinkrightme.models;

public abstract class BaseModel {
}
