/*
 * An empty abstract base type that declares no members and no behavior.
 */
package in.weldalix.thinkrightme.bottomsheets;

public abstract class BottomSheetBase  {
}
