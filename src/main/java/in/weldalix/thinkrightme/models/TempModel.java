/*
 * Empty model class with no fields or methods.
 */
package in.weldalix.thinkrightme.models;

public class TempModel {
}
