/*
 * Declares an empty abstract class with no fields or methods.
 */
package in.weldalix.thinkrightme.activities.tabyoga;

public abstract class YogaAudioBase {

}
