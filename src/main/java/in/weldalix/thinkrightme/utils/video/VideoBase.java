/*
 * Empty abstract base type with no members, usable only through subclasses.
 */
package in.weldalix.thinkrightme.utils.video;

public abstract class VideoBase {
}
