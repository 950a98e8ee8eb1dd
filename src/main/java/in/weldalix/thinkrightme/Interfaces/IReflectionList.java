/*
 * Declares one callback that reports a position, an action type and two boxed Boolean flags for
 * destroying and for closing the sheet.
 */
package in.weldalix.thinkrightme.Interfaces;

public interface IReflectionList {

    public void onReflectionClick(int position, int actionType, Boolean is_destroy, Boolean close_sheet);

}
